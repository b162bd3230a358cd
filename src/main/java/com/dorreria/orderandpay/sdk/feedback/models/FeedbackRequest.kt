/*
 * The body posted when submitting feedback, pairing the items with the customer details.
 */
package com.dorreria.orderandpay.sdk.feedback.models

import com.google.gson.annotations.SerializedName
import com.dorreria.orderandpay.sdk.authentication.models.Customer

import java.io.Serializable

/**
 * Unless the caller passes other values, osVersion and mobileAppVersion are fixed defaults.
 * FeedbackRepository passes neither.
 */
data class FeedbackRequest(
    @SerializedName("items")
    val items: List<FeedbackItem>,
    @SerializedName("customerDetails")
    val customerDetails: Customer?,
    @SerializedName("osVersion")
    val osVersion: String = "android",
    @SerializedName("mobileAppVersion")
    val mobileAppVersion: String = "0.0.1",

    ) : Serializable
