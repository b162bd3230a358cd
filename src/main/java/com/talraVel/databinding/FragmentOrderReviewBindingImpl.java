/*
 * Connects an OrderReviewViewModel to the order review screen. The submit-enabled LiveData drives
 * the confirm button's enabled state, a label's text and another view's visibility, and the
 * total-amount LiveData drives the total text. The two LiveData objects are observed as local
 * fields 0 and 1, and their callbacks set dirty bits 0x1 and 0x2, while setVm sets 0x4 and
 * invalidateAll sets 0x8. executeBindings snapshots and clears the bits, then uses mask 0xd (0x1,
 * 0x4, 0x8) for the button group and 0xe (0x2, 0x4, 0x8) for the total, so each change updates
 * only the views that depend on it.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraVel.R;
import com.talraVel.ui.orderReview.OrderReviewViewModel;

public class FragmentOrderReviewBindingImpl extends FragmentOrderReviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bottom_static_layout, 5);
        sViewsWithIds.put(R.id.order_list_rv, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentOrderReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots: 0 to 4 come from tagged views and 5 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOrderReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes two observed local fields. Slots 5, 2, 6 and 1 become bottomStaticLayout,
        // btnConfirmOrder, orderListRv and totalAmountPaymentTv, while slots 0, 3 and 4 are kept
        // in private fields here.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.btnConfirmOrder.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.totalAmountPaymentTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x8, which is in both 0xd and 0xe, so the next
                // pass re-reads everything.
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
        // Only id 25 sets the view model; any other id returns false and changes nothing.
        if (25 == variableId) {
            setVm((OrderReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable OrderReviewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model re-reads both LiveData objects and
            // re-registers them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These local field ids match the updateLiveDataRegistration calls in
                // executeBindings: 0 is the submit-enabled flag and 1 is the total.
                return onChangeVmIsSubmitOrderButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTotalCartAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSubmitOrderButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSubmitOrderButtonEnabled, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalCartAmount(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalCartAmount, int fieldId) {
        // Follows the same rule as the submit flag, but flags only the total with bit 0x2.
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
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSubmitOrderButtonEnabled = null;
        java.lang.Boolean vmIsSubmitOrderButtonEnabledGetValue = null;
        java.lang.String resourceBind = null;
        java.lang.String vmTotalCartAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTotalCartAmount = null;
        int vmIsSubmitOrderButtonEnabledViewVISIBLEVmIsSubmitOrderButtonEnabledViewGONE = 0;
        OrderReviewViewModel Vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSubmitOrderButtonEnabled = false;

        // Snapshots and clears under the lock, so a change that arrives during this pass sets
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xf covers every bit that the callbacks and setters set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Runs when the submit flag changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Vm != null) {
                        // read Vm.isSubmitOrderButtonEnabled()
                        vmIsSubmitOrderButtonEnabled = Vm.isSubmitOrderButtonEnabled();
                    }
                    // Ties local field 0 to whatever LiveData the view model now returns, so its
                    // later changes reach onFieldChange; with no view model, null is passed.
                    updateLiveDataRegistration(0, vmIsSubmitOrderButtonEnabled);


                    // A null LiveData or a null value leaves the Boolean null, and safeUnbox turns
                    // it into false.
                    if (vmIsSubmitOrderButtonEnabled != null) {
                        // read Vm.isSubmitOrderButtonEnabled().getValue()
                        vmIsSubmitOrderButtonEnabledGetValue = vmIsSubmitOrderButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.isSubmitOrderButtonEnabled().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsSubmitOrderButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSubmitOrderButtonEnabledGetValue);

                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsSubmitOrderButtonEnabled) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // mboundView4 is only shown while the order can be submitted
                vmIsSubmitOrderButtonEnabledViewVISIBLEVmIsSubmitOrderButtonEnabledViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsSubmitOrderButtonEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Vm.isSubmitOrderButtonEnabled() ? R.string.confirm_order_button_name : R.string.cart_empty
                resourceBind = mboundView3.getResources().getString((androidxDatabindingViewDataBindingSafeUnboxVmIsSubmitOrderButtonEnabled) ? (R.string.confirm_order_button_name) : (R.string.cart_empty));
            }
            // Runs on bit 0x2, 0x4 or 0x8. For example, a total change alone gives mask 0x2, which
            // skips the 0xd block and only resets the total text.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Vm != null) {
                        // read Vm.getTotalCartAmount()
                        vmTotalCartAmount = Vm.getTotalCartAmount();
                    }
                    // Ties local field 1 to the current total LiveData, in the same way field 0 is
                    // tied to the submit flag.
                    updateLiveDataRegistration(1, vmTotalCartAmount);


                    if (vmTotalCartAmount != null) {
                        // read Vm.getTotalCartAmount().getValue()
                        vmTotalCartAmountGetValue = vmTotalCartAmount.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or a null flag, the button is disabled, the label shows
            // cart_empty and mboundView4 is GONE. With true, the button is enabled, the label
            // shows confirm_order_button_name and mboundView4 is VISIBLE.
            this.btnConfirmOrder.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmIsSubmitOrderButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, resourceBind);
            this.mboundView4.setVisibility(vmIsSubmitOrderButtonEnabledViewVISIBLEVmIsSubmitOrderButtonEnabledViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model, LiveData or value passes null to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountPaymentTv, vmTotalCartAmountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.isSubmitOrderButtonEnabled()
        flag 1 (0x2L): Vm.getTotalCartAmount()
        flag 2 (0x4L): Vm
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(Vm.isSubmitOrderButtonEnabled().getValue()) is false
        flag 5 (0x20L): safeUnbox(Vm.isSubmitOrderButtonEnabled().getValue()) is true
        flag 6 (0x40L): safeUnbox(Vm.isSubmitOrderButtonEnabled().getValue()) is false
        flag 7 (0x80L): safeUnbox(Vm.isSubmitOrderButtonEnabled().getValue()) is true
    flag mapping end*/
}
