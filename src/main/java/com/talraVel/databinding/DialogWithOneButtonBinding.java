/*
 * Abstract binding for dialog_with_one_button. It holds a TextView field changeView, an included
 * title/message binding and an OkDialogViewModel variable that a concrete subclass applies. Only
 * the included binding is registered as contained, so it joins this binding's rebind handling
 * while changeView stays a plain view reference. The inflate and bind factories end in
 * inflateInternal or bind with the dialog_with_one_button layout id. The short overloads use the
 * default component.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.shared.viewModel.OkDialogViewModel;

public abstract class DialogWithOneButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeView;

  @NonNull
  public final LayoutTitleMessageBinding layoutTitleMessage;

  @Bindable
  protected OkDialogViewModel mDialogViewModel;

  protected DialogWithOneButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeView, LayoutTitleMessageBinding layoutTitleMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeView = changeView;
    this.layoutTitleMessage = layoutTitleMessage;
    // Registering the include as a contained binding routes its rebind requests through this
    // parent.
    setContainedBinding(this.layoutTitleMessage);
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setDialogViewModel(@Nullable OkDialogViewModel dialogViewModel);

  @Nullable
  public OkDialogViewModel getDialogViewModel() {
    return mDialogViewModel;
  }

  @NonNull
  public static DialogWithOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding for
    // this layout.
    return ViewDataBinding.<DialogWithOneButtonBinding>inflateInternal(inflater, R.layout.dialog_with_one_button, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout params.
    return ViewDataBinding.<DialogWithOneButtonBinding>inflateInternal(inflater, R.layout.dialog_with_one_button, null, false, component);
  }

  @NonNull
  public static DialogWithOneButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithOneButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_with_one_button.
    return (DialogWithOneButtonBinding)bind(component, view, R.layout.dialog_with_one_button);
  }
}
