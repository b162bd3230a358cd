/*
 * Runs the payment step for the order held in the SDK's configuration provider: it pays,
 * authorizes a card or starts an external LINEPAY authorization, then checks the order in and
 * reports each outcome through LiveData the screen observes. A card payment through pay() leads to
 * the V1 check-in, a card authorization leads to the V2 check-in, and the LINEPAY call only hands
 * its response back to the screen. Each failure goes through ErrorHandling.handleError, whose
 * listener may cancel the order, treat it as already paid and check it in, or retry the same call.
 * The pay, authorize and check-in failures then fetch the order again with checkOrderStatus, and
 * handleOrderStatus turns the fetched status into an outcome. State is shared through the SDK and
 * Cart singletons, and orderType, tableNumber and parkingLotNo must be set before any check-in,
 * because every check-in request is built from them.
 */
package com.talraVel.ui.paymentConfirmation

import androidx.lifecycle.MutableLiveData

import com.talraVel.Cart.Cart
import com.talraVel.commons.ApiCallName
import com.talraVel.commons.ErrorHandling
import com.talraVel.ui.base.BaseApiViewModel
import com.talraVel.ui.shared.event.LiveEvent
import com.talraVel.ui.utils.default
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.ApiVersion
import com.dorreria.orderandpay.sdk.commons.OrderPickupType
import com.dorreria.orderandpay.sdk.commons.OrderStatue
import com.dorreria.orderandpay.sdk.commons.OrderType
import com.dorreria.orderandpay.sdk.commons.PaymentProvider
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError
import com.dorreria.orderandpay.sdk.orders.models.AuthorizePaymentProviderResponse
import com.dorreria.orderandpay.sdk.orders.models.CheckInOrder
import com.dorreria.orderandpay.sdk.orders.models.FullOrder

class PaymentConfirmationViewModel : BaseApiViewModel() {

    /**
     * Whole-number amount as text; updateCartData drops any fraction through toInt(), so an amount
     * of 12.99 shows as "12".
     */
    val totalCartAmount = MutableLiveData<String>()
    val totalCartItemsCount = MutableLiveData<String>()
    val isOrderCheckedIn = MutableLiveData<Boolean>()
    /**
     * Set only by authorizeLinePay, and only when the success result really is an
     * AuthorizePaymentProviderResponse.
     */
    val isOrderAuthorized = MutableLiveData<LiveEvent<AuthorizePaymentProviderResponse>>()
    val isOrderSubmitted = MutableLiveData<Boolean>()
    /**
     * Starts false through default(false); cancelOrder posts true after a failed cancel as well as
     * after a successful one, and the status handlers can also post true.
     */
    val isOrderCanceled = MutableLiveData<Boolean>().default(false)
    /**
     * Carries a message rather than a flag: the cancel reason from a failed V2 check-in, or the
     * error text passed into checkOrderStatus when the fetched status is FAILED_DEAUTHORIZATION.
     */
    val isOrderDeauthorize = MutableLiveData<String>()

    /**
     * Zero or less means no parking lot, so a non-EAT_IN order gets FRONT_COUNTER and no parking
     * lot number in its check-in request.
     */
    var parkingLotNo: Int = 0
    /**
     * When not empty, this must parse as an Int, because getTableNo converts it with toInt() and
     * throws NumberFormatException on text such as "A7".
     */
    var tableNumber: String? = null
    var orderType: OrderType = OrderType.EAT_IN

    /**
     * Uses setValue rather than postValue, so it must be called on the main thread.
     */
    fun updateCartData() {
        totalCartAmount.value = Cart.sharedInstance().totalCartAmount.toInt().toString()
        totalCartItemsCount.value = Cart.sharedInstance().totalCartItemsCount.toString()
    }

