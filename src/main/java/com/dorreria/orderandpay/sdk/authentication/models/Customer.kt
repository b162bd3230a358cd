/*
 * Customer profile that Gson reads from the profile key of an authorize response: email, first
 * name and last name.
 */
package com.dorreria.orderandpay.sdk.authentication.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Customer(
    @SerializedName("emailAddress")
    val emailAddress: String,

    @SerializedName("firstName")
    val firstName: String,

    @SerializedName("lastName")
    val lastName: String
) : Serializable
