/*
 * Connects the registration screen's views to a RegistrationViewModel in both directions through
 * the AndroidX Data Binding library. When the user edits the five text fields or the terms
 * checkbox, inverse listeners push the new values into the view model's MutableLiveData. Changes
 * to those LiveData, and to five error-text LiveData, set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the flags under the object's lock, re-reads only
 * the LiveData whose bits are set, re-registers their observers and writes the values into the
 * views. The included toolbar binding is invalidated, rebound and given the lifecycle owner along
 * with this one, and a click on one text view calls performSignUp on the view model.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implements the click-callback Listener so that mCallback5 can route its clicks back into
 * _internalCallbackOnClick, passing the source id it was created with.
 */
public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding implements com.talraVel.generated.callback.OnClickListener.Listener {

    /**
     * Layout-include table handed to mapBindings: it says which slot of the bindings array
     * receives the nested toolbar binding and under which parent view.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expressions to fixed slots in the bindings
     * array, so mapBindings can still find them by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 18 slots, 0 through 17; every index cast in the private constructor must
        // stay below this size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The toolbar layout is included inside the view in slot 1 (the AppBarLayout), and its
        // binding object is placed in slot 14, which the constructor passes to the base class as
        // toolbarLayout.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {14},
            new int[] {com.talraVel.R.layout.layout_toolbar});
        // The three ids below take the last slots, 15 to 17, after the slots used by bound views
        // and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 15 reaches the base class as an AppCompatTextView, so the view behind this id must
        // be of that type or the cast in the constructor fails.
        sViewsWithIds.put(com.talraVel.R.id.tnc_text_view, 15);
        sViewsWithIds.put(com.talraVel.R.id.privacy_policy_text_view, 16);
        sViewsWithIds.put(com.talraVel.R.id.receipt_info_text_view, 17);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    /**
     * Kept privately because the base class has no field for it; its enabled state follows the
     * terms checkbox and its click runs mCallback5.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    // Inverse Binding Event Handlers
    private InverseBindingListener acceptCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes. It copies the new state into
        // isTncAccepted, and that LiveData's observer then marks bit 0x2 dirty, so the checkbox
        // and the enabled state of the sign-up view are refreshed from the model.
        @Override
        public void onChange() {
            // Inverse of viewModel.isTncAccepted()
            //         is viewModel.isTncAccepted().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = acceptCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isTncAccepted()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTncAccepted = null;
            // viewModel.isTncAccepted() != null
            boolean viewModelIsTncAcceptedJavaLangObjectNull = false;
            // viewModel
            com.talraVel.ui.registration.RegistrationViewModel viewModel = mViewModel;

            // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
            // between the null check and the use. With no view model bound, the user's change is
            // simply not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The LiveData is fetched again on every change rather than cached, so a view
                // model that returns a different instance is still the one written to.
                viewModelIsTncAccepted = viewModel.isTncAccepted();

                viewModelIsTncAcceptedJavaLangObjectNull = (viewModelIsTncAccepted) != (null);
                if (viewModelIsTncAcceptedJavaLangObjectNull) {

                    // The primitive is boxed into a Boolean for setValue. MutableLiveData.setValue
                    // must run on the main thread, which is where CompoundButton change callbacks
                    // arrive.
                    viewModelIsTncAccepted.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Attached to the email field as a TextWatcher in executeBindings. Each keystroke copies the
     * field's full text into the view model's email LiveData.
     */
    private InverseBindingListener emailAddressEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Because the write notifies the email observer (local field 2, bit 0x4), the next binding
        // pass sets the same text back. TextViewBindingAdapter.setText leaves the field untouched
        // when the text is unchanged, so the echo does not reset the cursor or loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailAddressEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talraVel.ui.registration.RegistrationViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;

            // When the view model or its email LiveData is null, the typed text stays only in the
            // widget and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Feeds the first-name field's text into firstName. That LiveData is observed as local field
     * 8, so each edit also marks bit 0x100 and later re-applies the same text to the field.
     */
    private InverseBindingListener firstNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName
            //         is viewModel.firstName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talraVel.ui.registration.RegistrationViewModel viewModel = mViewModel;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;

            // The null checks keep a binding created before setViewModel, or a view model whose
            // getter returns null, from throwing on every keystroke.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {

                    viewModelFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Feeds the last-name field's text into lastName, observed as local field 7 (bit 0x80).
     */
    private InverseBindingListener lastNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName
            //         is viewModel.lastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talraVel.ui.registration.RegistrationViewModel viewModel = mViewModel;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;

            // Same guard order as the other listeners: view model first, then its LiveData; only
            // when both exist is the value written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {

                    viewModelLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Feeds the password field's text into password, observed as local field 4 (bit 0x10). The
     * text is stored as a plain String in the LiveData.
     */
    private InverseBindingListener passwordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talraVel.ui.registration.RegistrationViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

            // With no view model, the password typed into the field never reaches the model, so
            // performSignUp would see whatever the model already held.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Feeds the second email field into repeatedEmail, observed as local field 0 (bit 0x1).
     */
    private InverseBindingListener repeatEmailAddressEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.repeatedEmail
            //         is viewModel.repeatedEmail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(repeatEmailAddressEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talraVel.ui.registration.RegistrationViewModel viewModel = mViewModel;
            // viewModel.repeatedEmail != null
            boolean viewModelRepeatedEmailJavaLangObjectNull = false;
            // viewModel.repeatedEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRepeatedEmail = null;

            // Empty text reaches the model as an empty string, because getTextString returns the
            // field's current text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRepeatedEmail = viewModel.getRepeatedEmail();

                viewModelRepeatedEmailJavaLangObjectNull = (viewModelRepeatedEmail) != (null);
                if (viewModelRepeatedEmailJavaLangObjectNull) {

                    viewModelRepeatedEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Of Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    /**
     * Public entry used when inflating or binding an existing view tree. mapBindings walks the
     * root and fills an 18-slot array using the include and id tables, which the private
     * constructor then unpacks. mDirtyFlags starts at -1L (every bit set) until the constructor's
     * invalidateAll replaces it.
     */
    public ActivityRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match where mapBindings placed the view; a wrong index surfaces as a
     * ClassCastException at inflation.
     */
    private ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 12 sizes the table of observed objects, matching local field ids 0 to 11
        // handled in onFieldChange.
        super(bindingComponent, root, 12
            , (android.widget.CheckBox) bindings[12]
            , (com.talraVel.ui.customviews.CustomEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.talraVel.ui.customviews.CustomEditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.talraVel.ui.customviews.CustomEditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (com.talraVel.ui.customviews.CustomEditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.talraVel.ui.customviews.CustomEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.talraVel.databinding.LayoutToolbarBinding) bindings[14]
            );
        // Clearing each view's tag removes the binding tags used while mapping, so the views' tags
        // are free for other uses.
        this.acceptCheckBox.setTag(null);
        this.emailAddressEditText.setTag(null);
        this.emailErrorTextView.setTag(null);
        this.firstNameEditText.setTag(null);
        this.firstNameErrorTextView.setTag(null);
        this.lastNameEditText.setTag(null);
        this.lastNameErrorTextView.setTag(null);
        // Slot 1 is the AppBarLayout parent of the included toolbar, kept here only so its tag can
        // be cleared.
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.parentLayout.setTag(null);
        this.passwordEditText.setTag(null);
        this.passwordErrorTextView.setTag(null);
        this.repeatEmailAddressEditText.setTag(null);
        this.repeatedEmailErrorTxtView.setTag(null);
        // Stores this binding on the root view, so the library can look up the binding later from
        // the view tree.
        setRootTag(root);
        // listeners
        mCallback5 = new com.talraVel.generated.callback.OnClickListener(this, 1);
        // Sets the dirty flags to the full-rebind bit and schedules the first binding pass, which
        // also attaches the text watchers and the click listener.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. Plain assignment, not OR, replaces any pending bits, because
     * 0x2000 already passes every mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The included toolbar binding keeps its own dirty state, so it must be invalidated
        // separately or it would keep stale values.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the toolbar binding has its own;
     * the lock is released before asking the toolbar.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by code that knows only the variable id. Id 23 is routed to
     * setViewModel; any other id is ignored, and the false result reports it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23: viewModel
        if (23 == variableId) {
            // A value that is not a RegistrationViewModel throws ClassCastException here instead
            // of being ignored.
            setViewModel((com.talraVel.ui.registration.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x1000, which is part of every LiveData mask in
     * executeBindings. As a result, the next pass re-reads all eleven LiveData from the new model
     * and moves the observers off the old one.
     */
    @Override
    public void setViewModel(@Nullable com.talraVel.ui.registration.RegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of the binding itself that property 23 changed, then schedules the pass
        // through the base class.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * LiveData observers registered by updateLiveDataRegistration are tied to this owner; the
     * toolbar binding gets the same owner so its own LiveData bindings update with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the index passed to
     * updateLiveDataRegistration in executeBindings (0 to 4 and 6 to 11), and 5 goes to the
     * toolbar binding's handler. Returning true asks for a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRepeatedEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsTncAccepted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailInputErrText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeToolbarLayout((com.talraVel.databinding.LayoutToolbarBinding) object, fieldId);
            case 6 :
                return onChangeViewModelPasswordInputErrText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelRepeatedEmailInputErrText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelFirstNameInputErrText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelLastNameInputErrText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelRepeatedEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRepeatedEmail, int fieldId) {
        // Marks only the repeated-email bit, so the next pass refreshes just that field's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives both the checkbox's checked state and the enabled state of the sign-up view.
     */
    private boolean onChangeViewModelIsTncAccepted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTncAccepted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the email field's text.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the email error text.
     */
    private boolean onChangeViewModelEmailInputErrText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailInputErrText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the password field's text.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records a change to the included toolbar binding itself under bit 0x20.
     */
    private boolean onChangeToolbarLayout(com.talraVel.databinding.LayoutToolbarBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the password error text.
     */
    private boolean onChangeViewModelPasswordInputErrText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordInputErrText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the last-name field's text.
     */
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes the first-name field's text.
     */
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the repeated-email error text.
     */
    private boolean onChangeViewModelRepeatedEmailInputErrText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRepeatedEmailInputErrText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes both the first-name error text and its visibility.
     */
    private boolean onChangeViewModelFirstNameInputErrText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstNameInputErrText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes the last-name error text.
     */
    private boolean onChangeViewModelLastNameInputErrText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastNameInputErrText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views, run by the library after a rebind is requested.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a LiveData change that lands during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRepeatedEmailValue = null;
        // Read once so every block in this pass sees the same view model even if setViewModel runs
        // meanwhile.
        com.talraVel.ui.registration.RegistrationViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailInputErrTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTncAccepted = null;
        java.lang.String viewModelRepeatedEmailInputErrTextValue = null;
        java.lang.String viewModelPasswordInputErrTextValue = null;
        java.lang.String viewModelLastNameInputErrTextValue = null;
        boolean viewModelIsTncAcceptedGetValue = false;
        int viewModelFirstNameInputErrTextValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRepeatedEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailInputErrText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordInputErrText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRepeatedEmailInputErrText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstNameInputErrText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameInputErrText = null;
        java.lang.String viewModelPasswordValue = null;
        java.lang.String viewModelFirstNameValue = null;
        java.lang.String viewModelLastNameValue = null;
        java.lang.String viewModelFirstNameInputErrTextValue = null;
        java.lang.String viewModelEmailValue = null;

        // 0x3fdf covers bits 0x1 to 0x2000 except 0x20, so a change flagged only on the toolbar
        // skips all view-model reads. Example: a lone email change gives 0x4, and 0x4 & 0x3fdf is
        // nonzero, so this block is entered.
        if ((dirtyFlags & 0x3fdfL) != 0) {


            // Each mask is one field's bit plus 0x1000 (new view model) and 0x2000 (full rebind).
            // With dirtyFlags 0x4, 0x4 & 0x3001 is 0, so this block is skipped while the email
            // block below runs.
            if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.repeatedEmail
                    viewModelRepeatedEmail = viewModel.getRepeatedEmail();
                }
                // Re-points observer slot 0 at the current LiveData, dropping the observer on any
                // previous instance; with null the slot is just cleared. Without this, a new view
                // model's repeatedEmail would never notify the binding.
                updateLiveDataRegistration(0, viewModelRepeatedEmail);


                // A null LiveData or null value leaves the text null, which setText below writes
                // into the field.
                if (viewModelRepeatedEmail != null) {
                    // read viewModel.repeatedEmail.getValue()
                    viewModelRepeatedEmailValue = viewModelRepeatedEmail.getValue();
                }
            }
            // isTncAccepted is a method on the view model, not a getter, but it is observed in
            // slot 1 like the rest.
            if ((dirtyFlags & 0x3002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTncAccepted()
                    viewModelIsTncAccepted = viewModel.isTncAccepted();
                }
                // safeUnbox turns a missing LiveData or a null value into false, so in that case
                // the checkbox shows unchecked and the sign-up view is disabled.
                updateLiveDataRegistration(1, viewModelIsTncAccepted);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTncAccepted().getValue())
                viewModelIsTncAcceptedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTncAccepted != null ? viewModelIsTncAccepted.getValue() : null);
            }
            // Email text, observed in slot 2 and written to emailAddressEditText below.
            if ((dirtyFlags & 0x3004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(2, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailValue = viewModelEmail.getValue();
                }
            }
            // Email error text, observed in slot 3; only its text is bound, not its visibility.
            if ((dirtyFlags & 0x3008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailInputErrText
                    viewModelEmailInputErrText = viewModel.getEmailInputErrText();
                }
                updateLiveDataRegistration(3, viewModelEmailInputErrText);


                if (viewModelEmailInputErrText != null) {
                    // read viewModel.emailInputErrText.getValue()
                    viewModelEmailInputErrTextValue = viewModelEmailInputErrText.getValue();
                }
            }
            // Password text, observed in slot 4.
            if ((dirtyFlags & 0x3010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(4, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordValue = viewModelPassword.getValue();
                }
            }
            // Slot 5 belongs to the toolbar, so the password error text uses slot 6 and bit 0x40.
            if ((dirtyFlags & 0x3040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordInputErrText
                    viewModelPasswordInputErrText = viewModel.getPasswordInputErrText();
                }
                updateLiveDataRegistration(6, viewModelPasswordInputErrText);


                if (viewModelPasswordInputErrText != null) {
                    // read viewModel.passwordInputErrText.getValue()
                    viewModelPasswordInputErrTextValue = viewModelPasswordInputErrText.getValue();
                }
            }
            // Last-name text, observed in slot 7.
            if ((dirtyFlags & 0x3080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                }
                updateLiveDataRegistration(7, viewModelLastName);


                if (viewModelLastName != null) {
                    // read viewModel.lastName.getValue()
                    viewModelLastNameValue = viewModelLastName.getValue();
                }
            }
            // First-name text, observed in slot 8.
            if ((dirtyFlags & 0x3100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                }
                updateLiveDataRegistration(8, viewModelFirstName);


                if (viewModelFirstName != null) {
                    // read viewModel.firstName.getValue()
                    viewModelFirstNameValue = viewModelFirstName.getValue();
                }
            }
            // Repeated-email error text, observed in slot 9.
            if ((dirtyFlags & 0x3200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.repeatedEmailInputErrText
                    viewModelRepeatedEmailInputErrText = viewModel.getRepeatedEmailInputErrText();
                }
                updateLiveDataRegistration(9, viewModelRepeatedEmailInputErrText);


                if (viewModelRepeatedEmailInputErrText != null) {
                    // read viewModel.repeatedEmailInputErrText.getValue()
                    viewModelRepeatedEmailInputErrTextValue = viewModelRepeatedEmailInputErrText.getValue();
                }
            }
            // First-name error text, observed in slot 10. It is the only error whose visibility is
            // bound as well as its text.
            if ((dirtyFlags & 0x3400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstNameInputErrText
                    viewModelFirstNameInputErrText = viewModel.getFirstNameInputErrText();
                }
                updateLiveDataRegistration(10, viewModelFirstNameInputErrText);


                if (viewModelFirstNameInputErrText != null) {
                    // read viewModel.firstNameInputErrText.getValue()
                    viewModelFirstNameInputErrTextValue = viewModelFirstNameInputErrText.getValue();
                }


                // read android.text.TextUtils.isEmpty(viewModel.firstNameInputErrText.getValue())
                boolean textUtilsIsEmptyViewModelFirstNameInputErrTextValue = android.text.TextUtils.isEmpty(viewModelFirstNameInputErrTextValue);
                if ((dirtyFlags & 0x3400L) != 0) {
                    if (textUtilsIsEmptyViewModelFirstNameInputErrTextValue) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // the error text is hidden while it is empty
                viewModelFirstNameInputErrTextValueViewGONEViewVISIBLE = textUtilsIsEmptyViewModelFirstNameInputErrTextValue ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Last-name error text, observed in slot 11.
            if ((dirtyFlags & 0x3800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastNameInputErrText
                    viewModelLastNameInputErrText = viewModel.getLastNameInputErrText();
                }
                updateLiveDataRegistration(11, viewModelLastNameInputErrText);


                if (viewModelLastNameInputErrText != null) {
                    // read viewModel.lastNameInputErrText.getValue()
                    viewModelLastNameInputErrTextValue = viewModelLastNameInputErrText.getValue();
                }
            }
        }
        // Checked state and sign-up enablement share one value: accepting the terms enables the
        // view, and unchecking disables it. CompoundButtonBindingAdapter.setChecked skips the call
        // when the state already matches, so the value written back by the inverse listener does
        // not cycle.
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.acceptCheckBox, viewModelIsTncAcceptedGetValue);
            this.mboundView13.setEnabled(viewModelIsTncAcceptedGetValue);
        }
        // Listeners are attached only on the full-rebind bit, so they are set on the first pass
        // and after invalidateAll, not on every value change. Passing the inverse listener to
        // setTextWatcher is what makes each text field two-way.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.acceptCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, acceptCheckBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailAddressEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailAddressEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameEditTextandroidTextAttrChanged);
            // Click handling goes through mCallback5, which reads the current view model at click
            // time rather than when this line runs.
            this.mboundView13.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.repeatEmailAddressEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, repeatEmailAddressEditTextandroidTextAttrChanged);
        }
        // The write order below is independent per field; each view is touched only when its own
        // bit, 0x1000 or 0x2000 is set.
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailAddressEditText, viewModelEmailValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailErrorTextView, viewModelEmailInputErrTextValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, viewModelFirstNameValue);
        }
        // Example: an empty or null error text yields View.GONE, so the label disappears; any
        // non-empty text shows it with VISIBLE.
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameErrorTextView, viewModelFirstNameInputErrTextValue);
            this.firstNameErrorTextView.setVisibility(viewModelFirstNameInputErrTextValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, viewModelLastNameValue);
        }
        // Unlike the first-name error, the other error views keep whatever visibility the layout
        // gives them and only their text changes.
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameErrorTextView, viewModelLastNameInputErrTextValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordErrorTextView, viewModelPasswordInputErrTextValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatEmailAddressEditText, viewModelRepeatedEmailValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatedEmailErrorTxtView, viewModelRepeatedEmailInputErrTextValue);
        }
        // Runs the toolbar binding's pending work as part of this pass, so its views update
        // together with this screen.
        executeBindingsOn(toolbarLayout);
    }
    // callback impl for `performSignUp` callback listener
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.talraVel.ui.registration.RegistrationViewModel viewModel = mViewModel;


        // The click is dropped when no view model is bound; otherwise it is forwarded with the
        // clicked view as argument.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // sourceId is not consulted because mCallback5, with id 1, is the only callback routed
            // here.
            viewModel.performSignUp(callbackArg_0);
        }
    }
}
