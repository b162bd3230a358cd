/*
 * Concrete binding for the order-confirmation layout that tracks dirty flags in a long and copies
 * view-model values into views in executeBindings. Each setter stores its model, sets a flag (0x2
 * for the store model, 0x4 for the order model), notifies the property id and requests a rebind.
 * invalidateAll sets 0x8 and also invalidates the included store-info binding. executeBindings
 * takes and clears the flags under the lock, then updates only the views whose masks match: 0xa
 * for the store-driven button, text and include, 0xc for the order list adapter and 0x8 for the
 * map setting. The include's own bindings run last, through executeBindingsOn.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

@SuppressWarnings("unchecked")
public class FragmentOrderConfirmBindingImpl extends FragmentOrderConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots; the include tagged include_store_info_layout goes to index 5 and
        // sits inside the LinearLayout at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(4, 
            new String[] {"include_store_info_layout"},
            new int[] {5},
            new int[] {R.layout.include_store_info_layout});
        // Views found only by id get indices 6 to 11, after the tagged views at 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_in_upper_part_layout, 6);
        sViewsWithIds.put(R.id.store_msg_tv, 7);
        sViewsWithIds.put(R.id.down_arrow_icon_iv, 8);
        sViewsWithIds.put(R.id.order_name_list_rl, 9);
        sViewsWithIds.put(R.id.test_tv, 10);
        sViewsWithIds.put(R.id.down_arrow_icon, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-element array by tag and id,
        // which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the included store-info binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[8]
            , (com.talraVel.databinding.IncludeStoreInfoLayoutBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Each bound view's lookup tag is cleared once the array has been mapped.
        this.buttonOrderConfirm.setTag(null);
        this.checkInTime.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.orderListRv.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone reruns every block, because both masks contain it: 0x8 & 0xa =
                // 0x8 and 0x8 & 0xc = 0x8.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work is reported if either this binding's flags or the include's flags are set.
        if (includeStoreInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19: storeViewModel, 23: viewModel
        if (19 == variableId) {
            setStoreViewModel((com.talraVel.ui.store.StoreViewModel) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.talraVel.ui.shared.viewModel.FullOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStoreViewModel(@Nullable com.talraVel.ui.store.StoreViewModel StoreViewModel) {
        this.mStoreViewModel = StoreViewModel;
        synchronized(this) {
            // 0x2 falls within mask 0xa, so the next pass rereads the check-in text and enabled
            // state and passes the model to the include.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that property 19 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.talraVel.ui.shared.viewModel.FullOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls within mask 0xc, so the next pass rereads only the order list adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so that LiveData in its own layout is observed too.
        includeStoreInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the include; any other slot returns false, which means no rebind.
                return onChangeIncludeStoreInfoLayout((com.talraVel.databinding.IncludeStoreInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeStoreInfoLayout(com.talraVel.databinding.IncludeStoreInfoLayoutBinding IncludeStoreInfoLayout, int fieldId) {
        // 0: any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true tells the base class the change was handled, so a rebind is
                    // scheduled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetCheckInRelatedInfoText = null;
        android.graphics.drawable.Drawable viewModelIsCheckInOptionEnabledButtonOrderConfirmAndroidDrawableBgCheckInLayoutEnabledButtonOrderConfirmAndroidDrawableBgCheckInLayoutDisabled = null;
        com.talraVel.ui.store.StoreViewModel storeViewModel = mStoreViewModel;
        com.talraVel.ui.shared.viewModel.FullOrderViewModel viewModel = mViewModel;
        com.talraVel.ui.adapters.OrderListAdapter viewModelGetOrderListAdapter = null;
        boolean viewModelIsCheckInOptionEnabled = false;

        if ((dirtyFlags & 0xaL) != 0) {



                // If the store model is null, the text stays null and the enabled state stays
                // false, so the button gets the disabled background and ignores taps.
                if (storeViewModel != null) {
                    // read storeViewModel.checkInRelatedInfoText
                    viewModelGetCheckInRelatedInfoText = storeViewModel.getCheckInRelatedInfoText();
                    // read storeViewModel.isCheckInOptionEnabled
                    viewModelIsCheckInOptionEnabled = storeViewModel.isCheckInOptionEnabled();
                }
            // The chosen branch is recorded in bit 0x20 (enabled) or 0x10 (disabled), matching the
            // flag mapping below.
            if((dirtyFlags & 0xaL) != 0) {
                if(viewModelIsCheckInOptionEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read storeViewModel.isCheckInOptionEnabled ? @drawable/bg_check_in_layout_enabled : @drawable/bg_check_in_layout_disabled
                viewModelIsCheckInOptionEnabledButtonOrderConfirmAndroidDrawableBgCheckInLayoutEnabledButtonOrderConfirmAndroidDrawableBgCheckInLayoutDisabled = viewModelIsCheckInOptionEnabled ? getDrawableFromResource(buttonOrderConfirm, R.drawable.bg_check_in_layout_enabled) : getDrawableFromResource(buttonOrderConfirm, R.drawable.bg_check_in_layout_disabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // If the order model is null, the RecyclerView adapter is set to null and any
                // previous list is detached.
                if (viewModel != null) {
                    // read viewModel.orderListAdapter
                    viewModelGetOrderListAdapter = viewModel.getOrderListAdapter();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Background, clickable and focusable all follow one boolean; for example, false gives
            // bg_check_in_layout_disabled and a button that cannot be clicked or focused.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonOrderConfirm, viewModelIsCheckInOptionEnabledButtonOrderConfirmAndroidDrawableBgCheckInLayoutEnabledButtonOrderConfirmAndroidDrawableBgCheckInLayoutDisabled);
            this.buttonOrderConfirm.setClickable(viewModelIsCheckInOptionEnabled);
            this.buttonOrderConfirm.setFocusable(viewModelIsCheckInOptionEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkInTime, viewModelGetCheckInRelatedInfoText);
            // The same store model is passed down, so the included store-info layout shows the
            // same store.
            this.includeStoreInfoLayout.setStoreViewModel((com.talraVel.ui.store.StoreViewModel) storeViewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only when 0x8 is set, which only invalidateAll does; the setters never
            // reach it.
            this.includeStoreInfoLayout.setIsHideMap(false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.orderListRv.setAdapter(viewModelGetOrderListAdapter);
        }
        // The include's pending bindings run after this binding's own, so the include sees the
        // store model passed to it above.
        executeBindingsOn(includeStoreInfoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeStoreInfoLayout
        flag 1 (0x2L): storeViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): storeViewModel.isCheckInOptionEnabled ? @drawable/bg_check_in_layout_enabled : @drawable/bg_check_in_layout_disabled
        flag 5 (0x20L): storeViewModel.isCheckInOptionEnabled ? @drawable/bg_check_in_layout_enabled : @drawable/bg_check_in_layout_disabled
    flag mapping end*/
}
