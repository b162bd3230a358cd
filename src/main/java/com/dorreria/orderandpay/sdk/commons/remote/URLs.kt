/*
 * Path fragments for the store, order, consumer, feedback and session APIs, grouped under base or
 * versioned prefixes, plus the environment currently selected. Every fragment starts with a slash,
 * so plain concatenation of a base and an endpoint, such as BaseOrdersAPI and Orders, gives
 * /order/v1/orders. Both versions of the store and order bases are kept side by side, so the
 * caller decides which version an endpoint is joined to.
 */
package com.dorreria.orderandpay.sdk.commons.remote

import com.dorreria.orderandpay.sdk.commons.Environment

internal class URLs {
    companion object {
        //All
        const val Error = "/error"

        //BaseStoresAPI
        const val BaseStoresAPIV1 = "/store/v1"
        const val BaseStoresAPIV2 = "/store/v2"
        const val Stores = "/stores"
        const val Offers = "/offers"
        const val Options = "/options"
        const val Products = "/products"
        const val Categories = "/categories"

        //BaseOrdersAPI
        const val BaseOrdersAPI = "/order/v1"
        const val BaseOrdersAPIV2 = "/order/v2"
        const val Orders = "/orders"
        const val Payments = "/payments"
        const val OrderHistory = "/history"
        const val Pay = "/pay"
        const val Cancel = "/cancel"
        const val CheckIn = "/checkin"
        const val Success = "/success"
        const val Redirect = "/redirect"
        const val Feedback = "/feedback"
        const val Combo = "/combo"
        const val Choices = "/choices"

        //BaseConsumerAPI
        const val BaseConsumerAPI = "/consumer-security"
        const val Authorize = "/authorize"

        //BaseFeedbackAPI
        const val BaseFeedbackAPI = "/feedback/v1"

        //BaseSessionAPI
        const val BaseSessionAPI = "/session"
        const val SessionToken = "/token"
        const val SessionTokenAvailable = "/token/available"

        /**
         * Mutable and held in the companion object, so a single value is shared by every reader in
         * the process; it starts as STAGING, and the last assignment applies everywhere.
         */
        var currentEnvironment : Environment = Environment.STAGING
    }
}
