/*
 * Keeps a change-email dialog and a ProfileUpdateViewModel in sync in both directions.
 * executeBindings copies emailAddress into the EditText and uses isValidInput to enable
 * changeView. An after-text-changed hook writes each edit back into emailAddress and calls the
 * view model's notifyDataChanged. Pending work is kept as bits in mDirtyFlags: 0x1 means
 * emailAddress changed, 0x2 isValidInput changed, 0x4 a new view model and 0x8 a full refresh.
 * Setters and LiveData observers set bits and request a rebind, and executeBindings takes and
 * clears them under the object lock, so the constructor must end with invalidateAll for the first
 * pass to install the text watcher.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraVel.R;

public class DialogChangeEmailAddressBindingImpl extends DialogChangeEmailAddressBinding implements com.talraVel.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only cancel_view is found by resource id, and it lands in slot 3 of the bindings array.
        // The views whose tags the constructor clears are located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // callbacks
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailAddressEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the user edits the text and copies the EditText's current string into
        // viewModel.emailAddress. If there is no view model, or its emailAddress is null, the edit
        // is dropped and lives only in the view. Setting the value fires the slot-0 observer,
        // which marks bit 0x1 and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailAddress
            java.lang.String viewModelEmailAddressGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailAddressEditText);
            // viewModel
            com.talraVel.ui.profileUpdate.ProfileUpdateViewModel viewModel = mViewModel;
            // viewModel.emailAddress != null
            boolean viewModelEmailAddressJavaLangObjectNull = false;
            // viewModel.emailAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // mViewModel was read once into a local above, so a setViewModel call from another
            // thread cannot swap the target between this null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailAddress = viewModel.getEmailAddress();

                viewModelEmailAddressJavaLangObjectNull = (viewModelEmailAddress) != (null);
                if (viewModelEmailAddressJavaLangObjectNull) {




                    viewModelEmailAddress.setValue(((java.lang.String) (viewModelEmailAddressGetValue)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;
    public DialogChangeEmailAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a four-slot array (slots 0 to 3), which the
        // private constructor unpacks by casting each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogChangeEmailAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observed fields: slot 0 is emailAddress and slot 1 is isValidInput. These
        // ids must match the ones used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.changeView.setTag(null);
        this.emailAddressEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.talraVel.generated.callback.AfterTextChanged(this, 1);
        // Must come last, after mCallback3 exists, because the first executeBindings hands that
        // callback to the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, yet every binding reruns because each mask in executeBindings
                // includes it: 0x8 & 0xd, 0x8 & 0xe and 0x8 & 0x8 are all non-zero.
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
        // Id 23 is the viewModel variable. Any other id returns false so the caller knows nothing
        // was set, and a value of the wrong type for id 23 fails the cast.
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
            // Bit 0x4 is inside both 0xd and 0xe, so both LiveData fields are re-read and
            // re-observed. It is outside 0x8, so the text watcher is not reinstalled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch keys are the slot ids given to updateLiveDataRegistration. An unknown slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsValidInput((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the LiveData value changed as a whole, marks bit 0x1. Returning true
     * tells the base class to request a rebind, and any other field id is ignored.
     */
    private boolean onChangeViewModelEmailAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailAddress, int fieldId) {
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
     * Follows the same rule as the emailAddress handler but marks bit 0x2 for isValidInput.
     */
    private boolean onChangeViewModelIsValidInput(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsValidInput, int fieldId) {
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
        // Snapshots and clears the flags in one locked step. A change that arrives while bindings
        // run then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        boolean viewModelIsValidInputJavaLangObjectNull = false;
        java.lang.String viewModelEmailAddressGetValue = null;
        java.lang.Boolean viewModelIsValidInputGetValue = null;
        // variable declarations
        com.talraVel.ui.profileUpdate.ProfileUpdateViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsValidInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // read viewModel
            viewModel = mViewModel;
        }
        // 0xd is 0x1|0x4|0x8, so this runs when emailAddress changed, the view model was replaced,
        // or a full refresh is pending. A change to isValidInput alone (0x2) leaves the text
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailAddress
                    viewModelEmailAddress = viewModel.getEmailAddress();
                }
            // Re-points slot 0's observer at the current LiveData, or at nothing when it is null,
            // so the field of a replaced view model stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelEmailAddress);

            if (viewModelEmailAddress != null) {
                // read viewModel.emailAddress.getValue()
                viewModelEmailAddressGetValue = viewModelEmailAddress.getValue();
            }
        }
        // 0xe is 0x2|0x4|0x8, so this runs when isValidInput changed, the view model was replaced,
        // or a full refresh is pending.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isValidInput
                    viewModelIsValidInput = viewModel.isValidInput();
                }
            updateLiveDataRegistration(1, viewModelIsValidInput);

            // A missing view model, a missing LiveData or a null value all leave a null Boolean.
            // safeUnbox turns that into false, so changeView ends up disabled.
            if (viewModelIsValidInput != null) {
                // read viewModel.isValidInput.getValue()
                viewModelIsValidInputGetValue = viewModelIsValidInput.getValue();
            }


            // read safe_unbox(viewModel.isValidInput.getValue())
            viewModelIsValidInputJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValidInputGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            this.changeView.setEnabled(viewModelIsValidInputJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailAddressEditText, viewModelEmailAddressGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Both hooks fire after each edit: mCallback3 leads to notifyDataChanged, and the
            // inverse listener writes the text into emailAddress.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailAddressEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback3, emailAddressEditTextandroidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.talraVel.ui.profileUpdate.ProfileUpdateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback3, with id 1, is the only callback routed here.
        // With no view model the edit goes unreported.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.notifyDataChanged();
        }
    }
}
