/*
 * Shows the order review step before payment: the ordered items, the masked card or LINE Pay label
 * with its icon, and the order total, with a button to confirm. bindData restores the companion
 * values from the arguments, fills the list from the cart or else from the configuration
 * provider's full order items, hands order type, table number and parking lot number to the view
 * model, and registers every observer. Confirming calls authorize for a card or authorizeLinePay,
 * and an authorization answer of type "url" is opened in MainActivity. MainActivity status strings
 * "pay" and "cancel" call pay or cancelOrder on the view model. A successful check-in opens the
 * order collect screen and logs analytics, while a cancel clears the cart and full order and
 * returns to the dashboard.
 */
package com.talraVel.ui.paymentConfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.talraVel.Cart.Cart
import com.talraVel.R
import com.talraVel.Utils.CommonUtils
import com.talraVel.commons.ButtonResource
import com.talraVel.commons.CardProvider
import com.talraVel.databinding.FragmentPaymentReviewBinding
import com.talraVel.databinding.PaymentReviewListItemBinding
import com.talraVel.firebase.FirebaseUtil
import com.talraVel.ui.adapters.PaymentConfirmationListAdapter
import com.talraVel.ui.base.BaseApiFragment
import com.talraVel.ui.base.BaseFragment
import com.talraVel.ui.cardSelect.CardSelectViewModel
import com.talraVel.ui.dialog.ButtonData
import com.talraVel.ui.dialog.CustomLayoutDialogFragment
import com.talraVel.ui.landing.MainActivity
import com.talraVel.ui.orderCollect.OrderCollectFragment
import com.talraVel.ui.orderReview.OrderReviewItemViewModel
import com.talraVel.ui.orderType.OrderTakeOutTypeFragment
import com.talraVel.ui.paymentTypeSelection.PaymentTypeSelectionFragment
import com.talraVel.ui.shared.event.LiveEvent
import com.talraVel.ui.store.StoreViewModel
import com.talraVel.ui.utils.Utils
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.OrderType
import com.dorreria.orderandpay.sdk.orders.models.AuthorizePaymentProviderResponse
import com.dorreria.orderandpay.sdk.orders.models.OrderItem
import java.util.ArrayList

/**
 * The base class supplies the layout id, view model class and binding; all screen setup happens in
 * bindData, and onDestroyView tears the views down.
 */
class PaymentConfirmationFragment : BaseApiFragment<PaymentConfirmationViewModel, FragmentPaymentReviewBinding>() {

    override fun getLayoutResId() = R.layout.fragment_payment_review

