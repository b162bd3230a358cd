/*
 * Binds the layout_ok_cancel layout, exposing two TextViews, and holds an OkCancelDialogViewModel
 * as its bindable value. The inflate overloads create the layout through the data-binding library,
 * and the bind overloads wrap a view already inflated from it. The shorter forms pass the default
 * binding component. The subclass's setDialogViewModel decides how the view model reaches the
 * views, while getDialogViewModel only returns the stored instance.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.shared.viewModel.OkCancelDialogViewModel;

public abstract class LayoutOkCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView changeView;

  /**
   * Stored by the subclass's setDialogViewModel and returned by its getter. It is null until set.
   */
  @Bindable
  protected OkCancelDialogViewModel mDialogViewModel;

  /**
   * Both views are TextViews, so the subclass must pass them in this order for cancelView and
   * changeView to refer to the intended widgets.
   */
  protected LayoutOkCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelView, TextView changeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.changeView = changeView;
  }

  public abstract void setDialogViewModel(@Nullable OkCancelDialogViewModel dialogViewModel);

  @Nullable
  public OkCancelDialogViewModel getDialogViewModel() {
    return mDialogViewModel;
  }

  @NonNull
  public static LayoutOkCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutOkCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the parent only provides layout parameters, and the caller attaches
    // the root.
    return ViewDataBinding.<LayoutOkCancelBinding>inflateInternal(inflater, R.layout.layout_ok_cancel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutOkCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutOkCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and false, so the root is returned detached.
    return ViewDataBinding.<LayoutOkCancelBinding>inflateInternal(inflater, R.layout.layout_ok_cancel, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutOkCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutOkCancelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id chooses the binding class. The cast holds only for views inflated from
    // layout_ok_cancel.
    return (LayoutOkCancelBinding)bind(bindingComponent, view, R.layout.layout_ok_cancel);
  }
}
