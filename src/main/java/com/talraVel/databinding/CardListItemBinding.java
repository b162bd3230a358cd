/*
 * Typed holder for the card_list_item row. It exposes the row's RelativeLayout and expiry TextView
 * and stores a CardItemViewModel whose values the subclass pushes into the views. Callers obtain
 * it through inflate or bind and then call setViewModel; getViewModel returns whatever was last
 * set, including null. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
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
import com.talraVel.ui.cardSelect.CardItemViewModel;

public abstract class CardListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardListItemLayout;

  @NonNull
  public final TextView expId;

  @Bindable
  protected CardItemViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated tree, root layout first and then the
   * expiry text.
   */
  protected CardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardListItemLayout,
      TextView expId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardListItemLayout = cardListItemLayout;
    this.expId = expId;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the views
   * update on the next binding pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable CardItemViewModel viewModel);

  @Nullable
  public CardItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<CardListItemBinding>inflateInternal(inflater, R.layout.card_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardListItemBinding>inflateInternal(inflater, R.layout.card_list_item, null, false, component);
  }

  @NonNull
  public static CardListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from card_list_item, because the layout id decides
    // which binding class is created.
    return (CardListItemBinding)bind(component, view, R.layout.card_list_item);
  }
}
