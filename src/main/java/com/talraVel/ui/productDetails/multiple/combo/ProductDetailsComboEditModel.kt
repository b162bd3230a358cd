/*
 * Rebuilds the state of a combo that is already in the cart so it can be edited, then writes that
 * item back with its offer. startLoadingData reads the cart item by orderItemId and takes its
 * combo, quantity and offer. It fills the base items, then the stored choices, and fires the
 * finished event. getOrderItemForCart later builds the item through the parent class and puts the
 * offer back on it. The edit view model copies the quantity and cap set here once data is ready.
 */
package com.talraVel.ui.productDetails.multiple.combo

import com.talraVel.Cart.Cart
import com.talraVel.Cart.CartConstants
import com.talraVel.models.ComboItemData
import com.dorreria.orderandpay.sdk.orders.models.OrderItem
import com.dorreria.orderandpay.sdk.stores.models.Offer
import com.dorreria.orderandpay.sdk.stores.models.ProductCombo

open class ProductDetailsComboEditModel(open val orderItemId: String, open val isEditQuantity: Boolean) : ProductDetailsComboAddModel(0) {

    var offer: Offer? = null
    var quantity = 1
    var maxIndividualItemsCount = CartConstants.maxIndividualItemsCount

    override fun startLoadingData() {
        // Loading runs only once: after the combo is set, the cart is not read again and no
        // finished event fires.
        if (!isComboInitialized()) {
            val orderItem = Cart.sharedInstance().getOrderItemById(orderItemId)
            // If the id is not in the cart, the model stays empty and no finished event fires.
            if (orderItem != null) {
                // The cast fails if the stored product is not a ProductCombo.
                comboFromServer = orderItem.product as ProductCombo
                quantity = orderItem.quantity

                val orderItemOffer = orderItem.offer
                if (orderItemOffer != null) {
                    // items bound to an offer are capped at two
                    maxIndividualItemsCount = CartConstants.maxIndividualOffersCount
                    offer = orderItemOffer
                }

                updateBaseItems()
                orderItem.items?.let {
                    updateSelectionItems(it)
                }

                callUiWhenApiCallFinishedEvent()
            }
        }

    }

    protected fun updateSelectionItems(orderItemList: List<OrderItem>) {
        orderItemList.forEach { orderItem ->
            if (orderItem.product is ComboItemData) {
                val itemData = orderItem.product as ComboItemData

                // Base products are skipped, and only the non-base choices from the stored order
                // are copied into comboItemList.
                if (!itemData.isBaseProduct) {
                    comboItemList[if (comboItemList.size > 0) comboItemList.size else 0] = ComboItemData(itemData.parentCode, itemData.itemProduct, itemData.productChoice, itemData.isBaseProduct, itemData.isAdditionalChoice)
                }
            }
        }
    }

    override fun getOrderItemForCart(multipliedQuantity: Int): OrderItem? {
        val orderItem = super.getOrderItemForCart(multipliedQuantity)
        orderItem?.let {
            // This is assigned even when null, so an item without an offer ends up with no offer.
            // offerId and isRepeatableOffer are overwritten only when an offer exists.
            it.offer = offer
            offer?.let { offer ->
                it.offerId = offer.id
                it.isRepeatableOffer = offer.isRepeatable
            }
        }
        return orderItem
    }
}
