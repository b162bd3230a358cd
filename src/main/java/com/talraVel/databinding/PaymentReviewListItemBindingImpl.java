/*
 * Concrete binding for the payment-review row: a root RelativeLayout holding a header LinearLayout
 * with the store-info include, a receipt-mode text view matched by id, and the order-item include.
 * The setters record a store model (bit 0x4) or an item model (bit 0x8) and request a rebind;
 * invalidateAll sets bit 0x10 and invalidates both includes. executeBindings copies and clears the
 * flags and shows either the header or the order item, based on the item model's header check. It
 * also fixes four store-info options on a full invalidation, forwards the store model, and then
 * flushes both includes.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraVel.R;

public class PaymentReviewListItemBindingImpl extends PaymentReviewListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding indexes: the order item include inside the root (index 0) is stored at
        // index 3, and the store info include inside the header layout (index 1) at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"order_list_item"},
            new int[] {3},
            new int[] {R.layout.order_list_item});
        sIncludes.setIncludes(1, 
            new String[] {"include_store_info_layout"},
            new int[] {2},
            new int[] {R.layout.include_store_info_layout});
        // mode_of_reciept is found by its id rather than by a binding tag, and is stored at index
        // 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mode_of_reciept, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PaymentReviewListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five indexes that the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PaymentReviewListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 is the store include and 1 the order include, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.talraVel.databinding.OrderListItemBinding) bindings[3]
            , (com.talraVel.databinding.IncludeStoreInfoLayoutBinding) bindings[2]
            );
        // Only headerLayout and the root are untagged here; index 4 was matched by id.
        this.headerLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x10, which lies inside every mask tested in
        // executeBindings.
        invalidateAll();
    }

    /**
     * Also invalidates both includes, so their whole content is rebound on the next flush.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        storeIncludeLayout.invalidateAll();
        orderItemIncludeLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True if this row or either include has pending work.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (storeIncludeLayout.hasPendingBindings()) {
            return true;
        }
        if (orderItemIncludeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 19 selects setStoreViewModel and 23 selects setViewModel; any other id returns false and
     * leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setStoreViewModel((com.talraVel.ui.store.StoreViewModel) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.talraVel.ui.orderReview.OrderReviewItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies only in the 0x14 mask, so only the store-info forwarding reruns.
     */
    public void setStoreViewModel(@Nullable com.talraVel.ui.store.StoreViewModel StoreViewModel) {
        this.mStoreViewModel = StoreViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies in the 0x18 mask, so the visibilities and the order item's model are rewritten.
     */
    public void setViewModel(@Nullable com.talraVel.ui.orderReview.OrderReviewItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both includes so they observe with this row's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        storeIncludeLayout.setLifecycleOwner(lifecycleOwner);
        orderItemIncludeLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Any local field id other than 0 or 1 reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStoreIncludeLayout((com.talraVel.databinding.IncludeStoreInfoLayoutBinding) object, fieldId);
            case 1 :
                return onChangeOrderItemIncludeLayout((com.talraVel.databinding.OrderListItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; it sets bit 0x1 and returns true.
     */
    private boolean onChangeStoreIncludeLayout(com.talraVel.databinding.IncludeStoreInfoLayoutBinding StoreInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Same rule for the order include, which sets bit 0x2.
     */
    private boolean onChangeOrderItemIncludeLayout(com.talraVel.databinding.OrderListItemBinding OrderItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes made during the pass queue a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talraVel.ui.store.StoreViewModel storeViewModel = mStoreViewModel;
        com.talraVel.ui.orderReview.OrderReviewItemViewModel viewModel = mViewModel;
        boolean viewModelIsHeaderPosition = false;
        int viewModelViewVISIBLEViewGONE1 = 0;
        int viewModelViewGONEViewVISIBLE1 = 0;

        // A null item model leaves the header check false, so the order item shows and the header
        // layout is hidden.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isHeaderPosition
                    viewModelIsHeaderPosition = viewModel.isHeaderPosition();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelIsHeaderPosition) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read viewModel.isHeaderPosition ? View.GONE : View.VISIBLE
                viewModelViewGONEViewVISIBLE1 = ((viewModelIsHeaderPosition) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isHeaderPosition ? View.VISIBLE : View.GONE
                viewModelViewVISIBLEViewGONE1 = ((viewModelIsHeaderPosition) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isHeaderPosition true gives headerLayout VISIBLE and the order item root GONE;
        // false gives the reverse, so exactly one of the two is shown.
        if ((dirtyFlags & 0x18L) != 0) {

            this.headerLayout.setVisibility(viewModelViewVISIBLEViewGONE1);
            this.orderItemIncludeLayout.getRoot().setVisibility(viewModelViewGONEViewVISIBLE1);
            this.orderItemIncludeLayout.setViewModel(viewModel);
        }
        // Constant store-info options, written only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.storeIncludeLayout.setIsHideCancel(true);
            this.storeIncludeLayout.setIsHideMap(false);
            this.storeIncludeLayout.setIsHideOrderNumber(true);
            this.storeIncludeLayout.setIsWhiteColor(true);
        }
        // Runs on a new store model or a full invalidation; a null model is forwarded as is.
        if ((dirtyFlags & 0x14L) != 0) {

            this.storeIncludeLayout.setStoreViewModel(storeViewModel);
        }
        // Flushes both includes now, so they match this row after one pass.
        executeBindingsOn(storeIncludeLayout);
        executeBindingsOn(orderItemIncludeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
