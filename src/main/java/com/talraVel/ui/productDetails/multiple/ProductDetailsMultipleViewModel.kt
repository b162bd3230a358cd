/*
 * Drives the detail screen for a multi-item product. bindData stores the model, and onDataReady
 * copies its name, image and price into the inherited observable fields, fills in any offer text
 * and sets the bottom button. updateItemFromChoice repeats the price and button steps after each
 * choice. addToOrUpdateCart turns the model's current selection and quantity into a cart item and
 * hands it to the shared cart, keeping per-offer limits. Failures are reported through the
 * returned CartResultType and through toShowErrorMessage.
 */
package com.talraVel.ui.productDetails.multiple

import androidx.lifecycle.MutableLiveData

import com.talraVel.Cart.Cart
import com.talraVel.Cart.CartResultType
import com.talraVel.Utils.CommonUtils
import com.talraVel.commons.ProductDetailsButtonStatus
import com.talraVel.ui.productDetails.ProductDetailsViewModel
import com.talraVel.ui.utils.default
import com.talraVel.ui.utils.Utils
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.stores.models.Product

open class ProductDetailsMultipleViewModel : ProductDetailsViewModel() {

    lateinit var multipleModel: ProductDetailsMultipleModel
    /**
     * Set to true whenever adding to the cart fails or an offer limit is reached; nothing in this
     * class sets it back to false.
     */
    var toShowErrorMessage = MutableLiveData<Boolean>().default(false)
    var isItemEditable = true
    open fun bindData(model: ProductDetailsMultipleModel) {
        // Only the first model is kept; later calls leave multipleModel unchanged but still show
        // the combo layout.
        if (!::multipleModel.isInitialized) {
            this.multipleModel = model
        }
        isShowComboLayout.value = true
    }

    /**
     * bindData must run first, since multipleModel is lateinit and is read here straight away.
     */
    open fun onDataReady() {
        productName.value = multipleModel.productName
        imageUrl = multipleModel.imageurl
        checkForCouponDetail()
        updatePrice()
        updateButtonStatusByCheckList()

        hideLoadingSpinnerByEvent()
    }

    /**
     * Offer text is shown only when the cart item carries both an offerId and an offer; otherwise
     * no offer or quantity field is touched.
     */
    private fun checkForCouponDetail() {
        val orderItemForCart = multipleModel.getOrderItemForCart(getQuantity())
        if (orderItemForCart != null
            && orderItemForCart.offerId != null
        ) {
            val offer = orderItemForCart.offer
            if (offer != null) {
                offerDiscription.value = offer.contentDescription
                offerInfo.value = offer.termsAndConditions

                //show the layout
                isOfferShowing.value = true
                //show quantity layout
                var isRepeatedAbleShowing = false
                if (offer.isRepeatable) {
                    //show quantity layout
                    isRepeatedAbleShowing = true
                    // no quantity layout while updating existing content
                    val buttonState = bottomButtonType.value
                    // Quantity stays hidden while existing content is being updated, so a
                    // repeatable offer shows it only with any other button state.
                    if (buttonState == ProductDetailsButtonStatus.UPDATE_CONTENT) {
                        isRepeatedAbleShowing = false
                    }
                }
                isQuantityShowing.value = isRepeatedAbleShowing
                return
            }
        }
    }

    private fun updatePrice() {
        this.productPrice.value = Utils.getStringFromDouble(multipleModel.price)
    }

    open fun updateButtonStatusByCheckList() {
        if (multipleModel.isButtonDisabled()) {
            this.bottomButtonType.value = ProductDetailsButtonStatus.DISABLED
        } else {
            this.bottomButtonType.value = ProductDetailsButtonStatus.ADD_TO_ORDER
        }
    }

     public override fun addToOrUpdateCart(): CartResultType {
        // This value stays ITEM_NOT_FOUND on every path that never reaches the cart: offline, no
        // cart item, an offerId without an offer, or an offer limit already reached.
        var cartResultType = CartResultType.ITEM_NOT_FOUND
        val isConnectedToInternet = CommonUtils.checkForInternetConnectivity(DorreriaOrderPay.sharedInstance().app)
        // Going offline returns early without raising toShowErrorMessage.
        if (!isConnectedToInternet) {
            return cartResultType
        }

        val orderItemForCart = multipleModel.getOrderItemForCart(getQuantity())
        if (orderItemForCart != null) {
            if (orderItemForCart.offerId == null) {
                // no offer , just pass to cart manager
                cartResultType = Cart.sharedInstance().addToCart(orderItemForCart)
                // Any result other than UPDATED raises the error flag, and the result is still
                // returned to the caller.
                when (cartResultType) {
                    CartResultType.UPDATED -> {
                    }
                    else -> {
                        toShowErrorMessage.value = true

                    }
                }
                return cartResultType
            } else {

                val offer = orderItemForCart.offer
                if (offer != null && offer.isRepeatable && orderItemForCart.offerId != null) {
                    // Example: with this offer already in the cart once, the count 1 is below 2,
                    // so the item is added; at a count of 2 the error flag is set and nothing is
                    // added.
                    val offerID = orderItemForCart.offerId!!.toInt()

                    // a repeatable offer may be in the cart at most twice
                    if (Cart.sharedInstance().getOfferQuantityByOfferId(offerID) < 2) {
                        cartResultType = Cart.sharedInstance().addToCart(orderItemForCart)
                        when (cartResultType) {
                            CartResultType.UPDATED -> {
                            }
                            else -> {
                                toShowErrorMessage.value = true

                            }
                        }
                        return cartResultType
                    } else {
                        // quantity error
                        toShowErrorMessage.value = true
                        return cartResultType
                    }
                } else if (offer != null && !offer.isRepeatable && orderItemForCart.offerId != null) {
                    val offerID = orderItemForCart.offerId!!.toInt()
                    // A non-repeatable offer may be in the cart only once: a count of 0 adds the
                    // item, and a count of 1 or more sets the error flag.
                    if (Cart.sharedInstance().getOfferQuantityByOfferId(offerID) < 1) {
                        cartResultType = Cart.sharedInstance().addToCart(orderItemForCart)
                        when (cartResultType) {
                            CartResultType.UPDATED -> {
                            }
                            else -> {
                                toShowErrorMessage.value = true

                            }
                        }
                        return cartResultType
                    } else {
                        toShowErrorMessage.value = true
                        return cartResultType
                    }

                }
            }
        }
        return cartResultType
    }

    @JvmName("getQuantity_2")
    fun getQuantity(): Int {
        // Falls back to 1 when no quantity has been set.
        return quantity.value ?: 1
    }

    /**
     * Hands the choice to the model, then refreshes the price and button from its new state before
     * notifying the UI.
     */
    fun updateItemFromChoice(choiceCode: Int, selectChoice: Product, position: Int) {
        multipleModel.updateItemFromChoice(choiceCode, selectChoice, position)
        updatePrice()
        updateButtonStatusByCheckList()
        callUiWhenApiCallFinishedEvent()
    }

}
