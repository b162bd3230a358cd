/*
 * Gives typed access to the twenty-seven views of the store-chooser fragment layout and to the
 * StoreChooserViewModel bound to it. Fourteen of the views form two parallel groups of seven, each
 * with an availability layout, card, check box, image, name text, timing text and unavailable
 * text. The rest are single views such as headings, instruction, store, when and where texts, a
 * scroll view, a frame and the order button. The model sits in mStoreChooserViewModel and is set
 * by a subclass. Instances come only from the static inflate and bind factories for
 * R.layout.fragment_store_chooser.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.store.StoreChooserViewModel;

public abstract class FragmentStoreChooserBinding extends ViewDataBinding {
  /**
   * The breakfast group's seven views run in the same order and with the same types as the dayMenu
   * fields.
   */
  @NonNull
  public final ConstraintLayout breakfastMenuAvailabilityStatusLayout;

  @NonNull
  public final CardView breakfastMenuCardView;

  @NonNull
  public final CheckBox breakfastMenuCheckBox;

  @NonNull
  public final ImageView breakfastMenuImageView;

  @NonNull
  public final TextView breakfastMenuTextView;

  @NonNull
  public final TextView breakfastMenuTimingTextView;

  @NonNull
  public final TextView breakfastMenuUnavailableTextView;

  /**
   * The day-menu counterpart of the breakfast group, with the same seven view types in the same
   * order.
   */
  @NonNull
  public final ConstraintLayout dayMenuAvailabilityStatusLayout;

  @NonNull
  public final CardView dayMenuCardView;

  @NonNull
  public final CheckBox dayMenuCheckBox;

  @NonNull
  public final ImageView dayMenuImageView;

  @NonNull
  public final TextView dayMenuTextView;

  @NonNull
  public final TextView dayMenuTimingTextView;

  @NonNull
  public final TextView dayMenuUnavailableTextView;

  @NonNull
  public final TextView driveThroughInfoTextView;

  /**
   * Typed as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View headingTextUnderLineView;

  @NonNull
  public final TextView headingTextView;

  @NonNull
  public final TextView instructionTextView;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CardView selectStoreCardView;

  /**
   * Declared as a TextView, so text methods are available on it.
   */
  @NonNull
  public final TextView separatorView;

  @NonNull
  public final Button startAnOrderButton;

  @NonNull
  public final TextView storeTextView;

  @NonNull
  public final RelativeLayout titleHeading;

  @NonNull
  public final TextView whenTextView;

  @NonNull
  public final TextView whereTextView;

  /**
   * Null until the subclass's setStoreChooserViewModel stores a model; getStoreChooserViewModel
   * returns it unchanged.
   */
  @Bindable
  protected StoreChooserViewModel mStoreChooserViewModel;

  /**
   * Arguments come in alphabetical order of field name and are assigned one to one, so each view
   * must be passed in exactly its position. Several parameters share a type (two
   * ConstraintLayouts, three CardViews, many TextViews), so a swapped pair still compiles.
   */
  protected FragmentStoreChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout breakfastMenuAvailabilityStatusLayout, CardView breakfastMenuCardView,
      CheckBox breakfastMenuCheckBox, ImageView breakfastMenuImageView,
      TextView breakfastMenuTextView, TextView breakfastMenuTimingTextView,
      TextView breakfastMenuUnavailableTextView, ConstraintLayout dayMenuAvailabilityStatusLayout,
      CardView dayMenuCardView, CheckBox dayMenuCheckBox, ImageView dayMenuImageView,
      TextView dayMenuTextView, TextView dayMenuTimingTextView, TextView dayMenuUnavailableTextView,
      TextView driveThroughInfoTextView, View headingTextUnderLineView, TextView headingTextView,
      TextView instructionTextView, FrameLayout parentLayout, ScrollView scrollView,
      CardView selectStoreCardView, TextView separatorView, Button startAnOrderButton,
      TextView storeTextView, RelativeLayout titleHeading, TextView whenTextView,
      TextView whereTextView) {
    // _localFieldCount is passed on to ViewDataBinding as the number of observed field slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.breakfastMenuAvailabilityStatusLayout = breakfastMenuAvailabilityStatusLayout;
    this.breakfastMenuCardView = breakfastMenuCardView;
    this.breakfastMenuCheckBox = breakfastMenuCheckBox;
    this.breakfastMenuImageView = breakfastMenuImageView;
    this.breakfastMenuTextView = breakfastMenuTextView;
    this.breakfastMenuTimingTextView = breakfastMenuTimingTextView;
    this.breakfastMenuUnavailableTextView = breakfastMenuUnavailableTextView;
    this.dayMenuAvailabilityStatusLayout = dayMenuAvailabilityStatusLayout;
    this.dayMenuCardView = dayMenuCardView;
    this.dayMenuCheckBox = dayMenuCheckBox;
    this.dayMenuImageView = dayMenuImageView;
    this.dayMenuTextView = dayMenuTextView;
    this.dayMenuTimingTextView = dayMenuTimingTextView;
    this.dayMenuUnavailableTextView = dayMenuUnavailableTextView;
    this.driveThroughInfoTextView = driveThroughInfoTextView;
    this.headingTextUnderLineView = headingTextUnderLineView;
    this.headingTextView = headingTextView;
    this.instructionTextView = instructionTextView;
    this.parentLayout = parentLayout;
    this.scrollView = scrollView;
    this.selectStoreCardView = selectStoreCardView;
    this.separatorView = separatorView;
    this.startAnOrderButton = startAnOrderButton;
    this.storeTextView = storeTextView;
    this.titleHeading = titleHeading;
    this.whenTextView = whenTextView;
    this.whereTextView = whereTextView;
  }

  /**
   * Abstract, so the concrete binding decides what storing a model triggers.
   */
  public abstract void setStoreChooserViewModel(@Nullable StoreChooserViewModel storeChooserViewModel);

  @Nullable
  public StoreChooserViewModel getStoreChooserViewModel() {
    return mStoreChooserViewModel;
  }

  @NonNull
  public static FragmentStoreChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component and forwards to the deprecated overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false lets parent supply layout parameters
    // only.
    return ViewDataBinding.<FragmentStoreChooserBinding>inflateInternal(inflater, R.layout.fragment_store_chooser, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStoreChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentStoreChooserBinding>inflateInternal(inflater, R.layout.fragment_store_chooser, null, false, component);
  }

  @NonNull
  public static FragmentStoreChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for the fragment_store_chooser layout is cast to this
    // type.
    return (FragmentStoreChooserBinding)bind(component, view, R.layout.fragment_store_chooser);
  }
}
