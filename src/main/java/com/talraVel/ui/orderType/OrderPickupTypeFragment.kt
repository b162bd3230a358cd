/*
 * Drives the pickup variant of the order-type screen. It flags the shared view model for pickup
 * UI, then reacts to a finished table-number entry or a tap on the top option. Each path checks
 * whether anything is owed, using the cart total or the configured full order's total. If so it
 * opens payment type selection; otherwise it checks connectivity and places an EAT_IN order at
 * once. The bottom option opens the order-type dialog.
 */
package com.talraVel.ui.orderType

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.talraVel.Cart.Cart
import com.talraVel.R
import com.talraVel.Utils.CommonUtils
import com.talraVel.ui.cardSelect.CardSelectViewModel
import com.talraVel.ui.dialog.orderTypeDialog.OrderTypeDialogFragment
import com.talraVel.ui.paymentTypeSelection.PaymentTypeSelectionFragment
import com.talraVel.ui.shared.event.LiveEvent
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.OrderType

class OrderPickupTypeFragment : OrderTypeFragment() {

    companion object {
        fun newInstance(): Fragment {
            return OrderPickupTypeFragment()
        }
    }

    override fun initViews(binding: ViewDataBinding) {
        super.initViews(binding)
        // postValue applies the flags later on the main thread, not during initViews; the take-out
        // screen posts the opposite pair.
        orderTypeViewModel.isOrderPickupUI.postValue(true)
        orderTypeViewModel.isOrderTakeOutUI.postValue(false)
        // The observer follows this fragment's lifecycle, and contentIfNotHandled yields the table
        // number only when the event has not been handled yet. A redelivered event therefore does
        // not navigate or order again.
        orderTypeViewModel.tableNumberFinishEvent.observe(this, Observer { tableNumberEvent: LiveEvent<String>? ->
            tableNumberEvent?.contentIfNotHandled?.let {
                // A missing full order counts as 0.0. With cart 0.0 and no full order, both totals
                // are 0.0 and the else branch orders directly. With cart 0.0 and a full order
                // totalling 12.5, the flow goes to payment selection.
                var totalAmount = 0.0
                if (DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder != null) {
                    totalAmount = DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder?.totalAmount ?: 0.0
                }
                // Something left to pay: choose the payment type before ordering
                if (Cart.sharedInstance().totalCartAmount > 0.0 || totalAmount > 0.0) {
                    activity?.run {
                        // The view model is scoped to the activity, so the table number stored
                        // here is shared with the payment fragment opened next in the same
                        // activity.
                        val cardDetailsModel = ViewModelProviders.of(this).get(CardSelectViewModel::class.java)
                        cardDetailsModel.tableNumber = it
                        changeFragment(
                            PaymentTypeSelectionFragment.newInstance(false, activity?.resources?.getString(R.string.delivery_to_your_table) ?: "", it, 0),
                            tag = "PaymentTypeSelectionFragment"
                        )
                    } ?: throw Exception("Invalid Activity")
                } else {
                    proceedToOrder(it)
                }
            }
        })
    }

    private fun proceedToOrder(tableNumberEvent: String) {
        // The cast needs an attached activity. With no connection nothing is sent and only an
        // error dialog is shown.
        if (CommonUtils.checkForInternetConnectivity(activity as Context)) {
            orderType = OrderType.EAT_IN
            tableNumber = tableNumberEvent
            payOrder(OrderType.EAT_IN, tableNumberEvent)
        } else {
            showErrorMessageDialog(DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.no_internet_connected))
        }
    }

    override fun onTopOptionClicked() {
        val totalAmount = DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder?.totalAmount ?: 0.0
        if (Cart.sharedInstance().totalCartAmount <=0.0 && totalAmount <= 0.0) {
            // When nothing is owed, the counter option places an EAT_IN order with an empty table
            // number instead of opening payment selection.
            proceedToOrder("")
        } else {
            activity?.run {
                val cardDetailsModel = ViewModelProviders.of(this).get(CardSelectViewModel::class.java)
                // Clears any table number an earlier table entry left in the activity-scoped view
                // model, so the counter flow reaches payment without one.
                cardDetailsModel.tableNumber = null
                changeFragment(
                    PaymentTypeSelectionFragment.newInstance(false, activity?.resources?.getString(R.string.receive_at_counter) ?: "", "", 0),
                    tag = "PaymentTypeSelectionFragment"
                )
            } ?: throw Exception("Invalid Activity")

        }
    }

    override fun onBottomOptionClicked() {
        // Nothing happens while the fragment has no fragment manager.
        fragmentManager?.let { OrderTypeDialogFragment.showOrderTypeDialog(it) }
    }
}
