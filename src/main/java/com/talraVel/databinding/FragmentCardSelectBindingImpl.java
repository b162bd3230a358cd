/*
 * Connects the card-selection screen to a CardSelectViewModel by placing the view model's
 * CardListAdapter on the RecyclerView. No fields are observed, so the adapter is set again only
 * when setViewModel or invalidateAll marks the binding dirty and the scheduled executeBindings
 * runs.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCardSelectBindingImpl extends FragmentCardSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Six views are found by id into slots 2 to 7, while slots
        // 0 and 1, the root layout and the RecyclerView, come from binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talraVel.R.id.title_tv, 2);
        sViewsWithIds.put(com.talraVel.R.id.card_list_header_ll, 3);
        sViewsWithIds.put(com.talraVel.R.id.header_divider, 4);
        sViewsWithIds.put(com.talraVel.R.id.bottom_buttons_layout, 5);
        sViewsWithIds.put(com.talraVel.R.id.button_rl, 6);
        sViewsWithIds.put(com.talraVel.R.id.tv_add_card, 7);
    }

    public FragmentCardSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots in total, filled by mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCardSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this binding is observed, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Only the two tag-mapped views carry binding tags to clear.
        this.cardListRv.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 a new view model; the 0x3 mask in
                // executeBindings accepts either one.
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
        // Variable id 23 is routed to setViewModel, and other ids return false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (23 == variableId) {
            setViewModel((com.talraVel.ui.cardSelect.CardSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talraVel.ui.cardSelect.CardSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that id 23 changed, then schedules executeBindings.
        notifyPropertyChanged(23);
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
            // The flags are copied and cleared under the lock, so a view model set during the pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.talraVel.ui.cardSelect.CardListAdapter viewModelCardListAdapter = null;
        com.talraVel.ui.cardSelect.CardSelectViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the adapter stays null, and the RecyclerView is left
                // without an adapter.
                if (viewModel != null) {
                    // read viewModel.cardListAdapter
                    viewModelCardListAdapter = viewModel.getCardListAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every view model set, even when the same adapter is returned again.
            this.cardListRv.setAdapter(viewModelCardListAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
