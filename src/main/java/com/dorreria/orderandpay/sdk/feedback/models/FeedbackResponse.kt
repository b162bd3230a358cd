/*
 * Gson model of a feedback record as the server returns it, with its items, versions and customer,
 * plus a consumer id and creation time.
 */
package com.dorreria.orderandpay.sdk.feedback.models

import com.google.gson.annotations.SerializedName
import com.dorreria.orderandpay.sdk.authentication.models.Customer

import java.io.Serializable

/**
 * Every field except items is nullable. createDateTime stays a raw string and is not parsed into a
 * date.
 */
data class FeedbackResponse(
    @SerializedName("items")
    val items: List<FeedbackItem>,
    @SerializedName("osVersion")
    val osVersion: String?,
    @SerializedName("mobileAppVersion")
    val mobileAppVersion: String?,
    @SerializedName("customerDetails")
    val customerDetails: Customer?,
    @SerializedName("consumerId")
    val consumerId: String?,
    @SerializedName("createDateTime")
    val createDateTime: String?

    ) : Serializable
