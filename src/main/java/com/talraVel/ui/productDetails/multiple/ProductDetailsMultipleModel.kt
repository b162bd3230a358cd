/*
 * Holds a combo's rows in comboItemList, a map from row position to ComboItemData, and edits and
 * reads that map for the screen. updateItemFromChoice swaps the product in one row. It also
 * replaces the previous product's additional-choice rows with the new product's rows and moves any
 * rows this pushes aside to the end. isButtonDisabled and subCartItems both walk the same map. The
 * first reports any row still lacking a product, and the second turns each filled row into an
 * OrderItem. Subclasses supply the loading, the cart item and the display values.
 */
package com.talraVel.ui.productDetails.multiple

import androidx.lifecycle.MutableLiveData
import com.talraVel.models.ComboItemData
import com.talraVel.ui.base.BaseApiViewModel
import com.talraVel.ui.shared.event.LiveEvent
import com.dorreria.orderandpay.sdk.orders.models.OrderItem
import com.dorreria.orderandpay.sdk.stores.models.Product

abstract class ProductDetailsMultipleModel : BaseApiViewModel() {
    abstract fun updateItems()

    /**
     * Example: keys 0..4, itemPosition 1, old product X with additional rows 2 and 3, new choice
     * with two additional choices. Rows 2–3 are dropped and row 4 moves to key 2. Key 2 is saved
     * and overwritten, and key 3 is added. The saved row is then appended at key 4.
     */
    open fun updateItemFromChoice(choiceCode: Int, selectChoice: Product, itemPosition: Int) {
        comboItemEditList.clear()
        for ((k, v) in comboItemList) {
            if (v.productChoice != null && k == itemPosition && v.itemProduct != selectChoice) {
                comboItemList[k] = ComboItemData(
                    v.parentCode, selectChoice, v.productChoice,
                    v.isBaseProduct, v.isAdditionalChoice
                )

                // Rows directly after k that hold the previous product's additional choices are
                // dropped and the later rows shift up, so the keys stay contiguous.
                val oldCode = v.itemProduct?.code
                var stale = 0
                // Counting stops at the first missing key or at the first row that is not an
                // additional choice of the old product.
                while (oldCode != null && comboItemList[k + 1 + stale]?.let { it.isAdditionalChoice && it.parentCode == oldCode } == true) stale++
                if (stale > 0) {
                    val total = comboItemList.size
                    // The later rows are copied back by the stale count, and then the freed keys
                    // at the top are removed.
                    for (i in k + 1 until total - stale) comboItemList[i] = comboItemList.getValue(i + stale)
                    for (i in total - stale until total) comboItemList.remove(i)
                }

                // Each additional choice is written to its own key, starting at k + 1.
                selectChoice.additionalChoices.forEachIndexed { index, choice ->
                    val key = k + 1 + index
                    if (comboItemList.containsKey(key)) {
                        // The row already at that key is saved before it is overwritten, keyed by
                        // the next free index.
                        comboItemList[key]?.let { v1 ->
                            comboItemEditList[comboItemEditList.size] = v1
                        }
                    }
                    // A new additional-choice row has the selected product's code as parent, no
                    // product of its own, and the additional-choice flag set.
                    comboItemList[key] = ComboItemData(
                        selectChoice.code, null,
                        choice, false, true
                    )
                }
                break
            }
        }

        // Items displaced by the new additional choices are moved to the end
        if (comboItemEditList.isNotEmpty() && comboItemEditList.size > 0) {
            for ((_, v2) in comboItemEditList) {
                // Using size as the next key relies on the keys running contiguously from 0 to
                // size minus 1.
                comboItemList[comboItemList.size] = v2
            }
        }
    }

    /**
     * The result is true while any row still has no product; an empty map gives false.
     */
    fun isButtonDisabled(): Boolean {
        for ((_, v) in comboItemList) {
            if (v.itemProduct == null)
                return true
        }
        return false
    }

    abstract fun startLoadingData()

    abstract fun getOrderItemForCart(quantity: Int): OrderItem?

    protected val subCartItems: List<OrderItem> get() {
        // Rows without a product are skipped. Each filled row becomes one OrderItem with quantity
        // 1 and the product's eat-in price.
        val itemList = mutableListOf<OrderItem>()
        for ((_, v) in comboItemList) {
            val itemProduct = v.itemProduct
            if (itemProduct != null) {
                // When the choice has shouldAppendToOrderBase set, that true value is passed as
                // the fifth argument in place of the row's own isAdditionalChoice flag.
                if (v.productChoice != null) {
                    v.productChoice?.let { choice ->
                        itemList.add(
                            OrderItem(
                                1,
                                itemProduct.getDoubleEatInPrice(),
                                false,
                                null,
                                if (choice.shouldAppendToOrderBase) choice.shouldAppendToOrderBase else v.isAdditionalChoice,
                                itemProduct.code,
                                itemProduct.localisedName.cartName,
                                null,
                                !v.isBaseProduct,
                                v,
                                null,
                                null,
                                null
                            )
                        )
                    }
                } else {
                    itemList.add(
                        OrderItem(
                            1,
                            itemProduct.getDoubleEatInPrice(),
                            false,
                            null,
                            v.isAdditionalChoice,
                            itemProduct.code,
                            itemProduct.localisedName.cartName,
                            null,
                            !v.isBaseProduct,
                            v,
                            null,
                            null,
                            null
                        )
                    )
                }
            }
        }
        return itemList
    }

    abstract val imageurl: String?
    abstract val productName: String
    abstract val price: Double

    val onDataReadyEvent = MutableLiveData<LiveEvent<Boolean>>()

    var comboItemList: MutableMap<Int, ComboItemData> = mutableMapOf()
    /**
     * Scratch store for rows displaced during updateItemFromChoice, keyed 0 upward; it is cleared
     * at the start of each call.
     */
    var comboItemEditList: MutableMap<Int, ComboItemData> = mutableMapOf()
}
