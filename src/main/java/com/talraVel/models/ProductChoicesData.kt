/*
 * Identifies a product choice; the store and product codes may be null.
 */
package com.talraVel.models

import java.io.Serializable

data class ProductChoicesData(
    val storeId: Int?,
    val productCode: Int?,
    val productChoiceCode: Int,
) : Serializable
