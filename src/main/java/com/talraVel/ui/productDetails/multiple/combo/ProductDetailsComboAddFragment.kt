/*
 * Shows a combo product being added to the order. newInstance stores the combo code in the
 * arguments. bindModel reads that code back, builds a ProductDetailsComboAddModel from it and
 * binds it to the view model, but only when the network check passes. Each list row is then bound
 * from the model's comboItemList entry whose key equals the adapter position.
 */
package com.talraVel.ui.productDetails.multiple.combo

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.talraVel.databinding.FragmentProductDetailsBinding
import com.talraVel.models.ComboItemData
import com.talraVel.ui.productDetails.ProductDetailsFragment
import com.talraVel.ui.productDetails.multiple.ProductDetailsMultipleFragment
import com.talraVel.ui.productDetails.multiple.ProductDetailsMultipleViewModel

open class ProductDetailsComboAddFragment :
    ProductDetailsMultipleFragment<ProductDetailsMultipleViewModel, FragmentProductDetailsBinding>() {

    companion object {
        private const val PARAM_NAME_COMBO_PRODUCT_CODE = "PARAM_NAME_COMBO_PRODUCT_CODE"
        /**
         * The combo code must be stored under the same key that bindModel reads, and the
         * back-stack tag is set to ProductDetailsFragment's simple name.
         */
        fun newInstance(comboCode: Int): ProductDetailsComboAddFragment {
            val args =
                Bundle().apply {
                    putInt(PARAM_NAME_COMBO_PRODUCT_CODE, comboCode)
                }
            return ProductDetailsComboAddFragment().apply {
                arguments = args
                this.backStackTag = ProductDetailsFragment::class.simpleName
            }
        }
    }

    override fun getViewModelClass() = ProductDetailsMultipleViewModel::class.java

    override fun bindModel() {
        // When the check fails, no model is bound at all.
        if (checkForNetworkConnection()) {
            // Null arguments skip binding; a missing key makes getInt return 0 as the combo code.
            arguments?.let {
                viewModel.bindData(
                    ProductDetailsComboAddModel(
                        it.getInt(PARAM_NAME_COMBO_PRODUCT_CODE)
                    )
                )
            }
        }
    }

    override fun onBindViewHolderCall(holder: RecyclerView.ViewHolder, position: Int) {
        // Position is used as a map key, so keys must run 0 to size-1; a missing key leaves the
        // row unbound.
        viewModel.multipleModel.comboItemList[position]?.let {
            (holder as ProductDetailsMultipleFragment<*, *>.ViewHolder).bind(it, position)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
