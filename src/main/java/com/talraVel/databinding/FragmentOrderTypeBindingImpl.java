/*
 * Binds the order-type screen. An order-type view model supplies isOrderPickupUI and
 * isOrderTakeOutUI LiveData, and a store view model supplies service availability; together they
 * drive the meal title text and four included layouts. Setters and LiveData callbacks OR low bits
 * into mDirtyFlags under the object lock and request a rebind. executeBindings then snapshots and
 * clears those bits, expands them into local branch bits for each true/false choice, computes
 * texts, icons and disabled states, and pushes them into the included bindings before running
 * theirs. The constructor calls invalidateAll, whose flag 0x100 forces the first full pass.
 */
package com.talraVel.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.talraVel.R;

/**
 * Fills the superclass's view and include fields from an eight-slot binding array, and keeps the
 * two unnamed containers itself.
 */
public class FragmentOrderTypeBindingImpl extends FragmentOrderTypeBinding {

    /**
     * Tells mapBindings which of the eight binding slots hold included layouts instead of plain
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 contains three includes, which go into slots 4, 5 and 6; slots 5 and
        // 6 use the same row layout, so they are two instances of one binding class.
        sIncludes.setIncludes(1, 
            new String[] {"include_text_n_arrow_layout", "include_text_image_arrow_row", "include_text_image_arrow_row"},
            new int[] {4, 5, 6},
            new int[] {com.talraVel.R.layout.include_text_n_arrow_layout,
                com.talraVel.R.layout.include_text_image_arrow_row,
                com.talraVel.R.layout.include_text_image_arrow_row});
        // The view in slot 3 contains the store-info include, which goes into slot 7.
        sIncludes.setIncludes(3, 
            new String[] {"include_store_info_layout"},
            new int[] {7},
            new int[] {com.talraVel.R.layout.include_store_info_layout});
        // Null means no view is found by id alone; every slot is filled from layout tags and the
        // includes above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Container of the store-info include, kept so its layout tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks the inflated tree and returns an eight-element array, indexed as laid out
     * in sIncludes.
     */
    public FragmentOrderTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOrderTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, ids 0 to 5, which onFieldChange
        // dispatches. The casts follow the superclass constructor's parameter order, so slot
        // indices and parameter positions must be kept in step.
        super(bindingComponent, root, 6
            , (com.talraVel.databinding.IncludeTextImageArrowRowBinding) bindings[5]
            , (com.talraVel.databinding.IncludeStoreInfoLayoutBinding) bindings[7]
            , (com.talraVel.databinding.IncludeTextNArrowLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.talraVel.databinding.IncludeTextImageArrowRowBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // mapBindings located these views by their layout tags; clearing the tags leaves them as
        // plain views once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.pickupTypeTopLayoutRl.setTag(null);
        this.selectMealTypeTitleTv.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Schedules the first pass; without it nothing is drawn until some variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every base mask tested in executeBindings (0x1e2,
                // 0x1a2, 0x1c2, 0x1a0, 0x140, 0x100) contains 0x100, so this one bit recomputes
                // every value and also applies the constant bindings.
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own dirty flags, so each must be invalidated on its
        // own.
        moreAboutIncludeLayout.invalidateAll();
        eatInIncludeLayout.invalidateAll();
        takeOutInclude.invalidateAll();
        includeStoreInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending here, because executeBindings runs the includes'
        // bindings too.
        if (moreAboutIncludeLayout.hasPendingBindings()) {
            return true;
        }
        if (eatInIncludeLayout.hasPendingBindings()) {
            return true;
        }
        if (takeOutInclude.hasPendingBindings()) {
            return true;
        }
        if (includeStoreInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 19 or 23, so a caller can tell the variable does not
        // belong to this layout; a value of the wrong type fails the cast.
        boolean variableSet = true;
        // 19: storeViewModel, 23: viewModel
        if (19 == variableId) {
            setStoreViewModel((com.talraVel.ui.store.StoreViewModel) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.talraVel.ui.orderType.OrderTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreViewModel(@Nullable com.talraVel.ui.store.StoreViewModel StoreViewModel) {
        this.mStoreViewModel = StoreViewModel;
        synchronized(this) {
            // Bit 0x40 falls in masks 0x1e2, 0x1c2 and 0x140. A new store model therefore re-reads
            // service availability and is handed to the store-info include.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's bindable property 19; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talraVel.ui.orderType.OrderTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 falls in every view-model mask (0x1e2, 0x1a2, 0x1c2, 0x1a0), so a new
            // order-type model re-reads both LiveData values and re-registers them.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every include, so LiveData observed inside them follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        moreAboutIncludeLayout.setLifecycleOwner(lifecycleOwner);
        eatInIncludeLayout.setLifecycleOwner(lifecycleOwner);
        takeOutInclude.setLifecycleOwner(lifecycleOwner);
        includeStoreInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 5 are the two LiveData registered in executeBindings; ids 0, 2, 3 and 4 are
        // the included bindings. Returning true means a dirty bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeTakeOutInclude((com.talraVel.databinding.IncludeTextImageArrowRowBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsOrderPickupUI((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIncludeStoreInfoLayout((com.talraVel.databinding.IncludeStoreInfoLayoutBinding) object, fieldId);
            case 3 :
                return onChangeEatInIncludeLayout((com.talraVel.databinding.IncludeTextImageArrowRowBinding) object, fieldId);
            case 4 :
                return onChangeMoreAboutIncludeLayout((com.talraVel.databinding.IncludeTextNArrowLayoutBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsOrderTakeOutUI((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTakeOutInclude(com.talraVel.databinding.IncludeTextImageArrowRowBinding TakeOutInclude, int fieldId) {
        // fieldId 0 means the whole object changed; a change to any single property id is ignored
        // here and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOrderPickupUI(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOrderPickupUI, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in masks 0x1e2, 0x1a2 and 0x1c2, so a pickup-mode change
                    // recomputes the titles, the icons and the eat-in row state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStoreInfoLayout(com.talraVel.databinding.IncludeStoreInfoLayoutBinding IncludeStoreInfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEatInIncludeLayout(com.talraVel.databinding.IncludeTextImageArrowRowBinding EatInIncludeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreAboutIncludeLayout(com.talraVel.databinding.IncludeTextNArrowLayoutBinding MoreAboutIncludeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOrderTakeOutUI(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOrderTakeOutUI, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 is in masks 0x1e2, 0x1a2 and 0x1a0, so a take-out change recomputes
                    // the titles and both row icons.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The models are copied once so the whole pass works on one consistent pair, even if a
        // setter runs meanwhile.
        com.talraVel.ui.store.StoreViewModel StoreViewModel = mStoreViewModel;
        com.talraVel.ui.orderType.OrderTypeViewModel ViewModel = mViewModel;
        // 0x1e2 covers the first-pass bit, both view models and both LiveData. Only the
        // included-layout bits 0x1, 0x4, 0x8 and 0x10 skip this block.
        long dirtyFlagsMeal = dirtyFlags & 0x1e2L;
        boolean viewModelIsOrderPickupUI;
        MutableLiveData<Boolean> viewModelIsOrderTakeOutUI;
        Boolean viewModelIsOrderTakeOutUIValue;
        boolean viewModelIsOrderTakeOutUIBoolean;
        Drawable eatInOrTakeOutIcon;
        if (dirtyFlagsMeal != 0) {
            MutableLiveData<Boolean> viewModelOrderPickupUI;
            if (ViewModel != null) {
                // read ViewModel.isOrderPickupUI()
                viewModelOrderPickupUI = ViewModel.isOrderPickupUI();
            } else {
                viewModelOrderPickupUI = null;
            }
            // Re-attaches local field 1 to whatever LiveData the current model returns, so its
            // later changes come back through onFieldChange with id 1.
            updateLiveDataRegistration(1, viewModelOrderPickupUI);
            // read ViewModel.isOrderPickupUI().getValue()
            viewModelIsOrderPickupUI = ViewDataBinding.safeUnbox(viewModelOrderPickupUI != null ? viewModelOrderPickupUI.getValue() : null);

            // Expands the pickup value into branch bits that exist only in this local copy: 0x4000
            // and 0x40000 when it is true, 0x2000 and 0x20000 when it is false. Later sections
            // test these bits to decide which values to read.
            if (dirtyFlagsMeal != 0) {
                    if (viewModelIsOrderPickupUI) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
            }
            // 0x1a2 leaves out the store model bit, so a store-only change does not set these
            // title and icon branch bits.
            if ((dirtyFlags & 0x1a2L) != 0) {
                    if (viewModelIsOrderPickupUI) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
            }
            // 0x1c2 leaves out the take-out bit; these branch bits govern only the eat-in row's
            // disabled state and description.
            if ((dirtyFlags & 0x1c2L) != 0) {
                    if (viewModelIsOrderPickupUI) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
            }

            // Take-out is read only when the first-pass bit, the view model or take-out itself
            // changed.
            long dirtyFlagsTakeOut = dirtyFlags & 0x1a0L;
            if (dirtyFlagsTakeOut != 0) {
                if (ViewModel != null) {
                    // read ViewModel.isOrderTakeOutUI()
                    viewModelIsOrderTakeOutUI = ViewModel.isOrderTakeOutUI();
                } else {
                    viewModelIsOrderTakeOutUI = null;
                }
                // Attaches local field 5 to the current take-out LiveData, matching case 5 of
                // onFieldChange.
                updateLiveDataRegistration(5, viewModelIsOrderTakeOutUI);
                // read ViewModel.isOrderTakeOutUI().getValue()
                if (viewModelIsOrderTakeOutUI != null) {
                    viewModelIsOrderTakeOutUIValue = viewModelIsOrderTakeOutUI.getValue();
                } else {
                    viewModelIsOrderTakeOutUIValue = null;
                }
                // safeUnbox turns null into false, so a missing model or unset value counts as not
                // take-out.
                viewModelIsOrderTakeOutUIBoolean = ViewDataBinding.safeUnbox(viewModelIsOrderTakeOutUIValue);

                // Sets 0x400 or 0x200 for take-out true or false. The checks that follow combine
                // it with earlier pickup bits: for example, 0x20000000 (pickup false) plus
                // take-out true adds 0x10000.
                if (dirtyFlagsTakeOut != 0) {
                        if (viewModelIsOrderTakeOutUIBoolean) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                }
                // Worked example of a first pass with pickup false and take-out true. The flags
                // gain 0x2000, 0x20000, 0x200000, 0x800000, 0x20000000 and 0x8000000000 above,
                // then 0x10000, 0x10000000, 0x400000000, 0x1000000000, 0x40000000000 and
                // 0x100000000000 here.
                if ((dirtyFlags & 0x20000000L) != 0) {
                        if (viewModelIsOrderTakeOutUIBoolean) {
                            dirtyFlags |= 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x8000L;
                        }
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                        if (viewModelIsOrderTakeOutUIBoolean) {
                            dirtyFlags |= 0x10000000L;
                        }
                        else {
                            dirtyFlags |= 0x8000000L;
                        }
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                        if (viewModelIsOrderTakeOutUIBoolean) {
                            dirtyFlags |= 0x400000000L;
                        }
                        else {
                            dirtyFlags |= 0x200000000L;
                        }
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                        if (viewModelIsOrderTakeOutUIBoolean) {
                            dirtyFlags |= 0x1000000000L;
                        }
                        else {
                            dirtyFlags |= 0x800000000L;
                        }
                }
                if ((dirtyFlags & 0x800000L) != 0) {
                        if (viewModelIsOrderTakeOutUIBoolean) {
                            dirtyFlags |= 0x40000000000L;
                        }
                        else {
                            dirtyFlags |= 0x20000000000L;
                        }
                }
                if ((dirtyFlags & 0x8000000000L) != 0) {
                        if (viewModelIsOrderTakeOutUIBoolean) {
                            dirtyFlags |= 0x100000000000L;
                        }
                        else {
                            dirtyFlags |= 0x80000000000L;
                        }
                }
                // read ViewModel.isOrderTakeOutUI() ? @drawable/take_out_ic : @drawable/eat_in_ic
                eatInOrTakeOutIcon = getDrawableFromResource(getRoot(),
                        viewModelIsOrderTakeOutUIBoolean ? R.drawable.take_out_ic : R.drawable.eat_in_ic);
            } else {
                // Take-out was not re-read, so the icon stays null; it is applied only under mask
                // 0x1a0, which is unset here.
                viewModelIsOrderTakeOutUI = null;
                eatInOrTakeOutIcon = null;
                viewModelIsOrderTakeOutUIValue = null;
                viewModelIsOrderTakeOutUIBoolean = false;
            }
        } else {
            // Neither LiveData was read; false defaults keep every later branch on its
            // not-selected side.
            viewModelIsOrderTakeOutUI = null;
            eatInOrTakeOutIcon = null;
            viewModelIsOrderTakeOutUIValue = null;
            viewModelIsOrderPickupUI = false;
            viewModelIsOrderTakeOutUIBoolean = false;
        }

        boolean tableServiceDisabled;
        boolean receiveAtCounterDisabled;
        String receiveAtCounterDescription;
        String tableServiceDescription;
        // 0x4004044000 combines the pickup-true branch bits 0x4000, 0x40000, 0x4000000 and
        // 0x4000000000. Store availability is therefore read only while pickup mode is on, and a
        // null store model reads as unavailable.
        if ((dirtyFlags & 0x4004044000L) != 0) {
            if ((dirtyFlags & 0x44000L) != 0) {
                boolean storeViewModelIsTableServiceAvailable;
                if (StoreViewModel != null) {
                    // read StoreViewModel.isTableServiceAvailable()
                    storeViewModelIsTableServiceAvailable = StoreViewModel.isTableServiceAvailable();
                } else {
                    storeViewModelIsTableServiceAvailable = false;
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                        if (storeViewModelIsTableServiceAvailable) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    Resources resources;
                    int descriptionId;
                    // Pickup mode with table service available gives secure_seat_first; otherwise
                    // the text says table service is not available.
                    if (storeViewModelIsTableServiceAvailable) {
                        resources = getRoot().getResources();
                        descriptionId = R.string.secure_seat_first;
                    } else {
                        resources = getRoot().getResources();
                        descriptionId = R.string.table_service_not_available_at_this_time;
                    }
                    tableServiceDescription = resources.getString(descriptionId);
                } else {
                    tableServiceDescription = null;
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    // Becomes the take-out row's disabled state in pickup mode.
                    tableServiceDisabled = !storeViewModelIsTableServiceAvailable;
                } else {
                    tableServiceDisabled = false;
                }
            } else {
                tableServiceDescription = null;
                tableServiceDisabled = false;
            }
            if ((dirtyFlags & 0x4004000000L) != 0) {
                boolean StoreViewModelIsReceiveAtServiceAvailable;
                if (StoreViewModel != null) {
                    // read StoreViewModel.isReceiveAtServiceAvailable()
                    StoreViewModelIsReceiveAtServiceAvailable = StoreViewModel.isReceiveAtServiceAvailable();
                } else {
                    StoreViewModelIsReceiveAtServiceAvailable = false;
                }
                if ((dirtyFlags & 0x4000000000L) != 0) {
                        if (StoreViewModelIsReceiveAtServiceAvailable) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                }
                // In pickup mode the eat-in row is disabled when receive-at-service is
                // unavailable.
                receiveAtCounterDisabled = (dirtyFlags & 0x4000000L) != 0 ? !StoreViewModelIsReceiveAtServiceAvailable : false;
                // A description is shown only when the service is unavailable; an available
                // service leaves the row with no description text.
                receiveAtCounterDescription = (dirtyFlags & 0x4000000000L) != 0 && !StoreViewModelIsReceiveAtServiceAvailable
                        ? getRoot().getResources().getString(R.string.we_donot_support_it) : null;
            } else {
                receiveAtCounterDescription = null;
                receiveAtCounterDisabled = false;
            }
        } else {
            tableServiceDescription = null;
            receiveAtCounterDescription = null;
            tableServiceDisabled = false;
            receiveAtCounterDisabled = false;
        }

        String eatInTitleName;
        String selectMealTitle;
        Drawable takeOutDrawable;
        String takeOutTitleName;
        // 0x8020a22000 combines the pickup-false branch bits, so these take-out texts and the icon
        // are computed only when pickup mode is off.
        if ((dirtyFlags & 0x8020a22000L) != 0) {
            if (ViewModel != null) {
                // read ViewModel.isOrderTakeOutUI()
                viewModelIsOrderTakeOutUI = ViewModel.isOrderTakeOutUI();
            }
            // If the model is null, this keeps the LiveData read earlier (or null) and
            // re-registers field 5 with it.
            updateLiveDataRegistration(5, viewModelIsOrderTakeOutUI);
            // read ViewModel.isOrderTakeOutUI().getValue()
            viewModelIsOrderTakeOutUIBoolean = ViewDataBinding.safeUnbox(viewModelIsOrderTakeOutUI != null ? viewModelIsOrderTakeOutUI.getValue() : viewModelIsOrderTakeOutUIValue);

            // Repeats the take-out branch bits with the freshly read value, so the checks below
            // agree with it.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelIsOrderTakeOutUIBoolean) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                    if (viewModelIsOrderTakeOutUIBoolean) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                    if (viewModelIsOrderTakeOutUIBoolean) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                    if (viewModelIsOrderTakeOutUIBoolean) {
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L;
                    }
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                    if (viewModelIsOrderTakeOutUIBoolean) {
                        dirtyFlags |= 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000L;
                    }
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                    if (viewModelIsOrderTakeOutUIBoolean) {
                        dirtyFlags |= 0x40000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000000L;
                    }
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                    if (viewModelIsOrderTakeOutUIBoolean) {
                        dirtyFlags |= 0x100000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000L;
                    }
            }

            // read ViewModel.isOrderTakeOutUI() ? counter_pick_up_ : eat_in
            if ((dirtyFlags & 0x20000000L) != 0) {
                // With pickup false, take-out true gives counter_pick_up_, the take_out title,
                // ic_curbside_pickup and curb_side_pick_up. Take-out false gives eat_in,
                // meal_select_title, take_out_ic and take_out.
                Resources resources = getRoot().getResources();
                eatInTitleName = viewModelIsOrderTakeOutUIBoolean ? resources.getString(R.string.counter_pick_up_) : resources.getString(R.string.eat_in);
            } else {
                eatInTitleName = null;
            }
            // read ViewModel.isOrderTakeOutUI() ? take_out : meal_select_title
            selectMealTitle = (dirtyFlags & 0x200000L) != 0
                    ? viewModelIsOrderTakeOutUIBoolean ? selectMealTypeTitleTv.getResources().getString(R.string.take_out)
                    : selectMealTypeTitleTv.getResources().getString(R.string.meal_select_title) : null;
            // read ViewModel.isOrderTakeOutUI() ? @drawable/ic_curbside_pickup : @drawable/take_out_ic
            takeOutDrawable = (dirtyFlags & 0x800000L) != 0
                    ? getDrawableFromResource(getRoot(),
                    viewModelIsOrderTakeOutUIBoolean ? R.drawable.ic_curbside_pickup : R.drawable.take_out_ic) : null;
            // read ViewModel.isOrderTakeOutUI() ? curb_side_pick_up : take_out
            takeOutTitleName = (dirtyFlags & 0x8000000000L) != 0
                    ? viewModelIsOrderTakeOutUIBoolean ? getRoot().getResources().getString(R.string.curb_side_pick_up)
                    : getRoot().getResources().getString(R.string.take_out) : null;
        } else {
            takeOutTitleName = null;
            eatInTitleName = null;
            selectMealTitle = null;
            takeOutDrawable = null;
        }

        // In pickup mode the pickup-false bits were never set, so the four values above are null.
        // They are replaced here with eat_in, table_service_ic, receive_at_counter_ and
        // delivery_to_your_table.
        if ((dirtyFlags & 0x1a2L) != 0) {
            if (viewModelIsOrderPickupUI) {
                selectMealTitle = selectMealTypeTitleTv.getResources().getString(R.string.eat_in);
            }
            if (viewModelIsOrderPickupUI) {
                takeOutDrawable = getDrawableFromResource(getRoot(), R.drawable.table_service_ic);
            }
            if (viewModelIsOrderPickupUI) {
                eatInTitleName = getRoot().getResources().getString(R.string.receive_at_counter_);
            }
            if (viewModelIsOrderPickupUI) {
                takeOutTitleName = getRoot().getResources().getString(R.string.delivery_to_your_table);
            }
        } else {
            takeOutTitleName = null;
            eatInTitleName = null;
            selectMealTitle = null;
            takeOutDrawable = null;
        }
        // Outside pickup mode the eat-in row is always enabled and has no description, whatever
        // the store reports.
        if ((dirtyFlags & 0x1c2L) != 0) {
            if (!viewModelIsOrderPickupUI) {
                receiveAtCounterDisabled = false;
            }
            if (!viewModelIsOrderPickupUI) {
                receiveAtCounterDescription = null;
            }
        } else {
            receiveAtCounterDescription = null;
            receiveAtCounterDisabled = false;
        }

        boolean curbSideDisabled;
        String curbSideDescription;
        // 0x400000000 (pickup false, take-out false) and 0x10000000 (pickup false, take-out true)
        // both need curbside availability; a null store model reads as unavailable.
        if ((dirtyFlags & 0x410000000L) != 0) {
            boolean storeViewModelIsCurbSideServiceAvailable;
            if (StoreViewModel != null) {
                // read StoreViewModel.isCurbSideServiceAvailable()
                storeViewModelIsCurbSideServiceAvailable = StoreViewModel.isCurbSideServiceAvailable();
            } else {
                storeViewModelIsCurbSideServiceAvailable = false;
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                    if (storeViewModelIsCurbSideServiceAvailable) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
            }
            // Disabled only on the take-out-true branch, when curbside is unavailable.
            curbSideDisabled = (dirtyFlags & 0x10000000L) != 0 ? !storeViewModelIsCurbSideServiceAvailable : false;
            if ((dirtyFlags & 0x400000000L) != 0) {
                if (storeViewModelIsCurbSideServiceAvailable) {
                    // Curbside available gives its description; unavailable gives
                    // we_donot_support_it.
                    curbSideDescription = getRoot().getResources().getString(R.string.curb_side_pick_up_desc);
                } else {
                    curbSideDescription = getRoot().getResources().getString(R.string.we_donot_support_it);
                }
            } else {
                curbSideDescription = null;
            }
        } else {
            curbSideDescription = null;
            curbSideDisabled = false;
        }
        // Keeps the disabled state only when pickup is off and take-out is on; every other case
        // enables the row.
        if ((dirtyFlags & 0x20000L) == 0 || !viewModelIsOrderTakeOutUIBoolean) {
            curbSideDisabled = false;
        }
        // Pickup off and take-out off replaces the description with drive_through_not_supported.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (!viewModelIsOrderTakeOutUIBoolean) {
                curbSideDescription = getRoot().getResources().getString(R.string.drive_through_not_supported);
            }
        } else {
            curbSideDescription = null;
        }

        // the take-out row shows table service in pickup mode, curbside/drive-through otherwise
        long dirtyFlagsTakeOutRow = dirtyFlags & 0x1e2L;
        String takeOutDescription;
        if (dirtyFlagsTakeOutRow != 0) {
            // Example: in pickup mode with table service unavailable, the row shows the
            // not-available text and is disabled. With pickup off and curbside available, it shows
            // curb_side_pick_up_desc and is enabled.
            takeOutDescription = viewModelIsOrderPickupUI ? tableServiceDescription : curbSideDescription;
            if (viewModelIsOrderPickupUI) {
                curbSideDisabled = tableServiceDisabled;
            }
        } else {
            takeOutDescription = null;
            curbSideDisabled = false;
        }

        // Each view is written only when a bit in the mask of its inputs is set, so unrelated
        // changes leave it untouched.
        if ((dirtyFlags & 0x1a0L) != 0) {
            eatInIncludeLayout.setImageDrawable(eatInOrTakeOutIcon);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {
            eatInIncludeLayout.setIsDisabled(receiveAtCounterDisabled);
            eatInIncludeLayout.setTitleDescription(receiveAtCounterDescription);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {
            eatInIncludeLayout.setTitleName(eatInTitleName);
            TextViewBindingAdapter.setText(selectMealTypeTitleTv, selectMealTitle);
            takeOutInclude.setImageDrawable(takeOutDrawable);
            takeOutInclude.setTitleName(takeOutTitleName);
        }
        // Values that never change are applied only on the invalidateAll pass.
        if ((dirtyFlags & 0x100L) != 0) {
            includeStoreInfoLayout.setIsHideMap(true);
            includeStoreInfoLayout.setIsWhiteColor(true);
            // read Root.getResources().getString(R.string.more_about_slect_meal)
            moreAboutIncludeLayout.setTitleName(getRoot().getResources().getString(R.string.more_about_slect_meal));
        }
        // Bit 0x40 or the first-pass bit hands the current store model, possibly null, to the
        // store-info include.
        if ((dirtyFlags & 0x140L) != 0) {
            includeStoreInfoLayout.setStoreViewModel(StoreViewModel);
        }
        if (dirtyFlagsTakeOutRow != 0) {
            takeOutInclude.setIsDisabled(curbSideDisabled);
            takeOutInclude.setTitleDescription(takeOutDescription);
        }
        // Runs the includes' own pending bindings in this same pass, so the values set above reach
        // their views without waiting for another frame.
        executeBindingsOn(moreAboutIncludeLayout);
        executeBindingsOn(eatInIncludeLayout);
        executeBindingsOn(takeOutInclude);
        executeBindingsOn(includeStoreInfoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): takeOutInclude
        flag 1 (0x2L): viewModel.isOrderPickupUI
        flag 2 (0x4L): includeStoreInfoLayout
        flag 3 (0x8L): eatInIncludeLayout
        flag 4 (0x10L): moreAboutIncludeLayout
        flag 5 (0x20L): viewModel.isOrderTakeOutUI
        flag 6 (0x40L): storeViewModel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
