/*
 * Binds fragment_home, where the only data-driven step is giving the RecyclerView its adapter.
 * setViewModel raises bit 0x1 and schedules a rebind, and invalidateAll raises 0x2.
 * executeBindings swaps the flags out under the lock. If either bit is set, it reads
 * getHomeListAdapter from the current view model and sets it on the list.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraVel.BR;
import com.talraVel.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only three views are found by id. Slot 0 (the root) and slot 1 (the list) come from
        // layout tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_image_view, 2);
        sViewsWithIds.put(R.id.discontinuty_layout, 3);
        sViewsWithIds.put(R.id.open_jma, 4);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the FrameLayout root at 0, the RecyclerView at 1, and the
        // id-mapped views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tags that mapBindings read to place the root and the list in the array.
        this.parentLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The first pass runs before any view model is set, so the list starts with a null
        // adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because the 0x3 mask treats either bit as a full
                // refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, so a pending adapter change counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.talraVel.ui.home.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talraVel.ui.home.HomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after a pass the flags are 0. Setting a view model makes them 0x1, which
            // passes the 0x3 test, so the adapter is read again and applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model is not observed, so changes inside it never mark the layout dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means bits raised during the pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when no view model is bound, and setAdapter then receives null.
        com.talraVel.ui.adapters.HomeListAdapter viewModelHomeListAdapter = null;
        com.talraVel.ui.home.HomeFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // The adapter is read only during a pass. If the view model later returns a
                // different adapter, the list will not show it until setViewModel or invalidateAll
                // runs again.
                if (viewModel != null) {
                    // read viewModel.homeListAdapter
                    viewModelHomeListAdapter = viewModel.getHomeListAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.recyclerView.setAdapter(viewModelHomeListAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
