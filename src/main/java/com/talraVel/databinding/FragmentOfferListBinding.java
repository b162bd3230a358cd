/*
 * Abstract binding for the fragment_offer_list layout. It exposes the layout's five id'd views as
 * final fields and holds the OfferListViewModel variable mVm, which a concrete subclass turns into
 * view updates. The static inflate overloads build the view tree from R.layout.fragment_offer_list
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a view tree that
 * already exists. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that take one. setVm is abstract so that the subclass can record the
 * change and schedule a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talraVel.R;
import com.talraVel.ui.offerList.OfferListViewModel;

public abstract class FragmentOfferListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framelayoutBottomView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final RecyclerView offersRecyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvVatDeclaration;

  /**
   * Protected so the subclass's setVm can assign it; it stays null until setVm is called, and
   * getVm returns whatever is stored.
   */
  @Bindable
  protected OfferListViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks;
   * FragmentOfferListBindingImpl passes 2, one for each LiveData it observes.
   */
  protected FragmentOfferListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayoutBottomView, TextView noDataTextView, RecyclerView offersRecyclerView,
      TextView titleTv, TextView tvVatDeclaration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayoutBottomView = framelayoutBottomView;
    this.noDataTextView = noDataTextView;
    this.offersRecyclerView = offersRecyclerView;
    this.titleTv = titleTv;
    this.tvVatDeclaration = tvVatDeclaration;
  }

  /**
   * FragmentOfferListBindingImpl's version stores the model, marks it dirty, notifies listeners
   * and requests a rebind.
   */
  public abstract void setVm(@Nullable OfferListViewModel vm);

  @Nullable
  public OfferListViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToParent true the inflated root is added to parent; with false, parent is only
   * consulted during inflation.
   */
  @NonNull
  public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfferListBinding>inflateInternal(inflater, R.layout.fragment_offer_list, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a container
   * itself.
   */
  @NonNull
  public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfferListBinding>inflateInternal(inflater, R.layout.fragment_offer_list, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_offer_list; the component overload casts the
   * base bind result to this type.
   */
  public static FragmentOfferListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOfferListBinding)bind(component, view, R.layout.fragment_offer_list);
  }
}
