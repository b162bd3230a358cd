/*
 * Declares the typed holder for the dialog_change_last_name layout. It exposes the title TextView,
 * the TextInputLayout with its TextInputEditText for the name, and a confirm Button, and keeps a
 * bindable ProfileUpdateViewModel. Instances come from the static inflate and bind methods: each
 * shorter overload supplies the default binding component and forwards to a longer form that
 * resolves the layout by its resource id. The concrete subclass implements setViewModel.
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
import com.talraVel.ui.profileUpdate.ProfileUpdateViewModel;

public abstract class DialogChangeLastNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeLastNameTittle;

  @NonNull
  public final TextInputLayout emailLastNameEditLay;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final Button lastNameYesBtn;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel, so it stays null
   * until one is set.
   */
  @Bindable
  protected ProfileUpdateViewModel mViewModel;

  /**
   * Each view is stored in a public final field, fixing the references for the binding's lifetime.
   * _localFieldCount sets how many observer slots the base class keeps.
   */
  protected DialogChangeLastNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeLastNameTittle, TextInputLayout emailLastNameEditLay,
      TextInputEditText lastNameEditText, Button lastNameYesBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLastNameTittle = changeLastNameTittle;
    this.emailLastNameEditLay = emailLastNameEditLay;
    this.lastNameEditText = lastNameEditText;
    this.lastNameYesBtn = lastNameYesBtn;
  }

  public abstract void setViewModel(@Nullable ProfileUpdateViewModel viewModel);

  @Nullable
  public ProfileUpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogChangeLastNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangeLastNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeLastNameBinding>inflateInternal(inflater, R.layout.dialog_change_last_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeLastNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangeLastNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated layout is returned detached.
    return ViewDataBinding.<DialogChangeLastNameBinding>inflateInternal(inflater, R.layout.dialog_change_last_name, null, false, component);
  }

  public static DialogChangeLastNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeLastNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the dialog_change_last_name layout id and casts it to this type.
    return (DialogChangeLastNameBinding)bind(component, view, R.layout.dialog_change_last_name);
  }
}
