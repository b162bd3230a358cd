/*
 * Fills the store details views from a StoreViewModel. Construction finds every view once through
 * mapBindings, stores it and schedules a first pass; setViewModel later sets a flag and asks for
 * another. When the library runs executeBindings, it takes and clears the pending flags under the
 * object's lock, reads all values from the view model (keeping nulls and defaults when there is
 * none), then pushes text, adapters and visibilities into the views in one step. mDirtyFlags is
 * the state shared between the setter, invalidateAll and executeBindings, and every access to it
 * is synchronized on this.
 */
package com.talraVel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.R;

public class FragmentStoreDetailsBindingImpl extends FragmentStoreDetailsBinding {

    /**
     * Null because this layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that receive no bound value to slots 16 to 28 of the
        // bindings array; slots 0 to 15 are the views that do receive values, as the constructor's
        // tag clearing shows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 16);
        sViewsWithIds.put(R.id.iv_back, 17);
        sViewsWithIds.put(R.id.scroll_view, 18);
        sViewsWithIds.put(R.id.map, 19);
        sViewsWithIds.put(R.id.btn_navigate, 20);
        sViewsWithIds.put(R.id.layout_store_timing, 21);
        sViewsWithIds.put(R.id.tv_feature_title, 22);
        sViewsWithIds.put(R.id.feature_top_layout, 23);
        sViewsWithIds.put(R.id.tv_week_days_title, 24);
        sViewsWithIds.put(R.id.tv_phone_number_title, 25);
        sViewsWithIds.put(R.id.tv_number_of_seats_title, 26);
        sViewsWithIds.put(R.id.tv_parking_lot_title, 27);
        sViewsWithIds.put(R.id.btn_select_store, 28);
    }
    /**
     * Views that receive bound values but are not public fields; the digits in each name are the
     * view's slot index in the bindings array, so mboundView10 is bindings[10].
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentStoreDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots cover the 16 bound views (slots 0 to 15) plus the 13 found by id (slots 16 to
        // 28).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass expects, in the superclass's parameter order; a
     * slot and type that disagree would throw ClassCastException here. The local field count is 0
     * because no observable fields are tracked.
     */
    private FragmentStoreDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.gms.maps.MapView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the bound view carried in the layout, which mapBindings used to place it
        // in its slot.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // The public fields that receive values get their tags cleared the same way as the private
        // ones above.
        this.recyclerViewStoreFeatures.setTag(null);
        this.recyclerViewStoreOpeningHours.setTag(null);
        this.storeMemoTextView.setTag(null);
        this.tvNumberOfSeats.setTag(null);
        this.tvParkingLot.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvStoreLocation.setTag(null);
        this.tvStoreName.setTag(null);
        this.tvStoreNameTitle.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Sets the full-refresh flag and schedules the first pass, so every view is filled before
        // the screen is drawn.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it; a pending 0x1 can be dropped because executeBindings
     * refreshes everything whenever either bit of mask 0x3 is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts with all bits set and executeBindings resets it to 0, so this reports
     * true from construction until a pass has run and again after any setter or invalidation.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 23 is handled here, routed to setViewModel; any other id returns false so
     * the caller can tell this layout has no such variable. A value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((com.talraVel.ui.store.StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before flag 0x1 is set, so the pass that the flag triggers reads the
     * new model; notifyPropertyChanged(23) informs property callbacks registered on this binding,
     * and requestRebind schedules the pass.
     */
    @Override
    public void setViewModel(@Nullable com.talraVel.ui.store.StoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no case exists and a field change never triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Runs one binding pass: snapshot the flags, read all values when a relevant flag is set, then
     * write them to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together under the lock, so a setter called during this pass
        // sets its bit again and schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCheckIfFeaturesAvailableForStoreViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCheckIfFeaturesAvailableForStoreViewGONEViewVISIBLE = 0;
        int viewModelIsBreakfastMenuAvailableViewVISIBLEViewGONE = 0;
        com.talraVel.ui.store.StoreViewModel viewModel = mViewModel;
        java.lang.String viewModelGetDayMenuHours = null;
        int viewModelIsDayMenuAvailableViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetStoreAddress = null;
        java.lang.String viewModelGetNumberOfCarParks = null;
        int viewModelMemoTextVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDayMenuAvailable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckIfFeaturesAvailableForStore = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBreakfastMenuAvailable = false;
        java.lang.String viewModelGetMemoText = null;
        java.lang.String viewModelGetOpeningHrsForToday = null;
        com.talraVel.ui.adapters.FeaturesListAdapter viewModelFeaturesListAdapter = null;
        java.lang.String viewModelGetBreakFastHours = null;
        java.lang.String viewModelGetNumberOfSeats = null;
        com.talraVel.ui.adapters.OpeningHoursListAdapter viewModelOpeningHoursListAdapter = null;
        java.lang.String viewModelGetPhoneNumber = null;
        java.lang.String viewModelGetStoreName = null;

        // Mask 0x3 combines the view-model bit 0x1 and the full-refresh bit 0x2; after
        // setViewModel, flags 0x1 & 0x3 is 0x1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and every boolean false, so the views
                // are later cleared rather than left with old values.
                if (viewModel != null) {
                    // read viewModel.dayMenuHours
                    viewModelGetDayMenuHours = viewModel.getDayMenuHours();
                    // read viewModel.isDayMenuAvailable()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsDayMenuAvailable = viewModel.isDayMenuAvailable();
                    // read viewModel.storeAddress
                    viewModelGetStoreAddress = viewModel.getStoreAddress();
                    // read viewModel.numberOfCarParks
                    viewModelGetNumberOfCarParks = viewModel.getNumberOfCarParks();
                    // read viewModel.memoTextVisibility
                    viewModelMemoTextVisibility = viewModel.getMemoTextVisibility();
                    // read viewModel.isBreakfastMenuAvailable()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsBreakfastMenuAvailable = viewModel.isBreakfastMenuAvailable();
                    // read viewModel.memoText
                    viewModelGetMemoText = viewModel.getMemoText();
                    // read viewModel.openingHrsForToday
                    viewModelGetOpeningHrsForToday = viewModel.getOpeningHrsForToday();
                    // read viewModel.checkIfFeaturesAvailableForStore()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckIfFeaturesAvailableForStore = viewModel.checkIfFeaturesAvailableForStore();
                    // read viewModel.numberOfSeats
                    viewModelGetNumberOfSeats = viewModel.getNumberOfSeats();
                    // read viewModel.breakFastHours
                    viewModelGetBreakFastHours = viewModel.getBreakFastHours();
                    // read viewModel.featuresListAdapter
                    viewModelFeaturesListAdapter = viewModel.getFeaturesListAdapter();
                    // read viewModel.openingHoursListAdapter
                    viewModelOpeningHoursListAdapter = viewModel.getOpeningHoursListAdapter();
                    // read viewModel.phoneNumber
                    viewModelGetPhoneNumber = viewModel.getPhoneNumber();
                    // read viewModel.storeName
                    viewModelGetStoreName = viewModel.getStoreName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDayMenuAvailable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBreakfastMenuAvailable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckIfFeaturesAvailableForStore) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }



                // read viewModel.isDayMenuAvailable() ? View.VISIBLE : View.GONE
                viewModelIsDayMenuAvailableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsDayMenuAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isBreakfastMenuAvailable() ? View.VISIBLE : View.GONE
                viewModelIsBreakfastMenuAvailableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsBreakfastMenuAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.checkIfFeaturesAvailableForStore() ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelCheckIfFeaturesAvailableForStoreViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCheckIfFeaturesAvailableForStore) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.checkIfFeaturesAvailableForStore() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelCheckIfFeaturesAvailableForStoreViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCheckIfFeaturesAvailableForStore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same mask decides whether the views are written, so reads and writes always happen
        // together. Example with a null model: texts are cleared, both adapters become null,
        // mboundView6 and mboundView8 are GONE, mboundView10 is GONE, the features list is VISIBLE
        // and the memo uses visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // checkIfFeaturesAvailableForStore() true shows mboundView10 and hides
            // recyclerViewStoreFeatures; false does the reverse, so exactly one of the two is
            // visible.
            this.mboundView10.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckIfFeaturesAvailableForStoreViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGetOpeningHrsForToday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelGetBreakFastHours);
            // mboundView6 and mboundView8 are shown only when the breakfast or day menu is
            // available; otherwise they are GONE and take no space.
            this.mboundView6.setVisibility(viewModelIsBreakfastMenuAvailableViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelGetDayMenuHours);
            this.mboundView8.setVisibility(viewModelIsDayMenuAvailableViewVISIBLEViewGONE);
            this.recyclerViewStoreFeatures.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckIfFeaturesAvailableForStoreViewGONEViewVISIBLE);
            // Passing the model's adapter replaces any previous one; a null adapter leaves the
            // list empty.
            this.recyclerViewStoreFeatures.setAdapter(viewModelFeaturesListAdapter);
            this.recyclerViewStoreOpeningHours.setAdapter(viewModelOpeningHoursListAdapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeMemoTextView, viewModelGetMemoText);
            // The visibility comes straight from the model as an int, so it must be one of the
            // View visibility constants.
            this.storeMemoTextView.setVisibility(viewModelMemoTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfSeats, viewModelGetNumberOfSeats);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParkingLot, viewModelGetNumberOfCarParks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, viewModelGetPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreLocation, viewModelGetStoreAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, viewModelGetStoreName);
            // The store name is written to both the title and the body text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreNameTitle, viewModelGetStoreName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
