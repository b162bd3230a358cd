/*
 * Abstract base for the binding of the activity_tutorial layout: a get-started Button, a ViewPager
 * for the introduction pages, the root RelativeLayout and a WormDotsIndicator, plus a bindable
 * AppTutorialViewModel. The static inflate and bind helpers all resolve through ViewDataBinding
 * with the activity_tutorial layout id, so the framework creates the concrete subclass. The view
 * model is supplied by the abstract setter and the subclass turns it into button text and a pager
 * adapter.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import com.talraVel.R;
import com.talraVel.ui.tutorial.AppTutorialViewModel;

public abstract class ActivityTutorialBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final ViewPager pagerIntroduction;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  /**
   * Stays null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected AppTutorialViewModel mViewModel;

  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetStarted,
      ViewPager pagerIntroduction,
      RelativeLayout parentLayout,
      WormDotsIndicator wormDotsIndicator) {
    // The subclass passes the number of LiveData fields it observes as _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStarted = btnGetStarted;
    this.pagerIntroduction = pagerIntroduction;
    this.parentLayout = parentLayout;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  public abstract void setViewModel(@Nullable AppTutorialViewModel viewModel);

  @Nullable
  public AppTutorialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent view.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing activity_tutorial view and casts the result to this type.
    return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
  }
}
