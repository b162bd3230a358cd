/*
 * Typed handle for the fragment_store_list layout, exposing its RecyclerView and a bindable
 * StoresViewModel in mViewModel. Every inflate and bind overload ends in the data binding library
 * with R.layout.fragment_store_list, and the short forms supply
 * DataBindingUtil.getDefaultComponent(). setViewModel is left to the concrete subclass, and
 * getViewModel reads the field that setViewModel fills.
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
import com.talraVel.ui.store.StoresViewModel;

/**
 * Binding for fragment_store_list: the list of stores, which shows the view model's stores
 * adapter.
 */
public abstract class FragmentStoreListBinding extends ViewDataBinding {
  /**
   * A final reference handed in by the subclass constructor, so it stays the same view for the
   * binding's lifetime.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * null until setViewModel is called.
   */
  @Bindable
  protected StoresViewModel mViewModel;

  /**
   * The subclass passes the list already cast from its mapped bindings, together with its own
   * count of observed fields.
   */
  protected FragmentStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind. null is accepted.
   */
  public abstract void setViewModel(@Nullable StoresViewModel viewModel);

  @Nullable
  public StoresViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a caller without a custom DataBindingComponent can inflate
    // directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreListBinding>inflateInternal(inflater, R.layout.fragment_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root where it needs
    // it.
    return ViewDataBinding.<FragmentStoreListBinding>inflateInternal(inflater, R.layout.fragment_store_list, null, false, component);
  }

  public static FragmentStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from fragment_store_list, because bind looks the
    // binding up by this layout id.
    return (FragmentStoreListBinding)bind(component, view, R.layout.fragment_store_list);
  }
}
