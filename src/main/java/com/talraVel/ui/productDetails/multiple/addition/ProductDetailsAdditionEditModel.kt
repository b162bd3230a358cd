/*
 * Edits a cart item that has additional choices. On first load it finds the item in the shared
 * Cart by id, keeps its product, copies its quantity and sub-items into the selections, and
 * notifies the UI. The name, image and price all read productWithAddtions, so they can only be
 * used after a successful load.
 */
package com.talraVel.ui.productDetails.multiple.addition

import com.talraVel.Cart.Cart
import com.talraVel.ui.productDetails.multiple.combo.ProductDetailsComboEditModel
import com.dorreria.orderandpay.sdk.orders.models.OrderItem
import com.dorreria.orderandpay.sdk.stores.models.Product

open class ProductDetailsAdditionEditModel(override var orderItemId: String, override val isEditQuantity: Boolean) : ProductDetailsComboEditModel(orderItemId, isEditQuantity) {

    lateinit var productWithAddtions: Product

    override fun startLoadingData() {
        // If no cart item matches the id, nothing is set and no UI event fires. Reading the
        // lateinit product after that throws UninitializedPropertyAccessException.
        if (!isProductInitialized()) {
            Cart.sharedInstance().getOrderItemById(orderItemId)?.let {
                productWithAddtions = it.product as Product
                quantity = it.quantity
                it.items?.let { items ->
                    updateSelectionItems(
                        items
                    )
                }
                // Publish to our subscribers that our data updated itself by explicitly declaring it should happen.
                callUiWhenApiCallFinishedEvent()
            }
        }
    }

    private fun isProductInitialized(): Boolean {
        return this::productWithAddtions.isInitialized
    }

    override val productName: String get() = productWithAddtions.localisedName.cartName

    /**
     * Empty if the product has no images.
     */
    override val imageurl: String get() = productWithAddtions.images.firstOrNull() ?: ""

    override val price: Double get() = productWithAddtions.getDoubleEatInPrice()

    /**
     * Returns null until the product is loaded, so callers must handle the case where nothing is
     * added.
     */
    override fun getOrderItemForCart(quantity: Int): OrderItem? {
        return if (isProductInitialized()) {
            OrderItem(
                quantity,
                price,
                false,
                null,
                false,
                productWithAddtions.code,
                productName,
                subCartItems,
                true,
                productWithAddtions,
                null,
                null,
                null
            )
        } else {
            return null
        }
    }

    override fun updateItemFromChoice(choiceCode: Int, selectChoice: Product, selectedPosition: Int) {
        // Only an entry that has a productChoice and whose key equals selectedPosition is changed.
        // For example, with selectedPosition 2, entry 2 gets selectChoice as its itemProduct. If
        // entry 2 has no productChoice, nothing changes.
        for ((key, value) in comboItemList) {
            if (value.productChoice != null) {
                if (key == selectedPosition) {
                    value.itemProduct = selectChoice
                    break
                }
            }
        }
    }
}
