/*
 * Order types; the mapping resolves both the raw value, such as EATIN, and the enum name, such as
 * EAT_IN.
 */
package com.dorreria.orderandpay.sdk.commons

enum class OrderType(val raw: String) {
    EAT_IN("EATIN"),
    TAKE_OUT("TAKEOUT");

    companion object {
        val mapping = hashMapOf(EAT_IN.raw to EAT_IN, TAKE_OUT.raw to TAKE_OUT, EAT_IN.name to EAT_IN, TAKE_OUT.name to TAKE_OUT)
    }
}
