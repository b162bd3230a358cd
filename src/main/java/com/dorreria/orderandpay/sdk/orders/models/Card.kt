/*
 * Gson-mapped saved card. Number, expiry and id may each be null.
 */
package com.dorreria.orderandpay.sdk.orders.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Card(@SerializedName("cardNumber") val cardNumber: String?,
                @SerializedName("cardExpiry") val cardExpiry: String?,
                @SerializedName("cardId") val cardId: String?
) : Serializable
