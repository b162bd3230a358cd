/*
 * Binds a store-chooser screen's views to ten LiveData values held by a StoreChooserViewModel, and
 * sends checkbox, text and card-click events back into that view model. A change to one LiveData
 * reaches onFieldChange, which sets one bit in mDirtyFlags. Setting the view model sets bit 0x400,
 * and invalidateAll sets 0x800. executeBindings later takes and clears those bits under the object
 * lock, rereads only the values whose bits are set, moves their observers to the current LiveData
 * objects and writes the results to the views. The click and inverse listeners read
 * mStoreChooserViewModel when they fire, and they do nothing while it is null.
 */
package com.talraVel.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.talraVel.BR;
import com.talraVel.R;
import com.talraVel.ui.store.StoreChooserViewModel;

/**
 * Implements the click Listener interface so that the two OnClickListener instances built in the
 * constructor can pass their source id back to _internalCallbackOnClick, which picks the action by
 * that id.
 */
public class FragmentStoreChooserBindingImpl extends FragmentStoreChooserBinding implements com.talraVel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Stays null because the layout has no included binding layouts for mapBindings to
        // resolve.
        sIncludes = null;
        // Lists views that have an id but no bound expression, each mapped to its slot in the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 to 26 hold views found only by id. Slots 0 to 13 are the tagged views this
        // class binds. A new id-only view therefore needs the next free slot and a larger count in
        // the public constructor's mapBindings call.
        sViewsWithIds.put(R.id.scroll_view, 14);
        sViewsWithIds.put(R.id.title_heading, 15);
        sViewsWithIds.put(R.id.heading_text_view, 16);
        sViewsWithIds.put(R.id.heading_text_under_line_view, 17);
        sViewsWithIds.put(R.id.where_text_view, 18);
        sViewsWithIds.put(R.id.select_store_card_view, 19);
        sViewsWithIds.put(R.id.separator_view, 20);
        sViewsWithIds.put(R.id.when_text_view, 21);
        sViewsWithIds.put(R.id.breakfast_menu_availability_status_layout, 22);
        sViewsWithIds.put(R.id.breakfast_menu_text_view, 23);
        sViewsWithIds.put(R.id.day_menu_availability_status_layout, 24);
        sViewsWithIds.put(R.id.day_menu_text_view, 25);
        sViewsWithIds.put(R.id.drive_through_info_text_view, 26);
    }
    /**
     * Click listener for dayMenuCardView. It reports source id 2 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Click listener for breakfastMenuCardView. It reports source id 1 to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * One bit per input. Bits 0x1 to 0x200 match local field ids 0 to 9, 0x400 marks a new view
     * model and 0x800 a full refresh. The field starts as all ones, but the constructor's
     * invalidateAll narrows it to 0x800 before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStoreChooserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 27 views under root into an array: slots 0 to 13 come from binding tags and 14
        // to 26 from sViewsWithIds. The array is then handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentStoreChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observer slots the base class keeps, matching local field ids 0
        // to 9 in onFieldChange. Each cast takes one slot of the bindings array and passes it to
        // the superclass in its parameter order, so a slot number and its cast type must agree
        // with the layout.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ScrollView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that mapBindings read on the fourteen bound views, slots 0 to 13, once
        // each view has been stored in its field.
        this.breakfastMenuCardView.setTag(null);
        this.breakfastMenuCheckBox.setTag(null);
        this.breakfastMenuImageView.setTag(null);
        this.breakfastMenuTimingTextView.setTag(null);
        this.breakfastMenuUnavailableTextView.setTag(null);
        this.dayMenuCardView.setTag(null);
        this.dayMenuCheckBox.setTag(null);
        this.dayMenuImageView.setTag(null);
        this.dayMenuTimingTextView.setTag(null);
        this.dayMenuUnavailableTextView.setTag(null);
        this.instructionTextView.setTag(null);
        this.parentLayout.setTag(null);
        this.startAnOrderButton.setTag(null);
        this.storeTextView.setTag(null);
        // Links root to this binding so the binding can be found again from the root view.
        setRootTag(root);
        // Source ids 2 and 1 are the values _internalCallbackOnClick switches on. Both listeners
        // must exist before the first pass, because that pass attaches them to the cards.
        mCallback11 = new com.talraVel.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.talraVel.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with only the 0x800 bit set. Every mask in executeBindings
        // contains that bit, so all ten values are read and all listeners attached.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing into them. 0x800 alone already selects every read and
     * write block in executeBindings, because each mask includes it, so any other pending bits add
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is still set, which includes the interval between a
     * change notification and the next executeBindings.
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
     * Accepts only id 18, the same id that setStoreChooserViewModel passes to
     * notifyPropertyChanged. Any other id returns false and leaves the binding untouched. A
     * non-null object of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setStoreChooserViewModel((com.talraVel.ui.store.StoreChooserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreChooserViewModel(@Nullable com.talraVel.ui.store.StoreChooserViewModel StoreChooserViewModel) {
        this.mStoreChooserViewModel = StoreChooserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Called with the local field id under which updateLiveDataRegistration registered a LiveData,
     * and dispatches to that value's helper. A true result makes the base class request a rebind.
     * Unknown ids return false. For example, a change to instructionText arrives as id 1 and sets
     * 0x2, so only the 0xc02 blocks rerun.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStoreChooserViewModelDayMenuTiming((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeStoreChooserViewModelInstructionText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStoreChooserViewModelIsBreakfastMenuAvailableNow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStoreChooserViewModelBreakfastMenuTiming((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onChangeStoreChooserViewModelBottomButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStoreChooserViewModelIsBreakfastMenuSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeStoreChooserViewModelIsDayMenuSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeStoreChooserViewModelIsBottomButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeStoreChooserViewModelIsDayMenuAvailableNow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeStoreChooserViewModelStoreNameText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each helper accepts only BR._all, the field id that a LiveData value change is reported
     * with, and ignores any other id. Field id n sets bit 1 << n: this one, id 0, sets 0x1, and
     * the store-name helper, id 9, sets 0x200.
     */
    private boolean onChangeStoreChooserViewModelDayMenuTiming(androidx.lifecycle.MutableLiveData<android.text.SpannableString> StoreChooserViewModelDayMenuTiming, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreChooserViewModelInstructionText(androidx.lifecycle.MutableLiveData<java.lang.String> StoreChooserViewModelInstructionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the whole breakfast-availability block: checkbox visibility, image, card
     * color and the unavailable label together.
     */
    private boolean onChangeStoreChooserViewModelIsBreakfastMenuAvailableNow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StoreChooserViewModelIsBreakfastMenuAvailableNow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreChooserViewModelBreakfastMenuTiming(androidx.lifecycle.MutableLiveData<android.text.SpannableString> StoreChooserViewModelBreakfastMenuTiming, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreChooserViewModelBottomButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> StoreChooserViewModelBottomButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreChooserViewModelIsBreakfastMenuSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StoreChooserViewModelIsBreakfastMenuSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreChooserViewModelIsDayMenuSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StoreChooserViewModelIsDayMenuSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 recomputes the button's enabled state, end drawable and text color as one group.
     * The button's label uses a separate bit, 0x10.
     */
    private boolean onChangeStoreChooserViewModelIsBottomButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StoreChooserViewModelIsBottomButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreChooserViewModelIsDayMenuAvailableNow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StoreChooserViewModelIsDayMenuAvailableNow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds the 0xe00 mask. That mask also reruns the null check that picks the
     * select_store fallback.
     */
    private boolean onChangeStoreChooserViewModelStoreNameText(androidx.lifecycle.MutableLiveData<java.lang.String> StoreChooserViewModelStoreNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A change that arrives while this pass
        // runs sets fresh bits and requests another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setStoreChooserViewModel cannot swap the
        // object partway through the pass.
        StoreChooserViewModel storeChooserViewModel = mStoreChooserViewModel;
        // These defaults stand when the view model or a LiveData is null: null text, false
        // booleans, null drawables, 0 colors and 0 visibility, which equals View.VISIBLE.
        SpannableString dayMenuTimingValue = null;
        String instructionTextValue = null;
        int breakfastMenuCheckBoxVisibility = 0;
        Drawable breakfastMenuImageDrawable = null;
        int breakfastMenuCardColor = 0;
        int breakfastMenuUnavailableVisibility = 0;
        SpannableString breakfastMenuTimingValue = null;
        String bottomButtonTextValue = null;
        boolean breakfastMenuSelectedValue = false;
        boolean dayMenuSelectedValue = false;
        boolean bottomButtonEnabledValue = false;
        Drawable startAnOrderButtonDrawableEnd = null;
        int startAnOrderButtonTextColor = 0;
        boolean dayMenuAvailableNowValue = false;
        int dayMenuCardColor = 0;
        int dayMenuCheckBoxVisibility = 0;
        int dayMenuUnavailableVisibility = 0;
        String storeNameTextValue = null;
        boolean storeNameTextIsNull = false;

        // 0xfff covers every input bit. A pass with none of them set skips all reads and
        // computations below.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Mask 0xc01 is the full refresh (0x800) plus the view model (0x400) plus this value's
            // bit (0x1). Each read block below follows the same pattern with its own bit, for
            // example 0xc02 for instructionText.
            if ((dirtyFlags & 0xc01L) != 0) {
                // read StoreChooserViewModel.dayMenuTiming
                MutableLiveData<SpannableString> dayMenuTiming = null;
                if (storeChooserViewModel != null) {
                    dayMenuTiming = storeChooserViewModel.getDayMenuTiming();
                }
                // Moves observer slot 0 to the LiveData the view model returns now, or releases
                // the slot when that is null, so onFieldChange case 0 always follows the current
                // object.
                updateLiveDataRegistration(0, dayMenuTiming);

                if (dayMenuTiming != null) {
                    dayMenuTimingValue = dayMenuTiming.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                // read StoreChooserViewModel.instructionText
                MutableLiveData<String> instructionText = null;
                if (storeChooserViewModel != null) {
                    instructionText = storeChooserViewModel.getInstructionText();
                }
                updateLiveDataRegistration(1, instructionText);

                if (instructionText != null) {
                    instructionTextValue = instructionText.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                // read StoreChooserViewModel.isBreakfastMenuAvailableNow
                MutableLiveData<Boolean> breakfastMenuAvailableNow = null;
                if (storeChooserViewModel != null) {
                    breakfastMenuAvailableNow = storeChooserViewModel.isBreakfastMenuAvailableNow();
                }
                updateLiveDataRegistration(2, breakfastMenuAvailableNow);

                // safeUnbox turns a null Boolean, and a missing LiveData through the null branch,
                // into false, so the breakfast menu shows as unavailable until a true value is
                // set.
                boolean breakfastMenuAvailableNowValue = ViewDataBinding.safeUnbox(breakfastMenuAvailableNow != null
                        ? breakfastMenuAvailableNow.getValue() : null);
                if (breakfastMenuAvailableNowValue) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000L;
                }

                // One boolean drives four view properties. True gives a visible checkbox, the
                // enabled breakfast image, enable_card_color and a hidden unavailable label. False
                // gives the reverse of each.
                breakfastMenuCheckBoxVisibility = breakfastMenuAvailableNowValue ? View.VISIBLE : View.GONE;
                breakfastMenuImageDrawable = getDrawableFromResource(breakfastMenuImageView,
                        breakfastMenuAvailableNowValue ? R.drawable.ic_enabled_menu_breakfast : R.drawable.ic_disabled_menu_breakfast);
                breakfastMenuCardColor = breakfastMenuAvailableNowValue
                        ? getColorFromResource(breakfastMenuCardView, R.color.enable_card_color)
                        : getColorFromResource(breakfastMenuCardView, R.color.store_chooser_disable_color);
                breakfastMenuUnavailableVisibility = breakfastMenuAvailableNowValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                // read StoreChooserViewModel.breakfastMenuTiming
                MutableLiveData<SpannableString> breakfastMenuTiming = null;
                if (storeChooserViewModel != null) {
                    breakfastMenuTiming = storeChooserViewModel.getBreakfastMenuTiming();
                }
                updateLiveDataRegistration(3, breakfastMenuTiming);

                if (breakfastMenuTiming != null) {
                    breakfastMenuTimingValue = breakfastMenuTiming.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                // read StoreChooserViewModel.bottomButtonText
                MutableLiveData<String> bottomButtonText = null;
                if (storeChooserViewModel != null) {
                    bottomButtonText = storeChooserViewModel.getBottomButtonText();
                }
                updateLiveDataRegistration(4, bottomButtonText);

                if (bottomButtonText != null) {
                    bottomButtonTextValue = bottomButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                // read StoreChooserViewModel.isBreakfastMenuSelected
                MutableLiveData<Boolean> breakfastMenuSelected = null;
                if (storeChooserViewModel != null) {
                    breakfastMenuSelected = storeChooserViewModel.isBreakfastMenuSelected();
                }
                updateLiveDataRegistration(5, breakfastMenuSelected);

                // A null LiveData or null value leaves the checkbox unchecked.
                breakfastMenuSelectedValue = ViewDataBinding.safeUnbox(breakfastMenuSelected != null
                        ? breakfastMenuSelected.getValue() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                // read StoreChooserViewModel.isDayMenuSelected
                MutableLiveData<Boolean> dayMenuSelected = null;
                if (storeChooserViewModel != null) {
                    dayMenuSelected = storeChooserViewModel.isDayMenuSelected();
                }
                updateLiveDataRegistration(6, dayMenuSelected);

                dayMenuSelectedValue = ViewDataBinding.safeUnbox(dayMenuSelected != null
                        ? dayMenuSelected.getValue() : null);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                // read StoreChooserViewModel.isBottomButtonEnabled
                MutableLiveData<Boolean> bottomButtonEnabled = null;
                if (storeChooserViewModel != null) {
                    bottomButtonEnabled = storeChooserViewModel.isBottomButtonEnabled();
                }
                updateLiveDataRegistration(7, bottomButtonEnabled);

                // False, including null, gives the empty end drawable and the disabled text color.
                // True gives the right-arrow drawable and the enabled color.
                bottomButtonEnabledValue = ViewDataBinding.safeUnbox(bottomButtonEnabled != null
                        ? bottomButtonEnabled.getValue() : null);
                if (bottomButtonEnabledValue) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                }

                startAnOrderButtonDrawableEnd = getDrawableFromResource(startAnOrderButton,
                        bottomButtonEnabledValue ? R.drawable.ic_arrow_right_start_order_button : R.drawable.empty);
                startAnOrderButtonTextColor = bottomButtonEnabledValue
                        ? getColorFromResource(startAnOrderButton, R.color.start_an_order_button_enabled_text_color)
                        : getColorFromResource(startAnOrderButton, R.color.start_an_order_button_disabled_text_color);
            }
            // Mask 0xd00 is 0x800 plus 0x400 plus the day-availability bit 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {
                // read StoreChooserViewModel.isDayMenuAvailableNow
                MutableLiveData<Boolean> dayMenuAvailableNow = null;
                if (storeChooserViewModel != null) {
                    dayMenuAvailableNow = storeChooserViewModel.isDayMenuAvailableNow();
                }
                updateLiveDataRegistration(8, dayMenuAvailableNow);

                dayMenuAvailableNowValue = ViewDataBinding.safeUnbox(dayMenuAvailableNow != null
                        ? dayMenuAvailableNow.getValue() : null);
                if (dayMenuAvailableNowValue) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }

                // Unlike the breakfast block, no drawable is chosen here. The day image receives
                // the same flag through setEnabled further down.
                dayMenuUnavailableVisibility = dayMenuAvailableNowValue ? View.GONE : View.VISIBLE;
                dayMenuCheckBoxVisibility = dayMenuAvailableNowValue ? View.VISIBLE : View.GONE;
                dayMenuCardColor = getColorFromResource(dayMenuCardView,
                        dayMenuAvailableNowValue ? R.color.enable_card_color : R.color.store_chooser_disable_color);
            }
            // Mask 0xe00 is 0x800 plus 0x400 plus the store-name bit 0x200.
            if ((dirtyFlags & 0xe00L) != 0) {
                // read StoreChooserViewModel.storeNameText
                MutableLiveData<String> storeNameText = null;
                if (storeChooserViewModel != null) {
                    storeNameText = storeChooserViewModel.getStoreNameText();
                }
                updateLiveDataRegistration(9, storeNameText);

                if (storeNameText != null) {
                    storeNameTextValue = storeNameText.getValue();
                }

                // read (StoreChooserViewModel.storeNameText.getValue()) == (null)
                storeNameTextIsNull = storeNameTextValue == null;
                if (storeNameTextIsNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // without a store name the "select store" prompt is shown instead
        if ((dirtyFlags & 0xe00L) != 0) {
            if (storeNameTextIsNull) {
                // Only null takes the fallback. An empty string is not null and is shown as an
                // empty store name.
                storeNameTextValue = storeTextView.getResources().getString(R.string.select_store);
            }
        }
        // Attaches the listeners only on a pass carrying 0x800, so replacing the view model does
        // not attach them again. They read mStoreChooserViewModel when they fire, so they still
        // reach a newer view model.
        if ((dirtyFlags & 0x800L) != 0) {
            breakfastMenuCardView.setOnClickListener(mCallback10);
            // The null argument installs no plain checked-change listener. The only one left is
            // the inverse listener, which writes isChecked back into isBreakfastMenuSelected; the
            // day checkbox is wired the same way.
            CompoundButtonBindingAdapter.setListeners(breakfastMenuCheckBox, (CompoundButton.OnCheckedChangeListener) null,
                    breakfastMenuCheckBoxandroidCheckedAttrChanged);
            dayMenuCardView.setOnClickListener(mCallback11);
            CompoundButtonBindingAdapter.setListeners(dayMenuCheckBox, (CompoundButton.OnCheckedChangeListener) null,
                    dayMenuCheckBoxandroidCheckedAttrChanged);
            // Adds a text watcher whose only hook is the inverse listener, so every edit of
            // instructionTextView is copied into instructionText. The button below gets the same
            // watcher for bottomButtonText.
            TextViewBindingAdapter.setTextWatcher(instructionTextView, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    instructionTextViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(startAnOrderButton, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    startAnOrderButtonandroidTextAttrChanged);
        }
        // Uses the same 0xc04 mask as the breakfast-availability read, so the four properties are
        // written only with values computed in this pass.
        if ((dirtyFlags & 0xc04L) != 0) {
            breakfastMenuCardView.setCardBackgroundColor(breakfastMenuCardColor);
            breakfastMenuCheckBox.setVisibility(breakfastMenuCheckBoxVisibility);
            ImageViewBindingAdapter.setImageDrawable(breakfastMenuImageView, breakfastMenuImageDrawable);
            breakfastMenuUnavailableTextView.setVisibility(breakfastMenuUnavailableVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // setChecked returns early when the state already matches. That ends the cycle
            // checkbox, inverse listener, LiveData, rebind, checkbox after one round.
            CompoundButtonBindingAdapter.setChecked(breakfastMenuCheckBox, breakfastMenuSelectedValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // an echo from a text watcher does not set the same text again.
            TextViewBindingAdapter.setText(breakfastMenuTimingTextView, breakfastMenuTimingValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            dayMenuCardView.setCardBackgroundColor(dayMenuCardColor);
            dayMenuCheckBox.setVisibility(dayMenuCheckBoxVisibility);
            // Here availability reaches the image as its enabled state, not as a different
            // drawable.
            dayMenuImageView.setEnabled(dayMenuAvailableNowValue);
            dayMenuUnavailableTextView.setVisibility(dayMenuUnavailableVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            CompoundButtonBindingAdapter.setChecked(dayMenuCheckBox, dayMenuSelectedValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(dayMenuTimingTextView, dayMenuTimingValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(instructionTextView, instructionTextValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(startAnOrderButton, startAnOrderButtonDrawableEnd);
            // The enabled state shares bit 0x80 with the drawable and color above. The label has
            // its own bit, so it can change without recomputing these three.
            startAnOrderButton.setEnabled(bottomButtonEnabledValue);
            startAnOrderButton.setTextColor(startAnOrderButtonTextColor);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(startAnOrderButton, bottomButtonTextValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // storeNameTextValue here holds either the LiveData value or the select_store fallback
            // chosen above.
            TextViewBindingAdapter.setText(storeTextView, storeNameTextValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // StoreChooserViewModel
                com.talraVel.ui.store.StoreChooserViewModel StoreChooserViewModel = mStoreChooserViewModel;
                // StoreChooserViewModel != null
                boolean StoreChooserViewModelJavaLangObjectNull = false;



                StoreChooserViewModelJavaLangObjectNull = (StoreChooserViewModel) != (null);
                if (StoreChooserViewModelJavaLangObjectNull) {


                    StoreChooserViewModel.performClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // StoreChooserViewModel
                com.talraVel.ui.store.StoreChooserViewModel StoreChooserViewModel = mStoreChooserViewModel;
                // StoreChooserViewModel != null
                boolean StoreChooserViewModelJavaLangObjectNull = false;



                StoreChooserViewModelJavaLangObjectNull = (StoreChooserViewModel) != (null);
                if (StoreChooserViewModelJavaLangObjectNull) {


                    StoreChooserViewModel.performClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Runs whenever the checkbox state changes, whether from the user or from setChecked during a
     * pass, and writes isChecked into isBreakfastMenuSelected. Nothing is written while the view
     * model or its LiveData is null, and the checkbox keeps the state it was given.
     */
    private androidx.databinding.InverseBindingListener breakfastMenuCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of StoreChooserViewModel.isBreakfastMenuSelected.getValue()
            //         is StoreChooserViewModel.isBreakfastMenuSelected.setValue((java.lang.Boolean) callbackArg_0);
            boolean callbackArg_0 = breakfastMenuCheckBox.isChecked();
            // localize variables for thread safety
            // androidx.lifecycle.MutableLiveData<java.lang.Boolean> StoreChooserViewModel.isBreakfastMenuSelected
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> StoreChooserViewModelIsBreakfastMenuSelected = null;
            // StoreChooserViewModel != null
            boolean StoreChooserViewModelJavaLangObjectNull = false;
            // StoreChooserViewModel.isBreakfastMenuSelected != null
            boolean StoreChooserViewModelIsBreakfastMenuSelectedJavaLangObjectNull = false;
            // StoreChooserViewModel
            com.talraVel.ui.store.StoreChooserViewModel StoreChooserViewModel = mStoreChooserViewModel;



            StoreChooserViewModelJavaLangObjectNull = (StoreChooserViewModel) != (null);
            if (StoreChooserViewModelJavaLangObjectNull) {




                StoreChooserViewModelIsBreakfastMenuSelected = StoreChooserViewModel.isBreakfastMenuSelected();

                StoreChooserViewModelIsBreakfastMenuSelectedJavaLangObjectNull = (StoreChooserViewModelIsBreakfastMenuSelected) != (null);
                if (StoreChooserViewModelIsBreakfastMenuSelectedJavaLangObjectNull) {




                    // The new value comes back through observer slot 5 as bit 0x20. The rebind's
                    // setChecked then finds the state already equal and stops.
                    StoreChooserViewModelIsBreakfastMenuSelected.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Follows the same path as the breakfast listener but writes to isDayMenuSelected, whose
     * change returns on observer slot 6 as bit 0x40.
     */
    private androidx.databinding.InverseBindingListener dayMenuCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of StoreChooserViewModel.isDayMenuSelected.getValue()
            //         is StoreChooserViewModel.isDayMenuSelected.setValue((java.lang.Boolean) callbackArg_0);
            boolean callbackArg_0 = dayMenuCheckBox.isChecked();
            // localize variables for thread safety
            // androidx.lifecycle.MutableLiveData<java.lang.Boolean> StoreChooserViewModel.isDayMenuSelected
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> StoreChooserViewModelIsDayMenuSelected = null;
            // StoreChooserViewModel != null
            boolean StoreChooserViewModelJavaLangObjectNull = false;
            // StoreChooserViewModel.isDayMenuSelected != null
            boolean StoreChooserViewModelIsDayMenuSelectedJavaLangObjectNull = false;
            // StoreChooserViewModel
            com.talraVel.ui.store.StoreChooserViewModel StoreChooserViewModel = mStoreChooserViewModel;



            StoreChooserViewModelJavaLangObjectNull = (StoreChooserViewModel) != (null);
            if (StoreChooserViewModelJavaLangObjectNull) {




                StoreChooserViewModelIsDayMenuSelected = StoreChooserViewModel.isDayMenuSelected();

                StoreChooserViewModelIsDayMenuSelectedJavaLangObjectNull = (StoreChooserViewModelIsDayMenuSelected) != (null);
                if (StoreChooserViewModelIsDayMenuSelectedJavaLangObjectNull) {




                    StoreChooserViewModelIsDayMenuSelected.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Called by the text watcher after each change to instructionTextView. getTextString reads the
     * view's current text as a String before it is stored.
     */
    private androidx.databinding.InverseBindingListener instructionTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of StoreChooserViewModel.instructionText.getValue()
            //         is StoreChooserViewModel.instructionText.setValue((java.lang.String) callbackArg_0);
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(instructionTextView);
            // localize variables for thread safety
            // StoreChooserViewModel
            com.talraVel.ui.store.StoreChooserViewModel StoreChooserViewModel = mStoreChooserViewModel;
            // StoreChooserViewModel != null
            boolean StoreChooserViewModelJavaLangObjectNull = false;
            // StoreChooserViewModel.instructionText != null
            boolean StoreChooserViewModelInstructionTextJavaLangObjectNull = false;
            // StoreChooserViewModel.instructionText
            androidx.lifecycle.MutableLiveData<java.lang.String> StoreChooserViewModelInstructionText = null;



            StoreChooserViewModelJavaLangObjectNull = (StoreChooserViewModel) != (null);
            if (StoreChooserViewModelJavaLangObjectNull) {




                StoreChooserViewModelInstructionText = StoreChooserViewModel.getInstructionText();

                StoreChooserViewModelInstructionTextJavaLangObjectNull = (StoreChooserViewModelInstructionText) != (null);
                if (StoreChooserViewModelInstructionTextJavaLangObjectNull) {




                    // The write comes back through observer slot 1 as bit 0x2. The rebind's
                    // setText finds the same text and leaves the view as it is.
                    StoreChooserViewModelInstructionText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the button's displayed text into bottomButtonText. When a pass sets new text on the
     * button, the watcher sends that same string back here, and the cycle ends once setText sees
     * the text unchanged.
     */
    private androidx.databinding.InverseBindingListener startAnOrderButtonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of StoreChooserViewModel.bottomButtonText.getValue()
            //         is StoreChooserViewModel.bottomButtonText.setValue((java.lang.String) callbackArg_0);
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(startAnOrderButton);
            // localize variables for thread safety
            // StoreChooserViewModel != null
            boolean StoreChooserViewModelJavaLangObjectNull = false;
            // StoreChooserViewModel
            com.talraVel.ui.store.StoreChooserViewModel StoreChooserViewModel = mStoreChooserViewModel;
            // StoreChooserViewModel.bottomButtonText != null
            boolean StoreChooserViewModelBottomButtonTextJavaLangObjectNull = false;
            // StoreChooserViewModel.bottomButtonText
            androidx.lifecycle.MutableLiveData<java.lang.String> StoreChooserViewModelBottomButtonText = null;



            StoreChooserViewModelJavaLangObjectNull = (StoreChooserViewModel) != (null);
            if (StoreChooserViewModelJavaLangObjectNull) {




                StoreChooserViewModelBottomButtonText = StoreChooserViewModel.getBottomButtonText();

                StoreChooserViewModelBottomButtonTextJavaLangObjectNull = (StoreChooserViewModelBottomButtonText) != (null);
                if (StoreChooserViewModelBottomButtonTextJavaLangObjectNull) {




                    // Skipped, like the other inverse writes, when the view model or its LiveData
                    // is null, so the button text may then differ from the stored value.
                    StoreChooserViewModelBottomButtonText.setValue(callbackArg_0);
                }
            }
        }
    };
}
