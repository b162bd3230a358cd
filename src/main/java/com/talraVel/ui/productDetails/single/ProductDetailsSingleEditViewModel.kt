/*
 * Backs the edit screen. loadData copies the name, unit price, quantity and first image of an
 * existing cart item into the shared fields. addToOrUpdateCart writes the current quantity back
 * into that same cart item. loadData must run first, since it sets the item id that the update
 * step reads with a non-null assertion.
 */
package com.talraVel.ui.productDetails.single

import com.talraVel.Cart.Cart
import com.talraVel.Cart.CartResultType
import com.talraVel.commons.ProductDetailsButtonStatus
import com.talraVel.ui.productDetails.ProductDetailsViewModel
import com.talraVel.ui.utils.Utils
import com.dorreria.orderandpay.sdk.orders.models.OrderItem
import com.dorreria.orderandpay.sdk.stores.models.Product

open class ProductDetailsSingleEditViewModel : ProductDetailsViewModel() {

    open fun loadData(editOrderItemId: String) {
        this.editOrderItemId = editOrderItemId

        // Set before the lookup, so the button shows its update mode even when no cart item
        // matches the id. In that case the other fields keep their previous values.
        bottomButtonType.value = ProductDetailsButtonStatus.UPDATE_QUANTITY
        Cart.sharedInstance().getOrderItemById(editOrderItemId)?.let { orderItem ->
            productName.value = orderItem.productName
            productPrice.value = Utils.getStringFromDouble(orderItem.unitPrice)
            quantity.value = orderItem.quantity
            (orderItem.product as? Product)?.let {
                // Left unset if the product has no images.
                if (it.images.isNotEmpty()) {
                    imageUrl = it.images[0]
                }
            }
            updateButtons(orderItem.quantity)
        }
    }

    override fun addToOrUpdateCart(): CartResultType {

        // Stays ITEM_NOT_FOUND when the quantity has no value or the id no longer matches a cart
        // item.
        var result: CartResultType = CartResultType.ITEM_NOT_FOUND
        quantity.value?.let { qty ->
            Cart.sharedInstance().getOrderItemById(editOrderItemId!!)?.let {
                // The quantity is changed on the item object fetched from the cart, and that
                // object is then passed to update.
                it.quantity = qty
                result = Cart.sharedInstance().update(it)
                // A missing item is returned without a dialog, while any other failure shows the
                // message carried by the result.
                if (result != CartResultType.UPDATED && result != CartResultType.ITEM_NOT_FOUND) {
                    showErrorDialog(result.resultMessage)
                }
            }
        }

        return result
    }

}
