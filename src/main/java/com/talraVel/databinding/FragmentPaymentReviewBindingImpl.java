/*
 * Concrete binding for the payment review layout. It maps eight views into the fields of
 * FragmentPaymentReviewBinding and holds a PaymentConfirmationViewModel under the vm variable.
 * Setting vm raises dirty bit 0x1 and schedules a rebind. executeBindings only copies and clears
 * the bits, so no view is written from the model. mDirtyFlags is read and written only inside
 * synchronized(this).
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

@SuppressWarnings("unchecked")
public class FragmentPaymentReviewBindingImpl extends FragmentPaymentReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // indexes run 1 to 7 and mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_list_rv, 1);
        sViewsWithIds.put(R.id.bottom_static_layout, 2);
        sViewsWithIds.put(R.id.layout_card_no, 3);
        sViewsWithIds.put(R.id.card_icon_iv, 4);
        sViewsWithIds.put(R.id.card_no_tv, 5);
        sViewsWithIds.put(R.id.total_amount_payment_tv, 6);
        sViewsWithIds.put(R.id.btn_confirm_order, 7);
    }

    public FragmentPaymentReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds, not the order of the ids. If a view
        // is added or moved, this argument list must change in step with the table.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the 'null' flag. Setting it alone marks the whole layout for a pass
                // without claiming that vm changed.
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
        // Any id other than BR.vm returns false, so a caller that sets variables by id can tell
        // the layout lacks that variable. A value of the wrong type for vm fails at the cast.
        if (com.talraVel.BR.vm == variableId) {
            setVm((com.talraVel.ui.paymentConfirmation.PaymentConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.talraVel.ui.paymentConfirmation.PaymentConfirmationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Ors in bit 0x1 rather than replacing the mask, so a pending invalidateAll bit
            // survives. For example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that vm changed, then schedules executeBindings for a
        // later frame.
        notifyPropertyChanged(com.talraVel.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // The fragment fills the card, the total and the list itself; the view model is only held
        // for the code to read.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
