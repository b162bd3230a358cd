/*
 * Row view model for a choice product. bind stores one ProductDetailsData, and the getters read
 * its image, name and selected flag, so bind must run before any getter.
 */
package com.talraVel.ui.productDetails_Old

import com.talraVel.models.ProductDetailsData
import com.talraVel.ui.base.BaseViewModel

class ChoicesProductViewModel : BaseViewModel() {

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


    fun isSelected(): Boolean {
        return item.isSelected
    }
}
