/*
 * Exposes twelve typed view handles from the order list item layout and one OrderItemViewModel
 * variable, with static factories that inflate the layout or bind to an already inflated view. The
 * subclass passes the views to the constructor and implements setViewModel, while getViewModel
 * returns the stored field.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talraVel.R;
import com.talraVel.ui.shared.viewModel.OrderItemViewModel;

public abstract class OrderListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomButtonsLayout;

  /**
   * The two edit buttons, tvRemove, qtyTextView and the top and middle layouts are not written by
   * the subclass's binding pass; callers reach them only through these fields.
   */
  @NonNull
  public final Button btnOpenEditCombo;

  @NonNull
  public final Button btnOpenEditQuantity;

  @NonNull
  public final RecyclerView comboListRv;

  @NonNull
  public final LinearLayout itemPriceLayout;

  @NonNull
  public final RelativeLayout middleLayout;

  @NonNull
  public final TextView orderPriceTv;

  @NonNull
  public final TextView orderQuantityTv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView qtyTextView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvRemove;

  /**
   * Set by the subclass's setViewModel; it drives the item's three texts, the combo list adapter
   * and three visibility toggles.
   */
  @Bindable
  protected OrderItemViewModel mViewModel;

  protected OrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomButtonsLayout, Button btnOpenEditCombo, Button btnOpenEditQuantity,
      RecyclerView comboListRv, LinearLayout itemPriceLayout, RelativeLayout middleLayout,
      TextView orderPriceTv, TextView orderQuantityTv, TextView productNameTv, TextView qtyTextView,
      RelativeLayout topLayout, TextView tvRemove) {
    // The superclass constructor runs first; the views are assigned before the subclass calls
    // invalidateAll, so the first pass finds them set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.btnOpenEditCombo = btnOpenEditCombo;
    this.btnOpenEditQuantity = btnOpenEditQuantity;
    this.comboListRv = comboListRv;
    this.itemPriceLayout = itemPriceLayout;
    this.middleLayout = middleLayout;
    this.orderPriceTv = orderPriceTv;
    this.orderQuantityTv = orderQuantityTv;
    this.productNameTv = productNameTv;
    this.qtyTextView = qtyTextView;
    this.topLayout = topLayout;
    this.tvRemove = tvRemove;
  }

  public abstract void setViewModel(@Nullable OrderItemViewModel viewModel);

  @Nullable
  public OrderItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderListItemBinding>inflateInternal(inflater, R.layout.order_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means the root's layout attributes get no parent LayoutParams;
    // the three-argument overload takes the parent to keep them.
    return ViewDataBinding.<OrderListItemBinding>inflateInternal(inflater, R.layout.order_list_item, null, false, component);
  }

  public static OrderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from order_list_item, selected by that layout id.
    return (OrderListItemBinding)bind(component, view, R.layout.order_list_item);
  }
}
