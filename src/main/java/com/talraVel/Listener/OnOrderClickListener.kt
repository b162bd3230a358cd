/*
 * Callback that hands the clicked FullOrder from the order SDK to its listener.
 */
package com.talraVel.Listener

import com.dorreria.orderandpay.sdk.orders.models.FullOrder

interface OnOrderClickListener {
    fun onItemClick(fullOrder: FullOrder)
}
