/*
 * Row view model that holds one bound ProductDetailsData and returns its image and name as
 * strings; bind must run before either getter.
 */
package com.talraVel.ui.productDetails_Old

import com.talraVel.models.ProductDetailsData
import com.talraVel.ui.base.BaseViewModel

class BaseProductsViewModel : BaseViewModel() {

    private lateinit var item: ProductDetailsData

    fun bind(item:ProductDetailsData) {
        this.item = item
    }

    fun getPhoto(): String {
        return item.itemImage.toString()
    }

    fun getName(): String {
        return item.itemName.toString()
    }

}
