/*
 * Menu types; forOrder drops _MENU, turning BREAKFAST_MENU into BREAKFAST.
 */
package com.dorreria.orderandpay.sdk.commons

enum class MenuType(val raw: String) {
    BREAKFAST("BREAKFAST_MENU"),
    DAY("DAY_MENU");

    fun forOrder(): String {
        return raw.replace("_MENU", "")
    }

    companion object {
        /**
         * Resolves both the raw string and the enum name.
         */
        val mapping = hashMapOf(BREAKFAST.raw to BREAKFAST, BREAKFAST.name to BREAKFAST, DAY.raw to DAY, DAY.name to DAY)
    }
}
