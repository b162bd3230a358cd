/*
 * Callback that hands the clicked Product from the stores SDK to its listener.
 */
package com.talraVel.Listener

import com.dorreria.orderandpay.sdk.stores.models.Product

interface OnProductClickedListener {
    fun onItemClicked(product: Product)
}
