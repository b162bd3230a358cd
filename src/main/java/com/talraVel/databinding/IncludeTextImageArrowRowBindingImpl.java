/*
 * Turns the title, description, image and disabled flag into the row's state: its texts,
 * visibility, colors, padding, background and clickability. Each setter stores its value, ORs its
 * own bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the
 * bits and rewrites only the views whose masks match. Bit 0x10 is the full refresh: it is set
 * through invalidateAll at construction and is part of every mask, so the first pass writes every
 * bound view.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

public class IncludeTextImageArrowRowBindingImpl extends IncludeTextImageArrowRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so there is no nested binding to invalidate or
        // execute.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // framelayout is bound to nothing, so it is found by id and stored in slot 7.
        sViewsWithIds.put(R.id.framelayout, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Frame holding the description; it has no public field and gets its visibility and background
     * from the bindings here.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public IncludeTextImageArrowRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeTextImageArrowRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.descriptionTv.setTag(null);
        // Slot 0 is the CardView, whose background color and clickability follow the disabled
        // flag.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.middleImageIv.setTag(null);
        this.pickUpRow.setTag(null);
        this.rightArrowIc.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with the single
                // refresh bit.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false; a value of the wrong type fails at the cast.
        if (21 == variableId) {
            setTitleName((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setImageDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (11 == variableId) {
            setIsDisabled((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setTitleDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits: 0x1 title, 0x2 image, 0x4 disabled, 0x8 description. Each is set under the lock so a
     * pass that is already running cannot drop it.
     */
    @Override
    public void setTitleName(@Nullable String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setImageDrawable(@Nullable android.graphics.drawable.Drawable ImageDrawable) {
        this.mImageDrawable = ImageDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsDisabled(@Nullable Boolean IsDisabled) {
        this.mIsDisabled = IsDisabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setTitleDescription(@Nullable String TitleDescription) {
        this.mTitleDescription = TitleDescription;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during the pass marks new
        // work.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleName = mTitleName;
        android.graphics.drawable.Drawable imageDrawable = mImageDrawable;
        java.lang.String titleDescription = mTitleDescription;
        java.lang.Boolean isDisabled = mIsDisabled;
        boolean titleDescriptionIsNull = false;
        int titleDescriptionVisibility = 0;
        float descriptionTvPadding = 0f;
        boolean isDisabled1 = false;
        boolean isClickable = false;
        android.graphics.drawable.Drawable mboundView3Background = null;
        int rightArrowIcVisibility = 0;
        int titleTvTextColor = 0;
        int mboundView0CardBackgroundColor = 0;

        // 0x14 means the disabled bit or a full refresh. With null or false the result is
        // clickable, the arrow is VISIBLE, padding is 0, the title uses colorTitle, there is no
        // frame background and the card uses surface_color; true flips each of these.
        if ((dirtyFlags & 0x14L) != 0) {



                // read ViewDataBinding.safeUnbox(isDisabled)
                isDisabled1 = ViewDataBinding.safeUnbox(isDisabled);
            if((dirtyFlags & 0x14L) != 0) {
                if(isDisabled1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }


                // read (!isDisabled)
                isClickable = !isDisabled1;


                // read (isDisabled) ? (View.INVISIBLE) : (View.VISIBLE)
                rightArrowIcVisibility = ((isDisabled1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read (isDisabled) ? (descriptionTv.getResources().getDimension(R.dimen.dp_10)) : (0)
                descriptionTvPadding = ((isDisabled1) ? (descriptionTv.getResources().getDimension(R.dimen.dp_10)) : (0));


                // read (isDisabled) ? (@color/disable_text_color) : (@color/colorTitle)
                titleTvTextColor = ((isDisabled1) ? (getColorFromResource(titleTv, R.color.disable_text_color)) : (getColorFromResource(titleTv, R.color.colorTitle)));
        }
        // Only null hides the description, and the text is still set below even when the views are
        // hidden.
        if ((dirtyFlags & 0x18L) != 0) {


                // read (titleDescription) == (null)
                titleDescriptionIsNull = (titleDescription) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(titleDescriptionIsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read (titleDescription) == (null) ? (View.GONE) : (View.VISIBLE)
                titleDescriptionVisibility = ((titleDescriptionIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A disabled row gets the bordered frame drawable, and an enabled one gets a null
        // background, which removes any previous drawable.
        if ((dirtyFlags & 0x14L) != 0) {


                // read (isDisabled) ? (@drawable/bg_transparent_with_red_rounded_border) : (null)
                mboundView3Background = ((isDisabled1) ? (getDrawableFromResource(mboundView3, R.drawable.bg_transparent_with_red_rounded_border)) : (null));


                // read (isDisabled) ? (@color/disable_element_color) : (@color/surface_color)
                mboundView0CardBackgroundColor = ((isDisabled1) ? (getColorFromResource(mboundView0, R.color.disable_element_color)) : (getColorFromResource(mboundView0, R.color.surface_color)));
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTv, titleDescription);
            // The description and its frame share one visibility value, so they appear and
            // disappear together.
            this.descriptionTv.setVisibility(titleDescriptionVisibility);
            this.mboundView3.setVisibility(titleDescriptionVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The padding value is applied to all four sides of the description.
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.descriptionTv, descriptionTvPadding);
            // The card and the inner row both lose clickability when disabled, so neither one
            // takes taps.
            this.mboundView0.setClickable(isClickable);
            this.mboundView0.setCardBackgroundColor(mboundView0CardBackgroundColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
            this.pickUpRow.setClickable(isClickable);
            this.rightArrowIc.setVisibility(rightArrowIcVisibility);
            this.titleTv.setTextColor(titleTvTextColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null drawable clears the middle image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.middleImageIv, imageDrawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, titleName);
        }
    }

    /**
     * Nothing is observed, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
