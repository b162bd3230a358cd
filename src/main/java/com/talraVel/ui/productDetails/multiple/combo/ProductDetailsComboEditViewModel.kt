/*
 * Drives the screen for editing a combo that is already in the cart. The model's isEditQuantity
 * flag picks one of two modes: quantity only, or contents only. bindData sets the mode and keeps
 * the cart item id. After loading, onDataReady copies the quantity and item cap from the model and
 * refreshes the buttons. addToOrUpdateCart rebuilds the order item and passes it to Cart.update
 * under the kept id. The bottom button goes back to its mode's update state unless the model
 * reports it disabled.
 */
package com.talraVel.ui.productDetails.multiple.combo

import com.talraVel.Cart.Cart
import com.talraVel.Cart.CartResultType
import com.talraVel.Utils.CommonUtils
import com.talraVel.commons.ProductDetailsButtonStatus
import com.talraVel.ui.productDetails.multiple.ProductDetailsMultipleViewModel
import com.dorreria.orderandpay.sdk.DorreriaOrderPay

open class ProductDetailsComboEditViewModel : ProductDetailsMultipleViewModel() {

    fun bindData(model: ProductDetailsComboEditModel) {
        super.bindData(model)

        isShowComboLayout.value = true
        editOrderItemId = model.orderItemId

        // Contents can be edited only when quantity is not being edited, so each mode locks the
        // other.
        isItemEditable = !model.isEditQuantity
        if (model.isEditQuantity) {
            bottomButtonType.value = ProductDetailsButtonStatus.UPDATE_QUANTITY
            isQuantityShowing.value = true
        } else {
            bottomButtonType.value = ProductDetailsButtonStatus.UPDATE_CONTENT
            isQuantityShowing.value = false
        }
    }

    override fun onDataReady() {
        super.onDataReady()

        val model = multipleModel
        if (model is ProductDetailsComboEditModel) {
            quantity.value = model.quantity

            // This becomes the offer cap when the cart item carries an offer, as set in the
            // model's startLoadingData.
            maxIndividualItemsCount = model.maxIndividualItemsCount

            updateButtons(model.quantity)

            // This runs after quantity is set, so the button reflects the loaded state rather than
            // only the state chosen in bindData.
            updateButtonStatusByCheckList()
        }
    }

    override fun updateButtonStatusByCheckList() {
        // Sets the disabled state, or restores the update state chosen in bindData otherwise.
        if (multipleModel.isButtonDisabled())
            bottomButtonType.value = ProductDetailsButtonStatus.DISABLED
        else if ((multipleModel as? ProductDetailsComboEditModel)?.isEditQuantity == true)
            bottomButtonType.value = ProductDetailsButtonStatus.UPDATE_QUANTITY
        else
            bottomButtonType.value = ProductDetailsButtonStatus.UPDATE_CONTENT
    }

    override fun addToOrUpdateCart(): CartResultType {
        // Being offline, having no edit id, or getting no order item from the model all fall
        // through to ITEM_NOT_FOUND without a dialog.
        if (CommonUtils.checkForInternetConnectivity(DorreriaOrderPay.sharedInstance().app)) {
            editOrderItemId?.let { orderItemId ->
                val orderItem = multipleModel.getOrderItemForCart(getQuantity())
                orderItem?.let {
                    // The rebuilt item takes the stored id, so Cart.update is asked to change that
                    // existing entry.
                    it.id = orderItemId
                    // update item
                    val cartResultType = Cart.sharedInstance().update(it)
                    // handle success/error
                    when (cartResultType) {
                        // ITEM_NOT_FOUND shows no dialog here, the same as a successful update;
                        // every other result shows its message.
                        CartResultType.UPDATED,
                        CartResultType.ITEM_NOT_FOUND -> {
                            // do nothing
                        }
                        else -> {
                            showErrorDialog(cartResultType.resultMessage)
                        }
                    }
                    // return resultType
                    return cartResultType
                }
            }
        }
        return CartResultType.ITEM_NOT_FOUND
    }
}
