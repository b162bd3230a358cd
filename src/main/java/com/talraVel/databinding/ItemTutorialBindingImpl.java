/*
 * Displays one tutorial entry from an AppTutorialItemViewModel: an image resource, a title and a
 * content text. setViewModel stores the view model and also registers it as observed slot 0. A
 * change notification from that view model therefore sets the same dirty bit 0x1 as replacing it.
 * executeBindings reads all three values under one mask and writes them together, using 0 and
 * nulls when no view model is set.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTutorialBindingImpl extends ItemTutorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds four slots: 0 is the root RelativeLayout, 1 the image, 2 the title and 3 the
        // content. All are found by tag, so no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that setViewModel fills
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imTutorial.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTutorial.setTag(null);
        this.tvTutorialContent.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 alone, which passes the 0x3 mask, so all three views are rewritten.
                mDirtyFlags = 0x2L;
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
        // Only id 23 is handled. Any other id returns false.
        if (23 == variableId) {
            setViewModel((com.talraVel.ui.tutorial.AppTutorialItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talraVel.ui.tutorial.AppTutorialItemViewModel ViewModel) {
        // Registering before storing moves the listener from any previous view model to the new
        // one, so only the current one can mark the binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the view model registered in setViewModel, and no other slot exists
                // here.
                return onChangeViewModel((com.talraVel.ui.tutorial.AppTutorialItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talraVel.ui.tutorial.AppTutorialItemViewModel ViewModel, int fieldId) {
        // Only a notification with field id 0 sets bit 0x1 and returns true, which lets the
        // library schedule a rebind. Notifications with any other field id are ignored and return
        // false.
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
        java.lang.String viewModelTutorialContent = null;
        com.talraVel.ui.tutorial.AppTutorialItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTutorialTitle = null;
        // This default of 0 goes to setImageResource when there is no view model.
        int viewModelIconUrl = 0;

        // Mask 0x3 matches a new or changed view model (0x1) or a full rebind (0x2). The three
        // getters are called only if the view model is non-null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tutorialContent
                    viewModelTutorialContent = viewModel.getTutorialContent();
                    // read viewModel.tutorialTitle
                    viewModelTutorialTitle = viewModel.getTutorialTitle();
                    // read viewModel.iconUrl
                    viewModelIconUrl = viewModel.getIconUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together even when one value changed, because the view
            // model has just one dirty bit.
            this.imTutorial.setImageResource(viewModelIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTutorial, viewModelTutorialTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTutorialContent, viewModelTutorialContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
