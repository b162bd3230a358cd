/*
 * Payment providers with raw strings and a lenient lookup.
 */
package com.dorreria.orderandpay.sdk.commons

enum class PaymentProvider(val raw: String) {
    RAKUTEN("rakuten"),
    DOCOMA("docomo"),
    LINEPAY("linepay"),
    UNKNOWN("unknown");


    companion object {
        /**
         * Compares raw ignoring case, so null or any unmatched value, including unknown itself,
         * yields UNKNOWN; DOCOMA matches docomo.
         */
        fun mapping(raw: String?): PaymentProvider {
            return when {
                RAKUTEN.raw.equals(raw, true) -> return RAKUTEN
                DOCOMA.raw.equals(raw, true) -> return DOCOMA
                LINEPAY.raw.equals(raw, true) -> return LINEPAY
                else -> UNKNOWN
            }
        }
    }
}
