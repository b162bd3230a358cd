/*
 * Checks the rules under the order-and-pay calls: when the cached order is dropped, how an error
 * body maps onto MopError, how busy answers are retried, and how an empty body fails. Most tests
 * use the server the app was configured with. scripted instead starts a local HttpServer that
 * answers each request with the next queued status and body, and points the SDK at it through
 * OrderPayCalls.pointAt. requests counts what reached that server, and stop shuts the server down
 * after each test.
 */
package com.dorreria.orderandpay.sdk

import com.dorreria.orderandpay.sdk.OrderPayCalls.fails
import com.dorreria.orderandpay.sdk.OrderPayCalls.item
import com.dorreria.orderandpay.sdk.OrderPayCalls.logIn
import com.dorreria.orderandpay.sdk.OrderPayCalls.ok
import com.dorreria.orderandpay.sdk.OrderPayCalls.submit
import com.dorreria.orderandpay.sdk.commons.ApiVersion
import com.dorreria.orderandpay.sdk.commons.MenuType
import com.dorreria.orderandpay.sdk.commons.OrderPickupType
import com.dorreria.orderandpay.sdk.commons.OrderStatue
import com.dorreria.orderandpay.sdk.commons.OrderType
import com.dorreria.orderandpay.sdk.commons.remote.MopErrorCode
import com.dorreria.orderandpay.sdk.orders.models.Card
import com.dorreria.orderandpay.sdk.orders.models.CheckInOrder
import com.dorreria.orderandpay.sdk.orders.models.FullOrder
import com.sun.net.httpserver.HttpServer
import com.talraVel.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import java.io.EOFException
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

/** The rules the order-and-pay calls rest on: the cached order, the error body, retries and empty bodies. */
class OrderPayRulesTest : AppHost() {
    private lateinit var sdk: DorreriaOrderPay
    /**
     * Created by the first scripted call and reused by later calls in the same test.
     */
    private var server: HttpServer? = null
    /**
     * The server thread takes answers in order; an empty queue gives 500 with no body.
     */
    private val answers = ConcurrentLinkedQueue<Pair<Int, String>>()
    /**
     * Counts requests since the last scripted call. It is atomic because the server's thread
     * writes it while the test thread reads it.
     */
    private val requests = AtomicInteger()

    @Before
    fun start() {
        sdk = DorreriaOrderPay.sharedInstance()
    }

    @After
    fun stop() {
        // JUnit makes a new instance for each test, so the next test's first scripted call starts
        // its own server.
        server?.stop(0)
    }

