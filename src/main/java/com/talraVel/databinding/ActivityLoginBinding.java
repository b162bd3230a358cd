/*
 * Declares the binding type for the activity_login layout. It exposes the layout's views as final
 * fields, set once in the constructor, and holds one bindable LoginViewModel. The toolbar is
 * itself a LayoutToolbarBinding for an included layout, and setContainedBinding links it to this
 * binding as its container. setViewModel is abstract, which leaves dirty tracking and rebinding to
 * the concrete subclass. Overloads without a component fall back to DataBindingUtil's default
 * component and end in ViewDataBinding's bind or inflateInternal with the activity_login layout
 * id.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.customviews.CustomEditText;
import com.talraVel.ui.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView clickToRegisterTextView;

  @NonNull
  public final CustomEditText emailAddressEditText;

  @NonNull
  public final AppCompatTextView forgotPasswordTextView;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final CustomEditText passwordEditText;

  @NonNull
  public final TextView registrationText;

  @NonNull
  public final CheckBox saveEmailAddressCheckBox;

  /**
   * Binding of the included toolbar layout rather than a plain view, so its own views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Read by the subclass when bindings run; stays null until setViewModel is called.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clickToRegisterTextView, CustomEditText emailAddressEditText,
      AppCompatTextView forgotPasswordTextView, FrameLayout parentLayout,
      CustomEditText passwordEditText, TextView registrationText,
      CheckBox saveEmailAddressCheckBox, LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickToRegisterTextView = clickToRegisterTextView;
    this.emailAddressEditText = emailAddressEditText;
    this.forgotPasswordTextView = forgotPasswordTextView;
    this.parentLayout = parentLayout;
    this.passwordEditText = passwordEditText;
    this.registrationText = registrationText;
    this.saveEmailAddressCheckBox = saveEmailAddressCheckBox;
    this.toolbarLayout = toolbarLayout;
    // Must come after toolbarLayout is assigned; registering the included binding lets it be
    // handled together with this one.
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login, so the returned binding is of
    // this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root to resolve layout
    // parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and its layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }
}
