/*
 * Gives typed access to fragment_inapp_browser through its progress bar and WebView, and holds an
 * InAppBrowserViewModel for the subclass to apply. The inflate and bind factories pair the layout
 * id with the concrete subclass. getViewModel returns whatever that subclass's setter last stored.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.inappBrowser.InAppBrowserViewModel;

public abstract class FragmentInappBrowserBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webView;

  /**
   * Null until the subclass setter stores a value.
   */
  @Bindable
  protected InAppBrowserViewModel mViewModel;

  /**
   * The subclass passes the progress bar and the web view in this order after looking them up.
   */
  protected FragmentInappBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.webView = webView;
  }

  /**
   * Abstract, so the subclass decides how a new value is marked dirty and applied.
   */
  public abstract void setViewModel(@Nullable InAppBrowserViewModel viewModel);

  @Nullable
  public InAppBrowserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInappBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInappBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the view
    // is also added to root.
    return ViewDataBinding.<FragmentInappBrowserBinding>inflateInternal(inflater, R.layout.fragment_inapp_browser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInappBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInappBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's declared layout parameters are not applied until the view is
    // added.
    return ViewDataBinding.<FragmentInappBrowserBinding>inflateInternal(inflater, R.layout.fragment_inapp_browser, null, false, component);
  }

  @NonNull
  public static FragmentInappBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInappBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_inapp_browser layout.
    return (FragmentInappBrowserBinding)bind(component, view, R.layout.fragment_inapp_browser);
  }
}
