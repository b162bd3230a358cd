/*
 * Drives an order screen: it fills an order list from the cart, or from the SDK's saved full order
 * items when the cart is empty, fetches store details, and decides whether a pending order's
 * creation day has passed in Tokyo time. Cancel and check-in requests first fetch the full order
 * again from the server. A private dispatcher then maps the fetched status onto Boolean LiveData
 * flags that the view observes. Each network call shows the loading spinner before the request and
 * hides it in its callbacks. Flags are set with postValue, which delivers them on the main thread.
 * When the error handler reports a received retry, the same public method is called again.
 */
package com.talraVel.ui.shared.viewModel

import androidx.lifecycle.MutableLiveData

import com.talraVel.Cart.Cart
import com.talraVel.commons.ApiCallName
import com.talraVel.commons.ErrorHandling
import com.talraVel.ui.adapters.OrderListAdapter
import com.talraVel.ui.base.BaseViewModel
import com.talraVel.ui.shared.event.LiveEvent
import com.talraVel.ui.utils.default
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.OrderStatue
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError
import com.dorreria.orderandpay.sdk.orders.models.FullOrder
import com.dorreria.orderandpay.sdk.stores.models.Store

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class FullOrderViewModel : BaseViewModel() {

    /**
     * Starts false, and no method in this class changes it.
     */
    var isOrderListVisible = MutableLiveData<Boolean>().default(false)
    /**
     * loadData is the only method here that feeds this adapter.
     */
    val orderListAdapter = OrderListAdapter(false)

    /**
     * Becomes true after a successful cancel, a 404 on the order fetch, a canceled-type status, or
     * the error handler's handleOrderCanceled callback.
     */
    val isOrderCanceled = MutableLiveData<Boolean>().default(false)
    /**
     * Only the CANCEL action sets this, and only when the fetched status is PENDING.
     */
    val isOrderReadyForCancel = MutableLiveData<Boolean>().default(false)
    /**
     * The CHECK_IN action sets this when the fetched status is PAID, PENDING or AUTHORIZED.
     */
    val isOrderReadyForCheckIn = MutableLiveData<Boolean>().default(false)
    /**
     * The CHECK_IN action sets this when the fetched status is CHECKED_IN, FAILED_CAPTURE or
     * SENT_TO_FOE.
     */
    val isOrderNoGenerated = MutableLiveData<Boolean>().default(false)

    /**
     * The store is wrapped in LiveEvent so an observer that reads contentIfNotHandled gets it
     * once, and a value delivered again yields null.
     */
    var isStoreDetailsReady = MutableLiveData<LiveEvent<Store>>()

    /**
     * Cart items take precedence over the SDK's saved items. If both are empty or null, the
     * adapter keeps whatever data it already had.
     */
    fun loadData() {
        val orderItems = Cart.sharedInstance().orderItems
        if (orderItems.isNotEmpty()) {
            orderListAdapter.updateData(orderItems)
        } else {
            val currentOrderItems =
                DorreriaOrderPay.sharedInstance().configurationProvider.fullOrderItems
            if (!currentOrderItems.isNullOrEmpty()) {
                orderListAdapter.updateData(currentOrderItems)
            }
        }
    }

    /**
     * The spinner is shown before the request, and each callback hides it. On failure,
     * ErrorHandling turns the error into a message that is shown in a dialog.
     */
    fun getStoreViewModelForSelectedStoreIndex(selectedStoreId: Int) {
        showLoadingSpinnerByEvent()
        DorreriaOrderPay.sharedInstance().storesProvider
            .getStroreDetail(selectedStoreId, object : CallBackResult {
                override fun failure(error: MopError) {
                    hideLoadingSpinnerByEvent()
                    val msg = ErrorHandling.handleError(ApiCallName.GET_STORE_DETAILS, error)
                    showErrorDialog(msg)
                }

                override fun success(data: Any?) {
                    // A payload that is not a Store is ignored, and the spinner is still hidden.
                    if (data is Store)
                        isStoreDetailsReady.value = LiveEvent(data)
                    hideLoadingSpinnerByEvent()
                }
            })
    }

    /**
     * Returns true only for a PENDING order with a non-empty creation date that falls on an
     * earlier Tokyo calendar day than now. A missing order, any other status or an empty date
     * gives false.
     */
    fun isOrderCheckInTimeExpired(): Boolean {
        val order =
            DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder

        if (order?.status() == OrderStatue.PENDING && !order.dateCreated.isNullOrEmpty()) {
            // The server date is read as UTC up to the seconds; the fraction is left unread.
            val utcDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            utcDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // parse reads from the start of the string and ignores trailing text. It throws
            // ParseException if the string does not begin with this pattern.
            val dateOrderCreatedUTC = utcDateFormat.parse(order.dateCreated)

            // Formatting and then parsing with the same pattern and zone gives back the same
            // instant. The Tokyo zone matters only in the calendars below.
            val tokyoDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", Locale.getDefault())
            tokyoDateFormat.timeZone = TimeZone.getTimeZone("Asia/Tokyo")
            val dateOrderCreatedTokyo =
                tokyoDateFormat.parse(tokyoDateFormat.format(dateOrderCreatedUTC))

            // Both calendars are set to Tokyo, so the two days are compared in the same zone.
            val calendarDateOrderCreatedTokyo = Calendar.getInstance()
            calendarDateOrderCreatedTokyo.timeZone = TimeZone.getTimeZone("Asia/Tokyo")
            // Example: an order created at 23:30 UTC is 08:30 the next day in Tokyo (UTC+9), so
            // its day-of-year is that next day.
            calendarDateOrderCreatedTokyo.time = dateOrderCreatedTokyo

            val calendarCurrentTokyo = Calendar.getInstance()
            calendarCurrentTokyo.timeZone = TimeZone.getTimeZone("Asia/Tokyo")

            // Year and day-of-year comparison: an order created on an earlier Tokyo day, including
            // one in a previous year, reads as expired.
            return calendarDateOrderCreatedTokyo.get(Calendar.YEAR) < calendarCurrentTokyo.get(Calendar.YEAR) ||
                (calendarDateOrderCreatedTokyo.get(Calendar.YEAR) == calendarCurrentTokyo.get(Calendar.YEAR) &&
                    calendarDateOrderCreatedTokyo.get(Calendar.DAY_OF_YEAR) < calendarCurrentTokyo.get(
                        Calendar.DAY_OF_YEAR
                    ))
        }

        // Reached when there is no order, the status is not PENDING, or the date is empty.
        return false
    }

    /**
     * Cancel Order
     */
    fun cancelOrder() {
        showLoadingSpinnerByEvent()
        // If fullOrder is null, no cancel request is made.
        DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder?.let { order ->
            DorreriaOrderPay.sharedInstance().ordersProvider.cancelOrder(order.orderFullId,
                object : CallBackResult {
                    override fun failure(error: MopError) {
                        // ErrorHandling returns the message to show. Its listener callbacks may
                        // post isOrderCanceled or call cancelOrder again, and the dialog is shown
                        // either way.
                        val msg =
                            ErrorHandling.handleError(
                                ApiCallName.CANCEL_ORDER,
                                error,
                                object : ErrorHandling.ErrorHandlingListener {
                                    override fun handleOrderAlreadyPaid() {
                                    }

                                    override fun handleOrderCanceled(message: String?) {
                                        isOrderCanceled.postValue(true)
                                    }

                                    override fun callApiAgain(received: Boolean) {
                                        // Retries only when the received flag is set, like
                                        // processOrderAction.
                                        if (received) {
                                            // A new run of cancelOrder shows the spinner again
                                            // before its request.
                                            cancelOrder()
                                        }
                                    }

                                    override fun handleOrderAlreadyCheckedIn() {
                                    }
                                })
                        showErrorDialog(msg)
                        hideLoadingSpinnerByEvent()
                        // Cancellation is reported only when the error handler decides the order
                        // is canceled.
                    }

                    // The cart is cleared before isOrderCanceled is posted.
                    override fun success(data: Any?) {
                        // clear shopping cart
                        Cart.sharedInstance().clearCart()
                        hideLoadingSpinnerByEvent()
                        isOrderCanceled.postValue(true)
                    }
                })
        }
    }

    /**
     * Get full order from server to check order status
     */
    fun processOrderAction(actionType: ActionType) {
        // The current status is fetched from the server rather than taken from the cached full
        // order.
        showLoadingSpinnerByEvent()
        DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder?.let { order ->
            DorreriaOrderPay.sharedInstance().ordersProvider.getFullOrder(
                order.orderFullId,
                object : CallBackResult {
                    override fun failure(error: MopError) {
                        hideLoadingSpinnerByEvent()
                        // A 404 is treated as the order being gone: the cached full order is
                        // cleared and the order is reported canceled without an error dialog.
                        if (error.errorCode == 404) {
                            DorreriaOrderPay.sharedInstance().configurationProvider.clearFullOrder()
                            isOrderCanceled.postValue(true)
                        } else {
                            val msg = ErrorHandling.handleError(
                                ApiCallName.GET_FULL_ORDER,
                                error,
                                object : ErrorHandling.ErrorHandlingListener {
                                    override fun handleOrderAlreadyPaid() {
                                    }

                                    override fun handleOrderCanceled(message: String?) {
                                        isOrderCanceled.postValue(true)
                                    }

                                    override fun callApiAgain(received: Boolean) {
                                        if (received) {
                                            // The retry fetches the order again with the same
                                            // actionType.
                                            processOrderAction(actionType)
                                        }
                                    }

                                    override fun handleOrderAlreadyCheckedIn() {
                                    }
                                })
                            showErrorDialog(msg)
                        }
                    }

                    override fun success(data: Any?) {
                        // The cast throws ClassCastException if data is not a FullOrder. The
                        // dispatch runs before the spinner is hidden, and SILENT_CANCEL then shows
                        // it again through cancelOrder.
                        processOrderAction(data as FullOrder, actionType)
                        hideLoadingSpinnerByEvent()
                    }
                })
        }
    }

    /**
     * Maps a freshly fetched order onto the view flags. A null status, or any status not listed
     * under an action, posts nothing.
     */
    private fun processOrderAction(fullOrder: FullOrder, actionType: ActionType) {
        when (actionType) {
            ActionType.CANCEL -> {
                val oStatus = fullOrder.status()
                if (oStatus == null)
                    return
                when (oStatus) {
                    OrderStatue.PENDING -> {
                        isOrderReadyForCancel.postValue(true)
                    }

                    // Canceled-type statuses clear the cart and report the order as canceled, here
                    // and under CHECK_IN.
                    OrderStatue.CANCELED_REFUNDED, OrderStatue.CANCELLED, OrderStatue.FAILED_DEAUTHORIZATION -> {
                        Cart.sharedInstance().clearCart()
                        isOrderCanceled.postValue(true)
                    }

                    else -> {}
                }
            }

            ActionType.CHECK_IN -> {
                val oStatus = fullOrder.status()
                if (oStatus == null)
                    return
                when (oStatus) {
                    // PENDING counts as ready for check-in here, just as it counts as ready for
                    // cancel above.
                    OrderStatue.PAID, OrderStatue.PENDING, OrderStatue.AUTHORIZED -> {
                        isOrderReadyForCheckIn.postValue(true)
                    }

                    OrderStatue.CHECKED_IN, OrderStatue.FAILED_CAPTURE, OrderStatue.SENT_TO_FOE -> {
                        isOrderNoGenerated.postValue(true)
                    }

                    OrderStatue.CANCELED_REFUNDED, OrderStatue.CANCELLED, OrderStatue.FAILED_DEAUTHORIZATION -> {
                        Cart.sharedInstance().clearCart()
                        isOrderCanceled.postValue(true)
                    }

                    else -> {}
                }
            }

            // SILENT_CANCEL ignores the fetched status and cancels directly. It runs only after a
            // successful fetch.
            ActionType.SILENT_CANCEL -> {
                cancelOrder()
            }
        }
    }
}
