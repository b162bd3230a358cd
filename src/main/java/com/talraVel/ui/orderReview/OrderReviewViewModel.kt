/*
 * Drives the order review screen from the shared Cart. updateCartData copies the cart total and
 * item count into LiveData and recomputes whether submitting is allowed. submitOrder sends the
 * cart's order through the SDK; on success the cart's items are stored in the SDK configuration
 * and isOrderSubmitted is set, while on failure an error dialog may show and the request may be
 * repeated.
 */
package com.talraVel.ui.orderReview

import androidx.lifecycle.MutableLiveData
import com.talraVel.Cart.Cart
import com.talraVel.Utils.CommonUtils
import com.talraVel.commons.ApiCallName
import com.talraVel.commons.ErrorHandling
import com.talraVel.ui.base.BaseApiViewModel
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError

class OrderReviewViewModel : BaseApiViewModel() {

    val totalCartAmount = MutableLiveData<String>()
    val totalCartItemsCount = MutableLiveData<String>()
    val isSubmitOrderButtonEnabled = MutableLiveData<Boolean>()
    val isOrderSubmitted = MutableLiveData<Boolean>()

    fun updateCartData() {
        totalCartAmount.value = CommonUtils.getFormattedAmount(
            Cart.sharedInstance().totalCartAmount.toInt()
        )
        totalCartItemsCount.value = Cart.sharedInstance().totalCartItemsCount.toString()

        updateIsSubmitOrderButtonEnabledStatus()
    }

    private fun updateIsSubmitOrderButtonEnabledStatus() {
        // Enabled only with at least one item and no spinner showing; a missing spinner event
        // counts as not showing. It is recomputed only when updateCartData runs.
        isSubmitOrderButtonEnabled.postValue(
            Cart.sharedInstance().totalCartItemsCount > 0
                    && loadingSpinnerEvent.value?.peekContent() != true
        )
    }

    fun submitOrder() {
        showLoadingSpinnerByEvent()
        // With no order in the cart nothing is sent, and the elvis branch hides the spinner that
        // was just shown.
        Cart.sharedInstance().order?.let {
            DorreriaOrderPay.sharedInstance().ordersProvider.submitOrder(
                it, object : CallBackResult {
                    override fun success(data: Any?) {
                        DorreriaOrderPay.sharedInstance().configurationProvider.fullOrderItems =
                            Cart.sharedInstance().orderItems
                        hideLoadingSpinnerByEvent()
                        isOrderSubmitted.value = true
                    }

                    override fun failure(error: MopError) {
                        val errorMsg = ErrorHandling.handleError(ApiCallName.SUBMIT_ORDER, error,
                            object :ErrorHandling.ErrorHandlingListener{
                                override fun callApiAgain(isApiCallRequired: Boolean) {
                                    if(isApiCallRequired)
                                        // A retry runs submitOrder from the start, so the spinner
                                        // is shown again before the new request.
                                        submitOrder()
                                }

                                override fun handleOrderCanceled(message: String?) {

                                }

                                override fun handleOrderAlreadyPaid() {

                                }

                                override fun handleOrderAlreadyCheckedIn() {

                                }
                            })
                        if(errorMsg.isNotEmpty())showErrorDialog(errorMsg)
                        hideLoadingSpinnerByEvent()
                    }
                }
            )
        } ?: hideLoadingSpinnerByEvent()
    }

}
