/*
 * Lets the user choose a payment route, the card button or the linePay button, and passes the
 * order type, table number and parking lot number on to the next screen. newInstance stores these
 * values in the arguments and in shared companion fields. bindData reads them back, preferring the
 * arguments, and the two click listeners forward them. The card route hands the table and lot
 * numbers over through the activity-scoped CardSelectViewModel, because
 * CardSelectFragment.newInstance only receives the order type.
 */
package com.talraVel.ui.paymentTypeSelection

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.talraVel.R
import com.talraVel.databinding.FragmentPaymentSelectionBinding
import com.talraVel.ui.base.BaseApiFragment
import com.talraVel.ui.base.BaseFragmentWithTag
import com.talraVel.ui.cardSelect.CardSelectFragment
import com.talraVel.ui.cardSelect.CardSelectViewModel
import com.talraVel.ui.paymentConfirmation.PaymentConfirmationFragment

class PaymentTypeSelectionFragment : BaseApiFragment<PaymentTypeSelectionViewModel, FragmentPaymentSelectionBinding>() {
    override fun getViewModelClass(): Class<PaymentTypeSelectionViewModel> = PaymentTypeSelectionViewModel::class.java

    override fun onDataReady() {

    }

    override fun bindViewModel() {
        binding?.vm = viewModel
    }

    override fun bindData() {
        super.bindData()

        // The companion fields serve only as a fallback when the arguments or their keys are
        // missing; for example, after newInstance(false, "X", "12", 3) the bundle yields "12" and
        // 3 even if a later newInstance call overwrites the fields.
        val orderType = arguments?.getString(PARAM_ORDER_TYPE) ?: orderTyp
        val tableNumber = arguments?.getString(PARAM_TABLE_NUMBER) ?: tableNo
        val parkingLotNumber = arguments?.getInt(PARAM_PARKING_LOT_NUMBER, parkingLotNo) ?: parkingLotNo

        binding?.creditCard?.setOnClickListener {
            // This instance is activity-scoped, so it outlives this fragment; the table and lot
            // numbers are set on it before navigating because CardSelectFragment.newInstance takes
            // no such parameters.
            val viewModelForPassing = ViewModelProviders.of(
                this.activity ?: throw Exception("Invalid Activity")
            ).get(CardSelectViewModel::class.java)

            viewModelForPassing.tableNumber = tableNumber
            viewModelForPassing.parkingLotNumber = parkingLotNumber

            changeFragment(CardSelectFragment.newInstance(false, orderType))
        }

        binding?.linePay?.setOnClickListener {
            changeFragment(PaymentConfirmationFragment.newInstance("", "", orderType, tableNumber, parkingLotNumber, true) as BaseFragmentWithTag)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding and nulling the binding leaves the fragment holding no view references once
        // its view is gone.
        binding?.unbind()
        binding = null
    }

    override fun getLayoutResId() = R.layout.fragment_payment_selection

    companion object {

        const val PARAM_IS_FROM_SIDE_MENU = "PARAM_IS_FROM_SIDE_MENU"
        const val PARAM_ORDER_TYPE = "PARAM_ORDER_TYPE"
        private const val PARAM_TABLE_NUMBER = "PARAM_TABLE_NUMBER"
        private const val PARAM_PARKING_LOT_NUMBER = "PARAM_PARKING_LOT_NUMBER"

        /**
         * These live in the companion object, so they are shared by every instance and hold
         * whatever the last newInstance call set. The order type, table and lot numbers also go
         * into the arguments bundle and are restored with it.
         */
        var orderTyp = ""
        var tableNo = ""
        var parkingLotNo = 0

        const val TAG = "PaymentTypeSelectionFragment"


        fun newInstance(isFromSideMenu: Boolean, orderType:String, tableNumber:String, parkingLotNumber:Int): Fragment {
            val fragment = PaymentTypeSelectionFragment()
            val args = Bundle()
            args.putBoolean(PARAM_IS_FROM_SIDE_MENU, isFromSideMenu)
            // Order type, table and lot numbers are kept both in the companion fields and in the
            // arguments bundle, which the click handlers read.
            orderTyp = orderType
            args.putString(PARAM_ORDER_TYPE, orderType)
            tableNo = tableNumber
            parkingLotNo = parkingLotNumber
            args.putString(PARAM_TABLE_NUMBER, tableNumber)
            args.putInt(PARAM_PARKING_LOT_NUMBER, parkingLotNumber)

            fragment.arguments = args
            return fragment
        }
    }
}
