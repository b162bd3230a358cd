/*
 * Maps a ProductItemViewModel onto a product row: name and price text, a recommendation badge, a
 * not-selling label, a dimmed image and layout, and an enabled state. setViewModel sets bit 0x1
 * and invalidateAll sets bit 0x2 in mDirtyFlags. executeBindings does its work whenever either bit
 * is set (mask 0x3) and reads every getter at once. The view model's values are not observed, so a
 * change inside it appears only after the next setViewModel or invalidateAll.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProductListItemBindingImpl extends ProductListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are located by id alone, so all six are found through their binding tags in
        // slots 0 to 5.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The price text view at slot 4 has no field in the base class, so it is kept here.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ProductListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is: 0 the row layout, 1 the item image, 2 the recommendation badge, 3 the
        // name, 4 the price and 5 the not-selling label. No observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on every bound view, since only mapBindings needed them. The
        // root is then linked to this binding and a first full pass is scheduled.
        this.itemImageView.setTag(null);
        this.itemRecommendImageView.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.notSellingTextView.setTag(null);
        this.productItemRelativeLayout.setTag(null);
        this.productNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets pending work to bit 0x2 alone; mask 0x3 covers that bit, so the next pass rewrites
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 23 is the id setViewModel reports; other ids are ignored and return false.
        if (23 == variableId) {
            setViewModel((com.talraVel.ui.productList.ProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talraVel.ui.productList.ProductItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Takes and clears the flags under the lock, so a setViewModel call during this pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.lang.String viewModelPrice = null;
        boolean viewModelRecommended = false;
        float viewModelOutOfStockFloat05f10f = 0;
        int notSellingTextViewVisibility = 0;
        int itemRecommendImageViewVisibility = 0;
        boolean viewModelInStock = false;
        // With a null view model every flag below stays false. That gives alpha 1.0, the badge and
        // the not-selling label gone, the row enabled and both texts null.
        com.talraVel.ui.productList.ProductItemViewModel viewModel = mViewModel;
        boolean viewModelOutOfStock_false = false;
        boolean viewModelOutOfStock_false1 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // isOutOfStock is read twice into separate locals. The first reading drives the
                // alpha and the enabled state; the second drives the not-selling label.
                if (viewModel != null) {
                    // read viewModel.outOfStock
                    viewModelOutOfStock_false1 = viewModel.isOutOfStock();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.recommended
                    viewModelRecommended = viewModel.isRecommended();
                    // read viewModel.outOfStock
                    viewModelOutOfStock_false = viewModel.isOutOfStock();
                }
                if ((dirtyFlags & 0x3L) != 0) {

                        if(viewModelOutOfStock_false1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelRecommended) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelOutOfStock_false) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read !viewModel.outOfStock
                viewModelInStock = !viewModelOutOfStock_false1;

                // read viewModel.outOfStock ? 0.5f : 1.0f
                viewModelOutOfStockFloat05f10f = ((viewModelOutOfStock_false1) ? (0.5f) : (1.0f));

                // read viewModel.recommended ? View.VISIBLE : View.GONE
                itemRecommendImageViewVisibility = ((viewModelRecommended) ? (View.VISIBLE) : (View.GONE));

                // read viewModel.outOfStock ? View.VISIBLE : View.GONE
                notSellingTextViewVisibility = ((viewModelOutOfStock_false) ? (View.VISIBLE) : (View.GONE));
        }
        // Worked example: out of stock and not recommended gives alpha 0.5 on both the image and
        // the row, the not-selling label visible, the badge gone and the row disabled. In stock
        // and recommended gives alpha 1.0, the label gone, the badge visible and the row enabled.
        if ((dirtyFlags & 0x3L) != 0) {

            // setAlpha exists only from API level 11. Older builds keep full opacity while the
            // other updates still run.
            if(getBuildSdkInt() >= 11) {

                this.itemImageView.setAlpha(viewModelOutOfStockFloat05f10f);
                this.productItemRelativeLayout.setAlpha(viewModelOutOfStockFloat05f10f);
            }
            this.itemRecommendImageView.setVisibility(itemRecommendImageViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPrice);
            this.notSellingTextView.setVisibility(notSellingTextViewVisibility);
            this.productItemRelativeLayout.setEnabled(viewModelInStock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTextView, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
