/*
 * Declares typed references to the views of proceed_button_layout and a bindable view model, and
 * offers static ways to create a binding for that layout. Each inflate overload inflates the
 * layout itself, while bind wraps a view that is already inflated; all of them pass the layout id
 * to ViewDataBinding. Overloads without a component argument use DataBindingUtil's default
 * component. setViewModel is left to a subclass, which must store the value in mViewModel for
 * getViewModel to return it.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.productDetails_Old.ProductDetailsViewModelOld;

public abstract class ProceedButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button backToMenuButton;

  @NonNull
  public final Button checkOutButton;

  @NonNull
  public final RelativeLayout checkOutButtonLayout;

  @NonNull
  public final RelativeLayout checkOutRelativeLayout;

  @NonNull
  public final RelativeLayout proceedBottomRl;

  @NonNull
  public final RelativeLayout proceedOrderRelativeLayout;

  @NonNull
  public final TextView proceedOrderTextView;

  @NonNull
  public final RelativeLayout proceedRelativeLayout;

  /**
   * Holds whatever setViewModel last stored; it may be null, and getViewModel returns it as is.
   */
  @Bindable
  protected ProductDetailsViewModelOld mViewModel;

  /**
   * Subclasses pass the views taken from the inflated layout and the number of observable fields
   * they track; the fields are final, so these references stay fixed for the life of the binding.
   */
  protected ProceedButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backToMenuButton, Button checkOutButton, RelativeLayout checkOutButtonLayout,
      RelativeLayout checkOutRelativeLayout, RelativeLayout proceedBottomRl,
      RelativeLayout proceedOrderRelativeLayout, TextView proceedOrderTextView,
      RelativeLayout proceedRelativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToMenuButton = backToMenuButton;
    this.checkOutButton = checkOutButton;
    this.checkOutButtonLayout = checkOutButtonLayout;
    this.checkOutRelativeLayout = checkOutRelativeLayout;
    this.proceedBottomRl = proceedBottomRl;
    this.proceedOrderRelativeLayout = proceedOrderRelativeLayout;
    this.proceedOrderTextView = proceedOrderTextView;
    this.proceedRelativeLayout = proceedRelativeLayout;
  }

  public abstract void setViewModel(@Nullable ProductDetailsViewModelOld viewModel);

  @Nullable
  public ProductDetailsViewModelOld getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProceedButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates with the default component from DataBindingUtil, which may be null if none was
    // set.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProceedButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ProceedButtonLayoutBinding>inflateInternal(inflater, R.layout.proceed_button_layout, root, attachToParent, component);
  }

  @NonNull
  public static ProceedButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProceedButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ProceedButtonLayoutBinding>inflateInternal(inflater, R.layout.proceed_button_layout, null, false, component);
  }

  public static ProceedButtonLayoutBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProceedButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of proceed_button_layout.
    return (ProceedButtonLayoutBinding)bind(component, view, R.layout.proceed_button_layout);
  }
}
