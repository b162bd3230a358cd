/*
 * Drives a two-button bar from an OkCancelDialogViewModel. Each TextView shows an observable
 * string from the view model and forwards its click to the view model. The dirty flags keep one
 * bit per observed ObservableField (0x1 ok text, 0x2 cancel text), one for the view model itself
 * (0x4) and one for a full rebind (0x8). executeBindings re-reads and re-registers a field only
 * when its own bit, the view-model bit or the full-rebind bit is set. Clicks arrive through two
 * callback objects carrying source ids 1 and 2, which _internalCallbackOnClick turns into
 * performOkAction or performCancelAction.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutOkCancelBindingImpl extends LayoutOkCancelBinding implements com.talraVel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Carries source id 1. It is installed on changeView, so it triggers the ok action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Carries source id 2. It is installed on cancelView, so it triggers the cancel action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutOkCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds three slots: 0 is the root LinearLayout, 1 is changeView and 2 is cancelView. All
        // are found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutOkCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observed slot 0 for the ok text field and slot 1 for
        // the cancel text field. Note that bindings[2] becomes cancelView and bindings[1] becomes
        // changeView.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cancelView.setTag(null);
        this.changeView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talraVel.generated.callback.OnClickListener(this, 1);
        // Both listeners are created once and reused. Because they read mDialogViewModel at click
        // time, a view model set after binding still receives the clicks.
        mCallback2 = new com.talraVel.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit that installs the click listeners, and it also passes
                // both the 0xd and 0xe text masks.
                mDirtyFlags = 0x8L;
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
        // Only id 7 is accepted. Other ids return false.
        if (7 == variableId) {
            setDialogViewModel((com.talraVel.ui.shared.viewModel.OkCancelDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogViewModel(@Nullable com.talraVel.ui.shared.viewModel.OkCancelDialogViewModel DialogViewModel) {
        this.mDialogViewModel = DialogViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both 0xd and 0xe, so a new view model refreshes both texts and
            // moves both field registrations to its own fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slots 0 and 1 hold the fields registered in executeBindings. The casts rely on
                // those slots holding ObservableField<String>.
                return onChangeDialogViewModelOkActionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDialogViewModelCancelActionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogViewModelOkActionText(androidx.databinding.ObservableField<java.lang.String> DialogViewModelOkActionText, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, asking for a rebind. Other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogViewModelCancelActionText(androidx.databinding.ObservableField<java.lang.String> DialogViewModelCancelActionText, int fieldId) {
        // Same rule for the cancel text: field id 0 sets bit 0x2, and anything else returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        com.talraVel.ui.shared.viewModel.OkCancelDialogViewModel dialogViewModel = mDialogViewModel;
        java.lang.String dialogViewModelOkActionText = null;
        java.lang.String dialogViewModelCancelActionText = null;
        androidx.databinding.ObservableField<java.lang.String> dialogViewModelOkActionText1 = null;
        androidx.databinding.ObservableField<java.lang.String> dialogViewModelCancelActionText1 = null;

        // Mask 0xf covers all four bits, and the inner masks decide which text is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1 | 0x4 | 0x8: the ok text changed, the view model was replaced, or a
            // full rebind is due. After only a cancel-text change the flags are 0x2, and 0x2 & 0xd
            // is 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (dialogViewModel != null) {
                        // read dialogViewModel.okActionText
                        dialogViewModelOkActionText1 = dialogViewModel.getOkActionText();
                    }
                    // Re-registering here follows a replaced view model to its new field, so later
                    // changes to that field come back through onFieldChange as slot 0.
                    updateRegistration(0, dialogViewModelOkActionText1);


                    if (dialogViewModelOkActionText1 != null) {
                        // read dialogViewModel.okActionText.get()
                        dialogViewModelOkActionText = dialogViewModelOkActionText1.get();
                    }
            }
            // Mask 0xe is 0x2 | 0x4 | 0x8, mirroring the ok case for the cancel text and slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (dialogViewModel != null) {
                        // read dialogViewModel.cancelActionText
                        dialogViewModelCancelActionText1 = dialogViewModel.getCancelActionText();
                    }
                    updateRegistration(1, dialogViewModelCancelActionText1);


                    if (dialogViewModelCancelActionText1 != null) {
                        // read dialogViewModel.cancelActionText.get()
                        dialogViewModelCancelActionText = dialogViewModelCancelActionText1.get();
                    }
            }
        }
        // The listeners are set only on a full rebind, which the constructor triggers through
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancelView.setOnClickListener(mCallback2);
            this.changeView.setOnClickListener(mCallback1);
        }
        // The text is written only under the mask that recomputed it, so a view whose field did
        // not change keeps its current text.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelView, dialogViewModelCancelActionText);
        }
        // Same rule for changeView with mask 0xd. For example, flags of 0x1 rewrite only this
        // view.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeView, dialogViewModelOkActionText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The view model is read when the click happens. If none is set, the click does
                // nothing.
                com.talraVel.ui.shared.viewModel.OkCancelDialogViewModel dialogViewModel = mDialogViewModel;
                // dialogViewModel != null
                boolean dialogViewModelJavaLangObjectNull = false;



                dialogViewModelJavaLangObjectNull = (dialogViewModel) != (null);
                if (dialogViewModelJavaLangObjectNull) {




                    dialogViewModel.performOkAction();
                }
                break;
            }
            // Source id 2 comes from mCallback2 on cancelView and calls performCancelAction under
            // the same null check.
            case 2: {
                com.talraVel.ui.shared.viewModel.OkCancelDialogViewModel dialogViewModel = mDialogViewModel;
                // dialogViewModel != null
                boolean dialogViewModelJavaLangObjectNull = false;



                dialogViewModelJavaLangObjectNull = (dialogViewModel) != (null);
                if (dialogViewModelJavaLangObjectNull) {




                    dialogViewModel.performCancelAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogViewModel.okActionText
        flag 1 (0x2L): dialogViewModel.cancelActionText
        flag 2 (0x4L): dialogViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
