/*
 * Shows store features, each row bound straight to a FeatureListItemViewModel from the list given
 * to updateItems. Tapping a row does nothing by itself but re-issues the click on the enclosing
 * RecyclerView.
 */
package com.talraVel.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talraVel.R
import com.talraVel.databinding.StoreFeatureListItemBinding
import com.talraVel.ui.store.FeatureListItemViewModel

class FeaturesListAdapter : BaseAdapter() {

    lateinit var items: List<FeatureListItemViewModel>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: StoreFeatureListItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.store_feature_list_item,
                parent,
                false
            )
        return ViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int {
        // Zero until updateItems runs, since the lateinit list is unset before then.
        return if (this::items.isInitialized) items.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(items[position])
    }

    /**
     * Replaces the list and redraws every row, as no difference between old and new lists is
     * computed.
     */
    fun updateItems(items: List<FeatureListItemViewModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    class ViewHolder(private val binding:StoreFeatureListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: FeatureListItemViewModel) {
            // The click listener set below is replaced on every bind; a tap reaches the list only
            // when the row's direct parent is a RecyclerView, otherwise it is dropped.
            binding.viewModel = viewModel
            // Forward item clicks to the enclosing list
            binding.root.setOnClickListener {view ->
                if (view.parent is RecyclerView) {
                    (view.parent as RecyclerView).performClick()
                }
            }
        }
    }
}
