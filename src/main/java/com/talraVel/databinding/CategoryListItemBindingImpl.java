/*
 * Binds a CategoryItemViewModel to the category row, writing its name and available times into two
 * text views. setVm stores the model, ORs bit 0x1 into mDirtyFlags and schedules a rebind.
 * invalidateAll, run from the constructor, sets bit 0x2 so the first pass always writes.
 * executeBindings snapshots and clears the flags, then reads both getters once.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraVel.BR;
import com.talraVel.R;

public class CategoryListItemBindingImpl extends CategoryListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has an id but no expression, so mapBindings finds it by id and places it at
        // index 3, after the three tagged views.
        sViewsWithIds.put(R.id.cat_icon, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CategoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the name text, 2 the times text and 3 the icon
        // located through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CategoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Only the tagged views have their tags cleared. catIcon was found by id and is left
        // untouched.
        this.categoryItemRootRl.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, dropping any pending 0x1. That does no harm,
                // because 0x2 alone passes the 0x3 test and re-reads the current mVm.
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
        // Only BR.vm is recognised. Other ids return false without side effects, and a value of
        // the wrong type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.talraVel.ui.categoryList.CategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talraVel.ui.categoryList.CategoryItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: flags at 0 after a finished pass become 0x1 here, and 0x1 & 0x3 is nonzero,
            // so the next pass rewrites both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a concurrent setVm set a new bit
            // for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmName = null;
        java.lang.String vmAvailableTimes = null;
        com.talraVel.ui.categoryList.CategoryItemViewModel vm = mVm;

        // 0x3 combines the vm bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, and TextViewBindingAdapter.setText
                // clears the two views.
                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                    // read vm.availableTimes
                    vmAvailableTimes = vm.getAvailableTimes();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmName);
            // The icon is never written here, so whatever other code puts in it survives
            // rebinding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmAvailableTimes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
