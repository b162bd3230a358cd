/*
 * Turns one Store into display strings, visibility flags and list adapters for a store screen, and
 * decides whether check-in or a service is open right now. The store is set once by a companion
 * factory. Most getters read it directly, while a few check isInitialized first. Time-dependent
 * answers combine today's opening-hours entry of the store, found through Utils, with the menu
 * type of the current full order held by the shared DorreriaOrderPay configuration provider.
 * saveThisAsADefaultStore writes the store back into that provider and into the shared Cart.
 */
package com.talraVel.ui.store

import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.talraVel.Cart.Cart
import com.talraVel.R
import com.talraVel.commons.DateFormat
import com.talraVel.ui.adapters.FeaturesListAdapter
import com.talraVel.ui.adapters.OpeningHoursListAdapter
import com.talraVel.ui.base.BaseViewModel
import com.talraVel.ui.utils.Utils
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.MenuType
import com.dorreria.orderandpay.sdk.stores.models.MenuHours
import com.dorreria.orderandpay.sdk.stores.models.Store
import java.util.Calendar

class StoreViewModel : BaseViewModel() {

    /**
     * Set only by the factories below. Getters that skip the isInitialized check throw
     * UninitializedPropertyAccessException on an instance built with the plain constructor.
     */
    private lateinit var store: Store

    companion object {
        fun newInstance(store: Store): StoreViewModel {
            return StoreViewModel().apply { this.store = store }
        }

        /**
         * The return inside apply is a non-local return from the inline lambda, so it leaves
         * newInstanceOfDefaultStore with null and discards the half-built instance.
         */
        fun newInstanceOfDefaultStore(): StoreViewModel? {
            val store =
                    DorreriaOrderPay.sharedInstance().configurationProvider.userDefaultStore
            return StoreViewModel().apply {
                if (store != null) {
                    this.store = store
                } else {
                    //return null if no default store is found
                    return null
                }
            }
        }
    }

    /**
     * @return true if the current time is at or after today's start time of the ordered menu
     */
    fun isCheckInOptionEnabled(): Boolean {

        // With no full order, no menu type, or no opening-hours entry for today, control falls
        // through to the final false.
        val fullOrder = DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder
        fullOrder?.menuType()?.let { menuType ->
            when (menuType) {
                MenuType.DAY -> {

                    val todayOpeningHoursOfStore = Utils.getTodaysOpeningHoursOfStore(store)
                    todayOpeningHoursOfStore?.let {
                        // The DAY branch checks the day menu's start time against the date of
                        // today's entry; the BREAKFAST branch below does the same with the
                        // breakfast hours.
                        return isSafeToCheckIn(it.dayMenuHours, it.date)
                    }
                }

                MenuType.BREAKFAST -> {
                    val todayOpeningHoursOfStore = Utils.getTodaysOpeningHoursOfStore(store)
                    todayOpeningHoursOfStore?.let {
                        return isSafeToCheckIn(it.breakfastMenuHours, it.date)
                    }
                }
            }
        }

        return false
    }

    /**
     * Builds a calendar from the entry's server date, replaces hour and minute with the menu start
     * time, and compares the current time with it. For example, with start time 11:30 the result
     * is false at 11:29 and true from 11:30 onward. Seconds and milliseconds are kept from the
     * parsed date.
     */
    private fun isSafeToCheckIn(menuHours: MenuHours?, dateString: String?): Boolean {

        var isSafeToCheckIn = false

        // Both the menu hours must pass Utils.isValidMenuHours and the date must be non-blank, or
        // the result stays false.
        if (Utils.isValidMenuHours(menuHours) && !dateString.isNullOrBlank()) {
            dateString?.run {
                if (this.isNotBlank() && this.isNotEmpty()) {
                    menuHours?.let {
                        val calender = Utils.getCalender().apply {
                            timeInMillis = Utils.getDateTimeFormat(DateFormat.SERVER_DATE_TIME_NO_Z).parse(dateString).time
                            set(Calendar.HOUR_OF_DAY, Utils.extractHours(it.startTime))
                            set(Calendar.MINUTE, Utils.extractMinutes(it.startTime))
                        }
                        val checkInStartTimeInMillis: Long = calender.timeInMillis

                        // Because the test is >=, the exact start instant already counts as open.
                        if (Utils.getCalender().timeInMillis >= checkInStartTimeInMillis) {
                            isSafeToCheckIn = true
                        }
                    }
                }
            }
        }
        return isSafeToCheckIn
    }


