/*
 * Keeps a change-name dialog and a ProfileUpdateViewModel in sync in both directions for two text
 * fields. executeBindings copies lastName and firstName into their EditTexts and uses isValidInput
 * to enable changeView. For each EditText, an inverse listener writes edits back to the matching
 * LiveData and an after-text-changed callback calls notifyDataChanged. mDirtyFlags records pending
 * work: 0x1 for lastName, 0x2 for firstName, 0x4 for isValidInput, 0x8 for a new view model and
 * 0x10 for a full refresh. Setters and observers set bits and request a rebind, and
 * executeBindings takes and clears them under the object lock, so the constructor ends with
 * invalidateAll to let the first pass install both watchers.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraVel.R;

public class DialogChangeNameBindingImpl extends DialogChangeNameBinding implements com.talraVel.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only cancel_view is found by resource id, in slot 4. The other views are located by
        // their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.cancel_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // callbacks
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback7;
    /**
     * mCallback7 (id 2) is attached to firstNameEditText and mCallback6 (id 1) to
     * lastNameEditText. Both end in the same notifyDataChanged call.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies firstNameEditText's text into viewModel.firstName after an edit. With no view
        // model, or a null firstName, the edit stays only in the view. The write fires the slot-1
        // observer, which marks bit 0x2 for a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName
            java.lang.String viewModelFirstNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEditText);
            // viewModel
            com.talraVel.ui.profileUpdate.ProfileUpdateViewModel viewModel = mViewModel;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The view model was read once into a local above, so a concurrent setViewModel cannot
            // change the target between this check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.setValue(((java.lang.String) (viewModelFirstNameGetValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener lastNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the first-name listener but writes lastName, whose observer sits in slot 0
        // and marks bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName
            java.lang.String viewModelLastNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEditText);
            // viewModel
            com.talraVel.ui.profileUpdate.ProfileUpdateViewModel viewModel = mViewModel;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.setValue(((java.lang.String) (viewModelLastNameGetValue)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so a rebind counts as pending until invalidateAll narrows the
     * flags to 0x10.
     */
    private long mDirtyFlags = -1L;
    public DialogChangeNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root LinearLayout, 1 lastNameEditText, 2
        // firstNameEditText, 3 changeView and 4 cancelView, matching the casts and constructor
        // order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogChangeNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three observed fields: slot 0 is lastName, slot 1 firstName and slot 2
        // isValidInput. These ids must match updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.changeView.setTag(null);
        this.firstNameEditText.setTag(null);
        this.lastNameEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.talraVel.generated.callback.AfterTextChanged(this, 2);
        mCallback6 = new com.talraVel.generated.callback.AfterTextChanged(this, 1);
        // Must come after both callbacks exist, because the first executeBindings passes them to
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, yet every mask in executeBindings (0x19, 0x1a, 0x1c and 0x10)
                // contains it, so both texts, the enabled state and the watchers are all bound.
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
        // Id 23 is the viewModel variable. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // 23: viewModel
        if (23 == variableId) {
            setViewModel((com.talraVel.ui.profileUpdate.ProfileUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talraVel.ui.profileUpdate.ProfileUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in 0x19, 0x1a and 0x1c, so all three LiveData fields are re-read and
            // re-observed. It is not in 0x10, so the text watchers stay as installed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Keys are the slot ids from updateLiveDataRegistration. Slot 0 is lastName, not
        // firstName, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsValidInput((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, marks bit 0x1. Returning true tells the base class to
     * request a rebind.
     */
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the lastName handler but marks bit 0x2 for firstName.
     */
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule but marks bit 0x4 for isValidInput.
     */
    private boolean onChangeViewModelIsValidInput(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsValidInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so changes that arrive during binding
        // set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String viewModelFirstNameGetValue = null;
        java.lang.String viewModelLastNameGetValue = null;
        boolean viewModelIsValidInputJavaLangObjectNull = false;
        java.lang.Boolean viewModelIsValidInputGetValue = null;
        // variable declarations
        com.talraVel.ui.profileUpdate.ProfileUpdateViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsValidInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // read viewModel
            viewModel = mViewModel;
        }
        // 0x19 is 0x10|0x8|0x1. For example, if only firstName changed (0x2), then 0x2 & 0x19 is 0
        // and lastName is neither re-read nor rewritten.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                }
            // Re-points slot 0's observer at the current lastName LiveData, or at nothing when it
            // is null, so a replaced view model's field stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelLastName);

            if (viewModelLastName != null) {
                // read viewModel.lastName.getValue()
                viewModelLastNameGetValue = viewModelLastName.getValue();
            }
        }
        // 0x1a is 0x10|0x8|0x2, so this runs on a full refresh, a new view model or a firstName
        // change.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                }
            updateLiveDataRegistration(1, viewModelFirstName);

            if (viewModelFirstName != null) {
                // read viewModel.firstName.getValue()
                viewModelFirstNameGetValue = viewModelFirstName.getValue();
            }
        }
        // 0x1c is 0x10|0x8|0x4, so this runs on a full refresh, a new view model or an
        // isValidInput change.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isValidInput
                    viewModelIsValidInput = viewModel.isValidInput();
                }
            updateLiveDataRegistration(2, viewModelIsValidInput);

            // A missing view model, a missing LiveData or a null value leaves null. safeUnbox
            // turns that into false, which disables changeView.
            if (viewModelIsValidInput != null) {
                // read viewModel.isValidInput.getValue()
                viewModelIsValidInputGetValue = viewModelIsValidInput.getValue();
            }


            // read safe_unbox(viewModel.isValidInput.getValue())
            viewModelIsValidInputJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValidInputGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            this.changeView.setEnabled(viewModelIsValidInputJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, viewModelFirstNameGetValue);
        }
        // Watchers are installed only on a full refresh, so replacing the view model keeps the
        // existing listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            // Each EditText gets its own inverse listener, so an edit is written only to its own
            // field. Both callbacks lead to notifyDataChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback7, firstNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback6, lastNameEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, viewModelLastNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // Both ids run the same code on the current view model. The id only records which EditText
        // fired: 2 for first name and 1 for last name.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.talraVel.ui.profileUpdate.ProfileUpdateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.notifyDataChanged();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.talraVel.ui.profileUpdate.ProfileUpdateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.notifyDataChanged();
                }
                break;
            }
        }
    }
}
