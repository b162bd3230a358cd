/*
 * Exposes the home list row layout's root LinearLayout and its HomeListItemViewModel variable,
 * with factories that inflate or bind the layout. The concrete subclass copies the view model's
 * top and bottom titles into the row's two text views whenever the view model is set or the
 * binding is invalidated.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.home.HomeListItemViewModel;

/**
 * Binding for home_screen_list_item: one dashboard row with a top and a bottom title.
 */
public abstract class HomeScreenListItemBinding extends ViewDataBinding {
  /**
   * The row's root view, set once in the constructor.
   */
  @NonNull
  public final LinearLayout parentLayout;

  /**
   * The view model last set through setViewModel, or null before any was set.
   */
  @Bindable
  protected HomeListItemViewModel mViewModel;

  protected HomeScreenListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentLayout) {
    // Passes the number of observable slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
  }

  /**
   * Implemented by the subclass, which marks the binding dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable HomeListItemViewModel viewModel);

  @Nullable
  public HomeListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeScreenListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeScreenListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root gives layout params; attachToRoot decides whether the row is added to it. Row items
    // are commonly inflated with attachToRoot false, so that a list can attach them itself.
    return ViewDataBinding.<HomeScreenListItemBinding>inflateInternal(inflater, R.layout.home_screen_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeScreenListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeScreenListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is neither attached nor given layout params.
    return ViewDataBinding.<HomeScreenListItemBinding>inflateInternal(inflater, R.layout.home_screen_list_item, null, false, component);
  }

  public static HomeScreenListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static HomeScreenListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing row view; the layout id ensures the result is this type.
    return (HomeScreenListItemBinding)bind(component, view, R.layout.home_screen_list_item);
  }
}
