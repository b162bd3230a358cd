/*
 * Order statuses with their raw strings, and a map that resolves each raw string back to its
 * status.
 */
package com.dorreria.orderandpay.sdk.commons

enum class OrderStatue(val raw: String) {
    PENDING("Pending"),
    PAID("Paid"),
    CANCELLED("Cancelled"),
    CHECKED_IN("CheckedIn"),
    CANCELED_REFUNDED("CancelledRefunded"),
    AUTHORIZED("Authorized"),
    FAILED_CAPTURE("FailedCapture"),
    SENT_TO_FOE("SentToFoe"),
    FAILED_DEAUTHORIZATION("FailedDeAuthorization");

    companion object {
        /**
         * Keys are the exact raw strings, so lookups are case-sensitive and an unknown status
         * gives null from get.
         */
        val mapping = hashMapOf(PENDING.raw to PENDING, PAID.raw to PAID, CANCELLED.raw to CANCELLED, CHECKED_IN.raw to CHECKED_IN, CANCELED_REFUNDED.raw to CANCELED_REFUNDED, AUTHORIZED.raw to AUTHORIZED, FAILED_CAPTURE.raw to FAILED_CAPTURE, SENT_TO_FOE.raw to SENT_TO_FOE, FAILED_DEAUTHORIZATION.raw to FAILED_DEAUTHORIZATION)
    }

}
