/*
 * Holds one row of a combo product. bind takes a ComboItemData and works out whether the row is
 * the base product, whether it may be edited, and its image and price. getItemShowingName then
 * picks the text to display, so bind must have run first.
 */
package com.talraVel.ui.productDetails.multiple

import androidx.lifecycle.MutableLiveData

import com.talraVel.R
import com.talraVel.models.ComboItemData
import com.talraVel.ui.base.BaseViewModel
import com.talraVel.ui.utils.default
import com.dorreria.orderandpay.sdk.DorreriaOrderPay

class ProductDetailsMultpileItemViewModel : BaseViewModel() {
    private lateinit var comboItemData: ComboItemData
    var imageUrl: String? = null
    var itemPrice = 0.00
    var isBaseProduct = MutableLiveData<Boolean>().default(false)
    val isItemEditable = MutableLiveData<Boolean>().default(true)

    fun bind(comboItemData: ComboItemData, isItemEditable: Boolean) {
        this.comboItemData = comboItemData
        // A row without a product choice is the base product and is never editable, whatever the
        // caller passes.
        if (comboItemData.productChoice == null) {
            this.isBaseProduct.value = true
            this.isItemEditable.value = false
        } else {
            this.isItemEditable.value = isItemEditable
        }

        comboItemData.itemProduct?.let {
            // Only the first image and the first price are used; an empty image list gives no image.
            this.imageUrl = it.images.firstOrNull()
            // Only the first entry of the price list is read.
            itemPrice = it.price[0].price.toDouble()
        }
    }

    fun getItemShowingName(): String {
        // && binds tighter than ||, so the placeholder is used when there is no item product, or
        // when both name checks match; otherwise the menu name is shown.
        if (comboItemData.itemProduct == null
            || !comboItemData.itemProduct!!.localisedName.equals("null")
            && comboItemData.itemProduct!!.localisedName.menuName.equals("null")
        ) {
            return DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.please_select)
        } else {
            return comboItemData.itemProduct!!.localisedName.menuName
        }
    }

}
