/*
 * Binds one integer step to three image views of a step indicator: the image for the current step
 * gets its white variant on the rectangle_category background, and the other two get their black
 * variant with no background. setStep stores the value, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the instance
 * lock, and if either bit was set it resolves all six drawables and applies them. No observable
 * field is watched, so only these two calls lead to a new bind.
 */
package com.talraVel.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talraVel.R;

public class IncludeOrderStepsBindingImpl extends IncludeOrderStepsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views found by id alone,
        // so mapBindings finds all four views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;

    public IncludeOrderStepsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root LinearLayout, 1 is stageOneImage, and 2 and 3 are the
        // other two step images; the private constructor casts each slot to that type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeOrderStepsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // below returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        // Clears the binding tags that mapBindings read, so the views keep no binding markers
        // after construction.
        this.mainRelativeLayout.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.stageOneImage.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first bind, so the images are set from the current step
        // before any setStep call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces a pending 0x1 bit, which does no harm because
                // 0x2 also matches the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero until executeBindings clears the flags; the initial all-ones value
            // also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the generated id of the "step" variable
        if (18 == variableId) {
            // The cast and unboxing need a non-null Integer: another type throws
            // ClassCastException and null throws NullPointerException.
            setStep((Integer) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStep(int Step) {
        this.mStep = Step;
        synchronized(this) {
            // Under the lock because executeBindings reads and zeroes mDirtyFlags in one
            // synchronized step; an unlocked OR could be lost between them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Schedules executeBindings instead of running it now, so several setStep calls before the
        // next bind lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags together, so a setStep that arrives during the rest of this
        // method sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int step = mStep;
        boolean mStepEqualsOne = false;
        boolean mStepEqualsTwo = false;
        boolean mStepEqualsThree = false;
        Drawable stageOneImageDrawable = null;
        Drawable stageOneImageBackground = null;
        Drawable mboundView2Drawable = null;
        Drawable mboundView2Background = null;
        Drawable mboundView3Drawable = null;
        Drawable mboundView3Background = null;
        // Runs on a step change or invalidateAll. Example: step 2 gives stageOneImage the step1
        // black image with no background, mboundView2 the step2 white image on rectangle_category,
        // and mboundView3 the step3 black image with no background; a value outside 1 to 3, such
        // as 0, leaves all three black with no background.
        if ((dirtyFlags & 0x3L) != 0) {
                // read step == 1
                mStepEqualsOne = step == 1;
                // read step == 3
                mStepEqualsThree = step == 3;
                // read step == 2
                mStepEqualsTwo = step == 2;
        // Each branch records its choice only in extra bits of the local copy; these bits never go
        // back to mDirtyFlags.
        if((dirtyFlags & 0x3L) != 0) {
            if(mStepEqualsOne) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(mStepEqualsThree) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(mStepEqualsTwo) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x100L;
            }
        }

                // read (step == 1) ? @drawable/processing_bar_step1_title_white : @drawable/processing_bar_step1_title_black
        stageOneImageDrawable = (mStepEqualsOne) ? (getDrawableFromResource(stageOneImage, R.drawable.processing_bar_step1_title_white)) : (getDrawableFromResource(stageOneImage, R.drawable.processing_bar_step1_title_black));
                // read (step == 1) ? @drawable/rectangle_category : null
        stageOneImageBackground = (mStepEqualsOne) ? (getDrawableFromResource(stageOneImage, R.drawable.rectangle_category)) : (null);
                // read (step == 3) ? @drawable/processing_bar_step3_title_white : @drawable/processing_bar_step3_title_black
        mboundView3Drawable = (mStepEqualsThree) ? (getDrawableFromResource(mboundView3, R.drawable.processing_bar_step3_title_white)) : (getDrawableFromResource(mboundView3, R.drawable.processing_bar_step3_title_black));
                // read (step == 3) ? @drawable/rectangle_category : null
        mboundView3Background = (mStepEqualsThree) ? (getDrawableFromResource(mboundView3, R.drawable.rectangle_category)) : (null);
                // read (step == 2) ? @drawable/processing_bar_step2_title_white : @drawable/processing_bar_step2_title_black
        mboundView2Drawable = (mStepEqualsTwo) ? (getDrawableFromResource(mboundView2, R.drawable.processing_bar_step2_title_white)) : (getDrawableFromResource(mboundView2, R.drawable.processing_bar_step2_title_black));
                // read (step == 2) ? @drawable/rectangle_category : null
        mboundView2Background = (mStepEqualsTwo) ? (getDrawableFromResource(mboundView2, R.drawable.rectangle_category)) : (null);
        }
        // Same mask as the resolution block, so the views are only updated when the drawables were
        // just resolved and not while they are still null from a skipped pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2Drawable);
            ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3Drawable);
            // A null background removes one set on an earlier bind, so moving off a step clears
            // its highlight.
            ViewBindingAdapter.setBackground(this.stageOneImage, stageOneImageBackground);
            ImageViewBindingAdapter.setImageDrawable(this.stageOneImage, stageOneImageDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
