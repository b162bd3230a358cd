/*
 * Bundles store, menu, category and the product being chosen into one Serializable value.
 */
package com.talraVel.models

import com.dorreria.orderandpay.sdk.commons.MenuType
import com.dorreria.orderandpay.sdk.stores.models.Product
import java.io.Serializable

/**
 * The product fields are vars, so changing them also changes equals and hashCode.
 */
data class CartVariables(
    val storeId: Int,
    val menuType: MenuType,
    val categoryId: String?,
    val categoryName: String,
    val includeOutOfStockProducts: Boolean,
    var productOptions: String,
    var productCode: Int,
    var position: Int,
    var selectedProductChoice: Product?,
) : Serializable
