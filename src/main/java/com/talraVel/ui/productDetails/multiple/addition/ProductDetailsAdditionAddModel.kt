/*
 * Turns each additional choice of one product into a combo entry, then builds a new cart OrderItem
 * from that product. startLoadingData fills the entries only once and then notifies the UI. The
 * name, image and price are read straight from the product each time they are asked for.
 */
package com.talraVel.ui.productDetails.multiple.addition

import com.talraVel.models.ComboItemData
import com.talraVel.ui.productDetails.multiple.ProductDetailsMultipleModel
import com.dorreria.orderandpay.sdk.orders.models.OrderItem
import com.dorreria.orderandpay.sdk.stores.models.Product

open class ProductDetailsAdditionAddModel(private val additionalChoiceProduct: Product) :
    ProductDetailsMultipleModel() {

    override fun startLoadingData() {
        // This check stops repeated load calls from adding the choices a second time.
        if (comboItemList.isEmpty()) {
            updateItems()
            // Publish to our subscribers that our data updated itself by explicitly declaring it should happen.
            callUiWhenApiCallFinishedEvent()
        }
    }

    override fun updateItems() {
        for (choice in additionalChoiceProduct.additionalChoices) {
            // Each choice is stored under the current entry count, so the entries follow
            // additionalChoices in order. For example, two choices end up under keys 0 and 1.
            comboItemList[if (comboItemList.size > 0) comboItemList.size else 0] =
                ComboItemData(additionalChoiceProduct.code, null, choice, false, true)
        }
    }

    override val productName: String get() =
        additionalChoiceProduct.localisedName.cartName

    override val imageurl: String? get() =
        additionalChoiceProduct.images.firstOrNull()

    override val price: Double get() =
        additionalChoiceProduct.getDoubleEatInPrice()

    /**
     * Uses the eat-in price and the sub-items built from the combo entries. The quantity is taken
     * as given.
     */
    override fun getOrderItemForCart(quantity: Int): OrderItem {
        return OrderItem(
            quantity,
            price,
            false,
            null,
            false,
            additionalChoiceProduct.code,
            productName,
            subCartItems,
            true,
            additionalChoiceProduct,
            null,
            null,
            null
        )
    }
}
