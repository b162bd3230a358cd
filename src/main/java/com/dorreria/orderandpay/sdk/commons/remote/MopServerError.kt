/*
 * Error response body mapped by Gson, where every field is nullable because any of them may be
 * absent; ServerErrorHander reads errorCode, message and title from it.
 */
package com.dorreria.orderandpay.sdk.commons.remote

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MopServerError(
        @SerializedName("errorCode") val errorCode: String?,
        @SerializedName("location") val location: String?,
        @SerializedName("reason") val reason: String?,
        @SerializedName("message") val message: String?,
        @SerializedName("title") val title: String?
) : Serializable
