/*
 * Fixed gateway redirect URLs for the cancel, success and error outcomes, plus the SDK
 * environment, all in a companion object.
 */
package com.talraVel.application

import com.dorreria.orderandpay.sdk.commons.Environment

class MOPConfig {

    companion object {

        const val CANCEL_URL = "https://gateway.example/order/v1/redirect/cancel"
        const val SUCCESS_URL = "https://gateway.example/order/v1/redirect/success"
        const val ERROR_URL = "https://gateway.example/order/v1/redirect/error"
        /**
         * This is a val rather than a const because Kotlin allows const only for primitives and
         * strings, not enum values.
         */
        val ENVIRONMENT = Environment.PRODUCTION
    }
}
