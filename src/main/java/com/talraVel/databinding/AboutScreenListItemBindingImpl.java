/*
 * Concrete binding for about_screen_list_item. It maps the three views by index, records which
 * inputs changed in a bit mask and, in executeBindings, pushes only the changed values into the
 * views. Setting the click listener sets bit 0x1, setting the view model sets 0x2 and
 * invalidateAll sets 0x4 to mean everything; each then requests a rebind, which later runs
 * executeBindings. The listener goes to the root layout, the item name to the text view, and the
 * third view is hidden for the last item. All flag access holds the instance lock, so a change
 * made during a pass is kept for the next one.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talraVel.BR;
import com.talraVel.ui.about.AboutListItemViewModel;

public class AboutScreenListItemBindingImpl extends AboutScreenListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final AppCompatTextView mboundView1;

  @NonNull
  private final View mboundView2;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public AboutScreenListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the layout's 3 views into an array by binding index; there are no
    // included layouts or id-only views, hence the null sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AboutScreenListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: neither variable is observed, which is why onFieldChange simply returns
    // false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs: 0x4 alone is enough because both masks tested in
        // executeBindings, 0x5 and 0x6, include that bit.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns false for any id other than clickListener or viewModel, so the caller knows the
   * variable does not belong to this layout; a value of the wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((AboutListItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable AboutListItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setter running during this pass sets fresh bits
      // that survive for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelItemName = null;
    android.view.View.OnClickListener clickListener = mClickListener;
    com.talraVel.ui.about.AboutListItemViewModel viewModel = mViewModel;
    boolean viewModelIsLastItem = false;
    int viewModelIsLastItemViewGONEViewVISIBLE = 0;

    // 0x6 is the view-model bit or the full-invalidate bit. A null view model leaves the name null
    // and isLastItem false, so the text is cleared and the third view is shown.
    if ((dirtyFlags & 0x6L) != 0) {



            if (viewModel != null) {
                // read viewModel.itemName
                viewModelItemName = viewModel.getItemName();
                // read viewModel.isLastItem()
                viewModelIsLastItem = viewModel.isLastItem();
            }
        if((dirtyFlags & 0x6L) != 0) {
            if(viewModelIsLastItem) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


            // read viewModel.isLastItem() ? View.GONE : View.VISIBLE
            viewModelIsLastItemViewGONEViewVISIBLE = ((viewModelIsLastItem) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }

    // 0x5 is the listener bit or the full-invalidate bit. Example: after setViewModel alone the
    // flags are 0x2; 0x2 & 0x6 is nonzero, so text and visibility update, while 0x2 & 0x5 is 0, so
    // the listener is not reassigned.
    if ((dirtyFlags & 0x5L) != 0) {

      this.mboundView0.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, viewModelItemName);
      this.mboundView2.setVisibility(viewModelIsLastItemViewGONEViewVISIBLE);
    }
  }
}
