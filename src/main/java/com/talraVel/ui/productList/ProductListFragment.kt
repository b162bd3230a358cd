/*
 * Shows the products of one category in a two-column grid and sends a tapped product to the
 * matching details screen. bindData reads the Category from the arguments and asks the view model
 * to load it. onDataReady then refreshes the adapter, which reads productList straight from the
 * view model and binds each row through a ViewHolder with its own ProductItemViewModel. Row taps
 * come back to the fragment as OnProductClickedListener. onItemClicked checks the network and the
 * time-of-day window, then either opens an option picker whose answer MButtonPositionClickListener
 * handles, or goes to the combo, addition or single details screen. onDestroyView detaches the
 * adapter, listener and binding.
 */
package com.talraVel.ui.productList

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talraVel.Cart.Cart
import com.talraVel.Listener.OnProductClickedListener
import com.talraVel.R
import com.talraVel.databinding.FragmentProductListBinding
import com.talraVel.databinding.ProductListItemBinding
import com.talraVel.ui.base.BaseApiFragment
import com.talraVel.ui.base.BaseFragment
import com.talraVel.ui.dialog.CustomLayoutDialogFragment
import com.talraVel.ui.orderReview.OrderReviewFragment
import com.talraVel.ui.productDetails.multiple.addition.ProductDetailsAdditionAddFragment
import com.talraVel.ui.productDetails.multiple.combo.ProductDetailsComboAddFragment
import com.talraVel.ui.productDetails.single.ProductDetailsSingleAddFragment
import com.talraVel.ui.utils.Utils
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.OptionType
import com.dorreria.orderandpay.sdk.commons.ProductClass
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError
import com.dorreria.orderandpay.sdk.stores.models.Category
import com.dorreria.orderandpay.sdk.stores.models.Product
import com.dorreria.orderandpay.sdk.stores.models.ProductOptions
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class ProductListFragment: BaseApiFragment<ProductListViewModel, FragmentProductListBinding>(), OnProductClickedListener {


    companion object {
        private const val PARAM_NAME_SELECTED_CATEGORY = "PARAM_NAME_SELECTED_CATEGORY"
        private const val NUMBER_OF_COLUMNS = 2
        /**
         * The category is stored as a Serializable under PARAM_NAME_SELECTED_CATEGORY, and
         * bindData reads it back with the same key and casts it to Category.
         */
        fun newInstance(category: Category): ProductListFragment {
            val fragment = ProductListFragment()
            val args = Bundle()
            args.putSerializable(PARAM_NAME_SELECTED_CATEGORY, category)
            fragment.arguments = args
            return fragment
        }

        /**
         * Keeps no list of its own: the count and each item are read from viewModel.productList on
         * every call, so the grid only shows a new list after notifyDataSetChanged.
         */
        class adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            var viewModel: ProductListViewModel? = null
            var onProductClickedListener: OnProductClickedListener? = null
            /**
             * The cast means any ViewModel other than a ProductListViewModel throws
             * ClassCastException here.
             */
            fun setViewModel(vm: ViewModel, onProductClickedListener: OnProductClickedListener) {
                viewModel = vm as ProductListViewModel
                this.onProductClickedListener = onProductClickedListener
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                // There is a single view type, so every row inflates product_list_item and casts
                // the result to its generated binding class.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.product_list_item,
                    parent,
                    false
                ) as ProductListItemBinding
                return ViewHolder(binding)
            }

            override fun getItemCount(): Int {
                // Returns 0 while the view model or its list is null, so the grid stays empty
                // until loading finishes.
                return if (viewModel?.productList != null) viewModel?.productList!!.size else 0
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                viewModel?.let {
                    val productList = it.productList
                    if (productList != null) {
                        val product = productList[position]
                        it.isInternetAvailable()
                        (holder as ViewHolder).bind(product, onProductClickedListener)
                    }
                }
            }
        }

        /**
         * Each holder keeps one ProductItemViewModel and reuses it across rebinds.
         */
        class ViewHolder(private val itemBinding: ProductListItemBinding)
            : RecyclerView.ViewHolder(itemBinding.root) {
            private val itemViewModel: ProductItemViewModel = ProductItemViewModel()
            /**
             * Rebinding replaces the item view model's product and sets the click listener again,
             * so a recycled row reports the product it shows now and not an earlier one.
             */
            fun bind(itemProduct: Product, onProductClickedListener: OnProductClickedListener?) {
                itemViewModel.bind(itemProduct)
                itemBinding.viewModel = itemViewModel
                itemBinding.productItemRelativeLayout.setOnClickListener { view ->
                    onProductClickedListener?.onItemClicked(itemProduct)
                }
                // Picasso shows the placeholder drawable until the photo from the item view model
                // has loaded into the item image.
                Picasso.get().load(itemViewModel.getPhoto())
                    .placeholder(R.drawable.logo_mac_splash)
                    .into(itemBinding.itemImageView,object : Callback {
                    // Image load results need no handling here.
                    override fun onSuccess() {
                    }

                    override fun onError(exception: java.lang.Exception?) {
                    }
                })
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_product_list
    }

    override fun getViewModelClass(): Class<ProductListViewModel> {
        return ProductListViewModel::class.java
    }

    override fun bindViewModel() {
        binding?.let {
            it.vm = viewModel
        }
    }

    /**
     * Created in bindViews. onDataReady calls it through a safe call, so a refresh before
     * bindViews does nothing.
     */
    var productListadapter: adapter? = null
    override fun bindViews() {
        super.bindViews()
        binding?.productRecyclerView?.layoutManager = GridLayoutManager(context, NUMBER_OF_COLUMNS)

        productListadapter = adapter()
        // viewModel!! throws if the view model has not been created before bindViews runs. This
        // fragment becomes the click listener for every row.
        productListadapter?.setViewModel(viewModel!!, this)
        binding?.productRecyclerView?.adapter = productListadapter
        // A tap on the bottom view opens the order review screen.
        binding?.framelayoutBottomView?.setOnClickListener {
            var orderReviewFragment = OrderReviewFragment.newInstance()
            changeFragment(orderReviewFragment)
        }
    }

    override fun bindData() {
        super.bindData()
        // Sets a shared static flag on BaseFragment, so it affects every fragment that reads it,
        // not just this one.
        BaseFragment.isShowCartIcon = true
        // Without a connection no load starts and the grid keeps whatever it showed before.
        if (checkForNetworkConnection()) {
            arguments?.let {
                val category = it.getSerializable(PARAM_NAME_SELECTED_CATEGORY) as Category
                viewModel?.loadData(category)
            }
        }
    }

    /**
     * Redraws the whole grid, because the adapter cannot tell which items changed.
     */
    override fun onDataReady() {
        productListadapter?.notifyDataSetChanged()
    }

    /**
     * Gates run in order: network, then the time-of-day window, then the option count, and each
     * gate can end the method early.
     */
    override fun onItemClicked(product: Product) {
        if (!checkForNetworkConnection())
            return
        var productOptions: ProductOptions? = null
        if (product.timeOfDay != null) {
            Log.d("StartTime",Utils.timeFormat(product.timeOfDay.startTime))
            Log.d("EndTime",Utils.timeFormat(product.timeOfDay.endTime))
            // When this check returns true, an error dialog is shown on the child fragment manager
            // and no navigation happens.
            val isUnsupported = Utils.checkIfCurrentTimefallInStartOREndTime(product.timeOfDay.startTime,
                product.timeOfDay.endTime
            )
            if (isUnsupported) {
                val fm = childFragmentManager
                if (fm != null) {
                    CustomLayoutDialogFragment.showErrorMessageDialog(fm,activity?.resources?.getString(R.string.warning_msg_for_non_supported_time)?:"")
                    return
                }
            }
        }
        //Check if product has options
        run {
            // With two or more options the user picks one from a dialog. Its title comes from the
            // first option's type, and the listener resolves the choice later.
            if (product.options != null && product.options.size > 1) {
                val dialogListener = MButtonPositionClickListener(this,product)
                val fm = getFragmentManager()
                if (fm != null) {

                    CustomLayoutDialogFragment.showDefaultButtonListDialog(
                        fm,
                        viewModel!!.getTitleName(product.options[0].optionType),
                        viewModel!!.getStringOptionsFromProduct(product),
                        dialogListener
                    )
                }
            } else {
                // Exactly one option is passed on to the single details screen. With null or no
                // options, productOptions stays null.
                if (product.options?.size == 1) {
                    //Get Option if product has one option only.
                    productOptions = product.options[0]
                }
                // VALUE_MEAL is checked first, so a value meal that also has additional choices
                // still opens the combo screen.
                if (product.productClass == ProductClass.VALUE_MEAL) {
                    //Check if the product is selected is a combo or not and accordingly redirect to the view.
                    changeFragment(ProductDetailsComboAddFragment.newInstance(product.code))

                } else if (product.additionalChoices != null && product.additionalChoices.isNotEmpty()) {
                    //Check if the product is Product has Additional options.
                    changeFragment(
                        ProductDetailsAdditionAddFragment.newInstance(
                            product
                        )
                    )
                } else {
                    //Redirect to product details to add it to the cart.
                    changeFragment(ProductDetailsSingleAddFragment.newInstance(product, productOptions))
                }
            }
        }
    }

    /**
     * Keeps the fragment and the tapped product so that the dialog's button position can be mapped
     * back to one of that product's options.
     */
    class MButtonPositionClickListener(var fragment: ProductListFragment, var selectedProduct:Product): CustomLayoutDialogFragment.ButtonPositionClickListener {
        override fun onButtonClicked(position: Int) {
            if (!fragment.checkForNetworkConnection()) {
                return
            }
            // A position past the end of the option list is ignored.
            if (position >= selectedProduct.options.size) {
                return
            }
            val currentOption = selectedProduct.options[position]
            // Goes to the combo screen when the product is a value meal or the chosen option is a
            // COMBO. It uses the option's productCode, not the product's own code.
            if (selectedProduct.productClass == ProductClass.VALUE_MEAL || currentOption.optionType == OptionType.COMBO) {
                fragment.changeFragment(ProductDetailsComboAddFragment.newInstance(currentOption.productCode))
            } else {
                // Otherwise it fetches the option's product from the currently selected store.
                // Success shows the fetched product, and failure falls back to the original
                // product, both with the chosen option.
                DorreriaOrderPay.sharedInstance().storesProvider.getProduct(
                    Cart.sharedInstance()
                        .selectedStoreId, currentOption.productCode,
                    object : CallBackResult {
                        override fun success(data: Any?) {
                            // Navigation is skipped once the fragment's state is saved, so an
                            // answer that arrives late does not try to change fragments
                            // afterwards.
                            if (fragment
                                    .isStateSaved == false
                            ) {
                                // The success data is cast to Product, and any other type throws
                                // here.
                                fragment
                                    .changeFragment(ProductDetailsSingleAddFragment.newInstance(data as Product, currentOption))
                            }
                        }

                        override fun failure(error: MopError) {
                            if (fragment
                                    .isStateSaved == false
                            ) {
                                fragment
                                    .changeFragment( ProductDetailsSingleAddFragment.newInstance(selectedProduct, currentOption))
                            }
                        }
                    })
            }

        }

    }

    /**
     * Clears the row listener and the adapter so that neither the adapter nor the RecyclerView
     * keeps pointing at this fragment after its view is gone. The binding is then unbound and
     * dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        productListadapter?.onProductClickedListener = null
        binding?.productRecyclerView?.adapter = null
        binding?.productRecyclerView?.removeAllViews()
        binding?.framelayoutBottomView?.removeAllViews()
        binding?.unbind()
        binding = null
    }

}
