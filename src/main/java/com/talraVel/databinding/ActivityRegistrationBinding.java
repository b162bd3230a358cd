/*
 * Exposes the views of R.layout.activity_registration, the included toolbar binding and a
 * RegistrationViewModel, with static factories that inflate the layout or bind to a view already
 * inflated from it. Callers get five CustomEditText inputs, five TextViews named as their error
 * views, a CheckBox, two AppCompatTextViews, one more TextView, the FrameLayout root and the
 * toolbar. The factories route through ViewDataBinding, which builds the concrete subclass. That
 * subclass must call the protected constructor with all sixteen arguments in its parameter order.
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
import com.talraVel.ui.registration.RegistrationViewModel;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  /**
   * Nothing in this class writes to these views; callers read and change them through these
   * fields.
   */
  @NonNull
  public final CheckBox acceptCheckBox;

  @NonNull
  public final CustomEditText emailAddressEditText;

  @NonNull
  public final TextView emailErrorTextView;

  @NonNull
  public final CustomEditText firstNameEditText;

  @NonNull
  public final TextView firstNameErrorTextView;

  @NonNull
  public final CustomEditText lastNameEditText;

  @NonNull
  public final TextView lastNameErrorTextView;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final CustomEditText passwordEditText;

  @NonNull
  public final TextView passwordErrorTextView;

  @NonNull
  public final AppCompatTextView privacyPolicyTextView;

  @NonNull
  public final TextView receiptInfoTextView;

  @NonNull
  public final CustomEditText repeatEmailAddressEditText;

  @NonNull
  public final TextView repeatedEmailErrorTxtView;

  @NonNull
  public final AppCompatTextView tncTextView;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Null until setViewModel stores a model; getViewModel returns the last stored value, which can
   * be null.
   */
  @Bindable
  protected RegistrationViewModel mViewModel;

  /**
   * Most parameters share a type (five CustomEditText, six TextView, two AppCompatTextView), so a
   * call with two of them swapped compiles yet fills the wrong fields.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox acceptCheckBox,
      CustomEditText emailAddressEditText,
      TextView emailErrorTextView,
      CustomEditText firstNameEditText,
      TextView firstNameErrorTextView,
      CustomEditText lastNameEditText,
      TextView lastNameErrorTextView,
      FrameLayout parentLayout,
      CustomEditText passwordEditText,
      TextView passwordErrorTextView,
      AppCompatTextView privacyPolicyTextView,
      TextView receiptInfoTextView,
      CustomEditText repeatEmailAddressEditText,
      TextView repeatedEmailErrorTxtView,
      AppCompatTextView tncTextView,
      LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptCheckBox = acceptCheckBox;
    this.emailAddressEditText = emailAddressEditText;
    this.emailErrorTextView = emailErrorTextView;
    this.firstNameEditText = firstNameEditText;
    this.firstNameErrorTextView = firstNameErrorTextView;
    this.lastNameEditText = lastNameEditText;
    this.lastNameErrorTextView = lastNameErrorTextView;
    this.parentLayout = parentLayout;
    this.passwordEditText = passwordEditText;
    this.passwordErrorTextView = passwordErrorTextView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.receiptInfoTextView = receiptInfoTextView;
    this.repeatEmailAddressEditText = repeatEmailAddressEditText;
    this.repeatedEmailErrorTxtView = repeatedEmailErrorTxtView;
    this.tncTextView = tncTextView;
    this.toolbarLayout = toolbarLayout;
    // Registers the toolbar binding as contained in this one after assigning it, so its rebinds
    // pass through this binding.
    setContainedBinding(this.toolbarLayout);
  }

  /**
   * Abstract, so storing the model and any rebind it triggers belong to the concrete subclass;
   * getViewModel only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);

  @Nullable
  public RegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given: root is null and attachToRoot is false, so the returned root stays
    // detached until the caller adds it.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The non-deprecated bind(View) reaches this method with
    // DataBindingUtil.getDefaultComponent(). The layout id makes the view bind as
    // activity_registration before the cast.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
