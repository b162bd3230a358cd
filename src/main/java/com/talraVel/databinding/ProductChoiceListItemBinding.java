/*
 * Declares the typed handle for the product_choice_list_item layout. It holds seven view
 * references, the bindable view-model slot and static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.product_choice_list_item, and each bind overload
 * ends in the base bind with the same layout id, with the result cast to this type. The view
 * fields are fixed at construction. Only mVm changes afterwards, through the abstract setVm that
 * ProductChoiceListItemBindingImpl implements.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.productChoiceList.ProductChoiceListItemViewModel;

public abstract class ProductChoiceListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout productChoiceListItemLl;

  @NonNull
  public final ImageView productChoicesIconImageView;

  @NonNull
  public final ImageView productChoicesImageView;

  @NonNull
  public final TextView productChoicesName;

  @NonNull
  public final TextView productChoicesOutOfStock;

  @NonNull
  public final TextView productChoicesPriceDiff;

  @NonNull
  public final TextView signTextView;

  @Bindable
  protected ProductChoiceListItemViewModel mVm;

  /**
   * The subclass passes in views it has already looked up, so the final fields are set once and
   * never reassigned. _localFieldCount tells the base class how many observable slots to track;
   * the subclass passes 3.
   */
  protected ProductChoiceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout productChoiceListItemLl, ImageView productChoicesIconImageView,
      ImageView productChoicesImageView, TextView productChoicesName,
      TextView productChoicesOutOfStock, TextView productChoicesPriceDiff,
      TextView signTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productChoiceListItemLl = productChoiceListItemLl;
    this.productChoicesIconImageView = productChoicesIconImageView;
    this.productChoicesImageView = productChoicesImageView;
    this.productChoicesName = productChoicesName;
    this.productChoicesOutOfStock = productChoicesOutOfStock;
    this.productChoicesPriceDiff = productChoicesPriceDiff;
    this.signTextView = signTextView;
  }

  /**
   * The subclass marks the binding dirty and schedules a rebind when this is called, so assigning
   * mVm any other way would not refresh the views.
   */
  public abstract void setVm(@Nullable ProductChoiceListItemViewModel vm);

  @Nullable
  public ProductChoiceListItemViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ProductChoiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductChoiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductChoiceListItemBinding>inflateInternal(inflater, R.layout.product_choice_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is not attached anywhere and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static ProductChoiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductChoiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductChoiceListItemBinding>inflateInternal(inflater, R.layout.product_choice_list_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from product_choice_list_item; the result is cast to
   * this type.
   */
  public static ProductChoiceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductChoiceListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductChoiceListItemBinding)bind(component, view, R.layout.product_choice_list_item);
  }
}
