package com.talraVel.ui.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.telrarex.slc.slcdroid.network.APIConstants
import com.talraVel.R
import com.talraVel.commons.DateFormat
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.stores.models.Category
import com.dorreria.orderandpay.sdk.stores.models.MenuHours
import com.dorreria.orderandpay.sdk.stores.models.OpeningHours
import com.dorreria.orderandpay.sdk.stores.models.Store
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

@Suppress("DEPRECATION")
/**
 * Various functions to serve multiple purpose.
 */
object Utils {

    val TAG: String = this.javaClass.name

    /**
     * Calender object with application locale and timezone
     *
     * @return Get [Calendar] object with application default timezone and locale value
     */
    fun getCalender(): Calendar {
        /**
         * Produces calender object with application specific [Timezone] and [Locale]
         * So that a point in time to represents same timestamp between server and client
         *
         * It doesn't matter which variant of [Locale] we are using but we have to
         * keep the value same throughout the application. So we don't face issues like
         * time sync, hydration or dehydration of objects/values etc
         */
        return Calendar.getInstance(
                TimeZone.getTimeZone(APIConstants.APP_TIME_ZONE_ID),
                APIConstants.APP_LOCALE
        )
    }

    /**
     * Get [SimpleDateFormat] with required pattern.
     *
     * @param pattern [DateFormat][DateFormat]
     * @return Instance of [SimpleDateFormat][SimpleDateFormat]
     */
    fun getDateTimeFormat(pattern: DateFormat): SimpleDateFormat {
        return SimpleDateFormat(pattern.raw, APIConstants.APP_LOCALE)
    }

    /**
     * Extract minute field of [Calender]
     * @param time Time in HH:mm (24 hour format) String
     * @return Minute Int value based on passed in [time]
     */

    fun extractMinutes(time: String): Int {
        val date: Date
        val calender = getCalender()
        try {
            // Parse failures are logged and the minute of the current time is returned instead of
            // zero, unlike extractHours.
            date = getDateTimeFormat(DateFormat.HOURS24_MINUTES).parse(time)
            calender.timeInMillis = date.time
        } catch (e: Exception) {
            Log.e(TAG, e.message.toString())
        }
        return calender.get(Calendar.MINUTE)
    }

    /**
     * Extract hour from time value.
     * @param time Time in HH:mm (24 hour format)
     * @return Hour integer value
     */
    fun extractHours(time: String): Int {
        val sdf = SimpleDateFormat("HH", APIConstants.APP_LOCALE)
        val hour: Int
        try {
            // The hours from the day's start, as written: "24:10" (the next day's 00:10, as the SDK
            // reads hours past midnight) gives 24, as startTimeFormat expects, not 0.
            hour = ((sdf.parse(time).time - sdf.parse("00").time) / 3_600_000).toInt()
        } catch (e: Exception) {
            Log.e(TAG, e.message.toString())
            // Unparseable input counts as hour 0, which the midnight checks then treat as 00.
            return 0
        }
        return hour
    }

    /**
     * Subtract 00H:10M from the [time]
     *
     * @param time Time in HH:mm (24 hour format)
     * @return String Time after subtracting 00H:10M from [time]
     */
    fun endTimeFormat(time: String): String {

        val sdf = getDateTimeFormat(DateFormat.HOURS24_MINUTES)

        val date = sdf.parse(time)

        /**
         * If any year/month/day/ exists it will just be ignored and will just return
         * the same in output
         */

        return sdf.format(date.time - 600000)
    }

    /**
     * Format a start time for display.
     *
     * An hour value of 24 is kept as `24:mm` instead of being formatted
     * as a time of the next day.
     *
     * @param time Time in HH:mm (24 hour format)
     * @return String formatted time
     */
    fun startTimeFormat(time: String): String {
        val v = extractHours(time)
        // A literal 24 hour is built by hand because formatting would wrap it to 00; minutes are
        // not zero-padded here, so 24:00 shows as 24:0.
        return if (v == 24) {
            "$v:${extractMinutes(time)}"
        } else {
            timeFormat(time)
        }
    }

