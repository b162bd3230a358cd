/*
 * Declares the holder for the order-history layout. Public final fields expose its views,
 * including the history RecyclerView and a see-more label, and one bindable field holds an
 * OrderHistoryViewModel. Static factories inflate or bind R.layout.fragment_order_history, with
 * the default binding component used when none is given. setViewModel is abstract, so the subclass
 * decides how a new model triggers a rebind; getViewModel returns whatever was stored, or null.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talraVel.R;
import com.talraVel.ui.orderHistory.OrderHistoryViewModel;

@SuppressWarnings("unused")
public abstract class FragmentOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView headingTextView;

  @NonNull
  public final RecyclerView orderHistory;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final TextView tvNoHistory;

  /**
   * Null until setViewModel is called; the subclass reads it both when binding and when a click
   * arrives.
   */
  @Bindable
  protected OrderHistoryViewModel mViewModel;

  /**
   * The views arrive already resolved; the constructor only stores them after the base class has
   * been set up.
   */
  protected FragmentOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headingTextView, RecyclerView orderHistory, TextView seeMore, TextView tvNoHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingTextView = headingTextView;
    this.orderHistory = orderHistory;
    this.seeMore = seeMore;
    this.tvNoHistory = tvNoHistory;
  }

  public abstract void setViewModel(@Nullable OrderHistoryViewModel viewModel);

  @Nullable
  public OrderHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and returns the binding for its root view.
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated detached.
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, null, false, component);
  }

  public static FragmentOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating it again.
    return (FragmentOrderHistoryBinding)bind(component, view, R.layout.fragment_order_history);
  }
}
