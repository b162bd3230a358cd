/*
 * Declares the typed handle for the product_list_item layout. It holds five view references, the
 * bindable ProductItemViewModel slot and static inflate and bind factories keyed to
 * R.layout.product_list_item. ProductListItemBindingImpl supplies setViewModel and the logic that
 * copies the view model's name, price, stock and recommendation state into these views.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.productList.ProductItemViewModel;

public abstract class ProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final ImageView itemRecommendImageView;

  @NonNull
  public final TextView notSellingTextView;

  @NonNull
  public final RelativeLayout productItemRelativeLayout;

  @NonNull
  public final TextView productNameTextView;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last set, including null.
   */
  @Bindable
  protected ProductItemViewModel mViewModel;

  /**
   * Receives views already found in the inflated layout. The price text view is not exposed here;
   * the subclass holds it privately.
   */
  protected ProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImageView, ImageView itemRecommendImageView, TextView notSellingTextView,
      RelativeLayout productItemRelativeLayout, TextView productNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImageView = itemImageView;
    this.itemRecommendImageView = itemRecommendImageView;
    this.notSellingTextView = notSellingTextView;
    this.productItemRelativeLayout = productItemRelativeLayout;
    this.productNameTextView = productNameTextView;
  }

  public abstract void setViewModel(@Nullable ProductItemViewModel viewModel);

  @Nullable
  public ProductItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component overload. root supplies layout parameters and receives the view only when
   * attachToRoot is true.
   */
  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductListItemBinding>inflateInternal(inflater, R.layout.product_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller adds getRoot() to its container.
   */
  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductListItemBinding>inflateInternal(inflater, R.layout.product_list_item, null, false, component);
  }

  /**
   * Valid only on a view inflated from product_list_item, because the result is cast to this type.
   */
  public static ProductListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductListItemBinding)bind(component, view, R.layout.product_list_item);
  }
}
