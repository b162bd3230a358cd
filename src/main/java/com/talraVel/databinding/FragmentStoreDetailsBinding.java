/*
 * Exposes the views of the store details layout as typed final fields and holds the StoreViewModel
 * that supplies their content. Callers get an instance from the static inflate or bind methods,
 * which pass the fragment_store_details layout to the data binding library; the library builds the
 * concrete subclass, and that subclass hands every view to the protected constructor here. Only
 * the abstract setViewModel, implemented by the subclass, schedules the views to be refilled;
 * getViewModel just returns the stored reference.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.talraVel.R;
import com.talraVel.ui.store.StoreViewModel;

public abstract class FragmentStoreDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNavigate;

  @NonNull
  public final TextView btnSelectStore;

  @NonNull
  public final FrameLayout featureTopLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutStoreTiming;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView recyclerViewStoreFeatures;

  @NonNull
  public final RecyclerView recyclerViewStoreOpeningHours;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView storeMemoTextView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvFeatureTitle;

  @NonNull
  public final TextView tvNumberOfSeats;

  @NonNull
  public final TextView tvNumberOfSeatsTitle;

  @NonNull
  public final TextView tvParkingLot;

  @NonNull
  public final TextView tvParkingLotTitle;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberTitle;

  @NonNull
  public final TextView tvStoreLocation;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreNameTitle;

  @NonNull
  public final TextView tvWeekDaysTitle;

  @Bindable
  protected StoreViewModel mViewModel;

  /**
   * Each view argument is stored once in its final field and never reassigned, so the subclass
   * must pass them in exactly this parameter order; _localFieldCount goes to the base class
   * unchanged.
   */
  protected FragmentStoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNavigate, TextView btnSelectStore, FrameLayout featureTopLayout, ImageView ivBack,
      LinearLayout layoutStoreTiming, MapView map, RecyclerView recyclerViewStoreFeatures,
      RecyclerView recyclerViewStoreOpeningHours, ScrollView scrollView, TextView storeMemoTextView,
      LinearLayout topLayout, TextView tvFeatureTitle, TextView tvNumberOfSeats,
      TextView tvNumberOfSeatsTitle, TextView tvParkingLot, TextView tvParkingLotTitle,
      TextView tvPhoneNumber, TextView tvPhoneNumberTitle, TextView tvStoreLocation,
      TextView tvStoreName, TextView tvStoreNameTitle, TextView tvWeekDaysTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavigate = btnNavigate;
    this.btnSelectStore = btnSelectStore;
    this.featureTopLayout = featureTopLayout;
    this.ivBack = ivBack;
    this.layoutStoreTiming = layoutStoreTiming;
    this.map = map;
    this.recyclerViewStoreFeatures = recyclerViewStoreFeatures;
    this.recyclerViewStoreOpeningHours = recyclerViewStoreOpeningHours;
    this.scrollView = scrollView;
    this.storeMemoTextView = storeMemoTextView;
    this.topLayout = topLayout;
    this.tvFeatureTitle = tvFeatureTitle;
    this.tvNumberOfSeats = tvNumberOfSeats;
    this.tvNumberOfSeatsTitle = tvNumberOfSeatsTitle;
    this.tvParkingLot = tvParkingLot;
    this.tvParkingLotTitle = tvParkingLotTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvStoreLocation = tvStoreLocation;
    this.tvStoreName = tvStoreName;
    this.tvStoreNameTitle = tvStoreNameTitle;
    this.tvWeekDaysTitle = tvWeekDaysTitle;
  }

  /**
   * Implementations store the model and request a rebind, so the views change only after the next
   * binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable StoreViewModel viewModel);

  @Nullable
  public StoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default component; with attachToRoot true the inflated root is added to
   * root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.fragment_store_details so inflateInternal knows which layout to inflate and
   * which binding class to build; component is the object the binding will use for its adapters.
   */
  @NonNull
  @Deprecated
  public static FragmentStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreDetailsBinding>inflateInternal(inflater, R.layout.fragment_store_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<FragmentStoreDetailsBinding>inflateInternal(inflater, R.layout.fragment_store_details, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component rather than inflating a new
   * one.
   */
  public static FragmentStoreDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast is needed; the layout id tells the
    // library which binding class to create for the view.
    return (FragmentStoreDetailsBinding)bind(component, view, R.layout.fragment_store_details);
  }
}
