/*
 * Keeps the product-details views in step with eleven LiveData values of ProductDetailsViewModel
 * and turns two taps into quantity changes on it. Changes arrive three ways: setVm, invalidateAll,
 * or onFieldChange when an observed LiveData fires, and each sets bits in mDirtyFlags so a rebind
 * follows. executeBindings later takes and clears those bits, re-reads and re-registers just the
 * LiveData whose bits are set, then pushes results into the views under the same masks.
 * mDirtyFlags is the shared state and is only read or written under synchronized(this), so
 * notifications can mark work while a pass runs.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.BR;
import com.talraVel.R;
import com.talraVel.generated.callback.OnClickListener;

/**
 * Implements the click-callback listener interface so both quantity taps funnel into
 * _internalCallbackOnClick, told apart by the source id each listener was built with.
 */
public class FragmentProductDetailsBindingImpl extends FragmentProductDetailsBinding implements com.talraVel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids to binding slots 19 to 22; these views are never updated in
        // executeBindings and are reached only through the public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 19);
        sViewsWithIds.put(R.id.product_details_image_view, 20);
        sViewsWithIds.put(R.id.bottom_buttons_layout, 21);
        sViewsWithIds.put(R.id.add_to_order_btn_layout, 22);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Background follows the bottom button status, and mboundView16 next to it shows or hides with
     * isAddedIcVisible.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * mboundView6 receives the decrease tap while mboundView7 shows the minus drawable;
     * mboundView9 and mboundView10 do the same for increase.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback9;
    /**
     * Source id 1 routes to deductQuantity and is set on mboundView6; mCallback9 carries id 2,
     * routes to addQuantity and is set on mboundView9.
     */
    private final View.OnClickListener mCallback8;

    /**
     * mapBindings walks the root view tree and fills a 23-slot array, indices 0 to 22, that the
     * private constructor then reads by position.
     */
    public FragmentProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Slot positions must agree with mapBindings: slot 0 is the root FrameLayout, 1 and 2 the name
     * and price texts, 3 the combo list. The 11 passed as local field count covers LiveData slots
     * 0 to 10 used by updateLiveDataRegistration.
     */
    private FragmentProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            );
        // Tags on the bound views are cleared once mapBindings has located them by position, so
        // the views no longer carry layout markers.
        this.addToOrderTv.setTag(null);
        this.backToMenuButton.setTag(null);
        this.cartIconIv.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.numberText.setTag(null);
        this.productComboRecyclerView.setTag(null);
        this.productDetailsNameTextView.setTag(null);
        this.productDetailsPriceTextView.setTag(null);
        this.productDetailsRootRl.setTag(null);
        // Marks the root with this binding so a later lookup on the same root finds it rather than
        // building another.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 1);
        // Runs after both listeners exist, because the pass it requests attaches mCallback8 and
        // mCallback9 under bit 0x1000; it also replaces the all-ones starting value of mDirtyFlags
        // with 0x1000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 is part of every mask in executeBindings, so
                // this bit alone re-reads every LiveData, rewrites every view and reattaches the
                // click listeners, and dropping other pending bits loses nothing.
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // before the next frame are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a LiveData change after the last pass, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is handled, the same id setVm announces through notifyPropertyChanged; any
        // other id leaves state untouched and returns false, telling the caller the variable does
        // not belong to this layout.
        if (25 == variableId) {
            setVm((com.talraVel.ui.productDetails.ProductDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talraVel.ui.productDetails.ProductDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x800 is in every per-value mask, so a new vm makes the next pass re-read all
            // eleven LiveData and re-register against the new instances; with vm null, texts
            // become null, visibilities GONE and quantity "0".
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, from 0 for offerInfo to 10
        // for productName; each onChange method sets bit 1 shifted left by that slot, so slot 4,
        // quantity, gives 0x10. A true return tells the base class the change matters, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOfferInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsMinusButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmOfferShowing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsPlusButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmQuantity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmIsShowComboLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsQuantityShowing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmOfferDiscription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmProductPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmBottomButtonType((androidx.lifecycle.MutableLiveData<com.talraVel.commons.ProductDetailsButtonStatus>) object, fieldId);
            case 10 :
                return onChangeVmProductName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the value dirty; any other fieldId returns false and leaves mDirtyFlags
     * as it is. The ten methods below repeat this with bits 0x2 through 0x400, one per slot.
     */
    private boolean onChangeVmOfferInfo(androidx.lifecycle.MutableLiveData<java.lang.String> VmOfferInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMinusButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsMinusButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOfferShowing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOfferShowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPlusButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPlusButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuantity(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowComboLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowComboLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsQuantityShowing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsQuantityShowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOfferDiscription(androidx.lifecycle.MutableLiveData<java.lang.String> VmOfferDiscription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProductPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmProductPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives six view updates at once: button text, text colour, background and three
     * visibilities.
     */
    private boolean onChangeVmBottomButtonType(androidx.lifecycle.MutableLiveData<com.talraVel.commons.ProductDetailsButtonStatus> VmBottomButtonType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProductName(androidx.lifecycle.MutableLiveData<java.lang.String> VmProductName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits in one locked step: a LiveData change arriving while views are
        // being updated sets fresh bits, so hasPendingBindings turns true again and that change is
        // applied in a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOfferInfoGetValue = null;
        java.lang.String vmOfferDiscriptionGetValue = null;
        java.lang.String integerToStringVmQuantity = null;
        int vmIsQuantityShowingViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable vmIsMinusButtonEnabledDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOfferInfo = null;
        androidx.lifecycle.MutableLiveData<com.talraVel.commons.ProductDetailsButtonStatus> vmBottomButtonType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOfferShowing = null;
        boolean vmOfferShowingGetValue = false;
        int vmOfferShowingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPlusButtonEnabled = null;
        boolean vmIsPlusButtonEnabledGetValue = false;
        android.graphics.drawable.Drawable vmIsPlusButtonEnabledDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmQuantity = null;
        java.lang.Integer vmQuantityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOfferDiscription = null;
        java.lang.String vmProductPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmProductName = null;
        java.lang.String vmProductNameGetValue = null;
        boolean vmBottomButtonTypeIsAddedIcVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowComboLayout = null;
        boolean vmIsShowComboLayoutGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmProductPrice = null;
        int vmBottomButtonTypeIsAddedIcVisibleViewVISIBLEViewGONE = 0;
        com.talraVel.commons.ProductDetailsButtonStatus vmBottomButtonTypeGetValue = null;
        java.lang.String vmBottomButtonTypeGetButtonText = null;
        int vmIsShowComboLayoutViewVISIBLEViewGONE = 0;
        int vmBottomButtonTypeGetColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsMinusButtonEnabled = null;
        boolean vmIsMinusButtonEnabledGetValue = false;
        int vmBottomButtonTypeIsCartIcVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsQuantityShowing = null;
        boolean vmIsQuantityShowingGetValue = false;
        android.graphics.drawable.Drawable vmBottomButtonTypeGetButtonBG = null;
        int vmBottomButtonTypeCHECKOUTViewVISIBLEViewGONE = 0;
        // vm is read once so every block below works from the same model even if setVm runs during
        // the pass.
        com.talraVel.ui.productDetails.ProductDetailsViewModel vm = mVm;
        boolean vmBottomButtonTypeIsCartIcVisible = false;
        boolean vmBottomButtonTypeIsCHECKOUT = false;

        // 0x1fff covers the eleven LiveData bits, the vm bit 0x800 and the full-refresh bit
        // 0x1000; if none is set, no LiveData is read and no view is touched.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each block's mask is its own bit plus 0x800 and 0x1000; for offerInfo, 0x1801
            // matches after an offerInfo change, a new vm or invalidateAll, but not when only
            // quantity changed, since 0x10 & 0x1801 is 0.
            if ((dirtyFlags & 0x1801L) != 0) {

                    // read vm.offerInfo
                    vmOfferInfo = null;
                if (vm != null) {
                    // read vm.offerInfo
                    vmOfferInfo = vm.getOfferInfo();
                }
                // Called even when vmOfferInfo is null, so slot 0 follows the LiveData of the
                // current vm; a later value change on it reaches onFieldChange with localFieldId
                // 0.
                updateLiveDataRegistration(0, vmOfferInfo);

                if (vmOfferInfo != null) {
                    // read vm.offerInfo.getValue()
                    vmOfferInfoGetValue = vmOfferInfo.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    // read vm.isMinusButtonEnabled
                    vmIsMinusButtonEnabled = null;
                if (vm != null) {
                    // read vm.isMinusButtonEnabled
                    vmIsMinusButtonEnabled = vm.isMinusButtonEnabled();
                }
                updateLiveDataRegistration(1, vmIsMinusButtonEnabled);


                // read vm.isMinusButtonEnabled.getValue()
                vmIsMinusButtonEnabledGetValue = ViewDataBinding.safeUnbox(vmIsMinusButtonEnabled != null ? vmIsMinusButtonEnabled.getValue() : null);

                if((dirtyFlags & 0x1802L) != 0) {
                    if(vmIsMinusButtonEnabledGetValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read vm.isMinusButtonEnabled.getValue() ? @drawable/ic_minus_button : @drawable/ic_minus_button_disabled
                    vmIsMinusButtonEnabledDrawable = vmIsMinusButtonEnabledGetValue ? getDrawableFromResource(mboundView7, R.drawable.ic_minus_button) : getDrawableFromResource(mboundView7, R.drawable.ic_minus_button_disabled);
            }
            // False, including what a missing vm yields, maps to View.GONE, which hides
            // mboundView11 and frees its space.
            if ((dirtyFlags & 0x1804L) != 0) {

                    // read vm.offerShowing
                    vmOfferShowing = null;
                if (vm != null) {
                    // read vm.offerShowing
                    vmOfferShowing = vm.isOfferShowing();
                }
                updateLiveDataRegistration(2, vmOfferShowing);


                // read vm.offerShowing.getValue()
                vmOfferShowingGetValue = ViewDataBinding.safeUnbox(vmOfferShowing != null ? vmOfferShowing.getValue() : null);

                if((dirtyFlags & 0x1804L) != 0) {
                    if(vmOfferShowingGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read vm.offerShowing.getValue() ? View.VISIBLE : View.GONE
                    vmOfferShowingViewVISIBLEViewGONE = ((vmOfferShowingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Unlike the minus block, the drawable id is picked first and loaded once; false or
            // null still gives the disabled plus drawable.
            if ((dirtyFlags & 0x1808L) != 0) {

                    // read vm.isPlusButtonEnabled
                    vmIsPlusButtonEnabled = null;
                if (vm != null) {
                    // read vm.isPlusButtonEnabled
                    vmIsPlusButtonEnabled = vm.isPlusButtonEnabled();
                }
                updateLiveDataRegistration(3, vmIsPlusButtonEnabled);

                // read vm.isPlusButtonEnabled.getValue()
                vmIsPlusButtonEnabledGetValue = ViewDataBinding.safeUnbox(vmIsPlusButtonEnabled != null ? vmIsPlusButtonEnabled.getValue() : null);

                if((dirtyFlags & 0x1808L) != 0) {
                    if(vmIsPlusButtonEnabledGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read vm.isPlusButtonEnabled.getValue() ? @drawable/ic_plus_button : @drawable/ic_plus_button_disabled
                    vmIsPlusButtonEnabledDrawable = getDrawableFromResource(mboundView10, vmIsPlusButtonEnabledGetValue ? R.drawable.ic_plus_button : R.drawable.ic_plus_button_disabled);
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    // read vm.quantity
                    vmQuantity = null;
                if (vm != null) {
                    // read vm.quantity
                    vmQuantity = vm.getQuantity();
                }
                updateLiveDataRegistration(4, vmQuantity);


                // With no LiveData or a null value, safeUnbox gives 0 and numberText reads "0"; a
                // value of 3 gives "3".
                if (vmQuantity != null) {
                    // read vm.quantity.getValue()
                    vmQuantityGetValue = vmQuantity.getValue();
                }


                    // read Integer.toString(vm.quantity.getValue())
                    integerToStringVmQuantity = java.lang.Integer.toString(ViewDataBinding.safeUnbox(vmQuantityGetValue));
            }
            // Combo list visibility: true gives View.VISIBLE, while false or null gives View.GONE,
            // which also takes the list out of layout.
            if ((dirtyFlags & 0x1820L) != 0) {

                    // read vm.isShowComboLayout
                    vmIsShowComboLayout = null;
                if (vm != null) {
                    // read vm.isShowComboLayout
                    vmIsShowComboLayout = vm.isShowComboLayout();
                }
                updateLiveDataRegistration(5, vmIsShowComboLayout);


                // read vm.isShowComboLayout.getValue()
                vmIsShowComboLayoutGetValue = ViewDataBinding.safeUnbox(vmIsShowComboLayout != null ? vmIsShowComboLayout.getValue() : null);

                if((dirtyFlags & 0x1820L) != 0) {
                    if(vmIsShowComboLayoutGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read vm.isShowComboLayout.getValue() ? View.VISIBLE : View.GONE
                    vmIsShowComboLayoutViewVISIBLEViewGONE = ((vmIsShowComboLayoutGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One boolean drives two views, mboundView4 and mboundView5, which always receive the
            // same visibility.
            if ((dirtyFlags & 0x1840L) != 0) {

                    // read vm.isQuantityShowing
                    vmIsQuantityShowing = null;
                if (vm != null) {
                    // read vm.isQuantityShowing
                    vmIsQuantityShowing = vm.isQuantityShowing();
                }
                updateLiveDataRegistration(6, vmIsQuantityShowing);


                // read vm.isQuantityShowing.getValue()
                vmIsQuantityShowingGetValue = ViewDataBinding.safeUnbox(vmIsQuantityShowing != null ? vmIsQuantityShowing.getValue() : null);

                if((dirtyFlags & 0x1840L) != 0) {
                    if(vmIsQuantityShowingGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read vm.isQuantityShowing.getValue() ? View.VISIBLE : View.GONE
                    vmIsQuantityShowingViewVISIBLEViewGONE = ((vmIsQuantityShowingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The description text goes to mboundView12, while offerInfo text goes to
            // mboundView13; mboundView11's visibility follows offerShowing.
            if ((dirtyFlags & 0x1880L) != 0) {

                    // read vm.offerDiscription
                    vmOfferDiscription = null;
                if (vm != null) {
                    // read vm.offerDiscription
                    vmOfferDiscription = vm.getOfferDiscription();
                }
                updateLiveDataRegistration(7, vmOfferDiscription);

                if (vmOfferDiscription != null) {
                    // read vm.offerDiscription.getValue()
                    vmOfferDiscriptionGetValue = vmOfferDiscription.getValue();
                }
            }
            // Price arrives as a ready String; no formatting happens here, so whatever the
            // LiveData holds, null included, is passed to the price view as is.
            if ((dirtyFlags & 0x1900L) != 0) {

                    // read vm.productPrice
                    vmProductPrice = null;
                if (vm != null) {
                    // read vm.productPrice
                    vmProductPrice = vm.getProductPrice();
                }
                updateLiveDataRegistration(8, vmProductPrice);

                if (vmProductPrice != null) {
                    // read vm.productPrice.getValue()
                    vmProductPriceGetValue = vmProductPrice.getValue();
                }
            }
            // When the LiveData or its value is null, every derived field keeps its default: text
            // and background null, colour 0, and all three visibility flags false, hence
            // View.GONE.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    // read vm.bottomButtonType
                    vmBottomButtonType = null;
                if (vm != null) {
                    // read vm.bottomButtonType
                    vmBottomButtonType = vm.getBottomButtonType();
                }
                updateLiveDataRegistration(9, vmBottomButtonType);


                if (vmBottomButtonType != null) {
                    // read vm.bottomButtonType.getValue()
                    vmBottomButtonTypeGetValue = vmBottomButtonType.getValue();
                }


                if (vmBottomButtonTypeGetValue != null) {
                    // read vm.bottomButtonType.getValue().isAddedIcVisible()
                    vmBottomButtonTypeIsAddedIcVisible = vmBottomButtonTypeGetValue.isAddedIcVisible();
                    // read vm.bottomButtonType.getValue().getButtonText()
                    vmBottomButtonTypeGetButtonText = vmBottomButtonTypeGetValue.getButtonText();
                    // read vm.bottomButtonType.getValue().getButtonBG()
                    vmBottomButtonTypeGetButtonBG = vmBottomButtonTypeGetValue.getButtonBG();
                    // read vm.bottomButtonType.getValue().getColor()
                    vmBottomButtonTypeGetColor = vmBottomButtonTypeGetValue.getColor();
                    // read vm.bottomButtonType.getValue().isCartIcVisible()
                    vmBottomButtonTypeIsCartIcVisible = vmBottomButtonTypeGetValue.isCartIcVisible();
                }

                if((dirtyFlags & 0x1a00L) != 0) {
                    if(vmBottomButtonTypeIsAddedIcVisible) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(vmBottomButtonTypeIsCartIcVisible) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read vm.bottomButtonType.getValue() == CHECK_OUT
                    vmBottomButtonTypeIsCHECKOUT = vmBottomButtonTypeGetValue == com.talraVel.commons.ProductDetailsButtonStatus.CHECK_OUT;
                // Back-to-menu visibility, computed just above, rests only on identity with
                // CHECK_OUT; a null status compares unequal and hides the button.
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(vmBottomButtonTypeIsCHECKOUT) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read vm.bottomButtonType.getValue().isCartIcVisible() ? View.VISIBLE : View.GONE
                    vmBottomButtonTypeIsCartIcVisibleViewVISIBLEViewGONE = ((vmBottomButtonTypeIsCartIcVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read vm.bottomButtonType.getValue().isAddedIcVisible() ? View.VISIBLE : View.GONE
                    vmBottomButtonTypeIsAddedIcVisibleViewVISIBLEViewGONE = ((vmBottomButtonTypeIsAddedIcVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read vm.bottomButtonType.getValue() == CHECK_OUT ? View.VISIBLE : View.GONE
                    vmBottomButtonTypeCHECKOUTViewVISIBLEViewGONE = ((vmBottomButtonTypeIsCHECKOUT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    // read vm.productName
                    vmProductName = null;
                if (vm != null) {
                    // read vm.productName
                    vmProductName = vm.getProductName();
                }
                updateLiveDataRegistration(10, vmProductName);

                if (vmProductName != null) {
                    // read vm.productName.getValue()
                    vmProductNameGetValue = vmProductName.getValue();
                }
            }
        }
        // The apply phase reuses each block's mask, so a view is written only when the values
        // computed for it were refreshed in this pass; otherwise its locals still hold defaults
        // that would wrongly overwrite the view.
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addToOrderTv, vmBottomButtonTypeGetButtonText);
            // setTextColor takes a packed ARGB int, so the default 0 used when no status exists is
            // fully transparent.
            this.addToOrderTv.setTextColor(vmBottomButtonTypeGetColor);
            this.backToMenuButton.setVisibility(vmBottomButtonTypeCHECKOUTViewVISIBLEViewGONE);
            this.cartIconIv.setVisibility(vmBottomButtonTypeIsCartIcVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView15, vmBottomButtonTypeGetButtonBG);
            this.mboundView16.setVisibility(vmBottomButtonTypeIsAddedIcVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, vmIsPlusButtonEnabledDrawable);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.mboundView11.setVisibility(vmOfferShowingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmOfferDiscriptionGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmOfferInfoGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.mboundView4.setVisibility(vmIsQuantityShowingViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(vmIsQuantityShowingViewVISIBLEViewGONE);
        }
        // Listeners depend on no data, so they are attached only on a full refresh, the first pass
        // after construction or any invalidateAll, not on each value change.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mboundView6.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, vmIsMinusButtonEnabledDrawable);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Text is the decimal form built in the quantity block; a null quantity still shows
            // "0" rather than an empty view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, integerToStringVmQuantity);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.productComboRecyclerView.setVisibility(vmIsShowComboLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDetailsNameTextView, vmProductNameGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDetailsPriceTextView, vmProductPriceGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talraVel.ui.productDetails.ProductDetailsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is the id a listener was created with: 2 from mCallback9 increases quantity, 1
        // from mCallback8 decreases it, and any other id does nothing.
        switch(sourceId) {
            case 2: {

                    // vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                // With no view model set, a tap is ignored instead of throwing.
                if(vmJavaLangObjectNull) {
                    vm.addQuantity();
                }
                break;
            }
            case 1: {

                    // vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                if(vmJavaLangObjectNull) {
                    vm.deductQuantity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
