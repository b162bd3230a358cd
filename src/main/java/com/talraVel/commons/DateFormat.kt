/*
 * Each raw string is a pattern for SimpleDateFormat. The quoted 'T' and 'Z' are literal
 * characters, not parsed time-zone fields.
 */
package com.talraVel.commons

/**
 * Date and time patterns, for SimpleDateFormat, of the values the servers send and the app shows.
 */
enum class DateFormat(val raw: String) {
    HOURS24_MINUTES("HH:mm"),
    MAINTENANCE_MODE_SERVER_DATE_TIME("yyyy-MM-dd HH:mm"),
    MONTH_DAY("MM/dd"),
    OFFERS_DATE_TIME("yyyy/MM/dd HH:mm"),
    OFFERS_SERVER_DATE_TIME("yyyy-MM-dd'T'HH:mm:ss'Z'"),
    SERVER_DATE_TIME_NO_Z("yyyy-MM-dd'T'HH:mm:ss")
}
