/*
 * Builds FragmentStoreSearchBinding from the inflated store search layout and keeps rvNearby's
 * adapter equal to the StoreSearchViewModel's adapter. The constructor maps the views and
 * schedules a first pass. setVm and invalidateAll set dirty bits and request a rebind.
 * executeBindings takes the bits under the lock, reads vm.getAdapter() when the vm is non-null and
 * sets the result on the list. No observable fields are watched.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

@SuppressWarnings("unchecked")
public class FragmentStoreSearchBindingImpl extends FragmentStoreSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-based slots 2 to 5. Slot 0 is the root RelativeLayout and slot 1 is rvNearby, both
        // found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.search_view, 4);
        sViewsWithIds.put(R.id.tv_no_store, 5);
    }

    public FragmentStoreSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all, matching the indexes used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStoreSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.SearchView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the two tag-located views.
        this.parentLayout.setTag(null);
        this.rvNearby.setTag(null);
        setRootTag(root);
        // Guarantees an initial bind, so rvNearby is set even with no vm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit, which supersedes any partial bits.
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
        if (com.talraVel.BR.vm == variableId) {
            setVm((com.talraVel.ui.store.StoreSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.talraVel.ui.store.StoreSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks the vm as changed without losing a pending full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.talraVel.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields, so there is never a reason to rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are swapped out atomically, so concurrent setVm calls are picked up by a later
            // pass.
            mDirtyFlags = 0;
        }
        com.talraVel.ui.store.StoreSearchViewModel vm = mVm;
        com.talraVel.ui.adapters.StoresListAdapter vmAdapter = null;

        // For example, after invalidateAll the flags are 0x2 and 0x2 & 0x3 is nonzero, so the
        // adapter is read. A null vm sets a null adapter on the list.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.adapter
                    vmAdapter = vm.getAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.rvNearby.setAdapter(vmAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
