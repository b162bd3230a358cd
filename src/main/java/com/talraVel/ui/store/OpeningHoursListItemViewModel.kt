/*
 * Wraps one OpeningHours entry for an opening-hours list row. getDay joins a reformatted date and
 * the day name, and either part is skipped when null. getHours hands the whole entry to a shared
 * utility.
 */
package com.talraVel.ui.store

import com.talraVel.commons.Constants
import com.talraVel.commons.DateFormat
import com.talraVel.ui.base.BaseViewModel
import com.talraVel.ui.utils.Utils
import com.dorreria.orderandpay.sdk.stores.models.OpeningHours

class OpeningHoursListItemViewModel : BaseViewModel() {

    /**
     * Set only by newInstance, and both getters read it.
     */
    private lateinit var item: OpeningHours

    companion object {

        fun newInstance(item: OpeningHours) = OpeningHoursListItemViewModel().apply {
            this.item = item
        }

    }

    fun getDay(): String {
        return buildString {
            item.date?.let {
                 // The server date-time text is reformatted to a month-day pattern using the
                 // default locale.
                 append(Utils.formatDate(item.date, DateFormat.SERVER_DATE_TIME_NO_Z.raw, DateFormat.MONTH_DAY.raw, Constants.DEFAULT_LOCALE))
                 append(" ")
            }
            item.day?.let {
                // When both parts exist, the result is the date, two spaces, then the day in
                // parentheses. When only the day exists, the result begins with a space.
                append(" (")
                append(it)
                append(")")
            }
        }
    }

    fun getHours(): String {
        return  Utils.getStoreTimingToDisplay(item)
    }

}
