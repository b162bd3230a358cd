/*
 * Declares the view references and the view model variable for the card-selection layout, plus
 * static entry points that create the binding by inflating R.layout.fragment_card_select or by
 * attaching to an already inflated view. The subclass looks up the views and implements
 * setViewModel. Callers obtain an instance through inflate or bind and then hand it a view model.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talraVel.R;
import com.talraVel.ui.cardSelect.CardSelectViewModel;

public abstract class FragmentCardSelectBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout bottomButtonsLayout;

  @NonNull
  public final RelativeLayout buttonRl;

  @NonNull
  public final LinearLayout cardListHeaderLl;

  @NonNull
  public final RecyclerView cardListRv;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatTextView tvAddCard;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it unchanged and gives null
   * until a view model is set.
   */
  @Bindable
  protected CardSelectViewModel mViewModel;

  /**
   * Stores the views the subclass located; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected FragmentCardSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomButtonsLayout, RelativeLayout buttonRl, LinearLayout cardListHeaderLl,
      RecyclerView cardListRv, View headerDivider, RelativeLayout parentLayout, TextView titleTv,
      AppCompatTextView tvAddCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.buttonRl = buttonRl;
    this.cardListHeaderLl = cardListHeaderLl;
    this.cardListRv = cardListRv;
    this.headerDivider = headerDivider;
    this.parentLayout = parentLayout;
    this.titleTv = titleTv;
    this.tvAddCard = tvAddCard;
  }

  public abstract void setViewModel(@Nullable CardSelectViewModel viewModel);

  @Nullable
  public CardSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardSelectBinding>inflateInternal(inflater, R.layout.fragment_card_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<FragmentCardSelectBinding>inflateInternal(inflater, R.layout.fragment_card_select, null, false, component);
  }

  @NonNull
  public static FragmentCardSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fragment_card_select; the cast relies on the
    // view coming from that layout.
    return (FragmentCardSelectBinding)bind(component, view, R.layout.fragment_card_select);
  }
}
