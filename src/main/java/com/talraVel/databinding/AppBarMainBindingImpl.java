/*
 * Keeps the toolbar in step with three LiveData values on the view model: whether the cart layout
 * shows, the badge text, and whether the close icon shows. Each LiveData has a local field slot (0
 * to 2) and a dirty bit (0x1, 0x2, 0x4); the view model is bit 0x8, and 0x10 forces a full rebind.
 * When a LiveData emits, onFieldChange sets its bit, and executeBindings re-reads only the dirty
 * values. It then re-registers observers on the current LiveData objects and updates the matching
 * views. Every mask includes 0x8, so a new view model refreshes all three paths.
 */
package com.talraVel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraVel.BR;
import com.talraVel.R;

/**
 * Toolbar of the drawer host: the cart icon with its badge and the close (cancel order) icon
 * follow the MainActivityViewModel LiveData; the fragment container is looked up by id.
 */
public class AppBarMainBindingImpl extends AppBarMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the container and the toolbar are found by id, in slots 4 and 5. Slots 1 to 3 come
        // from binding tags and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AppBarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 cart layout, 2 badge text, 3 close icon, 4 container, 5 toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the local field slots 0 to 2 that updateLiveDataRegistration fills in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.closeButtonIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbarCartLayout.setTag(null);
        setRootTag(root);
        // Ensures the first pass registers all three observers and sets both visibilities and the
        // badge text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies the masks 0x19, 0x1a and 0x1c, so every path is re-read and
                // re-registered.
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
        // viewModel is the only variable this layout declares; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.talraVel.ui.landing.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talraVel.ui.landing.MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every read mask. A new view model therefore re-reads all three LiveData
            // and moves the observers onto the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot only ever
        // holds one LiveData type, which makes these casts hold.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowCartIcon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCartBadgeNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowCloseButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCartIcon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowCartIcon, int fieldId) {
        // A LiveData change arrives with BR._all. Returning true tells the base class a rebind is
        // needed; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCartBadgeNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCartBadgeNumber, int fieldId) {
        // Same rule as above for slot 1: the badge LiveData sets bit 0x2, which only mask 0x1a
        // reads.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCloseButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowCloseButton, int fieldId) {
        // Same rule for slot 2: the close-button LiveData sets bit 0x4, which only mask 0x1c
        // reads.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps a LiveData change that arrives
            // mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowCartIcon = null;
        java.lang.Boolean viewModelIsShowCartIconGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCartBadgeNumber = null;
        java.lang.String viewModelCartBadgeNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowCloseButton = null;
        java.lang.Boolean viewModelIsShowCloseButtonGetValue = null;
        boolean viewModelIsShowCartIconSafeUnbox = false;
        int viewModelIsShowCartIconViewVISIBLEViewGONE = 0;
        boolean viewModelIsShowCloseButtonSafeUnbox = false;
        int viewModelIsShowCloseButtonViewVISIBLEViewGONE = 0;
        com.talraVel.ui.landing.MainActivityViewModel viewModel = mViewModel;

        // Mask 0x19 is the cart bit, the view-model bit and the full-rebind bit. For example, a
        // new isShowCartIcon value sets 0x1; 0x1 & 0x19 is non-zero while 0x1 & 0x1a and 0x1 &
        // 0x1c are 0, so only the cart visibility is recomputed.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowCartIcon
                    viewModelIsShowCartIcon = viewModel.isShowCartIcon();
                }
                // Runs even when the LiveData is null, so slot 0 always tracks the current model's
                // object, or nothing when there is none.
                updateLiveDataRegistration(0, viewModelIsShowCartIcon);


                // A null LiveData or a null value becomes false through safeUnbox, which hides the
                // cart layout with GONE.
                if (viewModelIsShowCartIcon != null) {
                    // read viewModel.isShowCartIcon.getValue()
                    viewModelIsShowCartIconGetValue = viewModelIsShowCartIcon.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowCartIcon.getValue())
                viewModelIsShowCartIconSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowCartIconGetValue);
                // read viewModel.isShowCartIcon.getValue() ? View.VISIBLE : View.GONE
                viewModelIsShowCartIconViewVISIBLEViewGONE = ((viewModelIsShowCartIconSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x1a covers the badge bit, the view-model bit and the full-rebind bit.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.cartBadgeNumber
                    viewModelCartBadgeNumber = viewModel.getCartBadgeNumber();
                }
                updateLiveDataRegistration(1, viewModelCartBadgeNumber);


                // A null LiveData leaves the text null, and that null is what setText receives
                // below.
                if (viewModelCartBadgeNumber != null) {
                    // read viewModel.cartBadgeNumber.getValue()
                    viewModelCartBadgeNumberGetValue = viewModelCartBadgeNumber.getValue();
                }
        }
        // Mask 0x1c covers the close-button bit, the view-model bit and the full-rebind bit.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowCloseButton
                    viewModelIsShowCloseButton = viewModel.isShowCloseButton();
                }
                updateLiveDataRegistration(2, viewModelIsShowCloseButton);


                // As with the cart icon, a missing LiveData or value unboxes to false, so the
                // close icon becomes GONE.
                if (viewModelIsShowCloseButton != null) {
                    // read viewModel.isShowCloseButton.getValue()
                    viewModelIsShowCloseButtonGetValue = viewModelIsShowCloseButton.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowCloseButton.getValue())
                viewModelIsShowCloseButtonSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowCloseButtonGetValue);
                // read viewModel.isShowCloseButton.getValue() ? View.VISIBLE : View.GONE
                viewModelIsShowCloseButtonViewVISIBLEViewGONE = ((viewModelIsShowCloseButtonSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.closeButtonIv.setVisibility(viewModelIsShowCloseButtonViewVISIBLEViewGONE);
        }
        // The badge text is rewritten only when bit 0x2, 0x8 or 0x10 was set.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCartBadgeNumberGetValue);
        }
        // The cart layout's visibility is updated only when bit 0x1, 0x8 or 0x10 was set.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.toolbarCartLayout.setVisibility(viewModelIsShowCartIconViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowCartIcon
        flag 1 (0x2L): viewModel.cartBadgeNumber
        flag 2 (0x4L): viewModel.isShowCloseButton
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
