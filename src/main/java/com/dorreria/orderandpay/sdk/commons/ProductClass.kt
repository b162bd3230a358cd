/*
 * Maps a raw string to a ProductClass by case-insensitive comparison, and falls back to PRODUCT
 * when nothing matches.
 */
package com.dorreria.orderandpay.sdk.commons

enum class ProductClass(val raw: String) {
    PRODUCT("PRODUCT"),
    VALUE_MEAL("VALUE_MEAL");

    companion object {
        fun getOptionTypeByRaw(raw: String): ProductClass {
            return when {
                PRODUCT.raw.equals(raw, true) -> PRODUCT
                VALUE_MEAL.raw.equals(raw, true) -> VALUE_MEAL
                else -> PRODUCT
            }
        }
    }
}