    /**
     * getSelectedMenuClosingHours can return an empty string, so the formatted check-in text may
     * carry an empty time.
     */
    fun getCheckInRelatedInfoText(): String {
        return if (isCheckInOptionEnabled()) {
            val time = getSelectedMenuClosingHours()
            String.format(
                    Utils.getString(R.string.check_in_time),
                    time
            )
        } else {
            Utils.getString(R.string.order_not_open_yet)
        }
    }

    fun getStoreName(): String {
        return store.name
    }

    fun getStoreAddress(): String {
        return Utils.getValueOrNone(store.address)
    }

    fun getPhoneNumber(): String {
        // A null phone becomes an empty string before the Utils call, and a null result is also
        // mapped to an empty string.
        return Utils.getValueOrNone(store.phone ?: "") ?: ""
    }

    fun getStoreLatLang(): LatLng {
        return LatLng(store.latitude, store.longitude)
    }

    /**
     * With no additionalProperties or a seat count of zero or less, the localized "none" string is
     * returned.
     */
    fun getNumberOfSeats(): String {
        store.additionalProperties?.let {
            if (it.numSeats > 0) {
                return "" + it.numSeats + " " + Utils.getStringById(R.string.seat)
            }
        }
        return Utils.getStringById(R.string.none)
    }

    fun getNumberOfCarParks(): String {
        // Unlike getNumberOfSeats, this guards against a store that was never set.
        if (store != null && this::store.isInitialized) {
            store.additionalProperties?.let {
                if (it.numCarparks > 0) {
                    return it.numCarparks.toString() + " " + Utils.getStringById(R.string.park)
                }
            }
        }
        return Utils.getStringById(R.string.none)
    }

    fun getBreakFastHours(): String? {
        // When the store has no entry for today, null is passed on and the Utils helper decides
        // what to display.
        val storeTodayHours = Utils.getTodaysOpeningHoursOfStore(store)
        return Utils.getMenuTimingToDisplay(storeTodayHours?.breakfastMenuHours)
    }

    fun getDayMenuHours(): String? {
        val storeTodayHours = Utils.getTodaysOpeningHoursOfStore(store)
        return Utils.getMenuTimingToDisplay(storeTodayHours?.dayMenuHours)
    }

    fun isBreakfastMenuAvailable(): Boolean {
        val storeTodayHours = Utils.getTodaysOpeningHoursOfStore(store)
        return Utils.isValidMenuHours(storeTodayHours?.breakfastMenuHours)
    }

    fun isDayMenuAvailable(): Boolean {
        val storeTodayHours = Utils.getTodaysOpeningHoursOfStore(store)
        return Utils.isValidMenuHours(storeTodayHours?.dayMenuHours)
    }

    fun getStoreId(): Int {
        return store.id
    }

    fun getOrderID(): String {
        val fullOrder = DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder
        // Without a full order the ID is an empty string.
        fullOrder?.let {
            return it.orderId.toString()
        }
        return ""

    }

    fun getOpeningHrsForToday(): String? {
        return Utils.getStoreTimingToDisplay(Utils.getTodaysOpeningHoursOfStore(store))
    }

    fun getFeaturesListAdapter(): FeaturesListAdapter {
        val adapter = FeaturesListAdapter()
        val items = mutableListOf<FeatureListItemViewModel>()
        // Each feature string is passed as both arguments of the item view model. A null
        // featureList gives an empty adapter.
        store.featureList?.forEach {
            items.add(FeatureListItemViewModel.newInstance(it, it))
        }
        adapter.updateItems(items)
        return adapter
    }

    fun checkIfFeaturesAvailableForStore(): Boolean {
        // Returns true when featureList is null or empty, and false when it holds at least one
        // entry.
        return store.featureList?.isEmpty() ?: true
    }