    /**
     * Convert a time into the [DateFormat.HOURS24_MINUTES] format
     *
     * @param time Time in HH:mm (24 hour format)
     * @return Return formatted time
     */
    fun timeFormat(time: String): String {
        val sdf = getDateTimeFormat(DateFormat.HOURS24_MINUTES)
        val date = sdf.parse(time)
        return sdf.format(date)
    }

    /**
     * To check if the difference of 10 minutes from endTime i.e. endTime - 10 Mins is
     * greater than [startTime]
     *
     * For example (10:10 -> 14:20): 14:20 - 10M = 14:10, which is after 10:10, so it is safe.
     * An end time of 00:00 is taken as 24:00 when [startTime] isn't 00:00, otherwise
     * 00:00 - 10M = 23:50 of the same day would be compared.
     *
     * @param startTime Time in HH:mm (24 hour format)
     * @param endTime Time in HH:mm (24 hour format)
     * @return true if [startTime] is before [endTime] minus 10M
     */
    fun isSafeToMinus10MinFromEndTime(startTime: String, endTime: String): Boolean {

        // Only hour and minute are set, so seconds and milliseconds come from the moment
        // getCalender was called; both timestamps share them, so the comparison still holds.
        val cal = getCalender()

        /** Check [startTime] */
        val startAtHour = extractHours(startTime)
        val startAtMinute = extractMinutes(startTime)

        var endAtHour = extractHours(endTime)
        var endAtMinute = extractMinutes(endTime)

        // A 00:00 end time after a non-midnight start means end of day; moved to hour 24 it
        // compares as later than any start on the same date instead of earlier.
        if ((startAtHour > 0 || startAtMinute > 0)
            && (endAtHour == 0 && endAtMinute == 0)
        ) {
            endAtHour = 24
        }

        cal.set(Calendar.HOUR_OF_DAY, startAtHour)
        cal.set(Calendar.MINUTE, startAtMinute)
        val startTimeTimestamp = cal.timeInMillis

        cal.set(Calendar.HOUR_OF_DAY, endAtHour)
        // Calendar is lenient by default, so a negative minute rolls back into the previous hour:
        // 14:05 becomes 13:55, and 24:00 becomes 23:50 of the same day.
        cal.set(Calendar.MINUTE, (endAtMinute - 10))
        val endTimeTimestamp = cal.timeInMillis

        return (startTimeTimestamp < endTimeTimestamp)
    }

    /**
     * To check if the [MenuHours] is valid or not, i.e. both start and end time are set.
     * If user don't have such [MenuHours] we have to display none
     */
    fun isValidMenuHours(menuHours: MenuHours?): Boolean {
        // A missing time whose text is "null" is also rejected, since toString on a null startTime
        // gives that string.
        return !(menuHours == null || (menuHours.startTime?.isBlank() == true)
                || menuHours.startTime?.trim().toString().equals("null", true)
                || (menuHours.endTime?.isBlank() == true)
                || menuHours.endTime?.trim().toString().equals("null", true))
    }

    /**
     * To get today's specific store opening hours
     * If store [Store.openingHours] has today's [OpeningHours.date] based opening hour it will
     * return record of that day's timing.
     *
     * @return null if store [openingHours] date isn't of today
     */
    fun getTodaysOpeningHoursOfStore(store: Store?): OpeningHours? =
            store?.openingHours?.firstOrNull { isToday(it.date) }

    /**
     * To get [MenuHours.startTime] - [MenuHours.endTime]-10min. If endTime - 10minute can't perform
     * then will go for startTime - startTime
     * @return `-` if [menuHours] is null, empty string if it is not valid
     */
    fun getMenuTimingToDisplay(menuHours: MenuHours?): String {
        var text = "-"
        /* To check if [menuHours] is null or not */
        if (menuHours != null) {
            // A non-null but invalid MenuHours gives an empty string, unlike null which gives "-".
            text = if (isValidMenuHours(menuHours)) {
                val startTime = startTimeFormat(menuHours.startTime.toString())

                val endTime =
                        if (isSafeToMinus10MinFromEndTime(menuHours.startTime.toString(), menuHours.endTime.toString())) {
                            endTimeFormat(menuHours.endTime.toString())
                        } else timeFormat(menuHours.startTime.toString())

                "$startTime - $endTime"
            } else ""
        }
        return text
    }

