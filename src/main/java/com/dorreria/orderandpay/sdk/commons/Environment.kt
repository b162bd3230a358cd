/*
 * Deployment environments with their base URLs; getMaintenanceModeURL picks a maintenance config
 * JSON, where DEV, STAGING and UAT share one file and only PRODUCTION gets its own.
 */
package com.dorreria.orderandpay.sdk.commons

enum class Environment(val baseUrl: String) {
    DEV("https://dev.orderpay.example"),
    STAGING("https://staging.orderpay.example"),
    PRODUCTION("https://orderpay.example"),
    UAT("https://uat.orderpay.example");


    fun getMaintenanceModeURL(): String {
        return when (this) {
            DEV, STAGING, UAT -> "https://status.orderpay.example/maintcfg-dev.json"
            PRODUCTION -> "https://status.orderpay.example/maintcfg-japaneast.json"
        }
    }

}
