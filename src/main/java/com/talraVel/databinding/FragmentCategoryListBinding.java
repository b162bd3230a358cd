/*
 * Declares the view references and the vm variable for the category-list layout, plus static
 * inflate and bind entry points for R.layout.fragment_category_list. The subclass locates the
 * views and implements setVm, and getVm returns whatever setVm last stored.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talraVel.R;
import com.talraVel.ui.categoryList.CategoryListViewModel;

public abstract class FragmentCategoryListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final View titleDividerView;

  @NonNull
  public final TextView titleSelect;

  @NonNull
  public final TextView tvVatDeclaration;

  /**
   * Stored only by the subclass's setVm; it is null until set.
   */
  @Bindable
  protected CategoryListViewModel mVm;

  /**
   * Keeps the views the subclass located; _localFieldCount is passed up to size the base class's
   * table of observed fields.
   */
  protected FragmentCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryRecyclerView, NestedScrollView nestedScrollView,
      LinearLayout parentLayout, View titleDividerView, TextView titleSelect,
      TextView tvVatDeclaration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecyclerView = categoryRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.parentLayout = parentLayout;
    this.titleDividerView = titleDividerView;
    this.titleSelect = titleSelect;
    this.tvVatDeclaration = tvVatDeclaration;
  }

  public abstract void setVm(@Nullable CategoryListViewModel vm);

  @Nullable
  public CategoryListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryListBinding>inflateInternal(inflater, R.layout.fragment_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root receives no parent layout params.
    return ViewDataBinding.<FragmentCategoryListBinding>inflateInternal(inflater, R.layout.fragment_category_list, null, false, component);
  }

  @NonNull
  public static FragmentCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast relies on the view having been inflated from
    // fragment_category_list.
    return (FragmentCategoryListBinding)bind(component, view, R.layout.fragment_category_list);
  }
}
