/*
 * Keeps the proceed button area in step with a ProductDetailsViewModelOld. It hides the check-out
 * views when isProceedButtonActive is true and shows them when it is false, enables
 * proceedRelativeLayout from the same value, shows proceedBottomRl only when isAddToOrderClicked
 * is true, and sets proceedOrderTextView from getUpdateButtonText. setViewModel, invalidateAll and
 * LiveData callbacks through onFieldChange each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes the flags, re-reads only the values whose masks match, re-registers
 * the LiveData observers and updates the views.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.talraVel.R;
import com.talraVel.ui.productDetails_Old.ProductDetailsViewModelOld;

public class ProceedButtonLayoutBindingImpl extends ProceedButtonLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 6 and 7 are found by their ids instead of binding tags, so the constructor clears
        // no tag on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.proceed_order_relative_layout, 6);
        sViewsWithIds.put(R.id.back_to_menu_button, 7);
    }

    public ProceedButtonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 5 hold the tagged views, and 6 and 7 hold the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProceedButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slots 0 and 1 both observe isProceedButtonActive and slot 2 observes
        // isAddToOrderClicked. The bindings indexes do not follow the parameter order, so each
        // cast must match its slot.
        super(bindingComponent, root, 3
            , (Button) bindings[7]
            , (Button) bindings[4]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        this.checkOutButton.setTag(null);
        this.checkOutButtonLayout.setTag(null);
        this.checkOutRelativeLayout.setTag(null);
        this.proceedBottomRl.setTag(null);
        this.proceedOrderTextView.setTag(null);
        this.proceedRelativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which lies inside every mask in executeBindings, so a full
                // pass follows.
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
        boolean variableSet = true;
        // 17 is the generated id of the "viewModel" variable
        if (17 == variableId) {
            // A value that is not a ProductDetailsViewModelOld throws ClassCastException; null is
            // accepted and makes the next pass apply default values.
            setViewModel((ProductDetailsViewModelOld) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductDetailsViewModelOld ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is also in every mask, so a new view model re-reads every value and moves
            // each LiveData registration to the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true asks for a
        // rebind, and false leaves the binding as it is.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsProceedButtonActive((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsProceedButtonActive1((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAddToOrderClicked((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsProceedButtonActive(MutableLiveData<Boolean> ViewModelIsProceedButtonActive, int fieldId) {
        // LiveData observers report with fieldId 0, so this branch is taken on a value change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProceedButtonActive1(MutableLiveData<Boolean> ViewModelIsProceedButtonActive, int fieldId) {
        // Same LiveData as slot 0, but this bit drives only setEnabled, which keeps the visibility
        // and enabled updates apart.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which feeds only the proceedBottomRl visibility.
     */
    private boolean onChangeViewModelIsAddToOrderClicked(MutableLiveData<Boolean> ViewModelIsAddToOrderClicked, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelUpdateButtonText = null;
        MutableLiveData<Boolean> viewModelIsProceedButtonActive = null;
        MutableLiveData<Boolean> viewModelIsProceedButtonActive1 = null;
        MutableLiveData<Boolean> viewModelIsAddToOrderClicked = null;
        ProductDetailsViewModelOld viewModel = mViewModel;
        Boolean viewModelIsProceedButtonActiveGetValue = null;
        Boolean viewModelIsProceedButtonActive1GetValue = null;
        Boolean viewModelIsAddToOrderClickedGetValue = null;
        boolean viewModelIsProceedButtonActiveBoolean = false;
        boolean viewModelIsProceedButtonActive1Boolean = false;
        boolean viewModelIsAddToOrderClickedBoolean = false;
        int viewModelIsProceedButtonActiveBooleanViewGONEViewVISIBLE = 0;
        int viewModelIsAddToOrderClickedBooleanViewVISIBLEViewGONE = 0;

        // Bits: 0x1 is a slot 0 change, 0x2 a slot 1 change, 0x4 an isAddToOrderClicked change,
        // 0x8 a replaced view model and 0x10 invalidateAll; 0x1f covers all five.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means invalidate, a new view model or a slot 0 change. Example: flags of 0x1
            // alone match 0x19 but not 0x1a, 0x1c or 0x18, so only the three check-out
            // visibilities are recomputed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProceedButtonActive()
                        viewModelIsProceedButtonActive = viewModel.isProceedButtonActive();
                    }
                    // Registers slot 0 on the current LiveData; with null, the earlier observer
                    // for that slot is dropped.
                    updateLiveDataRegistration(0, viewModelIsProceedButtonActive);


                    // A null LiveData or value leaves the Boolean null; safeUnbox then gives
                    // false, which makes the check-out views VISIBLE.
                    if (viewModelIsProceedButtonActive != null) {
                        // read viewModel.isProceedButtonActive().getValue()
                        viewModelIsProceedButtonActiveGetValue = viewModelIsProceedButtonActive.getValue();
                    }
                // read safeUnbox(viewModel.isProceedButtonActive().getValue())
                viewModelIsProceedButtonActiveBoolean = ViewDataBinding.safeUnbox(viewModelIsProceedButtonActiveGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsProceedButtonActiveBoolean) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                    // read (safeUnbox(viewModel.isProceedButtonActive().getValue())) ? (View.GONE) : (View.VISIBLE)
                    viewModelIsProceedButtonActiveBooleanViewGONEViewVISIBLE = ((viewModelIsProceedButtonActiveBoolean) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProceedButtonActive()
                        viewModelIsProceedButtonActive1 = viewModel.isProceedButtonActive();
                    }
                    updateLiveDataRegistration(1, viewModelIsProceedButtonActive1);


                    if (viewModelIsProceedButtonActive1 != null) {
                        // read viewModel.isProceedButtonActive().getValue()
                        viewModelIsProceedButtonActive1GetValue = viewModelIsProceedButtonActive1.getValue();
                    }
                // read safeUnbox(viewModel.isProceedButtonActive().getValue())
                viewModelIsProceedButtonActive1Boolean = ViewDataBinding.safeUnbox(viewModelIsProceedButtonActive1GetValue);
            }
            // 0x1c means invalidate, a new view model or a slot 2 change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAddToOrderClicked()
                        viewModelIsAddToOrderClicked = viewModel.isAddToOrderClicked();
                    }
                    updateLiveDataRegistration(2, viewModelIsAddToOrderClicked);


                    if (viewModelIsAddToOrderClicked != null) {
                        // read viewModel.isAddToOrderClicked().getValue()
                        viewModelIsAddToOrderClickedGetValue = viewModelIsAddToOrderClicked.getValue();
                    }
                // read safeUnbox(viewModel.isAddToOrderClicked().getValue())
                viewModelIsAddToOrderClickedBoolean = ViewDataBinding.safeUnbox(viewModelIsAddToOrderClickedGetValue);
                // Opposite mapping to the check-out views: true shows proceedBottomRl, while false
                // or null hides it with GONE.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsAddToOrderClickedBoolean) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                    // read (safeUnbox(viewModel.isAddToOrderClicked().getValue())) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsAddToOrderClickedBooleanViewVISIBLEViewGONE = ((viewModelIsAddToOrderClickedBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // getUpdateButtonText returns a plain String that is not observed, so a changed text
            // appears only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUpdateButtonText()
                    viewModelUpdateButtonText = viewModel.getUpdateButtonText();
                }
            }
        }
        // Each view update uses the same mask as the value it reads, so a view is only touched
        // when that value was recomputed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            // Inverse mapping: true gives GONE and false gives VISIBLE for all three check-out
            // views.
            this.checkOutButton.setVisibility(viewModelIsProceedButtonActiveBooleanViewGONEViewVISIBLE);
            this.checkOutButtonLayout.setVisibility(viewModelIsProceedButtonActiveBooleanViewGONEViewVISIBLE);
            this.checkOutRelativeLayout.setVisibility(viewModelIsProceedButtonActiveBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.proceedBottomRl.setVisibility(viewModelIsAddToOrderClickedBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The text is null when no view model is set.
            TextViewBindingAdapter.setText(this.proceedOrderTextView, viewModelUpdateButtonText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Disabled when the value is false or null.
            this.proceedRelativeLayout.setEnabled(viewModelIsProceedButtonActive1Boolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
