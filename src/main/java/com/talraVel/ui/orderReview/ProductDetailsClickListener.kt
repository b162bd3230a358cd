/*
 * Opens the detail screen for a multi-part cart line when its row is tapped. It routes by product
 * type like EditItemClickListener but passes false as the second argument, and it does no
 * connectivity or offer checks. A plain Product without additional choices opens nothing.
 */
package com.talraVel.ui.orderReview

import android.util.Log
import android.view.View
import com.talraVel.Cart.Cart
import com.talraVel.ui.productDetails.multiple.addition.ProductDetailsAdditionEditFragment
import com.talraVel.ui.productDetails.multiple.combo.ProductDetailsComboEditFragment
import com.dorreria.orderandpay.sdk.orders.models.OrderItem
import com.dorreria.orderandpay.sdk.stores.models.Product
import com.dorreria.orderandpay.sdk.stores.models.ProductCombo

/**
 * Adapter OrderReviewFragmentAdapter click listener.
 */
class ProductDetailsClickListener(private val holder: OrderReviewFragmentAdapter.ViewHolder, private val orderItem: OrderItem?) : View.OnClickListener {

    override fun onClick(view: View?) {
        val orderItemV = orderItem ?: return
        // Lines with no product attached ignore the click.
        val product = orderItemV.product ?: return

        if (product is ProductCombo) {
            // Logs the whole cart list for debugging before navigating.
            Log.d("msg", "list" + Cart.sharedInstance().orderItems)
            // for the multiple products
            val comboEditFragment = ProductDetailsComboEditFragment.newInstance(orderItemV.id, false)
            holder.adapter.fragment.changeFragment(comboEditFragment)
        } else if (product is Product && product.additionalChoices.isNotEmpty()) {
            val additionEditFragment = ProductDetailsAdditionEditFragment.newInstance(orderItemV.id, false)
            holder.adapter.fragment.changeFragment(additionEditFragment)
        }
    }
}
