/*
 * Abstract binding for textview_item_only carrying one title string, which the concrete subclass
 * writes into the layout's TextView. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.textview_item_only. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

/**
 * Binding for textview_item_only: a single text row.
 */
public abstract class TextviewItemOnlyBinding extends ViewDataBinding {
  /**
   * Null until setTitleText is called; getTitleText returns the last value set, even before the
   * view has shown it.
   */
  @Bindable
  protected String mTitleText;

  protected TextviewItemOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the text and schedule a rebind, so the TextView updates on the next
   * binding pass.
   */
  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static TextviewItemOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For RecyclerView rows, pass the parent with attachToRoot false: layout params then come from
    // the parent, but the adapter attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TextviewItemOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextviewItemOnlyBinding>inflateInternal(inflater, R.layout.textview_item_only, root, attachToRoot, component);
  }

  @NonNull
  public static TextviewItemOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TextviewItemOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not resolved against one.
    return ViewDataBinding.<TextviewItemOnlyBinding>inflateInternal(inflater, R.layout.textview_item_only, null, false, component);
  }

  public static TextviewItemOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static TextviewItemOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from textview_item_only for the cast to this type to hold.
    return (TextviewItemOnlyBinding)bind(component, view, R.layout.textview_item_only);
  }
}
