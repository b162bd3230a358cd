/*
 * Keeps the offer list views in step with an OfferListViewModel by tracking pending work as bits
 * in mDirtyFlags: 0x1 for titleName, 0x2 for marginBottom, 0x4 for the model itself and 0x8 for a
 * full invalidate. setVm, the two LiveData change handlers and invalidateAll set their bits, and
 * each of these paths leads to a rebind request. executeBindings copies and clears the bits,
 * re-reads only the values whose masks match, and writes the title text, the bottom frame's
 * visibility and amount text, and the recycler's margin value. Every flag read and write happens
 * inside synchronized(this), so a change that arrives during a pass lands in the fresh field and
 * is not lost between the copy and the reset.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

public class FragmentOfferListBindingImpl extends FragmentOfferListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no nested layouts, so there are no child bindings to create.
        sIncludes = null;
        // Views that have an id but no binding expression go into fixed slots of the bindings
        // array: tv_vat_declaration in slot 5 and no_data_textView in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_vat_declaration, 5);
        sViewsWithIds.put(R.id.no_data_textView, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bound view in slot 4 with no id; it only receives the model's total cart amount.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the root's view tree and fills a 7-slot array (slots 0 to 6), which the
     * private constructor then unpacks.
     */
    public FragmentOfferListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOfferListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the observed-field slots: slot 0 for titleName and slot 1 for
        // marginBottom, the same numbers onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The bound views' tags are cleared once mapBindings has located them.
        this.framelayoutBottomView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.offersRecyclerView.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with just 0x8 and schedules the first pass,
        // which writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 overlaps every mask in executeBindings (0x8 & 0xc, 0x8 & 0xd and 0x8 & 0xe are
            // all 0x8), so a full invalidate refreshes all views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to consume it.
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
        // 25 is the id that setVm passes to notifyPropertyChanged; any other id returns false,
        // telling the caller that the variable does not belong to this layout.
        if (25 == variableId) {
            setVm((com.talraVel.ui.offerList.OfferListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 falls inside all three masks 0xc, 0xd and 0xe, so swapping the model re-reads every
     * property and re-registers both LiveData observers.
     */
    public void setVm(@Nullable com.talraVel.ui.offerList.OfferListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for titleName and 1 for
     * marginBottom. An unknown slot returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitleName(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeVmMarginBottom(((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object), fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is recorded. Returning true tells the base class that a rebind is needed.
     */
    private boolean onChangeVmTitleName(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches only the 0xe mask, so a new margin value refreshes the recycler margin and
     * leaves the title and cart views alone.
     */
    private boolean onChangeVmMarginBottom(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMarginBottom, int fieldId) {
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
        // The flags are copied and zeroed together under the lock, so this pass handles exactly
        // the bits set before it began.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitleName = null;
        java.lang.String vmTotalCartAmount = null;
        com.talraVel.ui.offerList.OfferListViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMarginBottom = null;
        java.lang.Integer vmMarginBottomGetValue = null;
        int vmItemInCartAvailableViewVISIBLEViewGONE = 0;
        boolean vmItemInCartAvailable = false;

        // 0xf covers the four input bits; if none is set, no value is read and no view is written.
        if ((dirtyFlags & 0xfL) != 0) {

            // totalCartAmount and itemInCartAvailable come from plain getters and are not
            // observed, so they refresh only when the model is set again or on invalidateAll, not
            // when the cart changes.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null model the defaults stay: a null amount text and false
                    // availability, which gives View.GONE.
                    if (vm != null) {
                        // read vm.totalCartAmount
                        vmTotalCartAmount = vm.getTotalCartAmount();
                        // read vm.itemInCartAvailable
                        vmItemInCartAvailable = vm.isItemInCartAvailable();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(vmItemInCartAvailable) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read vm.itemInCartAvailable ? View.VISIBLE : View.GONE
                vmItemInCartAvailableViewVISIBLEViewGONE = (vmItemInCartAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Example: a new titleName value sets 0x1, and 0x1 & 0xd is nonzero while 0x1 & 0xc is
            // zero, so only the title block and its setText run.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.titleName
                        vmTitleName = vm.getTitleName();
                    }
                    // Points observer slot 0 at the current model's titleName LiveData, or at null
                    // when there is no model, so that later values trigger onChangeVmTitleName.
                    updateLiveDataRegistration(0, vmTitleName);

                    // The LiveData may not have a value yet; in that case the null reaches
                    // setText.
                    if (vmTitleName != null) {
                        // read vm.titleName.getValue()
                        vmTitleNameGetValue = vmTitleName.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.marginBottom
                        vmMarginBottom = vm.getMarginBottom();
                    }
                    // Same registration for slot 1, which routes later margin values to
                    // onChangeVmMarginBottom.
                    updateLiveDataRegistration(1, vmMarginBottom);

                    if (vmMarginBottom != null) {
                        // read vm.marginBottom.getValue()
                        vmMarginBottomGetValue = vmMarginBottom.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on the same 0xd mask that read the value, so the title is never written from an
            // unread default.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, vmTitleNameGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The frame is shown only while the model reports items in the cart; otherwise it is
            // removed from layout with GONE.
            this.framelayoutBottomView.setVisibility(vmItemInCartAvailableViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTotalCartAmount);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a null margin into 0, so a missing value passes 0 rather than
            // throwing.
            com.talraVel.ui.productList.ProductListViewModel.getMarginRequired(this.offersRecyclerView, androidx.databinding.ViewDataBinding.safeUnbox(vmMarginBottomGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.titleName
        flag 1 (0x2L): vm.marginBottom
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.itemInCartAvailable ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vm.itemInCartAvailable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
