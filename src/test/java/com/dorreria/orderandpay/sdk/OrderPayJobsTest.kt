/*
 * Runs each provider of the order-and-pay SDK end to end against the server that the app's start
 * configured, and asserts the data that comes back. Every call goes through OrderPayCalls.ok,
 * which pumps the main looper until the callback arrives. Tests that need a customer call logIn
 * first. The order tests chain submit, payment and check-in on the same order id.
 * maintenanceConfig sets the server's maintenance window through standIn and clears it in finally,
 * so later tests see no window.
 */
package com.dorreria.orderandpay.sdk

import com.dorreria.orderandpay.sdk.OrderPayCalls.cardToken
import com.dorreria.orderandpay.sdk.OrderPayCalls.item
import com.dorreria.orderandpay.sdk.OrderPayCalls.logIn
import com.dorreria.orderandpay.sdk.OrderPayCalls.ok
import com.dorreria.orderandpay.sdk.OrderPayCalls.post
import com.dorreria.orderandpay.sdk.OrderPayCalls.standIn
import com.dorreria.orderandpay.sdk.OrderPayCalls.submit
import com.dorreria.orderandpay.sdk.authentication.models.DeviceSessionToken
import com.dorreria.orderandpay.sdk.commons.ApiVersion
import com.dorreria.orderandpay.sdk.commons.MenuType
import com.dorreria.orderandpay.sdk.commons.OrderPickupType
import com.dorreria.orderandpay.sdk.commons.OrderStatue
import com.dorreria.orderandpay.sdk.commons.OrderType
import com.dorreria.orderandpay.sdk.commons.PaymentProvider
import com.dorreria.orderandpay.sdk.commons.PaymentType
import com.dorreria.orderandpay.sdk.configuration.models.MaintenanceConfig
import com.dorreria.orderandpay.sdk.feedback.models.FeedbackItem
import com.dorreria.orderandpay.sdk.feedback.models.FeedbackResponse
import com.dorreria.orderandpay.sdk.orders.models.AuthorizePaymentProviderResponse
import com.dorreria.orderandpay.sdk.orders.models.Card
import com.dorreria.orderandpay.sdk.orders.models.CardAdd
import com.dorreria.orderandpay.sdk.orders.models.CheckInOrder
import com.dorreria.orderandpay.sdk.orders.models.FullOrder
import com.dorreria.orderandpay.sdk.orders.models.Order
import com.dorreria.orderandpay.sdk.stores.models.Category
import com.dorreria.orderandpay.sdk.stores.models.Offer
import com.dorreria.orderandpay.sdk.stores.models.OfferRequest
import com.dorreria.orderandpay.sdk.stores.models.Product
import com.dorreria.orderandpay.sdk.stores.models.ProductCombo
import com.dorreria.orderandpay.sdk.stores.models.Store
import com.talraVel.AppHost
import com.talraVel.application.MOPConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.time.Instant
import java.time.temporal.ChronoUnit

/** Each provider call of the order-and-pay SDK, after the app's start initialised it, answered by the stand-in server. */
class OrderPayJobsTest : AppHost() {
    private lateinit var sdk: DorreriaOrderPay

    @Before
    fun start() {
        // This is read after AppHost.newProcess, which JUnit runs first as the superclass's
        // @Before.
        sdk = DorreriaOrderPay.sharedInstance()
    }

