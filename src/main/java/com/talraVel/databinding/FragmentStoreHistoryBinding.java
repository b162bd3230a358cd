/*
 * Exposes the views of the store history layout as typed final fields and holds two view models, a
 * StoreHistoryViewModel named vm and a StoresViewModel named storeViewModel. Instances come from
 * the static inflate or bind methods, which pass fragment_store_history to the data binding
 * library; that library builds the concrete subclass, which hands each view to the protected
 * constructor. Both setters are abstract, so the subclass decides which of them cause the views to
 * be refreshed.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talraVel.R;
import com.talraVel.ui.store.StoreHistoryViewModel;
import com.talraVel.ui.store.StoresViewModel;

public abstract class FragmentStoreHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyPageStore;

  @NonNull
  public final LinearLayout historyStoreParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final LinearLayout selectOtherStoreView;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView tvNoStore;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Observable property written by setVm; it may be null.
   */
  @Bindable
  protected StoreHistoryViewModel mVm;

  /**
   * Observable property written by setStoreViewModel; it may be null, in which case the list gets
   * no adapter.
   */
  @Bindable
  protected StoresViewModel mStoreViewModel;

  /**
   * The subclass must pass the views in this parameter order; each is stored once in its final
   * field and never reassigned.
   */
  protected FragmentStoreHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyPageStore, LinearLayout historyStoreParent, ImageView ivBack,
      NestedScrollView nestedScrollView, RelativeLayout parentLayout,
      LinearLayout selectOtherStoreView, FrameLayout topLayout, TextView tvNoStore,
      TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyPageStore = historyPageStore;
    this.historyStoreParent = historyStoreParent;
    this.ivBack = ivBack;
    this.nestedScrollView = nestedScrollView;
    this.parentLayout = parentLayout;
    this.selectOtherStoreView = selectOtherStoreView;
    this.topLayout = topLayout;
    this.tvNoStore = tvNoStore;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Implementations decide whether storing this model also schedules a rebind.
   */
  public abstract void setVm(@Nullable StoreHistoryViewModel vm);

  @Nullable
  public StoreHistoryViewModel getVm() {
    return mVm;
  }

  public abstract void setStoreViewModel(@Nullable StoresViewModel storeViewModel);

  @Nullable
  public StoresViewModel getStoreViewModel() {
    return mStoreViewModel;
  }

  /**
   * Uses the library's default component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentStoreHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.fragment_store_history so inflateInternal inflates this layout and builds
    // this binding class for it.
    return ViewDataBinding.<FragmentStoreHistoryBinding>inflateInternal(inflater, R.layout.fragment_store_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentStoreHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreHistoryBinding>inflateInternal(inflater, R.layout.fragment_store_history, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static FragmentStoreHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding.
    return (FragmentStoreHistoryBinding)bind(component, view, R.layout.fragment_store_history);
  }
}
