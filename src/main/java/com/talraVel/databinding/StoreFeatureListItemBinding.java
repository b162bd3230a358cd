/*
 * Declares the typed binding for store_feature_list_item. It holds the bound
 * FeatureListItemViewModel and keeps the views private to the concrete class, which fills in the
 * icon and the name from that model. setViewModel is abstract so the subclass can flag the change
 * and schedule a rebind, while getViewModel only returns the stored reference. Every inflate and
 * bind overload passes R.layout.store_feature_list_item to ViewDataBinding and uses the default
 * component if none is given.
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
import com.talraVel.ui.store.FeatureListItemViewModel;

/**
 * Binding for store_feature_list_item: one store feature, its icon and its name.
 */
public abstract class StoreFeatureListItemBinding extends ViewDataBinding {
  /**
   * Bound view model, written only through setViewModel; null leaves the icon and the name empty
   * on the next pass.
   */
  @Bindable
  protected FeatureListItemViewModel mViewModel;

  /**
   * No public view fields: none of this layout's views are exposed to callers.
   */
  protected StoreFeatureListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Takes effect on the next binding pass, not at once, unless executePendingBindings is called.
   */
  public abstract void setViewModel(@Nullable FeatureListItemViewModel viewModel);

  @Nullable
  public FeatureListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StoreFeatureListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StoreFeatureListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreFeatureListItemBinding>inflateInternal(inflater, R.layout.store_feature_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout params.
   */
  @NonNull
  public static StoreFeatureListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StoreFeatureListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreFeatureListItemBinding>inflateInternal(inflater, R.layout.store_feature_list_item, null, false, component);
  }

  /**
   * The view must be the root of a store_feature_list_item layout.
   */
  public static StoreFeatureListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static StoreFeatureListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreFeatureListItemBinding)bind(component, view, R.layout.store_feature_list_item);
  }
}
