/*
 * Binds a product header layout to a view model that exposes its image URL, name, price and a flag
 * choosing between a number stepper and a divider, each as LiveData. A change is recorded as a
 * dirty bit in mDirtyFlags by invalidateAll, by setViewModel, or by onFieldChange when an observed
 * LiveData emits. requestRebind then leads to executeBindings, which takes and clears the bits,
 * re-reads only the affected LiveData, moves its observers onto them and pushes the values into
 * the views. Every read or write of mDirtyFlags holds the instance lock, so a bit set from another
 * thread is not lost between the snapshot and the reset.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public class ProductDetailsHeaderViewBindingImpl extends ProductDetailsHeaderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit map: 0x1 image URL, 0x2 name, 0x4 visibility flag, 0x8 price, 0x20 view model replaced,
     * 0x40 full invalidation. The initial -1 sets every bit, and the constructor's invalidateAll
     * then replaces it with 0x40.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ProductDetailsHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of views mapped from root: bindings[0] is the root RelativeLayout,
        // and 1 to 5 are the image, name text, price text, stepper and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProductDetailsHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching local field ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (com.cepheuen.elegantnumberbutton.view.ElegantNumberButton) bindings[4]
                , (View) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Each view's tag is cleared once the view is held in a field.
        this.elegantNumberView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productDetailsDividerView.setTag(null);
        this.productDetailsImageView.setTag(null);
        this.productDetailsNameTextView.setTag(null);
        this.productDetailsPriceTextView.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views show view model data without waiting for a
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs because 0x40 is in every mask executeBindings tests, so
            // it already forces every section to run.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is set, including one set by a change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by numeric variable id: 24 goes to setPicasso and 17 to setViewModel. Any other
        // id returns false so the caller knows this binding does not hold it.
        if (24 == variableId) {
            setPicasso((com.squareup.picasso.Picasso) variable);
        } else if (17 == variableId) {
            setViewModel((com.talraVel.ui.productDetails_Old.ProductDetailsViewModelOld) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPicasso(@Nullable com.squareup.picasso.Picasso Picasso) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mPicasso = Picasso;
    }

    @Override
    public void setViewModel(@Nullable com.talraVel.ui.productDetails_Old.ProductDetailsViewModelOld ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in all four section masks, so a new view model makes every LiveData be read
            // again and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProductImageUrl((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelIsVisibleElegantNumberOrDivider((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelPrice((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProductImageUrl(MutableLiveData<String> ViewModelProductImageUrl, int fieldId) {
        // fieldId 0 marks a change of the LiveData's value. Returning true tells the base class to
        // request a rebind, which will refresh only the image, because only 0x1 was added.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsVisibleElegantNumberOrDivider(MutableLiveData<Boolean> ViewModelIsVisibleElegantNumberOrDivider, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrice(MutableLiveData<String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that lands during
            // binding sets fresh bits and gets another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductImageUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProductImageUrl = null;
        int viewModelIsVisibleElegantNumberOrDividerViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrice = null;
        com.talraVel.ui.productDetails_Old.ProductDetailsViewModelOld viewModel = mViewModel;
        boolean viewModelIsVisibleElegantNumberOrDividerGetValue = false;
        int viewModelIsVisibleElegantNumberOrDividerViewGONE = 0;
        java.lang.String viewModelPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsVisibleElegantNumberOrDivider = null;
        java.lang.String viewModelNameGetValue1 = null;

        // 0x6f is 0x1|0x2|0x4|0x8|0x20|0x40. If none of these bits is set, all view model lookups
        // are skipped.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                // read viewModel.productImageUrl
                viewModelProductImageUrl = null;
                if (viewModel != null) {
                    // read viewModel.productImageUrl
                    viewModelProductImageUrl = viewModel.getProductImageUrl();
                }
                // Moves the slot 0 observer onto the current LiveData, or drops it when that is
                // null, so later emissions come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelProductImageUrl);


                if (viewModelProductImageUrl != null) {
                    // read viewModel.productImageUrl.getValue()
                    viewModelProductImageUrlGetValue = viewModelProductImageUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel.name
                viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Slot 1 tracks the name, so its emissions reach onFieldChange case 1 and set 0x2.
                updateLiveDataRegistration(1, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue1 = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                // read viewModel.isVisibleElegantNumberOrDivider
                viewModelIsVisibleElegantNumberOrDivider = null;
                if (viewModel != null) {
                    // read viewModel.isVisibleElegantNumberOrDivider
                    viewModelIsVisibleElegantNumberOrDivider = viewModel.isVisibleElegantNumberOrDivider();
                }
                // Slot 2 tracks the visibility flag, feeding onFieldChange case 2 and bit 0x4.
                updateLiveDataRegistration(2, viewModelIsVisibleElegantNumberOrDivider);


                if (viewModelIsVisibleElegantNumberOrDivider != null) {
                    // read viewModel.isVisibleElegantNumberOrDivider.getValue()
                    viewModelIsVisibleElegantNumberOrDividerGetValue = ViewDataBinding.safeUnbox(viewModelIsVisibleElegantNumberOrDivider.getValue());
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelIsVisibleElegantNumberOrDividerGetValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.isVisibleElegantNumberOrDivider.getValue() ? View.GONE : View.VISIBLE
                viewModelIsVisibleElegantNumberOrDividerViewGONE = ((viewModelIsVisibleElegantNumberOrDividerGetValue) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.isVisibleElegantNumberOrDivider.getValue() ? View.VISIBLE : View.GONE
                viewModelIsVisibleElegantNumberOrDividerViewGONEViewVISIBLE = ((viewModelIsVisibleElegantNumberOrDividerGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                // read viewModel.price
                viewModelPrice = null;
                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }
                // Slot 3 tracks the price, feeding onFieldChange case 3 and bit 0x8.
                updateLiveDataRegistration(3, viewModelPrice);


                if (viewModelPrice != null) {
                    // read viewModel.price.getValue()
                    viewModelPriceGetValue = viewModelPrice.getValue();
                }
            }
        }
        // The stepper and divider always get opposite visibilities. For example, true gives
        // stepper VISIBLE and divider GONE, while false or null gives stepper GONE and divider
        // VISIBLE.
        if ((dirtyFlags & 0x64L) != 0) {

            this.elegantNumberView.setVisibility(viewModelIsVisibleElegantNumberOrDividerViewGONEViewVISIBLE);
            this.productDetailsDividerView.setVisibility(viewModelIsVisibleElegantNumberOrDividerViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // With no view model or no value, the URL stays null and null is passed to the
            // adapter.
            ImageViewBindingAdapter.setImageUri(this.productDetailsImageView, viewModelProductImageUrlGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs for bits 0x2, 0x20 or 0x40. A null name passes null text to the adapter.
            TextViewBindingAdapter.setText(this.productDetailsNameTextView, viewModelNameGetValue1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Runs for bits 0x8, 0x20 or 0x40. A null price passes null text to the adapter.
            TextViewBindingAdapter.setText(this.productDetailsPriceTextView, viewModelPriceGetValue);
        }
    }
}
