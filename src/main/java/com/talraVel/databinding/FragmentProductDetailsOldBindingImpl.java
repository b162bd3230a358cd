/*
 * Connects the old product-details layout to ProductDetailsViewModelOld. The view model's LiveData
 * for name, price and three visibility flags are observed, and each change sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then copies and clears the flags and re-reads
 * only the sources whose bits are set. It re-registers observers on the LiveData it read, pushes
 * text, visibility and the adapter into the views, and finally runs the two included bindings.
 * setViewModel sets the view-model bit, so every dependent source is re-read. invalidateAll sets
 * the full-rebind bit and invalidates both includes. Flags are read and written under the object's
 * lock, and view updates happen outside it.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

public class FragmentProductDetailsOldBindingImpl extends FragmentProductDetailsOldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes 11 binding slots; the view in slot 6, the bottom RelativeLayout, hosts the two
        // included layouts, whose bindings fill slots 8 and 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(6, 
            new String[] {"add_to_cart_button_layout", "proceed_button_layout"},
            new int[] {8, 9},
            new int[] {R.layout.add_to_cart_button_layout,
                R.layout.proceed_button_layout});
        // Views with an id but no binding expression are found by id; the image view lands in slot
        // 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_details_image_view, 10);
    }

    public FragmentProductDetailsOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 11 entries: tagged
        // views, included bindings and id-only views, in the slot order declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailsOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 7 matches observer slots 0-6 in onFieldChange; array slots map as 0 root
        // layout, 1 name, 2 price, 3 number button, 4 divider, 5 recycler, 6 bottom layout, 7
        // progress bar, 8 and 9 includes, 10 image.
        super(bindingComponent, root, 7
            , (com.talraVel.databinding.ProceedButtonLayoutBinding) bindings[9]
            , (com.talraVel.databinding.AddToCartButtonLayoutBinding) bindings[8]
            , (com.cepheuen.elegantnumberbutton.view.ElegantNumberButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[7]
            );
        // Tags used to locate views during mapBindings are cleared once the views are stored; the
        // image view was found by id, so it is not in this list.
        this.elegantNumberView.setTag(null);
        this.productDetailsBottomRl.setTag(null);
        this.productDetailsDividerView.setTag(null);
        this.productDetailsNameTextView.setTag(null);
        this.productDetailsPriceTextView.setTag(null);
        this.productDetailsRecyclerView.setTag(null);
        this.productDetailsRootRl.setTag(null);
        this.productProgress.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view can return
        // this instance.
        setRootTag(root);
        // Schedules the first full binding pass so views show view-model values as soon as one is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 8 rather than OR-ing it, since every mask tested in executeBindings
                // includes 0x100, so this one bit forces every read and write.
                mDirtyFlags = 0x100L;
        }
        // The includes are invalidated too, so executeBindingsOn at the end of the next pass fully
        // refreshes their views.
        addToOrderRelativeLayoutInclude.invalidateAll();
        addProceedButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any own bit is set or either include has pending bindings;
            // the lock pairs with the writers of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addToOrderRelativeLayoutInclude.hasPendingBindings()) {
            return true;
        }
        if (addProceedButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Entry point for setting a variable by id; any id other than the view model's is ignored and
     * reported by returning false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the binding id of the viewModel variable
        if (17 == variableId) {
            setViewModel((com.talraVel.ui.productDetails_Old.ProductDetailsViewModelOld) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talraVel.ui.productDetails_Old.ProductDetailsViewModelOld ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 is part of every mask in executeBindings, so a new view model makes the pass
            // re-fetch and re-register every LiveData and reset the includes and the adapter.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners registered on this binding for property 17 that the view model
        // changed.
        notifyPropertyChanged(17);
        // Schedules a binding pass rather than running one now, so several setters in a row lead
        // to a single executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData-backed expressions only receive updates while a lifecycle owner is set, so the
        // owner is forwarded to both includes as well.
        super.setLifecycleOwner(lifecycleOwner);
        addToOrderRelativeLayoutInclude.setLifecycleOwner(lifecycleOwner);
        addProceedButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the included bindings, and 2-6 are the LiveData slots passed to
        // updateLiveDataRegistration; a true return tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAddProceedButtonLayout((com.talraVel.databinding.ProceedButtonLayoutBinding) object, fieldId);
            case 1 :
                return onChangeAddToOrderRelativeLayoutInclude((com.talraVel.databinding.AddToCartButtonLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsVisibleElegantNumberOrDivider((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAddToOrderClicked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressbarIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Any other slot reports no change.
        return false;
    }
    // field id 0 means the whole observed object changed
    private boolean onChangeAddProceedButtonLayout(com.talraVel.databinding.ProceedButtonLayoutBinding AddProceedButtonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask tested in executeBindings includes bit 0 or 1, so a change from an
                    // include alone schedules a pass that reads no view-model values; the
                    // include's own views are then bound through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddToOrderRelativeLayoutInclude(com.talraVel.databinding.AddToCartButtonLayoutBinding AddToOrderRelativeLayoutInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The LiveData handlers each set their own bit: 2 number-button and divider visibility, 3
     * price, 4 add-to-order, 5 progress bar, 6 name.
     */
    private boolean onChangeViewModelIsVisibleElegantNumberOrDivider(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVisibleElegantNumberOrDivider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAddToOrderClicked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAddToOrderClicked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressbarIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgressbarIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPriceGetValue = null;
        int viewModelIsAddToOrderClickedViewGONEViewVISIBLE = 0;
        int viewModelProgressbarIsVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsVisibleElegantNumberOrDividerGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsVisibleElegantNumberOrDivider = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAddToOrderClicked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProgressbarIsVisible = null;
        com.talraVel.ui.adapters.ProductDetailsAdapter viewModelProductDetailsAdapter = null;
        java.lang.String viewModelNameGetValue = null;
        int viewModelIsVisibleElegantNumberOrDividerViewVISIBLEViewGONE = 0;
        boolean viewModelProgressbarIsVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        int viewModelIsVisibleElegantNumberOrDividerViewGONEViewVISIBLE = 0;
        boolean viewModelIsAddToOrderClickedGetValue = false;
        // The view model is read once into a local, so the whole pass works on one instance even
        // if setViewModel runs meanwhile.
        com.talraVel.ui.productDetails_Old.ProductDetailsViewModelOld viewModel = mViewModel;

        // 0x1fc covers bits 2-8, meaning any LiveData, the view model or a full rebind; when only
        // bit 0 or 1 is set, no values are read.
        if ((dirtyFlags & 0x1fcL) != 0) {


            // The adapter is not LiveData, so it is re-read only when bit 7 or 8 is set.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productDetailsAdapter
                        viewModelProductDetailsAdapter = viewModel.getProductDetailsAdapter();
                    }
            }
            // Example: if only isVisibleElegantNumberOrDivider emits, the flags are 0x4; 0x4 &
            // 0x184 is nonzero so this block runs, while 0x4 & 0x188 is 0 and the price block is
            // skipped.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisibleElegantNumberOrDivider
                        viewModelIsVisibleElegantNumberOrDivider = viewModel.isVisibleElegantNumberOrDivider();
                    }
                    // Called even when the LiveData is null, which clears slot 2; with a different
                    // LiveData the listener moves to it, so an old source no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(2, viewModelIsVisibleElegantNumberOrDivider);


                    // safeUnbox turns a null or missing value into false; the two visibilities are
                    // opposites, so true shows the number button and hides the divider, and false
                    // or null does the reverse.
                    if (viewModelIsVisibleElegantNumberOrDivider != null) {
                        // read viewModel.isVisibleElegantNumberOrDivider.getValue()
                        viewModelIsVisibleElegantNumberOrDividerGetValue = ViewDataBinding.safeUnbox(viewModelIsVisibleElegantNumberOrDivider.getValue());
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelIsVisibleElegantNumberOrDividerGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isVisibleElegantNumberOrDivider.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsVisibleElegantNumberOrDividerViewVISIBLEViewGONE = ((viewModelIsVisibleElegantNumberOrDividerGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isVisibleElegantNumberOrDivider.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsVisibleElegantNumberOrDividerViewGONEViewVISIBLE = ((viewModelIsVisibleElegantNumberOrDividerGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    // If the view model or its price is null, the price text stays null and the
                    // text view is cleared.
                    updateLiveDataRegistration(3, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.getValue()
                        viewModelPriceGetValue = viewModelPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAddToOrderClicked
                        viewModelIsAddToOrderClicked = viewModel.isAddToOrderClicked();
                    }
                    updateLiveDataRegistration(4, viewModelIsAddToOrderClicked);


                    if (viewModelIsAddToOrderClicked != null) {
                        // read viewModel.isAddToOrderClicked.getValue()
                        viewModelIsAddToOrderClickedGetValue = ViewDataBinding.safeUnbox(viewModelIsAddToOrderClicked.getValue());
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsAddToOrderClickedGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.isAddToOrderClicked.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsAddToOrderClickedViewGONEViewVISIBLE = ((viewModelIsAddToOrderClickedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressbarIsVisible
                        viewModelProgressbarIsVisible = viewModel.getProgressbarIsVisible();
                    }
                    updateLiveDataRegistration(5, viewModelProgressbarIsVisible);


                    if (viewModelProgressbarIsVisible != null) {
                        // read viewModel.progressbarIsVisible.getValue()
                        viewModelProgressbarIsVisibleGetValue = ViewDataBinding.safeUnbox(viewModelProgressbarIsVisible.getValue());
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelProgressbarIsVisibleGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.progressbarIsVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelProgressbarIsVisibleViewVISIBLEViewGONE = ((viewModelProgressbarIsVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Slot 6 observes the name; as with price, a null source leaves the text null.
                    updateLiveDataRegistration(6, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
        }
        // The includes get the same view-model instance, and the adapter is set only on bit 7 or
        // 8, so LiveData changes never reset the list; a null view model sets a null adapter.
        if ((dirtyFlags & 0x180L) != 0) {

            this.addProceedButtonLayout.setViewModel(viewModel);
            this.addToOrderRelativeLayoutInclude.setViewModel(viewModel);
            this.productDetailsRecyclerView.setAdapter(viewModelProductDetailsAdapter);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The visibility applies to the root view of the add-to-order include.
            this.addToOrderRelativeLayoutInclude.getRoot().setVisibility(viewModelIsAddToOrderClickedViewGONEViewVISIBLE);
        }
        // Each view write uses the same mask as its read, so a view is touched only when its
        // source may have changed.
        if ((dirtyFlags & 0x184L) != 0) {

            this.elegantNumberView.setVisibility(viewModelIsVisibleElegantNumberOrDividerViewVISIBLEViewGONE);
            this.productDetailsDividerView.setVisibility(viewModelIsVisibleElegantNumberOrDividerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDetailsNameTextView, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDetailsPriceTextView, viewModelPriceGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.productProgress.setVisibility(viewModelProgressbarIsVisibleViewVISIBLEViewGONE);
        }
        // The includes run last, after receiving the view model above, so they bind against the
        // current instance within this same pass.
        executeBindingsOn(addToOrderRelativeLayoutInclude);
        executeBindingsOn(addProceedButtonLayout);
    }
    // bits 0-6: observed includes and live data, bit 7: view model, bit 8: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
