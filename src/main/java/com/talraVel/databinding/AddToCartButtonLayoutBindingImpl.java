/*
 * Keeps the add-to-cart button in step with two LiveData Boolean values of
 * ProductDetailsViewModelOld: whether ordering is active and whether the product has been added.
 * Setting the view model, a change in either LiveData, or invalidateAll each sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * instance lock, reads only the values the set bits require, and writes the root background, the
 * visibility of the two ImageViews, and the label's text and colour. The LiveData objects live in
 * observer slots 0 and 1, and onFieldChange maps callbacks from those slots back to dirty bits.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

public class AddToCartButtonLayoutBindingImpl extends AddToCartButtonLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null because no layout is included and no view is looked up by id, so
        // mapBindings finds the four bound views by their layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings returns four views: index 0 is the root RelativeLayout, 1 and 2 the ImageViews,
     * and 3 the label TextView.
     */
    public AddToCartButtonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddToCartButtonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: slot 0 observes isOrderButtonActive and slot 1 observes
        // isProductAdded, matching the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Each lookup tag is cleared once the view is held in a field.
        this.addToOrderRelativeLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first pass over every view. If no view model has been set by the time it
        // runs, both values unbox to false, giving a grey background, the first ImageView visible,
        // the second gone, and the add_to_order text in generic_grey_color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial all-ones value. 0x8 alone lies
                // inside both the 0xf and 0xe masks, so it still forces every view to be
                // rewritten.
                mDirtyFlags = 0x8L;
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
        // 17 is the generated id of the "viewModel" variable
        if (17 == variableId) {
            setViewModel((com.talraVel.ui.productDetails_Old.ProductDetailsViewModelOld) variable);
        }
        else {
            // Unknown ids change nothing and return false, so the caller can tell that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talraVel.ui.productDetails_Old.ProductDetailsViewModelOld ViewModel) {
        // The field is written before the lock is taken. The 0x4 bit makes the next
        // executeBindings read both LiveData objects from the new view model and move the observer
        // registrations to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners that the bindable viewModel property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered in, not a dirty bit. Slot 0 maps to
        // bit 0x1 and slot 1 to bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOrderButtonActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsProductAdded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOrderButtonActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOrderButtonActive, int fieldId) {
        // Only a fieldId of 0, a change of the whole value, marks the binding dirty. Returning
        // true lets the base class schedule a rebind, while false ignores the callback.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProductAdded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsProductAdded, int fieldId) {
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
        // The flags are copied and reset inside the lock. A change that arrives while views are
        // being written therefore sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsOrderButtonActiveGetValue = null;
        boolean viewModelIsOrderButtonActiveGetValueInverse = false;
        com.talraVel.ui.productDetails_Old.ProductDetailsViewModelOld viewModel = mViewModel;
        int boolean0mboundView1AndroidVisibilityInt = 0;
        java.lang.String viewModelIsProductAddedBooleantrueMboundView3AndroidStringProductAddedViewModelIsProductAddedBooleanfalseMboundView3AndroidStringAddToOrder = null;
        android.graphics.drawable.Drawable viewModelIsProductAddedBooleantrueAddToOrderRelativeLayoutAndroidDrawableDialogRoundedButtonDarkGreyViewModelIsProductAddedBooleanfalseAddToOrderRelativeLayoutAndroidDrawableDialogRoundedButtonYellow = null;
        int viewModelIsProductAddedBooleantrueMboundView3AndroidColorColorYallowViewModelIsProductAddedBooleanfalseMboundView3AndroidColorGeneric_grey_color = 0;
        int boolean0mboundView2AndroidVisibilityInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOrderButtonActive = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsProductAdded = null;
        android.graphics.drawable.Drawable addToOrderRelativeLayoutBackground = null;
        java.lang.Boolean viewModelIsProductAddedGetValue = null;
        boolean viewModelIsProductAddedBoolean = false;

        // 0xf covers the view model, both LiveData bits and the invalidate bit, and any of them
        // forces isOrderButtonActive to be read again.
        if ((dirtyFlags & 0xfL) != 0) {

            if (viewModel != null) {
                // read viewModel.isOrderButtonActive
                viewModelIsOrderButtonActive = viewModel.isOrderButtonActive();
            }
            // Registering on every pass moves the slot 0 observer to the current LiveData, or
            // drops it when the view model or its LiveData is null.
            updateLiveDataRegistration(0, viewModelIsOrderButtonActive);

            if (viewModelIsOrderButtonActive != null) {
                // read viewModel.isOrderButtonActive.getValue()
                viewModelIsOrderButtonActiveGetValue = viewModelIsOrderButtonActive.getValue();
            }

            // read !ViewModel.isOrderButtonActive.getValue()
            viewModelIsOrderButtonActiveGetValueInverse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOrderButtonActiveGetValue);
            // A null value or a null LiveData unboxes to false, which makes the inverse true and
            // the button count as inactive. Bit 0x800 or 0x400 records the branch for the later
            // steps.
            if (viewModelIsOrderButtonActiveGetValueInverse) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }

            // 0xe leaves out 0x1, so a change in isOrderButtonActive alone skips the label, colour
            // and visibility, which depend only on isProductAdded.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isProductAdded
                    viewModelIsProductAdded = viewModel.isProductAdded();
                }
                updateLiveDataRegistration(1, viewModelIsProductAdded);

                if (viewModelIsProductAdded != null) {
                    // read viewModel.isProductAdded.getValue()
                    viewModelIsProductAddedGetValue = viewModelIsProductAdded.getValue();
                }

                viewModelIsProductAddedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProductAddedGetValue);
                if (viewModelIsProductAddedBoolean) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    if (viewModelIsProductAddedBoolean) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // read (ViewModel.isProductAdded.getValue()) ? (View.GONE) : (View.VISIBLE)
                boolean0mboundView1AndroidVisibilityInt = (viewModelIsProductAddedBoolean) ? (8) : (0);
                // read (ViewModel.isProductAdded.getValue()) ? (View.VISIBLE) : (View.GONE)
                boolean0mboundView2AndroidVisibilityInt = (viewModelIsProductAddedBoolean) ? (0) : (8);
                // read (ViewModel.isProductAdded.getValue()) ? (@string/product_added) : (@string/add_to_order)
                viewModelIsProductAddedBooleantrueMboundView3AndroidStringProductAddedViewModelIsProductAddedBooleanfalseMboundView3AndroidStringAddToOrder = ((viewModelIsProductAddedBoolean) ? (mboundView3.getResources().getString(R.string.product_added)) : (mboundView3.getResources().getString(R.string.add_to_order)));
                // read (ViewModel.isProductAdded.getValue()) ? (@color/colorYallow) : (@color/generic_grey_color)
                viewModelIsProductAddedBooleantrueMboundView3AndroidColorColorYallowViewModelIsProductAddedBooleanfalseMboundView3AndroidColorGeneric_grey_color = ((viewModelIsProductAddedBoolean) ? (getColorFromResource(mboundView3, R.color.colorYallow)) : (getColorFromResource(mboundView3, R.color.generic_grey_color)));
            }
        }
        // The background depends on isProductAdded only while ordering is active, so this block
        // reads it even when the block above was skipped. For example, switching
        // isOrderButtonActive from false to true sets only 0x1, yet the yellow or dark grey
        // drawable must still be chosen here.
        if ((dirtyFlags & 0x400L) != 0) {

            if (viewModel != null) {
                // read viewModel.isProductAdded
                viewModelIsProductAdded = viewModel.isProductAdded();
            }
            // Registering slot 1 here too keeps an isProductAdded observer in place on passes that
            // skipped the 0xe block.
            updateLiveDataRegistration(1, viewModelIsProductAdded);

            if (viewModelIsProductAdded != null) {
                // read viewModel.isProductAdded.getValue()
                viewModelIsProductAddedGetValue = viewModelIsProductAdded.getValue();
            }

            viewModelIsProductAddedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProductAddedGetValue);
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelIsProductAddedBoolean) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (viewModelIsProductAddedBoolean) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }

            // If the product has been added this picks dialog_rounded_button_dark_grey, and
            // otherwise dialog_rounded_button_yellow. The choice is used only while the button is
            // active.
            if (viewModelIsProductAddedBoolean) {
                viewModelIsProductAddedBooleantrueAddToOrderRelativeLayoutAndroidDrawableDialogRoundedButtonDarkGreyViewModelIsProductAddedBooleanfalseAddToOrderRelativeLayoutAndroidDrawableDialogRoundedButtonYellow = getDrawableFromResource(addToOrderRelativeLayout, R.drawable.dialog_rounded_button_dark_grey);
            }
            else {
                viewModelIsProductAddedBooleantrueAddToOrderRelativeLayoutAndroidDrawableDialogRoundedButtonDarkGreyViewModelIsProductAddedBooleanfalseAddToOrderRelativeLayoutAndroidDrawableDialogRoundedButtonYellow = getDrawableFromResource(addToOrderRelativeLayout, R.drawable.dialog_rounded_button_yellow);
            }
        }
        // Worked case: isOrderButtonActive true and isProductAdded false give an inverse of false,
        // so the background is the yellow drawable chosen above. With isOrderButtonActive false,
        // the grey drawable is used whatever isProductAdded holds.
        if ((dirtyFlags & 0xfL) != 0) {
                // read !ViewModel.isOrderButtonActive.getValue() ? @drawable/dialog_rounded_button_grey : the product-added drawable
                if(viewModelIsOrderButtonActiveGetValueInverse) {
                        addToOrderRelativeLayoutBackground = getDrawableFromResource(this.addToOrderRelativeLayout, R.drawable.dialog_rounded_button_grey);
                }
                else {
                        addToOrderRelativeLayoutBackground = viewModelIsProductAddedBooleantrueAddToOrderRelativeLayoutAndroidDrawableDialogRoundedButtonDarkGreyViewModelIsProductAddedBooleanfalseAddToOrderRelativeLayoutAndroidDrawableDialogRoundedButtonYellow;
                }
        }
        // The background is rewritten on any of the four base bits, including a change in
        // isOrderButtonActive alone.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.addToOrderRelativeLayout, addToOrderRelativeLayoutBackground);
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so exactly one ImageView shows: the first when the
        // product has not been added, the second when it has.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(boolean0mboundView1AndroidVisibilityInt);
            this.mboundView2.setVisibility(boolean0mboundView2AndroidVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelIsProductAddedBooleantrueMboundView3AndroidStringProductAddedViewModelIsProductAddedBooleanfalseMboundView3AndroidStringAddToOrder);
            // The label takes colorYallow once the product has been added, and generic_grey_color
            // before that.
            this.mboundView3.setTextColor(viewModelIsProductAddedBooleantrueMboundView3AndroidColorColorYallowViewModelIsProductAddedBooleanfalseMboundView3AndroidColorGeneric_grey_color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOrderButtonActive
        flag 1 (0x2L): viewModel.isProductAdded
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-9 and 14-15 (0x10L-0x200L, 0x4000L-0x8000L): viewModel.isProductAdded.getValue() false / true
        flag 10 (0x400L): !ViewModel.isOrderButtonActive.getValue() is false
        flag 11 (0x800L): !ViewModel.isOrderButtonActive.getValue() is true
        flag 12 (0x1000L): viewModel.isProductAdded.getValue() false, background dialog_rounded_button_yellow
        flag 13 (0x2000L): viewModel.isProductAdded.getValue() true, background dialog_rounded_button_dark_grey
    flag mapping end*/
}
