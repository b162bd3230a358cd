/*
 * Performs the cart removal once the user confirms in the remove dialog. It reaches the fragment
 * through the RemoveItemClickListener's holder.
 */
package com.talraVel.ui.orderReview

import android.view.View
import com.dorreria.orderandpay.sdk.orders.models.OrderItem

internal class ConfirmRemoveItemClickListener (private val orderItem: OrderItem,private val removeItemClickListener:RemoveItemClickListener,private val view:View):View.OnClickListener {
    override fun onClick(clicked: View?) {
        // The row view is passed on so that removeCartItem can use its context to reach the
        // activity's view model.
        removeItemClickListener.getHolderRef().adapter.fragment.removeCartItem(orderItem,view)
    }
}
