package com.dorreria.orderandpay.sdk.configuration.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The maintenance window read from the status host; startDate and endDate are UTC date-time
 * strings.
 */
data class MaintenanceConfig(
    @SerializedName("isForceMigrateToJMA")
    val isForceMigrateToJMA: Boolean,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("message")
    val message: String
) : Serializable
