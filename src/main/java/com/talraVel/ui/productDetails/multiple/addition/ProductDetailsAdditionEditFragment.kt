/*
 * Opens the edit screen for an order item that is already in the cart. newInstance puts the item
 * id and the edit-quantity flag into the arguments bundle. bindModel reads both back and binds a
 * ProductDetailsAdditionEditModel, which looks up the item itself when it loads.
 */
package com.talraVel.ui.productDetails.multiple.addition

import androidx.core.os.bundleOf
import com.talraVel.ui.productDetails.ProductDetailsFragment
import com.talraVel.ui.productDetails.multiple.combo.ProductDetailsComboEditFragment

class ProductDetailsAdditionEditFragment : ProductDetailsComboEditFragment() {
    companion object {
        private const val PARAM_NAME_ADDTIONAL_PRODUCT_ITEM_ID = "PARAM_NAME_ADDTIONAL_PRODUCT_ITEM_ID"
        private const val PARAM_NAME_ADDTIONAL_PRODUCT_IS_EDIT_QUANTITY = "PARAM_NAME_ADDTIONAL_PRODUCT_IS_EDIT_QUANTITY"
        fun newInstance(
            orderItemId: String,
            isEditQuantity: Boolean
        ): ProductDetailsAdditionEditFragment {
            return ProductDetailsAdditionEditFragment().apply {
                arguments = bundleOf(
                    Pair(PARAM_NAME_ADDTIONAL_PRODUCT_ITEM_ID, orderItemId),
                    Pair(PARAM_NAME_ADDTIONAL_PRODUCT_IS_EDIT_QUANTITY, isEditQuantity)

                )
                backStackTag = ProductDetailsFragment::class.simpleName
            }
        }
    }

    override fun bindModel() {
        arguments?.run {
            // A missing flag is read as false. Without arguments, no model is bound at all.
            viewModel.bindData(ProductDetailsAdditionEditModel(
                getString(PARAM_NAME_ADDTIONAL_PRODUCT_ITEM_ID, ""),
                getBoolean(PARAM_NAME_ADDTIONAL_PRODUCT_IS_EDIT_QUANTITY)
            ))
        }
    }
}
