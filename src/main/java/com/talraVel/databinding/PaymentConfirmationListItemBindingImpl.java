/*
 * Concrete binding for the payment-confirmation row. It captures eight views, keeps one dirty-flag
 * word and, on each pass, reads a name, quantity, price, price-display check, combo check and list
 * adapter from the payment item view model. Only two flag bits are tested: 0x1 for a new view
 * model and 0x2 for a full invalidation, and either one reruns every view update. No observable
 * fields are tracked, so only setViewModel or invalidateAll trigger work.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraVel.R;

public class PaymentConfirmationListItemBindingImpl extends PaymentConfirmationListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This row has no included layouts.
        sIncludes = null;
        // top_layout and middle_layout are found by their ids rather than by binding tags, and are
        // stored at indexes 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 6);
        sViewsWithIds.put(R.id.middle_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public PaymentConfirmationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight indexes: 0 root, 1 product name, 2 quantity, 3 combo list, 4 price, 5 a text view
        // with no public field, and 6 and 7 the two layouts matched by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PaymentConfirmationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clears the locating tags; the layouts at indexes 6 and 7 were matched by id and are not
        // touched here.
        this.comboListRv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Index 5 has no public field but is kept here because its visibility follows the
        // price-display check, together with orderPriceTv.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.orderPriceTv.setTag(null);
        this.orderQuantityTv.setTag(null);
        this.productNameTv.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, which is inside the 0x3 mask, so the first pass fills every
        // view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No included bindings, so only the local flags are checked.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 23 is accepted, the same id setViewModel passes to notifyPropertyChanged; any other
     * id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((com.talraVel.ui.shared.viewModel.PaymentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks a new model. Null is allowed and clears the texts and the adapter on the next
     * pass.
     */
    public void setViewModel(@Nullable com.talraVel.ui.shared.viewModel.PaymentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter called during this pass
        // schedules its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talraVel.ui.adapters.TextViewListAdapter viewModelTextViewListAdapter = null;
        java.lang.String viewModelPrice = null;
        com.talraVel.ui.shared.viewModel.PaymentItemViewModel viewModel = mViewModel;
        int viewModelIsPriceDisplayViewVISIBLEViewGON = 0;
        boolean viewModelIsPriceDisplay = false;
        int viewModelIsComboOrderViewVISIBLEViewGONE = 0;
        java.lang.String viewModelOrderName = null;
        boolean viewModelIsComboOrder = false;
        java.lang.String viewModelQuantity = null;

        // Either bit leads here, so a full invalidation with a null model still runs and writes
        // null texts, a null adapter and GONE visibilities.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.textViewListAdapter
                    viewModelTextViewListAdapter = viewModel.getTextViewListAdapter();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                    // read viewModel.isPriceDisplay
                    viewModelIsPriceDisplay = viewModel.isPriceDisplay();
                    // read viewModel.orderName
                    viewModelOrderName = viewModel.getOrderName();
                    // read viewModel.isComboOrder
                    viewModelIsComboOrder = viewModel.isComboOrder();
                    // read viewModel.quantity
                    viewModelQuantity = viewModel.getQuantity();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsPriceDisplay) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsComboOrder) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read viewModel.isPriceDisplay ? View.VISIBLE : View.GONE
                viewModelIsPriceDisplayViewVISIBLEViewGON = ((viewModelIsPriceDisplay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isComboOrder ? View.VISIBLE : View.GONE
                viewModelIsComboOrderViewVISIBLEViewGONE = ((viewModelIsComboOrder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isPriceDisplay false and isComboOrder true hide orderPriceTv and the index-5
        // view, and show comboListRv with the model's adapter. The three texts are set in every
        // case.
        if ((dirtyFlags & 0x3L) != 0) {

            this.comboListRv.setVisibility(viewModelIsComboOrderViewVISIBLEViewGONE);
            // The adapter is set on every pass, replacing any earlier one, including with null.
            this.comboListRv.setAdapter(viewModelTextViewListAdapter);
            this.mboundView5.setVisibility(viewModelIsPriceDisplayViewVISIBLEViewGON);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPriceTv, viewModelPrice);
            this.orderPriceTv.setVisibility(viewModelIsPriceDisplayViewVISIBLEViewGON);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderQuantityTv, viewModelQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTv, viewModelOrderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
