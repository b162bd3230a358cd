/*
 * Declares the review list item binding, which nests an order list item binding and a store info
 * binding and carries two variables, an OrderReviewItemViewModel and a StoreViewModel. The
 * constructor registers both nested bindings as contained, and the subclass implements the two
 * setters. The static factories inflate or bind R.layout.order_review_list_item with the default
 * or a given component.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.orderReview.OrderReviewItemViewModel;
import com.talraVel.ui.store.StoreViewModel;

public abstract class OrderReviewListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addAnotherProduct;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final OrderListItemBinding orderItemIncludeLayout;

  @NonNull
  public final IncludeStoreInfoLayoutBinding storeIncludeLayout;

  /**
   * Each variable has its own abstract setter and getter below; the getters return these fields as
   * they stand, which may be null.
   */
  @Bindable
  protected OrderReviewItemViewModel mViewModel;

  @Bindable
  protected StoreViewModel mStoreViewModel;

  protected OrderReviewListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addAnotherProduct, LinearLayout headerLayout,
      OrderListItemBinding orderItemIncludeLayout,
      IncludeStoreInfoLayoutBinding storeIncludeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAnotherProduct = addAnotherProduct;
    this.headerLayout = headerLayout;
    this.orderItemIncludeLayout = orderItemIncludeLayout;
    // setContainedBinding records this binding as the containing one, so a pending-bindings
    // request on the nested binding is routed to this outer binding; the store section below is
    // registered the same way.
    setContainedBinding(this.orderItemIncludeLayout);
    this.storeIncludeLayout = storeIncludeLayout;
    setContainedBinding(this.storeIncludeLayout);
  }

  public abstract void setViewModel(@Nullable OrderReviewItemViewModel viewModel);

  public abstract void setStoreViewModel(@Nullable StoreViewModel storeViewModel);

  @Nullable
  public OrderReviewItemViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public StoreViewModel getStoreViewModel() {
    return mStoreViewModel;
  }

  @NonNull
  public static OrderReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the outer layout id; the nested bindings reach this object through the constructor when
    // the layout is bound.
    return ViewDataBinding.<OrderReviewListItemBinding>inflateInternal(inflater, R.layout.order_review_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderReviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root has no parent LayoutParams until it is added to one.
    return ViewDataBinding.<OrderReviewListItemBinding>inflateInternal(inflater, R.layout.order_review_list_item, null, false, component);
  }

  public static OrderReviewListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderReviewListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the outer binding for a view inflated from order_review_list_item; the nested
    // bindings come with it through the constructor.
    return (OrderReviewListItemBinding)bind(component, view, R.layout.order_review_list_item);
  }
}
