/*
 * Gives typed access to the store search layout's views and its StoreSearchViewModel variable,
 * named vm, along with factories that inflate or bind the layout. All factory overloads pass the
 * layout resource to ViewDataBinding, which builds the concrete subclass. That subclass copies the
 * vm's adapter into rvNearby when the vm is set or the binding is invalidated. Callers inflate or
 * bind, then call setVm.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talraVel.R;
import com.talraVel.ui.store.StoreSearchViewModel;

/**
 * Binding for fragment_store_search: back button and search box, the result list (showing the
 * view model's adapter) and the no-store message.
 */
public abstract class FragmentStoreSearchBinding extends ViewDataBinding {
  /**
   * These fields are final and assigned once in the constructor from the views the subclass
   * located.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView rvNearby;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvNoStore;

  /**
   * The value last given to setVm. It is null until then, and getVm returns it.
   */
  @Bindable
  protected StoreSearchViewModel mVm;

  protected FragmentStoreSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout linearLayout, RelativeLayout parentLayout,
      RecyclerView rvNearby, SearchView searchView, TextView tvNoStore) {
    // _localFieldCount tells ViewDataBinding how many observable slots to prepare for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.parentLayout = parentLayout;
    this.rvNearby = rvNearby;
    this.searchView = searchView;
    this.tvNoStore = tvNoStore;
  }

  /**
   * The subclass implementation stores the vm, sets its dirty bit and requests a rebind.
   */
  public abstract void setVm(@Nullable StoreSearchViewModel vm);

  @Nullable
  public StoreSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params; attachToRoot also attaches the new view to it.
    return ViewDataBinding.<FragmentStoreSearchBinding>inflateInternal(inflater, R.layout.fragment_store_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is neither attached nor given a container's layout
    // params.
    return ViewDataBinding.<FragmentStoreSearchBinding>inflateInternal(inflater, R.layout.fragment_store_search, null, false, component);
  }

  public static FragmentStoreSearchBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated store search layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentStoreSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Dispatch by layout id ensures the returned binding is of this type.
    return (FragmentStoreSearchBinding)bind(component, view, R.layout.fragment_store_search);
  }
}
