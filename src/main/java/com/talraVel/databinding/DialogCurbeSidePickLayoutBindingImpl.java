/*
 * Binds the curbside-pickup dialog layout to an OrderCurbSideDialogViewModel. It keeps a bit set
 * of pending changes, and executeBindings reads only the view-model properties whose bits are
 * dirty, then pushes titles, button texts, colours, visibility and the entered number into the
 * views. The dialog has two states chosen by inputFinished. While it is false, the number input,
 * the image and one label show; once it is true, the message and a read-only copy of the number
 * show instead. The top button's look follows inputValid, and typed text flows back into the view
 * model through an inverse listener, so the number is bound both ways.
 */
package com.talraVel.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talraVel.R;
import com.talraVel.ui.dialog.orderTypeDialog.OrderCurbSideDialogViewModel;

public class DialogCurbeSidePickLayoutBindingImpl extends DialogCurbeSidePickLayoutBinding  {

    /**
     * Both static tables are null because the layout has no included layouts and no views that are
     * located only by id, so mapBindings finds all nine views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * These views have bindings but are not exposed by the base class: slot 0 is the root, slots 3
     * and 5 are labels and slot 4 is an image; the visibility of the last three flips with
     * inputFinished.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Writes the edited text back to viewModel.dialogNumberInputValue
    private InverseBindingListener tableNumberEdittxtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once setTextWatcher attaches it to the input; with a null
            // view model the typed value is dropped instead of throwing.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tableNumberEdittxt);
            boolean viewModelJavaLangObjectNull = false;
            com.talraVel.ui.dialog.orderTypeDialog.OrderCurbSideDialogViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setDialogNumberInputValue(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * Pending-change bits: 0x1 is the view model or any of its properties, 0x2 inputFinished, 0x4
     * dialogNumberInputValue, 0x8 inputValid and 0x10 full invalidation. Starting at -1 (all bits
     * set) marks everything dirty until invalidateAll in the constructor narrows it to 0x10.
     */
    private long mDirtyFlags = -1;

