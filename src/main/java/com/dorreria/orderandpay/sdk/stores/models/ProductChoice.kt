/*
 * Data model for one choice slot within a combo, filled by Gson through its SerializedName keys
 * and Serializable for passing as a whole object.
 */
package com.dorreria.orderandpay.sdk.stores.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson maps the key notPartOfOriginalCombo onto shouldAppendToOrderBase; defaultProduct is the
 * only var, so it can be reassigned after parsing.
 */
data class ProductChoice(@SerializedName("choiceProductCode") val code: Int,
                         @SerializedName("defaultProduct") var defaultProduct: Product,
                         @SerializedName("localisedChoiceName") val localisedChoiceName: String,
                         @SerializedName("isHidden") val isHidden: Boolean,
                         @SerializedName("notPartOfOriginalCombo") val shouldAppendToOrderBase: Boolean,
                         @SerializedName("preselectDefaultProduct") val preselectDefaultProduct: Boolean?)
    :
        Serializable
