/*
 * Decides whether a cart line may be edited and opens the matching edit screen. Clicks do nothing
 * when there is no connectivity, when the line has a non-repeatable offer, or when another cart
 * line shares its product code. Lines with sub-items go to the combo or addition editor according
 * to their product type. Lines without sub-items go to the single-product editor.
 */
package com.talraVel.ui.orderReview

import android.view.View
import com.talraVel.Cart.Cart
import com.talraVel.Utils.CommonUtils
import com.talraVel.ui.productDetails.multiple.addition.ProductDetailsAdditionEditFragment
import com.talraVel.ui.productDetails.multiple.combo.ProductDetailsComboEditFragment
import com.talraVel.ui.productDetails.single.ProductDetailsSingleEditFragment
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.orders.models.OrderItem
import com.dorreria.orderandpay.sdk.stores.models.Product
import com.dorreria.orderandpay.sdk.stores.models.ProductCombo

/**
 * Adapter OrderReviewFragmentAdapter click listener.
 */
class EditItemClickListener(private val holder: OrderReviewFragmentAdapter.ViewHolder, private val orderItem: OrderItem?) : View.OnClickListener {
    // Click listener for the edit of the product, this will be applicable for the
    // single products and multiple/combo products.
    override fun onClick(view: View?) {
        if (!CommonUtils.checkForInternetConnectivity(DorreriaOrderPay.sharedInstance().app)) {
            return
        }

        // A row bound to a null item ignores the click.
        val order = orderItem ?: return

        // A non-repeatable offer line cannot be edited at all.
        if (order.offer != null && !(order.offer?.isRepeatable!!)) {
            return
        }

        order.offer?.let {
            // forEach is inline, so this return leaves onClick itself. It blocks editing of an
            // offer line when a different cart entry (another id) has the same productCode.
            Cart.sharedInstance().orderItems.forEach { cartItem ->
                if (cartItem.id != order.id && cartItem.productCode == order.productCode) {
                    return
                }
            }
        }

        // Non-null items marks a multi-part line. If its product is neither a combo nor a Product
        // with additional choices, the click does nothing.
        if (order.items != null) {
            val product = order.product ?: return
            if (product is ProductCombo) {
                // for the multiple products
                val comboEditFragment = ProductDetailsComboEditFragment.newInstance(order.id, true)
                // True is passed here, whereas ProductDetailsClickListener passes false for the
                // same screen.
                holder.adapter.fragment.changeFragment(comboEditFragment)
            } else if (product is Product && product.additionalChoices.isNotEmpty()) {
                val additionEditFragment = ProductDetailsAdditionEditFragment.newInstance(order.id, true)
                holder.adapter.fragment.changeFragment(additionEditFragment)
            }
        } else {
            // for the single products
            val singleEditFragment = ProductDetailsSingleEditFragment.newInstance(order.id)
            // Only the order id is passed; the edit fragment looks the line up from it.
            holder.adapter.fragment.changeFragment(singleEditFragment)
        }
    }
}
