/*
 * Gson-mapped payment authorization reply holding the "responseType" and "result" strings.
 */
package com.dorreria.orderandpay.sdk.orders.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AuthorizePaymentProviderResponse (
                                @SerializedName("responseType") var type: String,
                                @SerializedName("result") var result: String
                                ) : Serializable
