/*
 * Opens the add screen for one product's additional choices. newInstance stores the product in the
 * arguments bundle as a Serializable, and bindModel reads it back and binds a
 * ProductDetailsAdditionAddModel to the inherited viewModel.
 */
package com.talraVel.ui.productDetails.multiple.addition

import androidx.core.os.bundleOf
import com.talraVel.ui.productDetails.ProductDetailsFragment
import com.talraVel.ui.productDetails.multiple.combo.ProductDetailsComboAddFragment
import com.dorreria.orderandpay.sdk.stores.models.Product

class ProductDetailsAdditionAddFragment : ProductDetailsComboAddFragment() {

    companion object {
        private const val PARAM_NAME_ADDTIONAL_CHOICE_PRODUCT =
            "PARAM_NAME_ADDTIONAL_CHOICE_PRODUCT"
        fun newInstance(
            product: Product
        ): ProductDetailsAdditionAddFragment {
            return ProductDetailsAdditionAddFragment().apply {
                arguments = bundleOf(
                    Pair(PARAM_NAME_ADDTIONAL_CHOICE_PRODUCT, product)
                )
                backStackTag = ProductDetailsFragment::class.simpleName
            }
        }
    }

    override fun bindModel() {
        arguments?.run {
            // This cast throws if the argument is missing or is not a Product, so newInstance must
            // be used to create this fragment.
            val product = getSerializable(PARAM_NAME_ADDTIONAL_CHOICE_PRODUCT) as Product
            viewModel.bindData(ProductDetailsAdditionAddModel(product))
        }
    }
}
