/*
 * Builds the label for one choice-option row from its variant name and the first entry of its
 * price differences. bind must run before getName or getPriceDifference.
 */
package com.talraVel.ui.productDetails_Old

import com.talraVel.R
import com.talraVel.ui.base.BaseViewModel
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.stores.models.Product

class ChoiceOptionsListViewModel : BaseViewModel() {

    private lateinit var item: Product

    fun bind(item: Product) {
        this.item = item
    }


    fun getName(): String? {
        return getPrice(item.priceDifference.get(0).price)
    }

    fun getPrice(pricePass: Int): String? {
        var price: String? = ""
        // A zero difference shows only the variant name. Otherwise the label adds four spaces,
        // "+", the money symbol and the amount, so a difference of 150 ends in the symbol followed
        // by 150.
        if (pricePass != 0)
            price =
                item.localisedName.variantName + "    +" + DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.money_symbols) + pricePass else
            price = item.localisedName.variantName
        return price
    }

    fun getPriceDifference(): Int {
        return item.priceDifference.get(0).price
    }
}