    /**
     * Card payment of the stored order; when no full order is stored, no request is made. On
     * success the V1 check-in follows, and that check-in hides the spinner when it finishes.
     */
    fun pay() {
        loadingSpinnerEvent.postValue(LiveEvent(true))
        // The retry count is set on the shared configuration provider, so it also applies to later
        // SDK calls that do not set it again.
        DorreriaOrderPay.sharedInstance().configurationProvider.retryPolicyCount = 2

        val order = DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder
        if (order != null) {
            DorreriaOrderPay.sharedInstance().ordersProvider.pay(
                order.orderFullId, null, object : CallBackResult {
                    override fun failure(error: MopError) {
                        loadingSpinnerEvent.postValue(LiveEvent(false))

                        // handleError returns the text to show and may call one of the listener
                        // methods first, so a failed payment can lead to a cancel, a V1 check-in
                        // or a new pay() before the status check below.
                        val errorMessage = ErrorHandling.handleError(
                            ApiCallName.PAY,
                            error,
                            object : ErrorHandling.ErrorHandlingListener {
                                override fun handleOrderCanceled(reason: String?) {
                                    cancelOrder()
                                }

                                override fun handleOrderAlreadyPaid() {
                                    checkInOrder()
                                }

                                override fun handleOrderAlreadyCheckedIn() {
                                }

                                override fun callApiAgain(retry: Boolean) {
                                    if (retry) {
                                        pay()
                                    }
                                }
                            })

                        // An empty message means there is nothing to show, so no dialog opens.
                        if (errorMessage.isNotEmpty()) {
                            showErrorDialog(errorMessage)
                        }
                        // Runs after every payment failure, even when the listener has already
                        // started a retry, a cancel or a check-in, so two requests can be in
                        // flight at once.
                        checkOrderStatus()
                    }

                    override fun success(result: Any?) {
                        checkInOrder()
                    }
                })
        }
    }

    /**
     * Starts LINEPAY authorization for the stored order and passes the three redirect URLs to the
     * SDK. This method never checks the order in; it only posts the provider response so the
     * screen can act on it.
     */
    fun authorizeLinePay() {
        loadingSpinnerEvent.postValue(LiveEvent(true))
        DorreriaOrderPay.sharedInstance().configurationProvider.retryPolicyCount = 2

        val order = DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder
        if (order != null) {
            // Redirect URLs for the success, error and cancellation outcomes.
            DorreriaOrderPay.sharedInstance().ordersProvider.authorizeExternalPayment(order.orderFullId,
                PaymentProvider.LINEPAY,
                "https://payments.example/order/v1/redirect/success",
                "https://payments.example/order/v1/redirect/error",
                "https://payments.example/order/v1/redirect/cancel",
                object : CallBackResult {
                    override fun failure(error: MopError) {
                        loadingSpinnerEvent.postValue(LiveEvent(false))

                        val errorMessage = ErrorHandling.handleError(
                            ApiCallName.AUTHORIZE_EXTERNAL_PAYMENT,
                            error,
                            object : ErrorHandling.ErrorHandlingListener {
                                override fun callApiAgain(retry: Boolean) {
                                    if (retry) {
                                        authorizeLinePay()
                                    }
                                }

                                override fun handleOrderCanceled(reason: String?) {
                                    cancelOrder()
                                }

                                override fun handleOrderAlreadyPaid() {
                                    checkInOrder()
                                }

                                override fun handleOrderAlreadyCheckedIn() {
                                }

                            })

                        if (errorMessage.isNotEmpty()) {
                            showErrorDialog(errorMessage)
                        }

                        checkOrderStatus()
                    }

                    override fun success(result: Any?) {
                        // The spinner is hidden before the type check, so a result of another type
                        // ends the flow quietly with nothing posted.
                        loadingSpinnerEvent.postValue(LiveEvent(false))

                        if (result is AuthorizePaymentProviderResponse) {
                            // setValue, unlike the postValue used elsewhere, must run on the main
                            // thread.
                            isOrderAuthorized.value = LiveEvent<AuthorizePaymentProviderResponse>(result)
                        }
                    }
                })
        }
    }

