/*
 * Shows HomeListItem entries in a RecyclerView, inflating a data-bound row for each holder. Each
 * holder keeps one HomeListItemViewModel that is rebound whenever the holder is reused for another
 * position. The list stays unset until updateItems is first called, and until then the adapter
 * reports zero rows. Tapping any row calls moveToOrder on the hosting MainActivity, whichever item
 * the row shows.
 */
package com.talraVel.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talraVel.R
import com.talraVel.databinding.HomeScreenListItemBinding
import com.talraVel.models.HomeListItem
import com.talraVel.ui.home.HomeListItemViewModel
import com.talraVel.ui.landing.MainActivity

class HomeListAdapter : BaseAdapter() {

    /**
     * Left unassigned until updateItems runs, so every read must be guarded by the isInitialized
     * check in getItemCount.
     */
    private lateinit var items: List<HomeListItem>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil
                .inflate<HomeScreenListItemBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.home_screen_list_item,
                        parent,
                        false
                )
        return ViewHolder(binding = binding)
    }

    override fun getItemCount(): Int {
        // Reading items before the first updateItems would throw, so the count falls back to 0 and
        // onBindViewHolder is never reached.
        return if (this::items.isInitialized) {
            items.size
        } else {
            0
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(item = items[position])
    }

    /**
     * Stores the caller's list reference as given, then redraws every row without item-level
     * change animations.
     */
    fun updateItems(items: List<HomeListItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    class ViewHolder(
            private val binding: HomeScreenListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Item-Level ViewModels
        private val viewModel: HomeListItemViewModel = HomeListItemViewModel()

        /**
         * The view model outlives a single position, so it is overwritten with the new item before
         * the binding receives it again.
         */
        fun bind(item: HomeListItem) {
            viewModel.bind(item)
            binding.viewModel = viewModel

            // The listener is replaced on every bind and ignores which item is shown.
            binding.parentLayout.setOnClickListener {
                (itemView.context as MainActivity).moveToOrder()
            }
        }
    }
}
