/*
 * Abstract binding for the dialog_ok_cancel layout, holding two included sub-bindings (a
 * title/message block and an OK/cancel block) and the OkCancelDialogViewModel variable. A concrete
 * subclass supplies setDialogViewModel and pushes the model into the included layouts. Every
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with the
 * dialog_ok_cancel layout id. The overloads without a component argument pass DataBindingUtil's
 * default component.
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
import com.talraVel.ui.shared.viewModel.OkCancelDialogViewModel;

public abstract class DialogOkCancelBinding extends ViewDataBinding {
  @NonNull
  public final LayoutOkCancelBinding layoutOkCancel;

  @NonNull
  public final LayoutTitleMessageBinding layoutTitleMessage;

  @Bindable
  protected OkCancelDialogViewModel mDialogViewModel;

  protected DialogOkCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutOkCancelBinding layoutOkCancel, LayoutTitleMessageBinding layoutTitleMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOkCancel = layoutOkCancel;
    // setContainedBinding registers each included binding with this parent right after the field
    // is assigned. Rebind requests from the child are then routed through the parent binding.
    setContainedBinding(this.layoutOkCancel);
    this.layoutTitleMessage = layoutTitleMessage;
    setContainedBinding(this.layoutTitleMessage);
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setDialogViewModel(@Nullable OkCancelDialogViewModel dialogViewModel);

  @Nullable
  public OkCancelDialogViewModel getDialogViewModel() {
    return mDialogViewModel;
  }

  @NonNull
  public static DialogOkCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component, so the two paths
    // behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOkCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_ok_cancel under root, attaching it only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<DialogOkCancelBinding>inflateInternal(inflater, R.layout.dialog_ok_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOkCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOkCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated detached and no parent layout
    // params are applied.
    return ViewDataBinding.<DialogOkCancelBinding>inflateInternal(inflater, R.layout.dialog_ok_cancel, null, false, component);
  }

  @NonNull
  public static DialogOkCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOkCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view came from dialog_ok_cancel.
    return (DialogOkCancelBinding)bind(component, view, R.layout.dialog_ok_cancel);
  }
}
