/*
 * Lists the user's past orders and opens a detail page for a tapped one. bindData first asks the
 * view model to check the session token for ORDER_HISTORY; when the token-validated event comes
 * back with that name the history is fetched, and the list-ready observer then toggles between the
 * list with its see-more button and the no-history message. Item taps and the end-of-list flag
 * arrive as view model LiveData, and each is reset after it is acted on. A network check guards
 * both the token check and the fetch.
 */
package com.talraVel.ui.orderHistory

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talraVel.R
import com.talraVel.commons.ApiCallName
import com.talraVel.databinding.FragmentOrderHistoryBinding
import com.talraVel.ui.base.BaseApiFragment
import com.talraVel.ui.dialog.CustomLayoutDialogFragment
import com.talraVel.ui.shared.event.LiveEvent
import com.talraVel.ui.utils.SimpleDividerItemDecoration
import com.dorreria.orderandpay.sdk.DorreriaOrderPay

class OrderHistoryFragment : BaseApiFragment<OrderHistoryViewModel, FragmentOrderHistoryBinding>() {
    private val layoutResId: Int = R.layout.fragment_order_history

    private val viewModelClass: Class<OrderHistoryViewModel> =
        OrderHistoryViewModel::class.java

    override fun getLayoutResId(): Int {
        return layoutResId
    }

    override fun getViewModelClass(): Class<OrderHistoryViewModel> {
        return viewModelClass
    }

    override fun bindViewModel() {
        binding?.viewModel = viewModel
    }

    override fun bindData() {
        super.bindData()
        initRecyclerView()
        if (checkForNetworkConnection()) {
            viewModel.checkForSessionTokenValidation(ApiCallName.ORDER_HISTORY)
        }
        // Each tap opens OrderHistoryDetailFragment with the chosen order; the value is then
        // replaced by an empty event so the same order is not delivered again.
        viewModel.isOrderItemClicked.observe(this, {
            it.contentIfNotHandled?.let { it1 ->
                changeFragment(
                    OrderHistoryDetailFragment.newInstance(it1)
                )
                viewModel.isOrderItemClicked.value = LiveEvent(null)
            }
        })

        // Only the ORDER_HISTORY name triggers a fetch; events for other call names are ignored
        // here.
        viewModel.isTokenValidated().observe(this) {
            it?.contentIfNotHandled?.let { value ->
                when (value) {
                    ApiCallName.ORDER_HISTORY -> {
                        if (checkForNetworkConnection()) {
                            viewModel.getOrderHistory()
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        //When user is at the end of the list
        viewModel.isUserAtEndOfList.observe(this) {
            if (it) {
                showEndOfListPopUp()
                // Posting false clears the flag so the dialog is not shown again; the false value
                // itself reaches this observer and does nothing.
                viewModel.isUserAtEndOfList.postValue(false)
            }
        }

        viewModel.isOrderHistoryListReady.observe(this) { orderHistoryList ->
            if (orderHistoryList.isNullOrEmpty()) {
                // hide see more button, show no order message
                binding?.orderHistory?.visibility = View.GONE
                binding?.tvNoHistory?.visibility = View.VISIBLE
                binding?.seeMore?.visibility = View.GONE
                viewModel.marginBottom.value = 0
            } else {
                binding?.orderHistory?.visibility = View.VISIBLE
                binding?.tvNoHistory?.visibility = View.GONE
                binding?.seeMore?.visibility = View.VISIBLE

                // getDimension returns pixels as a float; toInt truncates it to whole pixels for
                // marginBottom.
                viewModel.marginBottom.value =
                    DorreriaOrderPay.sharedInstance().resourcesUtil.resources()
                        .getDimension(R.dimen.dp_88).toInt()

            }
        }
    }

    private fun showEndOfListPopUp() {
        // Without a fragment manager no dialog is shown.
        fragmentManager?.let {
            CustomLayoutDialogFragment.showMessageDialog(
                it, R.string.end_of_the_list, null, null
            )
        }
    }

    private fun initRecyclerView() {
        binding?.orderHistory?.layoutManager = LinearLayoutManager(context)
        context?.let {
            val itemMarginDecoration = SimpleDividerItemDecoration(
                it
            )
            binding?.orderHistory?.addItemDecoration(itemMarginDecoration)
        }
    }

    /**
     * The adapter is detached and the binding cleared so the view tree is not held after
     * destruction; later observer callbacks then reach binding?. calls that do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.orderHistory?.adapter = null
        binding?.orderHistory?.removeAllViews()
        binding = null
    }

    override fun onDataReady() {
        // do nothing.
    }
}
