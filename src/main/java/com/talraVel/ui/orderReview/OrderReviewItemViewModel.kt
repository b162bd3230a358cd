/*
 * Binds one order review row with buttons and prices always shown, recording its position and
 * whether it is the row for adding another item.
 */
package com.talraVel.ui.orderReview

import com.talraVel.ui.shared.viewModel.OrderItemViewModel
import com.dorreria.orderandpay.sdk.orders.models.OrderItem

class OrderReviewItemViewModel : OrderItemViewModel() {

    private var isAddOtherItem = false
    private var position = 0

    fun bind(
        position: Int,
        orderItem: OrderItem?,
        isAddOtherItem: Boolean? = false
    ) {
        isButtonsDisplay = true
        isPriceDisplay = true
        this.position = position
        this.isAddOtherItem = isAddOtherItem!!
        super.bind(orderItem)
    }

    fun isHeaderPosition(): Boolean {
        return this.position == 0
    }

    fun isLastItem(): Boolean {
        return this.isAddOtherItem
    }
}
