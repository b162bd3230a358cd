/*
 * Typed holder for the category_list_item row. It exposes the category icon ImageView and the root
 * RelativeLayout, and it stores a CategoryItemViewModel under the variable name vm. The subclass
 * copies the model's name and available times into the row's text views during the binding pass;
 * catIcon gets no value from the view model here. The inflate and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.categoryList.CategoryItemViewModel;

public abstract class CategoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView catIcon;

  @NonNull
  public final RelativeLayout categoryItemRootRl;

  /**
   * Set only through setVm. When it is null, the bound texts are cleared on the next pass.
   */
  @Bindable
  protected CategoryItemViewModel mVm;

  /**
   * The views are given in the order the subclass passes them: icon first, then the root layout.
   */
  protected CategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView catIcon,
      RelativeLayout categoryItemRootRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catIcon = catIcon;
    this.categoryItemRootRl = categoryItemRootRl;
  }

  /**
   * The new model is shown on the next binding pass, not during this call.
   */
  public abstract void setVm(@Nullable CategoryItemViewModel vm);

  @Nullable
  public CategoryItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<CategoryListItemBinding>inflateInternal(inflater, R.layout.category_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryListItemBinding>inflateInternal(inflater, R.layout.category_list_item, null, false, component);
  }

  @NonNull
  public static CategoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from category_list_item, because the layout id
    // selects the binding class.
    return (CategoryListItemBinding)bind(component, view, R.layout.category_list_item);
  }
}
