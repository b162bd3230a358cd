/*
 * Binds one order-review list row: a root RelativeLayout holding a header LinearLayout, an "add
 * another product" text view and two included bindings, one for store info and one for an order
 * line item. The setters store a store view model or an item view model, OR a bit into mDirtyFlags
 * and ask for a rebind. executeBindings later copies and clears those flags and derives
 * visibilities from the item model's header and last-item checks. It then writes the views and
 * included bindings, and ends every pass by flushing both includes.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraVel.R;

public class OrderReviewListItemBindingImpl extends OrderReviewListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding indexes, 0 to 4. The first argument of each setIncludes is the
        // index of the parent view that holds the include; the int array gives the index where
        // that included binding is stored. So the order line item inside the root (index 0) lands
        // at index 4, and the store info inside the header layout (index 1) lands at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"order_list_item"},
            new int[] {4},
            new int[] {R.layout.order_list_item});
        sIncludes.setIncludes(1, 
            new String[] {"include_store_info_layout"},
            new int[] {3},
            new int[] {R.layout.include_store_info_layout});
        // sViewsWithIds is null, because every captured view is reached through a binding tag or
        // an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OrderReviewListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the five objects that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderReviewListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields: field 0 is the store include and field 1
        // the order include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.talraVel.databinding.OrderListItemBinding) bindings[4]
            , (com.talraVel.databinding.IncludeStoreInfoLayoutBinding) bindings[3]
            );
        // Clears the tags used to locate these views once they are captured.
        this.addAnotherProduct.setTag(null);
        this.headerLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the flags to 0x10 only, which replaces the all-ones starting value. 0x10 falls
        // inside every mask tested in executeBindings, so the first pass writes all views.
        invalidateAll();
    }

    /**
     * Marks this row and both included bindings fully dirty, then schedules a pass.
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
     * Returns true if this row or either include still has work; only the local flags are read
     * under the lock.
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
     * Routes a variable by id: 19 goes to setStoreViewModel and 23 to setViewModel. Any other id
     * is ignored and false is returned, so the caller can tell that the variable does not belong
     * to this layout. A value of the wrong type for a matching id fails at the cast.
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
     * Bit 0x4 records a new store view model, which executeBindings forwards whenever the 0x14
     * mask matches. Null is accepted and forwarded as is.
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
     * Bit 0x8 records a new item view model and falls inside the 0x18 mask that drives all the
     * visibility work.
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
     * Forwards the owner to both included bindings so they observe with the same lifecycle as this
     * row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        storeIncludeLayout.setLifecycleOwner(lifecycleOwner);
        orderItemIncludeLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the store include and 1 the order include; any other id reports no change.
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
     * Only fieldId 0 of the store include counts as a change: it sets bit 0x1 and returns true,
     * while other field ids return false.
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
        // Copies and clears the flags under the lock, so a setter called during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talraVel.ui.store.StoreViewModel storeViewModel = mStoreViewModel;
        com.talraVel.ui.orderReview.OrderReviewItemViewModel viewModel = mViewModel;
        int viewModelViewVISIBLEViewGONE = 0;
        int viewModelViewGONEViewVISIBLE = 0;
        boolean viewModelIsHeaderPosition = false;
        boolean viewModelIsLastIndex = false;
        int viewModelViewVISIBLEViewGONE1 = 0;

        // With a null item view model both checks stay false, so the header and add-product views
        // end up GONE and the order item stays VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isHeaderPosition
                    viewModelIsHeaderPosition = viewModel.isHeaderPosition();
                    // read viewModel.isLastItem
                    viewModelIsLastIndex = viewModel.isLastItem();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelIsHeaderPosition) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelIsLastIndex) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read viewModel.isHeaderPosition ? View.VISIBLE : View.GONE
                viewModelViewVISIBLEViewGONE = ((viewModelIsHeaderPosition) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isHeaderPosition || viewModel.isLastItem ? View.GONE : View.VISIBLE
                viewModelViewGONEViewVISIBLE = ((viewModelIsHeaderPosition || viewModelIsLastIndex) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isLastItem ? View.VISIBLE : View.GONE
                viewModelViewVISIBLEViewGONE1 = ((viewModelIsLastIndex) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a header row (isHeaderPosition true, isLastItem false) shows headerLayout and
        // hides both addAnotherProduct and the order item root. A last row shows addAnotherProduct
        // and hides the other two. Any other row shows only the order item.
        if ((dirtyFlags & 0x18L) != 0) {

            this.addAnotherProduct.setVisibility(viewModelViewVISIBLEViewGONE1);
            this.headerLayout.setVisibility(viewModelViewVISIBLEViewGONE);
            this.orderItemIncludeLayout.getRoot().setVisibility(viewModelViewGONEViewVISIBLE);
            // The same item view model is handed to the included order item binding, which binds
            // itself when it is flushed below.
            this.orderItemIncludeLayout.setViewModel(viewModel);
        }
        // These four store-info settings are constants, so they are written only on a full
        // invalidation (0x10) and not when a view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.storeIncludeLayout.setIsHideCancel(true);
            this.storeIncludeLayout.setIsHideMap(false);
            this.storeIncludeLayout.setIsHideOrderNumber(true);
            this.storeIncludeLayout.setIsWhiteColor(true);
        }
        // 0x14 matches a new store view model (0x4) or a full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

            this.storeIncludeLayout.setStoreViewModel(storeViewModel);
        }
        // Runs the pending bindings of both includes now, so they match this row after a single
        // pass.
        executeBindingsOn(storeIncludeLayout);
        executeBindingsOn(orderItemIncludeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
