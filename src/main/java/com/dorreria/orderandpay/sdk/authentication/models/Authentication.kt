/*
 * Gson-mapped authorize response holding a token, its expiresIn value, and the customer read from
 * the JSON key profile.
 */
package com.dorreria.orderandpay.sdk.authentication.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Authentication(
    @SerializedName("token")
    val token: String,
    @SerializedName("expiresIn")
    val expiresIn: Int,
    @SerializedName("profile")
    var customer: Customer
) : Serializable {
}
