/*
 * Concrete binding for one order list item: it copies three strings, a combo list adapter and
 * three booleans from OrderItemViewModel into the views, turning each boolean into VISIBLE or
 * GONE. setViewModel and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes those bits under the lock and rewrites every bound view when 0x1 or 0x2 is
 * among them. A null view model leaves every boolean false, so the button row, combo list and
 * price layout are hidden and the texts and adapter are null.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

public class OrderListItemBindingImpl extends OrderListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slots 1 to 6 are the views the pass writes; these six id-only
        // views take slots 7 to 12, matching the count of 13 given to mapBindings.
        sViewsWithIds.put(R.id.top_layout, 7);
        sViewsWithIds.put(R.id.qty_text_view, 8);
        sViewsWithIds.put(R.id.middle_layout, 9);
        sViewsWithIds.put(R.id.tv_remove, 10);
        sViewsWithIds.put(R.id.btn_open_edit_quantity, 11);
        sViewsWithIds.put(R.id.btn_open_edit_combo, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OrderListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OrderListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: orderQuantityTv takes
        // slot 1 and productNameTv slot 2, both TextViews, so swapping those indices would still
        // cast but bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Only the views with binding expressions had binding tags to clear; id-mapped views such
        // as tvRemove keep whatever tag they carry.
        this.bottomButtonsLayout.setTag(null);
        this.comboListRv.setTag(null);
        this.itemPriceLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderPriceTv.setTag(null);
        this.orderQuantityTv.setTag(null);
        this.productNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask test, so the next pass reloads every value from
                // whatever view model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Same id 23 that setViewModel reports through notifyPropertyChanged; a non-null object of
        // another type makes the cast throw ClassCastException.
        if (23 == variableId) {
            setViewModel((com.talraVel.ui.shared.viewModel.OrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talraVel.ui.shared.viewModel.OrderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is the view-model bit in the mapping below; OR keeps any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // Inside a RecyclerView bind, calling executePendingBindings after this updates the views
        // at once instead of on the next frame.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets bits set during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderName = null;
        int viewModelPriceDisplayViewVISIBLEViewGONE = 0;
        boolean viewModelComboOrder = false;
        com.talraVel.ui.shared.viewModel.OrderItemViewModel viewModel = mViewModel;
        java.lang.String viewModelQuantity = null;
        com.talraVel.ui.adapters.TextViewListAdapter viewModelTextViewListAdapter = null;
        java.lang.String viewModelPrice = null;
        int viewModelButtonsDisplayViewVISIBLEViewGONE = 0;
        boolean viewModelPriceDisplay = false;
        int viewModelComboOrderViewVISIBLEViewGONE = 0;
        boolean viewModelButtonsDisplay = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Reads happen only for a non-null view model; otherwise the defaults declared
                // above, null and false, flow into the views.
                if (viewModel != null) {
                    // read viewModel.priceDisplay
                    viewModelPriceDisplay = viewModel.isPriceDisplay();
                    // read viewModel.orderName
                    viewModelOrderName = viewModel.getOrderName();
                    // read viewModel.comboOrder
                    viewModelComboOrder = viewModel.isComboOrder();
                    // read viewModel.quantity
                    viewModelQuantity = viewModel.getQuantity();
                    // read viewModel.textViewListAdapter
                    viewModelTextViewListAdapter = viewModel.getTextViewListAdapter();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                    // read viewModel.buttonsDisplay
                    viewModelButtonsDisplay = viewModel.isButtonsDisplay();
                }


                // These branches record the chosen visibility outcome in bits 0x4 to 0x80 of the
                // local copy; the writes below depend only on the 0x3 test.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelPriceDisplay) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelComboOrder) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelButtonsDisplay) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read viewModel.priceDisplay ? View.VISIBLE : View.GONE
                viewModelPriceDisplayViewVISIBLEViewGONE = ((viewModelPriceDisplay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.comboOrder ? View.VISIBLE : View.GONE
                viewModelComboOrderViewVISIBLEViewGONE = ((viewModelComboOrder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.buttonsDisplay ? View.VISIBLE : View.GONE
                viewModelButtonsDisplayViewVISIBLEViewGONE = ((viewModelButtonsDisplay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each boolean maps to VISIBLE or GONE, so hidden parts take no space; for example
            // buttonsDisplay false gives GONE for bottomButtonsLayout.
            this.bottomButtonsLayout.setVisibility(viewModelButtonsDisplayViewVISIBLEViewGONE);
            this.comboListRv.setVisibility(viewModelComboOrderViewVISIBLEViewGONE);
            // The adapter is replaced on each pass, even when comboOrder is false and the list is
            // hidden.
            this.comboListRv.setAdapter(viewModelTextViewListAdapter);
            this.itemPriceLayout.setVisibility(viewModelPriceDisplayViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPriceTv, viewModelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderQuantityTv, viewModelQuantity);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTv, viewModelOrderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.buttonsDisplay ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.buttonsDisplay ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.priceDisplay ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.priceDisplay ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.comboOrder ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.comboOrder ? View.VISIBLE : View.GONE
    flag mapping end*/
}
