/*
 * Keeps a start and end time as raw strings and turns each into a Date by pairing it with a date
 * string through Utils.
 */
package com.dorreria.orderandpay.sdk.stores.models

import com.google.gson.annotations.SerializedName
import com.dorreria.orderandpay.sdk.utils.Utils
import java.io.Serializable
import java.text.ParseException
import java.util.Date

data class MenuHours(
        @SerializedName("startTime")
        val startTime: String,

        @SerializedName("endTime")
        val endTime: String

) : Serializable {
    /**
     * date defaults to Utils.getTodayTimeString() at each call, and a ParseException from the
     * parse reaches the caller.
     */
    @Throws(ParseException::class)
    fun getStartDateTime(date : String = Utils.getTodayTimeString()): Date = Utils.getDateTimeByDefaultFormat(startTime, date)
    /**
     * Works like getStartDateTime on endTime, and does nothing special when the end falls before
     * the start.
     */
    @Throws(ParseException::class)
    fun getEndDateTime(date : String = Utils.getTodayTimeString()): Date = Utils.getDateTimeByDefaultFormat(endTime, date)

}
