/*
 * Exposes the layout_title_message layout's single variable, an OkDialogViewModel, with factories
 * that inflate or bind the layout. The layout's views stay private to the concrete subclass. The
 * subclass watches the view model's title and message fields, so later changes to those fields
 * reach the screen without calling the setter again.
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
import com.talraVel.ui.shared.viewModel.OkDialogViewModel;

/**
 * Binding for layout_title_message, the title and message part of the app's dialogs. Both texts
 * come from observable fields of the dialog view model; a blank one is hidden.
 */
public abstract class LayoutTitleMessageBinding extends ViewDataBinding {
  /**
   * The dialog view model last set, or null before setDialogViewModel is called.
   */
  @Bindable
  protected OkDialogViewModel mDialogViewModel;

  protected LayoutTitleMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the observable slot count. The subclass passes 2, one slot each for the title and
    // message fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, flags it dirty and requests a rebind that re-registers the
   * field listeners.
   */
  public abstract void setDialogViewModel(@Nullable OkDialogViewModel dialogViewModel);

  @Nullable
  public OkDialogViewModel getDialogViewModel() {
    return mDialogViewModel;
  }

  @NonNull
  public static LayoutTitleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTitleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout params; attachToRoot also adds the inflated view to it.
    return ViewDataBinding.<LayoutTitleMessageBinding>inflateInternal(inflater, R.layout.layout_title_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTitleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no container layout params.
    return ViewDataBinding.<LayoutTitleMessageBinding>inflateInternal(inflater, R.layout.layout_title_message, null, false, component);
  }

  public static LayoutTitleMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutTitleMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ensures the binding returned is this type.
    return (LayoutTitleMessageBinding)bind(component, view, R.layout.layout_title_message);
  }
}