    /**
     * To add the menu timing suffix at the end of [getMenuTimingToDisplay] result
     *
     * @param menuHours
     * @return [getMenuTimingToDisplay] + [menuTimingSuffix][R.string.menu_timing_suffix]
     */
    fun getMenuTimingToDisplayWithSuffix(menuHours: MenuHours?): String {
        var timing = getMenuTimingToDisplay(menuHours)
        /*
         * If it is empty or "-" no need to perform some operation
         */
        timing = if (timing.isNotEmpty() && timing != "-")
            timing.plus(" ").plus(
                    getString(R.string.menu_timing_suffix)
            )
                    // return whatever comes back from the getMenuTimingToDisplay.
        else timing
        return timing
    }

    /**
     * Compares [day] and [breakfast] opening hours to show max-min of them on the UI
     *  @param openingHours [OpeningHours]
     * @return time string in `start - end` format, where start is the earlier start
     * and end the later end of both menus
     */
    fun getStoreTimingToDisplay(openingHours: OpeningHours?): String {
        var breakfastStart = ""
        var breakfastEnd = ""

        /**
         * If true it will help to check if breakfast is available or not
         */
        var isBreakFastTimeAvailable = false

        /**
         * False if the breakfast end time couldn't be reduced by 10 minutes,
         * passed on to [getMaxTime] as `set00as24ForTime1`.
         */
        var isBreakfastEndSafe = true

        val breakfastMenuHours = openingHours?.breakfastMenuHours
        if (breakfastMenuHours != null) {

            isBreakFastTimeAvailable =
                    isMenuAvailable(breakfastMenuHours) /* To get if breakfast timing to process */

            val startTime = breakfastMenuHours.startTime
            if (startTime != null && startTime.isNotBlank()) {
                breakfastStart = startTime

                val endTime = breakfastMenuHours.endTime
                if (endTime != null && endTime.isNotBlank()) {
                    if (!isSafeToMinus10MinFromEndTime(startTime, endTime)) {
                        breakfastEnd = timeFormat(startTime)
                        // When the breakfast end can't be shortened, its display end is the start
                        // time itself, and false stops getMaxTime from reading a 00:00 start as
                        // 24:00.
                        isBreakfastEndSafe = false
                    } else {
                        breakfastEnd = endTimeFormat(endTime)
                    }
                }
            }
        }

        /*
         * Assumption - if both items are equal then still there is a possibility that
         *              if startTime and/or endTime belongs to different day the
         *              time is different.
         *
         * After performing `H:mm` format operation we have possibility that
         *  start - startTime of Breakfast and
         *  end   - end of dayTime can be same i.e. when
         *      start in 00:00
         *      end in 24:00
         *  So we need to check this scenario also
         */

        var masterStart = breakfastStart
        var masterEnd = breakfastEnd

        val dayMenuHours = openingHours?.dayMenuHours
        val dayStart = dayMenuHours?.startTime
        val dayEndTime = dayMenuHours?.endTime

        if (dayStart != null && dayStart.isNotBlank() && dayEndTime != null && dayEndTime.isNotBlank()) {

            /**
             * If true it will help to check if day's menu timing is available or not
             */
            val isDayMenuTimeAvailable = isMenuAvailable(dayMenuHours)
            // Checked before the branches because both the day end string and getMaxTime's second
            // flag depend on it.
            val isDayEndSafe = isSafeToMinus10MinFromEndTime(dayStart, dayEndTime)

            if (breakfastStart.isNotBlank()) {
                // Breakfast start is kept when the day menu is all zeros; an unavailable breakfast
                // gives way to the day start.
                if (isDayMenuTimeAvailable) {
                    masterStart =
                            if (isBreakFastTimeAvailable) getMinTime(breakfastStart, dayStart) else dayStart
                }
            } else {
                // No breakfast start means the day menu alone sets the start.
                masterStart = dayStart
            }

            val dayEnd =
                    if (isDayEndSafe) {
                        endTimeFormat(dayEndTime)
                    } else {
                        timeFormat(dayStart)
                    }

            if (breakfastEnd.isNotBlank()) {

                if (isDayMenuTimeAvailable) {
                    masterEnd =
                            if (isBreakFastTimeAvailable) getMaxTime(
                                    breakfastEnd,
                                    dayEnd,
                                    isBreakfastEndSafe,
                                    isDayEndSafe
                            ) else dayEnd
                }

            } else {
                masterEnd = dayEnd
            }
        }

        // Only the start is formatted here; the end was already formatted by endTimeFormat or
        // timeFormat, and an empty start leaves " - end".
        if (masterStart.isNotBlank()) {
            masterStart = timeFormat(masterStart)
        }

        return "$masterStart - $masterEnd"

    }

