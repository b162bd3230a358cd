/*
 * Locates the category-list views and accepts a CategoryListViewModel, but binds no values to
 * them. setVm only stores the model, no field is observed, and executeBindings only clears the
 * dirty flags, so the views keep whatever the layout or other code gives them.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCategoryListBindingImpl extends FragmentCategoryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Five views are found by id into slots 1 to 5, and slot 0,
        // the NestedScrollView root, comes from its binding tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talraVel.R.id.parent_layout, 1);
        sViewsWithIds.put(com.talraVel.R.id.tv_vat_declaration, 2);
        sViewsWithIds.put(com.talraVel.R.id.title_select, 3);
        sViewsWithIds.put(com.talraVel.R.id.title_divider_view, 4);
        sViewsWithIds.put(com.talraVel.R.id.category_recyclerView, 5);
    }

    public FragmentCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root has a binding tag to clear.
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the bit still makes hasPendingBindings report true until the next
                // executeBindings pass clears it.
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
        // Variable id 25 is routed to setVm, and any other id returns false; a value of the wrong
        // type fails the cast.
        if (25 == variableId) {
            setVm((com.talraVel.ui.categoryList.CategoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talraVel.ui.categoryList.CategoryListViewModel Vm) {
        // No dirty bit, notification or rebind follows, so setting vm changes no view and getVm
        // returns it as stored.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; there is nothing to write into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
