/*
 * Gives typed access to the dialog_change_email_address layout: the cancel and change text views
 * and the email EditText. It also carries one bindable ProfileUpdateViewModel. The static inflate
 * and bind methods pair the layout id with the concrete subclass. setViewModel is left to that
 * subclass, and getViewModel returns the stored field.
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

public abstract class DialogChangeEmailAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView changeView;

  @NonNull
  public final EditText emailAddressEditText;

  /**
   * Null until the subclass setter stores a value.
   */
  @Bindable
  protected ProfileUpdateViewModel mViewModel;

  /**
   * The subclass looks up and casts the views before passing them in. _localFieldCount tells the
   * base class how many observable fields to watch.
   */
  protected DialogChangeEmailAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelView,
      TextView changeView,
      EditText emailAddressEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.changeView = changeView;
    this.emailAddressEditText = emailAddressEditText;
  }

  /**
   * Abstract, so how a new view model reaches the views is up to the subclass.
   */
  public abstract void setViewModel(@Nullable ProfileUpdateViewModel viewModel);

  @Nullable
  public ProfileUpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogChangeEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogChangeEmailAddressBinding>inflateInternal(inflater, R.layout.dialog_change_email_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters declared on the root are not applied until the caller
    // adds the view.
    return ViewDataBinding.<DialogChangeEmailAddressBinding>inflateInternal(inflater, R.layout.dialog_change_email_address, null, false, component);
  }

  @NonNull
  public static DialogChangeEmailAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeEmailAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a dialog_change_email_address layout, because bind picks
    // the subclass from that layout id before the cast.
    return (DialogChangeEmailAddressBinding)bind(component, view, R.layout.dialog_change_email_address);
  }
}