    /**
     * Authorizes the stored order with a saved card. Success and the already-paid case both lead
     * to the V2 check-in, not the V1 one that pay() uses.
     */
    fun authorize(cardId: String) {
        loadingSpinnerEvent.postValue(LiveEvent(true))
        DorreriaOrderPay.sharedInstance().configurationProvider.retryPolicyCount = 2

        val order = DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder
        if (order != null) {
            DorreriaOrderPay.sharedInstance().ordersProvider
                .authorizeCreditCardPayment(order.orderFullId, cardId, object : CallBackResult {
                    override fun failure(error: MopError) {
                        loadingSpinnerEvent.postValue(LiveEvent(false))

                        val errorMessage = ErrorHandling.handleError(
                            ApiCallName.AUTHORIZE,
                            error,
                            object : ErrorHandling.ErrorHandlingListener {
                                override fun callApiAgain(retry: Boolean) {
                                    if (retry) {
                                        // An empty card id is never retried; the failure still
                                        // shows its message and triggers the status check.
                                        if (cardId.isNotEmpty()) {
                                            authorize(cardId)
                                        }
                                    }
                                }

                                override fun handleOrderCanceled(reason: String?) {
                                    cancelOrder()
                                }

                                override fun handleOrderAlreadyPaid() {
                                    checkInV2Order()
                                }

                                override fun handleOrderAlreadyCheckedIn() {
                                }

                            })

                        if (errorMessage.isNotEmpty()) {
                            showErrorDialog(errorMessage)
                        }

                        checkOrderStatus()
                    }

                    override fun success(result: Any?) {
                        checkInV2Order()
                    }
                })
        }
    }

    /**
     * Cancels the stored order. Both the success and the failure paths post isOrderCanceled as
     * true, so observers treat the order as ended either way, but the cart is cleared only after a
     * successful cancel.
     */
    fun cancelOrder() {
        showLoadingSpinnerByEvent()

        DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder?.let { order ->

            DorreriaOrderPay.sharedInstance().ordersProvider.cancelOrder(order.orderFullId,
                object : CallBackResult {
                    override fun failure(error: MopError) {
                        // A canceled-order error while cancelling counts as done and posts
                        // isOrderCanceled; a retry calls cancelOrder again, which shows the
                        // spinner once more.
                        val errorMessage = ErrorHandling.handleError(ApiCallName.CANCEL_ORDER,
                            error,
                            object : ErrorHandling.ErrorHandlingListener {
                                override fun handleOrderCanceled(reason: String?) {
                                    isOrderCanceled.postValue(true)
                                }

                                override fun handleOrderAlreadyPaid() {
                                }

                                override fun handleOrderAlreadyCheckedIn() {
                                }

                                // This retries only when the retry flag is set, like the other
                                // calls.
                                override fun callApiAgain(retry: Boolean) {
                                    if (retry) {
                                        cancelOrder()
                                    }
                                }
                            })

                        hideLoadingSpinnerByEvent()
                        showErrorDialog(errorMessage)
                        isOrderCanceled.postValue(true)
                    }

                    override fun success(result: Any?) {
                        // The cart is cleared before observers learn of the cancel, so a screen
                        // reacting to isOrderCanceled already sees an empty cart.
                        Cart.sharedInstance().clearCart()
                        hideLoadingSpinnerByEvent()
                        isOrderCanceled.postValue(true)
                    }
                })
        }
    }

