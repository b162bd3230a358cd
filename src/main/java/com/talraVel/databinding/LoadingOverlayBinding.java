/*
 * Wraps inflation and binding of loading_overlay. Every overload passes R.layout.loading_overlay
 * to ViewDataBinding and falls back to the default component when none is given, so the returned
 * object is useful mainly for its root view.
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

/**
 * Binding for loading_overlay, the spinner over a screen while a request runs. The layout has no
 * variables or bound views, so only the root is exposed.
 */
public abstract class LoadingOverlayBinding extends ViewDataBinding {
  /**
   * The local field count is passed through unchanged; the concrete overlay binding supplies zero.
   */
  protected LoadingOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the overlay is added to root at once, as LayoutInflater does; either
   * way, root supplies its layout params.
   */
  @NonNull
  public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingOverlayBinding>inflateInternal(inflater, R.layout.loading_overlay, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without parent layout params; the caller must add the root view to a
   * container.
   */
  @NonNull
  public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadingOverlayBinding>inflateInternal(inflater, R.layout.loading_overlay, null, false, component);
  }

  /**
   * Wraps a view already inflated from loading_overlay, using the default component.
   */
  public static LoadingOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LoadingOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadingOverlayBinding)bind(component, view, R.layout.loading_overlay);
  }
}
