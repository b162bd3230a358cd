/*
 * Holds the views of the order-steps layout, the linear container and the first-stage image,
 * together with a bindable int step. setStep is abstract, so how the step reaches the views is
 * left to the concrete subclass, while getStep returns the stored value. The inflate and bind
 * overloads resolve R.layout.include_order_steps through ViewDataBinding. The plain forms pass
 * DataBindingUtil's default component to the deprecated forms, which take it explicitly.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

public abstract class IncludeOrderStepsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainRelativeLayout;

  @NonNull
  public final ImageView stageOneImage;

  /**
   * A primitive int, so it reads 0 before setStep is ever called rather than null.
   */
  @Bindable
  protected int mStep;

  protected IncludeOrderStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainRelativeLayout, ImageView stageOneImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainRelativeLayout = mainRelativeLayout;
    this.stageOneImage = stageOneImage;
  }

  public abstract void setStep(int step);

  public int getStep() {
    return mStep;
  }

  @NonNull
  public static IncludeOrderStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrderStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; a null component is allowed.
    return ViewDataBinding.<IncludeOrderStepsBinding>inflateInternal(inflater, R.layout.include_order_steps, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrderStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree unattached.
    return ViewDataBinding.<IncludeOrderStepsBinding>inflateInternal(inflater, R.layout.include_order_steps, null, false, component);
  }

  /**
   * Expects the root view of an already inflated include_order_steps tree and returns its binding.
   */
  public static IncludeOrderStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderStepsBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeOrderStepsBinding)bind(component, view, R.layout.include_order_steps);
  }
}
