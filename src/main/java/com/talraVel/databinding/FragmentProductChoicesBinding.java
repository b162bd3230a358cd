/*
 * Typed handle for the fragment_product_choices layout: a close ImageView, the choices
 * RecyclerView and a bindable ProductChoicesViewModel stored in mViewModel. The inflate and bind
 * overloads all reach the data binding library with R.layout.fragment_product_choices, and the
 * short forms supply the default component. The concrete subclass implements setViewModel and uses
 * the model to drive the list's adapter and a progress bar.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talraVel.R;
import com.talraVel.ui.productChoices.ProductChoicesViewModel;

/**
 * Binding for fragment_product_choices: the list takes the view model's adapter, and a progress
 * bar follows viewModel.isVisible while choices load.
 */
public abstract class FragmentProductChoicesBinding extends ViewDataBinding {
  /**
   * Mapped by id only, so no binding expression writes to it.
   */
  @NonNull
  public final ImageView productChoiceClose;

  /**
   * The subclass sets this list's adapter on every pass where the model changed. An adapter set
   * elsewhere is therefore replaced the next time setViewModel runs.
   */
  @NonNull
  public final RecyclerView productChoicesRecyclerView;

  /**
   * null until setViewModel runs. On the next pass a null model leaves the list with no adapter
   * and the progress bar GONE.
   */
  @Bindable
  protected ProductChoicesViewModel mViewModel;

  protected FragmentProductChoicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView productChoiceClose, RecyclerView productChoicesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productChoiceClose = productChoiceClose;
    this.productChoicesRecyclerView = productChoicesRecyclerView;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable ProductChoicesViewModel viewModel);

  @Nullable
  public ProductChoicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProductChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProductChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductChoicesBinding>inflateInternal(inflater, R.layout.fragment_product_choices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProductChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with no parent and no attach.
    return ViewDataBinding.<FragmentProductChoicesBinding>inflateInternal(inflater, R.layout.fragment_product_choices, null, false, component);
  }

  public static FragmentProductChoicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentProductChoicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_product_choices.
    return (FragmentProductChoicesBinding)bind(component, view, R.layout.fragment_product_choices);
  }
}
