/*
 * Declares the typed holder for the order-confirmation layout. Public final fields expose its
 * views and the included store-info binding, and two bindable fields hold the order view model and
 * the store view model. Static inflate and bind factories create an instance from
 * R.layout.fragment_order_confirm; overloads without a component argument use DataBindingUtil's
 * default component. The setters are abstract, so a concrete subclass decides how a new view model
 * marks bindings dirty and refreshes the views. The getters only return what was last stored, or
 * null.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talraVel.R;
import com.talraVel.ui.shared.viewModel.FullOrderViewModel;
import com.talraVel.ui.store.StoreViewModel;

@SuppressWarnings("unused")
public abstract class FragmentOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonOrderConfirm;

  @NonNull
  public final TextView checkInTime;

  @NonNull
  public final LinearLayout checkInUpperPartLayout;

  @NonNull
  public final ImageView downArrowIcon;

  @NonNull
  public final View downArrowIconIv;

  /**
   * Binding of the included store-info layout, kept as its own binding object rather than as plain
   * views.
   */
  @NonNull
  public final IncludeStoreInfoLayoutBinding includeStoreInfoLayout;

  @NonNull
  public final RecyclerView orderListRv;

  @NonNull
  public final FrameLayout orderNameListRl;

  @NonNull
  public final TextView storeMsgTv;

  @NonNull
  public final TextView testTv;

  /**
   * Last value passed to setViewModel; it stays null until a model is set, and subclasses read it
   * when binding.
   */
  @Bindable
  protected FullOrderViewModel mViewModel;

  @Bindable
  protected StoreViewModel mStoreViewModel;

  /**
   * Receives views that the caller has already located; _localFieldCount tells the ViewDataBinding
   * base how many observed-field slots to reserve.
   */
  protected FragmentOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonOrderConfirm, TextView checkInTime, LinearLayout checkInUpperPartLayout,
      ImageView downArrowIcon, View downArrowIconIv, IncludeStoreInfoLayoutBinding includeStoreInfoLayout,
      RecyclerView orderListRv, FrameLayout orderNameListRl, TextView storeMsgTv, TextView testTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOrderConfirm = buttonOrderConfirm;
    this.checkInTime = checkInTime;
    this.checkInUpperPartLayout = checkInUpperPartLayout;
    this.downArrowIcon = downArrowIcon;
    this.downArrowIconIv = downArrowIconIv;
    this.includeStoreInfoLayout = includeStoreInfoLayout;
    // Registering the include as contained routes its rebind requests through this binding, so
    // both are refreshed in one pass.
    setContainedBinding(this.includeStoreInfoLayout);
    this.orderListRv = orderListRv;
    this.orderNameListRl = orderNameListRl;
    this.storeMsgTv = storeMsgTv;
    this.testTv = testTv;
  }

  public abstract void setViewModel(@Nullable FullOrderViewModel viewModel);

  @Nullable
  public FullOrderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStoreViewModel(@Nullable StoreViewModel storeViewModel);

  @Nullable
  public StoreViewModel getStoreViewModel() {
    return mStoreViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it by the base class.
    return ViewDataBinding.<FragmentOrderConfirmBinding>inflateInternal(inflater, R.layout.fragment_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, with no parent layout params
    // applied.
    return ViewDataBinding.<FragmentOrderConfirmBinding>inflateInternal(inflater, R.layout.fragment_order_confirm, null, false, component);
  }

  public static FragmentOrderConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree already inflated from this layout instead of inflating a new one.
    return (FragmentOrderConfirmBinding)bind(component, view, R.layout.fragment_order_confirm);
  }
}
