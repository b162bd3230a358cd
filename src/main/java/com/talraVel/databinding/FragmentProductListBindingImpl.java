/*
 * Pushes ProductListViewModel state into the product-list views and keeps those views current. A
 * single long, mDirtyFlags, records what changed: setVm, invalidateAll and the four LiveData
 * observers each OR in their own bit under the object's lock, then the change is reported or a
 * rebind is requested. executeBindings later swaps the flags out and re-reads only the model
 * values whose masks meet the dirty bits. It re-registers observers on whatever LiveData the
 * current model returns, and only after all reads does it write text, visibility and margin to the
 * views. setVariable offers the same model entry by numeric id.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.productList.ProductListViewModel;

public class FragmentProductListBindingImpl extends FragmentProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by resource id and land at slots 6 and 7 of the bindings
        // array; the remaining slots 0 to 5 belong to views that carry binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_vat_declaration, 6);
        sViewsWithIds.put(R.id.no_data_textView, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from the root, and the private constructor then casts
        // each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of LiveData slots, ids 0 to 3, that updateLiveDataRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The tags mapBindings used to locate the views are cleared once each view is held in a
        // field.
        this.framelayoutBottomView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.productCategoryTextView.setTag(null);
        this.productCategoryTimeTextView.setTag(null);
        this.productRecyclerView.setTag(null);
        // invalidateAll marks everything dirty, so the first executeBindings pass writes every
        // view, using the null, false and 0 defaults while mVm is still unset.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x20 alone falls inside every mask
                // executeBindings tests (0x30, 0x31, 0x32, 0x34, 0x38), so this one bit forces
                // every read and write.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setVm, invalidateAll or a LiveData change, means a rebind
            // is still owed until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is accepted. Any other id leaves the model unchanged and returns false.
        if (25 == variableId) {
            setVm((ProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ProductListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 lies in every read mask, so a new model, or null, makes executeBindings
            // re-read and re-register all four LiveData sources.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id 25 that setVariable accepts, so listeners on this binding's vm property
        // are told of the change.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 categoryTimeOfDay, 1
        // categoryName, 2 isValidCategoryTimeOfDay, 3 marginBottom. An unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCategoryTimeOfDay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCategoryName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsValidCategoryTimeOfDay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmMarginBottom((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCategoryTimeOfDay(androidx.lifecycle.MutableLiveData<java.lang.String> VmCategoryTimeOfDay, int fieldId) {
        // Only fieldId 0 counts as a change. Each handler ORs in its own bit (0x1, 0x2, 0x4, 0x8)
        // and returns true to report it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCategoryName(androidx.lifecycle.MutableLiveData<java.lang.String> VmCategoryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsValidCategoryTimeOfDay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsValidCategoryTimeOfDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMarginBottom(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMarginBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving while the views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCategoryTimeOfDayGetValue = null;
        boolean javaLangStringVmIsItemInCartAvailable = false;
        boolean vmIsValidCategoryTimeOfDayGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCategoryTimeOfDay = null;
        java.lang.String vmTotalCartAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsValidCategoryTimeOfDay = null;
        java.lang.String vmCategoryNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCategoryName = null;
        java.lang.Integer vmbVmMarginBottomGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmbVmMarginBottom = null;
        int vmIsItemInCartAvailableViewVISIBLEViewGONE = 0;
        ProductListViewModel vm = mVm;
        int javaLangIntegerVmbVmMarginBottomGetValue = 0;
        int vmCategoryTimeOfDayByteVisibilityViewGONEViewVISIBLE = 0;

        // 0x3f covers bits 0 to 5. With none of them set nothing is read, and the locals keep
        // their null, false and 0 defaults.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: a new categoryTimeOfDay value sets 0x1, and 0x1 & 0x31 is nonzero, so
                // this block and its matching write run. 0x1 misses 0x30, 0x32, 0x34 and 0x38, so
                // no other block runs.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (vm != null) {
                            // read vm.categoryTimeOfDay
                            vmCategoryTimeOfDay = vm.getCategoryTimeOfDay();
                        }
                        // This runs even when vm is null, so the observer follows the model's
                        // current LiveData, and a null source clears slot 0's registration.
                        updateLiveDataRegistration(0, vmCategoryTimeOfDay);


                        if (vmCategoryTimeOfDay != null) {
                            // read vm.categoryTimeOfDay.getValue()
                            vmCategoryTimeOfDayGetValue = vmCategoryTimeOfDay.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (vm != null) {
                            // read vm.categoryName
                            vmCategoryName = vm.getCategoryName();
                        }
                        updateLiveDataRegistration(1, vmCategoryName);


                        if (vmCategoryName != null) {
                            // read vm.categoryName.getValue()
                            vmCategoryNameGetValue = vmCategoryName.getValue();
                        }
                }
                // Total amount and cart availability come from plain getters, not LiveData, so
                // they refresh only when the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (vm != null) {
                            // read vm.totalCartAmount
                            vmTotalCartAmount = vm.getTotalCartAmount();
                            // read vm.isItemInCartAvailable()
                            javaLangStringVmIsItemInCartAvailable = vm.isItemInCartAvailable();
                        }
                        if((dirtyFlags & 0x30L) != 0) {
                            if(javaLangStringVmIsItemInCartAvailable) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read vm.isItemInCartAvailable() ? View.VISIBLE : View.GONE
                        vmIsItemInCartAvailableViewVISIBLEViewGONE = (javaLangStringVmIsItemInCartAvailable) ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (vm != null) {
                            // read vm.isValidCategoryTimeOfDay
                            vmIsValidCategoryTimeOfDay = vm.isValidCategoryTimeOfDay();
                        }
                        updateLiveDataRegistration(2, vmIsValidCategoryTimeOfDay);


                        // When the LiveData or its value is null the flag stays false, because
                        // safeUnbox maps a null Boolean to false, so the time text becomes GONE.
                        if (vmIsValidCategoryTimeOfDay != null) {
                            // read vm.isValidCategoryTimeOfDay.getValue()
                            vmIsValidCategoryTimeOfDayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsValidCategoryTimeOfDay.getValue());
                        }
                        if((dirtyFlags & 0x34L) != 0) {
                            if(vmIsValidCategoryTimeOfDayGetValue) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // read vm.isValidCategoryTimeOfDay.getValue() ? View.VISIBLE : View.GONE
                        vmCategoryTimeOfDayByteVisibilityViewGONEViewVISIBLE = (vmIsValidCategoryTimeOfDayGetValue) ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (vm != null) {
                            // read vm.marginBottom
                            vmbVmMarginBottom = vm.getMarginBottom();
                        }
                        updateLiveDataRegistration(3, vmbVmMarginBottom);


                        // A missing LiveData or a null value ends up as a margin of 0 through
                        // safeUnbox.
                        if (vmbVmMarginBottom != null) {
                            // read vm.marginBottom.getValue()
                            vmbVmMarginBottomGet = vmbVmMarginBottom.getValue();
                        }


                        // read vm.marginBottom.getValue()
                        javaLangIntegerVmbVmMarginBottomGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmbVmMarginBottomGet);
                }
        }
        // Writes use the same masks as the reads, so each view is touched only when one of its
        // inputs changed. With vm null the bottom frame is GONE and the total text is set to null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.framelayoutBottomView.setVisibility(vmIsItemInCartAvailableViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmTotalCartAmount);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCategoryTextView, vmCategoryNameGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCategoryTimeTextView, vmCategoryTimeOfDayGetValue);
        }
        // Visibility of the time text is driven by bit 0x4, separately from its text at 0x1, so
        // either one can change alone.
        if ((dirtyFlags & 0x34L) != 0) {

            this.productCategoryTimeTextView.setVisibility(vmCategoryTimeOfDayByteVisibilityViewGONEViewVISIBLE);
        }
        // Hands the recycler view and the unboxed margin to the static
        // ProductListViewModel.getMarginRequired.
        if ((dirtyFlags & 0x38L) != 0) {

            ProductListViewModel.getMarginRequired(this.productRecyclerView, javaLangIntegerVmbVmMarginBottomGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.categoryTimeOfDay
        flag 1 (0x2L): vm.categoryName
        flag 2 (0x4L): vm.isValidCategoryTimeOfDay
        flag 3 (0x8L): vm.marginBottom
        flag 4 (0x10L): vm
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): vm.isItemInCartAvailable() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.isItemInCartAvailable() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.isValidCategoryTimeOfDay.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.isValidCategoryTimeOfDay.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
