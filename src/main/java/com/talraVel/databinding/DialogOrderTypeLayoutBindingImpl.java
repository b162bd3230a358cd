/*
 * Concrete binding that drives the table-number order dialog from an observable
 * OrderTypeDialogViewModel. setViewModel registers the model as local field 0, so its property
 * notifications arrive in onChangeViewModel and set bits in mDirtyFlags. executeBindings snapshots
 * the mask and reads inputFinished, inputValid and dialogNumberInputValue only when their bits or
 * the model bit are set. It then applies texts, colours, backgrounds and visibilities in groups
 * keyed by the same masks. Edits in the text field flow back through an inverse listener that
 * writes into the model.
 */
package com.talraVel.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talraVel.R;
import com.talraVel.ui.dialog.orderTypeDialog.OrderTypeDialogViewModel;

public class DialogOrderTypeLayoutBindingImpl extends DialogOrderTypeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no extra id lookups; all nine views come from
        // mapBindings by index.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the entered number as plain text; it is visible only while inputFinished is true.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Has the opposite visibility to mboundView3, visible only while input is still open.
     */
    @NonNull
    private final ImageView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener tableNumberEdittxtandroidTextAttrChanged = new InverseBindingListener() {
        // The text watcher installed in executeBindings calls this on each text change. It reads
        // the field's current text and, if a model is bound, passes it to
        // setDialogNumberInputValue; with no model the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.dialogNumberInputValue
            //         is viewModel.setDialogNumberInputValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tableNumberEdittxt);
            // localize variables for thread safety
            // viewModel
            OrderTypeDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // If the model then notifies its dialogNumberInputValue property, flag 0x4 is set
                // and executeBindings writes the same text back into the field.
                viewModel.setDialogNumberInputValue(callbackArg_0);
            }
        }
    };


    public DialogOrderTypeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Indices: 0 root, 1 title, 2 message, 3 number text, 4 image, 5 input layout, 6 edit
        // text, 7 top button, 8 bottom button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogOrderTypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the model is the only observed object, in slot 0.
        super(bindingComponent, root, 1
            , (Button) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (Button) bindings[7]
            , (TextInputLayout) bindings[5]
            , (TextInputEditText) bindings[6]
            );
        // Each bound view's tag is cleared, and setRootTag then stores this binding on the root.
        this.dialogBottomButton.setTag(null);
        this.dialogMessage.setTag(null);
        this.dialogTitle.setTag(null);
        this.dialogTopButton.setTag(null);
        this.emailRepeatLayReg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tableNumberEdittxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4 and is part of every group mask (0x13, 0x19, 0x1b, 0x15), so this
                // one bit recomputes every value. It is also the only bit under which the text
                // watcher is installed.
                mDirtyFlags = 0x10L;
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
        // 23: viewModel
        if (23 == variableId) {
            setViewModel((OrderTypeDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderTypeDialogViewModel ViewModel) {
        // updateRegistration moves the observer from any previous model to this one in slot 0;
        // passing null only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every group mask, so replacing the model recomputes everything except the
            // text watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OrderTypeDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OrderTypeDialogViewModel ViewModel, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a concurrent notification land in
            // the fresh mask for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderTypeDialogViewModel viewModel = mViewModel;
        boolean viewModelGetInputFinished = false;
        boolean viewModelGetInputValid = false;
        String viewModelDialogNumberInputValue = null;
        String dialogTitleText = null;
        String dialogBottomButtonText = null;
        String dialogTopButtonText = null;
        Drawable dialogTopButtonBackground = null;
        int dialogTopButtonTextColor = 0;
        int messageVisibility = 0;
        int inputVisibility = 0;

        // 0x1f is the union of all five source bits; when none is set, no model property is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 groups model, inputFinished and invalidateAll. Example: with inputFinished
            // true, the title becomes use_this_number, the bottom button gets
            // dialog_eidt_button_text, the message and number text are VISIBLE, and the input
            // layout and image are GONE.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inputFinished
                    viewModelGetInputFinished = viewModel.getInputFinished();
                }
                if((dirtyFlags & 0x40L) != 0) {
                    if(viewModelGetInputFinished) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelGetInputFinished) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                // once input is finished the entered number is shown instead of the input field
                messageVisibility = viewModelGetInputFinished ? View.VISIBLE : View.GONE;
                inputVisibility = viewModelGetInputFinished ? View.GONE : View.VISIBLE;
                // read viewModel.inputFinished ? @string/use_this_number : @string/enter_table_number_for_delivery
                dialogTitleText = dialogTitle.getResources().getString(viewModelGetInputFinished ? R.string.use_this_number : R.string.enter_table_number_for_delivery);
                // read viewModel.inputFinished ? @string/dialog_eidt_button_text : @string/reselect_receiving_method
                dialogBottomButtonText = dialogBottomButton.getResources().getString(viewModelGetInputFinished ? R.string.dialog_eidt_button_text : R.string.reselect_receiving_method);
            }
            // 0x1b also includes inputFinished, because the top button text computed below depends
            // on both inputValid and inputFinished.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.inputValid
                    viewModelGetInputValid = viewModel.getInputValid();
                }
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelGetInputValid) {
                            // 0x40 records "valid" and 0x20 "invalid" for this pass only. The bit
                            // goes into the local copy, not mDirtyFlags, and 0x40 gates the
                            // confirm/done lookup below.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // 0x19 groups model, inputValid and invalidateAll. Valid gives heading_text_color
                // on dialog_rounded_button_yellow; invalid gives disable_text_color on
                // dialog_rounded_button_grey.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetInputValid) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.inputValid ? @color/heading_text_color : @color/disable_text_color
                    dialogTopButtonTextColor = getColorFromResource(dialogTopButton, viewModelGetInputValid ? R.color.heading_text_color : R.color.disable_text_color);
                    // read viewModel.inputValid ? @drawable/dialog_rounded_button_yellow : @drawable/dialog_rounded_button_grey
                    dialogTopButtonBackground = getDrawableFromResource(dialogTopButton, viewModelGetInputValid ? R.drawable.dialog_rounded_button_yellow : R.drawable.dialog_rounded_button_grey);
                }
            }
            // 0x15: the number text is re-read only when the model, its number value or
            // invalidateAll changed.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dialogNumberInputValue
                    viewModelDialogNumberInputValue = viewModel.getDialogNumberInputValue();
                }
            }
        }
        // Runs only when inputValid was found true above. inputFinished is read again because the
        // 0x13 branch may have been skipped, for example when only 0x8 was set. Finished picks
        // confirm, otherwise done.
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                // read viewModel.inputFinished
                viewModelGetInputFinished = viewModel.getInputFinished();
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(viewModelGetInputFinished) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x13L) != 0) {
                if(viewModelGetInputFinished) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            // read viewModel.inputFinished ? @string/confirm : @string/done
            dialogTopButtonText = dialogTopButton.getResources().getString(viewModelGetInputFinished ? R.string.confirm : R.string.done);
        }
        // Worked cases: invalid gives please_enter_table_number; valid and not finished gives
        // done; valid and finished gives confirm. Without any 0x1b bit the text is null, but
        // setText below sits under the same mask, so it is never applied.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read viewModel.inputValid ? (inputFinished text) : @string/please_enter_table_number
            if (!viewModelGetInputValid) {
                dialogTopButtonText = dialogTopButton.getResources().getString(R.string.please_enter_table_number);
            }
        }
        else {
            dialogTopButtonText = null;
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Each view is written only when a bit in its group's mask is set, using values
            // computed above under that same mask.
            TextViewBindingAdapter.setText(this.dialogBottomButton, dialogBottomButtonText);
            this.dialogMessage.setVisibility(messageVisibility);
            TextViewBindingAdapter.setText(this.dialogTitle, dialogTitleText);
            this.emailRepeatLayReg.setVisibility(inputVisibility);
            this.mboundView3.setVisibility(messageVisibility);
            this.mboundView4.setVisibility(inputVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setBackground(this.dialogTopButton, dialogTopButtonBackground);
            this.dialogTopButton.setTextColor(dialogTopButtonTextColor);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.dialogTopButton, dialogTopButtonText);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // The value goes to both the read-only text and the edit field.
                // TextViewBindingAdapter.setText leaves a view alone when its text already
                // matches, so text echoed back by the inverse listener does not retrigger the
                // watcher.
                TextViewBindingAdapter.setText(this.mboundView3, viewModelDialogNumberInputValue);
                TextViewBindingAdapter.setText(this.tableNumberEdittxt, viewModelDialogNumberInputValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed under 0x10, which the constructor's invalidateAll sets, so the watcher is
            // attached on the first pass.
            TextViewBindingAdapter.setTextWatcher(this.tableNumberEdittxt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tableNumberEdittxtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.inputFinished
        flag 2 (0x4L): viewModel.dialogNumberInputValue
        flag 3 (0x8L): viewModel.inputValid
        flag 4 (0x10L): null
    flag mapping end*/
}