    /**
     *
     * Compares two times and return max time string
     *
     * @param time1 `15:00`
     * @param time2 `05:49`
     * @param set00as24ForTime1 if [time1] have 00H:00M value and need to display
     *                                  24H:00M to Compare with other value then true else false
     * @param set00as24ForTime2 if [time2] have 00H:00M value and need to display
     *                                  24H:00M to Compare with other value then true else false
     *
     * @return  [time1]  if [time1] > [time2] else [time2]
     */
    private fun getMaxTime(
            time1: String,
            time2: String,
            set00as24ForTime1: Boolean = true,
            set00as24ForTime2: Boolean = true
    ): String {
        val cal = getCalender()

        /** Check [time1] */
        val time1_hour = extractHours(time1)
        val time1_minute = extractMinutes(time1)

        /** Check [time2] */
        val time2_hour = extractHours(time2)
        val time2_minute = extractMinutes(time2)


        /**
         * If the [time1] have [0:0] value while [time2] doesn't,
         * consider [time1] as 24:00
         */
        var time1_hour_changed = time1_hour
        // Each flag allows its own time to be read as 24:00; the other time must be non-zero, so
        // two 00:00 values stay equal and time2 is returned.
        if (set00as24ForTime1) {
            if (((time2_hour > 0 || time2_minute > 0)
                            && (time1_hour == 0 && time1_minute == 0))
            ) {
                time1_hour_changed = 24
            }
        }

        var time2_hour_changed = time2_hour
        if (set00as24ForTime2) {
            if (((time1_hour > 0 || time1_minute > 0)
                            && (time2_hour == 0 && time2_minute == 0))
            ) {
                time2_hour_changed = 24
            }
        }


        cal.set(Calendar.HOUR_OF_DAY, time1_hour_changed)
        cal.set(Calendar.MINUTE, time1_minute)
        val time1_timestamp = cal.timeInMillis

        val cal2 = getCalender()
        cal2.set(Calendar.HOUR_OF_DAY, time2_hour_changed)
        cal2.set(Calendar.MINUTE, time2_minute)
        val time2_timestamp = cal2.timeInMillis

        // On equal timestamps time2 wins.
        return if (time1_timestamp > time2_timestamp) {
            time1
        } else {
            time2
        }
    }

    /**
     *
     * Compares two times and return min time string
     *
     * @param time1 `15:00`
     * @param time2 `05:49`
     *
     * @return  [time2]  if [time1] >= [time2] else [time1]
     */
    private fun getMinTime(time1: String, time2: String): String {
        val cal = getCalender()

        /** Check [time1] */
        val time1_hour = extractHours(time1)
        val time1_minute = extractMinutes(time1)

        /** Check [time2] */
        val time2_hour = extractHours(time2)
        val time2_minute = extractMinutes(time2)

        cal.set(Calendar.HOUR_OF_DAY, time1_hour)
        cal.set(Calendar.MINUTE, time1_minute)
        val time1_timestamp = cal.timeInMillis

        val cal2 = getCalender()
        cal2.set(Calendar.HOUR_OF_DAY, time2_hour)
        cal2.set(Calendar.MINUTE, time2_minute)
        val time2_timestamp = cal2.timeInMillis

        return if (time1_timestamp >= time2_timestamp) {
            time2
        } else {
            time1
        }
    }

