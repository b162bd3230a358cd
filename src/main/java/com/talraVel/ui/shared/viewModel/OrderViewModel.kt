package com.talraVel.ui.shared.viewModel

import android.util.Log
import com.talraVel.Cart.Cart
import com.talraVel.commons.ApiCallName
import com.talraVel.commons.ErrorHandling
import com.talraVel.ui.base.BaseApiViewModel
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.OrderStatue
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError

open class OrderViewModel : BaseApiViewModel(){

    /**
     * cancel order viewModel function responsible for cancelOrder api call
     * update ui and apiCallFinished event if api is success
     * if error while calling api show an error dialog only if ErrorHandling returns a non-empty message
     */

    fun cancelOrder() {
        // The spinner is shown before the connectivity check, which hides it when offline.
        showLoadingSpinnerByEvent()
        if (isInternetAvailable(true)) {
            // With no full order in the configuration provider, the cancel request is never sent.
            if (DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder == null) {
                hideLoadingSpinnerByEvent()
            }
            DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder?.let { order ->
                DorreriaOrderPay.sharedInstance().ordersProvider.cancelOrder(order.orderFullId, object :
                    CallBackResult {
                    override fun success(arg: Any?) {
                        // The local cart is cleared only after the server confirms the
                        // cancellation.
                        Cart.sharedInstance().clearCart()
                        callUiWhenApiCallFinishedEvent(ApiCallName.CANCEL_ORDER)
                        hideLoadingSpinnerByEvent()
                    }

                    override fun failure(error: MopError) {
                        hideLoadingSpinnerByEvent()
                        Log.e(TAG, "$this cancelOrder Err : $error => ${error.errorMessage}")
                        val errorMsg = ErrorHandling.handleError(ApiCallName.CANCEL_ORDER, error, object :
                            ErrorHandling.ErrorHandlingListener {
                            override fun handleOrderAlreadyPaid() {
                                // do nothing
                            }

                            override fun handleOrderAlreadyCheckedIn() {
                                // do nothing
                            }

                            // A retry re-enters cancelOrder, which shows the spinner and rechecks
                            // connectivity again. How many retries happen is up to ErrorHandling.
                            override fun callApiAgain(callAgain: Boolean) {
                                if (callAgain) {
                                    cancelOrder()
                                }
                            }

                            override fun handleOrderCanceled(message: String?) {
                                // do nothing
                            }
                        })
                        Log.e(TAG, "$this cancelOrder errorMsg : $errorMsg")
                        // An empty message means ErrorHandling has dealt with the error itself, so
                        // no dialog is shown.
                        if (errorMsg.isNotEmpty()) {
                            showErrorDialog(errorMsg)
                        }
                    }
                })
            }
        }
    }

    /**
     * isPendingOrderExists viewModel function returns true if fullOrder exist in the Configuration Provider
     * and the status of the fullOrder is OrderStatue.PENDING
     * @return boolean -> true if fullOrder exist in the Configuration Provider and the status of the fullOrder is PENDING else false
     */
    fun isPendingOrderExists(): Boolean {
        DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder?.let {
            // Any status other than PENDING, including a missing order, counts as no pending
            // order.
            return it.status() == OrderStatue.PENDING
        }
        return false
    }
}
