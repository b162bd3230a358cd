/*
 * Binds the info_window layout, exposing three ImageViews, a RelativeLayout and two TextViews, and
 * holds a map Marker as its single bindable value. The inflate overloads create the layout through
 * the data-binding library, and the bind overloads wrap a view already inflated from it. The
 * shorter forms supply the library's default binding component. How the marker reaches the views
 * is decided by the subclass's setViewModel, while getViewModel only returns the stored marker.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.model.Marker;
import com.talraVel.R;

public abstract class InfoWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView infoWindowArrowDown;

  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final TextView tvStoreLocation;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel. It is null until a marker
   * is supplied.
   */
  @Bindable
  protected Marker mViewModel;

  /**
   * The argument order must match the order in which the subclass passes views from its bindings
   * array. Swapping two same-typed ImageViews or TextViews here would still compile but would wire
   * the wrong widget to each field.
   */
  protected InfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageView img, ImageView infoWindowArrowDown, RelativeLayout layoutData,
      TextView tvStoreLocation, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.img = img;
    this.infoWindowArrowDown = infoWindowArrowDown;
    this.layoutData = layoutData;
    this.tvStoreLocation = tvStoreLocation;
    this.tvStoreName = tvStoreName;
  }

  public abstract void setViewModel(@Nullable Marker viewModel);

  @Nullable
  public Marker getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static InfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the parent only lends layout parameters, and the caller adds the
    // root to the hierarchy.
    return ViewDataBinding.<InfoWindowBinding>inflateInternal(inflater, R.layout.info_window, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static InfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static InfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false give a detached root view with no parent layout parameters.
    return ViewDataBinding.<InfoWindowBinding>inflateInternal(inflater, R.layout.info_window, null, false, bindingComponent);
  }

  @NonNull
  public static InfoWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static InfoWindowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects which binding the library builds. The cast holds only for views
    // inflated from info_window.
    return (InfoWindowBinding)bind(bindingComponent, view, R.layout.info_window);
  }
}
