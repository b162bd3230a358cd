/*
 * Fills FragmentStoreMapBinding's view fields from the inflated layout and keeps the nearby list's
 * adapter matching the StoresViewModel. Views are located once in the constructor. After that,
 * setViewModel and invalidateAll set dirty bits and request a rebind, and executeBindings applies
 * the pending bits on its next run. Only rvNearby is driven by the view model; the other views are
 * held for callers to use directly.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

@SuppressWarnings("unchecked")
public class FragmentStoreMapBindingImpl extends FragmentStoreMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the bindings array. Slot 0 (the root) and
        // slot 1 (rvNearby) are absent because those views are found through their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.framelayout, 2);
        sViewsWithIds.put(R.id.map, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.btn_navigate_to_current_location, 6);
        sViewsWithIds.put(R.id.linear_layout_parent_nearby_list, 7);
        sViewsWithIds.put(R.id.tv_nearby_heading, 8);
        sViewsWithIds.put(R.id.tv_no_store, 9);
    }

    public FragmentStoreMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 and 1 come from tags, 2 to 9 from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStoreMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Pairing a
        // slot with the wrong type fails with ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.gms.maps.MapView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.coordinator.setTag(null);
        // Only the two tag-located views have binding tags to clear.
        this.rvNearby.setTag(null);
        setRootTag(root);
        // Schedules the initial pass so rvNearby is bound even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it replaces any pending bits.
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
        if (com.talraVel.BR.viewModel == variableId) {
            setViewModel((com.talraVel.ui.store.StoresViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talraVel.ui.store.StoresViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is the view-model bit. OR-ing preserves a pending full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.talraVel.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means later changes schedule their
            // own pass.
            mDirtyFlags = 0;
        }
        com.talraVel.ui.store.StoresViewModel viewModel = mViewModel;
        com.talraVel.ui.adapters.StoresListAdapter viewModelStoresListAdapter = null;

        // Either bit (mask 0x3) rereads the adapter. A null view model leaves it null, so the list
        // is given no adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.storesListAdapter
                    viewModelStoresListAdapter = viewModel.getStoresListAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.rvNearby.setAdapter(viewModelStoresListAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
