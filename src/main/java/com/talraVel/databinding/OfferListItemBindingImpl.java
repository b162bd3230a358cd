/*
 * Fills an offer row from an OfferItemViewModel: name, type, description, price, daily time and
 * expiration date, plus a faded, disabled look when the offer is unavailable. setVm and
 * invalidateAll each set a dirty bit (0x1 for a new model, 0x2 for a full refresh) and request a
 * rebind. executeBindings then reads each getter of the model once and writes every bound view in
 * a single pass. The values are read through plain getters that nothing observes, so a row changes
 * only when setVm or invalidateAll runs again.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

public class OfferListItemBindingImpl extends OfferListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views found by id rather than by binding tag, mapped to slots 13 to 16; slots 0 to 12 hold the
   * views written by executeBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.strip_offer, 13);
    sViewsWithIds.put(R.id.top_container, 14);
    sViewsWithIds.put(R.id.offer_price_tv, 15);
    sViewsWithIds.put(R.id.bottom_container, 16);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;
  public OfferListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings sizes the array at 17, one entry per slot 0 to 16, and fills it from the
    // inflated root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private OfferListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable slots are tracked, so no LiveData is ever registered for this row.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[12]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.RelativeLayout) bindings[14]
        );
    // Binding markers are cleared from the tagged views once mapBindings has used them; the four
    // id-only views are left alone.
    this.expirationDateTitleTv.setTag(null);
    this.expirationDateTv.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.offerCurrencyTv.setTag(null);
    this.offerDailyTimeTv.setTag(null);
    this.offerDescriptionTv.setTag(null);
    this.offerImg.setTag(null);
    this.offerNameTv.setTag(null);
    this.offerTypeTv.setTag(null);
    this.openOfferBtn.setTag(null);
    this.relativeLayoutOfferNamePrice.setTag(null);
    this.relativeLayoutOfferTypeContainer.setTag(null);
    this.termsConditionsBtn.setTag(null);
    setRootTag(root);
    // Schedules the first full pass so a freshly built row shows values as soon as a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask that executeBindings checks, so this forces a full rewrite
        // of the row.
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
    // Only id 25, the id setVm announces, is accepted; other ids return false and leave the
    // binding unchanged.
    if (25 == variableId) {
      setVm((com.talraVel.ui.offerList.OfferItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.talraVel.ui.offerList.OfferItemViewModel Vm) {
    // Stored before bit 0x1 is set so the scheduled pass reads the new model; setVm(null) makes
    // the next pass write the defaults.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero slots nothing is registered, so no field change reaches here and false never
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags in one locked step lets a setVm arriving during the pass set
      // new bits and cause another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmType = null;
    java.lang.String vmDailyTime = null;
    // mVm is read once so the whole pass uses one model even if setVm runs meanwhile.
    com.talraVel.ui.offerList.OfferItemViewModel vm = mVm;
    java.lang.String vmOfferDisabledOpenOfferBtnAndroidStringUseCouponJavaLangStringUseCoupon = null;
    java.lang.String vmDescription = null;
    float vmOfferDisabledFloat10F05F = 0F;
    java.lang.String vmExpirationDate = null;
    java.lang.String vmName = null;
    int vmDailyTimeVisibility = 0;
    int vmOfferDisabledOpenOfferBtnAndroidColorDisableTextColorOpenOfferBtnAndroidColorHeadingTextColor = 0;
    java.lang.String vmPrice = null;
    boolean vmOfferDisabled = false;

    if ((dirtyFlags & 0x3L) != 0) {



                // With vm null every getter is skipped and the locals keep their defaults: null
                // texts, a visibility of 0, which equals View.VISIBLE, and vmOfferDisabled false,
                // so an empty row still looks enabled.
                if (vm != null) {
                    // read vm.type
                    vmType = vm.getType();
                    // read vm.price
                    vmPrice = vm.getPrice();
                    // read vm.dailyTime
                    vmDailyTime = vm.getDailyTime();
                    // read vm.expirationDate
                    vmExpirationDate = vm.getExpirationDate();
                    // read vm.description
                    vmDescription = vm.getDescription();
                    // read vm.name
                    vmName = vm.getName();
                    // read vm.dailyTimeVisibility
                    vmDailyTimeVisibility = vm.getDailyTimeVisibility();
                    // read vm.isOfferDisabled()
                    vmOfferDisabled = vm.isOfferDisabled();
                }

            // The strings and colours chosen below come from openOfferBtn's resources, so they
            // follow that view's context, such as its locale and theme.
            if ((dirtyFlags & 0x3L) != 0) {
                if(vmOfferDisabled) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // read vm.isOfferDisabled() ? @string/not_available : @string/use_coupon
            vmOfferDisabledOpenOfferBtnAndroidStringUseCouponJavaLangStringUseCoupon = ((vmOfferDisabled) ? (openOfferBtn.getResources().getString(R.string.not_available)) : (openOfferBtn.getResources().getString(R.string.use_coupon)));
            // read vm.isOfferDisabled() ? 0.5f : 1f
            vmOfferDisabledFloat10F05F = ((vmOfferDisabled) ? (0.5f) : (1f));
            // read vm.isOfferDisabled() ? @color/disable_text_color : @color/heading_text_color
            vmOfferDisabledOpenOfferBtnAndroidColorDisableTextColorOpenOfferBtnAndroidColorHeadingTextColor = ((vmOfferDisabled) ? (getColorFromResource(openOfferBtn, R.color.disable_text_color)) : (getColorFromResource(openOfferBtn, R.color.heading_text_color)));
        }
        // Example: a disabled offer gives alpha 0.5 on six views, a disabled button reading
        // not_available in disable_text_color, and a disabled terms button; an enabled offer gives
        // alpha 1, use_coupon in heading_text_color, and both buttons enabled.
        if ((dirtyFlags & 0x3L) != 0) {

            // setAlpha needs API level 11, so on older builds opacity is left unchanged while the
            // remaining writes still run.
            if(getBuildSdkInt() >= 11) {

                this.expirationDateTitleTv.setAlpha(vmOfferDisabledFloat10F05F);
                this.expirationDateTv.setAlpha(vmOfferDisabledFloat10F05F);
                this.offerDescriptionTv.setAlpha(vmOfferDisabledFloat10F05F);
                this.offerImg.setAlpha(vmOfferDisabledFloat10F05F);
                this.relativeLayoutOfferNamePrice.setAlpha(vmOfferDisabledFloat10F05F);
                this.relativeLayoutOfferTypeContainer.setAlpha(vmOfferDisabledFloat10F05F);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationDateTv, vmExpirationDate);
            // The price text goes into offerCurrencyTv; offerPriceTv, found only by id, gets no
            // value from this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerCurrencyTv, vmPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerDailyTimeTv, vmDailyTime);
            // The model's integer is applied as is, so it must be one of View.VISIBLE, INVISIBLE
            // or GONE.
            this.offerDailyTimeTv.setVisibility(vmDailyTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerDescriptionTv, vmDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerNameTv, vmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerTypeTv, vmType);
            // The button is enabled exactly when the offer is not disabled, matching its text and
            // colour above.
            this.openOfferBtn.setEnabled(!vmOfferDisabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openOfferBtn, vmOfferDisabledOpenOfferBtnAndroidStringUseCouponJavaLangStringUseCoupon);
            this.openOfferBtn.setTextColor(vmOfferDisabledOpenOfferBtnAndroidColorDisableTextColorOpenOfferBtnAndroidColorHeadingTextColor);
            // The terms view follows the same enabled rule as the open-offer button, but its alpha
            // is left unchanged.
            this.termsConditionsBtn.setEnabled(!vmOfferDisabled);
        }
  }
}
