/*
 * Declares the binding for the order type layout. It exposes four included layout bindings, a top
 * RelativeLayout and a title TextView, and holds two bindable view models: an OrderTypeViewModel
 * and a StoreViewModel, each with its own abstract setter. All static inflate and bind factories
 * resolve to R.layout.fragment_order_type, with the default-component overloads delegating to the
 * deprecated ones.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.orderType.OrderTypeViewModel;
import com.talraVel.ui.store.StoreViewModel;

public abstract class FragmentOrderTypeBinding extends ViewDataBinding {
  /**
   * eatInIncludeLayout and takeOutInclude have the same binding type,
   * IncludeTextImageArrowRowBinding, but are separate fields.
   */
  @NonNull
  public final IncludeTextImageArrowRowBinding eatInIncludeLayout;

  @NonNull
  public final IncludeStoreInfoLayoutBinding includeStoreInfoLayout;

  @NonNull
  public final IncludeTextNArrowLayoutBinding moreAboutIncludeLayout;

  @NonNull
  public final RelativeLayout pickupTypeTopLayoutRl;

  @NonNull
  public final TextView selectMealTypeTitleTv;

  @NonNull
  public final IncludeTextImageArrowRowBinding takeOutInclude;

  /**
   * Both view models are separate bindable variables, and either getter returns null until its
   * setter has run.
   */
  @Bindable
  protected OrderTypeViewModel mViewModel;

  @Bindable
  protected StoreViewModel mStoreViewModel;

  /**
   * The four include bindings are passed in already created; the constructor only stores them and
   * links them.
   */
  protected FragmentOrderTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTextImageArrowRowBinding eatInIncludeLayout,
      IncludeStoreInfoLayoutBinding includeStoreInfoLayout,
      IncludeTextNArrowLayoutBinding moreAboutIncludeLayout,
      RelativeLayout pickupTypeTopLayoutRl, TextView selectMealTypeTitleTv,
      IncludeTextImageArrowRowBinding takeOutInclude) {
    // Right after each included binding's field is assigned, setContainedBinding records this
    // binding as its container; the two plain views need no such call.
    super(_bindingComponent, _root, _localFieldCount);
    this.eatInIncludeLayout = eatInIncludeLayout;
    setContainedBinding(this.eatInIncludeLayout);
    this.includeStoreInfoLayout = includeStoreInfoLayout;
    setContainedBinding(this.includeStoreInfoLayout);
    this.moreAboutIncludeLayout = moreAboutIncludeLayout;
    setContainedBinding(this.moreAboutIncludeLayout);
    this.pickupTypeTopLayoutRl = pickupTypeTopLayoutRl;
    this.selectMealTypeTitleTv = selectMealTypeTitleTv;
    this.takeOutInclude = takeOutInclude;
    setContainedBinding(this.takeOutInclude);
  }

  public abstract void setViewModel(@Nullable OrderTypeViewModel viewModel);

  @Nullable
  public OrderTypeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * getStoreViewModel reads mStoreViewModel, so the implementing setter must store the value there
   * for the getter to see it.
   */
  public abstract void setStoreViewModel(@Nullable StoreViewModel storeViewModel);

  @Nullable
  public StoreViewModel getStoreViewModel() {
    return mStoreViewModel;
  }

  @NonNull
  public static FragmentOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed fragment_order_type layout id.
    return ViewDataBinding.<FragmentOrderTypeBinding>inflateInternal(inflater, R.layout.fragment_order_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentOrderTypeBinding>inflateInternal(inflater, R.layout.fragment_order_type, null, false, component);
  }

  @NonNull
  public static FragmentOrderTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id and casts it to this
    // type.
    return (FragmentOrderTypeBinding)bind(component, view, R.layout.fragment_order_type);
  }
}
