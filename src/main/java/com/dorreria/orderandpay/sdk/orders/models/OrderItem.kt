/*
 * Describes one cart line for an Order, which can hold nested sub-items in items.
 */
package com.dorreria.orderandpay.sdk.orders.models

import com.google.gson.annotations.SerializedName
import com.dorreria.orderandpay.sdk.stores.models.Offer
import java.io.Serializable
import java.util.UUID

data class OrderItem(
    @SerializedName("quantity")
    var quantity: Int,
    @SerializedName("unitPrice")
    var unitPrice: Double,
    @SerializedName("offerIsRepeatable")
    var isRepeatableOffer: Boolean,
    @SerializedName("offerId")
    var offerId: Int?,
    @SerializedName("shouldBeBaseItem")
    var shouldBeBaseItem: Boolean,
    @SerializedName("productCode")
    var productCode: Int,
    @SerializedName("productName")
    var productName: String?,
    @SerializedName("items")
    var items: List<OrderItem>?,

    /**
     * transient variables
     */

    @Transient var isShowingInCart: Boolean,
    @Transient var product: Any?,
    @Transient var offer: Offer?,
    @Transient var productDetailsData: Any?,
    @Transient var cartVariables: Any?,

    @Transient var id: String = UUID.randomUUID().toString()
) : Serializable
