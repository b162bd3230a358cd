package com.dorreria.orderandpay.sdk.stores.models

import com.google.gson.annotations.SerializedName
import com.dorreria.orderandpay.sdk.utils.Utils
import java.io.Serializable
import java.text.ParseException

/**
 * @param day
 * The day of the week.
 *
 * @param breakfastMenuHours
 * The opening and closing times of the breakfast menu for the specified day.
 *
 * @param dayMenuHours
 * The opening and closing times of the day menu for the specified day.
 *
 * @param tableDeliveryHours
 * The start and end times of table service for the specified day.
 *
 * @param curbSideDeliveryHours
 * The start and end times for curbside service for the specified day.
 *
 */
data class OpeningHours(
    @SerializedName("day")
    val day: String,
    @SerializedName("breakfastMenuHours")
    val breakfastMenuHours: MenuHours?,
    @SerializedName("dayMenuHours")
    val dayMenuHours: MenuHours?,
    @SerializedName("tableDeliveryHours")
    val tableDeliveryHours: MenuHours?,
    @SerializedName("curbSideDeliveryHours")
    val curbSideDeliveryHours: MenuHours?,
    @SerializedName("date")
    val date: String,
    @SerializedName("comment")
    val comment: String
) : Serializable {


    /**
     * ParseException can come from building the start and end times out of date.
     */
    @Throws(ParseException::class)
    fun isTableServiceAvailable(): Boolean {
        // Smart cast lets tableDeliveryHours be used as non-null in the block, so
        // it.getStartDateTime is not needed.
        tableDeliveryHours?.let {
            // Both times are built from this entry's date, so the window only matches the current
            // time on that calendar day.
            return Utils.isCurrentTimeBetween(
                tableDeliveryHours.getStartDateTime(date),
                tableDeliveryHours.getEndDateTime(date)
            )
        }

        // No table delivery hours for the day means table service is reported as unavailable
        // rather than throwing.
        return false
    }

}
