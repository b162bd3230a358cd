/*
 * Shows order items on the payment confirmation screen, with one PaymentItemViewModel per holder
 * that is rebound to each new position. The list begins as an empty list, so getItemCount can read
 * it at any time without a guard. updateData swaps in a new list and refreshes every row. The
 * class is open and orderItems is protected, so subclasses can work with the same list.
 */
package com.talraVel.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talraVel.R
import com.talraVel.databinding.PaymentConfirmationListItemBinding
import com.talraVel.ui.shared.viewModel.PaymentItemViewModel
import com.dorreria.orderandpay.sdk.orders.models.OrderItem

open class PaymentConfirmationListAdapter : BaseAdapter() {

    protected var orderItems: List<OrderItem>

    init {
        // Assigned in init rather than lateinit, so the adapter is valid with zero rows before
        // updateData is first called.
        orderItems = emptyList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil
                .inflate<PaymentConfirmationListItemBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.payment_confirmation_list_item,
                        parent,
                        false
                )
        return ViewHolder(binding = binding)
    }

    override fun getItemCount(): Int {
        return orderItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(orderItem = orderItems[position])
    }


    /**
     * Stores the given list directly and redraws all rows, with no per-item change detection.
     */
    fun updateData(orderItems: List<OrderItem>) {
        this.orderItems = orderItems
        notifyDataSetChanged()
    }


    class ViewHolder(
            private val binding: PaymentConfirmationListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Item-Level View Model
        private val viewModel: PaymentItemViewModel = PaymentItemViewModel()

        /**
         * Binding the view model before attaching it means the layout never sees it still holding
         * the previous position's item.
         */
        fun bind(orderItem: OrderItem) {
            viewModel.bind(orderItem = orderItem)
            binding.viewModel = viewModel
        }
    }
}
