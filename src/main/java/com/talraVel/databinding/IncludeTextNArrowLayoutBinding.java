/*
 * Binds the include_text_n_arrow_layout layout to a RelativeLayout and a title TextView, and holds
 * one string, the title name, for those views to show. The static inflate overloads build the
 * layout through the data-binding library. The bind overloads wrap a view that was already
 * inflated from this layout. Each shorter overload passes the library's default binding component
 * to its longer form. How setTitleName pushes the string into the views is left to the concrete
 * subclass, while getTitleName only reads the stored field.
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

public abstract class IncludeTextNArrowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cancelButtonRelativeLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Written by the subclass's setTitleName and read back by getTitleName. It is null until a title
   * is set.
   */
  @Bindable
  protected String mTitleName;

  /**
   * The subclass picks the two views out of the inflated hierarchy and passes them in here. They
   * are assigned once and never replaced.
   */
  protected IncludeTextNArrowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cancelButtonRelativeLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButtonRelativeLayout = cancelButtonRelativeLayout;
    this.titleTv = titleTv;
  }

  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  @NonNull
  public static IncludeTextNArrowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeTextNArrowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, the parent only supplies layout parameters, and the caller must
    // add the returned root view itself.
    return ViewDataBinding.<IncludeTextNArrowLayoutBinding>inflateInternal(inflater, R.layout.include_text_n_arrow_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeTextNArrowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeTextNArrowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root is detached and gets no layout
    // parameters from any parent.
    return ViewDataBinding.<IncludeTextNArrowLayoutBinding>inflateInternal(inflater, R.layout.include_text_n_arrow_layout, null, false, bindingComponent);
  }

  @NonNull
  public static IncludeTextNArrowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeTextNArrowLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to create for the view. The cast assumes the
    // view really was inflated from this layout.
    return (IncludeTextNArrowLayoutBinding)bind(bindingComponent, view, R.layout.include_text_n_arrow_layout);
  }
}
