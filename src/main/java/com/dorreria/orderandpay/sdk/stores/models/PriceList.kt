/*
 * Pairs a price code with its integer price, mapped by Gson from JSON.
 */
package com.dorreria.orderandpay.sdk.stores.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PriceList(
    @SerializedName("priceCode")
    val priceCode: String,
    @SerializedName("price")
    val price: Int
) : Serializable
