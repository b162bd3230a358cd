/*
 * Abstract base for the binding of the additional_choices_option layout: an option ImageView, an
 * option name TextView and a side edit-button ImageView, plus two bindable variables, an
 * AdditionalChoicesOptionViewModel and a View.OnClickListener. Both variables are set through
 * abstract setters that a concrete subclass implements, and the getters return whatever was last
 * stored. As in the other bindings, every inflate and bind helper passes the
 * additional_choices_option layout id to ViewDataBinding, so the framework supplies the concrete
 * subclass.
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
import com.talraVel.ui.productDetails_Old.AdditionalChoicesOptionViewModel;

public abstract class AdditionalChoicesOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView additionalChoicesOptionImageView;

  @NonNull
  public final TextView additionalChoicesOptionName;

  @NonNull
  public final ImageView additionalChoicesSideEditButton;

  /**
   * Null until setAdditionalChoicesOptionViewModel assigns it in the subclass.
   */
  @Bindable
  protected AdditionalChoicesOptionViewModel mAdditionalChoicesOptionViewModel;

  /**
   * Null until setAdditionalChoicesOptionClickListener stores a listener.
   */
  @Bindable
  protected OnClickListener mAdditionalChoicesOptionClickListener;

  protected AdditionalChoicesOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView additionalChoicesOptionImageView,
      TextView additionalChoicesOptionName,
      ImageView additionalChoicesSideEditButton) {
    // Only stores the view references; the two variables are assigned later by the subclass
    // setters.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalChoicesOptionImageView = additionalChoicesOptionImageView;
    this.additionalChoicesOptionName = additionalChoicesOptionName;
    this.additionalChoicesSideEditButton = additionalChoicesSideEditButton;
  }

  /**
   * The concrete subclass decides how the view model reaches the views.
   */
  public abstract void setAdditionalChoicesOptionViewModel(@Nullable AdditionalChoicesOptionViewModel additionalChoicesOptionViewModel);

  @Nullable
  public AdditionalChoicesOptionViewModel getAdditionalChoicesOptionViewModel() {
    return mAdditionalChoicesOptionViewModel;
  }

  /**
   * A listener passed here is held in mAdditionalChoicesOptionClickListener, which
   * getAdditionalChoicesOptionClickListener returns.
   */
  public abstract void setAdditionalChoicesOptionClickListener(@Nullable OnClickListener additionalChoicesOptionClickListener);

  @Nullable
  public OnClickListener getAdditionalChoicesOptionClickListener() {
    return mAdditionalChoicesOptionClickListener;
  }

  @NonNull
  public static AdditionalChoicesOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionalChoicesOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates additional_choices_option into the given parent, attaching only when attachToRoot
    // is true.
    return ViewDataBinding.<AdditionalChoicesOptionBinding>inflateInternal(inflater, R.layout.additional_choices_option, root, attachToRoot, component);
  }

  @NonNull
  public static AdditionalChoicesOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionalChoicesOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdditionalChoicesOptionBinding>inflateInternal(inflater, R.layout.additional_choices_option, null, false, component);
  }

  @NonNull
  public static AdditionalChoicesOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdditionalChoicesOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing additional_choices_option view instead of inflating a new one.
    return (AdditionalChoicesOptionBinding)bind(component, view, R.layout.additional_choices_option);
  }
}
