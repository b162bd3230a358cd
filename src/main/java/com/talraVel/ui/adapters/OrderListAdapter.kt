/*
 * Shows order items in a RecyclerView, with one OrderItemViewModel per holder that is reused
 * across positions. A single adapter-wide isPriceDisplay flag is copied into each row's view model
 * at bind time. The class is open and orderItems is protected, so subclasses can read or replace
 * the list. The list starts empty, so counting and binding need no initialisation guard.
 */
package com.talraVel.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talraVel.R
import com.talraVel.databinding.OrderListItemBinding
import com.talraVel.ui.shared.viewModel.OrderItemViewModel
import com.dorreria.orderandpay.sdk.orders.models.OrderItem

open class OrderListAdapter(isPriceShow: Boolean? = false) : BaseAdapter() {

    /**
     * Starts as emptyList and is replaced by updateData, never mutated in place here.
     */
    protected var orderItems: List<OrderItem>
    /**
     * Read only in onBindViewHolder, so changing it affects only rows bound afterwards, for
     * example after the next updateData.
     */
    var isPriceDisplay: Boolean = false

    init {

        // A null argument is treated like the default: OrderListAdapter() and
        // OrderListAdapter(null) hide prices, while OrderListAdapter(true) shows them.
        if (isPriceShow != null) {
            isPriceDisplay = isPriceShow
        }
        orderItems = emptyList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil
                .inflate<OrderListItemBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.order_list_item,
                        parent,
                        false
                )
        return ViewHolder(binding = binding)
    }

    override fun getItemCount(): Int {
        return orderItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(orderItem = orderItems[position], priceDisplay = isPriceDisplay)
    }

    /**
     * Swaps in the new list and rebinds all rows, which also applies any change made to
     * isPriceDisplay since the last bind.
     */
    fun updateData(orderItems: List<OrderItem>) {
        this.orderItems = orderItems
        notifyDataSetChanged()
    }

    class ViewHolder(
            private val binding: OrderListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Item-Level View Model
        private val viewModel: OrderItemViewModel = OrderItemViewModel()

        /**
         * The price flag is set after bind, and the binding gets the view model last, so the
         * layout reads the item and the flag together.
         */
        fun bind(orderItem: OrderItem, priceDisplay: Boolean) {
            viewModel.bind(orderItem = orderItem)
            viewModel.isPriceDisplay = priceDisplay

            binding.viewModel = viewModel
        }
    }
}
