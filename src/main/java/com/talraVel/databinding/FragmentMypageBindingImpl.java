/*
 * Binds fragment_mypage, where only the credit card row is data-driven. setViewModel raises bit
 * 0x1 and schedules a rebind, and invalidateAll raises 0x2. executeBindings swaps the flags out
 * under the lock. If either bit is set, it reads getVisibilty, unboxes it with safeUnbox and
 * applies the result to creditCardInfoView. The other menu rows are only looked up by id for
 * callers to use.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

@SuppressWarnings("unchecked")
public class FragmentMypageBindingImpl extends FragmentMypageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three rows are mapped by id to slots 2 to 4. The root at slot 0 and the credit card row
        // at slot 1 come from layout tags.
        sViewsWithIds.put(R.id.member_registration_info_view, 2);
        sViewsWithIds.put(R.id.order_history, 3);
        sViewsWithIds.put(R.id.support_n_other_view, 4);
    }

    public FragmentMypageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the LinearLayout root at 0, the credit card row at 1, and the
        // id-mapped rows at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMypageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings read to place the credit card row and the root.
        this.creditCardInfoView.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        // The first pass runs before any view model is set, so the row takes the visibility chosen
        // for the null case in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because the 0x3 mask treats either bit as a full
                // refresh.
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
        // Returns false for any id other than viewModel, so generic callers can tell the value was
        // ignored.
        if (com.talraVel.BR.viewModel == variableId) {
            setViewModel((com.talraVel.ui.myPage.MyPagefragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talraVel.ui.myPage.MyPagefragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags at 0 become 0x1, which passes the 0x3 test, so the next pass reads
            // getVisibilty again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.talraVel.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the switch has no cases and changes inside the
        // view model never mark the layout dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together under the lock keeps bits raised during the pass for
            // the next one.
            mDirtyFlags = 0;
        }
        com.talraVel.ui.myPage.MyPagefragmentViewModel viewModel = mViewModel;
        // Boxed, so a null from getVisibilty can reach safeUnbox.
        java.lang.Integer viewModelGetVisibilty = null;
        // Keeps 0 when no view model is bound.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetVisibilty = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Read only during a pass. Example: a return of 8 (View.GONE) unboxes to 8 and
                // hides the row. A later change needs setViewModel or invalidateAll to show.
                if (viewModel != null) {
                    // read viewModel.getVisibilty()
                    viewModelGetVisibilty = viewModel.getVisibilty();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getVisibilty())
                // A null result (no flag set yet) unboxes to 0, which is View.VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetVisibilty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetVisibilty);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.creditCardInfoView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelGetVisibilty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
