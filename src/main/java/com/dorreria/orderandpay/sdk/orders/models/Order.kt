/*
 * Defines the order payload sent by the app and a builder that checks it before creating it.
 * Callers set the store, menu type, items and order type on Order.Builder, then call build().
 * build() checks the fields in a fixed order, throws OrderPayRuntimeException at the first missing
 * one, and attaches the customer held by the SDK's configuration provider. The JSON names come
 * from SerializedName, so menuType is sent as dayPart and appId as appBundleId.
 */
package com.dorreria.orderandpay.sdk.orders.models

import android.util.Log
import com.google.gson.annotations.SerializedName
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.authentication.models.Customer
import com.dorreria.orderandpay.sdk.commons.MenuType
import com.dorreria.orderandpay.sdk.commons.OrderType
import com.dorreria.orderandpay.sdk.commons.exceptions.OrderPayRuntimeException
import com.dorreria.orderandpay.sdk.utils.AppUtils
import java.io.Serializable

/**
 * Order Data Model
 */
data class Order(
    @SerializedName("storeId")
    val storeId: Int,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("appVersion")
    val appVersion: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("dayPart")
    val menuType: String,
    @SerializedName("items")
    val items: List<OrderItem>,
    @SerializedName("orderType")
    val orderType: String,
    @SerializedName("customerDetails")
    val customerDetails: Customer,
    @SerializedName("appBundleId")
    val appId: String
) : Serializable {

    /**
     * Mutable builder whose setters return the same instance for chaining; appVersion and platform
     * have no setters, so they always keep the defaults assigned here.
     */
    class Builder {
        private var storeId: Int = 0
        private var storeName = ""
        private var appVersion = AppUtils.appVersion()
        private var platform = "android"
        /**
         * Stays empty until menuType() is called, so build() throws unless a day part was given.
         */
        private var menuType: String = ""
        private var items = listOf<OrderItem>()
        private var orderType = OrderType.EAT_IN.raw
        /**
         * Read once when the Builder is constructed, not when build() runs.
         */
        private var appId = DorreriaOrderPay.sharedInstance().appId()

        fun storeId(storeId: Int) = apply { this.storeId = storeId }
        fun storeName(storeName: String) = apply { this.storeName = storeName }
        fun menuType(menuType: MenuType) = apply { this.menuType = menuType.forOrder() }
        fun items(items: List<OrderItem>) = apply { this.items = items }
        fun orderType(orderType: OrderType) = apply { this.orderType = orderType.raw }

        /**
         * A missing store name only logs a warning; every other check below throws. The when
         * branches are tested top to bottom, so with storeId 0 and empty items the store ID error
         * is the one thrown.
         */
        fun build(): Order {
            if (storeName.isEmpty()) {
                Log.w(
                    "MISSING_STORE_NAME",
                    "In order to get the order shown in Order History, " +
                            "Store Name must be set in Order.Builder"
                )
            }
            when {
                storeId == 0 -> throw OrderPayRuntimeException("Store ID must be set")
                appVersion.isEmpty() -> throw OrderPayRuntimeException("App Version must be set eg, 1.5.1(123)")
                platform.isEmpty() -> throw OrderPayRuntimeException("Platform must be set eg, android")
                menuType.isEmpty() -> throw OrderPayRuntimeException("Day Part must be set")
                items.isEmpty() -> throw OrderPayRuntimeException("Order Items cannot be empty")
                orderType.isEmpty() -> throw OrderPayRuntimeException("Order Type must be set")
                else -> {
                    // The customer is read at build time; if the configuration provider holds
                    // none, build() throws instead of returning an Order.
                    DorreriaOrderPay.sharedInstance().configurationProvider.customer?.let {
                        return Order(
                            storeId,
                            storeName,
                            appVersion,
                            platform,
                            menuType,
                            items,
                            orderType,
                            it,
                            appId
                        )
                    } ?: kotlin.run { throw OrderPayRuntimeException("Customer cannot be Null") }
                }
            }
        }
    }
}
