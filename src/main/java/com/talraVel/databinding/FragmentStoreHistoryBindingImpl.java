/*
 * Binds the store history layout, where the only value that reaches a view is the stores list
 * adapter from StoresViewModel, set on historyPageStore. Construction maps nine views, clears the
 * tags of the two bound ones and schedules a first pass; setStoreViewModel sets flag 0x2 and
 * requests a rebind, while setVm only stores its reference. executeBindings copies and clears
 * mDirtyFlags under the lock, then reads the adapter and applies it.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

public class FragmentStoreHistoryBindingImpl extends FragmentStoreHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go to slots 2 to 8; slots 0 and 1 hold the root layout and
        // the list that receive bound handling.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.nested_scroll_view, 4);
        sViewsWithIds.put(R.id.history_store_parent, 5);
        sViewsWithIds.put(R.id.tv_store_name, 6);
        sViewsWithIds.put(R.id.tv_no_store, 7);
        sViewsWithIds.put(R.id.select_other_store_view, 8);
    }

    public FragmentStoreHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the two bound views plus the seven found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStoreHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Only the root and the list carried binding tags, so only their tags are cleared.
        this.historyPageStore.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it is included in the 0x6 mask that executeBindings
                // checks.
                mDirtyFlags = 0x4L;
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
        // Id 25 routes to setVm and id 19 to setStoreViewModel; any other id returns false.
        if (25 == variableId) {
            setVm((com.talraVel.ui.store.StoreHistoryViewModel) variable);
        }
        else if (19 == variableId) {
            setStoreViewModel((com.talraVel.ui.store.StoresViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no flag is set, no property change is notified and no rebind is
     * requested, and executeBindings does not read mVm.
     */
    @Override
    public void setVm(@Nullable com.talraVel.ui.store.StoreHistoryViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setStoreViewModel(@Nullable com.talraVel.ui.store.StoresViewModel StoreViewModel) {
        // Stored before flag 0x2 is set so the scheduled pass reads this model;
        // notifyPropertyChanged(19) informs callbacks registered on the binding.
        this.mStoreViewModel = StoreViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talraVel.ui.adapters.StoresListAdapter storeViewModelStoresListAdapter = null;
        com.talraVel.ui.store.StoresViewModel storeViewModel = mStoreViewModel;

        // Mask 0x6 is the model bit 0x2 plus the full-refresh bit 0x4; with a null model the
        // adapter stays null and the list is emptied.
        if ((dirtyFlags & 0x6L) != 0) {



                if (storeViewModel != null) {
                    // read storeViewModel.storesListAdapter
                    storeViewModelStoresListAdapter = storeViewModel.getStoresListAdapter();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.historyPageStore.setAdapter(storeViewModelStoresListAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
