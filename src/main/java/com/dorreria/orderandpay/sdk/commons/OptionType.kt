/*
 * Option kinds with raw strings and a case-insensitive lookup.
 */
package com.dorreria.orderandpay.sdk.commons

enum class OptionType(val raw: String) {
    SINGLE("Single"),
    COMBO("Combo"),
    ALTERNATE_SIZE("AlternateSize");

    companion object {
        /**
         * Anything other than AlternateSize or Combo, ignoring case, yields SINGLE.
         */
        fun getOptionTypeByRaw(raw: String): OptionType {
            return when {
                ALTERNATE_SIZE.raw.equals(raw, true) -> ALTERNATE_SIZE
                COMBO.raw.equals(raw, true) -> COMBO
                else -> SINGLE
            }
        }
    }
}
