/*
 * Shows the product choices held by ProductChoiceListViewModel in a RecyclerView and hands the one
 * the user picks back to the target fragment through onActivityResult, then pops itself. The
 * arguments written by newInstance are read in bindData to load the list and to set the price
 * difference and the row position. Tapping a choice with more than one option asks the view model
 * to load those options. When the view model's dialog-options event fires, a button-list dialog
 * opens, and a tapped button returns that option. The adapter keeps no list of its own and reads
 * the view model's list on every call.
 */
package com.talraVel.ui.productChoiceList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.talraVel.R
import com.talraVel.databinding.FragmentProductChoiceListBinding
import com.talraVel.databinding.ProductChoiceListItemBinding
import com.talraVel.ui.adapters.BaseAdapter
import com.talraVel.ui.base.BaseApiFragment
import com.talraVel.ui.dialog.CustomLayoutDialogFragment
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.stores.models.Product
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.io.Serializable

class ProductChoiceListFragment : BaseApiFragment<ProductChoiceListViewModel, FragmentProductChoiceListBinding>() {

    /**
     * Item count and items come from viewModel.getProductChoiceList() on each call. A null list
     * gives zero rows, and the notifyDataSetChanged call in onDataReady redraws whatever list the
     * view model holds at that moment.
     */
    private val adapter = object : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = DataBindingUtil
                .inflate<ProductChoiceListItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.product_choice_list_item,
                    parent,
                    false
                )
            return ViewHolder(itemBinding)
        }

        override fun getItemCount() = viewModel.getProductChoiceList()?.size ?: 0

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val product = viewModel.getProductChoiceList()?.get(position)
            product?.let {
                (holder as ViewHolder).bind(it)
            }
        }
    }

    /**
     * The button index maps to productList because showSizeOptionDialog builds the button names
     * from that same list.
     */
    inner class DialogButtonPositionClickListener(val productList: List<Product>) : CustomLayoutDialogFragment.ButtonPositionClickListener {
        override fun onButtonClicked(position: Int) {
            // Nothing is returned without a network connection or for an index past the list end.
            // The result carries the row position kept in the view model, not the dialog index.
            if (checkForNetworkConnection() && position < productList.size) {
                returnResult(productList[position], viewModel.getSelectedPosition())
            }
        }
    }

    override var isShowToolbar: Boolean = false
    override fun getViewModelClass() = ProductChoiceListViewModel::class.java
    /**
     * Set in onItemClicked before the options are loaded and read later in showSizeOptionDialog
     * when the event fires, so it must be assigned before loadChoiceAdditionalOptionsForDialog
     * runs.
     */
    var dialogeTitle = ""

    override fun bindViewModel() {
        binding?.vm = viewModel
    }

    override fun bindViews() {
        super.bindViews()
        binding?.productChoiceListRv?.adapter = adapter
        binding?.productChoiceClose?.setOnClickListener { popBackStack() }
    }

    override fun bindData() {
        super.bindData()
        // Keys match the ones newInstance writes. With no arguments, nothing is loaded and the
        // list stays empty.
        arguments?.let { args ->
            viewModel.loadData(
                args.getInt(PARAM_NAME_PRODUCT_CODE),
                args.getInt(PARAM_NAME_PRODUCT_CHOICE_CODE)
            )
            viewModel.setPriceDiff(args.getInt(PARAM_NAME_PRODUCT_PRICE_DIFF))
            viewModel.setSelectedPosition(args.getInt(PARAM_NAME_PRODUCT_POSITION))
        }
        viewModel.getDialogOptionsReadyEvent().observe(this, Observer { options ->
            options?.contentIfNotHandled?.let {
                // The dialog opens only for two or more options; the size > 1 check already covers
                // isNotEmpty.
                if (it.isNotEmpty() && it.size > 1) {
                    showSizeOptionDialog(it, viewModel.getPriceDiff())
                }
            }
        })
    }

    /**
     * A full refresh is needed because the adapter has no item-level diff; every row is re-read
     * from the view model.
     */
    override fun onDataReady() {
        adapter.notifyDataSetChanged()
    }

    internal fun onItemClicked(productChoice: Product) {
        // Out-of-stock rows stay tappable but do nothing.
        if (productChoice.isOutOfStock) {
            return
        }

        if (productChoice.options.size > 1) {
            // A code of 0 selects the drink title, and any other code selects the size title.
            if (productChoice.code == 0) {
                dialogeTitle = DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.please_select_drink)
            } else {
                dialogeTitle = DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.please_select_size)
            }

            // No dialog opens here; it follows from the dialog-options event observed in bindData.
            viewModel.loadChoiceAdditionalOptionsForDialog(productChoice)
        } else {
            returnResult(productChoice, viewModel.getSelectedPosition())
        }
    }

    private fun showSizeOptionDialog(productList: List<Product>, priceDiff: Int) {
        val clickListener = DialogButtonPositionClickListener(productList)
        val fm = childFragmentManager
        // If the view model has no selected product choice, no dialog opens and no result is
        // returned.
        if (fm != null && viewModel.getSelectedProductChoice() != null) {
            CustomLayoutDialogFragment.showDefaultButtonListDialog(
                fm,
                dialogeTitle,
                viewModel.getDialogButtonNamesFromOptions(productList, priceDiff),
                clickListener
            )
        }
    }

    /**
     * The Product cast to Serializable lets it travel as an Intent extra. onActivityResult is
     * called directly on the target fragment with REQUEST_CODE_CHOICE_LIST and RESULT_OK. A
     * fragment built with plain newInstance has no target, so nothing is delivered, but it still
     * pops.
     */
    private fun returnResult(productChoice: Product, position: Int) {
        val intent = Intent()
        intent.putExtra(PARAM_NAME_PRODUCT_CHOICE_CODE, viewModel.getProductChoiceCode())
        intent.putExtra(PARAM_NAME_SELECTED_PRODUCT_CHOICE, productChoice as Serializable)
        intent.putExtra(PARAM_NAME_PRODUCT_POSITION, position)

        targetFragment?.onActivityResult(
            REQUEST_CODE_CHOICE_LIST,
            Activity.RESULT_OK,
            intent
        )
        popBackStack()
    }

    inner class ViewHolder(private val itemBinding: ProductChoiceListItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * There is one item view model per holder, and it is reused on every rebind, so its bind
         * must reset every field it shows.
         */
        private val itemViewModel = ProductChoiceListItemViewModel()

        fun bind(itemProductChoice: Product) {
            itemViewModel.bind(itemProductChoice, viewModel.getPriceDiff())
            itemBinding.vm = itemViewModel
            // The listener is replaced on each bind so that a recycled row reports the product it
            // now shows.
            itemBinding.productChoiceListItemLl.setOnClickListener { onItemClicked(itemProductChoice) }
            itemBinding.productChoicesOutOfStock.visibility = if (itemProductChoice.isOutOfStock) {
                TextView.VISIBLE
            } else {
                TextView.GONE
            }
            // The same drawable serves as both placeholder and error image, so a failed load looks
            // the same as one still in progress.
            Picasso.get()
                .load(itemViewModel.imageUrl)
                .placeholder(R.drawable.logo_mac_splash)
                .error(R.drawable.logo_mac_splash)
                .into(itemBinding.productChoicesImageView, object : Callback {
                    override fun onSuccess() {

                    }

                    override fun onError(e: Exception) {

                    }
                })
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_product_choice_list
    }

    companion object {
        const val REQUEST_CODE_CHOICE_LIST = 1005
        const val PARAM_NAME_PRODUCT_CODE = "PARAM_NAME_PRODUCT_CODE"
        const val PARAM_NAME_PRODUCT_CHOICE_CODE = "PARAM_NAME_PRODUCT_CHOICE_CODE"
        const val PARAM_NAME_SELECTED_PRODUCT_CHOICE = "PARAM_NAME_SELECTED_PRODUCT_CHOICE"
        const val PARAM_NAME_PRODUCT_PRICE_DIFF = "PARAM_NAME_PRODUCT_PRICE_DIFF"
        const val PARAM_NAME_PRODUCT_POSITION = "PARAM_NAME_PRODUCT_POSITION"

        /**
         * All four values go into the arguments Bundle so that bindData can read them after the
         * fragment is recreated.
         */
        fun newInstance(productCode: Int, productChoiceCode: Int, priceDiff: Int, position: Int): ProductChoiceListFragment {
            return ProductChoiceListFragment().apply {
                arguments = Bundle().apply {
                    putInt(PARAM_NAME_PRODUCT_CODE, productCode)
                    putInt(PARAM_NAME_PRODUCT_CHOICE_CODE, productChoiceCode)
                    putInt(PARAM_NAME_PRODUCT_PRICE_DIFF, priceDiff)
                    putInt(PARAM_NAME_PRODUCT_POSITION, position)
                }
            }
        }

        fun newInstanceForResult(productCode: Int, productChoiceCode: Int, priceDiff: Int, position: Int, originalFragment: Fragment): ProductChoiceListFragment {
            val newFragment = newInstance(productCode, productChoiceCode, priceDiff, position)
            // The target set here is what lets returnResult reach the calling fragment.
            newFragment.setTargetFragment(originalFragment, REQUEST_CODE_CHOICE_LIST)
            return newFragment
        }
    }
}