    /**
     * V2 check-in for orders that went through card authorization. Success, or an already-paid
     * error, posts isOrderCheckedIn as true.
     */
    fun checkInV2Order() {
        DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder?.let { fullOrder ->
            val checkInOrder = getCheckInBuilder(fullOrder, ApiVersion.V2)
            DorreriaOrderPay.sharedInstance().ordersProvider
                .checkIn(
                    checkInOrder,
                    object : CallBackResult {
                        override fun failure(error: MopError) {
                            loadingSpinnerEvent.postValue(LiveEvent(false))

                            val apiError = ErrorHandling.handleError(ApiCallName.CHECK_IN_V2,
                                error,
                                object : ErrorHandling.ErrorHandlingListener {
                                    // In the V2 flow a canceled order is reported through
                                    // isOrderDeauthorize with the server's reason instead of
                                    // calling cancelOrder; the reason may be null.
                                    override fun handleOrderCanceled(reason: String?) {
                                        isOrderDeauthorize.postValue(reason)
                                    }

                                    override fun handleOrderAlreadyPaid() {
                                        isOrderCheckedIn.postValue(true)
                                    }

                                    override fun handleOrderAlreadyCheckedIn() {
                                    }

                                    override fun callApiAgain(retry: Boolean) {
                                        if (retry) {
                                            checkInV2Order()
                                        }
                                    }
                                })

                            if (apiError.isNotEmpty()) {
                                showErrorDialog(apiError)
                            }

                            // Passes the error text on, so that a FAILED_DEAUTHORIZATION status
                            // shows this text through isOrderDeauthorize.
                            checkOrderStatus(apiError)
                        }

                        override fun success(result: Any?) {
                            loadingSpinnerEvent.postValue(LiveEvent(false))
                            isOrderCheckedIn.postValue(true)
                        }
                    })
        }
    }

    /**
     * V1 check-in used after pay() and after the already-paid cases of pay and authorizeLinePay.
     * Unlike the V2 method, a canceled-order error here calls cancelOrder.
     */
    fun checkInOrder() {
        DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder?.let { fullOrder ->
            val checkInOrder = getCheckInBuilder(fullOrder, ApiVersion.V1)

            DorreriaOrderPay.sharedInstance().ordersProvider.checkIn(checkInOrder,

                object : CallBackResult {
                    override fun failure(error: MopError) {
                        loadingSpinnerEvent.postValue(LiveEvent(false))
                        val apiError = ErrorHandling.handleError(
                            ApiCallName.CHECK_IN,
                            error,
                            object : ErrorHandling.ErrorHandlingListener {
                                override fun handleOrderCanceled(reason: String?) {
                                    cancelOrder()
                                }

                                override fun handleOrderAlreadyPaid() {
                                    isOrderCheckedIn.postValue(true)
                                }

                                override fun handleOrderAlreadyCheckedIn() {
                                }

                                // Retry goes through this V1 method, not checkInV2Order.
                                override fun callApiAgain(retry: Boolean) {
                                    if (retry) {
                                        checkInOrder()
                                    }
                                }

                            })

                        if (apiError.isNotEmpty()) {
                            showErrorDialog(apiError)
                        }
                        checkOrderStatus()
                    }

                    override fun success(result: Any?) {
                        loadingSpinnerEvent.postValue(LiveEvent(false))
                        isOrderCheckedIn.postValue(true)
                    }
                })
        }
    }

    /**
     * Fetches the current state of the stored order and hands it to handleOrderStatus, passing
     * errorMsg on unchanged. Callers that leave errorMsg at its default pass "", which is not
     * null.
     */
    private fun checkOrderStatus(
        errorMsg: String? = ""
    ) {
        DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder?.let { fullOrder ->
            showLoadingSpinnerByEvent()

            DorreriaOrderPay.sharedInstance().ordersProvider.getFullOrder(fullOrder.orderFullId,
                object : CallBackResult {
                    // If the status fetch fails, retries are ignored and only a canceled-order
                    // error changes state.
                    override fun failure(error: MopError) {
                        hideLoadingSpinnerByEvent()
                        val errorMessage = ErrorHandling.handleError(
                            ApiCallName.GET_FULL_ORDER,
                            error,
                            object : ErrorHandling.ErrorHandlingListener {
                                override fun handleOrderCanceled(reason: String?) {
                                    isOrderCanceled.postValue(true)
                                }

                                override fun callApiAgain(retry: Boolean) {
                                }

                                override fun handleOrderAlreadyPaid() {
                                }

                                override fun handleOrderAlreadyCheckedIn() {
                                }

                            })

                        // Shown whatever handleError returned, with no check for empty text.
                        showErrorDialog(errorMessage)
                    }

                    override fun success(result: Any?) {
                        // Unchecked cast: a null result or one of another type throws here, before
                        // the spinner is hidden.
                        handleOrderStatus(result as FullOrder, errorMsg)
                        hideLoadingSpinnerByEvent()
                    }
                })
        }
    }

