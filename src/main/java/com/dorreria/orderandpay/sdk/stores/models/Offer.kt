/*
 * Maps an offer JSON object through Gson, where several Kotlin property names differ from their
 * JSON keys, so the SerializedName values are what must match the payload.
 */
package com.dorreria.orderandpay.sdk.stores.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Renamed keys: title to name, description to contentDescription, isRespawningOffer to
 * isRepeatable, productCode to code, typeText to offerPrice, and only dailyStartTime and
 * dailyEndTime may be null.
 */
data class Offer(

        @SerializedName("id")
        val id: Int,

        @SerializedName("title")
        val name: String,

        @SerializedName("description")
        val contentDescription: String,

        @SerializedName("endDate")
        val endDate: String,

        @SerializedName("image")
        val image: String,

        @SerializedName("dailyStartTime")
        val dailyStartTime: String?,

        @SerializedName("dailyEndTime")
        val dailyEndTime: String?,

        @SerializedName("isRespawningOffer")
        val isRepeatable: Boolean,

        @SerializedName("termsAndConditions")
        val termsAndConditions: String,

        @SerializedName("productCode")
        val code: Int,

        @SerializedName("isActive")
        val isActive: Boolean,

        @SerializedName("typeText")
        val offerPrice: String,

        @SerializedName("offerType")
        val offerType: String
) : Serializable