    @Test
    fun storesAndMenu() {
        val s = sdk.storesProvider
        // With no filters all six stores come back. The next call filters by position 35.6591,
        // 139.7037 with 4000 and gets 101 and 102; the one after filters only by the text ginza.
        assertEquals(6, ok<List<Store>> { s.getAllStores(it) }.size)
        assertEquals(listOf(101, 102), ok<List<Store>> { s.getAllStores("", 35.6591, 139.7037, 4000, 100, 1, it) }.map { it.id })
        assertEquals(listOf(103), ok<List<Store>> { s.getAllStores("ginza", null, null, 0, 100, 1, it) }.map { it.id })
        val store = ok<Store> { s.getStroreDetail(105, it) }
        assertEquals(30, store.additionalProperties.numCarparks)
        // forEach evaluates every entry, so a single bad date fails the test.
        store.openingHours.forEach { it.isTableServiceAvailable() } // the dates parse as the SDK reads them
        assertEquals(listOf("20", "30", "40", "50"), ok<List<Category>> { s.getCategories(MenuType.BREAKFAST, it) }.map { it.id })
        assertEquals(listOf(1001, 1002, 1003), ok<List<Product>> { s.getProducts(101, MenuType.DAY, "10", true, it) }.map { it.code })
        // The price is 200.0 per item; orderPaidByCard relies on it, since two of 1001 total
        // 400.0.
        assertEquals(200.0, ok<Product> { s.getProduct(101, 1001, it) }.getDoubleEatInPrice(), 0.0)
        val set = ok<ProductCombo> { s.getProductCombo(101, 2001, it) }
        // Comparing pairs checks both lists at once: base products first, then choices.
        assertEquals(listOf(1001) to listOf(8001, 8002), set.baseProducts.map { it.code } to set.choices.map { it.code })
        // Side Salad (4003) is sold out at store 101
        assertEquals(listOf(4001), ok<List<Product>> { s.getProductChoices(101, 2001, 8001, MenuType.DAY, false, it) }.map { it.code })
        assertEquals(listOf(4001, 4002), ok<List<Product>> { s.getChoiceOptions(101, 2001, 8001, 4001, MenuType.DAY, it) }.map { it.code })
        // Offers are read after logIn, while the calls above run without a customer.
        logIn(sdk)
        assertTrue(ok<List<Offer>> { s.getStoreOffers(101, MenuType.DAY, false, it) }.any { it.id == 501 })
        val offerSet = ok<ProductCombo> { s.getOfferCombo(101, OfferRequest(501, 2001, "Cheeseburger Set", "offer-501.png"), it) }
        // offerId is compared as the string "501", although the request passed 501 as a number.
        assertEquals("501" to 500, offerSet.offerId to offerSet.calculatedComboPrice[0].price)
    }

    @Test
    fun customerAndDeviceSession() {
        logIn(sdk)
        // logIn leaves the signed-in customer in configurationProvider.
        assertEquals("Hana", sdk.configurationProvider.customer?.firstName)
        val a = sdk.authenticationProvider
        // The token returned is also stored in configurationProvider, as the next assertion
        // checks.
        val token = ok<DeviceSessionToken> { a.deviceSessionToken(false, it) }.token
        assertEquals(token, sdk.configurationProvider.deviceSessionToken)
        assertTrue(Instant.parse(token).isAfter(Instant.now())) // the app reads the token as its expiry
        // The answer is a Boolean, read through ok<Any> and compared with true.
        assertEquals(true, ok<Any> { a.isDeviceSessionTokenAvailable(false, it) })
    }

    @Test
    fun cards() {
        logIn(sdk)
        val o = sdk.ordersProvider
        // A token from cardToken goes in, and the number comes back masked: first six and last
        // four digits kept.
        val card = ok<Card> { o.addCard(CardAdd(cardToken()), it) }
        assertEquals("411111******1111", card.cardNumber)
        assertEquals(listOf(card), ok<List<Card>> { o.getCardList(it) })
        // copy keeps cardId, so the update targets the same card; the returned expiry shows the
        // change.
        assertEquals("11/38", ok<Card> { o.updateCard(card.copy(cardExpiry = "11/38"), it) }.cardExpiry)
        // Deleting answers with the remaining list. It is empty because logIn created a new
        // customer who has only this card.
        assertEquals(emptyList<Card>(), ok<List<Card>> { o.deleteCard(card.cardId!!, it) })
    }

    /** Submit, authorise with a stored card, check in for table service (v2); the history lists the order. */
    @Test
    fun orderPaidByCard() {
        logIn(sdk)
        val o = sdk.ordersProvider
        val card = ok<Card> { o.addCard(CardAdd(cardToken()), it) }
        // Two of product 1001 at 200.0 each give the 400.0 total asserted next.
        val order = submit(sdk, item(1001, 2))
        assertEquals(OrderStatue.PENDING to 400.0, order.status() to order.totalAmount)
        assertEquals(order.orderFullId, ok<FullOrder> { o.getFullOrder(order.orderFullId, it) }.orderFullId)
        ok<Order> { o.authorizeCreditCardPayment(order.orderFullId, card.cardId!!, it) }
        val done = ok<FullOrder> {
            o.checkIn(CheckInOrder.Builder().fullOrderId(order.orderFullId).pickupType(OrderPickupType.TABLE_SERVICE)
                .orderType(OrderType.EAT_IN).tableNumber(5).apiVersion(ApiVersion.V2).build(), it)
        }
        // tableNumber comes back as the string "5", although the builder took the int 5.
        assertEquals(OrderStatue.CHECKED_IN to "5", done.status() to done.tableNumber)
        assertEquals(PaymentType.CARD, done.orderTransaction?.paymentType())
        // The check-in's result also replaces the order cached in configurationProvider.
        assertEquals(OrderStatue.CHECKED_IN, sdk.configurationProvider.fullOrder?.status())
        // The history holds only this order, because the customer is new from logIn.
        assertEquals(listOf(order.orderFullId), ok<List<FullOrder>> { o.getOrderHistory(it) }.map { it.orderFullId })
    }

