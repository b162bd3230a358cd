/*
 * Keeps a product choice row in step with its view model. setVm and the three LiveData observers
 * record what changed as bits in mDirtyFlags, and requestRebind schedules a pass. executeBindings
 * then reads and clears those bits and pushes only the affected values into the views. Bit 0x1 is
 * the choice name LiveData, 0x2 the out-of-stock LiveData, 0x4 the price difference LiveData, 0x8
 * a new view model and 0x10 a full invalidation, so every update mask includes 0x18. Observer
 * slots 0, 1 and 2 match both the updateLiveDataRegistration calls and the onFieldChange cases.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

public class ProductChoiceListItemBindingImpl extends ProductChoiceListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout slots 0 to 3 are found through binding tags, and the three views that only have
        // ids go to slots 4, 5 and 6. That is why mapBindings is asked for 7 entries.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_choices_image_view, 4);
        sViewsWithIds.put(R.id.product_choices_out_of_stock, 5);
        sViewsWithIds.put(R.id.product_choices_icon_image_view, 6);
    }

    public ProductChoiceListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProductChoiceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast indices must agree with sViewsWithIds and the layout's tags; for example, the
        // sign text is slot 2 and the price difference text is slot 3. The 3 passed as the local
        // field count sizes the observer slots for the three LiveData values.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The slot tags on the bound views are needed only by mapBindings and are cleared here.
        // setRootTag then links the root view back to this binding, and invalidateAll forces a
        // first full pass.
        this.productChoiceListItemLl.setTag(null);
        this.productChoicesName.setTag(null);
        this.productChoicesPriceDiff.setTag(null);
        this.signTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x10. Every update mask in executeBindings includes that bit,
     * so the next pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work, including the all-ones value the field
     * starts with.
     */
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
        if (25 == variableId) {
            setVm((com.talraVel.ui.productChoiceList.ProductChoiceListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 makes the next pass reread every getter on the new view model and register the three
     * LiveData slots against that model.
     */
    public void setVm(@Nullable com.talraVel.ui.productChoiceList.ProductChoiceListItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmChoiceItemName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsOutOfStock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmDifferenceInPrice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; the true or false result tells the base class whether a rebind
     * is needed.
     */
    private boolean onChangeVmChoiceItemName(androidx.lifecycle.MutableLiveData<java.lang.String> VmChoiceItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1. It sets bit 0x2, so only the row alpha is recomputed.
     */
    private boolean onChangeVmIsOutOfStock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOutOfStock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4. That bit drives the price difference visibility and the sign, but not
     * the priceDiff text.
     */
    private boolean onChangeVmDifferenceInPrice(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDifferenceInPrice, int fieldId) {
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
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPriceDiff = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmChoiceItemName = null;
        int safeUnboxVmDifferenceInPrice = 0;
        // Snapshot of mVm. When it is null, every value below keeps its default and the LiveData
        // slots are registered with null.
        com.talraVel.ui.productChoiceList.ProductChoiceListItemViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOutOfStock = null;
        java.lang.String vmChoiceItemNameValue = null;
        boolean vmIsOutOfStockValue = false;
        float vmIsOutOfStockF05f10f = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDifferenceInPrice = null;
        boolean differenceInPriceIsZero = false;
        boolean differenceInPriceIsPositive = false;
        int priceDiffVisibility = 0;
        java.lang.String signText = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.choiceItemName
                        vmChoiceItemName = vm.getChoiceItemName();
                    }
                    // Points observer slot 0 at the current name LiveData, so its later changes
                    // come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, vmChoiceItemName);

                    if (vmChoiceItemName != null) {
                        // read vm.choiceItemName.getValue()
                        vmChoiceItemNameValue = vmChoiceItemName.getValue();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        // read vm.isOutOfStock
                        vmIsOutOfStock = vm.isOutOfStock();
                    }
                    updateLiveDataRegistration(1, vmIsOutOfStock);

                    // read vm.isOutOfStock.getValue()
                    vmIsOutOfStockValue = ViewDataBinding.safeUnbox(vmIsOutOfStock != null ? vmIsOutOfStock.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmIsOutOfStockValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read vm.isOutOfStock.getValue() ? 0.5f : 1.0f
                    vmIsOutOfStockF05f10f = ((vmIsOutOfStockValue) ? (0.5f) : (1.0f));
                }
                // priceDiff is a plain getter, not LiveData. Its text refreshes only when a view
                // model is set or everything is invalidated (mask 0x18), not when
                // differenceInPrice changes.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (vm != null) {
                            // read vm.priceDiff
                            vmPriceDiff = vm.getPriceDiff();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        // read vm.differenceInPrice
                        vmDifferenceInPrice = vm.getDifferenceInPrice();
                    }
                    updateLiveDataRegistration(2, vmDifferenceInPrice);

                    // A null value unboxes to 0. Worked example: -3 is neither zero nor positive,
                    // so the difference and the sign are shown with the minus sign. 0 or null
                    // hides both views, and 7 shows them with the plus sign. The sign string is
                    // read from the sign view's resources.
                    safeUnboxVmDifferenceInPrice = ViewDataBinding.safeUnbox(vmDifferenceInPrice != null ? vmDifferenceInPrice.getValue() : null);

                    differenceInPriceIsZero = (safeUnboxVmDifferenceInPrice) == (0);
                    differenceInPriceIsPositive = (safeUnboxVmDifferenceInPrice) > (0);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(differenceInPriceIsZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(differenceInPriceIsPositive) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read safeUnbox(vm.differenceInPrice) == 0 ? View.GONE : View.VISIBLE
                    priceDiffVisibility = ((differenceInPriceIsZero) ? (View.GONE) : (View.VISIBLE));

                    // read safeUnbox(vm.differenceInPrice) > 0 ? @string/plus_sign : @string/minus_sign
                    signText = signTextView.getResources().getString((differenceInPriceIsPositive) ? (R.string.plus_sign) : (R.string.minus_sign));
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setAlpha exists only from API level 11, so older builds skip the dimming.
            if(getBuildSdkInt() >= 11) {

                this.productChoiceListItemLl.setAlpha(vmIsOutOfStockF05f10f);
            }
        }
        // Each write below is guarded by the same mask that computed its value, so views whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productChoicesName, vmChoiceItemNameValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productChoicesPriceDiff, vmPriceDiff);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The sign and the price difference share one visibility value, so they appear and
            // disappear together.
            this.productChoicesPriceDiff.setVisibility(priceDiffVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signTextView, signText);
            this.signTextView.setVisibility(priceDiffVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
