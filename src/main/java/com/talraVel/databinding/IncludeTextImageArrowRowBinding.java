/*
 * Binds a clickable row built from a title, an optional description, a middle image and a right
 * arrow, and exposes its views as final fields. It holds four bindable values: title, description,
 * image and a disabled flag. Its static inflate and bind entry points resolve to
 * include_text_image_arrow_row. The setters are abstract; IncludeTextImageArrowRowBindingImpl
 * stores each value and applies it on the next binding pass.
 */
package com.talraVel.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

public abstract class IncludeTextImageArrowRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTv;

  /**
   * Located by id only: no expression drives it, so it keeps its state from the layout.
   */
  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView middleImageIv;

  /**
   * Its clickability is turned off together with the card's when the row is disabled.
   */
  @NonNull
  public final RelativeLayout pickUpRow;

  /**
   * Made INVISIBLE rather than GONE when the row is disabled, so it keeps its space in the layout.
   */
  @NonNull
  public final ImageView rightArrowIc;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected String mTitleName;

  /**
   * A null description hides both the description text and its frame; an empty string is not null,
   * so it keeps them visible.
   */
  @Bindable
  protected String mTitleDescription;

  @Bindable
  protected Drawable mImageDrawable;

  /**
   * Boxed and nullable: null unboxes as false, so an unset flag leaves the row enabled.
   */
  @Bindable
  protected Boolean mIsDisabled;

  protected IncludeTextImageArrowRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionTv, FrameLayout framelayout,
      ImageView middleImageIv, RelativeLayout pickUpRow, ImageView rightArrowIc,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTv = descriptionTv;
    this.framelayout = framelayout;
    this.middleImageIv = middleImageIv;
    this.pickUpRow = pickUpRow;
    this.rightArrowIc = rightArrowIc;
    this.titleTv = titleTv;
  }

  /**
   * The Impl stores the value, marks its dirty bit and requests a rebind, so the view updates only
   * when the pending bindings run.
   */
  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  public abstract void setTitleDescription(@Nullable String titleDescription);

  @Nullable
  public String getTitleDescription() {
    return mTitleDescription;
  }

  public abstract void setImageDrawable(@Nullable Drawable imageDrawable);

  @Nullable
  public Drawable getImageDrawable() {
    return mImageDrawable;
  }

  public abstract void setIsDisabled(@Nullable Boolean isDisabled);

  @Nullable
  public Boolean getIsDisabled() {
    return mIsDisabled;
  }

  @NonNull
  public static IncludeTextImageArrowRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTextImageArrowRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_text_image_arrow_row and casts the resulting binding to this type.
    return ViewDataBinding.<IncludeTextImageArrowRowBinding>inflateInternal(inflater, R.layout.include_text_image_arrow_row, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTextImageArrowRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTextImageArrowRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is attached to nothing and gets no parent layout
    // params.
    return ViewDataBinding.<IncludeTextImageArrowRowBinding>inflateInternal(inflater, R.layout.include_text_image_arrow_row, null, false, component);
  }

  /**
   * The view must come from include_text_image_arrow_row for the cast to hold.
   */
  public static IncludeTextImageArrowRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTextImageArrowRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeTextImageArrowRowBinding)bind(component, view, R.layout.include_text_image_arrow_row);
  }
}
