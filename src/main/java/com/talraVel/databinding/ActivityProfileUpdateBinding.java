/*
 * Holds the views of R.layout.activity_profile_update that callers use directly, the included
 * toolbar binding and the ProfileUpdateViewModel, with static factories that inflate the layout or
 * bind a view already inflated from it. ViewDataBinding creates the concrete subclass, which
 * supplies every public field through the protected constructor in a fixed argument order.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.profileUpdate.ProfileUpdateViewModel;

public abstract class ActivityProfileUpdateBinding extends ViewDataBinding {
  /**
   * The three TextViews and two LinearLayouts are exposed for the caller to use directly; this
   * class sets no text or listener on them.
   */
  @NonNull
  public final TextView changePasswordView;

  @NonNull
  public final TextView deleteAccountView;

  @NonNull
  public final LinearLayout emailAddressLayout;

  @NonNull
  public final LinearLayout fullNameLayout;

  @NonNull
  public final TextView logOutView;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @Bindable
  protected ProfileUpdateViewModel mViewModel;

  /**
   * Arguments arrive in the order the concrete subclass passes them. changePasswordView,
   * deleteAccountView and logOutView share a type, so swapping them in either place would still
   * compile yet fill the wrong fields.
   */
  protected ActivityProfileUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changePasswordView,
      TextView deleteAccountView,
      LinearLayout emailAddressLayout,
      LinearLayout fullNameLayout,
      TextView logOutView,
      FrameLayout parentLayout,
      LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordView = changePasswordView;
    this.deleteAccountView = deleteAccountView;
    this.emailAddressLayout = emailAddressLayout;
    this.fullNameLayout = fullNameLayout;
    this.logOutView = logOutView;
    this.parentLayout = parentLayout;
    this.toolbarLayout = toolbarLayout;
    // Done after the field is set, so the toolbar binding is registered as contained in this one
    // and rebinds through it.
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setViewModel(@Nullable ProfileUpdateViewModel viewModel);

  @Nullable
  public ProfileUpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileUpdateBinding>inflateInternal(inflater, R.layout.activity_profile_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: root is null and attachToRoot is false, so the caller must attach
    // the returned root view.
    return ViewDataBinding.<ActivityProfileUpdateBinding>inflateInternal(inflater, R.layout.activity_profile_update, null, false, component);
  }

  @NonNull
  public static ActivityProfileUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileUpdateBinding)bind(component, view, R.layout.activity_profile_update);
  }
}
