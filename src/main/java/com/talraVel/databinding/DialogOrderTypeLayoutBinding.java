/*
 * Abstract binding for dialog_order_type_layout. It exposes two buttons, title and message text
 * views, a TextInputLayout with its TextInputEditText, and an OrderTypeDialogViewModel variable.
 * The constructor fills the final view fields once, from views the concrete subclass resolves.
 * Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with the
 * dialog_order_type_layout id. The short overloads supply DataBindingUtil's default component.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talraVel.R;
import com.talraVel.ui.dialog.orderTypeDialog.OrderTypeDialogViewModel;

public abstract class DialogOrderTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button dialogBottomButton;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button dialogTopButton;

  /**
   * Wraps tableNumberEdittxt; the subclass hides it once the model reports that input is finished.
   */
  @NonNull
  public final TextInputLayout emailRepeatLayReg;

  /**
   * Two-way bound: user edits are written back to the model's dialogNumberInputValue, and model
   * values are written into the field.
   */
  @NonNull
  public final TextInputEditText tableNumberEdittxt;

  @Bindable
  protected OrderTypeDialogViewModel mViewModel;

  protected DialogOrderTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dialogBottomButton, TextView dialogMessage, TextView dialogTitle, Button dialogTopButton,
      TextInputLayout emailRepeatLayReg, TextInputEditText tableNumberEdittxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBottomButton = dialogBottomButton;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.dialogTopButton = dialogTopButton;
    this.emailRepeatLayReg = emailRepeatLayReg;
    this.tableNumberEdittxt = tableNumberEdittxt;
  }

  /**
   * The implementation registers the model as an observed object, so its property notifications
   * also cause rebinds.
   */
  public abstract void setViewModel(@Nullable OrderTypeDialogViewModel viewModel);

  @Nullable
  public OrderTypeDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogOrderTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding for
    // this layout.
    return ViewDataBinding.<DialogOrderTypeLayoutBinding>inflateInternal(inflater, R.layout.dialog_order_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout params.
    return ViewDataBinding.<DialogOrderTypeLayoutBinding>inflateInternal(inflater, R.layout.dialog_order_type_layout, null, false, component);
  }

  @NonNull
  public static DialogOrderTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_order_type_layout.
    return (DialogOrderTypeLayoutBinding)bind(component, view, R.layout.dialog_order_type_layout);
  }
}
