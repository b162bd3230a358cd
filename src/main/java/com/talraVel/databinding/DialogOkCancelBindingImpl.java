/*
 * Concrete binding that hands an OkCancelDialogViewModel to both included layouts and records
 * pending work as bits in mDirtyFlags. The setter and child-change callbacks set bits under the
 * object lock and request a rebind. executeBindings later snapshots and clears the mask, forwards
 * the model to the two includes when needed, and then runs their own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each cascade to both children, so parent
 * and includes stay in step.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talraVel.R;
import com.talraVel.ui.shared.viewModel.OkCancelDialogViewModel;

public class DialogOkCancelBindingImpl extends DialogOkCancelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 0 is the root LinearLayout, and the title/message and ok/cancel
        // includes land at indices 1 and 2, which the constructor then casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_message", "layout_ok_cancel"},
            new int[] {1, 2},
            new int[] {R.layout.layout_title_message,
                R.layout.layout_ok_cancel});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogOkCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-element array from the view tree, using the include table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogOkCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field ids 0 and 1 are the two included bindings, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (LayoutOkCancelBinding) bindings[2]
            , (LayoutTitleMessageBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 (0x8) is set here. executeBindings tests 0xc, so this single bit is
                // enough to re-send the model to both includes.
                mDirtyFlags = 0x8L;
        }
        layoutTitleMessage.invalidateAll();
        layoutOkCancel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent also counts as pending when either child has work, even if its own mask is 0.
        if (layoutTitleMessage.hasPendingBindings()) {
            return true;
        }
        if (layoutOkCancel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: dialogViewModel
        if (7 == variableId) {
            setDialogViewModel((OkCancelDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogViewModel(@Nullable OkCancelDialogViewModel DialogViewModel) {
        // No observer is registered on the model here. Only calling this setter, not a change
        // inside the model, sets flag 2 and triggers a rebind.
        this.mDialogViewModel = DialogViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleMessage.setLifecycleOwner(lifecycleOwner);
        layoutOkCancel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutOkCancel((LayoutOkCancelBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTitleMessage((LayoutTitleMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutOkCancel(LayoutOkCancelBinding LayoutOkCancel, int fieldId) {
        // 0: any property
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeLayoutTitleMessage(LayoutTitleMessageBinding LayoutTitleMessage, int fieldId) {
        // 0: any property
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter running at the same time
            // sets bits in the fresh mask. Those bits are picked up by the next pass rather than
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OkCancelDialogViewModel dialogViewModel = mDialogViewModel;

        // 0xc covers flag 2 (model set) and flag 3 (invalidateAll). For example, after
        // setDialogViewModel dirtyFlags is 0x4, and 0x4 & 0xc = 0x4, so both includes receive the
        // model.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutOkCancel.setDialogViewModel(dialogViewModel);
            this.layoutTitleMessage.setDialogViewModel(dialogViewModel);
        }
        // The child bindings run on every pass, after receiving the model, so they render with the
        // newest value.
        executeBindingsOn(layoutTitleMessage);
        executeBindingsOn(layoutOkCancel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutOkCancel
        flag 1 (0x2L): layoutTitleMessage
        flag 2 (0x4L): dialogViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
