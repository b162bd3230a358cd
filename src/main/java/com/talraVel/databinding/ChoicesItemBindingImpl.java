/*
 * Binds choices_item. The views are collected once through mapBindings, and after that only the
 * click listener drives updates. Setting the listener raises bit 0x1 and schedules a rebind, and
 * invalidateAll raises 0x2. executeBindings takes and clears the flags under the object lock. If
 * either bit is set, it installs the listener on the root RelativeLayout. The view model is stored
 * but never read during a pass.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraVel.BR;
import com.talraVel.R;

/**
 * Choice row of the old product details: the row click is the bound listener; the adapter
 * sets the chosen name and image itself.
 */
public class ChoicesItemBindingImpl extends ChoicesItemBinding {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0, the root, is found through its
        // layout tag, not an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_choose_side_image_view, 1);
        sViewsWithIds.put(R.id.product_choose_name, 2);
        sViewsWithIds.put(R.id.product_choose_side_edit_button, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ChoicesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChoicesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the superclass parameter order: the name is slot 2, the edit
        // button slot 3 and the side image slot 1, matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read to place the root in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so bind and DataBindingUtil.getBinding can recover it
        // from the view.
        setRootTag(root);
        // Marks the layout dirty and schedules the first pass, so the root gets the current
        // listener (null here) even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them. Bit 0x2 alone is enough, because the
                // 0x3 mask in executeBindings refreshes everything when either bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so bits set on another thread are seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare, so a generic caller can tell its value
     * was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.productChooseViewModel == variableId) {
            setProductChooseViewModel((com.talraVel.ui.productDetails_Old.ChoicesProductViewModel) variable);
        }
        else if (BR.clickListenerChoicesProduct == variableId) {
            setClickListenerChoicesProduct((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductChooseViewModel(@Nullable com.talraVel.ui.productDetails_Old.ChoicesProductViewModel ProductChooseViewModel) {
        // Only stores the value. No bit is raised and no rebind requested, because executeBindings
        // never reads it.
        this.mProductChooseViewModel = ProductChooseViewModel;
    }

    @Override
    public void setClickListenerChoicesProduct(@Nullable android.view.View.OnClickListener ClickListenerChoicesProduct) {
        this.mClickListenerChoicesProduct = ClickListenerChoicesProduct;
        synchronized(this) {
            // Example: flags at 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next pass calls
            // setOnClickListener on the root.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListenerChoicesProduct);
        // Schedules the pass instead of running it now, so several setter calls coalesce into one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so nothing outside the
        // setters triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter running during the pass
            // then raises fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListenerChoicesProduct = mClickListenerChoicesProduct;

        // A null listener passes through as well and clears the root's click listener.
        if ((dirtyFlags & 0x3L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(clickListenerChoicesProduct);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListenerChoicesProduct
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
