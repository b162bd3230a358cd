/*
 * Concrete binding for the product choices layout, connecting a ProductChoicesViewModel to two
 * views. The list receives viewModel.getProductChoicesAdapter(), and a ProgressBar shows or hides
 * with the LiveData viewModel.isVisible(). setViewModel and LiveData changes each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then copies and clears the mask and updates
 * only the views whose inputs changed. The LiveData is observed through local field slot 0, which
 * onFieldChange routes to onChangeViewModelIsVisible.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

@SuppressWarnings("unchecked")
public class FragmentProductChoicesBindingImpl extends FragmentProductChoicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the close button is found by id. The list and progress bar fill slots 1 and 2
        // without an id entry, and with the root that makes 4 slots.
        sViewsWithIds.put(R.id.product_choice_close, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentProductChoicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProductChoicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 holds the registration for the isVisible LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // The list is bound by expression like the progress bar, so its mapping tag is cleared
        // too.
        this.productChoicesRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the 'null' bit. It falls inside both masks, 0x7 and 0x6, in
                // executeBindings, so a full invalidation refreshes both the visibility and the
                // adapter.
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
        if (com.talraVel.BR.viewModel == variableId) {
            setViewModel((com.talraVel.ui.productChoices.ProductChoicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talraVel.ui.productChoices.ProductChoicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model. The next pass then rereads the adapter and moves the
            // isVisible observer to the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.talraVel.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered by updateLiveDataRegistration in executeBindings, and it
                // only ever holds the isVisible MutableLiveData, which this cast expects.
                return onChangeViewModelIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVisible, int fieldId) {
        // LiveData changes arrive with BR._all. Marking 0x1 lets the next pass redo the visibility
        // without resetting the adapter.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock means a change flagged while the views are
            // updating stays in mDirtyFlags and leads to another pass.
            mDirtyFlags = 0;
        }
        com.talraVel.ui.productChoices.ProductChoicesViewModel viewModel = mViewModel;
        com.talraVel.ui.adapters.ProductChoicesAdapter viewModelProductChoicesAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsVisible = null;
        java.lang.Boolean viewModelIsVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisibleGetValue = false;
        int viewModelIsVisibleViewVISIBLEViewGONE = 0;

        // With dirtyFlags 0x4 after invalidateAll, both 0x7 and 0x6 match and every view updates.
        // With 0x1 after an isVisible change, 0x7 matches and 0x6 does not, so only the progress
        // bar changes and the adapter is kept.
        if ((dirtyFlags & 0x7L) != 0) {


            // The adapter depends only on the model, so it is reread only when bit 0x2 or 0x4 is
            // set.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productChoicesAdapter
                        viewModelProductChoicesAdapter = viewModel.getProductChoicesAdapter();
                    }
            }

                if (viewModel != null) {
                    // read viewModel.isVisible
                    viewModelIsVisible = viewModel.isVisible();
                }
                // Registering on every pass keeps the observer on the current model's LiveData.
                // Passing null when there is no model drops the earlier observer. A LiveData is
                // only observed once a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, viewModelIsVisible);


                // getValue() is null until a value has been set, and that null flows into
                // safeUnbox.
                if (viewModelIsVisible != null) {
                    // read viewModel.isVisible.getValue()
                    viewModelIsVisibleGetValue = viewModelIsVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a null value, or a missing model, into false. That case maps to
                // View.GONE, and only true gives View.VISIBLE.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisibleGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelIsVisibleViewVISIBLEViewGONE);
        }
        // When the model is null, setAdapter(null) detaches any earlier adapter from the list.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.productChoicesRecyclerView.setAdapter(viewModelProductChoicesAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isVisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
