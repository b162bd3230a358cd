/*
 * Holds the single FrameLayout root of R.layout.activity_maintenence_mode and the
 * MaintenanceModeActivityViewModel bound to it, with static factories that inflate the layout or
 * attach to a view already inflated from it. The factories delegate to ViewDataBinding, which
 * creates the concrete subclass and passes the root into the protected constructor.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.maintenanceMode.MaintenanceModeActivityViewModel;

public abstract class ActivityMaintenenceModeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout parentLayout;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected MaintenanceModeActivityViewModel mViewModel;

  protected ActivityMaintenenceModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
  }

  public abstract void setViewModel(@Nullable MaintenanceModeActivityViewModel viewModel);

  @Nullable
  public MaintenanceModeActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMaintenenceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(), so both routes
    // reach the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenenceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaintenenceModeBinding>inflateInternal(inflater, R.layout.activity_maintenence_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaintenenceModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenenceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMaintenenceModeBinding>inflateInternal(inflater, R.layout.activity_maintenence_mode, null, false, component);
  }

  @NonNull
  public static ActivityMaintenenceModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintenenceModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the view is bound as activity_maintenence_mode, and casts the result
    // to this type.
    return (ActivityMaintenenceModeBinding)bind(component, view, R.layout.activity_maintenence_mode);
  }
}
