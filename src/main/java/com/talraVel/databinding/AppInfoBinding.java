/*
 * Typed binding for the app_info layout. It declares no variables and exposes no views as fields,
 * so it only supplies the static inflate and bind factories. Each factory resolves to the same
 * layout id, using the default component when none is passed.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

public abstract class AppInfoBinding extends ViewDataBinding {
  /**
   * The implementation passes 0 for _localFieldCount because this layout has nothing observable.
   */
  protected AppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<AppInfoBinding>inflateInternal(inflater, R.layout.app_info, root, attachToRoot, component);
  }

  @NonNull
  public static AppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<AppInfoBinding>inflateInternal(inflater, R.layout.app_info, null, false, component);
  }

  @NonNull
  public static AppInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of app_info.
    return (AppInfoBinding)bind(component, view, R.layout.app_info);
  }
}
