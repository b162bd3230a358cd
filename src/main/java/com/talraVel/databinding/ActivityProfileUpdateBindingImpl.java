/*
 * Drives the profile screen from a ProfileUpdateViewModel whose fullName and emailAddress are
 * MutableLiveData. Each pass reads the LiveData objects from the model, re-registers observation
 * of them as local fields 0 and 1, and copies their current values into mboundView2 and
 * mboundView3. When a LiveData emits, onFieldChange sets that field's dirty bit and a later pass
 * refreshes just that text; setViewModel sets a bit that refreshes both. The included toolbar is
 * mapped as local field 2 and is rebound after the texts on every pass.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraVel.BR;
import com.talraVel.R;

/**
 * Profile screen: shows viewModel.fullName and viewModel.emailAddress; the rows that open the
 * edit dialogs and the password, log-out and delete actions are looked up by id.
 */
public class ActivityProfileUpdateBindingImpl extends ActivityProfileUpdateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include sits inside mboundView1 at slot 1, and its binding goes to slot 4. Slots 5
        // to 9 hold the views found only by id, leaving 2 and 3 for the tagged text views.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.change_password_view, 5);
        sViewsWithIds.put(R.id.delete_account_view, 6);
        sViewsWithIds.put(R.id.email_address_layout, 7);
        sViewsWithIds.put(R.id.full_name_layout, 8);
        sViewsWithIds.put(R.id.log_out_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityProfileUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityProfileUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 is fullName, 1 is emailAddress and 2 is
        // toolbarLayout, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (com.talraVel.databinding.LayoutToolbarBinding) bindings[4]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and it lies in both 0x19 and 0x1a, so a full pass re-reads
                // both LiveData values; the toolbar binding is invalidated separately.
                mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this one. The
        // owner also scopes the LiveData registrations made in executeBindings.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFullName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbarLayout((com.talraVel.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFullName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFullName, int fieldId) {
        // Only a whole-object change (BR._all) marks the name dirty; any other field id returns
        // false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.talraVel.databinding.LayoutToolbarBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No text mask includes 0x4, so this bit only keeps hasPendingBindings true
                    // until the pass that ends with executeBindingsOn(toolbarLayout).
                    mDirtyFlags |= 0x4L;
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
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullName = null;
        java.lang.String viewModelFullNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;
        java.lang.String viewModelEmailAddressGetValue = null;
        com.talraVel.ui.profileUpdate.ProfileUpdateViewModel viewModel = mViewModel;

        // 0x19 is fullName (0x1), viewModel (0x8) and invalidate-all (0x10). For example, an
        // emitted name sets 0x1; 0x1 & 0x19 is nonzero and 0x1 & 0x1a is zero, so only the name
        // text is refreshed.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                }
                // Runs even when the model is null, passing null in that case. A LiveData from a
                // replaced model therefore stops being observed, and the new one is watched
                // instead.
                updateLiveDataRegistration(0, viewModelFullName);


                // A null model or LiveData leaves the value null, and setText below receives null.
                if (viewModelFullName != null) {
                    // read viewModel.fullName.getValue()
                    viewModelFullNameGetValue = viewModelFullName.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailAddress
                    viewModelEmailAddress = viewModel.getEmailAddress();
                }
                // Same registration as for the name, under local field id 1, which onFieldChange
                // maps back to bit 0x2.
                updateLiveDataRegistration(1, viewModelEmailAddress);


                if (viewModelEmailAddress != null) {
                    // read viewModel.emailAddress.getValue()
                    viewModelEmailAddressGetValue = viewModelEmailAddress.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFullNameGetValue);
        }
        // 0x1a is emailAddress (0x2), viewModel (0x8) and invalidate-all (0x10), mirroring the
        // name test.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEmailAddressGetValue);
        }
        // Runs last on every pass, whatever the flags, so the toolbar binding settles its own
        // pending work after the texts are set.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fullName
        flag 1 (0x2L): viewModel.emailAddress
        flag 2 (0x4L): toolbarLayout
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
