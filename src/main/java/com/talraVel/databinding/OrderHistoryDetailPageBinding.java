/*
 * Declares the typed view handles and the single view-model variable for the order history detail
 * page layout, plus static factories that inflate that layout or attach to an existing view. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.order_history_detail_page,
 * and the concrete subclass supplies the views and implements setViewModel.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talraVel.R;
import com.talraVel.ui.orderHistory.OrderHistoryDetailViewModel;

public abstract class OrderHistoryDetailPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView headingTextView;

  @NonNull
  public final RecyclerView orderListRv;

  /**
   * Kept here so getViewModel works for any subclass; the subclass's setViewModel writes it and
   * schedules the views to refresh.
   */
  @Bindable
  protected OrderHistoryDetailViewModel mViewModel;

  protected OrderHistoryDetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headingTextView, RecyclerView orderListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingTextView = headingTextView;
    this.orderListRv = orderListRv;
  }

  public abstract void setViewModel(@Nullable OrderHistoryDetailViewModel viewModel);

  @Nullable
  public OrderHistoryDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderHistoryDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderHistoryDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderHistoryDetailPageBinding>inflateInternal(inflater, R.layout.order_history_detail_page, root, attachToRoot, component);
  }

  @NonNull
  public static OrderHistoryDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderHistoryDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no
    // LayoutParams from a parent until the caller adds it somewhere.
    return ViewDataBinding.<OrderHistoryDetailPageBinding>inflateInternal(inflater, R.layout.order_history_detail_page, null, false, component);
  }

  public static OrderHistoryDetailPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderHistoryDetailPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from order_history_detail_page, chosen by
    // that layout id, so the returned object is this page's binding.
    return (OrderHistoryDetailPageBinding)bind(component, view, R.layout.order_history_detail_page);
  }
}
