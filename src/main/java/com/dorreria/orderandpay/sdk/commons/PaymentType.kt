/*
 * Payment types with raw strings and a lenient lookup.
 */
package com.dorreria.orderandpay.sdk.commons

enum class PaymentType(val raw: String) {
    CARD("Card"),
    FREE("Free"),
    EXTERNAL_PROVIDER("ExternalProvider"),
    UNKNOWN("unknown");


    companion object {
        /**
         * Matching ignores case, so card gives CARD and externalprovider gives EXTERNAL_PROVIDER,
         * while null or any unmatched string gives UNKNOWN.
         */
        fun mapping(raw: String?): PaymentType {
            return when {
                CARD.raw.equals(raw, true) -> return CARD
                FREE.raw.equals(raw, true) -> return FREE
                EXTERNAL_PROVIDER.raw.equals(raw, true) -> return EXTERNAL_PROVIDER
                else -> UNKNOWN
            }
        }
    }
}
