/*
 * Lists a product's choice options and reports the user's pick through two MutableLiveData holders
 * owned by the caller. updateItems must run first: it stores the options, the click callback, the
 * chosen-position holder and the price holder, then redraws all rows. Binding the row at the
 * chosen position writes that row's price difference into the shared price holder, while other
 * rows write into throwaway holders. A tap stores the row's position and its first price
 * difference, then calls the caller's callback.
 */
package com.talraVel.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talraVel.R
import com.talraVel.databinding.ChoiceOptionsAlertListItemBinding
import com.talraVel.ui.productDetails_Old.ChoiceOptionsListViewModel
import com.dorreria.orderandpay.sdk.stores.models.Product

class ChoiceOptionsAdapter : BaseAdapter() {

    lateinit var productOptions: List<Product>
    private lateinit var itemPrice: MutableLiveData<Int>
    private lateinit var callBackListener: View.OnClickListener
    private lateinit var optionItemPosition: MutableLiveData<Int>


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ChoiceOptionsAlertListItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.choice_options_alert_list_item,
                parent,
                false
            )
        return ChoiceOptionsAdapter.ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (this::productOptions.isInitialized) productOptions.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = productOptions.get(position)
        // Only the row whose position equals the current chosen value gets the shared holder; with
        // no choice yet the value is null, every row gets a fresh holder, and the shared price is
        // left alone.
        val boundPrice = if (position == optionItemPosition.value) itemPrice else MutableLiveData<Int>()
        (holder as ChoiceOptionsAdapter.ViewHolder).bind(createOnClickListener(position, itemPrice), item, boundPrice)

    }

    private fun createOnClickListener(position: Int,itemPrice: MutableLiveData<Int>): View.OnClickListener {
        return View.OnClickListener { view ->
            // Publish the chosen option and its price difference before notifying the caller
            optionItemPosition.value = position
            // Takes the first entry of priceDifference, so an option with an empty list throws
            // here.
            this.itemPrice.value = productOptions.get(position).priceDifference.get(0).price
            // Runs after both values are set, so the callback sees the new position and price.
            callBackListener.onClick(view)

        }
    }

    fun updateItems(
            items: List<Product>,
            listener: View.OnClickListener,
            position: MutableLiveData<Int>,
            price: MutableLiveData<Int>
    ) {
        this.callBackListener = listener
        this.productOptions = items
        this.itemPrice = price
        this.optionItemPosition = position
        notifyDataSetChanged()
    }


    class ViewHolder(private val binding: ChoiceOptionsAlertListItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
        private val viewModel = ChoiceOptionsListViewModel()

        fun bind(listener: View.OnClickListener, itemPass: Product, itemPrice: MutableLiveData<Int>) {
            viewModel.bind(itemPass)
            binding.viewModel = viewModel
            binding.clickListener = listener
            // Each bind writes this row's price; the adapter passes the shared price only for the
            // chosen row.
            itemPrice.value = viewModel.getPriceDifference()
        }
    }
}
