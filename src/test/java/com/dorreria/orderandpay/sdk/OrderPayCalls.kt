/*
 * Shared helpers that drive the order-and-pay SDK from tests. Each SDK call goes through call,
 * which pumps the main looper until the single callback arrives; ok and fails then assert which
 * side answered. pointAt re-injects the shared SDK instance so that its network module targets
 * another base URL, standIn reaches static methods on the system class loader, and post talks HTTP
 * directly without following redirects. logIn, cardToken, item and submit build on these to give a
 * signed-in customer, a card token and a submitted order.
 */
package com.dorreria.orderandpay.sdk

import android.app.Application
import android.os.Looper
import com.dorreria.orderandpay.sdk.authentication.requests.AuthenticationRequest
import com.dorreria.orderandpay.sdk.commons.MenuType
import com.dorreria.orderandpay.sdk.commons.OrderType
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError
import com.dorreria.orderandpay.sdk.orders.models.FullOrder
import com.dorreria.orderandpay.sdk.orders.models.Order
import com.dorreria.orderandpay.sdk.orders.models.OrderItem
import com.dorreria.orderandpay.sdk.injections.component.DaggerDorreriaOrderPayComponent
import com.dorreria.orderandpay.sdk.injections.modules.NetworkModule
import com.dorreria.orderandpay.sdk.injections.modules.UtilsModule
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talraVel.Customer
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Test helpers: the SDK that the app's start initialised, its calls awaited on the main looper, the stand-in reached. */
object OrderPayCalls {

    /** One callback's answer. */
    class Answer(var data: Any? = null, var error: MopError? = null, var calls: Int = 0)

    /** The instance that OrderPayApplication.onCreate initialised, injected again with its network module pointed at [baseUrl]. */
    fun pointAt(baseUrl: String): DorreriaOrderPay {
        val app: Application = RuntimeEnvironment.getApplication()
        /**
         * The same shared instance is returned after inject, so later calls to sharedInstance also
         * see the new base URL.
         */
        return DorreriaOrderPay.sharedInstance().also {
            DaggerDorreriaOrderPayComponent.builder().networkModule(NetworkModule(baseUrl, app))
                .utilsModule(UtilsModule(app)).build().inject(it)
        }
    }

    /** Calls a static method of the running stand-in, which lives on the system class loader, not in the sandbox. */
    fun standIn(cls: String, method: String, vararg args: Any) {
        // Passing true initialises the class, which runs its static setup. first picks the first
        // public method with that name, so overloads are not told apart by their arguments.
        Class.forName("standin.$cls", true, ClassLoader.getSystemClassLoader()).methods
            .first { it.name == method }.invoke(null, *args)
    }

    /** Runs one SDK call and pumps the main looper until its one callback came (20 s at most). */
    fun call(block: (CallBackResult) -> Unit): Answer {
        val a = Answer()
        // Both callbacks add to the count, so a call answered twice, or by both success and
        // failure, fails the assertion below.
        block(object : CallBackResult {
            override fun failure(error: MopError) { a.error = error; a.calls++ }
            override fun success(data: Any?) { a.data = data; a.calls++ }
        })
        // The deadline is on the wall clock. idle() runs the looper work that is due, and the
        // short sleep gives background threads time to post their answer.
        val deadline = System.currentTimeMillis() + 20_000
        while (a.calls == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // One more idle runs anything posted with or after the callback, such as a second answer,
        // before calls is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("callbacks", 1, a.calls)
        return a
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> ok(block: (CallBackResult) -> Unit): T {
        val a = call(block)
        // The message carries the error's code, message and cause, so a failed test shows why it
        // failed.
        assertNull("failed: ${a.error?.errorCode} ${a.error?.errorMessage} ${a.error?.cause}", a.error)
        // The cast is unchecked, so a wrong T fails only where the caller uses the result.
        return a.data as T
    }

    fun fails(block: (CallBackResult) -> Unit): MopError {
        val a = call(block)
        assertNotNull("succeeded: ${a.data}", a.error)
        return a.error!!
    }

    /**
     * There is only one client. Each post derives a builder from it, so the copy that does not
     * follow redirects shares its connection pool.
     */
    private val http = OkHttpClient()

    /** POSTs JSON to a stand-in host; the answer's JSON, or its Location header for a redirect. */
    fun post(url: String, json: String, headers: Map<String, String> = emptyMap()): JsonObject {
        val request = Request.Builder().url(url).post(RequestBody.create(MediaType.get("application/json"), json))
        headers.forEach { (k, v) -> request.header(k, v) }
        // followRedirects(false) keeps the 302 response, so its Location header can be returned
        // instead of the page it points at.
        http.newBuilder().followRedirects(false).build().newCall(request.build()).execute().use {
            val body = it.body()!!.string()
            // For any status other than 302 the body is parsed before the status is checked, so a
            // non-JSON body fails with a parse error rather than with the 200 assertion.
            return if (it.code() == 302) JsonObject().apply { addProperty("location", it.header("Location")) }
            else JsonParser.parseString(body).asJsonObject.also { _ -> assertEquals(body, 200, it.code()) }
        }
    }

    /** The key that VMob's ConfigurationUtils.getAuthKey() reads from vmob_config once VMob has started. */
    fun authKey(): String = RuntimeEnvironment.getApplication().getString(co.braviria.sdk.R.string.vmob_auth_key)

    /** A customer authorised as AuthenticationManager does it after the co.braviria log-in. */
    fun logIn(sdk: DorreriaOrderPay) {
        // Signs up a new customer and authorises its consumer token with the key from authKey; ok
        // asserts that the call succeeded.
        ok<Any>({ sdk.authenticationProvider.authorizeToken(AuthenticationRequest.newInstance(authKey(), Customer.signUp().consumerToken), it) })
    }

    /** A card-token stand-in token for a test card, as the app's card form gets one. */
    fun cardToken(expiry: String = "12/39"): String = post("https://api.veritrans.co.jp/4gtoken",
        """{"card_number":"4111111111111111","card_expire":"$expiry","security_code":"123","token_api_key":"k"}""")["token"].asString

    /**
     * Only the quantity and the product code vary; all other constructor arguments are fixed.
     */
    fun item(code: Int, quantity: Int = 1) =
        OrderItem(quantity, 0.0, false, null, true, code, null, null, false, null, null, null, null)

    fun submit(sdk: DorreriaOrderPay, vararg items: OrderItem): FullOrder {
        // Every order goes to store 101 from the day menu as eat-in. The tests' expected prices
        // and sold-out items are therefore those of store 101.
        val order = Order.Builder().storeId(101).storeName("Shibuya Station East").menuType(MenuType.DAY)
            .items(items.toList()).orderType(OrderType.EAT_IN).build()
        // ok's type argument is inferred from the return type, FullOrder.
        return ok { sdk.ordersProvider.submitOrder(order, it) }
    }
}
