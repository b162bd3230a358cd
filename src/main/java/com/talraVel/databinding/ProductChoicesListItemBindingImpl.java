/*
 * Keeps a choice row's name text and click handler in step with two bindable variables.
 * setClickListener sets bit 0x1, setViewModel sets bit 0x2 and invalidateAll sets bit 0x4 in
 * mDirtyFlags, and each is followed by a rebind request. executeBindings then updates the name
 * when mask 0x6 matches and the listener when mask 0x5 matches. Nothing is observed, so a name
 * changed inside an already bound view model shows only after the next setViewModel or
 * invalidateAll.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

public class ProductChoicesListItemBindingImpl extends ProductChoicesListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two image views have ids but no bindings and sit at slots 2 and 3. The
        // RelativeLayout and the name text are slots 0 and 1, which gives the 4 entries requested
        // from mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_choices_image_view, 2);
        sViewsWithIds.put(R.id.product_choices_icon_image_view, 3);
    }

    public ProductChoicesListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductChoicesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observable fields matches the empty switch in onFieldChange, which therefore
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the slot tags that mapBindings used, links the root to this binding, and
        // schedules the first full pass.
        this.productChoicesName.setTag(null);
        this.productChoicesNameRelativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets pending work to bit 0x4, which both update masks cover, so the name and the listener
     * are both rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the click listener and 23 is the view model; these are the same ids the setters
        // pass to notifyPropertyChanged. Any other id returns false.
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.talraVel.ui.productChoices.ProductChoicesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.talraVel.ui.productChoices.ProductChoicesItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during this pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String viewModelName = null;
        // When the view model is null, the name stays null and that null is what setText receives.
        com.talraVel.ui.productChoices.ProductChoicesItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productChoicesName, viewModelName);
        }
        // The listener is set again only when it changed or everything was invalidated; a null
        // listener is passed on as null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.productChoicesNameRelativeLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
