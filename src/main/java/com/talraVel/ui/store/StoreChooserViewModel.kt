/*
 * Drives a store and menu chooser screen: for the selected store, it works out from today's
 * opening hours whether the breakfast and day menus are open now. It exposes LiveData for the card
 * timings, selection flags, an instruction line and the bottom button. setSelectedStore saves the
 * store and reruns initValues, which resets every binding, recomputes availability, preselects a
 * menu when only one is open, and then sets the button. Card clicks arrive through performClick,
 * and initCart passes the chosen store and menu type to the shared Cart.
 */
package com.talraVel.ui.store

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.talraVel.Cart.Cart
import com.talraVel.R
import com.talraVel.ui.base.BaseViewModel
import com.talraVel.ui.utils.Utils
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.MenuType
import com.dorreria.orderandpay.sdk.stores.models.MenuHours
import com.dorreria.orderandpay.sdk.stores.models.Store

class StoreChooserViewModel : BaseViewModel() {

    /**
     * A null store keeps every binding at its reset value and leaves the button on the
     * select-store text.
     */
    private val mSelectedStore = MutableLiveData<Store?>()
    private val mSelectedMenuType = MutableLiveData<MenuType?>()

    //UI Data Binding
    val storeNameText = MutableLiveData<String?>()
    val isBreakfastMenuAvailableNow = MutableLiveData<Boolean?>()
    val isBreakfastMenuSelected = MutableLiveData<Boolean?>()
    val breakfastMenuTiming = MutableLiveData<SpannableString?>()
    val isDayMenuAvailableNow = MutableLiveData<Boolean?>()
    val isDayMenuSelected = MutableLiveData<Boolean?>()
    val dayMenuTiming = MutableLiveData<SpannableString?>()
    val instructionText = MutableLiveData<String?>()
    val bottomButtonText = MutableLiveData<String?>()
    val isBottomButtonEnabled = MutableLiveData<Boolean?>()

    init {
        initValues()
    }

    /**
     * Clicks are dispatched by view id; a card tapped while its menu flag is false or null is
     * ignored, so the selection never points at a closed menu.
     */
    fun performClick(view: View) {
        when (view.id) {
            R.id.breakfast_menu_card_view -> {
                if(isBreakfastMenuAvailableNow.value == true) {
                    setSelectedMenuType(MenuType.BREAKFAST)
                }
            }
            R.id.day_menu_card_view -> {
                if(isDayMenuAvailableNow.value == true) {
                    setSelectedMenuType(MenuType.DAY)
                }
            }

        }
    }

    /**
     * Both selected flags are cleared to null before one is set to true, so at most one card shows
     * as selected; other MenuType values leave both null. The button text is then recomputed
     * because it depends on the selection.
     */
    private fun setSelectedMenuType(selectedMenuType: MenuType?) {
        mSelectedMenuType.value = selectedMenuType
        isBreakfastMenuSelected.value = null
        isDayMenuSelected.value = null
        selectedMenuType?.let {
            when (it) {
                MenuType.BREAKFAST -> {
                    isBreakfastMenuSelected.value = true
                }
                MenuType.DAY -> {
                    isDayMenuSelected.value = true
                }
                else -> {
                }
            }
        }
        setBottomButtonText()
    }

    fun setSelectedStore(selectedStore: Store?) {
        mSelectedStore.value = selectedStore
        initValues()
    }

    private fun initValues() {
        storeNameText.value = null
        setSelectedMenuType(null)
        isBreakfastMenuAvailableNow.value = null
        breakfastMenuTiming.value = null
        // Day availability resets to false while breakfast resets to null; both read as closed
        // through the == true checks.
        isDayMenuAvailableNow.value = false
        dayMenuTiming.value = null
        instructionText.value = null
        // setBottomButtonText only ever sets this to true, so this reset is the only thing that
        // disables the button when the store changes.
        isBottomButtonEnabled.value = null

        mSelectedStore.value?.let {
            storeNameText.value = it.name
            isBreakfastMenuAvailableNow.value = isBreakfastMenuHoursOpen()
            breakfastMenuTiming.value = breakfastMenuTimingSpan
            isDayMenuAvailableNow.value = isDayMenuHoursOpen()
            dayMenuTiming.value = dayMenuTimingSpan

            // The day instruction wins when both menus are open and shows the day start time.
            // Otherwise the breakfast instruction shows the breakfast end time. When neither menu
            // is open, the instruction stays null.
            if(isDayMenuAvailableNow.value == true) {
                instructionText.value = java.lang.String.format(Utils.getString(R.string.day_menu_instruction), startDayMenuBrowsingHours())

            } else if(isBreakfastMenuAvailableNow.value == true) {
                instructionText.value = java.lang.String.format(Utils.getString(R.string.breakfast_menu_instruction), breakfastMenuEndDisplayHrs)
            }

            // With both menus open the user must choose, so nothing is preselected; with exactly
            // one open it is selected automatically. For example, breakfast open and day closed
            // selects BREAKFAST, and the button reads start_an_order.
            if(!isBothMenusAvailable()) {
                when {
                    isDayMenuAvailableNow.value == true -> {
                        setSelectedMenuType(MenuType.DAY)
                    }
                    isBreakfastMenuAvailableNow.value == true -> {
                        setSelectedMenuType(MenuType.BREAKFAST)
                    }
                    else -> {
                        setSelectedMenuType(null)
                    }
                }
            }
        }
        // This runs even with no store, so the button falls back to the select-store text.
        setBottomButtonText()
    }

