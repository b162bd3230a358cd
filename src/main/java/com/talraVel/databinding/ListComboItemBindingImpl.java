/*
 * Concrete combo-item binding. It shows the view model's display name in a text view and shows an
 * arrow image only while the view model's isItemEditable LiveData holds true. Setting the view
 * model, or a change in that LiveData, sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * inputs changed. The bits are 0x1 for the LiveData, 0x2 for the view model and 0x4 for a full
 * invalidation.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

@SuppressWarnings("unchecked")
public class ListComboItemBindingImpl extends ListComboItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the item image is found by id, at slot 3; slots 0 to 2 hold the tagged root, the
        // name text and the arrow.
        sViewsWithIds.put(R.id.combo_item_imageview, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ListComboItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListComboItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0, the isItemEditable LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.comboListItemLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for everything. The masks 0x6 and 0x7 in executeBindings both include
                // it, so the name and the arrow are both refreshed.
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
        // Only BR.vm is accepted; any other id returns false, which tells callers the variable
        // does not belong to this layout.
        if (com.talraVel.BR.vm == variableId) {
            setVm((com.talraVel.ui.productDetails.multiple.ProductDetailsMultpileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.talraVel.ui.productDetails.multiple.ProductDetailsMultpileItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. It is OR-ed in so that a pending LiveData
            // change is not lost.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that vm changed, then schedules the pass instead of
        // binding at once.
        notifyPropertyChanged(com.talraVel.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsItemEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsItemEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsItemEditable, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true makes the base class schedule a
        // rebind, with bit 0x1 now set.
        if (fieldId == com.talraVel.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during the pass sets fresh bits and is bound on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talraVel.ui.productDetails.multiple.ProductDetailsMultpileItemViewModel vm = mVm;
        java.lang.String vmItemShowingName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsItemEditable = null;
        java.lang.Boolean vmIsItemEditableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsItemEditableGetValue = false;
        int vmIsItemEditableViewVISIBLEViewGONE = 0;

        // Example: after only a LiveData change, dirtyFlags is 0x1, so this block runs but the 0x6
        // check below fails and the name is not read again.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.itemShowingName
                        vmItemShowingName = vm.getItemShowingName();
                    }
            }

                if (vm != null) {
                    // read vm.isItemEditable
                    vmIsItemEditable = vm.isItemEditable();
                }
                // Registers slot 0 again on every pass, so the LiveData of a replaced view model
                // is observed instead of the old one; null drops the registration.
                updateLiveDataRegistration(0, vmIsItemEditable);


                // With no view model, or a LiveData that holds null, safeUnbox yields false and
                // the arrow becomes GONE.
                if (vmIsItemEditable != null) {
                    // read vm.isItemEditable.getValue()
                    vmIsItemEditableGetValue = vmIsItemEditable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isItemEditable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsItemEditableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsItemEditableGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsItemEditableGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isItemEditable.getValue()) ? View.VISIBLE : View.GONE
                vmIsItemEditableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsItemEditableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmItemShowingName);
        }
        // Visibility is applied for any bit in 0x7, so a full invalidation, a new view model or a
        // LiveData change each refresh it.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(vmIsItemEditableViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isItemEditable
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.isItemEditable ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vm.isItemEditable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
