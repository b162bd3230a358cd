/*
 * Holds three names for one product, keyed in JSON as menuName, variantName and cartName, which
 * Gson fills.
 */
package com.dorreria.orderandpay.sdk.stores.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LocalisedProductName (
        @SerializedName("menuName")
        val menuName: String,

        @SerializedName("variantName")
        val variantName: String,

        @SerializedName("cartName")
        val cartName: String
) : Serializable
