/*
 * Gives the change-last-name dialog typed access to its views without binding any expression to
 * them. mapBindings locates the four child views through sViewsWithIds and the root RelativeLayout
 * at index 0, and the children go to the base class while the root stays private. Setting the view
 * model only stores it, nothing is observed, and executeBindings only resets the dirty bits.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

public class DialogChangeLastNameBindingImpl extends DialogChangeLastNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each child id is mapped to an index of the 5-entry array from mapBindings, starting at 1
        // because index 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_last_name_tittle, 1);
        sViewsWithIds.put(R.id.email_last_name_edit_lay, 2);
        sViewsWithIds.put(R.id.last_name_edit_text, 3);
        sViewsWithIds.put(R.id.last_name_yes_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogChangeLastNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogChangeLastNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields no LiveData or observable is registered, so onFieldChange has
        // nothing to handle and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's lookup tag is cleared once it is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, and hasPendingBindings reports true until
                // executeBindings resets the field to 0.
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
        // 17 is the generated id of the "viewModel" variable
        if (17 == variableId) {
            setViewModel((com.talraVel.ui.profileUpdate.ProfileUpdateViewModel) variable);
        }
        else {
            // Any other id is rejected with false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talraVel.ui.profileUpdate.ProfileUpdateViewModel ViewModel) {
        // Only stores the view model. Nothing marks the binding dirty or requests a rebind, since
        // no view here reads the view model.
        this.mViewModel = ViewModel;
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
            // Once the bits are reset the pass is over, and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
