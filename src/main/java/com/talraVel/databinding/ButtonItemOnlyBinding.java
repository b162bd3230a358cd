/*
 * Gives typed access to the single Button of the button_item_only layout, along with static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * inflate and bind overloads without a component all pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take one. Those overloads hand the layout id to ViewDataBinding, which builds
 * the concrete binding.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

/**
 * One button of the CustomLayoutDialogFragment button list; the dialog sets its text,
 * background and click listener.
 */
public abstract class ButtonItemOnlyBinding extends ViewDataBinding {
  @NonNull
  public final Button itemButton;

  /**
   * Only subclasses call this. They resolve the Button from the inflated tree and pass the binding
   * component and observable field count straight to ViewDataBinding.
   */
  protected ButtonItemOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button itemButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemButton = itemButton;
  }

  @NonNull
  public static ButtonItemOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonItemOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged. With false, root only supplies layout parameters
    // and the inflated button is not added to it.
    return ViewDataBinding.<ButtonItemOnlyBinding>inflateInternal(inflater, R.layout.button_item_only, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonItemOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonItemOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until it is
    // added somewhere.
    return ViewDataBinding.<ButtonItemOnlyBinding>inflateInternal(inflater, R.layout.button_item_only, null, false, component);
  }

  @NonNull
  public static ButtonItemOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonItemOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for this layout. The cast assumes
    // the view was inflated from button_item_only.
    return (ButtonItemOnlyBinding)bind(component, view, R.layout.button_item_only);
  }
}
