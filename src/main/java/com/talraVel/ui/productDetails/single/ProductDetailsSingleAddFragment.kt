/*
 * Shows the product detail screen for adding one product to the cart, optionally as a chosen size
 * option. newInstance packs the product and the option into the argument bundle. bindData unpacks
 * them into the view model, then watches its error flag and opens an error dialog through
 * showErrorMsg whenever the flag turns true.
 */
package com.talraVel.ui.productDetails.single

import android.os.Bundle
import androidx.lifecycle.Observer
import com.talraVel.R
import com.talraVel.databinding.FragmentProductDetailsBinding
import com.talraVel.ui.dialog.CustomLayoutDialogFragment
import com.talraVel.ui.productDetails.ProductDetailsFragment
import com.dorreria.orderandpay.sdk.stores.models.Product
import com.dorreria.orderandpay.sdk.stores.models.ProductOptions

class ProductDetailsSingleAddFragment :
    ProductDetailsFragment<ProductDetailsSingleAddViewModel, FragmentProductDetailsBinding>() {

    override fun getViewModelClass() = ProductDetailsSingleAddViewModel::class.java

    companion object{
        private val PARAM_NAME_SELECTED_PRODUCT_OPTION = "PARAM_NAME_SELECTED_PRODUCT_OPTION"
        private val PARAM_NAME_SELECTED_PRODUCT = "PARAM_NAME_SELECTED_PRODUCT"
        fun newInstance(
            selectedProduct: Product,
            selectedProductOption: ProductOptions? = null
        ): ProductDetailsSingleAddFragment {
            val fragment = ProductDetailsSingleAddFragment()
            val args = Bundle()
            args.putSerializable(PARAM_NAME_SELECTED_PRODUCT, selectedProduct)
            // The option key is written only when an option is given. Reading a missing key later
            // gives null, which the safe cast in bindData keeps as no option.
            if (selectedProductOption != null) {
                args.putSerializable(PARAM_NAME_SELECTED_PRODUCT_OPTION, selectedProductOption)
            }
            fragment.arguments = args

            fragment.also {
                // Uses the base class name rather than this class, so the add and edit screens
                // share one back stack tag.
                val classTag = ProductDetailsFragment::class.simpleName
                it.backStackTag = classTag
            }
            return fragment
        }
    }

    override fun bindViewModel() {
        binding?.setVm(viewModel)
    }

    override fun bindData() {
        super.bindData()

        val args = arguments
        if (args != null) {
            val optionObjectInfo = args.getSerializable(PARAM_NAME_SELECTED_PRODUCT_OPTION)
            val productOptions = optionObjectInfo as? ProductOptions
            val selectedProductObjectInfo = args.getSerializable(PARAM_NAME_SELECTED_PRODUCT)
            // The hard cast relies on the fragment being created through newInstance, which always
            // stores the product.
            viewModel.loadData(selectedProductObjectInfo as Product, productOptions)
            viewModel.toShowErrorMessage.observe(this, Observer {
                if (it) {
                    showErrorMsg()
                    // Resetting the flag after the dialog is shown keeps it from opening again
                    // when the observer next receives a value.
                    viewModel.toShowErrorMessage.postValue(false)
                }
            })
        }
        loadImages()
    }

    /**
     * Falls back to an empty message when the fragment has no activity.
     */
    fun showErrorMsg() {
        childFragmentManager?.let {
            CustomLayoutDialogFragment.showErrorMessageDialog(
                it, activity?.resources?.getString(R.string.error_msg_for_coupon) ?: ""
            )
        }
    }

    override fun onDataReady() {
    }

}
