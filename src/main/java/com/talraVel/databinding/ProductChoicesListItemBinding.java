/*
 * Declares the typed handle for the product_choices_list_item layout. It holds four view
 * references, two bindable slots (a click listener and a ProductChoicesItemViewModel) and static
 * inflate and bind factories keyed to R.layout.product_choices_list_item.
 * ProductChoicesListItemBindingImpl implements the abstract setters and turns each assignment into
 * dirty bits and a scheduled rebind. The getters here only return the stored fields.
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
import com.talraVel.ui.productChoices.ProductChoicesItemViewModel;

public abstract class ProductChoicesListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productChoicesIconImageView;

  @NonNull
  public final ImageView productChoicesImageView;

  @NonNull
  public final TextView productChoicesName;

  @NonNull
  public final RelativeLayout productChoicesNameRelativeLayout;

  /**
   * Null until setClickListener is called. The subclass attaches it to the name row's
   * RelativeLayout.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Supplies the name text and is null until setViewModel is called.
   */
  @Bindable
  protected ProductChoicesItemViewModel mViewModel;

  /**
   * The subclass passes a local field count of 0, so no observable fields are tracked for this
   * layout.
   */
  protected ProductChoicesListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView productChoicesIconImageView,
      ImageView productChoicesImageView, TextView productChoicesName,
      RelativeLayout productChoicesNameRelativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productChoicesIconImageView = productChoicesIconImageView;
    this.productChoicesImageView = productChoicesImageView;
    this.productChoicesName = productChoicesName;
    this.productChoicesNameRelativeLayout = productChoicesNameRelativeLayout;
  }

  /**
   * Implemented by the subclass, which also schedules the rebind that actually moves the listener
   * onto the view.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable ProductChoicesItemViewModel viewModel);

  @Nullable
  public ProductChoicesItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the parent only supplies
   * layout parameters.
   */
  @NonNull
  public static ProductChoicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductChoicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductChoicesListItemBinding>inflateInternal(inflater, R.layout.product_choices_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() to a container itself.
   */
  @NonNull
  public static ProductChoicesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductChoicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductChoicesListItemBinding>inflateInternal(inflater, R.layout.product_choices_list_item, null, false, component);
  }

  /**
   * Expects a view inflated from product_choices_list_item and casts the result to this type.
   */
  public static ProductChoicesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductChoicesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductChoicesListItemBinding)bind(component, view, R.layout.product_choices_list_item);
  }
}
