/*
 * Declares the binding for the order review layout. It gives public handles to the bottom bar, the
 * confirm button, the order list and the total text, and holds the bindable order-review view
 * model. All static inflate and bind factories resolve to R.layout.fragment_order_review. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, and the concrete subclass implements setVm and the view updates.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talraVel.R;
import com.talraVel.ui.orderReview.OrderReviewViewModel;

public abstract class FragmentOrderReviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomStaticLayout;

  @NonNull
  public final LinearLayout btnConfirmOrder;

  @NonNull
  public final RecyclerView orderListRv;

  @NonNull
  public final TextView totalAmountPaymentTv;

  /**
   * Set only through setVm, which the subclass implements; getVm returns null until a view model
   * has been set.
   */
  @Bindable
  protected OrderReviewViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * unchanged to ViewDataBinding.
   */
  protected FragmentOrderReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomStaticLayout, LinearLayout btnConfirmOrder, RecyclerView orderListRv,
      TextView totalAmountPaymentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomStaticLayout = bottomStaticLayout;
    this.btnConfirmOrder = btnConfirmOrder;
    this.orderListRv = orderListRv;
    this.totalAmountPaymentTv = totalAmountPaymentTv;
  }

  public abstract void setVm(@Nullable OrderReviewViewModel vm);

  @Nullable
  public OrderReviewViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOrderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through: with false, the inflated view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed fragment_order_review layout id, so the result
    // is always this layout's binding type.
    return ViewDataBinding.<FragmentOrderReviewBinding>inflateInternal(inflater, R.layout.fragment_order_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentOrderReviewBinding>inflateInternal(inflater, R.layout.fragment_order_review, null, false, component);
  }

  @NonNull
  public static FragmentOrderReviewBinding bind(@NonNull View view) {
    // Uses the default component, matching the two-argument inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id and casts it to this
    // type.
    return (FragmentOrderReviewBinding)bind(component, view, R.layout.fragment_order_review);
  }
}
