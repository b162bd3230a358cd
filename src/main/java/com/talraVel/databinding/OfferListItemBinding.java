/*
 * Abstract binding for the offer_list_item layout, one row in a list of offers. It holds final
 * references to the row's views and the current OfferItemViewModel. All static inflate and bind
 * overloads end in inflateInternal or bind with that layout id, and the shorter overloads use
 * DataBindingUtil's default component. A concrete subclass implements setVm and writes the model's
 * values into the views.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.offerList.OfferItemViewModel;

public abstract class OfferListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final TextView expirationDateTitleTv;

  @NonNull
  public final TextView expirationDateTv;

  @NonNull
  public final TextView offerCurrencyTv;

  @NonNull
  public final TextView offerDailyTimeTv;

  @NonNull
  public final TextView offerDescriptionTv;

  @NonNull
  public final ImageView offerImg;

  @NonNull
  public final TextView offerNameTv;

  @NonNull
  public final TextView offerPriceTv;

  @NonNull
  public final TextView offerTypeTv;

  @NonNull
  public final Button openOfferBtn;

  @NonNull
  public final RelativeLayout relativeLayoutOfferNamePrice;

  @NonNull
  public final LinearLayout relativeLayoutOfferTypeContainer;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View stripOffer;

  @NonNull
  public final TextView termsConditionsBtn;

  @NonNull
  public final RelativeLayout topContainer;

  /**
   * Model for this row, stored by the subclass's setVm and returned by getVm; null until one is
   * set.
   */
  @Bindable
  protected OfferItemViewModel mVm;

  /**
   * Receives views the subclass has already located in the inflated row; _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  protected OfferListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomContainer, TextView expirationDateTitleTv, TextView expirationDateTv,
      TextView offerCurrencyTv, TextView offerDailyTimeTv, TextView offerDescriptionTv,
      ImageView offerImg, TextView offerNameTv, TextView offerPriceTv, TextView offerTypeTv,
      Button openOfferBtn, RelativeLayout relativeLayoutOfferNamePrice,
      LinearLayout relativeLayoutOfferTypeContainer, View stripOffer, TextView termsConditionsBtn,
      RelativeLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.expirationDateTitleTv = expirationDateTitleTv;
    this.expirationDateTv = expirationDateTv;
    this.offerCurrencyTv = offerCurrencyTv;
    this.offerDailyTimeTv = offerDailyTimeTv;
    this.offerDescriptionTv = offerDescriptionTv;
    this.offerImg = offerImg;
    this.offerNameTv = offerNameTv;
    this.offerPriceTv = offerPriceTv;
    this.offerTypeTv = offerTypeTv;
    this.openOfferBtn = openOfferBtn;
    this.relativeLayoutOfferNamePrice = relativeLayoutOfferNamePrice;
    this.relativeLayoutOfferTypeContainer = relativeLayoutOfferTypeContainer;
    this.stripOffer = stripOffer;
    this.termsConditionsBtn = termsConditionsBtn;
    this.topContainer = topContainer;
  }

  /**
   * Abstract so the concrete binding can store the model, mark itself dirty and schedule a rebind
   * together.
   */
  public abstract void setVm(@Nullable OfferItemViewModel vm);

  @Nullable
  public OfferItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static OfferListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component, so the row gets no layout params from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; a list adapter would normally
    // pass its parent here with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfferListItemBinding>inflateInternal(inflater, R.layout.offer_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the inflated row is never added to a parent by this call.
    return ViewDataBinding.<OfferListItemBinding>inflateInternal(inflater, R.layout.offer_list_item, null, false, component);
  }

  @NonNull
  public static OfferListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an offer_list_item layout; the cast relies on bind returning a
    // binding for that layout id.
    return (OfferListItemBinding)bind(component, view, R.layout.offer_list_item);
  }
}
