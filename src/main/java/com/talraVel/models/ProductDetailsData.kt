/*
 * Holds display data for one product row beside the full Product; image, code, price, name and
 * choice data may be null.
 */
package com.talraVel.models

import com.dorreria.orderandpay.sdk.stores.models.Product
import java.io.Serializable

data class ProductDetailsData(
    val itemImage: String?,
    val code: Int?,
    val price: Int?,
    val itemName: String?,
    val isClickable: Boolean,
    val itemType: Int,
    val isSelected: Boolean,
    val productChoicesData: ProductChoicesData?,
    val product: Product
) : Serializable
