/*
 * Declares the captured views and the bindable payment item view model of a payment-confirmation
 * row, plus static factories that inflate or bind the payment_confirmation_list_item layout. A
 * concrete subclass supplies setViewModel and the actual binding work. Every inflate overload ends
 * in inflateInternal with the same layout id, and the bind overloads cast the result of binding an
 * existing view.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talraVel.R;
import com.talraVel.ui.shared.viewModel.PaymentItemViewModel;

public abstract class PaymentConfirmationListItemBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setViewModel; getViewModel returns it, and it stays null until
   * one is set.
   */
  @Bindable
  protected PaymentItemViewModel mViewModel;

  public final RecyclerView comboListRv;

  public final RelativeLayout middleLayout;

  public final TextView orderPriceTv;

  public final TextView orderQuantityTv;

  public final TextView productNameTv;

  public final RelativeLayout topLayout;

  /**
   * Each view is captured once, at construction, from the subclass's mapped bindings.
   * _localFieldCount tells the base class how many observable fields it will track.
   */
  protected PaymentConfirmationListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView comboListRv, RelativeLayout middleLayout,
      TextView orderPriceTv, TextView orderQuantityTv, TextView productNameTv,
      RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comboListRv = comboListRv;
    this.middleLayout = middleLayout;
    this.orderPriceTv = orderPriceTv;
    this.orderQuantityTv = orderQuantityTv;
    this.productNameTv = productNameTv;
    this.topLayout = topLayout;
  }

  /**
   * In PaymentConfirmationListItemBindingImpl this stores the model, marks it dirty and schedules
   * a rebind. A null model clears the texts and hides the optional views.
   */
  public abstract void setViewModel(@Nullable PaymentItemViewModel viewModel);

  public PaymentItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true the row is added to root; with false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static PaymentConfirmationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static PaymentConfirmationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentConfirmationListItemBinding>inflateInternal(inflater, R.layout.payment_confirmation_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the returned root view itself.
   */
  @NonNull
  public static PaymentConfirmationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static PaymentConfirmationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentConfirmationListItemBinding>inflateInternal(inflater, R.layout.payment_confirmation_list_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static PaymentConfirmationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @Deprecated
  public static PaymentConfirmationListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from payment_confirmation_list_item.
    return (PaymentConfirmationListItemBinding)bind(component, view, R.layout.payment_confirmation_list_item);
  }
}