    /** The SDK built as init builds it, but talking to a server here that gives [answers] in turn. */
    private fun scripted(vararg next: Pair<Int, String>) {
        // Appends to whatever is still queued, which is why busyAnswersAreRetriedUpToTheCount
        // clears answers before its third script.
        answers.addAll(next)
        requests.set(0)
        // The server and the SDK's pointing are set up once; later calls only queue answers and
        // reset the count.
        if (server != null) return
        // Port 0 lets the system pick a free port, which is read back from address.port below.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                requests.incrementAndGet()
                val (code, body) = answers.poll() ?: (500 to "")
                // A length of -1 tells HttpServer there is no body. body.length counts chars,
                // which equals the byte count for these ASCII bodies.
                ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.length.toLong())
                if (body.isNotEmpty()) ex.responseBody.use { it.write(body.toByteArray()) }
                ex.close()
            }
            start()
        }
        // Replaces sdk so that this test's calls go to the local server.
        sdk = OrderPayCalls.pointAt("http://127.0.0.1:${server!!.address.port}")
    }

    private fun checkIn(id: String) = CheckInOrder.Builder().fullOrderId(id).pickupType(OrderPickupType.FRONT_COUNTER)
        .orderType(OrderType.EAT_IN).apiVersion(ApiVersion.V1).build()

    /** The cached order goes when the server confirms the cancel or no longer has the order (404); other errors keep it. */
    @Test
    fun cachedOrderIsClearedOnCancelAndOn404() {
        logIn(sdk)
        val o = sdk.ordersProvider
        // A lambda, so that each check reads the cache at that moment.
        val cached = { sdk.configurationProvider.fullOrder?.orderFullId }
        val order = submit(sdk, item(1001))
        assertEquals(order.orderFullId, cached())
        assertEquals(400, fails { o.checkIn(checkIn(order.orderFullId), it) }.errorCode) // not paid yet
        // The 400 leaves the cached order in place.
        assertEquals(order.orderFullId, cached())
        assertEquals(OrderStatue.CANCELLED, ok<FullOrder> { o.cancelOrder(order.orderFullId, it) }.status())
        assertNull(cached())
        // A new order refills the cache before each 404 case, so the null that follows shows that
        // the 404 cleared it.
        submit(sdk, item(1001))
        assertEquals(404, fails { o.cancelOrder("no-such-order", it) }.errorCode)
        assertNull(cached())
        submit(sdk, item(1001))
        assertEquals(404, fails { o.checkIn(checkIn("no-such-order"), it) }.errorCode)
        assertNull(cached())
    }

    /** The error body becomes the MopError: HTTP status, message, title and the MopErrorCode where the code is known. */
    @Test
    fun errorBodyIsMapped() {
        // Asked before logIn; the test expects a 409 whose body's code maps to
        // DEVICE_SESSION_TOKEN_NOT_AVAILABLE.
        val depleted = fails { sdk.authenticationProvider.deviceSessionToken(true, it) }
        assertEquals(409 to MopErrorCode.DEVICE_SESSION_TOKEN_NOT_AVAILABLE, depleted.errorCode to depleted.mopErrorCode)
        logIn(sdk)
        val order = submit(sdk, item(1001))
        ok<FullOrder> { sdk.ordersProvider.cancelOrder(order.orderFullId, it) }
        val cancelled = fails { sdk.ordersProvider.checkIn(checkIn(order.orderFullId), it) }
        assertEquals(400 to MopErrorCode.ORDER_CANCELLED, cancelled.errorCode to cancelled.mopErrorCode)
        assertEquals("The order was cancelled" to "Error", cancelled.errorMessage to cancelled.errorTitle)
        val unknown = fails { sdk.ordersProvider.getFullOrder("no-such-order", it) }
        // When a 404 body's code is not a known MopErrorCode, the status and message are kept and
        // mopErrorCode is null.
        assertEquals(404 to null, unknown.errorCode to unknown.mopErrorCode)
        assertEquals("No order no-such-order", unknown.errorMessage)
    }

    /** 503 and 429 are sent again, at most retryPolicyCount times; then the last answer is the error. */
    @Test
    fun busyAnswersAreRetriedUpToTheCount() {
        val busy = """{"errorCode":"busy","message":"Try again later","title":"Busy"}"""
        // With retryPolicyCount 2, the first request plus two retries reach the 200, which makes
        // three requests.
        scripted(503 to busy, 429 to busy, 200 to "[]")
        sdk.configurationProvider.retryPolicyCount = 2
        assertEquals(emptyList<Card>(), ok<List<Card>> { sdk.ordersProvider.getCardList(it) })
        assertEquals(3, requests.get())
        // The three busy answers use up the count before the 200, so the third one, a 503, is the
        // error. The 200 stays queued.
        scripted(503 to busy, 429 to busy, 503 to busy, 200 to "[]")
        val e = fails { sdk.ordersProvider.getCardList(it) }
        assertEquals(503 to "Try again later", e.errorCode to e.errorMessage)
        assertEquals(3, requests.get())
        // Clears the leftover 200 so that the next script starts at 429.
        answers.clear()
        scripted(429 to busy, 200 to "[]")
        // With no retries, the first 429 is the answer after a single request.
        sdk.configurationProvider.retryPolicyCount = 0
        assertEquals(429, fails { sdk.ordersProvider.getCardList(it) }.errorCode)
        assertEquals(1, requests.get())
    }

    /** An empty body is not parsed: it becomes null, which ends in failure(), never in success(null). */
    @Test
    fun emptyBodyEndsInFailure() {
        // 200 with no body: the server sends -1 as the length and writes nothing.
        scripted(200 to "")
        val e = fails { sdk.storesProvider.getCategories(MenuType.DAY, it) }
        assertNull(e.errorCode)
        // errorCode is null and the cause is no parse failure, which shows that the empty body
        // never reached the JSON parser.
        assertFalse("parsed: ${e.cause}", e.cause is EOFException || e.cause is com.google.gson.JsonParseException)
    }
}
