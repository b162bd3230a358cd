/*
 * Shows a combo product as a list of rows, one per entry in the model's comboItemList, and lets
 * the user swap the product in a row that offers a choice. bindData wires the subclass model,
 * attaches the adapter and starts loading. onDataReady then refreshes images and rows. Tapping a
 * choice row opens ProductChoiceListFragment with this fragment as target. Its result comes back
 * through onActivityResult into viewModel.updateItemFromChoice. The view binding is released in
 * onDestroyView.
 */
package com.talraVel.ui.productDetails.multiple

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.talraVel.R
import com.talraVel.databinding.FragmentProductDetailsBinding
import com.talraVel.databinding.ListComboItemBinding
import com.talraVel.models.ComboItemData
import com.talraVel.ui.adapters.BaseAdapter
import com.talraVel.ui.dialog.CustomLayoutDialogFragment
import com.talraVel.ui.productChoiceList.ProductChoiceListFragment
import com.talraVel.ui.productDetails.ProductDetailsFragment
import com.dorreria.orderandpay.sdk.stores.models.Product
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

abstract class ProductDetailsMultipleFragment<VM : ProductDetailsMultipleViewModel, BD : FragmentProductDetailsBinding>
    : ProductDetailsFragment<VM, BD>() {

    /**
     * Row count comes from the model's combo map. Binding goes through onBindViewHolderCall, which
     * does nothing here, so a subclass must override it to call ViewHolder.bind or rows stay
     * empty.
     */
    protected val adapter = object : BaseAdapter() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = DataBindingUtil.inflate<ListComboItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_combo_item, parent, false
            )
            return ViewHolder(itemBinding)
        }

        // A null map gives zero rows rather than failing.
        override fun getItemCount() = viewModel.multipleModel.comboItemList?.size ?: 0

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            onBindViewHolderCall(holder, position)
        }
    }

    override fun bindViewModel() {
        binding?.vm = viewModel
    }

    override fun bindData() {
        super.bindData()

        // The subclass model is bound before loadEvent and before the adapter is attached, because
        // getItemCount already reads viewModel.multipleModel.
        bindModel()
        loadEvent(viewModel.multipleModel)

        binding?.productComboRecyclerView?.adapter = adapter

        // Without a connection no load is started here, so onDataReady is not reached from this
        // call.
        if (checkForNetworkConnection())
            viewModel.multipleModel.startLoadingData()

        viewModel.toShowErrorMessage.observe(this, Observer{
            if (it) {
                showErrorMsg()
                // The flag is reset after the dialog is shown, because LiveData delivers its
                // latest value again to a new observer and a stale true would reopen the dialog.
                viewModel.toShowErrorMessage.postValue(false)
            }
        })
    }

    abstract fun bindModel()

    fun showErrorMsg() {

        // When the fragment has no activity the dialog text falls back to an empty string.
        CustomLayoutDialogFragment.showErrorMessageDialog(childFragmentManager,
            activity?.resources?.getString(R.string.error_msg_for_coupon) ?: "")

    }

    /**
     * The view model is updated first, so the images and rows drawn next read the prepared data.
     */
    override fun onDataReady() {
        viewModel.onDataReady()
        loadImages()
        adapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        if (requestCode == ProductChoiceListFragment.REQUEST_CODE_CHOICE_LIST && resultCode == Activity.RESULT_OK) {
            // A missing extra reads as 0, so the update then targets choice code 0 and row
            // position 0.
            val code = data.getIntExtra("PARAM_NAME_PRODUCT_CHOICE_CODE", 0)
            val product = data.getSerializableExtra("PARAM_NAME_SELECTED_PRODUCT_CHOICE")
            val position = data.getIntExtra("PARAM_NAME_PRODUCT_POSITION", 0)
            viewModel.updateItemFromChoice(code, product as Product, position)
        }
    }

    open fun onBindViewHolderCall(holder: RecyclerView.ViewHolder, position: Int) {

    }

    /**
     * Only rows with a productChoice open the choice list; taps on other rows do nothing. Passing
     * this as the target routes the chosen product back to onActivityResult.
     */
    open fun onComboItemClicked(comboItemData: ComboItemData, priceDiff: Int, position: Int) {
        comboItemData.productChoice?.let { productChoice ->
            changeFragment(
                ProductChoiceListFragment.newInstanceForResult(
                    comboItemData.parentCode, productChoice.code, priceDiff, position,
                    this
                )
            )
        }
    }

    inner class ViewHolder(private val itemBinding: ListComboItemBinding): RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Each holder keeps one item view model and rebinds it for whichever row it currently
         * shows.
         */
        private val itemViewModel = ProductDetailsMultpileItemViewModel()

        fun bind(comboItemData: ComboItemData, position: Int) {
            itemViewModel.bind(comboItemData, viewModel.isItemEditable)
            itemBinding.vm = itemViewModel

            itemBinding.comboListItemLayout.setOnClickListener {
                // The price difference passed on is the first entry's price, or 0 when the list is
                // null or empty.
                comboItemData.itemProduct?.priceDifference?.let { priceDiffList ->

                    if (priceDiffList.isNotEmpty())
                        onComboItemClicked(
                            comboItemData,
                            priceDiffList[0].price, position
                        )
                    else
                        onComboItemClicked(
                            comboItemData, 0, position)

                } ?: onComboItemClicked(comboItemData, 0, position)

            }

            // No request is made when the URL is null. The logo drawable shows while loading and
            // on failure, and both callbacks ignore the outcome.
            itemViewModel.imageUrl?.let {
                Picasso.get()
                    .load(it)
                    .placeholder(R.drawable.logo_mac_splash)
                    .error(R.drawable.logo_mac_splash)
                    .into(itemBinding.comboItemImageview, object : Callback {
                        override fun onSuccess() { }
                        override fun onError(e: Exception) { }
                    })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached and the binding cleared so the views are not held after
        // destruction; bindData must run again before the binding is used.
        binding?.productComboRecyclerView?.adapter = null
        binding?.productComboRecyclerView?.removeAllViews()
        binding?.unbind()
        binding = null
    }
}
