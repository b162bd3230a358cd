/*
 * Known server error keys, each holding the raw string the server sends; getValueOrNull turns a
 * received key back into its constant.
 */
package com.dorreria.orderandpay.sdk.commons.remote

enum class MopErrorCode(val raw: String) {
    ORDER_CHECKED_IN_FAILED("orderCheckInFailed"),
    ORDER_ALREADY_PAID("mop.consumerorders.service.paymentAlreadyPaid"),
    ORDER_ALREADY_CHECKED_IN("mop.consumerorders.service.orderCheckInAlreadyCheckedIn"),
    ORDER_CANCELLED("mop.consumerorders.service.orderCheckInCancelled"),
    ORDER_DEAUTHORIZE_FAILED("mop.consumerorders.service.orderCheckInFailed"),
    DEVICE_SESSION_TOKEN_NOT_AVAILABLE("tokenSupplyDepleted");

    companion object {
        fun getValueOrNull(message: String?) : MopErrorCode? {
            values().forEach {
                // The comparison is exact and case-sensitive, so a null or unknown message matches
                // nothing and the result is null; unlike ProductClass, there is no default.
                if (it.raw == message) return it
            }
            return null
        }
    }

}
