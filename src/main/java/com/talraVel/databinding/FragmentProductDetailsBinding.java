/*
 * Exposes the views of the product-details layout as typed public fields and holds the
 * ProductDetailsViewModel that binding expressions read. The inflate methods build a new view tree
 * from R.layout.fragment_product_details, while bind wraps a tree that already exists. Each
 * overload without a component argument passes DataBindingUtil's default component, and every path
 * ends in ViewDataBinding.inflateInternal or bind. The concrete subclass supplies setVm and fills
 * these fields through the protected constructor.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talraVel.R;
import com.talraVel.ui.productDetails.ProductDetailsViewModel;

public abstract class FragmentProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addToOrderBtnLayout;

  @NonNull
  public final TextView addToOrderTv;

  @NonNull
  public final TextView backToMenuButton;

  @NonNull
  public final LinearLayout bottomButtonsLayout;

  @NonNull
  public final ImageView cartIconIv;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final RecyclerView productComboRecyclerView;

  @NonNull
  public final ImageView productDetailsImageView;

  @NonNull
  public final TextView productDetailsNameTextView;

  @NonNull
  public final TextView productDetailsPriceTextView;

  @NonNull
  public final FrameLayout productDetailsRootRl;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Current view model, null until setVm runs; getVm reads it here, while the subclass writes it
   * in setVm and schedules the rebind.
   */
  @Bindable
  protected ProductDetailsViewModel mVm;

  /**
   * Receives each view already located in the inflated tree; the fields are final, so the views a
   * binding refers to never change after construction. _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected FragmentProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addToOrderBtnLayout, TextView addToOrderTv, TextView backToMenuButton,
      LinearLayout bottomButtonsLayout, ImageView cartIconIv, TextView numberText,
      RecyclerView productComboRecyclerView, ImageView productDetailsImageView,
      TextView productDetailsNameTextView, TextView productDetailsPriceTextView,
      FrameLayout productDetailsRootRl, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToOrderBtnLayout = addToOrderBtnLayout;
    this.addToOrderTv = addToOrderTv;
    this.backToMenuButton = backToMenuButton;
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.cartIconIv = cartIconIv;
    this.numberText = numberText;
    this.productComboRecyclerView = productComboRecyclerView;
    this.productDetailsImageView = productDetailsImageView;
    this.productDetailsNameTextView = productDetailsNameTextView;
    this.productDetailsPriceTextView = productDetailsPriceTextView;
    this.productDetailsRootRl = productDetailsRootRl;
    this.scrollView = scrollView;
  }

  /**
   * The implementation in FragmentProductDetailsBindingImpl stores vm in mVm, marks it dirty and
   * requests a rebind.
   */
  public abstract void setVm(@Nullable ProductDetailsViewModel vm);

  @Nullable
  public ProductDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add
   * binding.getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_product_details instead of creating one; the
   * cast in the overload below is needed because the base bind returns ViewDataBinding.
   */
  public static FragmentProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProductDetailsBinding)bind(component, view, R.layout.fragment_product_details);
  }
}
