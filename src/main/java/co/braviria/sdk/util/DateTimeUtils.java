/*
 * Time constants and factories for the date formats the SDK exchanges, plus the device's current
 * UTC offset as text.
 */
package co.braviria.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils {
    public static final int SECOND_IN_MILLIS = 1000;
    public static final int MINUTE_IN_MILLIS = SECOND_IN_MILLIS * 60;
    public static final int HOUR_IN_MILLIS = MINUTE_IN_MILLIS * 60;

    public static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Format: sign, hours, ':' and minutes (e.g. +10:00), taking daylight saving time into account.
     * @return the current time zone offset
     */
    public static String getTimeZoneOffset() {
        TimeZone tz = TimeZone.getDefault();
        Calendar cal = Calendar.getInstance();
        // Raw offset plus the daylight-saving offset in effect now, in milliseconds.
        int offsetInMillis = tz.getRawOffset() + cal.get(Calendar.DST_OFFSET);

        String sign = (offsetInMillis > 0) ? "+" : "-";
        if (offsetInMillis <= 0) {
            offsetInMillis = -offsetInMillis;
        }
        // For example, 19800000 ms gives 5 hours with 1800000 ms left, then 30 minutes, so the
        // result is +5:30; hours are not zero-padded.
        int hours = offsetInMillis / HOUR_IN_MILLIS;
        offsetInMillis -= hours * HOUR_IN_MILLIS;
        int minutes = offsetInMillis / MINUTE_IN_MILLIS;

        return sign + hours + ":" + (minutes == 0 ? "00" : minutes);
    }

    @Deprecated
    public static SimpleDateFormat createLegacyDateTimeFormatter() {
        // No time zone is set, so the literal Z is ignored and text is read in the device's
        // default zone.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
    }

    public static SimpleDateFormat createDateTimeFormatterUTC() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        // Here the literal Z matches the real zone, because parsing and formatting both use UTC.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter;
    }

    public static SimpleDateFormat createDateFormatter() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US);
    }

}
