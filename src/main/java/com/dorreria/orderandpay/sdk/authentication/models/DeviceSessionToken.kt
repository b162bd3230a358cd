/*
 * Gson-mapped body of the session token endpoint, carrying a single token string.
 */
package com.dorreria.orderandpay.sdk.authentication.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DeviceSessionToken(
        @SerializedName("token")
        val token: String
) : Serializable
