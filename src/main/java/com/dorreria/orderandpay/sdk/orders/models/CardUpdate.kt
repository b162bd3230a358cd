/*
 * Gson-mapped card update body whose only serialized field is "expiry".
 */
package com.dorreria.orderandpay.sdk.orders.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CardUpdate(
    @SerializedName("expiry") val expiry: String?
) : Serializable {
    /**
     * Copies only the card's expiry. Number and id are dropped.
     */
    constructor(card: Card) : this(card.cardExpiry)
}
