/*
 * Declares the order service's HTTP endpoints for Retrofit: fetching, submitting, authorizing,
 * paying, cancelling and checking in orders, reading order history, managing stored payment cards,
 * and authorizing through an external provider. Every method takes the Authorization header value
 * as its first argument and returns an RxJava Observable, which sends its request only when
 * subscribed. Order calls after submission address the order by the fullOrderId path segment. The
 * PARAM constants below give the query parameter names that several methods share.
 */
package com.dorreria.orderandpay.sdk.orders.sources

import com.dorreria.orderandpay.sdk.orders.models.AuthorizePaymentProviderResponse
import com.dorreria.orderandpay.sdk.orders.models.Card
import com.dorreria.orderandpay.sdk.orders.models.CardAdd
import com.dorreria.orderandpay.sdk.orders.models.CardUpdate
import com.dorreria.orderandpay.sdk.orders.models.FullOrder
import com.dorreria.orderandpay.sdk.orders.models.Order
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * These strings become literal URL query keys, so changing one changes what the server receives.
 * forceFail is used by both authorize and check-in.
 */
const val PARAM_CARD_ID = "cardId"
const val PARAM_FORCE_FAIL = "forceFail"
const val PARAM_PICKUP_TYPE = "pickupType"
const val PARAM_ORDER_TYPE = "orderType"
const val PARAM_TABLE_NUMBER = "tableNumber"
const val PARAM_PARKING_LOT_NUMBER = "parkingLotNumber"

interface IRemoteOrdersSource {

    /**
     * @param fullOrderId The OrderPay Id of the placed order
     */
    @GET("/order/v1/orders/{fullOrderId}")
    fun getFullOrder(@Header("Authorization") appTokenAuthorizationHeader: String,
                     @Path("fullOrderId") fullOrderId: String)
            : Observable<FullOrder>

    // Order Placement

    @POST("/order/v1/orders")
    fun submitOrder(@Header("Authorization") appTokenAuthorizationHeader: String,
                    @Body order: Order): Observable<FullOrder>

    @POST("/order/v2/orders/{fullOrderId}/authorize")
    fun authorizeCreditCardPayment(@Header("Authorization") appTokenAuthorizationHeader: String,
                                          @Path("fullOrderId") fullOrderId: String,
                                          @Query(PARAM_CARD_ID) cardId: String,
                                          @Query(PARAM_FORCE_FAIL) forceFail: String? = null)
            : Observable<Order>

    /**
     * The pay call sends no body. With cardId left null, no cardId parameter appears in the URL.
     */
    @PUT("/order/v1/orders/{fullOrderId}/pay")
    fun pay(@Header("Authorization") appTokenAuthorizationHeader: String,
                          @Path("fullOrderId") fullOrderId: String,
                          @Query(PARAM_CARD_ID) cardId: String? = null)
            : Observable<FullOrder>

    /**
     * Cancelling is a bodiless PUT that answers with the order's FullOrder.
     */
    @PUT("/order/v1/orders/{fullOrderId}/cancel")
    fun cancelOrder(@Header("Authorization") appTokenAuthorizationHeader: String,
                                @Path("fullOrderId") fullOrderId: String)
            : Observable<FullOrder>

    /**
     * The limit parameter is fixed inside the path string, so callers cannot set it.
     */
    @GET("/order/v1/orders/history/?limit=0")
    fun getOrderHistory(@Header("Authorization") appTokenAuthorizationHeader: String)
            : Observable<List<FullOrder>>

    // check in

    @PUT("/order/{apiVersion}/orders/{fullOrderId}/checkin")
    fun checkIn(@Header("Authorization") appTokenAuthorizationHeader: String,
                @Path("apiVersion") apiVersion: String,
                @Path("fullOrderId") fullOrderId: String,
                @Query(PARAM_PICKUP_TYPE) pickupType: String,
                @Query(PARAM_ORDER_TYPE) orderType: String,
                @Query(PARAM_TABLE_NUMBER) tableNumber: Int?,
                @Query(PARAM_PARKING_LOT_NUMBER) parkingLotNumber: Int?,
                @Query(PARAM_FORCE_FAIL) forceFail: String? = null)
            : Observable<FullOrder>

    // OTHER PAYMENT CARDS

    @GET("/order/v1/payments")
    fun getCardList(@Header("Authorization") appTokenAuthorizationHeader: String)
            : Observable<List<Card>>

    /**
     * The new card's details travel as the JSON body, and the server answers with a single Card.
     */
    @POST("/order/v1/payments")
    fun addCard(@Header("Authorization") appTokenAuthorizationHeader: String,
                @Body cardAdd: CardAdd)
            : Observable<Card>

    /**
     * The card to change is named in the path, while the new values go in the body.
     */
    @PUT("/order/v1/payments/{cardId}")
    fun updateCard(@Header("Authorization") appTokenAuthorizationHeader: String,
                   @Path("cardId") cardId: String,
                   @Body cardUpdate: CardUpdate)
            : Observable<Card>

    /**
     * Unlike add and update, deleting answers with a list of cards instead of one Card.
     */
    @DELETE("/order/v1/payments/{cardId}")
    fun deleteCard(@Header("Authorization") appTokenAuthorizationHeader: String,
                               @Path("cardId") cardId: String)
            : Observable<List<Card>>

    // Payment Provider
    @POST("/order/v1/orders/{fullOrderId}/authorize/{externalProvider}")
    fun authorizeExternalPayment(@Header("Authorization") appTokenAuthorizationHeader: String,
                               @Path("fullOrderId") fullOrderId: String,
                               @Path("externalProvider") provider: String,
                               @QueryMap queryParams: Map<String, String>)
            : Observable<AuthorizePaymentProviderResponse>
}
