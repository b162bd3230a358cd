/*
 * Declares typed references to the views of product_details_header_view, including an
 * ElegantNumberButton and a divider View, along with two bindable variables: a Picasso instance
 * and a ProductDetailsViewModelOld. Subclasses implement setPicasso and setViewModel and must
 * store the values in mPicasso and mViewModel, because the getters return those fields directly.
 * The static inflate and bind methods create a binding for this layout through ViewDataBinding,
 * using DataBindingUtil's default component when none is passed.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;
import com.talraVel.R;
import com.talraVel.ui.productDetails_Old.ProductDetailsViewModelOld;
import com.squareup.picasso.Picasso;

public abstract class ProductDetailsHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ElegantNumberButton elegantNumberView;

  @NonNull
  public final View productDetailsDividerView;

  @NonNull
  public final ImageView productDetailsImageView;

  @NonNull
  public final TextView productDetailsNameTextView;

  @NonNull
  public final TextView productDetailsPriceTextView;

  /**
   * Null until a subclass stores a value through setPicasso.
   */
  @Bindable
  protected Picasso mPicasso;

  @Bindable
  protected ProductDetailsViewModelOld mViewModel;

  /**
   * The parameter order decides which view lands in which field, so a subclass must pass the views
   * in exactly this order.
   */
  protected ProductDetailsHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ElegantNumberButton elegantNumberView, View productDetailsDividerView,
      ImageView productDetailsImageView, TextView productDetailsNameTextView,
      TextView productDetailsPriceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elegantNumberView = elegantNumberView;
    this.productDetailsDividerView = productDetailsDividerView;
    this.productDetailsImageView = productDetailsImageView;
    this.productDetailsNameTextView = productDetailsNameTextView;
    this.productDetailsPriceTextView = productDetailsPriceTextView;
  }

  /**
   * A subclass must store the value in mPicasso, which getPicasso returns.
   */
  public abstract void setPicasso(@Nullable Picasso picasso);

  public abstract void setViewModel(@Nullable ProductDetailsViewModelOld viewModel);

  @Nullable
  public ProductDetailsViewModelOld getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Picasso getPicasso() {
    return mPicasso;
  }

  @NonNull
  public static ProductDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default component, which may be null if none was set.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ProductDetailsHeaderViewBinding>inflateInternal(inflater, R.layout.product_details_header_view, root, attachToParent, component);
  }

  @NonNull
  public static ProductDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached.
    return ViewDataBinding.<ProductDetailsHeaderViewBinding>inflateInternal(inflater, R.layout.product_details_header_view, null, false, component);
  }

  public static ProductDetailsHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailsHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of product_details_header_view.
    return (ProductDetailsHeaderViewBinding)bind(component, view, R.layout.product_details_header_view);
  }
}
