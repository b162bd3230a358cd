/*
 * Loads and builds the combo for an offer. The combo is fetched from the store service by offer,
 * and the cart item is built directly with the offer attached. requestComboDataFromServer shows
 * the spinner and sends the offer's id, code, name and image URL for the selected store. On
 * success it stores the combo, updates the items and fires the finished event. getOrderItemForCart
 * returns an item only after that success.
 */
package com.talraVel.ui.productDetails.multiple.offer

import com.talraVel.Cart.Cart
import com.talraVel.ui.productDetails.multiple.combo.ProductDetailsComboAddModel
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError
import com.dorreria.orderandpay.sdk.orders.models.OrderItem
import com.dorreria.orderandpay.sdk.stores.models.Offer
import com.dorreria.orderandpay.sdk.stores.models.OfferRequest
import com.dorreria.orderandpay.sdk.stores.models.ProductCombo

class ProductDetailsOfferModel(val offer: Offer, val offerImageUrl: String) : ProductDetailsComboAddModel(0) {

    override fun requestComboDataFromServer() {
        showLoadingSpinnerByEvent()

        val offerRequest = OfferRequest.newInstance(offer.id, offer.code, offer.name, offerImageUrl)
        DorreriaOrderPay.sharedInstance().storesProvider.getOfferCombo(Cart.sharedInstance().selectedStoreId, offerRequest, object : CallBackResult {
            override fun success(data: Any?) {
                // If the result is not a ProductCombo, this cast fails inside the callback.
                comboFromServer = data as ProductCombo
                updateItems()
                callUiWhenApiCallFinishedEvent()
            }

            override fun failure(error: MopError) {
                // On failure the spinner is hidden, and a dialog appears only if there is a
                // message. The combo stays unset, so getOrderItemForCart keeps returning null.
                hideLoadingSpinnerByEvent()
                error.message?.let { message ->
                    showErrorDialog(message)
                }
            }
        })
    }

    override fun getOrderItemForCart(multipliedQuantity: Int): OrderItem? {
        // The quantity is the multiplied count passed in by the caller. The offer's id, its
        // repeatable flag, the loaded combo's code and the combo itself go into the item.
        return if (isComboInitialized()) OrderItem(
            multipliedQuantity,
            0.0,
            offer.isRepeatable,
            offer.id,
            false,
            comboFromServer.code,
            productName,
            subCartItems,
            true,
            comboFromServer,
            offer,
            null,
            null
        ) else null
    }
}
