/*
 * Declares the typed binding for the additional_choices_product layout. It holds the bindable view
 * model and click listener that the concrete subclass pushes into views, and it offers static
 * inflate and bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * the same layout id. When the caller passes no component, the default one from DataBindingUtil is
 * used.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.productDetails_Old.AdditionalChoicesViewModel;

public abstract class AdditionalChoicesProductBinding extends ViewDataBinding {
  @Bindable
  protected AdditionalChoicesViewModel mViewModel;

  @Bindable
  protected OnClickListener mAdditionalChoicesClickListener;

  protected AdditionalChoicesProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementing binding can raise its dirty bit and schedule a rebind whenever
   * the value is replaced.
   */
  public abstract void setViewModel(@Nullable AdditionalChoicesViewModel viewModel);

  @Nullable
  public AdditionalChoicesViewModel getViewModel() {
    // Returns whatever the last setter stored, which is null until a view model is set.
    return mViewModel;
  }

  public abstract void setAdditionalChoicesClickListener(@Nullable OnClickListener additionalChoicesClickListener);

  @Nullable
  public OnClickListener getAdditionalChoicesClickListener() {
    return mAdditionalChoicesClickListener;
  }

  @NonNull
  public static AdditionalChoicesProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered through DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionalChoicesProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the inflated view
    // comes back unattached.
    return ViewDataBinding.<AdditionalChoicesProductBinding>inflateInternal(inflater, R.layout.additional_choices_product, root, attachToRoot, component);
  }

  @NonNull
  public static AdditionalChoicesProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionalChoicesProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, no parent layout parameters are applied to the
    // inflated root.
    return ViewDataBinding.<AdditionalChoicesProductBinding>inflateInternal(inflater, R.layout.additional_choices_product, null, false, component);
  }

  @NonNull
  public static AdditionalChoicesProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdditionalChoicesProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of additional_choices_product, since the
    // layout id selects which binding class is built.
    return (AdditionalChoicesProductBinding)bind(component, view, R.layout.additional_choices_product);
  }
}
