/*
 * Declares the binding type for the about_screen_list_item layout. It holds two bindable
 * variables, a click listener and an AboutListItemViewModel, plus static entry points that inflate
 * the layout or bind an existing view. Setters are abstract, so the concrete subclass decides how
 * a new value marks views for rebinding; getters just return the protected fields. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * do the work through ViewDataBinding.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.about.AboutListItemViewModel;

public abstract class AboutScreenListItemBinding extends ViewDataBinding {
  @Bindable
  protected OnClickListener mClickListener;

  @Bindable
  protected AboutListItemViewModel mViewModel;

  protected AboutScreenListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable AboutListItemViewModel viewModel);

  @Nullable
  public AboutListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AboutScreenListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutScreenListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root to resolve layout
    // parameters.
    return ViewDataBinding.<AboutScreenListItemBinding>inflateInternal(inflater, R.layout.about_screen_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AboutScreenListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutScreenListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and its layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<AboutScreenListItemBinding>inflateInternal(inflater, R.layout.about_screen_list_item, null, false, component);
  }

  @NonNull
  public static AboutScreenListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutScreenListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from about_screen_list_item, so the returned binding
    // is of this type.
    return (AboutScreenListItemBinding)bind(component, view, R.layout.about_screen_list_item);
  }
}
