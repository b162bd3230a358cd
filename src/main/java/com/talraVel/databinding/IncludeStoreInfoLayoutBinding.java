/*
 * Binds the store info layout: it exposes the layout's views as final fields and holds five
 * bindable values, which are a color flag, three hide flags and a store view model. Its static
 * inflate and bind entry points all resolve to the same include_store_info_layout resource. The
 * setters are abstract. IncludeStoreInfoLayoutBindingImpl supplies them and turns each stored
 * value into view state on its next binding pass. The cancel-button row is a nested binding of its
 * own, so it is held as IncludeTextNArrowLayoutBinding rather than as a plain view.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.store.StoreViewModel;

public abstract class IncludeStoreInfoLayoutBinding extends ViewDataBinding {
  /**
   * Its background is switched between two colors by mIsWhiteColor when the Impl runs its
   * bindings.
   */
  @NonNull
  public final RelativeLayout bottomStaticLayout;

  /**
   * Nested row binding: its root view's visibility follows mIsHideCancel, and its title is filled
   * with the cancel-order string on a full refresh.
   */
  @NonNull
  public final IncludeTextNArrowLayoutBinding includeCancelButton;

  @NonNull
  public final Button mapButton;

  @NonNull
  public final TextView orderNumberTitleTv;

  @NonNull
  public final TextView orderNumberTv;

  @NonNull
  public final TextView shopCollectionTv;

  @NonNull
  public final TextView shopNameTv;

  /**
   * Boxed and nullable: the Impl unboxes null as false, so leaving it unset picks the
   * product-detail background instead of the surface color.
   */
  @Bindable
  protected Boolean mIsWhiteColor;

  /**
   * Like the other two hide flags, null counts as false, so the matching views stay visible until
   * the flag is set to true.
   */
  @Bindable
  protected Boolean mIsHideCancel;

  @Bindable
  protected Boolean mIsHideOrderNumber;

  @Bindable
  protected Boolean mIsHideMap;

  /**
   * Supplies the order ID and store name texts; when it is null, both texts are set to null.
   */
  @Bindable
  protected StoreViewModel mStoreViewModel;

  protected IncludeStoreInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomStaticLayout, IncludeTextNArrowLayoutBinding includeCancelButton,
      Button mapButton, TextView orderNumberTitleTv, TextView orderNumberTv,
      TextView shopCollectionTv, TextView shopNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomStaticLayout = bottomStaticLayout;
    this.includeCancelButton = includeCancelButton;
    setContainedBinding(this.includeCancelButton);
    this.mapButton = mapButton;
    this.orderNumberTitleTv = orderNumberTitleTv;
    this.orderNumberTv = orderNumberTv;
    this.shopCollectionTv = shopCollectionTv;
    this.shopNameTv = shopNameTv;
  }

  /**
   * The Impl stores the value, marks one dirty bit and requests a rebind, so the views change only
   * when pending bindings execute, not inside this call.
   */
  public abstract void setIsWhiteColor(@Nullable Boolean isWhiteColor);

  @Nullable
  public Boolean getIsWhiteColor() {
    return mIsWhiteColor;
  }

  public abstract void setIsHideCancel(@Nullable Boolean isHideCancel);

  @Nullable
  public Boolean getIsHideCancel() {
    return mIsHideCancel;
  }

  public abstract void setIsHideOrderNumber(@Nullable Boolean isHideOrderNumber);

  @Nullable
  public Boolean getIsHideOrderNumber() {
    return mIsHideOrderNumber;
  }

  public abstract void setIsHideMap(@Nullable Boolean isHideMap);

  @Nullable
  public Boolean getIsHideMap() {
    return mIsHideMap;
  }

  public abstract void setStoreViewModel(@Nullable StoreViewModel storeViewModel);

  @Nullable
  public StoreViewModel getStoreViewModel() {
    return mStoreViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as they do for
   * LayoutInflater.
   */
  @NonNull
  public static IncludeStoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeStoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_store_info_layout and casts the resulting binding to this type.
    return ViewDataBinding.<IncludeStoreInfoLayoutBinding>inflateInternal(inflater, R.layout.include_store_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeStoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeStoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is attached to nothing and gets no
    // parent layout params.
    return ViewDataBinding.<IncludeStoreInfoLayoutBinding>inflateInternal(inflater, R.layout.include_store_info_layout, null, false, component);
  }

  /**
   * The view must come from include_store_info_layout for the cast to this type to hold.
   */
  public static IncludeStoreInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeStoreInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeStoreInfoLayoutBinding)bind(component, view, R.layout.include_store_info_layout);
  }
}
