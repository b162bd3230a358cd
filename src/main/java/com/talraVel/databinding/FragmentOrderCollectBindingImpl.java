/*
 * Renders an OrderCollectViewModel's wait message, table number, order number, takeout icon and
 * order list adapter. It also forwards a StoreViewModel and three fixed flags to the included
 * store info binding. Dirty bits in mDirtyFlags mean 0x1 for the included binding, 0x2 for the
 * store model, 0x4 for the order model and 0x8 for a full invalidate. executeBindings copies and
 * clears these bits under the lock, re-reads the order model when 0x4 or 0x8 is set, derives
 * texts, visibilities and a drawable, and writes them. It ends every pass with executeBindingsOn
 * for the child binding. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through
 * to the child as well, so the two bindings stay in step.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

public class FragmentOrderCollectBindingImpl extends FragmentOrderCollectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 15 binding slots; the include sits inside the view in slot 1
        // (checkInUpperPartLayout), and its binding is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"include_store_info_layout"},
            new int[] {8},
            new int[] {R.layout.include_store_info_layout});
        // Views with an id but no expression take slots 9 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_scrollview, 9);
        sViewsWithIds.put(R.id.check_in_title, 10);
        sViewsWithIds.put(R.id.order_name_list_rl, 11);
        sViewsWithIds.put(R.id.test_tv, 12);
        sViewsWithIds.put(R.id.down_arrow_icon, 13);
        sViewsWithIds.put(R.id.i_have_collected_my_order_layout, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slots 2 to 6 are bound views without ids. They hold the wait message (2), the table number
     * (3), a layout shown only when there is no table number (4), the display order number (5) and
     * the takeout or collect icon (6).
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public FragmentOrderCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots (0 to 14), and the included binding is built into slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOrderCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, slot 0, is the included binding; onFieldChange's case 0 handles
        // it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.talraVel.databinding.IncludeStoreInfoLayoutBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ScrollView) bindings[9]
            );
        this.checkInUpperPartLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.orderListRv.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        // The constructor's last step replaces the all-ones initial flags with 0x8 and schedules
        // the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 overlaps the 0x8, 0xa and 0xc masks, so every block in executeBindings runs.
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its own views are also redrawn on a full refresh.
        includeStoreInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here as well.
        if (includeStoreInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 and 23 are the ids that the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (19 == variableId) {
            setStoreViewModel((com.talraVel.ui.store.StoreViewModel) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.talraVel.ui.orderCollect.OrderCollectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 matches only the 0xa mask, so a new store model is only forwarded to the include and
     * the order views are left untouched.
     */
    public void setStoreViewModel(@Nullable com.talraVel.ui.store.StoreViewModel StoreViewModel) {
        this.mStoreViewModel = StoreViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches the 0xc mask, which re-reads every order-model value and rewrites the views
     * in slots 2 to 7.
     */
    public void setViewModel(@Nullable com.talraVel.ui.orderCollect.OrderCollectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to the child lets LiveData expressions in the included layout
        // observe under that owner too.
        this.includeStoreInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeStoreInfoLayout((com.talraVel.databinding.IncludeStoreInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 matches none of the masks checked below (0x8, 0xa, 0xc), so such a change only
     * reaches the closing executeBindingsOn call.
     */
    private boolean onChangeIncludeStoreInfoLayout(com.talraVel.databinding.IncludeStoreInfoLayoutBinding IncludeStoreInfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset in one locked step, so a setter that runs during the pass
        // sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTableNumberNullGetYourFoodPleaseWait = null;
        android.graphics.drawable.Drawable vmTakeoutTakeOutIcOrderCollectBigIcon = null;
        java.lang.String vmDisplayOrderNumberGetValue = null;
        com.talraVel.ui.store.StoreViewModel storeViewModel = mStoreViewModel;
        int vmTableNumberNullViewVISIBLEViewGONE = 0;
        int vmTableNumberNullViewGONEViewVISIBLE = 0;
        java.lang.String tVmTableNumber = null;
        com.talraVel.ui.orderCollect.OrderCollectViewModel viewModel = mViewModel;
        boolean vmTakeoutGetValue = false;
        com.talraVel.ui.adapters.OrderListAdapter vmOrderListAdapterGetValue = null;
        java.lang.String vmTableNumberGetValue = null;
        boolean vmTableNumberNull = false;

        // The order-model values come from plain getters and are not observed, so they refresh
        // only through setViewModel or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null model leaves a null table number, no takeout, no order number and a null
                // adapter, which selects the "no table" branch below.
                if (viewModel != null) {
                    // read vm.displayOrderNumber
                    vmDisplayOrderNumberGetValue = viewModel.getDisplayOrderNumber();
                    // read vm.tableNumber
                    vmTableNumberGetValue = viewModel.getTableNumber();
                    // read vm.takeout()
                    vmTakeoutGetValue = viewModel.isTakeout();
                    // read vm.orderListAdapter
                    vmOrderListAdapterGetValue = viewModel.getOrderListAdapter();
                }
            if ((dirtyFlags & 0xcL) != 0) {
                if (vmTakeoutGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ("T")+(vm.tableNumber)
                tVmTableNumber = ("T") + (vmTableNumberGetValue);
                // read vm.tableNumber == null
                vmTableNumberNull = ((vmTableNumberGetValue) == (null));
                // read vm.takeout() ? @drawable/take_out_ic : @drawable/order_collect_big_icon
                vmTakeoutTakeOutIcOrderCollectBigIcon = getDrawableFromResource(mboundView6, vmTakeoutGetValue ? R.drawable.take_out_ic : R.drawable.order_collect_big_icon);
            if ((dirtyFlags & 0xcL) != 0) {
                if (vmTableNumberNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                // read vm.tableNumber == null ? View.GONE : View.VISIBLE
                vmTableNumberNullViewGONEViewVISIBLE = (vmTableNumberNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read vm.tableNumber == null ? View.VISIBLE : View.GONE
                vmTableNumberNullViewVISIBLEViewGONE = (vmTableNumberNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read vm.tableNumber == null ? @string/get_your_food_when_show_numbers : @string/please_wait_at_your_seat
                vmTableNumberNullGetYourFoodPleaseWait = (vmTableNumberNull) ? (mboundView2.getResources().getString(R.string.get_your_food_when_show_numbers)) : (mboundView2.getResources().getString(R.string.please_wait_at_your_seat));
        }
        // The include's fixed flags are written only on a full invalidate, since they never change
        // after that.
        if ((dirtyFlags & 0x8L) != 0) {

            this.includeStoreInfoLayout.setIsHideCancel(true);
            this.includeStoreInfoLayout.setIsHideMap(false);
            this.includeStoreInfoLayout.setIsWhiteColor(true);
        }
        // 0xa fires for a new store model or a full invalidate, and null is forwarded as is.
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeStoreInfoLayout.setStoreViewModel(storeViewModel);
        }
        // Example: table number "12" gives "T12" in slot 3 with VISIBLE, slot 4 GONE and the
        // please_wait_at_your_seat text. A null table number concatenates to "Tnull", but slot 3
        // is then GONE, slot 4 is VISIBLE and the get_your_food_when_show_numbers text is used.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTableNumberNullGetYourFoodPleaseWait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tVmTableNumber);
            this.mboundView3.setVisibility(vmTableNumberNullViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(vmTableNumberNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmDisplayOrderNumberGetValue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, vmTakeoutTakeOutIcOrderCollectBigIcon);
            // The adapter comes straight from the model and is null when no model is set.
            this.orderListRv.setAdapter(vmOrderListAdapterGetValue);
        }
        // Runs on every pass and after the include's setters above, so the child applies the
        // values given to it in this same pass.
        executeBindingsOn(includeStoreInfoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeStoreInfoLayout
        flag 1 (0x2L): storeViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.takeout() ? @drawable/take_out_ic : @drawable/order_collect_big_icon
        flag 5 (0x20L): vm.takeout() ? @drawable/take_out_ic : @drawable/order_collect_big_icon
        flag 6 (0x40L): vm.tableNumber == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): vm.tableNumber == null ? View.GONE : View.VISIBLE
        flag 8 (0x100L): vm.tableNumber == null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.tableNumber == null ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.tableNumber == null ? @string/get_your_food_when_show_numbers : @string/please_wait_at_your_seat
        flag 11 (0x800L): vm.tableNumber == null ? @string/get_your_food_when_show_numbers : @string/please_wait_at_your_seat
    flag mapping end*/
}
