/*
 * Shows the product detail screen for changing the quantity of an item already in the cart.
 * newInstance stores the cart item id in the arguments, and bindData passes it to the view model
 * to fill the screen. The bottom button then writes the new quantity back and opens the cart.
 */
package com.talraVel.ui.productDetails.single

import android.os.Bundle
import com.talraVel.databinding.FragmentProductDetailsBinding
import com.talraVel.ui.productDetails.ProductDetailsFragment

class ProductDetailsSingleEditFragment :
    ProductDetailsFragment<ProductDetailsSingleEditViewModel, FragmentProductDetailsBinding>() {

    companion object {
        const val PARAM_NAME_EDIT_ORDER_ITEM_ID = "PARAM_NAME_EDIT_ORDER_ITEM_ID"
        fun newInstance(editOrderItemId: String): ProductDetailsSingleEditFragment {
            val fragment = ProductDetailsSingleEditFragment()
            val args = Bundle()
            args.putString(PARAM_NAME_EDIT_ORDER_ITEM_ID, editOrderItemId)
            fragment.arguments = args

            // Uses the base class name as back stack tag, the same tag the add screen sets.
            fragment.also {
                val classTag = ProductDetailsFragment::class.simpleName
                it.backStackTag = classTag
            }
            return fragment
        }
    }

    override fun getViewModelClass() = ProductDetailsSingleEditViewModel::class.java

    override fun bindViewModel() {
        binding?.setVm(viewModel)
    }

    override fun bindData() {
        super.bindData()

        val args = arguments
        if (args != null) {
            val editOrderItemId = args.getString(PARAM_NAME_EDIT_ORDER_ITEM_ID)
            viewModel.loadData(editOrderItemId)
        }
        loadImages()
    }

    override fun onClickBottomButton() {
        // The result is not checked here, because the view model shows its own error dialog. The
        // cart screen opens whatever the outcome.
        viewModel.addToOrUpdateCart()
        goToCartScreen()
    }

    override fun onDataReady() {
    }

}
