/*
 * Date helpers that join a time string and a date string into one value parsed in a fixed zone,
 * format the current moment in the same layout, and test whether now falls inside a window.
 */
package com.dorreria.orderandpay.sdk.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class Utils {
    companion object {
        // Date and time format without ZZZZZ
        const val SERVER_DATE_TIME_NO_Z = "HH:mm:ss:yyyy-MM-dd"
        const val DEFAULT_TIMEZONE = "Asia/Tokyo"

        /**
         * Whether the application is running in debug mode
         * @param context provides access to an Android context
         * @return `true` if debug mode, `false` otherwise
         */
        fun isDebuggable(context: Context): Boolean {
            // Masks the debuggable bit out of the application flags, and any nonzero result means
            // debug.
            return 0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
        }

        @Throws(ParseException::class)
        fun getDateTimeByDefaultFormat(hourTime: String, date: String): Date {
            // Time comes first, so 10:15:00 and a yyyy-MM-dd date form 10:15:00:yyyy-MM-dd, which
            // matches SERVER_DATE_TIME_NO_Z.
            val dateTimeString = "$hourTime:$date"

            val format = SimpleDateFormat(SERVER_DATE_TIME_NO_Z, Locale.getDefault())
            // The joined string is read as Asia/Tokyo time, whatever the device zone is.
            format.timeZone = TimeZone.getTimeZone(DEFAULT_TIMEZONE)

            val resultDateTime: Date = format.parse(dateTimeString)
            return resultDateTime
        }

        fun getTodayTimeString():String {
            return SimpleDateFormat(SERVER_DATE_TIME_NO_Z).format(Date())
        }

        fun isCurrentTimeBetween(startDate: Date, endDate:Date, endDateOffsetMins: Int = 0):Boolean {
            val now = Date()
            val calendar = Calendar.getInstance()
            calendar.time = endDate
            // The offset pushes the end back, so with 15 a window ending at 12:00 closes at 12:15.
            // Both bounds are exclusive.
            calendar.add(Calendar.MINUTE, endDateOffsetMins)
            return now.after(startDate) && now.before(calendar.time)
        }
    }
}