    public DialogCurbeSidePickLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the nine tagged views of the inflated root into an array whose slot order the
        // private constructor relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogCurbeSidePickLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means only the view model is observed, as local field 0; the five
        // views declared in the base class come from slots 8, 2, 1, 7 and 6.
        super(bindingComponent, root, 1 
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            );
        // Each captured view's tag is cleared, and the root then carries this binding through
        // setRootTag.
        this.dialogBottomButton.setTag(null);
        this.dialogMessage.setTag(null);
        this.dialogTitle.setTag(null);
        this.dialogTopButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tableNumberEdittxt.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which is also the pass that installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR, because 0x10 alone matches every mask in
                // executeBindings, so all views are refreshed and the watcher is attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set by a property change that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the only variable id this layout accepts and it routes to setViewModel; any other
        // id returns false so the caller can see it was ignored.
        if (23 == variableId) {
            setViewModel((com.talraVel.ui.dialog.orderTypeDialog.OrderCurbSideDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talraVel.ui.dialog.orderTypeDialog.OrderCurbSideDialogViewModel ViewModel) {
        // Registers the new view model as observed local field 0 and drops the old one, so its
        // property notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every mask except 0x10, so swapping the view model rebinds all bound
            // views but does not re-add the text watcher, which needs 0x10.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talraVel.ui.dialog.orderTypeDialog.OrderCurbSideDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talraVel.ui.dialog.orderTypeDialog.OrderCurbSideDialogViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed, so it sets the same bit as a new view model.
        // Each named property sets its own bit, and unknown ids return false so no rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // inputFinished
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 6) {
            // dialogNumberInputValue
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 10) {
            // inputValid
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so changes that arrive while views are
        // updating set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDialogNumberInputValueGetValue = null;
        Drawable viewModelInputValidDialogTopButtonBackground = null;
        java.lang.String viewModelInputValidDialogTopButtonText = null;
        java.lang.String viewModelInputFinishedDialogTopButtonText = null;
        int viewModelInputFinishedViewVISIBLEViewGONE = 0;
        int viewModelInputValidDialogTopButtonTextColor = 0;
        boolean viewModelInputFinished = false;
        boolean viewModelInputValid = false;
        int viewModelInputFinishedViewGONEViewVISIBLE = 0;
        OrderCurbSideDialogViewModel viewModel = mViewModel;
        java.lang.String dialogBottomButtonAndroidStringDialogEidtButtonTextDialogBottomButtonAndroidStringReselectReceivingMethod = null;
        java.lang.String dialogTitleAndroidStringUseThisNumberDialogTitleAndroidStringReceivingParkingLot = null;

        // Bits from 0x20 upward live only in this local copy and record which branch was taken;
        // 0x1000 records that inputValid was true and gates the top-button text below.
        if ((dirtyFlags & 0x1fL) != 0) {

                // The 0x13 mask (view model, inputFinished or full) covers everything that depends
                // on inputFinished alone; a null view model leaves the flag false, which gives the
                // number-entry state.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.inputFinished
                            viewModelInputFinished = viewModel.getInputFinished();
                        }
                    if((dirtyFlags & 0x1000L) != 0) {
                        if(viewModelInputFinished) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x13L) != 0) {
                        if(viewModelInputFinished) {
                                dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x20000L;
                        }
                    }

                        // Example: inputFinished true gives the title use_this_number and the
                        // bottom button dialog_eidt_button_text, shows the message and the number
                        // label, and hides the input, the image and the other label; false gives
                        // the reverse.
                        dialogTitleAndroidStringUseThisNumberDialogTitleAndroidStringReceivingParkingLot = ((viewModelInputFinished) ? (dialogTitle.getResources().getString(R.string.use_this_number)) : (dialogTitle.getResources().getString(R.string.receiving_parking_lot)));
                        dialogBottomButtonAndroidStringDialogEidtButtonTextDialogBottomButtonAndroidStringReselectReceivingMethod = ((viewModelInputFinished) ? (dialogBottomButton.getResources().getString(R.string.dialog_eidt_button_text)) : (dialogBottomButton.getResources().getString(R.string.reselect_receiving_method)));
                        viewModelInputFinishedViewVISIBLEViewGONE = ((viewModelInputFinished) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        viewModelInputFinishedViewGONEViewVISIBLE = ((viewModelInputFinished) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // This mask also includes the inputFinished bit, because the top-button text built
                // below depends on both flags.
                if ((dirtyFlags & 0x1bL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.inputValid
                            viewModelInputValid = viewModel.getInputValid();
                        }
                    if((dirtyFlags & 0x1bL) != 0) {
                        if(viewModelInputValid) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // Colour and background depend on inputValid only, hence the narrower 0x19
                    // mask.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelInputValid) {
                                dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        viewModelInputValidDialogTopButtonTextColor = getColorFromResource(dialogTopButton, ((viewModelInputValid) ? (R.color.heading_text_color) : (R.color.disable_text_on_button_color)));
                        viewModelInputValidDialogTopButtonBackground = getDrawableFromResource(dialogTopButton, ((viewModelInputValid) ? (R.drawable.dialog_rounded_button_yellow) : (R.drawable.dialog_rounded_button_grey)));
                    }
                }

                // The 0x15 mask re-reads the number when the number changes, when the view model
                // changes or when everything is invalidated.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dialogNumberInputValue
                            viewModelDialogNumberInputValueGetValue = viewModel.getDialogNumberInputValue();
                        }
                }
        }

        // 0x1000 was set above only when inputValid is true, so the confirm/done text is worked
        // out only when it will be shown. inputFinished is read again because the 0x13 block may
        // have been skipped; for example, when only inputValid changed, dirty is 0x8.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputFinished
                    viewModelInputFinished = viewModel.getInputFinished();
                }
            if((dirtyFlags & 0x1000L) != 0) {
                if(viewModelInputFinished) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x13L) != 0) {
                if(viewModelInputFinished) {
                        dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                }
            }

                // Shows confirm once the number is finished and done while it is still being
                // entered.
                viewModelInputFinishedDialogTopButtonText = ((viewModelInputFinished) ? (dialogTopButton.getResources().getString(R.string.confirm)) : (dialogTopButton.getResources().getString(R.string.done)));
        }

        if ((dirtyFlags & 0x1bL) != 0) {
                // an invalid input asks for the parking number instead
                viewModelInputValidDialogTopButtonText = ((viewModelInputValid) ? (viewModelInputFinishedDialogTopButtonText) : (dialogTopButton.getResources().getString(R.string.please_enter_parking_no)));
        }

        // All view writes happen after all reads, grouped by the same masks that computed the
        // values, so a view is touched only when its value was just worked out.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.dialogBottomButton, dialogBottomButtonAndroidStringDialogEidtButtonTextDialogBottomButtonAndroidStringReselectReceivingMethod);
            this.dialogMessage.setVisibility(viewModelInputFinishedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.dialogTitle, dialogTitleAndroidStringUseThisNumberDialogTitleAndroidStringReceivingParkingLot);
            this.mboundView3.setVisibility(viewModelInputFinishedViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelInputFinishedViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelInputFinishedViewGONEViewVISIBLE);
            this.tableNumberEdittxt.setVisibility(viewModelInputFinishedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setBackground(this.dialogTopButton, viewModelInputValidDialogTopButtonBackground);
            this.dialogTopButton.setTextColor(viewModelInputValidDialogTopButtonTextColor);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.dialogTopButton, viewModelInputValidDialogTopButtonText);
        }
        // The same value goes into the read-only label and the edit field, so both dialog states
        // show the current number.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDialogNumberInputValueGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableNumberEdittxt, viewModelDialogNumberInputValueGetValue);
        }
        // Runs only on full invalidation, so the two-way listener is attached to the edit field
        // once rather than on every view-model change.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tableNumberEdittxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tableNumberEdittxtandroidTextAttrChanged);
        }
    }
}
