/*
 * Holds one order read from JSON by Gson, with status, order type, day part and pickup type kept
 * as raw strings in internal fields. The public functions of the same names turn those strings
 * into typed values through each type's mapping lookup, while serialization keeps the received
 * text.
 */
package com.dorreria.orderandpay.sdk.orders.models

import com.google.gson.annotations.SerializedName
import com.dorreria.orderandpay.sdk.authentication.models.Customer
import com.dorreria.orderandpay.sdk.commons.MenuType
import com.dorreria.orderandpay.sdk.commons.OrderPickupType
import com.dorreria.orderandpay.sdk.commons.OrderStatue
import com.dorreria.orderandpay.sdk.commons.OrderType
import java.io.Serializable

/**
 * The menuType property is filled from the JSON key dayPart, so renaming either side breaks
 * deserialization.
 */
data class FullOrder(
    @SerializedName("orderFullId") val orderFullId: String,
    @SerializedName("orderId") val orderId: String,
    @SerializedName("consumerId") val consumerId: String,
    @SerializedName("totalAmount") val totalAmount: Double,
    @SerializedName("dateCreated") val dateCreated: String?,
    @SerializedName("dateCheckedIn") val dateCheckedIn: String,
    @SerializedName("storeId") val storeId: String,
    @SerializedName("storeName") val storeName: String,
    @SerializedName("appVersion") val appVersion: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("status") internal val status: String,
    @SerializedName("items") var items: List<OrderItem>,
    @SerializedName("orderType") internal val orderType: String,
    @SerializedName("dayPart") internal val menuType: String,
    @SerializedName("displayOrderNumber") val displayOrderNumber: String?,
    @SerializedName("orderTransaction") val orderTransaction: OrderTransaction?,
    @SerializedName("customerDetails") val customerDetails: Customer,
    @SerializedName("businessDate") val businessDate: String?,
    @SerializedName("pickupType") internal val pickupType: String,
    @SerializedName("tableNumber") val tableNumber: String?,
    @SerializedName("parkingLotNumber") val parkingLotNumber: String?
) : Serializable {

    fun pickupType(): OrderPickupType? {
        // Looked up exactly as received, so text that differs in case from the mapping keys yields
        // null.
        return OrderPickupType.mapping[pickupType]
    }
    fun orderType(): OrderType? {
        // Uppercased first, so the lookup ignores the case of the received text, and unmatched
        // text gives null.
        return OrderType.mapping[orderType.uppercase()]
    }

    fun menuType(): MenuType? {
        // Same case-insensitive lookup as orderType().
        return MenuType.mapping[menuType.uppercase()]
    }

    fun status(): OrderStatue? {
        // Exact-case lookup, like pickupType().
        return OrderStatue.mapping[status]
    }

}
