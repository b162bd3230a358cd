/*
 * Declares the typed binding for store_list_item. It exposes the nested RecyclerView that lists a
 * store's features and holds the bound StoreViewModel for a subclass to read. setViewModel is
 * abstract so the subclass can flag the change and schedule a rebind; getViewModel only returns
 * the stored reference. All inflate and bind overloads pass R.layout.store_list_item to
 * ViewDataBinding, with the default component when none is supplied.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talraVel.R;
import com.talraVel.ui.store.StoreViewModel;

/**
 * Binding for store_list_item: one store with its name, address, today's hours and its features.
 */
public abstract class StoreListItemBinding extends ViewDataBinding {
  /**
   * Exposed so callers can configure the feature list; never null once constructed.
   */
  @NonNull
  public final RecyclerView recyclerViewStoreFeatures;

  /**
   * Set only through setViewModel; may be null.
   */
  @Bindable
  protected StoreViewModel mViewModel;

  protected StoreListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewStoreFeatures) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewStoreFeatures = recyclerViewStoreFeatures;
  }

  /**
   * Changes reach the views on the next binding pass.
   */
  public abstract void setViewModel(@Nullable StoreViewModel viewModel);

  @Nullable
  public StoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component variant; attachToRoot true adds the item to root at once.
   */
  @NonNull
  public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreListItemBinding>inflateInternal(inflater, R.layout.store_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout params; the caller adds the view.
   */
  @NonNull
  public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreListItemBinding>inflateInternal(inflater, R.layout.store_list_item, null, false, component);
  }

  /**
   * The view must be the root of a store_list_item layout.
   */
  public static StoreListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static StoreListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreListItemBinding)bind(component, view, R.layout.store_list_item);
  }
}
