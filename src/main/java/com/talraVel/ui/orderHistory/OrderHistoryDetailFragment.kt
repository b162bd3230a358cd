/*
 * Shows one past order: the order handed to newInstance is kept in the companion, and bindData
 * copies it into the view model before asking it to fill the item list, so the view model's
 * getters have data when the layout binds them.
 */
package com.talraVel.ui.orderHistory

import com.talraVel.R
import com.talraVel.databinding.OrderHistoryDetailPageBindingImpl
import com.talraVel.ui.base.BaseApiFragment
import com.dorreria.orderandpay.sdk.orders.models.FullOrder

class OrderHistoryDetailFragment :
    BaseApiFragment<OrderHistoryDetailViewModel, OrderHistoryDetailPageBindingImpl>() {

    private val layoutResId: Int = R.layout.order_history_detail_page

    private val viewModelClass: Class<OrderHistoryDetailViewModel> =
        OrderHistoryDetailViewModel::class.java

    companion object {
        /**
         * Shared by every instance, so each detail screen reads the order passed to the most
         * recent newInstance call; it is not saved in fragment arguments.
         */
        var fullOrder: FullOrder? = null

        // Static method to create instance of the Fragment
        fun newInstance(fullOrder: FullOrder): OrderHistoryDetailFragment {
            this.fullOrder = fullOrder
            return OrderHistoryDetailFragment()
        }
    }

    override fun getLayoutResId(): Int {
        return layoutResId
    }

    override fun getViewModelClass(): Class<OrderHistoryDetailViewModel> {
        return viewModelClass
    }

    override fun onDataReady() {
        // do nothing.
    }

    override fun bindViewModel() {
        binding?.viewModel = viewModel
    }

    override fun bindData() {
        super.bindData()
        // Must be assigned before getOrderList, which does nothing while the view model's order is
        // null.
        binding?.viewModel?.fullOrder = fullOrder
        binding?.viewModel?.getOrderList()
    }
}
