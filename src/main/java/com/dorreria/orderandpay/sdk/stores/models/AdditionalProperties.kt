/*
 * Holds seat and car park counts that Gson reads from the numSeats and numCarparks JSON keys.
 */
package com.dorreria.orderandpay.sdk.stores.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AdditionalProperties (
        @SerializedName("numSeats")
        val numSeats: Int,

        @SerializedName("numCarparks")
        val numCarparks : Int
) : Serializable
