/*
 * A single Gson-serialized feedback entry holding an optional comment and a numeric rating.
 */
package com.dorreria.orderandpay.sdk.feedback.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Unless given, the itemName key is sent as the literal Experience.
 */
data class FeedbackItem(
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("rating")
    val rating: Double,
    @SerializedName("itemName")
    val Experience: String = "Experience"

) : Serializable
