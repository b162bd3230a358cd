/*
 * Typed handle for the fragment_product_choice_list layout. It exposes a close ImageView, the
 * choice RecyclerView and a bindable ProductChoiceListViewModel. All inflate and bind overloads
 * pass R.layout.fragment_product_choice_list to the data binding library, and the short forms use
 * the default component. The subclass implements setVm, which stores into mVm, and getVm returns
 * that field.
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
import com.talraVel.ui.productChoiceList.ProductChoiceListViewModel;

/**
 * Binding for fragment_product_choice_list: a close button and the list of choices, whose adapter
 * the fragment sets.
 */
public abstract class FragmentProductChoiceListBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the constructor. It is found by id rather than by expression, so no
   * binding pass writes to it.
   */
  @NonNull
  public final ImageView productChoiceClose;

  /**
   * The binding never sets an adapter on this list, so whatever code needs one must set it through
   * this reference.
   */
  @NonNull
  public final RecyclerView productChoiceListRv;

  /**
   * Set through setVm, and null until then.
   */
  @Bindable
  protected ProductChoiceListViewModel mVm;

  /**
   * The two views arrive already cast by the subclass, the close button first and then the list.
   */
  protected FragmentProductChoiceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView productChoiceClose, RecyclerView productChoiceListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productChoiceClose = productChoiceClose;
    this.productChoiceListRv = productChoiceListRv;
  }

  /**
   * Reached from setVariable for BR.vm, or called directly. A null argument clears the held model.
   */
  public abstract void setVm(@Nullable ProductChoiceListViewModel vm);

  @Nullable
  public ProductChoiceListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProductChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProductChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and binds the result.
    return ViewDataBinding.<FragmentProductChoiceListBinding>inflateInternal(inflater, R.layout.fragment_product_choice_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductChoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProductChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the XML root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<FragmentProductChoiceListBinding>inflateInternal(inflater, R.layout.fragment_product_choice_list, null, false, component);
  }

  public static FragmentProductChoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentProductChoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (FragmentProductChoiceListBinding)bind(component, view, R.layout.fragment_product_choice_list);
  }
}
