/*
 * Abstract binding for the nav_header_main layout. It holds final references to the header's named
 * views and the current MainActivityViewModel. Its static inflate and bind overloads all end in
 * inflateInternal or bind with that layout id, and the shorter overloads fill in DataBindingUtil's
 * default component. A concrete subclass supplies setViewModel and writes the views.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.landing.MainActivityViewModel;

public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final Button editUserInfoButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView sanTextView;

  @NonNull
  public final TextView userFirstNameTextView;

  @NonNull
  public final RelativeLayout userInfoLayout;

  @NonNull
  public final TextView userLastNameTextView;

  @NonNull
  public final RelativeLayout userNameLayout;

  /**
   * Current view model, written by the subclass's setViewModel and returned by getViewModel; null
   * until one is set.
   */
  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated layout; _localFieldCount is
   * how many observable slots the subclass tracks, and the base class sizes its listener storage
   * from it.
   */
  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button editUserInfoButton, Button loginButton, TextView sanTextView,
      TextView userFirstNameTextView, RelativeLayout userInfoLayout, TextView userLastNameTextView,
      RelativeLayout userNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editUserInfoButton = editUserInfoButton;
    this.loginButton = loginButton;
    this.sanTextView = sanTextView;
    this.userFirstNameTextView = userFirstNameTextView;
    this.userInfoLayout = userInfoLayout;
    this.userLastNameTextView = userLastNameTextView;
    this.userNameLayout = userNameLayout;
  }

  /**
   * Abstract so the subclass can store the model, mark its own dirty state and schedule a rebind
   * in one step.
   */
  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and the default component, so the result has no layout params from a
   * container.
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component; root may be null, and then
    // attachToRoot has no parent to act on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view is never added to a parent here.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a nav_header_main layout; the cast relies on bind returning a
    // binding for that layout id.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
