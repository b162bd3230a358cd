/*
 * Gson-mapped options for one product, keeping the raw option-type text and exposing it as an
 * OptionType.
 */
package com.dorreria.orderandpay.sdk.stores.models

import com.google.gson.annotations.SerializedName
import com.dorreria.orderandpay.sdk.commons.OptionType

import java.io.Serializable

/**
 * The JSON key dayPart is read into menuType.
 */
data class ProductOptions(@SerializedName("productCode") val productCode: Int,
                          @SerializedName("localisedProductName") val localisedProductName: LocalisedProductName,
                          @SerializedName("optionType") internal val rawOptionType: String,
                          @SerializedName("dayPart") val menuType: String) : Serializable {

    /**
     * Computed on every read with no backing field, so only rawOptionType is stored and
     * serialized.
     */
    val optionType
        get() = OptionType.getOptionTypeByRaw(rawOptionType)
}
