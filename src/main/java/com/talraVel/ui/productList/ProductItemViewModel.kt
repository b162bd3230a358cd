/*
 * Reads display values for one product-list row from the bound Product, which bind must set first.
 * The price text depends on three things: whether a calculated total exists, the product class,
 * and the type of the first option.
 */
package com.talraVel.ui.productList

import com.talraVel.ui.base.BaseViewModel
import com.dorreria.orderandpay.sdk.commons.OptionType
import com.dorreria.orderandpay.sdk.commons.ProductClass
import com.dorreria.orderandpay.sdk.stores.models.Product

class ProductItemViewModel : BaseViewModel() {

    private lateinit var item: Product

    fun bind(item: Product) {
        this.item = item
    }

    fun getPhoto(): String? {
        // Only the first image is shown; an empty list gives no image.
        return item.images.firstOrNull()
    }

    fun getName(): String? {
        return item.localisedName.menuName
    }

    fun isRecommended(): Boolean {
        return item.isRecommended
    }

    fun isOutOfStock(): Boolean {
        return item.isOutOfStock
    }

    fun getPrice(): String? {
        // When a calculated total exists, only value meals show its first entry. Every other class
        // still shows the first base price, so a non-meal with a total of 700 and a price of 500
        // shows "500".
        return if (item.calculatedTotal != null) {
            item.calculatedTotal.get(0).price
            if (item.productClass == ProductClass.VALUE_MEAL)
            "" + item.calculatedTotal.get(0).price
            else
            "" + item.price.get(0).price
        } else {
            // Alternate-size products show their base price with a "~" suffix
            if (item.options?.firstOrNull()?.optionType == OptionType.ALTERNATE_SIZE)
                "" + item.price.get(0).price + "~"
            else
            "" + item.price.get(0).price

        }
    }
}
