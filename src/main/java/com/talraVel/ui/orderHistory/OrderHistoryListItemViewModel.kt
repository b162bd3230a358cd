/*
 * Turns one order into display strings for a list row's data binding. Each getter returns an empty
 * string until fullOrderItem is set.
 */
package com.talraVel.ui.orderHistory

import com.talraVel.ui.base.BaseApiViewModel
import com.dorreria.orderandpay.sdk.orders.models.FullOrder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class OrderHistoryListItemViewModel() : BaseApiViewModel() {

    lateinit var fullOrderItem: FullOrder

    fun getOrderTime(): String? {
        if (this::fullOrderItem.isInitialized) {
            val utcDateFormatter =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
            // The stored timestamp is read as UTC up to the seconds; the fraction is left unread.
            val date: Date? = utcDateFormatter.parse(fullOrderItem.dateCreated)
            // The date is written out and read back in Tokyo time with this pattern. The day
            // string on the next lines then comes from a formatter in the device's default zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("Asia/Tokyo")
            }
            val tokyoDate: Date? = sdf.parse(sdf.format(date))
            return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(tokyoDate)
                .toString()
        }
        // This gives an empty string, not null, when no order is set, even though the return type
        // allows null.
        return ""
    }

    fun getSupportNo(): String {
        return if (this::fullOrderItem.isInitialized)
            fullOrderItem.orderId
        else
            ""
    }

    /**
     * Example: store "Cafe" with total 1234.9 gives "Cafe", a line break, then "¥1234", because
     * toInt drops the fraction.
     */
    fun getOrderNameWithAmount(): String {
        return if (this::fullOrderItem.isInitialized)
            StringBuilder().append(fullOrderItem.storeName)
                .append("\n")
                .append("\u00a5")
                .append(fullOrderItem.totalAmount.toInt()).toString()
        else
            ""

    }
}
