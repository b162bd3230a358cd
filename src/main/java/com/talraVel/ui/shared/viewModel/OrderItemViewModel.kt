package com.talraVel.ui.shared.viewModel

import androidx.lifecycle.ViewModel
import com.talraVel.Cart.Cart
import com.talraVel.Utils.CommonUtils
import com.talraVel.ui.adapters.TextViewListAdapter
import com.dorreria.orderandpay.sdk.orders.models.OrderItem

open class OrderItemViewModel : ViewModel() {

    val textViewListAdapter = TextViewListAdapter()

    protected var orderItem: OrderItem? = null

    var isButtonsDisplay: Boolean = false
    var isPriceDisplay: Boolean = false

    /**
     * A null argument keeps the previously bound item, but the inner-item list is still rebuilt
     * from whatever is bound.
     */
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
        // Combo means at least one inner item is flagged to show in the cart; a null item or null
        // inner list counts as not combo.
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
            // if Cart Order Items is not empty, the cost of this item is taken from the cart
            var totalPriceString: String? = null
            // While the cart holds any items, the cost comes from the cart for every bound item,
            // not just this one.
            if (Cart.sharedInstance().orderItems.isNotEmpty()) {
                val totalPrice = Cart.sharedInstance().getSingleCartItemCost(it).toInt()
                totalPriceString = CommonUtils.getFormattedAmount(totalPrice)
            } else {
                // Otherwise display unit price (with inner items) multiplied with quantity
                if (it.items != null) {
                    // Without the cart, the price is the unit price plus each inner item's unit
                    // price, times quantity. For example, unit 5.0 with inners 1.5 and 2.0 at
                    // quantity 2 gives 17.
                    var itemTotalPrice: Double = it.unitPrice
                    it.items?.let { innerItems ->
                        for (innerItem in innerItems) {
                            itemTotalPrice += innerItem.unitPrice
                        }
                        // toInt truncates toward zero, so fractional amounts are dropped, not
                        // rounded, before formatting.
                        val totalPrice = (itemTotalPrice * it.quantity).toInt()
                        totalPriceString = CommonUtils.getFormattedAmount(totalPrice)
                    }
                } else {
                    val totalPrice = (it.unitPrice * it.quantity).toInt()
                    totalPriceString = CommonUtils.getFormattedAmount(totalPrice)
                }
            }
            return totalPriceString
        }
        return null
    }

    protected fun updateItemsList() {
        val textList = ArrayList<String>()
        orderItem?.let {
            // Inner names already contained in the main product name are skipped, so the list
            // shows only the extra parts. A null inner list yields an empty list that still
            // replaces the adapter contents.
            if (it.items != null) {
                it.items?.forEach { item ->
                    item.productName?.let { innerItemName ->
                        if (it.productName?.contains(innerItemName) != true) {
                            textList.add((innerItemName))
                        }
                    }
                }
            }
        }
        textViewListAdapter.updateItems(textList)
    }

}
