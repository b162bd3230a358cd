/*
 * Lists store view models, with each row forwarding a tap to the ItemClickListener given at
 * construction, along with that store's id. updateItems replaces the list and redraws all rows;
 * until it is first called, the count is 0 and nothing is bound.
 */
package com.talraVel.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talraVel.Listener.ItemClickListener
import com.talraVel.R
import com.talraVel.databinding.StoreListItemBinding
import com.talraVel.ui.store.StoreViewModel

class StoresListAdapter(ClickListener: ItemClickListener) : BaseAdapter() {
    /**
     * Public and mutable, so it can be swapped after construction. Row listeners read it at click
     * time, so they use whatever listener is current.
     */
    var itemClickListener: ItemClickListener = ClickListener
    private lateinit var storeViewModels: List<StoreViewModel>
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val storeViewModel = storeViewModels[position]
        val viewHolder = holder as ViewHolder
        viewHolder.bind(storeViewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: StoreListItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.store_list_item, parent,
            false
        )
        return ViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return if (this::storeViewModels.isInitialized) storeViewModels.size else 0
    }

    fun updateItems(storeViewModels: List<StoreViewModel>) {
        this.storeViewModels = storeViewModels
        notifyDataSetChanged()
    }

    /**
     * Declared inner so that bind can reach the adapter's itemClickListener.
     */
    inner class ViewHolder(private val binding: StoreListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(storeViewModel: StoreViewModel) {
            binding.viewModel = storeViewModel
            // A new horizontal LinearLayoutManager is set on every bind, so the nested feature
            // list scrolls sideways and never keeps a manager from a recycled row.
            binding.recyclerViewStoreFeatures.layoutManager = LinearLayoutManager(
                binding.root
                    .context, LinearLayoutManager.HORIZONTAL, false
            )
            // The same listener is set on the row root and on the nested list, so a tap on the
            // features strip also reports the store. The id is read when the click happens.
            val clickListener: View.OnClickListener = View.OnClickListener { v: View? -> if (v != null) itemClickListener.onItemclick(storeViewModel.getStoreId()) }
            binding.root.setOnClickListener(clickListener)
            binding.recyclerViewStoreFeatures.setOnClickListener(clickListener)

        }

    }
}
