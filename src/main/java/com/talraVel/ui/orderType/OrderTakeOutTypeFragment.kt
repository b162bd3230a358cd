/*
 * Drives the take-out variant of the order-type screen. It flags the shared view model for
 * take-out UI, then reacts to a finished curb-side lot-number entry or a tap on the top option.
 * Each path compares the cart total and the configured full order's total against zero. If either
 * is positive it opens payment type selection; otherwise it checks connectivity and sends a
 * TAKE_OUT order directly. The bottom option opens the curb-side dialog.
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
import com.talraVel.ui.dialog.orderTypeDialog.OrderCurbeSideDialogFragment
import com.talraVel.ui.paymentTypeSelection.PaymentTypeSelectionFragment
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.OrderType

class OrderTakeOutTypeFragment : OrderTypeFragment() {

    companion object {
        /**
         * Passed as the payment fragment's second argument, where the pickup screen passes a
         * localized resource string instead.
         */
        val counterPicUP = "counter_pic"
        fun newInstance(): Fragment {
            return OrderTakeOutTypeFragment()
        }
    }

    override fun initViews(binding: ViewDataBinding) {
        super.initViews(binding)
        orderTypeViewModel.isOrderPickupUI.postValue(false)
        orderTypeViewModel.isOrderTakeOutUI.postValue(true)


        // Here the event carries an Int lot number. It goes to the payment fragment as the fourth
        // argument, while the table-number argument stays empty.
        orderTypeViewModel.curbSideNumberFinishEvent.observe(this, Observer { parkingLotNumberEvent ->
            parkingLotNumberEvent?.contentIfNotHandled?.let {
                // Same rule as pickup: a missing full order counts as 0.0. For example, cart 4.0
                // with no full order still routes to payment selection, since 4.0 > 0.0.
                var totalAmount = 0.0
                if (DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder != null) {
                    totalAmount = DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder?.totalAmount ?: 0.0
                }
                // Something left to pay: choose the payment type before ordering
                if (Cart.sharedInstance().totalCartAmount > 0.0 || totalAmount > 0.0) {
                    activity?.run {
                        val cardDetailsModel = ViewModelProviders.of(this).get(CardSelectViewModel::class.java)
                        // Stored in the activity-scoped view model, so the payment fragment opened
                        // next in the same activity shares it.
                        cardDetailsModel.parkingLotNumber = it
                        changeFragment(
                            PaymentTypeSelectionFragment.newInstance(false, activity?.resources?.getString(R.string.curb_side_pick_up) ?: "", "", it),
                            tag = "PaymentTypeSelectionFragment"
                        )
                    } ?: throw Exception("Invalid Activity")

                } else {
                    proceedToOrder(it)
                }
            }
        })
    }

    private fun proceedToOrder(lotNumber: Int) {
        // The cast needs an attached activity. With no connection nothing is sent and only an
        // error dialog is shown.
        if (CommonUtils.checkForInternetConnectivity(activity as Context)) {
            orderType = OrderType.TAKE_OUT
            tableNumber = ""
            // The lot number is kept on the fragment alongside the TAKE_OUT type and an empty
            // table number, and it is also passed to payOrder.
            parkingLotNumber = lotNumber
            payOrder(OrderType.TAKE_OUT, "", lotNumber);
        } else {
            showErrorMessageDialog(DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.no_internet_connected))
        }
    }

    override fun onTopOptionClicked() {
        val totalAmount = DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder?.totalAmount ?: 0.0

        if (Cart.sharedInstance().totalCartAmount <= 0.0 && totalAmount <= 0.0) {
            if (CommonUtils.checkForInternetConnectivity(activity as Context)) {
                tableNumber = ""
                orderType = OrderType.TAKE_OUT
                // Counter pickup with nothing owed sends TAKE_OUT with a null table number and no
                // lot number.
                payOrder(OrderType.TAKE_OUT, null)
            } else {
                showErrorMessageDialog(DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.no_internet_connected))
            }
        } else {
            // Unlike the curb-side path, no lot number is written to the view model, and the
            // payment fragment receives 0 for it.
            changeFragment(
                PaymentTypeSelectionFragment.newInstance(false, counterPicUP, "", 0),
                tag = "PaymentTypeSelectionFragment"
            )
        }
    }

    override fun onBottomOptionClicked() {
        // Nothing happens while the fragment has no fragment manager.
        fragmentManager?.let { OrderCurbeSideDialogFragment.showOrderTypeDialog(it) }
    }
}
