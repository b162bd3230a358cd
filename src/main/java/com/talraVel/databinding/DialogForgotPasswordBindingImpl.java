/*
 * Connects the forgot-password dialog to a LoginViewModel in one direction: the email field shows
 * the current value of the view model's userName LiveData. Setting the view model marks a dirty
 * bit. executeBindings then fetches userName, observes that LiveData as local field 0 and writes
 * its value into the field. Later LiveData updates arrive in onFieldChange and schedule another
 * pass.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

public class DialogForgotPasswordBindingImpl extends DialogForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.done_view, 2);
        sViewsWithIds.put(R.id.cancel_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits: 0x1 means the userName value changed, 0x2 the view model was replaced and 0x4 a full
     * invalidation; -1 marks everything dirty until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public DialogForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is cancel 3, done 2, email 1 and root 0; local field count 1 is for the
        // userName LiveData.
        super(bindingComponent, root, 1 
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.emailAddressEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (23 == variableId) {
            setViewModel((com.talraVel.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talraVel.ui.login.LoginViewModel ViewModel) {
        // The view model itself is not observed; only its userName LiveData is, and that
        // registration happens during executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the userName LiveData registered in executeBindings.
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        // LiveData reports only whole-value changes, under field id 0, so any other id needs no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String viewModelUserNameGetValue = null;
        com.talraVel.ui.login.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;

        // Every bit affects the single binding, so mask 0x7 covers all of them. Registration runs
        // on each pass so a new view model moves the observer to its LiveData; with a null view
        // model the registration is cleared and the field gets null text.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel != null ? viewModel.userName : null
                    viewModelUserName = ((viewModel != null) ? (viewModel.getUserName()) : (null));
                    updateLiveDataRegistration(0, viewModelUserName);

                    if (viewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserNameGetValue = viewModelUserName.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Only the view model's value is pushed into the field; edits made in the field are
            // not written back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailAddressEditText, viewModelUserNameGetValue);
        }
    }
}
