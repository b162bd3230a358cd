/*
 * Typed handle for the fragment_payment_selection layout, holding the creditCard and linePay text
 * views and a bindable PaymentTypeSelectionViewModel. All inflate and bind overloads reach the
 * data binding library with R.layout.fragment_payment_selection, and the short forms supply the
 * default component. The concrete subclass implements setVm, which fills the shared mVm field that
 * getVm reads.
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
import com.talraVel.ui.paymentTypeSelection.PaymentTypeSelectionViewModel;

/**
 * Binding for fragment_payment_selection: the credit card and LINE Pay choices. The fragment sets
 * their click listeners.
 */
public abstract class FragmentPaymentSelectionBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so the reference cannot be swapped after binding.
   */
  @NonNull
  public final TextView creditCard;

  @NonNull
  public final TextView linePay;

  @Bindable
  protected PaymentTypeSelectionViewModel mVm;

  /**
   * Subclasses pass the two text views already cast from the mapped bindings array, credit card
   * first and then the second choice.
   */
  protected FragmentPaymentSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView creditCard, TextView linePay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCard = creditCard;
    this.linePay = linePay;
  }

  /**
   * Implementations store vm in mVm and request a rebind. null is accepted.
   */
  public abstract void setVm(@Nullable PaymentTypeSelectionViewModel vm);

  @Nullable
  public PaymentTypeSelectionViewModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static FragmentPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentSelectionBinding>inflateInternal(inflater, R.layout.fragment_payment_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller decides where the returned root goes.
    return ViewDataBinding.<FragmentPaymentSelectionBinding>inflateInternal(inflater, R.layout.fragment_payment_selection, null, false, component);
  }

  public static FragmentPaymentSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentPaymentSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from fragment_payment_selection.
    return (FragmentPaymentSelectionBinding)bind(component, view, R.layout.fragment_payment_selection);
  }
}
