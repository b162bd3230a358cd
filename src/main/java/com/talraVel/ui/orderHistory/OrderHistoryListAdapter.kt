/*
 * Shows a list of orders as RecyclerView rows, each inflated from a data-binding layout and given
 * a new item view model that holds its order. updateItems swaps in the whole list and redraws
 * every row. Until it is first called, the list is unset and the count is zero, so no row is
 * bound. Tapping a row passes that row's order to the listener given to the constructor.
 */
package com.talraVel.ui.orderHistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talraVel.Listener.OnOrderClickListener
import com.talraVel.R
import com.talraVel.databinding.FragmentOrderHistoryItemsBinding
import com.talraVel.ui.adapters.BaseAdapter
import com.dorreria.orderandpay.sdk.orders.models.FullOrder

class OrderHistoryListAdapter(
    var itemClickListener: OnOrderClickListener
) :
    BaseAdapter() {
    private lateinit var orderHistoryList: List<FullOrder>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: FragmentOrderHistoryItemsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.fragment_order_history_items,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The lateinit check keeps an unset list from throwing before the first updateItems call.
        return if (this::orderHistoryList.isInitialized) orderHistoryList.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        val order = orderHistoryList[position]
        (holder as ViewHolder).bind(order)
    }

    fun updateItems(
        orderHistoryList: List<FullOrder>
    ) {
        this.orderHistoryList = orderHistoryList
        // With no per-item diff, every visible row is rebound after each update.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: FragmentOrderHistoryItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(fullOrder: FullOrder) {
            // A new view model on each bind keeps a recycled row from showing its previous order.
            binding.viewModel = OrderHistoryListItemViewModel()
            binding.viewModel?.fullOrderItem = fullOrder

            val listener = View.OnClickListener { view ->
                view?.let {
                    // The lambda captures the order from this bind, so a rebound row reports its
                    // current order.
                    itemClickListener.onItemClick(fullOrder)
                }
            }
            binding.root.setOnClickListener(listener)
        }
    }
}
