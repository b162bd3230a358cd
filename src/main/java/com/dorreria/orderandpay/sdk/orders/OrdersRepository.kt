/*
 * Wraps each remote order and card call in an RxJava chain that runs the request on the IO
 * scheduler and delivers the outcome to a CallBackResult on the Android main thread. Every method
 * reads the app token from the shared DorreriaOrderPay configuration provider at call time and
 * sends it as a bearer header. The calls that return an order (submit, fetch, pay, check-in) store
 * it as the provider's fullOrder. A cancel or a 404 clears it, so the provider holds the latest
 * known order across calls. Each failure goes through ServerErrorHander before it reaches the
 * callback.
 */
package com.dorreria.orderandpay.sdk.orders

import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.OrderStatue
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.ServerErrorHander
import com.dorreria.orderandpay.sdk.orders.models.Card
import com.dorreria.orderandpay.sdk.orders.models.CardAdd
import com.dorreria.orderandpay.sdk.orders.models.CardUpdate
import com.dorreria.orderandpay.sdk.orders.models.CheckInOrder
import com.dorreria.orderandpay.sdk.orders.models.Order
import com.dorreria.orderandpay.sdk.orders.sources.IRemoteOrdersSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

import javax.inject.Inject

/**
 * Gets its remote source by injection and keeps no state besides the key names below, so the
 * shared configuration provider is the only state it writes.
 */
class OrdersRepository @Inject constructor(private val ordersRemoteSource: IRemoteOrdersSource) {

    /**
     * Map keys for the URL set that authorizeExternalPayment sends; each of its four URL arguments
     * lands under exactly one of these keys.
     */
    private val PARAM_URL_SUCCESS = "successUrl"
    private val PARAM_URL_CANCEL = "cancelUrl"
    private val PARAM_URL_ERROR = "errorUrl"
    private val PARAM_URL_LINEPAY_SCHEME = "linePayUrlScheme"

