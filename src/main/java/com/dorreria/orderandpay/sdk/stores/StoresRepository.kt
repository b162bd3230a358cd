/*
 * Forwards each store query to the injected remote source, which returns an RxJava Observable, and
 * passes that Observable to subscribe. Every public method follows one path: build the call, run
 * it away from the main thread, then report each value through result.success or the mapped error
 * through result.failure. The repository keeps no state of its own, so calls are independent and
 * may be started in any order.
 */
package com.dorreria.orderandpay.sdk.stores

import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.ServerErrorHander
import com.dorreria.orderandpay.sdk.stores.models.OfferRequest
import com.dorreria.orderandpay.sdk.stores.sources.IRemoteStoresSource

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Runs each store call on the io scheduler and reports to the caller's CallBackResult on the
 * Android main thread.
 */
class StoresRepository @Inject constructor(private val storeRemoteSource: IRemoteStoresSource) {

    /**
     * The suppression covers the call to the source's deprecated no-argument getAllStores. That
     * call reports through the same callback path as the filtered overload.
     */
    @Suppress("DEPRECATION")
    fun getAllStores(result: CallBackResult) =
        subscribe(storeRemoteSource.getAllStores(), result)

    /**
     * Nullable filters and paging values go to the source unchanged. What a null means is up to
     * the remote source.
     */
    fun getAllStores(query: String?, latitude: Double?, longitude: Double?, radius: Int?, size: Int?, page: Int?, result: CallBackResult) =
        subscribe(storeRemoteSource.getAllStores(query, latitude, longitude, radius, size, page), result)

    fun getStoreDetail(storeId: Int, result: CallBackResult) =
        subscribe(storeRemoteSource.getStoreDetail(storeId), result)

    fun getCategories(menuType: String, result: CallBackResult) =
        subscribe(storeRemoteSource.getCategories(menuType), result)

    fun getProducts(storeId: Int, menuType: String, categoryId: String?, includeOutOfStockProducts: Boolean, result: CallBackResult) =
        subscribe(storeRemoteSource.getProducts(storeId, menuType, categoryId, includeOutOfStockProducts), result)

    fun getProduct(storeId: Int, productId: Int, result: CallBackResult) =
        subscribe(storeRemoteSource.getProduct(storeId, productId), result)

    fun getProductCombo(storeId: Int, productId: Int, result: CallBackResult) =
        subscribe(storeRemoteSource.getProductCombo(storeId, productId), result)

    fun getProductChoices(storeId: Int, parentProductId: Int, choiceProductId: Int, menuType: String, includeOutOfStockProducts: Boolean, result: CallBackResult) =
        subscribe(storeRemoteSource.getProductChoices(storeId, parentProductId, choiceProductId, menuType, includeOutOfStockProducts), result)

    fun getChoiceOptions(storeId: Int, parentProductId: Int, choiceProductId: Int, productId: Int, menuType: String, result: CallBackResult) =
        subscribe(storeRemoteSource.getChoiceOptions(storeId, parentProductId, choiceProductId, productId, menuType), result)

    /**
     * authHeader is the one credential passed explicitly here. The source receives it exactly as
     * given.
     */
    fun getStoreOffers(authHeader: String, storeId: Int, menuType: String, includeOutOfStockProducts: Boolean, result: CallBackResult) =
        subscribe(storeRemoteSource.getStoreOffers(authHeader, storeId, menuType, includeOutOfStockProducts), result)

    fun getOfferCombo(storeId: Int, offerRequest: OfferRequest, result: CallBackResult) =
        subscribe(storeRemoteSource.getOfferCombo(storeId, offerRequest), result)

    /**
     * The Disposable that subscribe returns is not kept. The subscription therefore lives until
     * the Observable completes or fails.
     */
    private fun <T : Any> subscribe(call: Observable<T>, result: CallBackResult) {
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Called once for each value the Observable emits, always on the main thread.
                result.success(it)
            }, {
                // ServerErrorHander turns the throwable into the failure type the caller receives.
                // Under the Rx contract, no success follows an error.
                result.failure(ServerErrorHander.handle(it))
            })
    }
}
