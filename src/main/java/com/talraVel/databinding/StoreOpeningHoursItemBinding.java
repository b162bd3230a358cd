/*
 * Abstract binding for the store_opening_hours_item layout, holding one
 * OpeningHoursListItemViewModel that the concrete subclass pushes into the views. Instances come
 * from the static inflate and bind factories, which all end in ViewDataBinding.inflateInternal or
 * bind with the layout id and a component. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent(). After creation, setViewModel supplies the data and
 * getViewModel reads back whatever was last set.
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

import com.talraVel.R;
import com.talraVel.ui.store.OpeningHoursListItemViewModel;

/**
 * Binding for store_opening_hours_item: one opening day and its hours.
 */
public abstract class StoreOpeningHoursItemBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; the subclass writes it before scheduling a rebind.
   */
  @Bindable
  protected OpeningHoursListItemViewModel mViewModel;

  protected StoreOpeningHoursItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind, so the views update on the next binding
   * pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable OpeningHoursListItemViewModel viewModel);

  @Nullable
  public OpeningHoursListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StoreOpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. For a RecyclerView row, pass the parent with
    // attachToRoot false so the adapter attaches the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StoreOpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreOpeningHoursItemBinding>inflateInternal(inflater, R.layout.store_opening_hours_item, root, attachToRoot, component);
  }

  @NonNull
  public static StoreOpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StoreOpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // resolved against any parent.
    return ViewDataBinding.<StoreOpeningHoursItemBinding>inflateInternal(inflater, R.layout.store_opening_hours_item, null, false, component);
  }

  public static StoreOpeningHoursItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static StoreOpeningHoursItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a store_opening_hours_item inflation; the cast assumes that the
    // returned binding is of this type.
    return (StoreOpeningHoursItemBinding)bind(component, view, R.layout.store_opening_hours_item);
  }
}