    fun submitOrder(order: Order, result: CallBackResult) {
        // The header is built fresh on each call, so a token changed in the provider between calls
        // is used by the next request.
        val tokenHeader = "bearer ${DorreriaOrderPay.sharedInstance().configurationProvider.appToken}"
        ordersRemoteSource.submitOrder(tokenHeader, order)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Caches the server's returned order, not the one passed in, so later calls and
                // readers of the provider see the server's version.
                DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder = it
                result.success(it)
            }, {
                result.failure(ServerErrorHander.handle(it))
            })
    }

    fun getFullOrder(fullOrderId: String, result: CallBackResult) {
        val tokenHeader = "bearer ${DorreriaOrderPay.sharedInstance().configurationProvider.appToken}"
        ordersRemoteSource.getFullOrder(tokenHeader, fullOrderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A successful fetch replaces whatever submit or an earlier fetch stored.
                DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder = it
                result.success(it)
            }, {
                result.failure(ServerErrorHander.handle(it))
            })
    }

    fun cancelOrder(fullOrderId: String, result: CallBackResult) {
        val tokenHeader = "bearer ${DorreriaOrderPay.sharedInstance().configurationProvider.appToken}"
        ordersRemoteSource.cancelOrder(tokenHeader, fullOrderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only a reply whose status is CANCELLED drops the cached order; any other status
                // leaves it in place and is still reported as success.
                if (it.status() == OrderStatue.CANCELLED) {
                    DorreriaOrderPay.sharedInstance().configurationProvider.clearFullOrder()
                }
                result.success(it)
            }, {
                // A 404 is handled like a cancel and clears the cache before the failure is
                // reported; any other error keeps the cached order.
                if (it is HttpException && it.code() == 404) {
                    DorreriaOrderPay.sharedInstance().configurationProvider.clearFullOrder()
                }
                result.failure(ServerErrorHander.handle(it))
            })
    }

    /**
     * cardId defaults to null and is forwarded as is; because result comes after it, callers that
     * omit cardId must pass result by name.
     */
    fun pay(fullOrderId: String, cardId: String? = null, result: CallBackResult) {
        val tokenHeader = "bearer ${DorreriaOrderPay.sharedInstance().configurationProvider.appToken}"
        ordersRemoteSource.pay(tokenHeader, fullOrderId, cardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The paid order returned by the server replaces the cached one.
                DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder = it
                result.success(it)
            }, {
                result.failure(ServerErrorHander.handle(it))
            })
    }

    fun authorizeExternalPayment(
        fullOrderId: String,
        provider: String,
        successUrl: String,
        errorUrl: String,
        cancelUrl: String,
        linePayURLScheme: String,
        result: CallBackResult
    ) {
        val tokenHeader = "bearer ${DorreriaOrderPay.sharedInstance().configurationProvider.appToken}"


        // Packs the four redirect values into one map sent as a single argument, while provider
        // travels separately. For example, successUrl "a" becomes the entry "successUrl" -> "a".
        val params = hashMapOf<String, String>().apply {

            put(PARAM_URL_SUCCESS, successUrl)
            put(PARAM_URL_ERROR, errorUrl)
            put(PARAM_URL_CANCEL, cancelUrl)
            put(PARAM_URL_LINEPAY_SCHEME, linePayURLScheme)
        }


        ordersRemoteSource.authorizeExternalPayment(tokenHeader, fullOrderId, provider, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Unlike pay, authorization results are passed on without touching the cached
                // fullOrder.
                result.success(it)
            }, {
                result.failure(ServerErrorHander.handle(it))
            })
    }

    /**
     * Overload with no fail-mode argument; the four-argument variant of the source call is used
     * instead.
     */
    fun authorizeCreditCardPayment(fullOrderId: String, cardId: String, result: CallBackResult) {
        val tokenHeader = "bearer ${DorreriaOrderPay.sharedInstance().configurationProvider.appToken}"
        ordersRemoteSource.authorizeCreditCardPayment(tokenHeader, fullOrderId, cardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                result.success(it)
            }, {
                result.failure(ServerErrorHander.handle(it))
            })
    }

    fun authorizeCreditCardPayment(
        fullOrderId: String,
        cardId: String,
        isForceFailMode: Boolean?,
        result: CallBackResult
    ) {
        val tokenHeader = "bearer ${DorreriaOrderPay.sharedInstance().configurationProvider.appToken}"
        // Only an explicit true sends "authorize"; false and null both send null. For example,
        // isForceFailMode = false gives forceFailMode = null.
        val forceFailMode = if (isForceFailMode == true) "authorize" else null
        ordersRemoteSource.authorizeCreditCardPayment(tokenHeader,fullOrderId,cardId,forceFailMode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                result.success(it)
            }, {
                result.failure(ServerErrorHander.handle(it))
            })
    }

    fun checkIn(checkInOrder: CheckInOrder, result: CallBackResult) {
        val tokenHeader = "bearer ${DorreriaOrderPay.sharedInstance().configurationProvider.appToken}"
        // Enum-like fields are unwrapped to their raw values, and the optional forceFailMode
        // becomes null when absent. tableNumber and parkingLotNumber pass through unchanged.
        ordersRemoteSource.checkIn(
            tokenHeader, checkInOrder.apiVersion.raw, checkInOrder.fullOrderId,
            checkInOrder.pickupType.raw, checkInOrder.orderType.raw, checkInOrder.tableNumber,
            checkInOrder.parkingLotNumber, checkInOrder.forceFailMode?.raw
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The checked-in order returned by the server replaces the cached one.
                DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder = it
                result.success(it)
            }, {
                // The same 404 rule as in cancelOrder applies here: the cached order is cleared
                // before the failure is reported.
                if (it is HttpException && it.code() == 404) {
                    DorreriaOrderPay.sharedInstance().configurationProvider.clearFullOrder()
                }
                result.failure(ServerErrorHander.handle(it))
            })
    }

    /**
     * The card and history calls from here on only relay results to the callback and do not touch
     * the provider's cached order.
     */
    fun getCardList(result: CallBackResult) {
        val tokenHeader = "bearer ${DorreriaOrderPay.sharedInstance().configurationProvider.appToken}"
        ordersRemoteSource.getCardList(tokenHeader).
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                result.success(it)
            },{
                result.failure(ServerErrorHander.handle(it))
            })
    }

    fun addCard(cardAdd: CardAdd, result: CallBackResult){
        val tokenHeader = "bearer ${DorreriaOrderPay.sharedInstance().configurationProvider.appToken}"
        ordersRemoteSource.addCard(tokenHeader, cardAdd)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
               result.success(it)
            }, {
                result.failure(ServerErrorHander.handle(it))
            })
    }

    fun updateCard(card: Card, result: CallBackResult){
        // Without a cardId the method returns at once, with no request and no callback, so the
        // caller receives neither success nor failure.
        val cardId = card.cardId ?: return

        val tokenHeader = "bearer ${DorreriaOrderPay.sharedInstance().configurationProvider.appToken}"
        // The card's id goes in the path argument while the whole card, wrapped in CardUpdate, is
        // the body.
        ordersRemoteSource.updateCard(tokenHeader, cardId, CardUpdate(card))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                result.success(it)
            }, {
                result.failure(ServerErrorHander.handle(it))
            })
    }

    fun deleteCard(cardId: String,result: CallBackResult){
        val tokenHeader = "bearer ${DorreriaOrderPay.sharedInstance().configurationProvider.appToken}"
        ordersRemoteSource.deleteCard(tokenHeader, cardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                result.success(it)
            }, {
                result.failure(ServerErrorHander.handle(it))
            })
    }

    fun getOrderHistory(result: CallBackResult){
        val tokenHeader = "bearer ${DorreriaOrderPay.sharedInstance().configurationProvider.appToken}"
        ordersRemoteSource.getOrderHistory(tokenHeader)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                result.success(it)
            }, {
                result.failure(ServerErrorHander.handle(it))
            })
    }


}