    /**
     * To check if the [MenuHours] is valid and its start and end time aren't both 00:00
     */
    fun isMenuAvailable(menuHours: MenuHours?): Boolean = isValidMenuHours(menuHours) && menuHours?.let {

        val startAtHour = extractHours(menuHours.startTime.toString())
        val startAtMinute = extractMinutes(menuHours.startTime.toString())

        val endAtHour = extractHours(menuHours.endTime.toString())
        val endAtMinute = extractMinutes(menuHours.endTime.toString())
        ((startAtHour > 0 || startAtMinute > 0)
                || (endAtHour > 0 || endAtMinute > 0))
    } ?: false


    /**
     * To performs double check of service is available or not.
     * First check if the start, end time is valid or not
     * Second check if the current time is between start and end time
     * start- end time
     * @param [doMinus10Mins] : 10min minus pass only to check store closing time restriction.
     * For all other services normal duration will be checked.
     */
    fun isMenuOrServiceAvailableNow(menuHours: MenuHours?, doMinus10Mins: Boolean = true): Boolean =
            isValidMenuHours(menuHours) && menuHours?.let {
                val cal = getCalender()

                val (startAtHour, startAtMinute, endAtHour, endAtMinute) = listOf(
                        extractHours(menuHours.startTime.toString()),
                        extractMinutes(menuHours.startTime.toString()), extractHours(menuHours.endTime.toString()),
                        extractMinutes(menuHours.endTime.toString())
                )

                /*
                    Checking the *end* timings.
                    if (endTime has zero 00:00 and startTime hasn't)
                    then Use 24:00
                 */


                val endAtHour_second = if ((startAtHour > 0 || startAtMinute > 0)
                        && (endAtHour == 0 && endAtMinute == 0)
                ) {
                    24
                } else {
                    endAtHour
                }

                cal.set(Calendar.HOUR_OF_DAY, startAtHour)
                // With doMinus10Mins, only the end moves 10 minutes earlier: a 10:00 to 14:00 service
                // counts as open from 10:00 until 13:50.
                cal.set(Calendar.MINUTE, startAtMinute)
                val startTimeTimestamp = cal.timeInMillis

                val cal2 = getCalender()
                cal2.set(Calendar.HOUR_OF_DAY, endAtHour_second)
                cal2.set(Calendar.MINUTE, (if (doMinus10Mins) (endAtMinute - 10) else (endAtMinute)))

                val endTimeTimestamp = cal2.timeInMillis
                // The current time keeps its seconds while start and end reuse the seconds of when
                // their calendars were built, so checks on the exact boundary minute can go either
                // way.
                val currentTimeTimestamp = getCalender().timeInMillis

                // An empty or inverted range, such as 22:00 to 06:00, is never available, so
                // overnight hours aren't supported.
                startTimeTimestamp < endTimeTimestamp
                        && currentTimeTimestamp >= startTimeTimestamp
                        && endTimeTimestamp > currentTimeTimestamp

            } ?: false

    /**
     * Yoru Mac menu is available when its hours are valid and the current time
     * isn't before its start time
     */
    fun isYoruMacAvailable(yoruMacMenuHours: MenuHours?): Boolean =
            isValidMenuHours(yoruMacMenuHours) && yoruMacMenuHours?.let {
                // The end time is parsed but not used, so only the start decides availability.
                !checkIfCurrentTimefallInStartOREndTime(it.startTime.toString(), it.endTime.toString())
            } ?: false

    /**
     * If [value] is Empty or Comes
     * @return `None`
     */
    fun getValueOrNone(value: String) =
            if (value.isEmpty() || value == "0") getStringById(R.string.none) else value

