/*
 * Shared constants for the card-add call, request headers, timeout and app locale.
 */
package com.telrarex.slc.slcdroid.network

import java.util.Locale

class APIConstants {
    companion object {
        const val IS_FORCE_UPDATE_REQUIRED: Boolean = true

        //API Endpoints
        const val API_CARD_ADD: String = "4gtoken"
        const val BASE_VERITRANS_URL: String = "https://api.veritrans.co.jp/"

        //API Request Headers
        const val AUTHORIZATION: String = "Authorization"
        /**
         * Ends with a space so a token can be appended directly.
         */
        const val BEARER_WITH_SPACE: String = "Bearer "

        //API time out
        const val CONNECTION_TIMEOUT: Long = 600
        /**
         * Can be read anywhere but only assigned inside this companion.
         */
        var APP_TIME_ZONE_ID: String = "Japan"
            private set
        val APP_LOCALE: Locale = Locale.JAPAN
    }
}
