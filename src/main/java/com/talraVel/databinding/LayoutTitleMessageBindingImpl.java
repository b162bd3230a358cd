/*
 * Shows an OkDialogViewModel's title and message in two text views and hides each one whose text
 * is null or blank. Four dirty bits drive the work: one for each observable field, one for the
 * view model and one for a full rebind. executeBindings uses the bits to update only the affected
 * text view, and updateRegistration points the listener slots at the current ObservableFields. A
 * field change calls onFieldChange, which sets that field's bit and so leads to another pass.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class LayoutTitleMessageBindingImpl extends LayoutTitleMessageBinding {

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

    public LayoutTitleMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout, then the title and message text views, all found
        // through binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutTitleMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots: slot 0 for the title field and slot 1 for the message
        // field.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass binds both texts and registers both field listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It replaces pending bits because it selects both
                // update branches.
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
        if (com.talraVel.BR.dialogViewModel == variableId) {
            setDialogViewModel((com.talraVel.ui.shared.viewModel.OkDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogViewModel(@Nullable com.talraVel.ui.shared.viewModel.OkDialogViewModel DialogViewModel) {
        this.mDialogViewModel = DialogViewModel;
        synchronized(this) {
            // 0x4 marks the view model itself as replaced, which makes both branches re-read their
            // fields and re-register.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.talraVel.BR.dialogViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is registered with the title field, so its changes arrive here.
            case 0 :
                return onChangeDialogViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            // Slot 1 belongs to the message field.
            case 1 :
                return onChangeDialogViewModelMessageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> DialogViewModelTitleText, int fieldId) {
        // Reacts only to BR._all, the id an ObservableField reports when its whole value is set.
        // Any other id returns false and leads to no rebind.
        if (fieldId == com.talraVel.BR._all) {
            synchronized(this) {
                    // Marks only the title as dirty, so the next pass leaves the message view
                    // untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogViewModelMessageText(androidx.databinding.ObservableField<java.lang.String> DialogViewModelMessageText, int fieldId) {
        if (fieldId == com.talraVel.BR._all) {
            synchronized(this) {
                    // Marks only the message as dirty.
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
            // Clearing the flags under the lock means a field that changes during this pass sets
            // its bit again and gets another pass.
            mDirtyFlags = 0;
        }
        com.talraVel.ui.shared.viewModel.OkDialogViewModel dialogViewModel = mDialogViewModel;
        androidx.databinding.ObservableField<java.lang.String> dialogViewModelTitleText = null;
        java.lang.String dialogViewModelTitleTextGet = null;
        int dialogViewModelTitleTextVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> dialogViewModelMessageText = null;
        java.lang.String dialogViewModelMessageTextGet = null;
        // Defaults used when a branch is skipped or the view model is null. A null string with
        // visibility 0 (VISIBLE) is only applied by a branch that also recomputes it.
        int dialogViewModelMessageTextVisibility = 0;

        // 0xf is any of the four bits. Without one, there is nothing to compute.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. For example, a title change leaves flags 0x1, so 0x1 & 0xd
            // is nonzero and the title is recomputed, while 0x1 & 0xe is 0 and the message is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (dialogViewModel != null) {
                        // read dialogViewModel.titleText
                        dialogViewModelTitleText = dialogViewModel.getTitleText();
                    }
                    // Moves slot 0's listener to the current title field and drops the one on any
                    // earlier field. With a null view model, null is passed and slot 0 no longer
                    // listens to anything.
                    updateRegistration(0, dialogViewModelTitleText);


                    // The field can be null when the view model is null or returns no field. Then
                    // the text stays null and the view is hidden.
                    if (dialogViewModelTitleText != null) {
                        // read dialogViewModel.titleText.get()
                        dialogViewModelTitleTextGet = dialogViewModelTitleText.get();
                    }


                    // read dialogViewModel.titleText.get() == null || dialogViewModel.titleText.get().trim().isEmpty() ? View.GONE : View.VISIBLE
                    dialogViewModelTitleTextVisibility = ((dialogViewModelTitleTextGet == null) || (dialogViewModelTitleTextGet.trim().isEmpty())) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // 0xe is 0x8 | 0x4 | 0x2, the bits that can change the message.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (dialogViewModel != null) {
                        // read dialogViewModel.messageText
                        dialogViewModelMessageText = dialogViewModel.getMessageText();
                    }
                    // Re-targets slot 1 at the current message field, or clears it when the field
                    // is null.
                    updateRegistration(1, dialogViewModelMessageText);


                    // Without a field the message stays null, which hides its view.
                    if (dialogViewModelMessageText != null) {
                        // read dialogViewModel.messageText.get()
                        dialogViewModelMessageTextGet = dialogViewModelMessageText.get();
                    }


                    // read dialogViewModel.messageText.get() == null || dialogViewModel.messageText.get().trim().isEmpty() ? View.GONE : View.VISIBLE
                    dialogViewModelMessageTextVisibility = ((dialogViewModelMessageTextGet == null) || (dialogViewModelMessageTextGet.trim().isEmpty())) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dialogViewModelTitleTextGet);
            // A title of "  " trims to empty and gives GONE, so the view takes no space. A title
            // of "Sale" gives VISIBLE.
            this.mboundView1.setVisibility(dialogViewModelTitleTextVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dialogViewModelMessageTextGet);
            // Applies the same rule to the message: null or whitespace-only hides it.
            this.mboundView2.setVisibility(dialogViewModelMessageTextVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogViewModel.titleText
        flag 1 (0x2L): dialogViewModel.messageText
        flag 2 (0x4L): dialogViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