    /**
     *
     * Convert Int minute to String HH:mm
     *
     * @param minutes
     * @return String [HH:mm]
     * */
    fun convertMinutesToHoursAndMinutes(minutes: Int): String {
        // Negative input gives negative parts, such as -1:-30 for -90, and 1500 minutes gives
        // 25:00 because hours are not wrapped.
        val hours = minutes / 60 // since both are ints, you get an int
        val mins = minutes % 60
        return String.format("%02d:%02d", hours, mins)
    }

    /**
     *
     * Set an Fake Category ID which CMS not offers to DM
     *
     * We need this to display specific Category button
     * @return [Category]
     */
    fun getCouponCategory() = Category("1", DorreriaOrderPay.sharedInstance().resourcesUtil.resources()
            .getString(R.string.coupons), "", "", null, false, "")

    fun getPromotedItemsCategory() = Category(null, DorreriaOrderPay.sharedInstance().resourcesUtil.resources()
            .getString(R.string.promotions), "", "", null, false, "")

    fun formatDate(stringDate: String, currentDateFormat: String, requiredDateFormat: String, outputDateLocale: Locale): String {
        // Input is parsed as UTC, while the output formatter uses the device zone, so the shown
        // date can shift by the offset.
        val dateFormat = SimpleDateFormat(currentDateFormat, Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            val date = dateFormat.parse(stringDate)
            SimpleDateFormat(requiredDateFormat, outputDateLocale).format(date).toString()
        } catch (exception: ParseException) {
            exception.printStackTrace()
            ""
        }
    }

    /**
     * Parse String into [Date] object of passed date format
     */
    fun parseDate(stringDate: String, currentDateFormat: String): Date? {
        val dateFormat = SimpleDateFormat(currentDateFormat, Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            dateFormat.parse(stringDate)
        } catch (exception: ParseException) {
            exception.printStackTrace()
            // A string that doesn't match the pattern returns null, which
            // checkSessionTokenValidity treats as expired.
            null
        }
    }

    /**
     * Get [String] value by the provided `id`
     * @param id String `R.string.name`
     *
     * @return String by `id`
     */
        fun getStringById(id: Int): String =
                DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(id)

