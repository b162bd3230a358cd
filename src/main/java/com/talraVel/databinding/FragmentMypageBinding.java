/*
 * Gives typed access to fragment_mypage: four menu TextViews and the LinearLayout root, plus a
 * bindable MyPagefragmentViewModel. The static inflate and bind methods resolve
 * R.layout.fragment_mypage and return the concrete subclass. setViewModel is implemented there,
 * and getViewModel only returns the stored field. Callers should set the view model after
 * obtaining the binding, since nothing here supplies one.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.myPage.MyPagefragmentViewModel;

/**
 * Binding for fragment_mypage: the rows of the my-page menu. The credit card row is shown or
 * hidden by MyPagefragmentViewModel.getVisibilty(), read again on every rebind.
 */
public abstract class FragmentMypageBinding extends ViewDataBinding {
  @NonNull
  public final TextView creditCardInfoView;

  @NonNull
  public final TextView memberRegistrationInfoView;

  @NonNull
  public final TextView orderHistory;

  /**
   * The layout's root, which the subclass passes from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView supportNOtherView;

  /**
   * Null until the subclass setter stores a value.
   */
  @Bindable
  protected MyPagefragmentViewModel mViewModel;

  /**
   * The subclass must pass its looked-up views in this exact order. _localFieldCount tells the
   * base class how many observable fields to watch.
   */
  protected FragmentMypageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView creditCardInfoView, TextView memberRegistrationInfoView, TextView orderHistory,
      LinearLayout parentLayout, TextView supportNOtherView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCardInfoView = creditCardInfoView;
    this.memberRegistrationInfoView = memberRegistrationInfoView;
    this.orderHistory = orderHistory;
    this.parentLayout = parentLayout;
    this.supportNOtherView = supportNOtherView;
  }

  /**
   * Abstract, so the subclass decides how the new value is marked dirty and applied.
   */
  public abstract void setViewModel(@Nullable MyPagefragmentViewModel viewModel);

  @Nullable
  public MyPagefragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the
    // inflated view is also added to root.
    return ViewDataBinding.<FragmentMypageBinding>inflateInternal(inflater, R.layout.fragment_mypage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's declared layout parameters are not applied until the view is
    // added somewhere.
    return ViewDataBinding.<FragmentMypageBinding>inflateInternal(inflater, R.layout.fragment_mypage, null, false, component);
  }

  public static FragmentMypageBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentMypageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_mypage layout.
    return (FragmentMypageBinding)bind(component, view, R.layout.fragment_mypage);
  }
}
