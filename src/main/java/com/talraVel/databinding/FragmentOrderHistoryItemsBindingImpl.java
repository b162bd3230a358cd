/*
 * Binds one order-history row by copying a view model's order time, order name with amount and
 * support number into three text views under a linear layout. A pending-change bit mask guards
 * rebinding. setViewModel sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes and
 * clears the mask under the object lock before it writes the views. No view-model field is
 * observed, so the texts change only after the view model is set again or the binding is
 * invalidated.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraVel.R;
import com.talraVel.ui.orderHistory.OrderHistoryListItemViewModel;

public class FragmentOrderHistoryItemsBindingImpl extends FragmentOrderHistoryItemsBinding {

    /**
     * With no included layouts and no id-only views, mapBindings collects only the four tagged
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentOrderHistoryItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views under root into a four-slot array, indexed 0 to 3, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOrderHistoryItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each mapped view's tag once the view has been picked up from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the row shows view-model data without another call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any earlier bits, including the
                // all-ones start value, with the full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the mask
            // only returns to zero there.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted. Any other id leaves the binding unchanged and returns
        // false, and a value that is not an OrderHistoryListItemViewModel makes the cast throw
        // ClassCastException.
        if (23 == variableId) {
            setViewModel((OrderHistoryListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrderHistoryListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 23 and then asks for a rebind; the views are updated
        // later, in executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every field change is ignored and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelGetOrderTime = null;
        String vmGetOrderNameWithAmount = null;
        OrderHistoryListItemViewModel ViewModel = mViewModel;
        String viewModelGetSupportNo = null;
        java.lang.String stringValue = null;
        String stringValue1 = null;
        java.lang.String colon = null;
        java.lang.String StringValue = null;

        // Reading and zeroing the mask in one locked step means a change flagged after this point
        // starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either mask bit recomputes all three texts. With a null view model the three getters are
        // skipped and their values stay null, while the two resource strings are still read on
        // every pass.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.orderTime
                    viewModelGetOrderTime = ViewModel.getOrderTime();
                    // read viewModel.supportNo
                    viewModelGetSupportNo = ViewModel.getSupportNo();
                    // read viewModel.orderNameWithAmount
                    vmGetOrderNameWithAmount = ViewModel.getOrderNameWithAmount();
                }


            // read mboundView3.getResources().getString(R.string.inquiry_no)
            stringValue = mboundView3.getResources().getString(R.string.inquiry_no);
            // read mboundView3.getResources().getString(R.string.colon)
            colon = mboundView3.getResources().getString(R.string.colon);


            // read (mboundView3.getResources().getString(R.string.inquiry_no)) + (mboundView3.getResources().getString(R.string.colon))
            stringValue1 = (stringValue) + (colon);


            // read ((mboundView3.getResources().getString(R.string.inquiry_no)) + (mboundView3.getResources().getString(R.string.colon))) + (viewModel.supportNo)
            StringValue = (stringValue1) + (viewModelGetSupportNo);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // setText runs for all three views on every pass, because both mask bits lead to this
            // branch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGetOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmGetOrderNameWithAmount);
            // The third text is inquiry_no, then colon, then supportNo. For example, strings
            // resolving to Ref and : with supportNo 42 give Ref:42. A null supportNo is written by
            // Java concatenation as the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, StringValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
