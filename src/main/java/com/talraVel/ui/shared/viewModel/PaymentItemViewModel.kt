package com.talraVel.ui.shared.viewModel

import androidx.lifecycle.ViewModel
import com.talraVel.Cart.Cart
import com.talraVel.Utils.CommonUtils
import com.talraVel.ui.adapters.TextViewListAdapter
import com.dorreria.orderandpay.sdk.orders.models.OrderItem

open class PaymentItemViewModel : ViewModel() {

    val textViewListAdapter = TextViewListAdapter()

    protected var orderItem: OrderItem? = null

    var isButtonsDisplay: Boolean = false
    var isPriceDisplay: Boolean = false

    fun bind(orderItem: OrderItem?) {
        orderItem?.let {
            this.orderItem = it
        }
        updateItemsList()
    }

    /**
     * Function to check if order is combo
     * @return true if it is comboOrder else false
     */
    fun isComboOrder(): Boolean {
        orderItem?.let {
            it.items?.let { innerItems ->
                val innerItem = innerItems.firstOrNull { item ->
                    item.isShowingInCart
                }
                if (innerItem != null) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Function to get product name of order
     * @return name of the product
     */
    fun getOrderName(): String? {
        return orderItem?.productName
    }

    /**
     * Function to get quantity of order
     * @return quantity of the product
     */
    fun getQuantity(): String? {
        return orderItem?.quantity?.toString()
    }

    /**
     * Function to get price of the order
     * @return price of the product
     */
    fun getPrice(): String? {
        orderItem?.let {
            // Unlike the order view, the fallback here is the bare unit price, without quantity or
            // inner items, truncated to an Int.
            val totalPrice = if (Cart.sharedInstance().orderItems.isNotEmpty()) {
                Cart.sharedInstance().getSingleCartItemCost(it).toInt()
            } else {
                it.unitPrice.toInt()
            }
            return CommonUtils.getFormattedAmount(totalPrice)
        }
        return null
    }

    protected fun updateItemsList() {
        val textList = ArrayList<String>()
        orderItem?.let {
            if (it.items != null) {
                // Only inner items flagged to show in the cart and having a name are listed.
                it.items?.forEach { innerItem ->
                    innerItem.productName?.let { innerItemName ->
                        if (innerItem.isShowingInCart) {
                            textList.add((innerItemName))
                        }
                    }
                }
            }
        }
        textViewListAdapter.updateItems(textList)
    }

}