    /**
     * To check if the date has todays date or not
     *
     * @param stringDate [date] in [DateFormat.SERVER_DATE_TIME_NO_Z] format
     * @return
     */
    fun isToday(stringDate: String): Boolean {
        /**
         * parse [stringDate] into an [Date] object with [DateFormat.SERVER_DATE_TIME_NO_Z] format
         */
        val format = SimpleDateFormat(DateFormat.SERVER_DATE_TIME_NO_Z.raw, Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC") // equals to Z = GMT/UTC

        return try {

            // The date is parsed as UTC, but DateUtils.isToday compares it to today in the device
            // zone.
            val date = format.parse(stringDate)

            // return if the date is today or not.
            DateUtils.isToday(date.time)
        } catch (e: ParseException) {
            e.printStackTrace()
            false
        }
    }

    fun hideKeyboard(context: Context?, view: View) {
        // The view's context is used when none is passed.
        val ctx: Context? = context ?: view.context

        val imm = ctx?.getSystemService(Context.INPUT_METHOD_SERVICE)

        if (imm is InputMethodManager) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

    }

    fun showKeyboard(context: Context?, view: View) {
        val ctx: Context? = context ?: view.context

        val imm = ctx?.getSystemService(Context.INPUT_METHOD_SERVICE)

        if (imm is InputMethodManager) {
            imm.showSoftInput(view, 0)
        }

    }


    fun getStringFromDouble(value: Double): String {
        // 3.0 gives "3" and 3.5 stays "3.5"; values beyond Int range clamp in roundToInt and then
        // fail the equality, so they keep their Double text.
        return if (value == value.roundToInt().toDouble()) {
            value.roundToInt().toString()
        } else {
            value.toString()
        }
    }


    fun getString(resId: Int): String {
        return DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(resId)
    }

    fun getDrawable(resId: Int): Drawable {
        return DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getDrawable(resId)
    }

    fun getColor(resId: Int): Int {
        return DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getColor(resId)
    }

    /**
     * To get the current time in "HH:mm" format
     */
    fun getCurrentTime(): String {
        // Device zone and locale, unlike getCalender, so this can differ from times built with the
        // app zone.
        val c: Date = Calendar.getInstance().time
        val df = SimpleDateFormat("HH:mm", Locale.getDefault())
        return df.format(c)

    }

    /**
     * @return Returns the true if current time is before start time
     * @param [startTime: Start time in HH:mm format]
     * @param [endTime: End time in HH:mm format, only parsed]
     *
     */
    fun checkIfCurrentTimefallInStartOREndTime(startTime: String, endTime: String): Boolean {
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        val d = sdf.parse(getCurrentTime())
        val d1 = sdf.parse(startTime)
        sdf.parse(endTime)
        // Both values are times on the epoch date, so this compares only the time of day in the
        // device zone.
        return d.before(d1)
    }

    /**
     * @return Returns the true if current time is between start time and end time
     * @param [startTime: Start time in HH:mm format]
     * @param [endTime: End time in HH:mm format]
     *
     */
    fun checkIfCurrentTimeliesInMaintMode(startTime: String, endTime: String): Boolean {
        val sdf = SimpleDateFormat(DateFormat.MAINTENANCE_MODE_SERVER_DATE_TIME.raw, Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC") // equals to Z = GMT/UTC
        // The current UTC time is formatted and reparsed so it has the same precision as the
        // server times; seconds beyond the pattern are dropped.
        val d = sdf.parse(getCurrentDateAndTime(DateFormat.MAINTENANCE_MODE_SERVER_DATE_TIME))
        val d1 = sdf.parse(startTime)
        val d2 = sdf.parse(endTime)
        // Both bounds are exclusive: exactly at start or end is outside maintenance.
        return d.after(d1) && d.before(d2)
    }


    private fun getCurrentDateAndTime(whichPattern: DateFormat): String {
        val c = Calendar.getInstance()
        c.timeZone = TimeZone.getTimeZone("UTC") // equals to Z = GMT/UTC
        val date = c.time
        val df = SimpleDateFormat(whichPattern.raw, Locale.getDefault())
        df.timeZone = TimeZone.getTimeZone("UTC")
        return df.format(date)
    }

    /**
     * To get the purchase type of the LOGGEDIN user.
     * Store the counter in local shared storage and gives the type according to the count
     */
    fun getPurchaseType(): String {
        val context: Context? = DorreriaOrderPay.sharedInstance().app.applicationContext
        var type = "TBD"
        if (context != null) {


            context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE)
                    ?.let { sp ->

                        val count = sp.getInt("purchase_count", 0)
                        type = when (count) {
                            0 -> {
                                "single"
                            }
                            in 1..9 -> {
                                "multi_2_to_10"
                            }
                            else -> {
                                // Only negative counts reach this branch, and they keep "TBD".
                                if (count > 9) "multi_10plus" else type
                            }
                        }
                        // A negative stored count starts over from 1
                        sp.edit().putInt("purchase_count", maxOf(count, 0) + 1).apply()
                    }
        }

        return type
    }

    /**
     * Checks if the [tokenTime] exists in the future or not
     * For App's all purpose if given token expires never consider that operation's value
     * @return `true` effects token is active `false` token is expired
     */
    fun checkSessionTokenValidity(tokenTime: String): Boolean {

        val validTill =
                parseDate(tokenTime, DateFormat.OFFERS_SERVER_DATE_TIME.raw)/* IN UTC */

        /*
         * Check if the current date & time falls into tokenDateTime or not
         */
        return validTill?.let { time ->

            /*
             * Current time in device time zone
             */
            val currentDate = Date()
            /**
             * `time` -> token expiry parsed in UTC
             * `currentDate`-> Device date //local date & time
             *
             * Compare both dates
             * `currentDate` is before `time` or not.
             */
            currentDate.before(time)
        } ?: false

    }
}
