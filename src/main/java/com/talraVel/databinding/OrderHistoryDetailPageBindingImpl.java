/*
 * Concrete binding for the order history detail page: it finds the views once, then copies six
 * strings and a list adapter from OrderHistoryDetailViewModel into them. setViewModel and
 * invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears those bits and, if either of the two low bits was set, rereads every property
 * and writes all seven views. With a null view model the text views receive null and the list's
 * adapter becomes null.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

public class OrderHistoryDetailPageBindingImpl extends OrderHistoryDetailPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the heading is found by id and takes slot 8; slots 0 to 7 hold the root and the
        // views that carry binding expressions.
        sViewsWithIds.put(R.id.heading_text_view, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public OrderHistoryDetailPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, indices 0 to 8, matching the highest index used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderHistoryDetailPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches the empty onFieldChange: no observable is watched, so
        // view-model changes reach the views only after setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags that mapBindings read frees them for other use; setRootTag then stores
        // this binding on the root so it can be found from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.orderListRv.setTag(null);
        setRootTag(root);
        // Queues a full first pass, so all views are written even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone passes the 0x3 test in executeBindings, so
                // every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id this binding reports through notifyPropertyChanged for the view model; any
        // other id returns false so the caller knows the variable does not belong to this layout.
        if (23 == variableId) {
            setViewModel((com.talraVel.ui.orderHistory.OrderHistoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talraVel.ui.orderHistory.OrderHistoryDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll; the lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // Schedules executeBindings instead of writing views now, so several changes before the
        // next frame cost one pass.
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
            // Copying and zeroing under the lock keeps bits set during this pass pending for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderNumber = null;
        com.talraVel.ui.orderHistory.OrderHistoryDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelReceivingMethod = null;
        java.lang.String viewModelTotalAmount = null;
        java.lang.String viewModelMethodOfPayment = null;
        java.lang.String viewModelOrderGenerationTime = null;
        java.lang.String viewModelStoreName = null;
        com.talraVel.ui.adapters.OrderListAdapter viewModelOrderListAdapter = null;

        // Both bits lead to the same full read; there is no per-property bit, so any change
        // reloads all seven values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderNumber
                    viewModelOrderNumber = viewModel.getOrderNumber();
                    // read viewModel.receivingMethod
                    viewModelReceivingMethod = viewModel.getReceivingMethod();
                    // read viewModel.totalAmount
                    viewModelTotalAmount = viewModel.getTotalAmount();
                    // read viewModel.methodOfPayment
                    viewModelMethodOfPayment = viewModel.getMethodOfPayment();
                    // read viewModel.orderGenerationTime
                    viewModelOrderGenerationTime = viewModel.getOrderGenerationTime();
                    // read viewModel.storeName
                    viewModelStoreName = viewModel.getStoreName();
                    // read viewModel.orderListAdapter
                    viewModelOrderListAdapter = viewModel.getOrderListAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderGenerationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelReceivingMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMethodOfPayment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTotalAmount);
            // A null view model leaves this null, which detaches the previous adapter from the
            // list.
            this.orderListRv.setAdapter(viewModelOrderListAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
