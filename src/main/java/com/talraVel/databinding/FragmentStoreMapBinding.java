/*
 * Holds typed references to the views of the store map layout and the StoresViewModel variable,
 * plus static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout resource, and every bind overload ends in
 * ViewDataBinding.bind. The concrete subclass locates the views and pushes the view model's data
 * into them. Callers get an instance from a factory, then call setViewModel.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

import com.talraVel.R;
import com.talraVel.ui.store.StoresViewModel;

/**
 * Binding for fragment_store_map: the map with its back, search and current-location controls,
 * and the nearby-stores bottom sheet whose list shows the view model's stores adapter.
 */
public abstract class FragmentStoreMapBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, from the views the subclass found in
   * the inflated layout.
   */
  @NonNull
  public final Button btnNavigateToCurrentLocation;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayoutParentNearbyList;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView rvNearby;

  @NonNull
  public final TextView tvNearbyHeading;

  @NonNull
  public final TextView tvNoStore;

  @NonNull
  public final TextView tvSearch;

  /**
   * Holds the view model last passed to setViewModel. It is null until then, and getViewModel
   * reads it back.
   */
  @Bindable
  protected StoresViewModel mViewModel;

  protected FragmentStoreMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNavigateToCurrentLocation, CoordinatorLayout coordinator, FrameLayout framelayout,
      ImageView ivBack, LinearLayout linearLayoutParentNearbyList, MapView map,
      RecyclerView rvNearby, TextView tvNearbyHeading, TextView tvNoStore, TextView tvSearch) {
    // _localFieldCount is the number of observable slots the subclass can register listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavigateToCurrentLocation = btnNavigateToCurrentLocation;
    this.coordinator = coordinator;
    this.framelayout = framelayout;
    this.ivBack = ivBack;
    this.linearLayoutParentNearbyList = linearLayoutParentNearbyList;
    this.map = map;
    this.rvNearby = rvNearby;
    this.tvNearbyHeading = tvNearbyHeading;
    this.tvNoStore = tvNoStore;
    this.tvSearch = tvSearch;
  }

  /**
   * The subclass implements this. It stores the value, marks the binding dirty and requests a
   * rebind, so the list adapter follows the new view model.
   */
  public abstract void setViewModel(@Nullable StoresViewModel viewModel);

  @Nullable
  public StoresViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which DataBindingUtil.setDefaultComponent
    // can replace.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated root view. attachToRoot also adds
    // that view as a child of root.
    return ViewDataBinding.<FragmentStoreMapBinding>inflateInternal(inflater, R.layout.fragment_store_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentStoreMapBinding>inflateInternal(inflater, R.layout.fragment_store_map, null, false, component);
  }

  public static FragmentStoreMapBinding bind(@NonNull View view) {
    // The view passed in is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentStoreMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for this layout, which is why the cast to this type
    // holds.
    return (FragmentStoreMapBinding)bind(component, view, R.layout.fragment_store_map);
  }
}
