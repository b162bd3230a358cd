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

        binding?.creditCard?.setOnClickListener {
            val viewModelForPassing = ViewModelProviders.of(
                this.activity ?: throw Exception("Invalid Activity")
            ).get(CardSelectViewModel::class.java)

            // Values are pushed into the activity-scoped card view model before navigating, so the
            // card screen reads them from there, not from arguments.
            viewModelForPassing.tableNumber = tableNo
            viewModelForPassing.parkingLotNumber = parkingLotNo

            changeFragment(CardSelectFragment.newInstance(false, orderTyp))
        }

        binding?.linePay?.setOnClickListener {
            // Empty strings fill the first two parameters; the cast requires the returned fragment
            // to be a BaseFragmentWithTag.
            changeFragment(PaymentConfirmationFragment.newInstance("", "", orderTyp, tableNo, parkingLotNo, true) as BaseFragmentWithTag)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }

    override fun getLayoutResId() = R.layout.fragment_payment_selection

    companion object {

        const val PARAM_IS_FROM_SIDE_MENU = "PARAM_IS_FROM_SIDE_MENU"
        const val PARAM_ORDER_TYPE = "PARAM_ORDER_TYPE"

        /**
         * These live in the companion object, so they are shared by every instance and hold
         * whatever the last newInstance call set. Unlike the order type, the table and lot numbers
         * never go into the arguments bundle and are not restored with it.
         */
        var orderTyp = ""
        var tableNo = ""
        var parkingLotNo = 0

        const val TAG = "PaymentTypeSelectionFragment"


        fun newInstance(isFromSideMenu: Boolean, orderType:String, tableNumber:String, parkingLotNumber:Int): Fragment {
            val fragment = PaymentTypeSelectionFragment()
            val args = Bundle()
            args.putBoolean(PARAM_IS_FROM_SIDE_MENU, isFromSideMenu)
            // Order type is kept both in the companion field, which the click handlers read, and
            // in the arguments bundle.
            orderTyp = orderType
            args.putString(PARAM_ORDER_TYPE, orderType)
            tableNo = tableNumber
            parkingLotNo = parkingLotNumber

            fragment.arguments = args
            return fragment
        }
    }
}
