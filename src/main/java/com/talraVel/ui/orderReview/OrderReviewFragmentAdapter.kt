/*
 * Every row inflates the same layout, and the item view model decides from its position and item
 * what that row shows. onBindViewHolder turns a position into an order item, or null for the
 * header and the last row. The holder then rebinds the view model, the store and all click
 * listeners. The store is read from the shared Cart on each bind, so a change of store shows only
 * when rows are bound again, for example after updateData.
 */
package com.talraVel.ui.orderReview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talraVel.Cart.Cart
import com.talraVel.R
import com.talraVel.databinding.OrderReviewListItemBinding
import com.talraVel.ui.adapters.BaseAdapter
import com.talraVel.ui.store.StoreViewModel
import com.dorreria.orderandpay.sdk.orders.models.OrderItem

/**
 * Cart rows of the order review: the store header at position 0, one row per cart item, then the
 * "add another product" row. The click listeners reach the fragment through the holder's adapter.
 */
class OrderReviewFragmentAdapter(val fragment: OrderReviewFragment) : BaseAdapter() {

    /**
     * Starts empty, so only the header and the last row show until updateData is called.
     */
    private var orderItems: List<OrderItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil
                .inflate<OrderReviewListItemBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.order_review_list_item,
                        parent,
                        false
                )
        return ViewHolder(adapter = this, binding = binding)
    }

    // the header row and the "add another product" row around the order items
    override fun getItemCount(): Int {
        // With three items there are five rows: the header at 0, the items at 1 to 3, and the last
        // row at 4, which onBindViewHolder recognises as itemCount - 1.
        return orderItems.size + 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 1 shows order item 0; the header and the last row have no item.
        val orderItem = if (position in 1..orderItems.size) orderItems[position - 1] else null
        (holder as ViewHolder).bind(position, orderItem, position == itemCount - 1)
    }

    /**
     * Keeps the list as passed (the cart's own list), so a removal shows after notifyDataSetChanged.
     */
    fun updateData(orderItems: List<OrderItem>) {
        // notifyDataSetChanged rebinds every row, so the header and the last row are refreshed
        // along with the items.
        this.orderItems = orderItems
        notifyDataSetChanged()
    }

    /**
     * Holds one view model for its whole life and rebinds it for each position the recycled holder
     * shows.
     */
    class ViewHolder(
            val adapter: OrderReviewFragmentAdapter,
            val binding: OrderReviewListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Item-Level View Model
        private val viewModel = OrderReviewItemViewModel()

        fun bind(position: Int, orderItem: OrderItem?, isAddOtherItem: Boolean) {
            viewModel.bind(position, orderItem, isAddOtherItem)
            binding.viewModel = viewModel
            binding.storeViewModel = Cart.sharedInstance().selectedStore?.let { StoreViewModel.newInstance(it) }

            // Listeners are set anew on every bind, because a recycled holder would otherwise keep
            // the item of the position it showed before.
            binding.storeIncludeLayout.mapButton.setOnClickListener(StoreNavigationClickListener)
            binding.addAnotherProduct.setOnClickListener(StoreMenuClickListener(this))

            val orderItemLayout = binding.orderItemIncludeLayout
            // The header and the last row also get these listeners, with a null item.
            orderItemLayout.tvRemove.setOnClickListener(RemoveItemClickListener(this, orderItem))
            orderItemLayout.btnOpenEditQuantity.setOnClickListener(EditItemClickListener(this, orderItem))
            orderItemLayout.btnOpenEditCombo.setOnClickListener(ProductDetailsClickListener(this, orderItem))
            // Only items with inner items (combo or additions) have contents to change.
            orderItemLayout.btnOpenEditCombo.visibility = if (orderItem?.items != null) View.VISIBLE else View.GONE
        }
    }
}
