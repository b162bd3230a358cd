/*
 * Declares the binding for a single order-history list row, holding one bindable
 * OrderHistoryListItemViewModel and no public view fields. setViewModel is abstract, so the
 * concrete subclass controls how a new row model marks the view dirty. The static factories
 * inflate R.layout.fragment_order_history_items or bind an existing row view; those without a
 * component argument use DataBindingUtil's default.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.orderHistory.OrderHistoryListItemViewModel;

@SuppressWarnings("unused")
public abstract class FragmentOrderHistoryItemsBinding extends ViewDataBinding {
  /**
   * Row model, null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  protected OrderHistoryListItemViewModel mViewModel;

  protected FragmentOrderHistoryItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OrderHistoryListItemViewModel viewModel);

  @Nullable
  public OrderHistoryListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderHistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false applies the parent's layout params without adding
    // the view to it.
    return ViewDataBinding.<FragmentOrderHistoryItemsBinding>inflateInternal(inflater, R.layout.fragment_order_history_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderHistoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderHistoryItemsBinding>inflateInternal(inflater, R.layout.fragment_order_history_items, null, false, component);
  }

  public static FragmentOrderHistoryItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderHistoryItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than creating a new one.
    return (FragmentOrderHistoryItemsBinding)bind(component, view, R.layout.fragment_order_history_items);
  }
}
