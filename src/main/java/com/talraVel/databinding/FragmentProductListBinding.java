/*
 * Gives code typed access to the views of the product-list fragment layout and to the
 * ProductListViewModel bound to it. Six non-null view references are fixed at construction, and
 * the model sits in the bindable field mVm. setVm is abstract, so a subclass decides how a new
 * model reaches the views. Instances come only from the static factories: the inflate overloads
 * build the view tree from R.layout.fragment_product_list, and bind wraps a view already inflated
 * from it. The shorter overloads pass DataBindingUtil's default component to the longer,
 * deprecated ones, which hand off to ViewDataBinding.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talraVel.R;
import com.talraVel.ui.productList.ProductListViewModel;

public abstract class FragmentProductListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framelayoutBottomView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final TextView productCategoryTextView;

  @NonNull
  public final TextView productCategoryTimeTextView;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final TextView tvVatDeclaration;

  /**
   * Null until a subclass's setVm stores a model, and getVm returns it unchanged, so callers must
   * handle null.
   */
  @Bindable
  protected ProductListViewModel mVm;

  /**
   * The view arguments are assigned in the same order as the fields, and _localFieldCount goes
   * straight to ViewDataBinding as the number of observed field slots the subclass uses.
   */
  protected FragmentProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayoutBottomView, TextView noDataTextView, TextView productCategoryTextView,
      TextView productCategoryTimeTextView, RecyclerView productRecyclerView,
      TextView tvVatDeclaration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayoutBottomView = framelayoutBottomView;
    this.noDataTextView = noDataTextView;
    this.productCategoryTextView = productCategoryTextView;
    this.productCategoryTimeTextView = productCategoryTimeTextView;
    this.productRecyclerView = productRecyclerView;
    this.tvVatDeclaration = tvVatDeclaration;
  }

  public abstract void setVm(@Nullable ProductListViewModel vm);

  @Nullable
  public ProductListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters, as LayoutInflater does.
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached from any view group.
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, null, false, component);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductListBinding)bind(component, view, R.layout.fragment_product_list);
  }
}
