/*
 * Concrete tutorial binding that observes one String LiveData for the button label and reads the
 * view model's adapter once per view-model change. setViewModel and the LiveData callback set bits
 * in mDirtyFlags, invalidateAll sets a catch-all bit, and executeBindings clears the mask and
 * updates only what the set bits call for. The WormDotsIndicator is only looked up by id and has
 * no binding expression here.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraVel.BR;
import com.talraVel.R;

/**
 * Tutorial pager: the pages come from viewModel.tutorialAdapter and the button label from
 * viewModel.tutorialBtnText.
 */
public class ActivityTutorialBindingImpl extends ActivityTutorialBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The indicator has an id but no expression, so it is found by id and placed in slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.worm_dots_indicator, 3);
    }

    public ActivityTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, pager at 1, button at 2, indicator at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, the tutorialBtnText LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[3]
            );
        this.btnGetStarted.setTag(null);
        this.pagerIntroduction.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit and lies in both 0x7 and 0x6, so both the button text
                // and the adapter are refreshed.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.talraVel.ui.tutorial.AppTutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talraVel.ui.tutorial.AppTutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is the view-model bit, also in both masks, so a new view model refreshes text
            // and adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTutorialBtnText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTutorialBtnText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTutorialBtnText, int fieldId) {
        // A LiveData change arrives with BR._all and sets bit 0x1; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock so changes arriving during the pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTutorialBtnText = null;
        java.lang.String viewModelTutorialBtnTextGetValue = null;
        com.talraVel.ui.adapters.TutorialAdapter viewModelTutorialAdapter = null;
        com.talraVel.ui.tutorial.AppTutorialViewModel viewModel = mViewModel;

        // 0x7 = text bit 0x1 | view model 0x2 | catch-all 0x4.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tutorialBtnText
                    viewModelTutorialBtnText = viewModel.getTutorialBtnText();
                }
                // Re-registration swaps the observation to the current view model's LiveData, or
                // drops it when that is null.
                updateLiveDataRegistration(0, viewModelTutorialBtnText);


                if (viewModelTutorialBtnText != null) {
                    // read viewModel.tutorialBtnText.getValue()
                    viewModelTutorialBtnTextGetValue = viewModelTutorialBtnText.getValue();
                }
        }
        // The adapter is not observed, so only a view-model change or the catch-all refreshes it;
        // after a label change the mask is 0x1 and 0x1 & 0x6 = 0, so the pager keeps its adapter.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tutorialAdapter
                    viewModelTutorialAdapter = viewModel.getTutorialAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetStarted, viewModelTutorialBtnTextGetValue);
        }
        // With a null view model the pager is given a null adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.pagerIntroduction.setAdapter(viewModelTutorialAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tutorialBtnText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
