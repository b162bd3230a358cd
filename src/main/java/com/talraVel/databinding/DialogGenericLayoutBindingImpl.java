/*
 * Binds the generic dialog's title and message to the dialogTitle and dialogMessage LiveData of a
 * DialogViewModel. Each LiveData is observed as its own local field, so a change to one sets only
 * its dirty bit and executeBindings refreshes just that text view. Replacing the view model or
 * invalidating everything refreshes both. The button RecyclerView is only located, never written.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

public class DialogGenericLayoutBindingImpl extends DialogGenericLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The button list has an id but no binding, so it is found by id into slot 3.
        sViewsWithIds.put(R.id.button_list_rv, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Bits: 0x1 is the title value, 0x2 the message value, 0x4 a replaced view model and 0x8 a
     * full invalidation; -1 means everything is dirty until invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public DialogGenericLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogGenericLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the title LiveData and 1 for the message LiveData.
        super(bindingComponent, root, 2 
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dialogMessage.setTag(null);
        this.dialogTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 23 is the only id accepted and routes to setViewModel; other ids return false.
        if (23 == variableId) {
            setViewModel((com.talraVel.ui.dialog.DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talraVel.ui.dialog.DialogViewModel ViewModel) {
        // The view model itself is not observed; its LiveData fields are registered when bindings
        // run.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field number tells which LiveData changed; unknown fields return false, so
        // nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDialogTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDialogMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDialogTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDialogTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDialogMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDialogMessage, int fieldId) {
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
        // Snapshots and clears the bits under the lock, so updates that arrive during binding
        // schedule a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDialogMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDialogMessage = null;
        com.talraVel.ui.dialog.DialogViewModel viewModel = mViewModel;
        java.lang.String viewModelDialogTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDialogTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers the title, the view model or a full invalidation. Example: if only the
            // message LiveData posts a value, dirty is 0x2; 0x2 & 0xd is 0, so the title is
            // neither re-read nor re-registered, while 0x2 & 0xe is nonzero and the message is
            // refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel != null ? viewModel.dialogTitle : null
                        viewModelDialogTitle = ((viewModel != null) ? (viewModel.getDialogTitle()) : (null));
                        // Registering on each pass moves the observer when the view model or its
                        // LiveData instance changes, and a null value clears it.
                        updateLiveDataRegistration(0, viewModelDialogTitle);

                        if (viewModelDialogTitle != null) {
                            // read viewModel.dialogTitle.getValue()
                            viewModelDialogTitleGetValue = viewModelDialogTitle.getValue();
                        }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel != null ? viewModel.dialogMessage : null
                        viewModelDialogMessage = ((viewModel != null) ? (viewModel.getDialogMessage()) : (null));
                        updateLiveDataRegistration(1, viewModelDialogMessage);

                        if (viewModelDialogMessage != null) {
                            // read viewModel.dialogMessage.getValue()
                            viewModelDialogMessageGetValue = viewModelDialogMessage.getValue();
                        }
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when its value was
        // just computed.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogMessage, viewModelDialogMessageGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTitle, viewModelDialogTitleGetValue);
        }
    }
}
