package com.dorreria.orderandpay.sdk.stores

import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.MenuType
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.stores.models.OfferRequest
import javax.inject.Inject

/**
 * This is the Order&Pay Store Integration Interface Accessed from the DorreriaOrderPay instance.
 * All access to Order&Pay Stores functionality is abstracted by this wrapper
 */

class StoresProvider @Inject constructor(private val storesRepository: StoresRepository) {

    /**
     * Kept for older callers; it sends no filter or paging values.
     */
    @Deprecated("we are going to replace with getAllStores(query,latitude,longitude,radius,size,page,result)")
    fun getAllStores(result: CallBackResult) {
        storesRepository.getAllStores(result)
    }

    /**
     * Every filter is nullable; what a null value means is decided by StoresRepository.
     */
    fun getAllStores(query: String?, latitude: Double?, longitude: Double?, radius: Int?, size: Int?, page: Int?, result: CallBackResult){
        storesRepository.getAllStores(query, latitude, longitude, radius, size, page, result)
    }

    /**
     * The misspelt name is part of the public API; renaming it breaks callers.
     */
    fun getStroreDetail(storeId: Int, result: CallBackResult) {
        storesRepository.getStoreDetail(storeId, result)
    }

    /**
     * @param menuType the menu whose categories are requested
     */
    fun getCategories(menuType: MenuType, result: CallBackResult) {
        // Menus are sent as their raw value; getStoreOffers uses forOrder() instead.
        storesRepository.getCategories(menuType.raw, result)
    }

    /**
     * @param menuType the menu whose products are requested
     * @param categoryId null to get all products, or the id of one category to get only its products
     * @param includeOutOfStockProducts if true, products that are out of stock are included
     * @param result CallBackResult
     */
    fun getProducts(storeId: Int, menuType: MenuType, categoryId: String?, includeOutOfStockProducts: Boolean, result: CallBackResult) {
        storesRepository.getProducts(storeId, menuType.raw, categoryId, includeOutOfStockProducts, result)
    }

    fun getProduct(storeId: Int, productId: Int, result: CallBackResult) {
        storesRepository.getProduct(storeId, productId, result)
    }

    fun getProductCombo(storeId: Int, productId: Int, result: CallBackResult) {
        storesRepository.getProductCombo(storeId, productId, result)
    }

    fun getProductChoices(storeId: Int, parentProductId: Int, choiceProductId: Int, menuType: MenuType, includeOutOfStockProducts: Boolean, result: CallBackResult) {
        storesRepository.getProductChoices(storeId, parentProductId, choiceProductId, menuType.raw, includeOutOfStockProducts, result)
    }

    fun getChoiceOptions(storeId: Int, parentProductId: Int, choiceProductId: Int, productId: Int, menuType: MenuType, result: CallBackResult) {
        storesRepository.getChoiceOptions(storeId, parentProductId, choiceProductId, productId, menuType.raw, result)
    }

    fun getStoreOffers(storeId: Int, menuType: MenuType, includeOutOfStockProducts: Boolean, result: CallBackResult) {
        // Read on each call, so a token changed in the configuration applies to the next request.
        // The "bearer" prefix is lower case.
        val applicationTokenCheckHeaderValue = "bearer ${DorreriaOrderPay.sharedInstance().configurationProvider.appToken}"
        // Only this method builds an auth header here; the other store calls pass none.
        storesRepository.getStoreOffers(applicationTokenCheckHeaderValue, storeId, menuType.forOrder(), includeOutOfStockProducts, result)
    }

    /**
     * Pass-through with no menu type; offerRequest is handed on unchanged.
     */
    fun getOfferCombo(storeId: Int, offerRequest: OfferRequest, result: CallBackResult) {
        storesRepository.getOfferCombo(storeId, offerRequest, result)
    }
}
