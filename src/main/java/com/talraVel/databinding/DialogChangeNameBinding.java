/*
 * Declares the views and the view-model slot of the change-name dialog layout. Static factories
 * inflate dialog_change_name or bind a view that is already inflated. Every inflate overload ends
 * in inflateInternal and every bind overload in the base bind, and each passes the default
 * DataBindingComponent when none is given. A subclass supplies setViewModel and the binding logic.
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
import com.talraVel.ui.profileUpdate.ProfileUpdateViewModel;

public abstract class DialogChangeNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView changeView;

  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final EditText lastNameEditText;

  @Bindable
  protected ProfileUpdateViewModel mViewModel;

  /**
   * The four views arrive already located by the subclass. _localFieldCount tells the base class
   * how many observable fields the subclass will track.
   */
  protected DialogChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelView, TextView changeView, EditText firstNameEditText,
      EditText lastNameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.changeView = changeView;
    this.firstNameEditText = firstNameEditText;
    this.lastNameEditText = lastNameEditText;
  }

  public abstract void setViewModel(@Nullable ProfileUpdateViewModel viewModel);

  @Nullable
  public ProfileUpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeNameBinding>inflateInternal(inflater, R.layout.dialog_change_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChangeNameBinding>inflateInternal(inflater, R.layout.dialog_change_name, null, false, component);
  }

  public static DialogChangeNameBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_change_name, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChangeNameBinding)bind(component, view, R.layout.dialog_change_name);
  }
}
