/*
 * Typed holder for the choice_options_alert_list_item row, which exposes no views publicly and
 * carries two variables: a ChoiceOptionsListViewModel and a View.OnClickListener. During the
 * binding pass the subclass shows the model's name and attaches the listener to the row. Each
 * variable has its own setter and dirty bit, so changing one does not rewrite the view fed by the
 * other. The component-free factory overloads use DataBindingUtil.getDefaultComponent().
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
import com.talraVel.ui.productDetails_Old.ChoiceOptionsListViewModel;

public abstract class ChoiceOptionsAlertListItemBinding extends ViewDataBinding {
  /**
   * Source of the row text; a null value clears the text on the next pass.
   */
  @Bindable
  protected ChoiceOptionsListViewModel mViewModel;

  /**
   * Applied to the whole row, so a click anywhere in it reaches this listener. A null value
   * removes the listener.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * There are no view fields, because every bound view is held privately by the subclass.
   */
  protected ChoiceOptionsAlertListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ChoiceOptionsListViewModel viewModel);

  @Nullable
  public ChoiceOptionsListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This is independent of setViewModel, and either may be called first.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ChoiceOptionsAlertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoiceOptionsAlertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ChoiceOptionsAlertListItemBinding>inflateInternal(inflater, R.layout.choice_options_alert_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChoiceOptionsAlertListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoiceOptionsAlertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChoiceOptionsAlertListItemBinding>inflateInternal(inflater, R.layout.choice_options_alert_list_item, null, false, component);
  }

  @NonNull
  public static ChoiceOptionsAlertListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoiceOptionsAlertListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from choice_options_alert_list_item, because the
    // layout id selects the binding class.
    return (ChoiceOptionsAlertListItemBinding)bind(component, view, R.layout.choice_options_alert_list_item);
  }
}
