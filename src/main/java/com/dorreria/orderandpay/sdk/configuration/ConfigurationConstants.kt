/*
 * Names of the SDK's private preferences file and of the keys under which settings, tokens, user
 * details, tutorial and launch flags, and the current order are stored.
 */
package com.dorreria.orderandpay.sdk.configuration

class ConfigurationConstants {
    companion object {
        /**
         * The file name ends in a version suffix, so changing the suffix makes readers open a
         * different file and leaves anything stored under the old name unread.
         */
        const val DORRERIA_ORDER_AND_PAY_PRIVATE_PREFERENCES = "DORRERIA_ORDER_AND_PAY_PRIVATE_PREFERENCES_V1"
        const val USER_DORRERIA_TOKEN_KEY = "USER_DORRERIA_TOKEN_KEY"
        const val DEVICE_SESSION_TOKEN = "DEVICE_SESSION_TOKEN"
        const val USER_EMAIL_KEY = "USER_EMAIL_KEY"
        const val USER_PASSWORD_KEY = "USER_PASSWORD_KEY"
        const val MAINTENANCE_CONFIG_KEY = "MAINTENANCE_CONFIG_KEY"
        const val RETRY_POLICY_KEY = "RETRY_POLICY_KEY"
        const val USER_FULL_ORDER_KEY = "USER_FULL_ORDER_KEY"
        const val USER_FULL_ORDER_ITEMS_KEY = "USER_FULL_ORDER_ITEMS_KEY"
        const val USER_HAS_SEEN_TUTORIAL_KEY = "USER_HAS_SEEN_TUTORIAL_KEY"
        const val IS_FIRST_LAUNCH = "IS_FIRST_LAUNCH"
        const val USER_IS_REMEMBER_LOGIN_DETAILS_KEY = "USER_IS_REMEMBER_LOGIN_DETAILS_KEY"
        const val USER_DEFAULT_STORE_KEY = "USER_DEFAULT_STORE_KEY"
        const val USER_APP_TOKEN_EXPIRATION_TOKEN_KEY = "USER_APP_TOKEN_EXPIRATION_TOKEN_KEY"
        const val USER_APP_TOKEN_KEY = "USER_APP_TOKEN_KEY"
        const val USER_AUTHENTICATION_KEY = "USER_AUTHENTICATION_KEY"

    }
}