    /** LINE Pay: the provider's page ends at the URL handed to authorise for the payer's answer; then pay and check in (v1). */
    @Test
    fun orderPaidByLinePay() {
        logIn(sdk)
        val o = sdk.ordersProvider
        val order = submit(sdk, item(1002))
        // Each answer starts a fresh authorisation and POSTs to its result URL plus the action.
        // The 302's Location is the URL handed over for that outcome, and it starts with that URL
        // followed by a query.
        fun answer(action: String) = post(ok<AuthorizePaymentProviderResponse> {
            o.authorizeExternalPayment(order.orderFullId, PaymentProvider.LINEPAY, MOPConfig.SUCCESS_URL, MOPConfig.ERROR_URL, MOPConfig.CANCEL_URL, it)
        }.result + "/" + action, "{}")["location"].asString
        assertTrue(answer("cancel").startsWith(MOPConfig.CANCEL_URL + "?"))
        assertTrue(answer("approve").startsWith(MOPConfig.SUCCESS_URL + "?"))
        // pay is called after the approve, with null as its second argument.
        val paid = ok<FullOrder> { o.pay(order.orderFullId, null, it) }
        assertEquals(OrderStatue.PAID to PaymentProvider.LINEPAY, paid.status() to paid.orderTransaction?.externalProvider())
        val done = ok<FullOrder> {
            o.checkIn(CheckInOrder.Builder().fullOrderId(order.orderFullId).pickupType(OrderPickupType.FRONT_COUNTER)
                .orderType(OrderType.TAKE_OUT).apiVersion(ApiVersion.V1).build(), it)
        }
        // The order ends with the check-in's order type, TAKE_OUT, although submit placed it as
        // EAT_IN.
        assertEquals(OrderStatue.CHECKED_IN to OrderType.TAKE_OUT, done.status() to done.orderType())
    }

    @Test
    fun feedback() {
        logIn(sdk)
        val saved = ok<FeedbackResponse> { sdk.feedbackProvider.submitFeedBack(FeedbackItem("Quick and warm", 4.0), it) }
        // The saved answer must echo the comment and the signed-in customer's details; both are
        // compared as one pair.
        assertEquals("Quick and warm" to sdk.configurationProvider.customer, saved.items[0].comment to saved.customerDetails)
    }

    /** The config that the stand-in serves for a window around now, then for one that has passed; the last one is kept. */
    @Test
    fun maintenanceConfig() {
        // Truncated to whole seconds, so the expected strings from toString carry no fraction of a
        // second.
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        // The first window runs from one hour back to one hour ahead; the second closed an hour
        // ago. Both must come back exactly as set.
        for (window in listOf(now.minusSeconds(3600) to now.plusSeconds(3600), now.minusSeconds(7200) to now.minusSeconds(3600))) {
            standIn("OrderPayApi", "setMaintenance", window.first.toString(), window.second.toString(), "Back soon", false)
            try {
                val config = ok<MaintenanceConfig> { sdk.configurationProvider.getRemoteMaintenanceConfig(it) }
                // The same four values that setMaintenance took, in MaintenanceConfig's argument
                // order.
                assertEquals(MaintenanceConfig(false, window.first.toString(), window.second.toString(), "Back soon"), config)
                // The remote answer is also stored locally. After the second window, the local
                // config is that last one.
                assertEquals(config, sdk.configurationProvider.getLocalMaintenanceConfig())
            } finally {
                // Clearing in finally means a failed assertion still leaves the server with no
                // maintenance window for the tests that follow.
                standIn("OrderPayApi", "clearMaintenance")
            }
        }
    }
}
