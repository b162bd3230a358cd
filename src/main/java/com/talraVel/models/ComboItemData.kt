/*
 * Describes one combo item tied to a parent code; the product and the choice default to null, so
 * either may be absent.
 */
package com.talraVel.models

import com.dorreria.orderandpay.sdk.stores.models.Product
import com.dorreria.orderandpay.sdk.stores.models.ProductChoice
import java.io.Serializable

data class ComboItemData(
    val parentCode: Int,
    var itemProduct: Product? = null,
    var productChoice: ProductChoice? = null,
    var isBaseProduct: Boolean = false,
    var isAdditionalChoice: Boolean = false
) : Serializable