    /**
     * Maps a fetched order status onto the outcome LiveData. FAILED_DEAUTHORIZATION posts errorMsg
     * when it is not null, so a call with the default "" posts an empty string to
     * isOrderDeauthorize; only a null errorMsg posts isOrderCanceled. FAILED_CAPTURE and
     * SENT_TO_FOE are treated as checked in, and every other status posts nothing.
     */
    private fun handleOrderStatus(fullOrder: FullOrder, errorMsg: String? = "") {
        when (fullOrder.status()) {
            OrderStatue.FAILED_DEAUTHORIZATION -> {
                if (errorMsg != null) {
                    isOrderDeauthorize.postValue(errorMsg)
                } else {
                    isOrderCanceled.postValue(true)
                }
            }
            OrderStatue.FAILED_CAPTURE, OrderStatue.SENT_TO_FOE,
            -> {
                /*if the  status coming failedCapture then*/
                isOrderCheckedIn.postValue(true)
            }
            else -> {
            }
        }
    }

    /**
     * EAT_IN with tableNumber "12" gives TABLE_SERVICE, and EAT_IN with a null or empty
     * tableNumber gives FRONT_COUNTER. Any other order type with parkingLotNo 5 gives CURB_SIDE,
     * and with 0 gives FRONT_COUNTER.
     */
    fun getOrderPickType(): OrderPickupType {
        return if (orderType.equals(OrderType.EAT_IN)) {
            if (tableNumber.isNullOrEmpty().not()) {
                OrderPickupType.TABLE_SERVICE
            } else {
                OrderPickupType.FRONT_COUNTER
            }
        } else {
            if (parkingLotNo > 0) {
                OrderPickupType.CURB_SIDE
            } else {
                OrderPickupType.FRONT_COUNTER
            }
        }

    }

    /**
     * Builds the check-in request for the given API version. A table number is added only for
     * EAT_IN when getTableNo() is above 0, and a parking lot number only for other types when
     * parkingLotNo is above 0. For example, EAT_IN with tableNumber "4" sends table 4 with
     * TABLE_SERVICE, and TAKE-style orders with parkingLotNo 3 send lot 3 with CURB_SIDE.
     */
    fun getCheckInBuilder(fullOrder: FullOrder, appVersion: ApiVersion): CheckInOrder {

        if (orderType.equals(OrderType.EAT_IN)) {
            // getTableNo parses tableNumber on each call, so text that is not a number throws here
            // before any request is built.
            if (getTableNo() > 0) {
                return CheckInOrder.Builder().fullOrderId(fullOrder.orderFullId).orderType(orderType)
                    .pickupType(getOrderPickType()).tableNumber(getTableNo())
                    .apiVersion(appVersion).build()
            } else {
                return CheckInOrder.Builder().fullOrderId(fullOrder.orderFullId).orderType(orderType)
                    .pickupType(getOrderPickType())
                    .apiVersion(appVersion).build()
            }
        } else {
            if (parkingLotNo > 0) {
                return CheckInOrder.Builder().fullOrderId(fullOrder.orderFullId).orderType(orderType)
                    .pickupType(getOrderPickType())
                    .parkingLotNumber(parkingLotNo).apiVersion(appVersion).build()
            } else {
                return CheckInOrder.Builder().fullOrderId(fullOrder.orderFullId).orderType(orderType)
                    .pickupType(getOrderPickType())
                    .apiVersion(appVersion).build()
            }
        }
    }

    /**
     * A null or empty tableNumber gives 0; otherwise the text is parsed as is, so "7" gives 7 and
     * "-2" gives -2, which the builder then treats as no table. The length check already rules out
     * null before the forced unwrap.
     */
    fun getTableNo(): Int {
        return if ((tableNumber?.length ?: 0) > 0) {
            tableNumber!!.toInt()
        } else {
            0
        }
    }
}
