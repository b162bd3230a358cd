package com.dorreria.orderandpay.sdk.authentication.requests

import com.google.gson.annotations.SerializedName
import com.dorreria.orderandpay.sdk.authentication.sources.CONSUMER_TOKEN
import com.dorreria.orderandpay.sdk.authentication.sources.DORRERIA_AUTH

/**
 * Serialized request body for authorizeToken; the JSON keys come from the DORRERIA_AUTH and
 * CONSUMER_TOKEN constants, so renaming them changes the wire format.
 */
open class AuthenticationRequest(
    @SerializedName(DORRERIA_AUTH)
    val vmobAuthorization: String,

    @SerializedName(CONSUMER_TOKEN)
    val consumerToken: String
) {
    companion object {
        /**
         * Plain factory with the same argument order as the constructor.
         */
        fun newInstance(vmobAuthorization: String, consumerToken: String) = AuthenticationRequest(vmobAuthorization, consumerToken)
    }
}
