/*
 * Declares the typed binding for list_combo_item. It exposes the item image and the item's root
 * layout and holds the bound ProductDetailsMultpileItemViewModel. setVm is abstract so the
 * concrete binding can mark the view model dirty and schedule a rebind, while getVm only returns
 * the stored reference. All inflate and bind overloads end in ViewDataBinding with
 * R.layout.list_combo_item and use the default component when none is given.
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
import com.talraVel.ui.productDetails.multiple.ProductDetailsMultpileItemViewModel;

/**
 * Binding for list_combo_item: one item of a set menu, with its image, its name and an arrow shown
 * while the item can be changed.
 */
public abstract class ListComboItemBinding extends ViewDataBinding {
  /**
   * Item image, found by view id. The binding sets nothing on it, so its content must come from
   * outside the binding.
   */
  @NonNull
  public final ImageView comboItemImageview;

  /**
   * Root of the item layout; never null once constructed.
   */
  @NonNull
  public final RelativeLayout comboListItemLayout;

  /**
   * Current view model, written only through setVm. It may be null, and then the next pass leaves
   * the name empty and the arrow hidden.
   */
  @Bindable
  protected ProductDetailsMultpileItemViewModel mVm;

  protected ListComboItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView comboItemImageview, RelativeLayout comboListItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comboItemImageview = comboItemImageview;
    this.comboListItemLayout = comboListItemLayout;
  }

  /**
   * Implementations store the value in mVm and request a rebind, so the views change on the next
   * binding pass rather than at once.
   */
  public abstract void setVm(@Nullable ProductDetailsMultpileItemViewModel vm);

  @Nullable
  public ProductDetailsMultpileItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ListComboItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListComboItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListComboItemBinding>inflateInternal(inflater, R.layout.list_combo_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching; the caller adds the root view itself.
   */
  @NonNull
  public static ListComboItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListComboItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListComboItemBinding>inflateInternal(inflater, R.layout.list_combo_item, null, false, component);
  }

  /**
   * Binds an existing view, which must be the root of a list_combo_item layout.
   */
  public static ListComboItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ListComboItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListComboItemBinding)bind(component, view, R.layout.list_combo_item);
  }
}