    fun getOpeningHoursListAdapter(): OpeningHoursListAdapter {
        val adapter = OpeningHoursListAdapter()
        val items = mutableListOf<OpeningHoursListItemViewModel>()
        // A null openingHours list gives an adapter with no items.
        store.openingHours?.forEach { items.add(OpeningHoursListItemViewModel.newInstance(it)) }
        adapter.updateItems(items)
        return adapter
    }

    fun isTableServiceAvailable(): Boolean {

        if (this::store.isInitialized) {
            store.featureList?.let {
                // Table service needs the TABLE_DELIVERY feature and an entry for today. The check
                // against now uses that entry's tableDeliveryHours.
                if (it.contains("TABLE_DELIVERY")) {
                    val storeTodayOpeningHours = Utils.getTodaysOpeningHoursOfStore(store)
                    storeTodayOpeningHours?.let { storeTodayOpeningHours ->
                        return Utils.isMenuOrServiceAvailableNow(storeTodayOpeningHours.tableDeliveryHours, false)
                    }
                }
            }
            return false
        } else {
            return false//store not set
        }
    }

    fun isReceiveAtServiceAvailable(): Boolean {
        if (this::store.isInitialized) {
            // Only the presence of the FRONT_COUNTER_EAT_IN feature counts here; no opening hours
            // are checked.
            return if (store.featureList?.contains("FRONT_COUNTER_EAT_IN") == true) {
                true
            } else {
                false
            }
        } else
            return false
    }

    fun isCurbSideServiceAvailable(): Boolean {
        if (this::store.isInitialized) {
            return if (store.featureList?.contains("CURB_SIDE_DELIVERY") == true) {
                val storeTodayOpeningHours = Utils.getTodaysOpeningHoursOfStore(store)
                // When the store has no entry for today, the fixed window 07:00–22:00 is checked
                // instead of the curb-side hours.
                if (storeTodayOpeningHours != null) {
                    return Utils.isMenuOrServiceAvailableNow(storeTodayOpeningHours.curbSideDeliveryHours, false)
                }
                Utils.isMenuOrServiceAvailableNow(MenuHours("07:00", "22:00"), false)
            } else {
                false
            }
        } else {
            return false
        }
    }

    /**
     * Save store as default and set to cart store
     */
    fun saveThisAsADefaultStore() {
        // The configuration provider and the cart both receive the same Store object, so the
        // default store and the cart's selected store match.
        val configProvider = DorreriaOrderPay.sharedInstance().configurationProvider
        configProvider.userDefaultStore = store
        val cart = Cart.sharedInstance()
        cart.setSelectedStore(store)
    }

    fun getMemoText(): String {
        if (this::store.isInitialized) {
            // A null, empty or whitespace-only memo becomes an empty string, so the !! below only
            // runs on a non-blank memo.
            return if (store.memo.isNullOrBlank()) {
                ""
            } else {
                store.memo!!
            }
        }
        return ""

    }

    fun getMemoTextVisibility(): Int {
        // The memo view is hidden exactly when getMemoText returned an empty string, which covers
        // an unset store and a blank memo.
        return if (getMemoText().length == 0) View.GONE else View.VISIBLE
    }

    private fun getSelectedMenuClosingHours(): String {

        val fullOrder = DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder
        fullOrder?.menuType()?.let { menuType ->
            when (menuType) {
                MenuType.BREAKFAST -> {
                    if (store != null) {
                        // Finds today's entry by testing each date with Utils.isToday rather than
                        // through Utils.getTodaysOpeningHoursOfStore.
                        val storeTodayOpeningHours = store.openingHours?.firstOrNull { Utils.isToday(it.date) }
                        storeTodayOpeningHours?.let {
                            it.breakfastMenuHours?.let {
                                return Utils.endTimeFormat(it.endTime)
                            }
                        }
                    }
                }
                MenuType.DAY -> {
                    if (store != null) {

                        val storeTodayOpeningHours = store.openingHours?.firstOrNull { Utils.isToday(it.date) }
                        storeTodayOpeningHours?.let {
                            it.dayMenuHours?.let {
                                return Utils.endTimeFormat(it.endTime)
                            }
                        }
                    }
                }
            }
        }
        // Reached when there is no order, no menu type, no entry for today or no hours for the
        // chosen menu.
        return ""
    }

}
