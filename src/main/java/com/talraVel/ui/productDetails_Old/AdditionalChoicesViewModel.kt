/*
 * Supplies the name and photo of the selected product choice for one row. Only the row whose bound
 * position equals the position held in the shared CartVariables gets them; every other row gets
 * empty strings. bind must run before either getter.
 */
package com.talraVel.ui.productDetails_Old

import com.talraVel.models.CartVariables
import com.talraVel.ui.base.BaseViewModel
import com.dorreria.orderandpay.sdk.stores.models.ProductChoice

class AdditionalChoicesViewModel : BaseViewModel() {

    private lateinit var item: ProductChoice
    private lateinit var cartVariables: CartVariables
    private var itemPosition: Int = 0

    fun bind(
        item: ProductChoice,
        cartVariables: CartVariables,
        itemPosition: Int
    ) {
        this.item = item
        this.cartVariables = cartVariables
        this.itemPosition = itemPosition

    }

    fun getName(): String? {
        var name: String? = ""
        cartVariables.selectedProductChoice?.let {
            // For example, with cartVariables.position set to 2, only the row bound with
            // itemPosition 2 reads the selected choice, and row 0 keeps its empty default.
            if (cartVariables.position == itemPosition) {
                name = it.localisedName.cartName
            }
        }

        return name
    }


    fun getPhoto(): String? {
        var photo: String? = ""
        cartVariables.selectedProductChoice?.let {
            if (cartVariables.position == itemPosition) {
                photo = it.images.get(0)
            }
        }

        return photo
    }

}
