/*
 * Declares the views and the view-model slot of the curbside pickup dialog layout. Static
 * factories inflate dialog_curbe_side_pick_layout or bind a view that is already inflated. Every
 * inflate overload ends in inflateInternal and every bind overload in the base bind, and each
 * passes the default DataBindingComponent when none is given. A subclass supplies setViewModel and
 * the code that moves data between the views and the view model.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.dialog.orderTypeDialog.OrderCurbSideDialogViewModel;

public abstract class DialogCurbeSidePickLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogBottomButton;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogTopButton;

  @NonNull
  public final EditText tableNumberEdittxt;

  @Bindable
  protected OrderCurbSideDialogViewModel mViewModel;

  /**
   * The five views arrive already located by the subclass. _localFieldCount tells the base class
   * how many observable fields the subclass will track.
   */
  protected DialogCurbeSidePickLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogBottomButton, TextView dialogMessage,
      TextView dialogTitle, TextView dialogTopButton, EditText tableNumberEdittxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBottomButton = dialogBottomButton;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.dialogTopButton = dialogTopButton;
    this.tableNumberEdittxt = tableNumberEdittxt;
  }

  public abstract void setViewModel(@Nullable OrderCurbSideDialogViewModel viewModel);

  @Nullable
  public OrderCurbSideDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogCurbeSidePickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCurbeSidePickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCurbeSidePickLayoutBinding>inflateInternal(inflater, R.layout.dialog_curbe_side_pick_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCurbeSidePickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCurbeSidePickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both inflate overloads pass dialog_curbe_side_pick_layout, and inflateInternal builds the
    // binding for that layout.
    return ViewDataBinding.<DialogCurbeSidePickLayoutBinding>inflateInternal(inflater, R.layout.dialog_curbe_side_pick_layout, null, false, component);
  }

  public static DialogCurbeSidePickLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCurbeSidePickLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from dialog_curbe_side_pick_layout. The cast expects the base
    // bind to return this layout's binding.
    return (DialogCurbeSidePickLayoutBinding)bind(component, view, R.layout.dialog_curbe_side_pick_layout);
  }
}
