/*
 * Product kinds, each carrying its string form as raw.
 */
package com.talraVel.commons

enum class ProductType(val raw: String) {
    VALUE_MEAL("VALUE_MEAL"),
    PRODUCT("PRODUCT")
}
