/*
 * Abstract binding for the fragment_order_collect layout. It holds the layout's ten id'd views,
 * including the nested IncludeStoreInfoLayoutBinding for the included store info layout, plus two
 * bindable variables, mStoreViewModel and mViewModel. The inflate and bind overloads build or
 * attach the view tree for R.layout.fragment_order_collect, and the overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). The constructor links the included binding to this
 * one through setContainedBinding. The two abstract setters leave dirty tracking and rebinding to
 * FragmentOrderCollectBindingImpl.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talraVel.R;
import com.talraVel.ui.orderCollect.OrderCollectViewModel;
import com.talraVel.ui.store.StoreViewModel;

abstract public class FragmentOrderCollectBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkInTitle;

  @NonNull
  public final LinearLayout checkInUpperPartLayout;

  @NonNull
  public final ImageView downArrowIcon;

  @NonNull
  public final LinearLayout iHaveCollectedMyOrderLayout;

  /**
   * The included layout appears as its own binding object rather than a View; its views are
   * reached through it, and its variables are set by this binding.
   */
  @NonNull
  public final IncludeStoreInfoLayoutBinding includeStoreInfoLayout;

  @NonNull
  public final RecyclerView orderListRv;

  @NonNull
  public final RelativeLayout orderNameListRl;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView testTv;

  @NonNull
  public final ScrollView topScrollview;

  /**
   * Store model that the subclass forwards to the included store info binding; it is null until
   * setStoreViewModel is called.
   */
  @Bindable
  protected StoreViewModel mStoreViewModel;

  /**
   * Order-collect model that supplies the order number, table number, takeout state and list
   * adapter; it is null until setViewModel is called.
   */
  @Bindable
  protected OrderCollectViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class; FragmentOrderCollectBindingImpl passes 1, for
   * observing the included binding.
   */
  protected FragmentOrderCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkInTitle, LinearLayout checkInUpperPartLayout, ImageView downArrowIcon,
      LinearLayout iHaveCollectedMyOrderLayout, IncludeStoreInfoLayoutBinding includeStoreInfoLayout,
      RecyclerView orderListRv, RelativeLayout orderNameListRl, RelativeLayout parentLayout,
      TextView testTv, ScrollView topScrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInTitle = checkInTitle;
    this.checkInUpperPartLayout = checkInUpperPartLayout;
    this.downArrowIcon = downArrowIcon;
    this.iHaveCollectedMyOrderLayout = iHaveCollectedMyOrderLayout;
    this.includeStoreInfoLayout = includeStoreInfoLayout;
    // Registered right after the field is assigned, so the child binding is treated as part of
    // this binding rather than as a standalone one.
    setContainedBinding(this.includeStoreInfoLayout);
    this.orderListRv = orderListRv;
    this.orderNameListRl = orderNameListRl;
    this.parentLayout = parentLayout;
    this.testTv = testTv;
    this.topScrollview = topScrollview;
  }

  /**
   * Implemented in FragmentOrderCollectBindingImpl, which marks the store bit dirty and requests a
   * rebind.
   */
  public abstract void setStoreViewModel(@Nullable StoreViewModel storeViewModel);

  public abstract void setViewModel(@Nullable OrderCollectViewModel viewModel);

  @Nullable
  public OrderCollectViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public StoreViewModel getStoreViewModel() {
    return mStoreViewModel;
  }

  /**
   * With attachToParent true the inflated root is added to parent; otherwise parent only guides
   * inflation.
   */
  @NonNull
  public static FragmentOrderCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderCollectBinding>inflateInternal(inflater, R.layout.fragment_order_collect, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the caller must add the root to a container.
   */
  @NonNull
  public static FragmentOrderCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderCollectBinding>inflateInternal(inflater, R.layout.fragment_order_collect, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from fragment_order_collect.
   */
  public static FragmentOrderCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderCollectBinding)bind(component, view, R.layout.fragment_order_collect);
  }
}
