/*
 * Declares a binding for the order-history detail layout that has no view fields and no variables,
 * so it only wraps the root view. The static factories inflate
 * R.layout.fragment_order_history_detail or attach to an existing view of that layout. Overloads
 * without a component argument fall back to DataBindingUtil's default component.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

@SuppressWarnings("unused")
public abstract class FragmentOrderHistoryDetailBinding extends ViewDataBinding {
  /**
   * Passes the binding component, root and observed-field count through to ViewDataBinding; there
   * is nothing else to store.
   */
  protected FragmentOrderHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentOrderHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_order_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_order_history_detail, null, false, component);
  }

  public static FragmentOrderHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding class is created for the view, so the cast
    // applies to views of this layout.
    return (FragmentOrderHistoryDetailBinding)bind(component, view, R.layout.fragment_order_history_detail);
  }
}
