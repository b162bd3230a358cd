/*
 * Carries an offer id, product code, name and image URL, whose JSON keys Gson takes from the
 * SerializedName annotations.
 */
package com.dorreria.orderandpay.sdk.stores.models

import com.google.gson.annotations.SerializedName

open class OfferRequest(@SerializedName("offerId") val offerId: Int, @SerializedName("productCode") val productCode: Int,
                        @SerializedName("offerName") val offerName: String, @SerializedName("imageUrl") val imageUrl: String) {

    companion object {
        /**
         * Always builds a plain OfferRequest, never a subclass, even though the class is open.
         */
        fun newInstance(offerId: Int, productCode: Int, offerName: String, imageUrl: String) : OfferRequest {
            return OfferRequest(offerId, productCode, offerName, imageUrl)
        }
    }
}
