/*
 * Shows the saved cards for selection, opened from the side menu or during payment, through an
 * activity-scoped CardSelectViewModel that owns the list adapter. initViews binds the layout,
 * configures the view model from the arguments, loads cards when online and observes two events:
 * one opens CardAddFragment for a card's id, the other moves on to PaymentConfirmationFragment.
 * Either add button opens an empty CardAddFragment only while fewer than three cards are listed.
 * onDestroyView detaches the adapter and drops the bindings.
 */
package com.talraVel.ui.cardSelect

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.talraVel.R
import com.talraVel.databinding.FragmentCardSelectBinding
import com.talraVel.ui.base.BaseFragment
import com.talraVel.ui.cardAdd.CardAddFragment
import com.talraVel.ui.dialog.CustomLayoutDialogFragment
import com.talraVel.ui.landing.MainActivity
import com.talraVel.ui.paymentConfirmation.PaymentConfirmationFragment
import com.talraVel.ui.shared.event.LiveEvent
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.OrderType
import com.dorreria.orderandpay.sdk.orders.models.Card

class CardSelectFragment : BaseFragment() {

    private lateinit var viewModel: CardSelectViewModel
    private var cardSelectBinding: FragmentCardSelectBinding? = null

    override fun getLayoutResId() = R.layout.fragment_card_select

    override fun initViews(binding: ViewDataBinding) {
        cardSelectBinding = binding as FragmentCardSelectBinding
        initViewModel()
        cardSelectBinding?.lifecycleOwner = this
        when {
            // Without a connection no load starts, and the list keeps whatever the shared view
            // model already holds.
            checkForNetworkConnection() -> {
                viewModel.loadCardList()
            }
        }

        baseViewModel = viewModel
        with(viewModel) {
            onCardSelectedEvent.observe(this@CardSelectFragment, Observer {
                it?.contentIfNotHandled?.let { card ->
                    navigateToCardAddFragemnt(card)
                }
            })
            onCardItemSelected.observe(this@CardSelectFragment, Observer {
                // Only a true event not yet handled leads to payment confirmation.
                if (it?.contentIfNotHandled == true) {
                    // Posts a false event so the stored value no longer reads true for later
                    // observers of the activity-scoped view model.
                    onCardItemSelected.postValue(LiveEvent(false))
                    goToPaymentConfirmationPage()
                }
            })
        }

        cardSelectBinding?.tvAddCard?.setOnClickListener {
            // itemCount is 0 before a list arrives, so adding is allowed then; at three or more
            // cards a message dialog is shown instead.
            if (viewModel.cardListAdapter.itemCount < 3) {
                if (checkForNetworkConnection()) {
                    addFragment(CardAddFragment.newInstance(null))
                }
            } else {
                showMsgPopup()
            }
        }
        cardSelectBinding?.buttonRl?.setOnClickListener {
            if (viewModel.cardListAdapter.itemCount < 3) {
                if (checkForNetworkConnection()) {
                    addFragment(CardAddFragment.newInstance(null))
                }
            } else {
                showMsgPopup()
            }
        }
    }

    /**
     * Shows nothing when the fragment has no fragmentManager.
     */
    private fun showMsgPopup() {
        fragmentManager?.let {
            CustomLayoutDialogFragment.showMessageDialog(it, R.string.card_add_error_title, R.string.card_add_error_des)
        }
    }

    /**
     * Requires the host activity to be MainActivity, since the cast throws otherwise; the card's
     * id opens CardAddFragment in R.id.container.
     */
    private fun navigateToCardAddFragemnt(card: Card) {
        val f = CardAddFragment.newInstance(card.cardId)
        (activity as MainActivity).changeFragment(f, R.id.container, true)
    }

    private fun initViewModel() {
        activity?.let {
            // Scoped to the activity, so the view model and its adapter survive this fragment's
            // view and are shared with other fragments of that activity.
            viewModel = ViewModelProviders.of(it).get(CardSelectViewModel::class.java)
            cardSelectBinding?.viewModel = viewModel
            arguments?.let { bundle ->
                viewModel.isFromSideMenu.value = bundle.getBoolean(PARAM_IS_FROM_SIDE_MENU)
                // The side-menu flag selects which add button is visible and which title text is
                // shown.
                if (bundle.getBoolean(PARAM_IS_FROM_SIDE_MENU)) {
                    cardSelectBinding?.buttonRl?.visibility = View.VISIBLE
                    cardSelectBinding?.tvAddCard?.visibility = View.GONE
                    cardSelectBinding?.titleTv?.text = DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.select_credit_card)
                } else {
                    cardSelectBinding?.tvAddCard?.visibility = View.VISIBLE
                    cardSelectBinding?.buttonRl?.visibility = View.GONE
                    cardSelectBinding?.titleTv?.text = DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.select_credit_card_payment)
                }
                if (bundle.containsKey(PARAM_ORDER_TYPE)) {
                    val orderTypeText = bundle.getString(PARAM_ORDER_TYPE)
                    // Matching the take_out resource string gives TAKE_OUT; any other text,
                    // including a null value, gives EAT_IN. Without the key, orderType keeps its
                    // earlier value in the shared view model.
                    if (orderTypeText == activity?.resources?.getString(R.string.take_out)) {
                        viewModel.orderType = OrderType.TAKE_OUT
                    } else {
                        viewModel.orderType = OrderType.EAT_IN
                    }
                }
            }
        } ?: run {
            // A fragment without an activity cannot get its view model, so setup stops here.
            throw Exception("Invalid Activity")
        }
    }

    fun goToPaymentConfirmationPage() {
        // Does nothing when the view model has no card number; a missing order type or table
        // number is passed on as an empty string.
        viewModel.cardNumber?.let {
            val cardId = viewModel.selectedCardId
            // The order type comes from this fragment's arguments, so it survives recreation and
            // is not shared with other instances.
            val paymentFragment = PaymentConfirmationFragment.newInstance(it, cardId, arguments?.getString(PARAM_ORDER_TYPE) ?: "", viewModel.tableNumber ?: "", viewModel.parkingLotNumber, false)
            changeFragment(paymentFragment)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter and both binding references lets the view tree be released while
        // the fragment instance lives on; the adapter belongs to the activity-scoped view model
        // and outlives this view.
        cardSelectBinding?.cardListRv?.adapter = null
        cardSelectBinding?.cardListRv?.removeAllViews()
        cardSelectBinding?.parentLayout?.removeAllViews()
        cardSelectBinding = null
        binding = null
    }

    companion object {
        const val TAG = "CardSelectFragment"
        internal const val PARAM_IS_FROM_SIDE_MENU = "PARAM_IS_FROM_SIDE_MENU"
        internal const val PARAM_ORDER_TYPE = "PARAM_ORDER_TYPE"

        /**
         * The flag is read back in initViewModel to pick the button and title. The order type
         * string chooses the OrderType and is forwarded to payment confirmation.
         */
        fun newInstance(isFromSideMenu: Boolean, orderType: String): Fragment {

            val fragment = CardSelectFragment()
            val bundle = Bundle()
            bundle.putBoolean(PARAM_IS_FROM_SIDE_MENU, isFromSideMenu)
            bundle.putString(PARAM_ORDER_TYPE, orderType)
            fragment.arguments = bundle

            return fragment
        }
    }
}
