/*
 * Binds a CardItemViewModel to the card row: its drawable goes to an ImageView, its card number to
 * one TextView and its expire date to expId. setViewModel ORs bit 0x1 into mDirtyFlags and
 * schedules a rebind, and the constructor's invalidateAll sets bit 0x2. When the pass runs,
 * executeBindings takes and clears the flags under the lock, reads the three getters once and
 * writes all three views. A null view model leaves every value null, which clears the text and the
 * image.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraVel.BR;

public class CardListItemBindingImpl extends CardListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CardListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root RelativeLayout, 1 the ImageView, 2 the number TextView and 3
        // expId. No view is mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched. None are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.cardListItemLayout.setTag(null);
        this.expId.setTag(null);
        // The image and number views have no public field, so they are kept privately for
        // executeBindings, and their binding tags are cleared once located.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so the first pass writes all
                // views even if setViewModel is never called.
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
        // Generic setVariable calls with BR.viewModel are routed through setViewModel. Any other
        // id returns false and changes nothing, and a value of another type fails the cast with a
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.talraVel.ui.cardSelect.CardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talraVel.ui.cardSelect.CardItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: right after construction the flags are 0x2, and calling this makes them
            // 0x3. One binding pass then consumes both bits together.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change, and then a rebind is scheduled. Changes
        // inside the view model itself are not watched, so new values show only after setViewModel
        // is called again.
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
            // Copying and zeroing under the lock means a setter running during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelCardDrawable = null;
        java.lang.String viewModelCardNumber = null;
        java.lang.String viewModelExpireDate = null;
        com.talraVel.ui.cardSelect.CardItemViewModel viewModel = mViewModel;

        // 0x3 covers both the view-model bit and the full-refresh bit, so either one triggers the
        // reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // The getters are called once per pass, and only when the model is not null.
                if (viewModel != null) {
                    // read viewModel.cardDrawable
                    viewModelCardDrawable = viewModel.getCardDrawable();
                    // read viewModel.cardNumber
                    viewModelCardNumber = viewModel.getCardNumber();
                    // read viewModel.expireDate
                    viewModelExpireDate = viewModel.getExpireDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expId, viewModelExpireDate);
            // All three views are written together even when only one value changed, because the
            // whole view model is the only tracked unit.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelCardDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCardNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
