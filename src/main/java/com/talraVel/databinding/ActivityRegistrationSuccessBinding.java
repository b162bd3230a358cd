/*
 * Abstract base for the binding of the activity_registration_success layout. It holds the root
 * FrameLayout, the start-mobile-order TextView and the binding of the included toolbar layout,
 * plus the bindable RegistrationSuccessViewModel that a concrete subclass renders into the views.
 * Every static inflate and bind helper ends in ViewDataBinding.inflateInternal or bind with this
 * layout id, so the data binding framework picks the concrete subclass that is returned. Callers
 * give it a view model through the abstract setter and read it back with getViewModel.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.registrationSuccess.RegistrationSuccessViewModel;

public abstract class ActivityRegistrationSuccessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final TextView startMobileOrderTextView;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Written only by the subclass setter, so getViewModel returns null until setViewModel has been
   * called.
   */
  @Bindable
  protected RegistrationSuccessViewModel mViewModel;

  protected ActivityRegistrationSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout parentLayout,
      TextView startMobileOrderTextView,
      LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
    this.startMobileOrderTextView = startMobileOrderTextView;
    this.toolbarLayout = toolbarLayout;
    // Links the included toolbar binding to this one, so a rebind the toolbar requests is routed
    // through this binding.
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setViewModel(@Nullable RegistrationSuccessViewModel viewModel);

  @Nullable
  public RegistrationSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, so an app-wide component set
    // there also applies to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationSuccessBinding>inflateInternal(inflater, R.layout.activity_registration_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached; the caller must add the
    // returned root to a window or container itself.
    return ViewDataBinding.<ActivityRegistrationSuccessBinding>inflateInternal(inflater, R.layout.activity_registration_success, null, false, component);
  }

  @NonNull
  public static ActivityRegistrationSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_registration_success instead of
    // inflating a new one.
    return (ActivityRegistrationSuccessBinding)bind(component, view, R.layout.activity_registration_success);
  }
}
