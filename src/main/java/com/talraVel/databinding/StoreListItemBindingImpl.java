/*
 * Binds one store row: a LinearLayout root, three TextViews showing the view model's store name,
 * address and today's opening hours, and a RecyclerView of the store's features. The constructor
 * maps five views, clears their tags and calls invalidateAll, which marks the flags dirty and
 * schedules a rebind. setViewModel or setVariable stores the model and sets bit 0x1.
 * executeBindings later takes and clears the flags under the lock, reads every value from the
 * model and pushes them into the views. mDirtyFlags is the only shared mutable state, and it is
 * always touched inside synchronized(this).
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class StoreListItemBindingImpl extends StoreListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public StoreListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the layout's five views by index: 0 is the root, 1 to 3 are the
        // TextViews, and 4 is the features RecyclerView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StoreListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been mapped; only the root keeps a tag, set by
        // setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerViewStoreFeatures.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2;
                // executeBindings tests the mask 0x3, so either bit triggers the same full set of
                // writes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // untouched. A value of another type fails the cast with ClassCastException.
        if (com.talraVel.BR.viewModel == variableId) {
            setViewModel((com.talraVel.ui.store.StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talraVel.ui.store.StoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.talraVel.BR.viewModel);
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
            // Snapshot and clear happen together; bits set after this point schedule another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talraVel.ui.store.StoreViewModel viewModel = mViewModel;
        java.lang.String viewModelStoreName = null;
        java.lang.String viewModelStoreAddress = null;
        java.lang.String viewModelOpeningHrsForToday = null;
        com.talraVel.ui.adapters.FeaturesListAdapter viewModelFeaturesListAdapter = null;
        boolean viewModelCheckIfFeaturesAvailableForStore = false;
        int viewModelCheckIfFeaturesAvailableForStoreViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every value keeps its default: null texts, no adapter,
                // and a false visibility flag, which leaves the features list VISIBLE.
                if (viewModel != null) {
                    // read viewModel.storeName
                    viewModelStoreName = viewModel.getStoreName();
                    // read viewModel.storeAddress
                    viewModelStoreAddress = viewModel.getStoreAddress();
                    // read viewModel.openingHrsForToday
                    viewModelOpeningHrsForToday = viewModel.getOpeningHrsForToday();
                    // read viewModel.featuresListAdapter
                    viewModelFeaturesListAdapter = viewModel.getFeaturesListAdapter();
                    // read viewModel.checkIfFeaturesAvailableForStore()
                    viewModelCheckIfFeaturesAvailableForStore = viewModel.checkIfFeaturesAvailableForStore();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCheckIfFeaturesAvailableForStore) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.checkIfFeaturesAvailableForStore() ? View.GONE : View.VISIBLE
                // (the method is true when the store has no features)
                viewModelCheckIfFeaturesAvailableForStoreViewGONEViewVISIBLE = ((viewModelCheckIfFeaturesAvailableForStore) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStoreAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOpeningHrsForToday);
            this.recyclerViewStoreFeatures.setAdapter(viewModelFeaturesListAdapter);
            // Example: checkIfFeaturesAvailableForStore() returns true, the value becomes
            // View.GONE and the list is hidden; false gives View.VISIBLE.
            this.recyclerViewStoreFeatures.setVisibility(viewModelCheckIfFeaturesAvailableForStoreViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.checkIfFeaturesAvailableForStore() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): viewModel.checkIfFeaturesAvailableForStore() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
