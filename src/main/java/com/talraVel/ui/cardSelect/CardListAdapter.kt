/*
 * Shows the list of cards in a RecyclerView, one data-bound card_list_item row per Card.
 * updateItems supplies the list, the shared CardSelectViewModel and the side-menu flag together,
 * then redraws every row. Each ViewHolder keeps its own CardItemViewModel and rebinds it to the
 * card at its position. A row click hands that card back to CardSelectViewModel.onItemClicked.
 */
package com.talraVel.ui.cardSelect

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.talraVel.R
import com.talraVel.databinding.CardListItemBinding
import com.talraVel.ui.adapters.BaseAdapter
import com.dorreria.orderandpay.sdk.orders.models.Card

class CardListAdapter : BaseAdapter() {

    private var isFromSideMenu: Boolean = false
    private lateinit var cardSelectViewModel: CardSelectViewModel
    private lateinit var cardList: List<Card>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            DataBindingUtil.inflate<CardListItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.card_list_item,
                    parent,
                    false
            ).run {
                ViewHolder(this)
            }

    fun updateItems(cardList: List<Card>, cardSelectViewModel: CardSelectViewModel, isFromSideMenu: Boolean) {
        this.cardList = cardList
        this.cardSelectViewModel = cardSelectViewModel
        this.isFromSideMenu = isFromSideMenu
        notifyDataSetChanged()
    }


    /**
     * Returns 0 until updateItems has run, so onBindViewHolder is never called before cardList and
     * cardSelectViewModel are set.
     */
    override fun getItemCount() = if (this::cardList.isInitialized) cardList.size else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val card = cardList[position]
        (holder as CardListAdapter.ViewHolder).bind(card, cardSelectViewModel, isFromSideMenu)
    }

    internal class ViewHolder(private val binding: CardListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per holder and reused; bind swaps in the new card each time the holder is
         * recycled.
         */
        private val viewModel = CardItemViewModel()

        fun bind(card: Card, cardSelectViewModel: CardSelectViewModel, isFromSideMenu: Boolean) {
            viewModel.bind(card)
            binding.viewModel = viewModel
            // Both branches set the trailing icon, since a recycled holder would otherwise keep
            // the icon from its earlier row.
            if (isFromSideMenu) {
                binding.expId.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_help_next, 0)
            } else {
                binding.expId.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            binding.cardListItemLayout.setOnClickListener {
                cardSelectViewModel.onItemClicked(card)
            }
        }
    }
}
