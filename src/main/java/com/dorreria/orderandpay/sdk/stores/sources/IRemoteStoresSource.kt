/*
 * Declares the store service's HTTP endpoints for Retrofit, which generates the implementation;
 * each call returns an RxJava Observable that emits the parsed response. Path placeholders are
 * filled from @Path arguments. Query keys come from the constants in IRemoteStoresSourceKt, and
 * Retrofit leaves out any @Query argument passed as null.
 */
package com.dorreria.orderandpay.sdk.stores.sources

import com.dorreria.orderandpay.sdk.stores.models.Category
import com.dorreria.orderandpay.sdk.stores.models.Offer
import com.dorreria.orderandpay.sdk.stores.models.OfferRequest
import com.dorreria.orderandpay.sdk.stores.models.Product
import com.dorreria.orderandpay.sdk.stores.models.ProductCombo
import com.dorreria.orderandpay.sdk.stores.models.Store

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Calls are not made until the returned Observable is subscribed.
 */
interface IRemoteStoresSource {

    /**
     * The v1 list takes no filters; the v2 overload below takes search, location and paging.
     */
    @Deprecated("we are going to replace with getAllStores(query,latitude,longitude,radius,size,page)")
    @GET("/store/v1/stores")
    fun getAllStores(): Observable<List<Store>>

    /**
     * All arguments are nullable, so callers send any subset. For example, passing only query
     * "pizza" and page 0 gives /store/v2/stores?keyword=pizza&page=0.
     */
    @GET("/store/v2/stores")
    fun getAllStores(
        @Query(PARAM_KEYWORD) query: String?,
        @Query(PARAM_LATITUDE) latitude: Double?,
        @Query(PARAM_LONGITUDE) longitude: Double?,
        @Query(PARAM_RADIUS) radius: Int?,
        @Query(PARAM_SIZE) size: Int?,
        @Query(PARAM_PAGE) page: Int?
    ): Observable<List<Store>>

    /**
     * storeId fills {storeId}, e.g. 7 requests /store/v1/stores/7.
     */
    @GET("/store/v1/stores/{storeId}")
    fun getStoreDetail(@Path("storeId") storeId: Int): Observable<Store>

    @GET("/store/v1/categories")
    fun getCategories(@Query(PARAM_DAY_PART) menuType: String?): Observable<List<Category>>

    /**
     * includeOutOfStockProducts is a non-null Boolean, so it is always sent as
     * includeInOutage=true or false. menuType and categoryId are dropped when null.
     */
    @GET("/store/v1/stores/{storeId}/products")
    fun getProducts(
        @Path("storeId") storeId: Int,
        @Query(PARAM_DAY_PART) menuType: String?,
        @Query(PARAM_CATEGORY_ID) categoryId: String?,
        @Query(PARAM_INCLUDE_OUT_OF_STOCK_PRODUCTS) includeOutOfStockProducts: Boolean
    ): Observable<List<Product>>

    @GET("/store/v1/stores/{storeId}/products/{productId}")
    fun getProduct(
        @Path("storeId") storeId: Int,
        @Path("productId") productId: Int
    ): Observable<Product>

    @GET("/store/v1/stores/{storeId}/products/{productId}/combo")
    fun getProductCombo(
        @Path("storeId") storeId: Int,
        @Path("productId") productId: Int
    ): Observable<ProductCombo>

    /**
     * Three path ids nest: the choices under choiceProductId within parentProductId in one store.
     */
    @GET("/store/v1/stores/{storeId}/choices/{parentProductId}/{choiceProductId}")
    fun getProductChoices(
        @Path("storeId") storeId: Int,
        @Path("parentProductId") parentProductId: Int,
        @Path("choiceProductId") choiceProductId: Int,
        @Query(PARAM_DAY_PART) menuType: String?,
        @Query(PARAM_INCLUDE_OUT_OF_STOCK_PRODUCTS) includeOutOfStockProducts: Boolean
    ): Observable<List<Product>>

    /**
     * This goes one level below getProductChoices, listing options of productId within that
     * choice.
     */
    @GET("/store/v1/stores/{storeId}/choices/{parentProductId}/{choiceProductId}/{productId}/options")
    fun getChoiceOptions(
        @Path("storeId") storeId: Int,
        @Path("parentProductId") parentProductId: Int,
        @Path("choiceProductId") choiceProductId: Int,
        @Path("productId") productId: Int,
        @Query(PARAM_DAY_PART) menuType: String?
    ): Observable<List<Product>>

    /**
     * This shares its path with getStoreOffers and differs only by method. The OfferRequest is
     * written as the request body by Retrofit's converter.
     */
    @POST("/store/v1/offers/{storeId}")
    fun getOfferCombo(
        @Path("storeId") storeId: Int,
        @Body offerRequest: OfferRequest
    ): Observable<ProductCombo>

    /**
     * This is the only call that sends an Authorization header; applicationToken is used verbatim
     * as its value.
     */
    @GET(value = "/store/v1/offers/{storeId}")
    fun getStoreOffers(
        @Header("Authorization") applicationToken: String,
        @Path("storeId") storeId: Int,
        @Query(PARAM_DAY_PART) menuType: String?,
        @Query(PARAM_INCLUDE_OUT_OF_STOCK_PRODUCTS) includeOutOfStockProducts: Boolean
    ): Observable<List<Offer>>

}
