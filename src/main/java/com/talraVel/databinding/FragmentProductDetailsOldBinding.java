/*
 * Holds the views of the old product-details layout and the view model bound to it. Its public
 * final fields keep each view that has an id, plus the bindings of two included layouts, and
 * mViewModel keeps the current ProductDetailsViewModelOld. The constructor stores these and links
 * both included bindings to this one. The static inflate and bind overloads all resolve
 * R.layout.fragment_product_details_old through ViewDataBinding. The plain forms pass
 * DataBindingUtil's default component to the deprecated forms, which take it explicitly.
 * setViewModel is abstract, so how a new view model marks views for rebinding is left to the
 * concrete subclass.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;
import com.talraVel.R;
import com.talraVel.ui.productDetails_Old.ProductDetailsViewModelOld;

public abstract class FragmentProductDetailsOldBinding extends ViewDataBinding {
  @NonNull
  public final ProceedButtonLayoutBinding addProceedButtonLayout;

  @NonNull
  public final AddToCartButtonLayoutBinding addToOrderRelativeLayoutInclude;

  @NonNull
  public final ElegantNumberButton elegantNumberView;

  @NonNull
  public final RelativeLayout productDetailsBottomRl;

  @NonNull
  public final View productDetailsDividerView;

  @NonNull
  public final ImageView productDetailsImageView;

  @NonNull
  public final TextView productDetailsNameTextView;

  @NonNull
  public final TextView productDetailsPriceTextView;

  @NonNull
  public final RecyclerView productDetailsRecyclerView;

  @NonNull
  public final RelativeLayout productDetailsRootRl;

  @NonNull
  public final ProgressBar productProgress;

  @Bindable
  protected ProductDetailsViewModelOld mViewModel;

  /**
   * _localFieldCount sizes the set of observable slots the base class can watch for this binding;
   * the concrete subclass passes 7.
   */
  protected FragmentProductDetailsOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProceedButtonLayoutBinding addProceedButtonLayout,
      AddToCartButtonLayoutBinding addToOrderRelativeLayoutInclude,
      ElegantNumberButton elegantNumberView, RelativeLayout productDetailsBottomRl,
      View productDetailsDividerView, ImageView productDetailsImageView,
      TextView productDetailsNameTextView, TextView productDetailsPriceTextView,
      RecyclerView productDetailsRecyclerView, RelativeLayout productDetailsRootRl,
      ProgressBar productProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProceedButtonLayout = addProceedButtonLayout;
    // setContainedBinding makes this binding the container of the included one, so rebind requests
    // from the include are routed through this binding instead of being scheduled separately.
    setContainedBinding(this.addProceedButtonLayout);
    this.addToOrderRelativeLayoutInclude = addToOrderRelativeLayoutInclude;
    setContainedBinding(this.addToOrderRelativeLayoutInclude);
    this.elegantNumberView = elegantNumberView;
    this.productDetailsBottomRl = productDetailsBottomRl;
    this.productDetailsDividerView = productDetailsDividerView;
    this.productDetailsImageView = productDetailsImageView;
    this.productDetailsNameTextView = productDetailsNameTextView;
    this.productDetailsPriceTextView = productDetailsPriceTextView;
    this.productDetailsRecyclerView = productDetailsRecyclerView;
    this.productDetailsRootRl = productDetailsRootRl;
    this.productProgress = productProgress;
  }

  public abstract void setViewModel(@Nullable ProductDetailsViewModelOld viewModel);

  @Nullable
  public ProductDetailsViewModelOld getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProductDetailsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; root may be null, in which case
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step; a null component is
    // allowed.
    return ViewDataBinding.<FragmentProductDetailsOldBinding>inflateInternal(inflater, R.layout.fragment_product_details_old, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree unattached, without layout params
    // resolved against any parent.
    return ViewDataBinding.<FragmentProductDetailsOldBinding>inflateInternal(inflater, R.layout.fragment_product_details_old, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated; the view must be the root of a
   * fragment_product_details_old tree or the lookup cannot produce this binding type.
   */
  public static FragmentProductDetailsOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailsOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProductDetailsOldBinding)bind(component, view, R.layout.fragment_product_details_old);
  }
}
