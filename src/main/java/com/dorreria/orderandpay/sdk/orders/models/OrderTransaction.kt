/*
 * Holds one payment transaction of an order as read from server JSON, where each SerializedName
 * key differs from or matches the Kotlin property it fills. The raw paymentType and
 * externalProvider strings stay internal, and callers read them only through the two functions
 * that map them to PaymentType and PaymentProvider.
 */
package com.dorreria.orderandpay.sdk.orders.models

import com.google.gson.annotations.SerializedName
import com.dorreria.orderandpay.sdk.commons.PaymentProvider
import com.dorreria.orderandpay.sdk.commons.PaymentType
import java.io.Serializable

/**
 * Every field is nullable, so any key may be absent from the payload.
 */
data class OrderTransaction(@SerializedName("authCode") val authorizationCode: String?,
                            @SerializedName("accountId") val accountId: String?,
                            @SerializedName("cardId") val cardId: String?,
                            @SerializedName("cardNumber") val cardNumber: String?,
                            @SerializedName("paymentType") internal val paymentType: String?,
                            @SerializedName("externalProvider") internal val externalProvider: String?
) : Serializable{

    // paymentType variable from server
    // return Payment Type
    fun paymentType(): PaymentType {
        // The raw string, which may be null, is passed to PaymentType.mapping, which alone decides
        // the result for null or unknown values.
        return PaymentType.mapping(paymentType)
    }

    // externalProvider variable from server
    // return Payment PaymentProvider
    fun externalProvider(): PaymentProvider {
        return PaymentProvider.mapping(externalProvider)
    }
}
