/*
 * Each outcome of a cart change carries a string resource id, and resultMessage resolves it
 * through the SDK's resources each time it is read, giving the user-facing text.
 */
package com.talraVel.Cart

import com.talraVel.R
import com.dorreria.orderandpay.sdk.DorreriaOrderPay

enum class CartResultType(private val messageId: Int) {
    UPDATED(R.string.item_updated),
    MAXIMUM_COST_LIMIT_REACHED(R.string.maximum_price_limit_reached),
    MAXIMUM_ITEMS_LIMIT_REACHED(R.string.maximum_item_limit_reached),
    ITEM_NOT_FOUND(R.string.item_not_found),
    ;

    val resultMessage: String
        get() = DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(messageId)
}
