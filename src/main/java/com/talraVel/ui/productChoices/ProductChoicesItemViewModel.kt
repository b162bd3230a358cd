/*
 * Exposes a bound product's first image, menu name and stock flag to a list row; bind must run
 * before any getter.
 */
package com.talraVel.ui.productChoices

import com.talraVel.ui.base.BaseViewModel
import com.dorreria.orderandpay.sdk.stores.models.Product

class ProductChoicesItemViewModel : BaseViewModel() {

    private lateinit var item: Product

    fun bind(item: Product) {
        this.item = item
    }

    fun getPhoto() = item.images[0]

    fun getName() = item.localisedName.menuName

    fun isOutOfStock() = item.isOutOfStock

}
