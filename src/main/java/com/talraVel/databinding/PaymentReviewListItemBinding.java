/*
 * Declares a payment-review row: a header layout, a receipt-mode text view, two included bindings
 * (an order line item and store info), and two bindable view models, one for the store and one for
 * the order-review item. Static factories inflate or bind payment_review_list_item and return a
 * binding of this type for that layout. Subclasses implement both setters.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.orderReview.OrderReviewItemViewModel;
import com.talraVel.ui.store.StoreViewModel;

public abstract class PaymentReviewListItemBinding extends ViewDataBinding {
  /**
   * Set by setStoreViewModel and read back by getStoreViewModel; null until set.
   */
  @Bindable
  protected StoreViewModel mStoreViewModel;

  /**
   * Set by setViewModel; in the concrete binding the same model is also handed to the included
   * order item binding on each pass.
   */
  @Bindable
  protected OrderReviewItemViewModel mViewModel;

  public final LinearLayout headerLayout;

  public final TextView modeOfReciept;

  public final OrderListItemBinding orderItemIncludeLayout;

  public final IncludeStoreInfoLayoutBinding storeIncludeLayout;

  /**
   * Captures the views and include bindings once; _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected PaymentReviewListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, TextView modeOfReciept,
      OrderListItemBinding orderItemIncludeLayout,
      IncludeStoreInfoLayoutBinding storeIncludeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.modeOfReciept = modeOfReciept;
    this.orderItemIncludeLayout = orderItemIncludeLayout;
    // Registers each include as a contained binding, so a rebind it requests is routed through
    // this parent.
    setContainedBinding(this.orderItemIncludeLayout);
    this.storeIncludeLayout = storeIncludeLayout;
    setContainedBinding(this.storeIncludeLayout);
  }

  /**
   * In PaymentReviewListItemBindingImpl, both setters store the model, set a dirty bit and
   * schedule a rebind.
   */
  public abstract void setStoreViewModel(@Nullable StoreViewModel storeViewModel);

  public abstract void setViewModel(@Nullable OrderReviewItemViewModel viewModel);

  public OrderReviewItemViewModel getViewModel() {
    return mViewModel;
  }

  public StoreViewModel getStoreViewModel() {
    return mStoreViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the row is added to root.
   */
  @NonNull
  public static PaymentReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static PaymentReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentReviewListItemBinding>inflateInternal(inflater, R.layout.payment_review_list_item, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment; the caller adds the returned root view itself.
   */
  @NonNull
  public static PaymentReviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static PaymentReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentReviewListItemBinding>inflateInternal(inflater, R.layout.payment_review_list_item, null, false, component);
  }

  /**
   * Binds a view already inflated from payment_review_list_item, using the default component.
   */
  public static PaymentReviewListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @Deprecated
  public static PaymentReviewListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is payment_review_list_item.
    return (PaymentReviewListItemBinding)bind(component, view, R.layout.payment_review_list_item);
  }
}
