/*
 * Binds the item_tutorial layout, exposing an ImageView and two TextViews, and holds an
 * AppTutorialItemViewModel as its bindable value. The inflate overloads build the layout through
 * the data-binding library, and the bind overloads wrap a view already inflated from it. The
 * shorter forms fill in the default binding component. The subclass's setViewModel decides how the
 * view model's values reach the views, while getViewModel only returns the stored instance.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;
import com.talraVel.ui.tutorial.AppTutorialItemViewModel;

public abstract class ItemTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imTutorial;

  @NonNull
  public final TextView tvTutorial;

  @NonNull
  public final TextView tvTutorialContent;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel. It is null until one is
   * set.
   */
  @Bindable
  protected AppTutorialItemViewModel mViewModel;

  /**
   * Both TextViews share a type, so the order in which the subclass passes them decides which one
   * becomes the title and which the content.
   */
  protected ItemTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imTutorial, TextView tvTutorial, TextView tvTutorialContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imTutorial = imTutorial;
    this.tvTutorial = tvTutorial;
    this.tvTutorialContent = tvTutorialContent;
  }

  public abstract void setViewModel(@Nullable AppTutorialItemViewModel viewModel);

  @Nullable
  public AppTutorialItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, the parent only supplies layout parameters, which matters for
    // list items built this way.
    return ViewDataBinding.<ItemTutorialBinding>inflateInternal(inflater, R.layout.item_tutorial, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false: the root comes back detached, without layout parameters from a
    // parent.
    return ViewDataBinding.<ItemTutorialBinding>inflateInternal(inflater, R.layout.item_tutorial, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTutorialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id picks the binding to build. The cast assumes the view came from item_tutorial.
    return (ItemTutorialBinding)bind(bindingComponent, view, R.layout.item_tutorial);
  }
}
