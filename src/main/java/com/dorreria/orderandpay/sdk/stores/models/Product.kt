/*
 * Describes one store product as Gson reads it from JSON, with each field mapped from its
 * serialised key. The raw product class stays internal and is exposed as a ProductClass, while the
 * eat-in price is picked from the price list by its code.
 */
package com.dorreria.orderandpay.sdk.stores.models

import com.google.gson.annotations.SerializedName
import com.dorreria.orderandpay.sdk.commons.ProductClass
import java.io.Serializable

data class Product(
    @SerializedName("productCode")
    val code: Int,
    @SerializedName("productImages")
    val images: List<String>,
    @SerializedName("categoryId")
    val categoryId: Int,
    @SerializedName("productClass")
    internal val rawProductClass: String,
    @SerializedName("inOutage")
    val isOutOfStock: Boolean,
    @SerializedName("status")
    val status: String,
    @SerializedName("priceList")
    val price: List<PriceList>,
    @SerializedName("localisedProductName")
    val localisedName: LocalisedProductName,
    @SerializedName("dayPart")
    val menuType: String,
    @SerializedName("displayOrder")
    val displayOrder: Int,
    @SerializedName("calculatedTotal")
    val calculatedTotal: List<PriceList>,
    @SerializedName("productOptions")
    val options: List<ProductOptions>,
    @SerializedName("additionalChoices")
    val additionalChoices: List<ProductChoice>,
    @SerializedName("priceDifference")
    val priceDifference: List<PriceList>,
    @SerializedName("recommended")
    val isRecommended: Boolean,
    @SerializedName("timeOfDay")
    val timeOfDay: MenuHours
) : Serializable {

    /**
     * Recomputed from the raw string on every access, since nothing is cached.
     */
    val productClass: ProductClass
        get() = ProductClass.getOptionTypeByRaw(rawProductClass)

    fun getDoubleEatInPrice(): Double {
        price.forEach {
            // The first entry coded EATIN wins if codes repeat; an empty list or no match falls
            // through to 0.0.
            if (it.priceCode == "EATIN")
                return it.price.toDouble()
        }
        return 0.0
    }


}
