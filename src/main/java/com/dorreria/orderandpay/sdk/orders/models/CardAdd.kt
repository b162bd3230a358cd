/*
 * Gson-mapped body carrying only the card token.
 */
package com.dorreria.orderandpay.sdk.orders.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CardAdd(@SerializedName("token") val token: String
) : Serializable
