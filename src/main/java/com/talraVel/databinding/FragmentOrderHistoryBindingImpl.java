/*
 * Binds the order-history screen to an OrderHistoryViewModel: the list adapter, a bottom margin
 * taken from a MutableLiveData, and a click handler on the see-more label. setViewModel sets flag
 * 0x2, a change in the observed margin sets 0x1, and invalidateAll sets 0x4. executeBindings reads
 * and clears the flags under the lock, then reapplies only the matching views. Clicks go through
 * mCallback4 to _internalCallbackOnClick, which calls addMoreValueToorderHistoryList on the
 * current view model.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

@SuppressWarnings("unchecked")
public class FragmentOrderHistoryBindingImpl extends FragmentOrderHistoryBinding implements com.talraVel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the two views found only by id get indices 4 and 5, after
        // the tagged views at 0 to 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading_text_view, 4);
        sViewsWithIds.put(R.id.tv_no_history, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six binding slots are filled from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds viewModel.marginBottom.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.orderHistory.setTag(null);
        this.seeMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.talraVel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside every mask used in executeBindings (0x7, 0x6 and 0x4), so a full
                // invalidation rebinds the margin, the adapter and the click listener.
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
        // 23: viewModel
        if (23 == variableId) {
            setViewModel((com.talraVel.ui.orderHistory.OrderHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talraVel.ui.orderHistory.OrderHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches masks 0x7 and 0x6, so a new model rebinds the margin and the adapter;
            // the click listener stays in place and reads mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object for slot 0 is the margin LiveData registered in executeBindings.
                return onChangeViewModelMarginBottom((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMarginBottom(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMarginBottom, int fieldId) {
        // 0: any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches only mask 0x7, so a margin change reapplies the margin without
                    // rereading the adapter.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelMarginBottomUnboxed = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMarginBottom = null;
        java.lang.Integer viewModelMarginBottomGetValue = null;
        com.talraVel.ui.orderHistory.OrderHistoryListAdapter viewModelGetOrderHistoryListAdapter = null;

        synchronized(this) {
            // The flags are taken and zeroed in one locked step, so bits set during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talraVel.ui.orderHistory.OrderHistoryViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {



            // The adapter is reread only when the model was replaced or everything was
            // invalidated, not when only the margin changed.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderHistoryListAdapter
                        viewModelGetOrderHistoryListAdapter = viewModel.getOrderHistoryListAdapter();
                    }
            }

            if (viewModel != null) {
                // read viewModel.marginBottom
                viewModelMarginBottom = viewModel.getMarginBottom();
            }

            // Puts this LiveData in slot 0, replacing any earlier one; passing null drops the
            // observation, so an old model's margin no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelMarginBottom);


            // A missing model, missing LiveData or null value ends as 0 after safeUnbox; for
            // example, getValue() returning null gives a margin of 0.
            if (viewModelMarginBottom != null) {
                // read viewModel.marginBottom.getValue()
                viewModelMarginBottomGetValue = viewModelMarginBottom.getValue();
            }


            // read safeUnbox(viewModel.marginBottom.getValue())
            viewModelMarginBottomUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMarginBottomGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The margin is applied through a static method of ProductListViewModel, with the
            // FrameLayout mboundView1 as the target.
            com.talraVel.ui.productList.ProductListViewModel.getMarginRequired(this.mboundView1, viewModelMarginBottomUnboxed);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.orderHistory.setAdapter(viewModelGetOrderHistoryListAdapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set only on a full invalidation; it was created once in the
            // constructor with source id 1 and never changes.
            this.seeMore.setOnClickListener(mCallback4);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.talraVel.ui.orderHistory.OrderHistoryViewModel viewModel = mViewModel;



        // mViewModel is read at click time, so a model set later is used, and a null model makes
        // the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.addMoreValueToorderHistoryList();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.marginBottom
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
