/*
 * Holds the state of the add-product screen. loadData fills the shared name, price and image
 * fields from a product and an optional size option. addToOrUpdateCart builds an order item from
 * those fields and the current quantity and adds it to the shared cart. Any result other than
 * UPDATED sets toShowErrorMessage, which the add fragment observes to show a dialog.
 */
package com.talraVel.ui.productDetails.single

import androidx.lifecycle.MutableLiveData
import com.talraVel.Cart.Cart
import com.talraVel.Cart.CartResultType
import com.talraVel.ui.productDetails.ProductDetailsViewModel
import com.talraVel.ui.utils.Utils
import com.talraVel.ui.utils.default
import com.dorreria.orderandpay.sdk.commons.OptionType
import com.dorreria.orderandpay.sdk.orders.models.OrderItem
import com.dorreria.orderandpay.sdk.stores.models.Product
import com.dorreria.orderandpay.sdk.stores.models.ProductOptions

open class ProductDetailsSingleAddViewModel : ProductDetailsViewModel() {

    lateinit var selectedProduct: Product
    private var selectedProductOption: ProductOptions? = null

    /**
     * Starts false, is set true by addToOrUpdateCart when adding fails, and is reset by the
     * fragment's observer after the message is shown.
     */
    var toShowErrorMessage: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)

    open fun loadData(selectedProduct: Product, selectedProductOption: ProductOptions? = null) {
        this.selectedProduct = selectedProduct
        this.selectedProductOption = selectedProductOption
        // An alternate size option replaces the shown name with the option's cart name. Any other
        // option type, or no option, shows the product's own name.
        if (selectedProductOption?.optionType == OptionType.ALTERNATE_SIZE) {
            productName.value = selectedProductOption?.localisedProductName?.cartName
        } else {
            productName.value = selectedProduct.localisedName.cartName
            this.selectedProduct = selectedProduct
        }
        // Only the first image is used, and only when the list is non-null and non-empty.
        if (selectedProduct.images != null && selectedProduct.images.isNotEmpty()) {
            imageUrl = selectedProduct.images[0]
        }
        // The price always comes from the product's eat-in price, even when an alternate size
        // option is set.
        productPrice.value = Utils.getStringFromDouble(selectedProduct.getDoubleEatInPrice())
    }

    override fun addToOrUpdateCart(): CartResultType {
        // Returned unchanged, with no error flag set, when quantity or price has no value.
        var result: CartResultType = CartResultType.MAXIMUM_ITEMS_LIMIT_REACHED
        quantity.value?.let { qty ->
            productPrice.value?.let { price ->
                val cart = Cart.sharedInstance()
                result = cart.addToCart(
                    item = OrderItem(
                        qty,
                        price.toDouble(),
                        false,
                        null,
                        false,
                        (if (selectedProductOption?.optionType == OptionType.ALTERNATE_SIZE) {
                            selectedProductOption?.productCode
                        } else {
                            selectedProduct.code
                        })
                            ?: selectedProduct.code,
                        (if (selectedProductOption?.optionType == OptionType.ALTERNATE_SIZE) {
                            selectedProductOption?.localisedProductName?.cartName
                        } else {
                            selectedProduct.localisedName.cartName
                        }),
                        null,
                        true,
                        selectedProduct,
                        null,
                        null,
                        null
                    )
                )
                // Only UPDATED counts as success here, and every other result raises the error
                // flag.
                when (result) {
                    CartResultType.UPDATED -> {
                    }
                    else -> toShowErrorMessage.value = true
                }
            }
        }
        return result
    }

}
