/*
 * Exposes the SDK's order, payment, check-in and saved-card operations as one injectable entry
 * point. Each call is handed to the injected OrdersRepository, and its outcome is delivered
 * through the supplied CallBackResult rather than returned. Most methods forward their arguments
 * unchanged. The deprecated check-in overloads first turn their loose arguments into a
 * CheckInOrder through its Builder, and can therefore throw while building, before the repository
 * is reached.
 */
package com.dorreria.orderandpay.sdk.orders

import com.dorreria.orderandpay.sdk.commons.ApiVersion
import com.dorreria.orderandpay.sdk.commons.CheckInForceFailModes
import com.dorreria.orderandpay.sdk.commons.OrderPickupType
import com.dorreria.orderandpay.sdk.commons.OrderType
import com.dorreria.orderandpay.sdk.commons.PaymentProvider
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.orders.models.Card
import com.dorreria.orderandpay.sdk.orders.models.CardAdd
import com.dorreria.orderandpay.sdk.orders.models.CheckInOrder
import com.dorreria.orderandpay.sdk.orders.models.Order

import javax.inject.Inject

class OrdersProvider @Inject constructor(
    private val ordersRepository: OrdersRepository
) {
    fun submitOrder(order: Order, result: CallBackResult) =
        ordersRepository.submitOrder(order, result)

    fun getFullOrder(fullOrderId: String, result: CallBackResult) =
        ordersRepository.getFullOrder(fullOrderId, result)

    fun cancelOrder(fullOrderId: String, result: CallBackResult) =
        ordersRepository.cancelOrder(fullOrderId, result)

    /**
     * cardId defaults to null and is forwarded to the repository as is.
     */
    fun pay(fullOrderId: String, cardId: String? = null, result: CallBackResult) =
        ordersRepository.pay(fullOrderId, cardId, result)

    /**
     * The provider is passed as its raw string, and a fixed "true" string is always sent as the
     * last value.
     */
    fun authorizeExternalPayment(
        fullOrderId: String, provider: PaymentProvider, successUrl: String, errorUrl: String, cancelUrl: String, result: CallBackResult) =
        ordersRepository.authorizeExternalPayment(fullOrderId, provider.raw, successUrl, errorUrl, cancelUrl, true.toString(), result)

    fun authorizeCreditCardPayment(
        fullOrderId: String, cardId: String, result: CallBackResult) =
        ordersRepository.authorizeCreditCardPayment(fullOrderId, cardId, result)

    /**
     * Same as the overload above, plus a nullable force-fail flag that is passed straight through.
     */
    fun authorizeCreditCardPayment(
        fullOrderId: String, cardId: String, isForceFailMode: Boolean?, result: CallBackResult) =
        ordersRepository.authorizeCreditCardPayment(fullOrderId, cardId, isForceFailMode, result)

    /**
     * Pins ApiVersion.V2 with no force-fail mode. tableNumber is parsed with toInt, so "12"
     * becomes 12 and null stays null. A non-numeric string throws NumberFormatException, and an
     * invalid pickup/order combination throws IllegalStateException from CheckInOrder.
     */
    @Deprecated("use check in with CheckInOrder")
    fun checkInV2(
        fullOrderId: String,
        pickupType: OrderPickupType,
        orderType: OrderType,
        tableNumber: String?,
        result: CallBackResult
    ) {
        val order = CheckInOrder.Builder()
            .fullOrderId(fullOrderId)
            .pickupType(pickupType)
            .orderType(orderType)
            .tableNumber(tableNumber?.toInt())
            .apiVersion(ApiVersion.V2)
            .build()

        ordersRepository.checkIn(order, result)
    }

    /**
     * Identical to the V2 overload above, except that forceFailMode is also copied onto the built
     * order.
     */
    @Deprecated("use check in with CheckInOrder")
    fun checkInV2(
        fullOrderId: String,
        pickupType: OrderPickupType,
        orderType: OrderType,
        tableNumber: String?,
        forceFailMode: CheckInForceFailModes?,
        result: CallBackResult
    ) {
        val order = CheckInOrder.Builder()
            .fullOrderId(fullOrderId)
            .pickupType(pickupType)
            .orderType(orderType)
            .tableNumber(tableNumber?.toInt())
            .apiVersion(ApiVersion.V2)
            .forceFailMode(forceFailMode)
            .build()

        ordersRepository.checkIn(order, result)
    }

    /**
     * Builds the same request as the V2 overload without force-fail, but tagged ApiVersion.V1.
     */
    @Deprecated("use check in with CheckInOrder")
    fun checkIn(
        fullOrderId: String,
        pickupType: OrderPickupType,
        orderType: OrderType,
        tableNumber: String?,
        result: CallBackResult
    ) {
        val order = CheckInOrder.Builder()
            .fullOrderId(fullOrderId)
            .pickupType(pickupType)
            .orderType(orderType)
            .tableNumber(tableNumber?.toInt())
            .apiVersion(ApiVersion.V1)
            .build()

        ordersRepository.checkIn(order, result)
    }

    /**
     * The order was already validated when it was constructed, so it is forwarded without further
     * checks.
     */
    fun checkIn(
        checkInOrder: CheckInOrder,
        result: CallBackResult
    ) {
        ordersRepository.checkIn(checkInOrder, result)
    }

    fun getCardList(result: CallBackResult) =
        ordersRepository.getCardList(result)

    fun addCard(cardAdd: CardAdd, result: CallBackResult) =
        ordersRepository.addCard(cardAdd, result)

    fun updateCard(card: Card, result: CallBackResult) =
        ordersRepository.updateCard(card, result)

    fun deleteCard(cardId: String, result: CallBackResult) =
        ordersRepository.deleteCard(cardId, result)

    fun getOrderHistory(result: CallBackResult) =
        ordersRepository.getOrderHistory(result)
}
