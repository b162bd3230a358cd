/*
 * Gives typed access to the five views of the rate-the-app fragment layout and holds the
 * RateTheAppViewMode bound to it in mViewModel. Instances come only from the static factories,
 * which inflate R.layout.fragment_rate_app or bind an existing view of it. The shorter overloads
 * supply DataBindingUtil's default component to the deprecated longer ones.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.rateApp.RateTheAppViewMode;

public abstract class FragmentRateAppBinding extends ViewDataBinding {
  @NonNull
  public final EditText appRateComment;

  @NonNull
  public final TextView headingTextView;

  @NonNull
  public final Button rateSubmit;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView titleTextView;

  /**
   * Set only through a subclass's setViewModel. getViewModel returns it as stored, so it is null
   * before then.
   */
  @Bindable
  protected RateTheAppViewMode mViewModel;

  /**
   * Views are stored in parameter order, and _localFieldCount goes to ViewDataBinding as the
   * number of observed field slots.
   */
  protected FragmentRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText appRateComment, TextView headingTextView, Button rateSubmit,
      AppCompatRatingBar ratingBar, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appRateComment = appRateComment;
    this.headingTextView = headingTextView;
    this.rateSubmit = rateSubmit;
    this.ratingBar = ratingBar;
    this.titleTextView = titleTextView;
  }

  /**
   * Abstract, so the concrete binding defines what storing a model does.
   */
  public abstract void setViewModel(@Nullable RateTheAppViewMode viewModel);

  @Nullable
  public RateTheAppViewMode getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated root to parent; false uses parent only for layout
    // parameters.
    return ViewDataBinding.<FragmentRateAppBinding>inflateInternal(inflater, R.layout.fragment_rate_app, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRateAppBinding>inflateInternal(inflater, R.layout.fragment_rate_app, null, false, component);
  }

  @NonNull
  public static FragmentRateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for the fragment_rate_app layout is cast to this type.
    return (FragmentRateAppBinding)bind(component, view, R.layout.fragment_rate_app);
  }
}
