/*
 * Binds one opening-hours row: a LinearLayout root and two TextViews showing the view model's day
 * and hours. The constructor maps three views, clears their tags and calls invalidateAll.
 * setViewModel stores the model and sets dirty bit 0x1; executeBindings later swaps the flags to
 * zero under the lock, reads both strings and writes them to the TextViews. No fields are
 * observed, so a change inside the view model shows only after setViewModel or invalidateAll runs
 * again.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class StoreOpeningHoursItemBindingImpl extends StoreOpeningHoursItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public StoreOpeningHoursItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 matches the views read below: index 0 is the root, 1 the day TextView and 2
        // the hours TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StoreOpeningHoursItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first pass even if setViewModel is never called; with no model, both texts
        // are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of ORing them; nothing is lost, because every
                // bit in the 0x3 mask leads to the same writes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the flags start with
            // every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewModel; an object of another type throws
        // ClassCastException on the cast.
        if (com.talraVel.BR.viewModel == variableId) {
            setViewModel((com.talraVel.ui.store.OpeningHoursListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talraVel.ui.store.OpeningHoursListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.talraVel.BR.viewModel);
        // notifyPropertyChanged informs this binding's own listeners; requestRebind then schedules
        // the view update instead of running it inline.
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
        synchronized(this) {
            // Read and clear share one synchronized block, so a setViewModel call racing with this
            // pass sets a bit that survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talraVel.ui.store.OpeningHoursListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelDay = null;
        java.lang.String viewModelHours = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, and the row shows no text.
                if (viewModel != null) {
                    // read viewModel.day
                    viewModelDay = viewModel.getDay();
                    // read viewModel.hours
                    viewModelHours = viewModel.getHours();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHours);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
