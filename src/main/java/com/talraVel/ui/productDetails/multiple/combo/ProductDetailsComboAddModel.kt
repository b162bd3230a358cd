/*
 * Fetches a combo product from the store SDK and lays it out in comboItemList, a map with
 * consecutive integer keys: base products first, then one entry per choice. The request is sent
 * only while the list is empty. On success the combo is stored in comboFromServer, updateItems
 * fills the list and the UI is notified; on failure an error may be shown and the spinner is
 * hidden. Name, image, price and the cart OrderItem are all derived from comboFromServer and the
 * list. After a choice is picked, orphaned additional choices are pruned and the keys are
 * renumbered.
 */
package com.talraVel.ui.productDetails.multiple.combo

import com.talraVel.Cart.Cart
import com.talraVel.commons.ApiCallName
import com.talraVel.commons.ErrorHandling
import com.talraVel.models.ComboItemData
import com.talraVel.ui.productDetails.multiple.ProductDetailsMultipleModel
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError
import com.dorreria.orderandpay.sdk.orders.models.OrderItem
import com.dorreria.orderandpay.sdk.stores.models.Product
import com.dorreria.orderandpay.sdk.stores.models.ProductCombo

import java.util.SortedMap

open class ProductDetailsComboAddModel(val comboProductCode: Int) :
    ProductDetailsMultipleModel() {
    /**
     * Reading this before a successful response throws, so the getters and getOrderItemForCart
     * check isComboInitialized first.
     */
    lateinit var comboFromServer: ProductCombo

    override fun startLoadingData() {
        // A list that is already filled is kept as it is, and no new request is made.
        if (comboItemList.isEmpty()) {
            requestComboDataFromServer()
        }
    }

    protected fun isComboInitialized(): Boolean = ::comboFromServer.isInitialized

    open fun requestComboDataFromServer() {
        showLoadingSpinnerByEvent()
        DorreriaOrderPay.sharedInstance().storesProvider.getProductCombo(
            Cart.sharedInstance().selectedStoreId,
            comboProductCode,
            object : CallBackResult {
                override fun success(data: Any?) {
                    // If data is null or of another type, this cast throws.
                    comboFromServer = data as ProductCombo
                    updateItems()
                    callUiWhenApiCallFinishedEvent()
                }

                override fun failure(error: MopError) {
                    val message =
                        ErrorHandling.handleError(ApiCallName.GET_PRODUCT_COMBO, error)
                    // A null or empty message shows no dialog, but the spinner is still hidden.
                    if (!message.isNullOrEmpty()) {
                        showErrorDialog(message)
                    }
                    hideLoadingSpinnerByEvent()
                }
            })
    }

    override fun updateItems() {
        updateBaseItems()
        //We keep the 0 index for Combo Base products
        for (choice in comboFromServer.choices) {
            comboItemList[comboItemList.size] =
                ComboItemData(comboFromServer.code, itemProduct = null, productChoice = choice)
        }
    }

    open fun updateBaseItems() {
        for (baseItem in comboFromServer.baseProducts) {
            // Each base product becomes an entry marked isBaseProduct, with no choice attached.
            comboItemList[comboItemList.size] =
                ComboItemData(
                    comboFromServer.code,
                    itemProduct = baseItem,
                    productChoice = null,
                    isBaseProduct = true
                )
        }
    }

    override val productName: String get() {
        return if (isComboInitialized()) {
            // A missing localisedName or cartName yields an empty string.
            comboFromServer.localisedName?.cartName.orEmpty()
        } else {
            ""
        }
    }

    override val imageurl: String get() {
        // Only the first image is used; a null or empty list gives an empty string.
        return if (isComboInitialized() && comboFromServer.images?.isNotEmpty() == true) {
            comboFromServer.images?.get(0)?.orEmpty() ?: ""
        } else {
            ""
        }
    }

    override val price: Double get() {
        var totalPrice = 0.0
        // Each entry adds its product's eat-in price, otherwise its choice's default product
        // price, otherwise 0. For example, a base at 3.5, a choice defaulting to 2.0 and an entry
        // with neither give 5.5.
        for (menuItem in comboItemList) {
            totalPrice += menuItem.value.itemProduct?.getDoubleEatInPrice()
                ?: menuItem.value.productChoice?.defaultProduct?.getDoubleEatInPrice() ?: 0.0
        }
        return totalPrice
    }

    override fun updateItemFromChoice(choiceCode: Int, selectChoice: Product, position: Int) {
        // The base update runs first, then the pruning, then the keys are renumbered, so the list
        // ends up ordered and gap-free.
        super.updateItemFromChoice(choiceCode, selectChoice, position)
        cleanAdditionalChoiceAfterSelection()
        // The entries are sorted by key into a sorted map, and resetComboItemList then reassigns
        // the keys; for example, keys 0, 1, 3 and 4 become 0, 1, 2 and 3.
        resetComboItemList(
            comboItemList.toList().sortedBy { it.first }.toMap()
                .toSortedMap(compareBy { it })
        )
    }

    private fun cleanAdditionalChoiceAfterSelection() {
        // This removes each additional-choice entry whose parentCode matches no entry's
        // itemProduct code.
        comboItemList.entries.removeAll { (_, comboItemData) ->
            var shouldRemove = false
            if (comboItemData.isAdditionalChoice) {
                var matchCode = false
                for ((_, value) in comboItemList) {
                    if (value.itemProduct?.code == comboItemData.parentCode) {
                        matchCode = true
                    }
                }
                if (!matchCode) {
                    shouldRemove = true
                }
            }
            return@removeAll shouldRemove
        }

        var codeToDelete = 0
        for ((sortCode, comboItemData) in comboItemList) {
            if (comboItemData.isAdditionalChoice) {
                var matchCode = false
                for ((_, value) in comboItemList) {
                    if (value.itemProduct?.code == comboItemData.parentCode) {
                        matchCode = true
                        codeToDelete = sortCode
                    }
                }
                if (!matchCode) {
                    comboItemList.remove(codeToDelete)
                }
            }
        }
    }

    private fun resetComboItemList(finalComboItemList: SortedMap<Int, ComboItemData>) {
        // Values are re-added in sorted-key order with the size as the key, which restores
        // contiguous keys from 0.
        comboItemList.clear()
        for ((_, value) in finalComboItemList) {
            comboItemList[comboItemList.size] = value
        }
    }

    /**
     * Returns null until the combo has loaded. Otherwise the combo code, productName, subCartItems
     * and the combo itself go into the OrderItem together with the quantity; the other positional
     * arguments are fixed constants.
     */
    override fun getOrderItemForCart(quantity: Int): OrderItem? {
        return if (isComboInitialized()) {
            return OrderItem(
                quantity,
                0.0,
                false,
                null,
                false,
                comboFromServer.code,
                productName,
                subCartItems,
                true,
                comboFromServer,
                null,
                null,
                null
            )
        } else null
    }
}
