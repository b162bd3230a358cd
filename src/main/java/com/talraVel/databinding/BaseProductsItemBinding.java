/*
 * Typed binding for the base_products_item layout. It exposes the product image view as a final
 * field, holds the bindable BaseProductsViewModel, and offers the static inflate and bind
 * factories. All factories reach the same layout id, using the default component when none is
 * given.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.productDetails_Old.BaseProductsViewModel;

public abstract class BaseProductsItemBinding extends ViewDataBinding {
  /**
   * Exposed for code outside the binding to fill; no binding expression in the implementation
   * writes to it.
   */
  @NonNull
  public final ImageView productImageView;

  @Bindable
  protected BaseProductsViewModel mViewModel;

  /**
   * The implementation passes 0 for _localFieldCount because the view model's name is read
   * directly rather than observed.
   */
  protected BaseProductsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImageView = productImageView;
  }

  /**
   * Abstract so the implementation can raise its dirty bit and request a rebind.
   */
  public abstract void setViewModel(@Nullable BaseProductsViewModel viewModel);

  @Nullable
  public BaseProductsViewModel getViewModel() {
    // Returns the last view model set, or null before the first set.
    return mViewModel;
  }

  @NonNull
  public static BaseProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout parameters.
    return ViewDataBinding.<BaseProductsItemBinding>inflateInternal(inflater, R.layout.base_products_item, root, attachToRoot, component);
  }

  @NonNull
  public static BaseProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<BaseProductsItemBinding>inflateInternal(inflater, R.layout.base_products_item, null, false, component);
  }

  @NonNull
  public static BaseProductsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseProductsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of base_products_item.
    return (BaseProductsItemBinding)bind(component, view, R.layout.base_products_item);
  }
}
