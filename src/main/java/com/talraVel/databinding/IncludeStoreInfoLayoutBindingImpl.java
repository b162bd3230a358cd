/*
 * Turns the five store-info values into view state: background color, visibility of the map
 * button, order number and cancel row, and the order ID and store name texts. Each setter stores
 * its value, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears the bits and rewrites only the views whose masks match. Bit 0x40 means full
 * refresh, and it is part of every mask. The included cancel row is invalidated, given the
 * lifecycle owner and executed together with this binding, so the two stay in step.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

public class IncludeStoreInfoLayoutBindingImpl extends IncludeStoreInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: the view at slot 0 contains one included layout, the arrow row,
        // which lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_text_n_arrow_layout"},
            new int[] {5},
            new int[] {R.layout.include_text_n_arrow_layout});
        // shop_collection_tv is found by its id and stored in slot 6, because no expression binds
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_collection_tv, 6);
    }

    public IncludeStoreInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeStoreInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included row, which arrives as localFieldId 0 in
        // onFieldChange; the array holds slot 1 map button, 2 shop name, 3 order title, 4 order
        // number, 5 row, 6 shop collection.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.talraVel.databinding.IncludeTextNArrowLayoutBinding) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags of views reached through them; shopCollectionTv was found by id,
        // so it has none to clear.
        this.bottomStaticLayout.setTag(null);
        this.mapButton.setTag(null);
        this.orderNumberTitleTv.setTag(null);
        this.orderNumberTv.setTag(null);
        this.shopNameTv.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: this replaces the all-ones starting value with the
                // single bit 0x40, and because every mask in executeBindings includes 0x40, every
                // value is recomputed.
                mDirtyFlags = 0x40L;
        }
        // Cascades the refresh so the included row recomputes too, not just its root visibility
        // set from here.
        includeCancelButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included row still has dirty bits.
        if (includeCancelButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each known variable id goes to its typed setter, and an unknown id returns false so the
     * caller can tell this layout lacks that variable; a value of the wrong type fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setIsWhiteColor((Boolean) variable);
        }
        else if (14 == variableId) {
            setIsHideOrderNumber((Boolean) variable);
        }
        else if (13 == variableId) {
            setIsHideMap((Boolean) variable);
        }
        else if (19 == variableId) {
            setStoreViewModel((com.talraVel.ui.store.StoreViewModel) variable);
        }
        else if (12 == variableId) {
            setIsHideCancel((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is set under the lock so a pass running on another thread either sees it or leaves
     * it for the next pass. For example, after setIsWhiteColor(true) the mask 0x42 matches, the
     * surface color is chosen, and the other views are left untouched.
     */
    @Override
    public void setIsWhiteColor(@Nullable Boolean IsWhiteColor) {
        this.mIsWhiteColor = IsWhiteColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIsHideOrderNumber(@Nullable Boolean IsHideOrderNumber) {
        this.mIsHideOrderNumber = IsHideOrderNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsHideMap(@Nullable Boolean IsHideMap) {
        this.mIsHideMap = IsHideMap;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setStoreViewModel(@Nullable com.talraVel.ui.store.StoreViewModel StoreViewModel) {
        this.mStoreViewModel = StoreViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsHideCancel(@Nullable Boolean IsHideCancel) {
        this.mIsHideCancel = IsHideCancel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included row uses the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCancelButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCancelButton((com.talraVel.databinding.IncludeTextNArrowLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and reports the change; any other field id of the row is
     * ignored here.
     */
    private boolean onChangeIncludeCancelButton(com.talraVel.databinding.IncludeTextNArrowLayoutBinding IncludeCancelButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during this pass marks
        // fresh work instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isWhiteColor = mIsWhiteColor;
        java.lang.Boolean isHideOrderNumber = mIsHideOrderNumber;
        java.lang.Boolean isHideMap = mIsHideMap;
        com.talraVel.ui.store.StoreViewModel storeViewModel = mStoreViewModel;
        java.lang.Boolean isHideCancel = mIsHideCancel;
        java.lang.String storeViewModelOrderID = null;
        java.lang.String storeViewModelStoreName = null;
        boolean isWhiteColor1 = false;
        int bottomStaticLayoutColor = 0;
        boolean isHideOrderNumber1 = false;
        int isHideOrderNumberVisibility = 0;
        boolean isHideMap1 = false;
        int isHideMapVisibility = 0;
        boolean isHideCancel1 = false;
        int isHideCancelVisibility = 0;
        java.lang.String cancelTheOrderTitle = null;

        // 0x50 is the view model bit 0x10 or the full refresh 0x40; with a null view model both
        // strings stay null, and the texts are cleared below.
        if ((dirtyFlags & 0x50L) != 0) {


                if (storeViewModel != null) {
                    // read storeViewModel.getOrderID()
                    storeViewModelOrderID = storeViewModel.getOrderID();
                    // read storeViewModel.getStoreName()
                    storeViewModelStoreName = storeViewModel.getStoreName();
                }
        }
        // safeUnbox turns null into false, so an unset flag yields VISIBLE for both order views.
        if ((dirtyFlags & 0x44L) != 0) {

                // read ViewDataBinding.safeUnbox(isHideOrderNumber)
                isHideOrderNumber1 = ViewDataBinding.safeUnbox(isHideOrderNumber);
            if((dirtyFlags & 0x44L) != 0) {
                if(isHideOrderNumber1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (isHideOrderNumber) ? (View.GONE) : (View.VISIBLE)
                isHideOrderNumberVisibility = ((isHideOrderNumber1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // True picks surface_color and false or null picks product_detail_bg_color, each resolved
        // against bottomStaticLayout's context.
        if ((dirtyFlags & 0x42L) != 0) {

                // read ViewDataBinding.safeUnbox(isWhiteColor)
                isWhiteColor1 = ViewDataBinding.safeUnbox(isWhiteColor);
            if((dirtyFlags & 0x42L) != 0) {
                if(isWhiteColor1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (isWhiteColor) ? (@color/surface_color) : (@color/product_detail_bg_color)
                bottomStaticLayoutColor = ((isWhiteColor1) ? (getColorFromResource(bottomStaticLayout, R.color.surface_color)) : (getColorFromResource(bottomStaticLayout, R.color.product_detail_bg_color)));
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // read ViewDataBinding.safeUnbox(isHideMap)
                isHideMap1 = ViewDataBinding.safeUnbox(isHideMap);
            if((dirtyFlags & 0x48L) != 0) {
                if(isHideMap1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (isHideMap) ? (View.GONE) : (View.VISIBLE)
                isHideMapVisibility = ((isHideMap1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The boolean unboxed here is used by the next block, which runs under the same 0x60 mask
        // and turns it into GONE or VISIBLE.
        if ((dirtyFlags & 0x60L) != 0) {

                // read ViewDataBinding.safeUnbox(isHideCancel)
                isHideCancel1 = ViewDataBinding.safeUnbox(isHideCancel);
            if((dirtyFlags & 0x60L) != 0) {
                if(isHideCancel1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // read (isHideCancel) ? (View.GONE) : (View.VISIBLE)
                isHideCancelVisibility = ((isHideCancel1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The cancel title depends on no variable, so it is read from the root's resources only on
        // a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

                // read @string/cancel_the_order
                cancelTheOrderTitle = getRoot().getResources().getString(R.string.cancel_the_order);
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {

            // The int color is wrapped in a drawable because setBackground takes a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomStaticLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(bottomStaticLayoutColor));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Visibility is applied to the included row's root view, since the row is a binding
            // rather than a view of this layout.
            this.includeCancelButton.getRoot().setVisibility(isHideCancelVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.includeCancelButton.setTitleName(cancelTheOrderTitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mapButton.setVisibility(isHideMapVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // One flag hides or shows both the order number title and its value together.
            this.orderNumberTitleTv.setVisibility(isHideOrderNumberVisibility);
            this.orderNumberTv.setVisibility(isHideOrderNumberVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberTv, storeViewModelOrderID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameTv, storeViewModelStoreName);
        }
        // Runs the included row's pending bindings in this same pass, so the title set above is
        // applied now.
        executeBindingsOn(includeCancelButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
