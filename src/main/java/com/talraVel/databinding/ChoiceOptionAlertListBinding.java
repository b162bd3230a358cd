/*
 * Typed holder for the choice_option_alert_list layout. It exposes the RecyclerView of options and
 * stores a ChoiceOptionsAlertViewModel under the variable viewModelProductAlert. During the
 * binding pass the subclass takes the adapter from that model and installs it on the RecyclerView,
 * so callers set the model rather than the adapter. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talraVel.R;
import com.talraVel.ui.productDetails_Old.ChoiceOptionsAlertViewModel;

public abstract class ChoiceOptionAlertListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView productOptionsAlertRecyclerView;

  /**
   * Null is allowed. It leads to the RecyclerView's adapter being set to null on the next pass.
   */
  @Bindable
  protected ChoiceOptionsAlertViewModel mViewModelProductAlert;

  /**
   * Only the RecyclerView is public; the root layout stays private to the subclass.
   */
  protected ChoiceOptionAlertListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView productOptionsAlertRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productOptionsAlertRecyclerView = productOptionsAlertRecyclerView;
  }

  /**
   * This takes effect on the next binding pass, when the model's adapter is fetched and applied.
   */
  public abstract void setViewModelProductAlert(@Nullable ChoiceOptionsAlertViewModel viewModelProductAlert);

  @Nullable
  public ChoiceOptionsAlertViewModel getViewModelProductAlert() {
    return mViewModelProductAlert;
  }

  @NonNull
  public static ChoiceOptionAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoiceOptionAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the list is not added to
    // it.
    return ViewDataBinding.<ChoiceOptionAlertListBinding>inflateInternal(inflater, R.layout.choice_option_alert_list, root, attachToRoot, component);
  }

  @NonNull
  public static ChoiceOptionAlertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoiceOptionAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ChoiceOptionAlertListBinding>inflateInternal(inflater, R.layout.choice_option_alert_list, null, false, component);
  }

  @NonNull
  public static ChoiceOptionAlertListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoiceOptionAlertListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from choice_option_alert_list, because the layout id
    // selects the binding class.
    return (ChoiceOptionAlertListBinding)bind(component, view, R.layout.choice_option_alert_list);
  }
}
