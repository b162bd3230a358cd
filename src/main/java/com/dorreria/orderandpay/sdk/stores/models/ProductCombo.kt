/*
 * Gson-mapped model of a combo product that groups its fixed base products, its ProductChoice
 * slots and its calculated prices into one Serializable object.
 */
package com.dorreria.orderandpay.sdk.stores.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The inOutage key fills isOutOfStock, and calculatedComboPrice holds a list of PriceList entries
 * rather than a single price value.
 */
data class ProductCombo(@SerializedName("productCode") val code: Int,
                        @SerializedName("inOutage") val isOutOfStock: Boolean,
                        @SerializedName("productImages") val images: List<String>,
                        @SerializedName("localisedComboName") val localisedName: LocalisedProductName,
                        @SerializedName("baseProducts") val baseProducts: List<Product>,
                        @SerializedName("choices") val choices: List<ProductChoice>,
                        @SerializedName("offerId") val offerId: String,
                        @SerializedName("calculatedComboPrice") val calculatedComboPrice: List<PriceList>) : Serializable
