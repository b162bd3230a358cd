/*
 * Declares the typed holder for the add_to_cart_button_layout layout. It exposes the root
 * RelativeLayout as a public field and keeps a bindable ProductDetailsViewModelOld. Instances come
 * from the static inflate and bind methods: each shorter overload fills in the default binding
 * component and forwards to its longer form, which resolves the layout by its resource id. The
 * concrete subclass supplies setViewModel and turns view model state into view updates.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.productDetails_Old.ProductDetailsViewModelOld;

public abstract class AddToCartButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addToOrderRelativeLayout;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel, so it is null until
   * a view model is set.
   */
  @Bindable
  protected ProductDetailsViewModelOld mViewModel;

  protected AddToCartButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addToOrderRelativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToOrderRelativeLayout = addToOrderRelativeLayout;
  }

  public abstract void setViewModel(@Nullable ProductDetailsViewModelOld viewModel);

  @Nullable
  public ProductDetailsViewModelOld getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddToCartButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddToCartButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddToCartButtonLayoutBinding>inflateInternal(inflater, R.layout.add_to_cart_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddToCartButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddToCartButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated layout detached from any view
    // group.
    return ViewDataBinding.<AddToCartButtonLayoutBinding>inflateInternal(inflater, R.layout.add_to_cart_button_layout, null, false, component);
  }

  public static AddToCartButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddToCartButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view by the add_to_cart_button_layout id and casts the result to
    // this type.
    return (AddToCartButtonLayoutBinding)bind(component, view, R.layout.add_to_cart_button_layout);
  }
}
