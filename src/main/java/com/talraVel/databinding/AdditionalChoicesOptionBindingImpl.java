/*
 * Binds one row layout whose root RelativeLayout receives the bound click listener. mapBindings
 * finds the root, two image views and a text view by id. Setters record what changed as bits in
 * mDirtyFlags under the object lock and then request a rebind. executeBindings later takes and
 * clears those bits in one step and pushes only the affected values to the views. The view model
 * is kept for callers, but no binding expression in this class reads it.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraVel.BR;
import com.talraVel.R;

/**
 * Additional-choice row of the old product details: the row click is the bound listener; the
 * adapter sets the name, the image and the edit button itself.
 */
public class AdditionalChoicesOptionBindingImpl extends AdditionalChoicesOptionBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 3 are the ids listed and
        // slot 0 is the root, which is why mapBindings is asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.additional_choices_option_image_view, 1);
        sViewsWithIds.put(R.id.additional_choices_option_name, 2);
        sViewsWithIds.put(R.id.additional_choices_side_edit_button, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AdditionalChoicesOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 4-slot array before the private
        // constructor runs, so the superclass receives the typed views already found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdditionalChoicesOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked the root for binding lookup, leaving the view's tag free once
        // mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Forces the first executeBindings to apply the listener even if none was set yet, in
        // which case the root gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because this bit alone means rebind everything; 0x2 &
                // 0x3 is non-zero, so the next pass sets the root listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed; reading under the lock pairs with the
            // locked writes in the setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare falls to the else branch and returns false, so the
        // caller can tell the variable was ignored.
        if (BR.additionalChoicesOptionViewModel == variableId) {
            setAdditionalChoicesOptionViewModel((com.talraVel.ui.productDetails_Old.AdditionalChoicesOptionViewModel) variable);
        }
        else if (BR.additionalChoicesOptionClickListener == variableId) {
            setAdditionalChoicesOptionClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdditionalChoicesOptionViewModel(@Nullable com.talraVel.ui.productDetails_Old.AdditionalChoicesOptionViewModel AdditionalChoicesOptionViewModel) {
        // Only stored: no dirty bit is set and no rebind requested, since executeBindings never
        // reads the view model.
        this.mAdditionalChoicesOptionViewModel = AdditionalChoicesOptionViewModel;
    }

    @Override
    public void setAdditionalChoicesOptionClickListener(@Nullable android.view.View.OnClickListener AdditionalChoicesOptionClickListener) {
        this.mAdditionalChoicesOptionClickListener = AdditionalChoicesOptionClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener; OR keeps any other pending bits, such as a full-rebind
            // 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the @Bindable listener property changed,
        // separately from the view update scheduled next.
        notifyPropertyChanged(BR.additionalChoicesOptionClickListener);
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear together under the lock, so a setter that runs during the view
            // updates raises fresh bits for a later pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener additionalChoicesOptionClickListener = mAdditionalChoicesOptionClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(additionalChoicesOptionClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): additionalChoicesOptionClickListener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
