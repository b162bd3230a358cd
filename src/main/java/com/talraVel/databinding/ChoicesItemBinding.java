/*
 * Gives typed access to the choices_item layout through three view fields and holds two bindable
 * variables: a ChoicesProductViewModel and a click listener. Callers get an instance from inflate
 * or bind, which pair R.layout.choices_item with the concrete subclass. They then pass values to
 * the abstract setters, and the getters return the stored fields.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.productDetails_Old.ChoicesProductViewModel;

public abstract class ChoicesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView productChooseName;

  @NonNull
  public final ImageView productChooseSideEditButton;

  @NonNull
  public final ImageView productChooseSideImageView;

  /**
   * Null until the subclass setter stores a value.
   */
  @Bindable
  protected ChoicesProductViewModel mProductChooseViewModel;

  @Bindable
  protected OnClickListener mClickListenerChoicesProduct;

  /**
   * The subclass looks up the three views in its bindings array and casts them before passing them
   * in. _localFieldCount tells the base class how many observable fields to watch.
   */
  protected ChoicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView productChooseName,
      ImageView productChooseSideEditButton,
      ImageView productChooseSideImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productChooseName = productChooseName;
    this.productChooseSideEditButton = productChooseSideEditButton;
    this.productChooseSideImageView = productChooseSideImageView;
  }

  /**
   * Abstract, so the subclass decides whether a new value marks the layout dirty and schedules a
   * rebind.
   */
  public abstract void setProductChooseViewModel(@Nullable ChoicesProductViewModel productChooseViewModel);

  @Nullable
  public ChoicesProductViewModel getProductChooseViewModel() {
    return mProductChooseViewModel;
  }

  public abstract void setClickListenerChoicesProduct(@Nullable OnClickListener clickListenerChoicesProduct);

  @Nullable
  public OnClickListener getClickListenerChoicesProduct() {
    return mClickListenerChoicesProduct;
  }

  @NonNull
  public static ChoicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which stays null unless the app installs one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated root. When
   * it is true, the view is also added to root.
   */
  @NonNull
  @Deprecated
  public static ChoicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChoicesItemBinding>inflateInternal(inflater, R.layout.choices_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChoicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters declared on the layout's root are not applied until
    // the caller adds the view somewhere.
    return ViewDataBinding.<ChoicesItemBinding>inflateInternal(inflater, R.layout.choices_item, null, false, component);
  }

  @NonNull
  public static ChoicesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoicesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a choices_item layout, because bind picks the
    // subclass from the layout id.
    return (ChoicesItemBinding)bind(component, view, R.layout.choices_item);
  }
}
