/*
 * Keeps the log-in views and LoginViewModel in step through one bitmask of dirty flags. Setters
 * and LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, re-reads only the view-model values whose masks match, and
 * pushes them into the views. The three inverse listeners work the other way, copying user edits
 * back into the view model's MutableLiveData. The included toolbar binding is invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraVel.BR;
import com.talraVel.R;

/**
 * Binds the log-in form: userName and userPassword with two-way text, the save-email check box
 * two-way, and the log-in button calling performLogin. The register texts are not bound, so
 * LoginActivity can hide them.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.talraVel.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include: layout_toolbar sits inside the view at binding index 1, and its
     * binding is stored at index 6 of the ten-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, mapped to slots 7 to 9 so that the superclass
     * still receives references to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. Indexes 0 to 5 are views tagged in the layout, 6 is the toolbar
        // include, and 7 to 9 are the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.click_to_register_text_view, 7);
        sViewsWithIds.put(R.id.forgot_password_text_view, 8);
        sViewsWithIds.put(R.id.registration_text, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The log-in button at slot 5. Its click goes through mCallback1 to performLogin.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailAddressEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in the e-mail field and copies the text into
        // viewModel.userName. With no view model, or no LiveData, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.getValue()
            //         is viewModel.userName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailAddressEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel
            com.talraVel.ui.login.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.getUserName();

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    // The LiveData notification sets flag 0x1 and triggers a rebind.
                    // TextViewBindingAdapter.setText skips text that has not changed, so the
                    // cursor stays put and the round trip stops there.
                    viewModelUserName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Takes the same path from the password field into viewModel.userPassword, ending the
        // round trip the same way.
        @Override
        public void onChange() {
            // Inverse of viewModel.userPassword.getValue()
            //         is viewModel.userPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserPassword = null;
            // viewModel.userPassword != null
            boolean viewModelUserPasswordJavaLangObjectNull = false;
            // viewModel
            com.talraVel.ui.login.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserPassword = viewModel.getUserPassword();

                viewModelUserPasswordJavaLangObjectNull = (viewModelUserPassword) != (null);
                if (viewModelUserPasswordJavaLangObjectNull) {




                    viewModelUserPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the check box state into isSaveEmailAddressChecked whenever the user toggles it.
     */
    private androidx.databinding.InverseBindingListener saveEmailAddressCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isSaveEmailAddressChecked.getValue()
            //         is viewModel.isSaveEmailAddressChecked.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = saveEmailAddressCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isSaveEmailAddressChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSaveEmailAddressChecked = null;
            // viewModel.isSaveEmailAddressChecked != null
            boolean viewModelIsSaveEmailAddressCheckedJavaLangObjectNull = false;
            // viewModel
            com.talraVel.ui.login.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsSaveEmailAddressChecked = viewModel.isSaveEmailAddressChecked();

                viewModelIsSaveEmailAddressCheckedJavaLangObjectNull = (viewModelIsSaveEmailAddressChecked) != (null);
                if (viewModelIsSaveEmailAddressCheckedJavaLangObjectNull) {




                    // CompoundButtonBindingAdapter.setChecked acts only when the state differs, so
                    // the rebind this causes does not fire the listener again.
                    viewModelIsSaveEmailAddressChecked.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    // End Of Inverse Binding Event Handlers

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and fills the ten slots described by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: LiveData ids 0 to 2 and the toolbar at 3,
        // matching the cases of onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (com.talraVel.ui.customviews.CustomEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (com.talraVel.ui.customviews.CustomEditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[4]
            , (com.talraVel.databinding.LayoutToolbarBinding) bindings[6]
            );
        // The layout tags were needed only to find these views in mapBindings, so they are cleared
        // once the references are held.
        this.emailAddressEditText.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.parentLayout.setTag(null);
        this.passwordEditText.setTag(null);
        this.saveEmailAddressCheckBox.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.talraVel.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which attaches the listeners and the click callback and
        // pushes the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of or-ing it is enough. Every mask tested in
                // executeBindings contains this bit, so all values are re-read and the listeners
                // are set again.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated as well, because its bindings run inside this binding's
        // executeBindings.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included toolbar counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable in this layout. Any other id returns false, so the caller
        // knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.talraVel.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talraVel.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three LiveData masks, so a new view model makes the next pass
            // re-read every value and move the observers to the new LiveData. It does not touch
            // 0x20, so the listeners stay as they are.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding's own properties know that the view model changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner so it can observe any LiveData it binds.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, 0 to 2, or the toolbar's
        // slot, 3.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSaveEmailAddressChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeToolbarLayout((com.talraVel.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        // LiveData reports changes with BR._all. The bit makes the next pass re-read userName and
        // set the e-mail text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects only the password branch of executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveEmailAddressChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSaveEmailAddressChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects only the check-box branch.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.talraVel.databinding.LayoutToolbarBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 records a change in the toolbar, which rebinds itself through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the same lock the setters use, so a change arriving
        // during this pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserPassword = null;
        java.lang.String viewModelUserPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSaveEmailAddressChecked = null;
        java.lang.Boolean viewModelIsSaveEmailAddressCheckedGetValue = null;
        boolean viewModelIsSaveEmailAddressCheckedSafeUnbox = false;
        // Read once into a local so every branch sees the same view model, even if setViewModel
        // runs in the meantime.
        com.talraVel.ui.login.LoginViewModel viewModel = mViewModel;

        // 0x31 is the userName bit, the viewModel bit and the initial-pass bit together. After
        // setViewModel, for example, the flags are 0x10, and 0x10 & 0x31 is non-zero.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                // Slot 0 now observes the current LiveData and stops observing any earlier one. A
                // null argument leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelUserName);


                // With no LiveData the value stays null, and setText then clears the field.
                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }
        }
        // 0x32 is the userPassword bit, the viewModel bit and the initial-pass bit.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userPassword
                    viewModelUserPassword = viewModel.getUserPassword();
                }
                updateLiveDataRegistration(1, viewModelUserPassword);


                if (viewModelUserPassword != null) {
                    // read viewModel.userPassword.getValue()
                    viewModelUserPasswordGetValue = viewModelUserPassword.getValue();
                }
        }
        // 0x34 is the check-box bit, the viewModel bit and the initial-pass bit.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSaveEmailAddressChecked
                    viewModelIsSaveEmailAddressChecked = viewModel.isSaveEmailAddressChecked();
                }
                updateLiveDataRegistration(2, viewModelIsSaveEmailAddressChecked);


                // A null value unboxes to false through safeUnbox, so the box is shown unchecked
                // instead of causing a failure.
                if (viewModelIsSaveEmailAddressChecked != null) {
                    // read viewModel.isSaveEmailAddressChecked.getValue()
                    viewModelIsSaveEmailAddressCheckedGetValue = viewModelIsSaveEmailAddressChecked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSaveEmailAddressChecked.getValue())
                viewModelIsSaveEmailAddressCheckedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveEmailAddressCheckedGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailAddressEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailAddressEditTextandroidTextAttrChanged);
            // Reached only on the first pass or after invalidateAll. The click callback and the
            // three inverse listeners are attached here.
            this.mboundView5.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.saveEmailAddressCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, saveEmailAddressCheckBoxandroidCheckedAttrChanged);
        }
        // setText compares with the current text first, so an unchanged user name leaves the field
        // and its cursor alone.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailAddressEditText, viewModelUserNameGetValue);
        }
        // The password field is updated the same way, only when the text differs.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelUserPasswordGetValue);
        }
        // setChecked is skipped when the box already shows this state.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.saveEmailAddressCheckBox, viewModelIsSaveEmailAddressCheckedSafeUnbox);
        }
        // Runs the included toolbar's pending bindings last, within this same pass.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.talraVel.ui.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId can only be 1, the one callback created in the constructor, so it is not
        // checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The clicked view is passed on. Without a view model, the tap does nothing.
            viewModel.performLogin(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.userPassword
        flag 2 (0x4L): viewModel.isSaveEmailAddressChecked
        flag 3 (0x8L): toolbarLayout
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