    companion object {
        /**
         * These values live in the companion object and in each fragment's arguments, from which
         * bindData sets them again, so a restored or earlier instance shows its own.
         */
        var cardNumber: String = ""
        var cardId: String = ""
        var modeOfReceiveOrdr: String = ""
        var tableNo: String = ""
        var parkingLotNumber: Int = 0
        var isLinePaySelected: Boolean = false
        private const val PARAM_CARD_NUMBER = "PARAM_CARD_NUMBER"
        private const val PARAM_CARD_ID = "PARAM_CARD_ID"
        private const val PARAM_MODE_OF_RECEIVE_ORDER = "PARAM_MODE_OF_RECEIVE_ORDER"
        private const val PARAM_TABLE_NUMBER = "PARAM_TABLE_NUMBER"
        private const val PARAM_PARKING_LOT_NUMBER = "PARAM_PARKING_LOT_NUMBER"
        private const val PARAM_IS_LINE_PAY = "PARAM_IS_LINE_PAY"
        /**
         * Writes each value twice, into the companion fields and into the arguments bundle, so the
         * fields hold the newest call's values until bindData reads this instance's own arguments
         * back.
         */
        fun newInstance(cardNum: String, selectedCardId: String, modeOfReceiveOrder: String,tableNumber: String,
                        parkingLotNo: Int,  isLinePay: Boolean): PaymentConfirmationFragment {
            this.cardNumber = cardNum
            this.cardId = selectedCardId
            this.modeOfReceiveOrdr = modeOfReceiveOrder
            this.tableNo = tableNumber
            this.parkingLotNumber = parkingLotNo
            this.isLinePaySelected = isLinePay
            return PaymentConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM_CARD_NUMBER, cardNum)
                    putString(PARAM_CARD_ID, selectedCardId)
                    putString(PARAM_MODE_OF_RECEIVE_ORDER, modeOfReceiveOrder)
                    putString(PARAM_TABLE_NUMBER, tableNumber)
                    putInt(PARAM_PARKING_LOT_NUMBER, parkingLotNo)
                    putBoolean(PARAM_IS_LINE_PAY, isLinePay)
                }
            }
        }
    }

    override fun getViewModelClass() = PaymentConfirmationViewModel::class.java

    /**
     * Exposes the view model to the layout's data-binding variable so that bound views can read
     * its state.
     */
    override fun bindViewModel() {
        binding?.vm = viewModel

    }
    override fun onDataReady() {
    }

    override fun onResume() {
        super.onResume()
    }

    override fun bindData() {
        super.bindData()
        arguments?.let {
            // Each getter falls back to the current companion value when the key is missing, so an
            // instance with no arguments keeps whatever the last newInstance call stored.
            cardNumber = it.getString(PARAM_CARD_NUMBER, cardNumber)
            cardId = it.getString(PARAM_CARD_ID, cardId)
            modeOfReceiveOrdr = it.getString(PARAM_MODE_OF_RECEIVE_ORDER, modeOfReceiveOrdr)
            tableNo = it.getString(PARAM_TABLE_NUMBER, tableNo)
            parkingLotNumber = it.getInt(PARAM_PARKING_LOT_NUMBER, parkingLotNumber)
            isLinePaySelected = it.getBoolean(PARAM_IS_LINE_PAY, isLinePaySelected)
        }
        // The flag lives on BaseFragment and is shared, so setting it here hides the close icon
        // for this screen.
        BaseFragment.isShowCloseIcon = false

        binding?.orderListRv?.adapter = adapter
        // The cart's items take precedence; the configuration provider's full order items are used
        // only when the cart is empty, and if both are empty the adapter is not updated at all.
        val orderItems = Cart.sharedInstance().orderItems

        if(orderItems.isNotEmpty()) {
            adapter.updateData(orderItems)
        } else {
            val fullOrderItems = DorreriaOrderPay.sharedInstance().configurationProvider.fullOrderItems
            if(!fullOrderItems.isNullOrEmpty()) {
                adapter.updateData(fullOrderItems)
            }
        }
        binding?.btnConfirmOrder?.setOnClickListener(View.OnClickListener {

            cardId ?.let {
                // The card path runs only when a network connection is available and a card id was
                // passed in.
                if(checkForNetworkConnection() && it.isNotEmpty()) viewModel.authorize(it)
                // The LINE Pay path runs only while the view model holds no authorization value
                // yet.
                if (checkForNetworkConnection() && isLinePaySelected
                    && viewModel.isOrderAuthorized.value == null) {
                    viewModel.authorizeLinePay()
                }
            }
        })

        if(isLinePaySelected){
            binding?.cardNoTv?.text = DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.line_pay)
        } else {
            // The card number is masked before display, so the full number never reaches the
            // screen.
            binding?.cardNoTv?.text = CommonUtils.addMaskToCardNumber(cardNumber)
        }

        DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder ?.let {
            // The total is truncated to an integer before formatting, so 1234.9 is shown as the
            // formatted amount for 1234.
            binding?.totalAmountPaymentTv ?.text = CommonUtils.getFormattedAmount(it.totalAmount.toInt())
        }

        var cardProvider = CardProvider.getCardProviderByNumber(cardNumber)

        // cardNumber is a non-null String, so the card provider's icon is always applied here; for
        // LINE Pay the next step replaces it.
        cardNumber ?.let { binding?.cardIconIv?.setImageDrawable(cardProvider?.drawable)}

        if(isLinePaySelected){
            binding?.cardIconIv?.setImageDrawable(
                DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getDrawable(R.drawable.ic_line_pay))
        }
        // modeOfReceiveOrdr is a non-null String, and orderTypeFor returns null only for a null
        // input, so the non-null assertion holds here.
        viewModel.orderType = orderTypeFor(modeOfReceiveOrdr)!!
        viewModel.tableNumber = tableNo
        viewModel.parkingLotNo = parkingLotNumber
        // With LINE Pay the row simply pops this screen; with a card it returns to the payment
        // type selection entry.
        binding?.layoutCardNo ?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(isLinePaySelected) {
                  fragmentManager ?.popBackStackImmediate()
                } else {
                    goToPaymentTypeSelection()
                }
            }

        })

        // The flag is reset to false before navigating, so a later redelivery of the value does
        // not open the order confirmation screen a second time.
        viewModel.isOrderSubmitted.observe(this, Observer {
            if (it){
                viewModel.isOrderSubmitted.postValue(false)
                (activity as MainActivity).navigateToOrderConfirmFragment()
            }
        })


        if (activity != null) {
            (activity as MainActivity).isStatusChanged().observe(this, object : Observer<LiveEvent<String>> {
                override fun onChanged(t: LiveEvent<String>) {
                    // contentIfNotHandled makes each status event act only once. Posting an
                    // empty event afterwards replaces the stored value; the empty event itself
                    // posts nothing again.
                    t.contentIfNotHandled?.takeIf { it.isNotEmpty() }?.let {
                        when (it) {
                            "pay" -> {
                                viewModel.pay()
                            }
                            "cancel" -> {
                                viewModel.cancelOrder()
                            }
                        }
                        (activity as MainActivity).isStatusChanged().postValue(LiveEvent(""))
                    }
                }
            })
        }

        // Handles a successful check-in: it resets the flag, clears the table number on the
        // activity-scoped card selection view model, opens order collect and logs the purchase and
        // the check-in to analytics.
        viewModel.isOrderCheckedIn.observe(this, Observer {
            if (it != null) {
                if(it) {
                    viewModel.isOrderCheckedIn.postValue(false)

                    // If there is no activity, the elvis branch throws "Invalid Activity" instead
                    // of skipping the navigation.
                    activity?.let { ViewModelProviders.of(it).get(CardSelectViewModel::class.java) } ?.let {
                        it.tableNumber = null
                        navigateToOrderCollectFragemnt()
                        val bundle = Bundle()
                        // The purchase event carries the currency, the order total and id, one
                        // numbered coupon per item that has an offer, and the store id. For items
                        // with offer ids 5, none and 7 the keys come out as coupon_1=5 and
                        // coupon_2=7.
                        bundle.putString("currency", "JPY")
                        val configurationProvider =DorreriaOrderPay.sharedInstance().configurationProvider
                        configurationProvider.fullOrder?.let {
                             bundle.putDouble("value", it.totalAmount)
                               bundle.putString("transaction_id", it.orderFullId)
                       }

                        var i = 0
                        configurationProvider.fullOrderItems?.forEach {
                            it?.offerId?.toInt()?.let {
                                i++
                                bundle.putInt("coupon_" + i, it)
                            }
                        }
                        configurationProvider.userDefaultStore ?.let {
                            bundle.putInt("store_id", it.id)
                        }

                        logEventAtFirebaseAnalytics("ecommerce_purchase", bundle)

                        val pikcupBundle = Bundle()
                        // The pickup type is taken from getPickUpType, which yields an empty
                        // string for any mode it does not recognize.
                        pikcupBundle.putString("pickup_type", getPickUpType())
                        logEventAtFirebaseAnalytics("check_in_success", pikcupBundle)
                        FirebaseUtil.setUserPropertyAtFirebaseAnalytics("purchaser_type", Utils.getPurchaseType())
                    }?:throw Exception("Invalid Activity")
                }
            }

        })

        viewModel.isOrderAuthorized.observe(this, Observer {
            // The LiveEvent wrapper hands each authorization answer over only once; only a "url"
            // type, matched without regard to case, with a non-empty result opens a page in
            // MainActivity.
            it.contentIfNotHandled?.let { authPaymentResponse ->
                if (authPaymentResponse.type != null) {
                    if (authPaymentResponse.type.equals("url", true) && authPaymentResponse.result.isNotEmpty()) {
                        activity.let {
                            if (it is MainActivity) {
                                it.loadUrl(authPaymentResponse.result, true)
                            }
                        }
                    }
                }
            }
        })

        // On cancel the message dialog is shown first, then the cart and the full order are
        // cleared, the app returns to the dashboard and the loading spinner is stopped.
        viewModel.isOrderCanceled.observe(this, Observer {
            if (it != null) {
                if(it) {
                    if (activity != null) {
                        showConfirmationDialog()
                        Cart.sharedInstance().clearCart()
                        DorreriaOrderPay.sharedInstance().configurationProvider.clearFullOrder()
                        (activity as MainActivity).navigateToDashBoard()
                        viewModel.loadingSpinnerEvent.postValue(LiveEvent(false))
                    }
                }
            }

        })

        viewModel.isOrderDeauthorize.observe(this, Observer {
            if (it != null) {
                // Any non-null message from the deauthorize result is shown in the error dialog.
                showErrorDialouge(it)
            }
        })

        addBackStackChangedListener()
        // The cart data is refreshed once after every observer is attached, so the resulting
        // updates reach the observers registered above.
        viewModel.updateCartData()
    }

    /**
     * The mode string is compared with localized resource strings, plus the counter constant, and
     * each match maps to an analytics label; for example the curbside string gives "Curbside".
     */
    private fun getPickUpType(): String {
        modeOfReceiveOrdr ?.let {
           when(it) {
               activity?.resources?.getString(R.string.receive_at_counter),OrderTakeOutTypeFragment.counterPicUP ->  return "FrontCounter"
               activity?.resources?.getString(R.string.delivery_to_your_table) -> return "TableDelivery"
               activity?.resources?.getString(R.string.curb_side_pick_up) -> return "Curbside"
           }
        }
        return ""
    }

    /**
     * Nothing happens unless a PaymentTypeSelectionFragment is found under that tag. Passing flag
     * 0 pops back to that entry and leaves it on top.
     */
    private fun goToPaymentTypeSelection() {
       val manager = fragmentManager
        val paymentFragment = manager ?.findFragmentByTag("PaymentTypeSelectionFragment")
        if (paymentFragment is PaymentTypeSelectionFragment) {
             manager ?.popBackStack("PaymentTypeSelectionFragment",0)
        }
    }

    private fun showConfirmationDialog() {
        fragmentManager ?.let {
             CustomLayoutDialogFragment.showMessageDialog(it,
                    DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.cancel_order_text))
        }
    }

    /**
     * Curbside or counter pickup means TAKE_OUT, and every other non-null mode, table delivery
     * included, means EAT_IN.
     */
    private fun orderTypeFor(modeOfReceive: String?): OrderType? {

        modeOfReceive?.let {

            if(it == activity?.resources?.getString(R.string.curb_side_pick_up) ||
                it == OrderTakeOutTypeFragment.counterPicUP) {
                return OrderType.TAKE_OUT
            } else {
                return OrderType.EAT_IN
            }
        }
        return null
    }

    /**
     * The only button posts true to isOrderCanceled, which runs the cancel observer, so dismissing
     * an error also clears the order and goes home.
     */
    private fun showErrorDialouge(errorMsg: String) {

        fragmentManager ?.let {

            val buttons = ArrayList<ButtonData>()
            buttons.add(ButtonData(R.string.go_to_home, ButtonResource.YELLOW_BUTTON,object : View.OnClickListener {
                override fun onClick(v: View?) {
                    viewModel.isOrderCanceled.postValue(true)
                }
            }))
            CustomLayoutDialogFragment.showMessageDialog(it, getString(R.string.error),
                errorMsg,buttons)
        }
    }

    private fun navigateToOrderCollectFragemnt() {
        val fragment = OrderCollectFragment.newInstance()
        (activity as MainActivity).changeFragment(fragment,R.id.container,true)
    }


    /**
     * The adapter reads the companion's modeOfReceiveOrdr on every bind, so all rows show the mode
     * most recently stored.
     */
    private val adapter = object : PaymentConfirmationListAdapter() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: PaymentReviewListItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.payment_review_list_item, parent, false
            )
            return ViewHolder(binding)
        }

        inner class ViewHolder(private val binding: PaymentReviewListItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

            /**
             * Each holder keeps a single item view model and rebinds it on every bind call instead
             * of creating a new one.
             */
            private val viewModel = OrderReviewItemViewModel()

            fun bind(position: Int, orderItem: OrderItem?) {
                viewModel.bind(position, orderItem)
                // Every bound item is marked as showing in the cart; the header row passes null,
                // so nothing is marked for it.
                orderItem ?.isShowingInCart = true

                binding.setViewModel(viewModel)
                binding.storeViewModel= StoreViewModel.newInstanceOfDefaultStore()
                // The counter pickup constant is replaced by its localized label; any other mode
                // string is shown as it stands.
                binding.modeOfReciept.text = if(modeOfReceiveOrdr == OrderTakeOutTypeFragment.counterPicUP)
                    com.talraVel.ui.utils.Utils.getString(R.string.counter_pick_up) else modeOfReceiveOrdr
                if (binding.getStoreViewModel() != null) {
                    binding.storeIncludeLayout.mapButton.setOnClickListener { }
                }
                // The edit, remove and quantity controls are hidden, so the review rows cannot
                // change the order.
                binding.orderItemIncludeLayout.btnOpenEditCombo.setVisibility(View.GONE)
                binding.orderItemIncludeLayout.btnOpenEditCombo.setTextColor(getActivity()?.getResources()?.getColor(R.color.surface_color)?:0)
                binding.orderItemIncludeLayout.btnOpenEditCombo.setBackgroundResource(0)
                binding.orderItemIncludeLayout.tvRemove.setVisibility(View.GONE)
                binding.orderItemIncludeLayout.btnOpenEditQuantity.setVisibility(View.GONE)

            }
        }

        // one extra row at position 0 for the header without an order item
        override fun getItemCount(): Int {
            return super.getItemCount() + 1
        }

        // Rows after the header are shifted down by one, so position 3 binds orderItems[2] and
        // position 0 binds null.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (position != 0) {
                (holder as ViewHolder).bind(position, orderItems.get(position - 1))
            } else {
                (holder as ViewHolder).bind(position, null)
            }
        }
    }


    private fun addBackStackChangedListener() {
        if(childFragmentManager != null) {
            // Changes to the child back stack refresh the cart only while this fragment is the
            // last one in the parent manager's list.
            childFragmentManager.addOnBackStackChangedListener(object: FragmentManager.OnBackStackChangedListener {
                override fun onBackStackChanged() {
                    fragmentManager?.fragments?.let {
                        if(it.size > 0 && it[it.size - 1] is PaymentConfirmationFragment) {
                            viewModel.updateCartData()
                        }
                    }

                }

            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter and clearing the layouts drops the view references, and setting
        // binding to null afterwards turns every later binding?. call into a no-op.
        binding?.let {
            it.orderListRv?.adapter = null
            it.orderListRv?.removeAllViews()
            it.bottomStaticLayout?.removeAllViews()
            it.parentLayout?.removeAllViews()
        }
        binding = null
    }
}
