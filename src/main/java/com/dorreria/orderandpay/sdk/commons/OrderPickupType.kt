/*
 * Pickup types and a lookup map from raw string to enum.
 */
package com.dorreria.orderandpay.sdk.commons

enum class OrderPickupType(val raw: String) {
    FRONT_CORNER("FrontCounter"),
    FRONT_COUNTER("FrontCounter"),
    TABLE_SERVICE("TableService"),
    CURB_SIDE("CurbSide");

    companion object {
        /**
         * FrontCounter resolves to FRONT_COUNTER, not FRONT_CORNER, which shares that raw value.
         */
        val mapping = hashMapOf(FRONT_COUNTER.raw to FRONT_COUNTER, TABLE_SERVICE.raw to TABLE_SERVICE, CURB_SIDE.raw to CURB_SIDE)
    }

}
