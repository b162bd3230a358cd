/*
 * Connects a ChoiceOptionsAlertViewModel to the options RecyclerView by fetching the model's
 * ChoiceOptionsAdapter and setting it as the list's adapter. setViewModelProductAlert ORs bit 0x1
 * into mDirtyFlags and requests a rebind, and the constructor's invalidateAll sets 0x2.
 * executeBindings snapshots and clears the flags under the lock and, if either bit is set, reads
 * the adapter once and installs it.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraVel.BR;

public class ChoiceOptionAlertListBindingImpl extends ChoiceOptionAlertListBinding {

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
    private final android.widget.LinearLayout mboundView0;

    public ChoiceOptionAlertListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChoiceOptionAlertListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root LinearLayout is held privately so its binding tag can be cleared; no expression
        // targets it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productOptionsAlertRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the first pass installs an adapter, or
                // null, even before a model is set.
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
        // Only BR.viewModelProductAlert is accepted. Other ids return false and change nothing,
        // and a value of the wrong type fails the cast.
        if (BR.viewModelProductAlert == variableId) {
            setViewModelProductAlert((com.talraVel.ui.productDetails_Old.ChoiceOptionsAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelProductAlert(@Nullable com.talraVel.ui.productDetails_Old.ChoiceOptionsAlertViewModel ViewModelProductAlert) {
        this.mViewModelProductAlert = ViewModelProductAlert;
        synchronized(this) {
            // Example: flags of 0x2 before the first pass become 0x3, and one pass then handles
            // both bits with a single setAdapter call.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told of the change before the rebind is scheduled. Changes
        // inside the model are not watched.
        notifyPropertyChanged(BR.viewModelProductAlert);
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
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setter called mid-pass sets its own bit and triggers
            // another pass.
            mDirtyFlags = 0;
        }
        com.talraVel.ui.adapters.ChoiceOptionsAdapter viewModelProductAlertChoiceOptionsAdapter = null;
        com.talraVel.ui.productDetails_Old.ChoiceOptionsAlertViewModel viewModelProductAlert = mViewModelProductAlert;

        // Every pass with a set bit calls setAdapter again, even with the same instance. The
        // adapter is whatever getChoiceOptionsAdapter returns at that moment.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the adapter null, so the RecyclerView is left with no
                // adapter.
                if (viewModelProductAlert != null) {
                    // read viewModelProductAlert.choiceOptionsAdapter
                    viewModelProductAlertChoiceOptionsAdapter = viewModelProductAlert.getChoiceOptionsAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.productOptionsAlertRecyclerView.setAdapter(viewModelProductAlertChoiceOptionsAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelProductAlert
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