    private fun setBottomButtonText() {
        // A null store gives the select text. An open store gives start_an_order and enables the
        // button once a menu is selected, and otherwise the select text. A store with no open menu
        // gives store_closed.
        bottomButtonText.value = when {
            mSelectedStore.value == null -> {
                Utils.getString(R.string.select_store_and_pick_up_time)
            }
            isStoreOpen() -> {
                if(mSelectedMenuType.value != null) {
                    isBottomButtonEnabled.value =  true
                    Utils.getString(R.string.start_an_order)
                } else {
                    Utils.getString(R.string.select_store_and_pick_up_time)
                }
            }
            else -> {
                Utils.getString(R.string.store_closed)
            }
        }
    }

    private val breakfastMenuTimingSpan: SpannableString?
        get() = getMenuTiming(Utils.getTodaysOpeningHoursOfStore(mSelectedStore.value)?.breakfastMenuHours)

    private val dayMenuTimingSpan: SpannableString?
        get() = getMenuTiming(Utils.getTodaysOpeningHoursOfStore(mSelectedStore.value)?.dayMenuHours)

    /**
     * Returns null unless the text is non-empty and contains the suffix. The span covers the last
     * suffix-length characters, and its size is an integer resource passed with dip set to true.
     */
    private fun getMenuTiming(menuHours: MenuHours?): SpannableString? {
        var result: SpannableString? = null
        val menuTiming = Utils.getMenuTimingToDisplayWithSuffix(menuHours)
        if (menuTiming.isNotEmpty() && menuTiming.contains(Utils.getString(R.string.menu_timing_suffix))) {
            val menuTimingSpan = SpannableString(menuTiming)
            // Shrink the trailing suffix text
            menuTimingSpan.setSpan(
                AbsoluteSizeSpan(
                    DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getInteger(R.integer.store_hrs_suffix_text_size),
                    true
                ),
                menuTiming.length - Utils.getString(R.string.menu_timing_suffix).length,
                menuTiming.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            result = menuTimingSpan
        }
        return result
    }

    /**
     * Stays empty when there is no store, no hours for today, no breakfast hours or no end time.
     */
    private val breakfastMenuEndDisplayHrs: String
        get() {
            var result = ""
            mSelectedStore.value?.let {
                Utils.getTodaysOpeningHoursOfStore(it)?.let {
                    it.breakfastMenuHours?.let {
                        result = it.endTime?.let {
                            Utils.endTimeFormat(it)
                        }?:""
                    }
                }
            }
            return result
        }

    /**
     * The day start time goes through the same endTimeFormat helper, and the result is empty when
     * any step is missing.
     */
    private fun startDayMenuBrowsingHours(): String {
        var result = ""
        mSelectedStore.value?.let {
            Utils.getTodaysOpeningHoursOfStore(it)?.let {
                it.dayMenuHours?.let {
                    result = it.startTime?.let {
                        Utils.endTimeFormat(it)
                    }?:""
                }
            }
        }
        return result
    }

    /**
     * The store counts as open when at least one menu is available now.
     */
    private fun isStoreOpen() : Boolean {
        return isBreakfastMenuAvailableNow.value == true || isDayMenuAvailableNow.value == true
    }

    private fun isBothMenusAvailable(): Boolean {
        // Null flags count as false.
        return isBreakfastMenuAvailableNow.value?:false && isDayMenuAvailableNow.value?:false
    }

    /**
     * Returns false when there is no store or no hours for today; both menu checks follow this
     * pattern.
     */
    private fun isBreakfastMenuHoursOpen(): Boolean {
        var result = false
        mSelectedStore.value?.let {
            Utils.getTodaysOpeningHoursOfStore(it)?.let {
                result = Utils.isMenuOrServiceAvailableNow(it.breakfastMenuHours)
            }
        }
        return result
    }

    private fun isDayMenuHoursOpen(): Boolean {
        var result = false
        mSelectedStore.value?.let {
            Utils.getTodaysOpeningHoursOfStore(it)?.let {
                result = Utils.isMenuOrServiceAvailableNow(it.dayMenuHours)
            }
        }
        return result
    }

    /**
     * When the store and menu type are both set, they go to the shared Cart and the result is
     * true; otherwise the Cart is untouched and the result is false.
     */
    fun initCart() : Boolean {
        return if(mSelectedStore.value != null && mSelectedMenuType.value != null) {
            Cart.sharedInstance().setCartVariables(mSelectedStore.value!!, mSelectedMenuType.value!!)
            true
        } else {
            false
        }
    }
}
