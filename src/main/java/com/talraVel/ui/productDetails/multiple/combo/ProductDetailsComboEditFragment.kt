/*
 * Lets the user edit a combo order item that is already in the cart. newInstance stores the item
 * id and an edit-quantity flag, and bindModel builds a ProductDetailsComboEditModel from them,
 * binds it and refreshes the button status. Row binding looks up comboItemList by adapter
 * position. Item clicks reach the base handler only when the view model marks the item editable.
 * The bottom button adds or updates the cart and opens the cart screen, but only when the button
 * is enabled and the internet is reachable.
 */
package com.talraVel.ui.productDetails.multiple.combo

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.talraVel.Utils.CommonUtils
import com.talraVel.commons.ProductDetailsButtonStatus
import com.talraVel.databinding.FragmentProductDetailsBinding
import com.talraVel.models.ComboItemData
import com.talraVel.ui.productDetails.ProductDetailsFragment
import com.talraVel.ui.productDetails.multiple.ProductDetailsMultipleFragment
import com.dorreria.orderandpay.sdk.DorreriaOrderPay

open class ProductDetailsComboEditFragment :
    ProductDetailsMultipleFragment<ProductDetailsComboEditViewModel, FragmentProductDetailsBinding>() {

    companion object {
        private const val PARAM_NAME_COMBO_ORDER_ITEM_ID = "PARAM_NAME_COMBO_ORDER_ITEM_ID"
        private const val PARAM_NAME_COMBO_ORDER_IS_EDIT_QUANTITY =
            "PARAM_NAME_COMBO_ORDER_IS_EDIT_QUANTITY"
        /**
         * Both values are read back in bindModel under these same keys.
         */
        fun newInstance(orderItemId: String, isEditQuantity: Boolean): ProductDetailsComboEditFragment {
            val args =
                Bundle().apply {
                    putString(PARAM_NAME_COMBO_ORDER_ITEM_ID, orderItemId)
                    putBoolean(PARAM_NAME_COMBO_ORDER_IS_EDIT_QUANTITY, isEditQuantity)
                }
            return ProductDetailsComboEditFragment().apply {
                arguments = args
                this.backStackTag = ProductDetailsFragment::class.simpleName
            }
        }
    }

    override fun getViewModelClass() = ProductDetailsComboEditViewModel::class.java

    override fun bindModel() {
        // A missing id falls back to an empty string and a missing flag to false. When arguments
        // are null, neither binding nor the button update runs.
        arguments?.let {
            viewModel.bindData(
                ProductDetailsComboEditModel(
                    it.getString(PARAM_NAME_COMBO_ORDER_ITEM_ID, ""),
                    it.getBoolean(PARAM_NAME_COMBO_ORDER_IS_EDIT_QUANTITY)
                )
            )
            // This runs right after bindData, so the status is computed with the new model in
            // place.
            viewModel.updateButtonStatusByCheckList()
        }
    }

    override fun onBindViewHolderCall(holder: RecyclerView.ViewHolder, position: Int) {
        // The adapter position serves as the map key; a missing entry leaves the row unbound.
        viewModel.multipleModel.comboItemList?.get(position)?.let {
            (holder as ProductDetailsMultipleFragment<*, *>.ViewHolder).bind(it, position)
        }
    }

    override fun onComboItemClicked(
        comboItemData: ComboItemData,
        priceDiff: Int,
        position: Int
    ) {
        // When the item is not editable, the click is ignored entirely.
        if (viewModel.isItemEditable)
            super.onComboItemClicked(comboItemData, priceDiff, position)
    }

    override fun onClickBottomButton() {
        // The && short-circuits, so connectivity is checked only for a button that is not
        // DISABLED.
        if (viewModel.bottomButtonType.value != ProductDetailsButtonStatus.DISABLED && CommonUtils.checkForInternetConnectivity(
                DorreriaOrderPay.sharedInstance().app
            )
        ) {
            viewModel.addToOrUpdateCart()
            // Navigation to the cart screen happens only on the same path that called
            // addToOrUpdateCart.
            goToCartScreen()
        }
    }
}
