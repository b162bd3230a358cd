/*
 * Shows a list of strings, one per row, through a data-bound layout whose only variable is the
 * title text. updateItems swaps in a new list and redraws all rows; before the first call, the
 * count is zero.
 */
package com.talraVel.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talraVel.R
import com.talraVel.databinding.TextviewItemOnlyBinding

class TextViewListAdapter : BaseAdapter() {
    private lateinit var textList: List<String>
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: TextviewItemOnlyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.textview_item_only, parent,
            false
        )
        return ViewHolder(binding)

    }

    override fun getItemCount(): Int {
        // The isInitialized check keeps an adapter without data from throwing when the
        // RecyclerView asks for its size.
        return if (this::textList.isInitialized) textList.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        // position always lies in 0 until textList.size, because getItemCount reports that size.
        viewHolder.bind(textList[position])
    }

    fun updateItems(textList: List<String>) {
        this.textList = textList
        notifyDataSetChanged()

    }

    class ViewHolder(private val binding: TextviewItemOnlyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(titleText: String) {
            binding.titleText = titleText
        }

    }
}
