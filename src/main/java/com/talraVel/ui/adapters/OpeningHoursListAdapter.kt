/*
 * Lists opening-hours rows whose items are already OpeningHoursListItemViewModel instances.
 * Holders therefore create no view model of their own; they only attach the given one to the
 * binding. As in the home list, the lateinit list makes the adapter report zero rows until
 * updateItems supplies data. After that, each update replaces the whole list and rebinds every
 * row.
 */
package com.talraVel.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talraVel.R
import com.talraVel.databinding.StoreOpeningHoursItemBinding
import com.talraVel.ui.store.OpeningHoursListItemViewModel

class OpeningHoursListAdapter : BaseAdapter() {

    /**
     * Holds prepared view models rather than raw data, and stays unassigned until the first
     * updateItems call.
     */
    private lateinit var items: List<OpeningHoursListItemViewModel>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil
                .inflate<StoreOpeningHoursItemBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.store_opening_hours_item,
                        parent,
                        false
                )
        return ViewHolder(binding = binding)
    }

    override fun getItemCount(): Int {
        // Guards the lateinit read, so an adapter that has had no update yet shows an empty list
        // instead of throwing.
        return if (this::items.isInitialized) {
            items.size
        } else {
            0
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(viewModel = items[position])
    }

    /**
     * Replaces the list reference wholesale; rows are not diffed, so every visible row is rebound.
     */
    fun updateItems(items: List<OpeningHoursListItemViewModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    class ViewHolder(
            private val binding: StoreOpeningHoursItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The same view model object may end up attached to different holders over time as rows
         * are recycled.
         */
        fun bind(viewModel: OpeningHoursListItemViewModel) {
            binding.viewModel = viewModel
        }
    }
}
