/*
 * Two kinds of cart edit: changing only an item's quantity, or editing the item itself.
 */
package com.talraVel.commons

enum class CartEditType {
    EDIT_QUANTITY,
    EDIT_ITEM
}
