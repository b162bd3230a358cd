/*
 * Shows the order confirmation screen, where the user can expand the ordered-item list, cancel the
 * order, open the store map or check in. initViews binds the layout, connects the activity-scoped
 * FullOrderViewModel, loads data and wires the buttons. Store details are requested only after the
 * view model reports a validated session token for GET_STORE_DETAILS. The resulting Store then
 * replaces the default store view model and is written to the SDK configuration and the Cart.
 * Check-in and the new-order message both pass through validateOrderToCheckIn, which blocks them
 * with an expiry dialog once check-in time has passed.
 */
package com.talraVel.ui.orderConfirm

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.talraVel.R
import com.talraVel.Cart.Cart
import com.talraVel.commons.ApiCallName
import com.talraVel.databinding.FragmentOrderConfirmBinding
import com.talraVel.ui.base.BaseFullOrderFragment
import com.talraVel.ui.shared.event.LiveEvent
import com.talraVel.ui.shared.viewModel.ActionType
import com.talraVel.ui.shared.viewModel.FullOrderViewModel
import com.talraVel.ui.store.StoreViewModel
import com.talraVel.ui.utils.AnimationUtils
import com.talraVel.ui.utils.DialogUtils
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.stores.models.Store
import com.transitionseverywhere.Rotate
import com.transitionseverywhere.TransitionManager

class OrderConfirmFragment : BaseFullOrderFragment() {
    /**
     * Set in initViews and cleared in onDestroyView, so every access goes through a null-safe
     * call.
     */
    private var orderConfirmBinding: FragmentOrderConfirmBinding? = null

    override fun initViews(binding: ViewDataBinding) {
        orderConfirmBinding = binding as FragmentOrderConfirmBinding
        // Must run before the click listener and loadData below use viewModel; it throws when the
        // fragment has no activity.
        initViewModel()
        orderConfirmBinding?.setLifecycleOwner(this)
        // The list starts collapsed with the arrow at 0 degrees, matching the hidden state that
        // hideOrderList restores.
        orderConfirmBinding?.orderListRv?.let { AnimationUtils.collapseView(it) }
        orderConfirmBinding?.orderNameListRl?.setOnClickListener {
            // When visibility has no value yet, the click does nothing.
            viewModel.isOrderListVisible.value?.let {
                if (it) {
                    hideOrderList()
                } else {
                    orderConfirmBinding?.orderNameListRl?.let {
                        TransitionManager.beginDelayedTransition(
                            it,
                            Rotate()
                        )
                    }
                    // Turns the arrow by 180 degrees while the list is expanded, animated by the
                    // Rotate transition begun just above.
                    orderConfirmBinding?.downArrowIcon?.rotation = ANIMATED_ORDER_LIST_ICON_ROTATION
                    orderConfirmBinding?.orderListRv?.let { AnimationUtils.expandView(it) }
                }

                // Stores the inverse of the visibility read at click time, so the next click takes
                // the other branch.
                viewModel.isOrderListVisible.postValue(!it)
            }
        }

        viewModel.loadData()
        initButtonsActions()
    }

    private fun initButtonsActions() {
        orderConfirmBinding?.includeStoreInfoLayout?.includeCancelButton?.cancelButtonRelativeLayout?.setOnClickListener {
            viewModel.processOrderAction(ActionType.CANCEL)
        }

        orderConfirmBinding?.includeStoreInfoLayout?.mapButton?.setOnClickListener {
            orderConfirmBinding?.storeViewModel?.let { navigateToMap(it) }
        }

        orderConfirmBinding?.buttonOrderConfirm?.setOnClickListener {
            // Short-circuit order matters: when check-in time has expired, the expiry dialog is
            // shown and the network check is never reached.
            if (validateOrderToCheckIn() && checkForNetworkConnection()) {
                viewModel.processOrderAction(ActionType.CHECK_IN)
            }
        }
    }

    private fun initViewModel() {
        activity?.let {
            // Scoping to the activity shares one FullOrderViewModel with other fragments of the
            // same activity. baseViewModel points to the same instance for the base class.
            viewModel =
                    ViewModelProviders.of(it).get(FullOrderViewModel::class.java)
            baseViewModel = viewModel
            orderConfirmBinding?.viewModel = viewModel
            // A default store is bound until StoreDetailsReadyObserver supplies the fetched one.
            orderConfirmBinding?.storeViewModel = StoreViewModel.newInstanceOfDefaultStore()
        } ?: throw Exception("Invalid Activity")

        // The outcome arrives later through isTokenValidated, tagged with this ApiCallName, and is
        // handled by the observer below.
        viewModel.checkForSessionTokenValidation(ApiCallName.GET_STORE_DETAILS)

        addObservables()
        viewModel.isTokenValidated().observe(this, Observer {
            it?.contentIfNotHandled?.let {
                when (it) {
                    ApiCallName.GET_STORE_DETAILS -> {
                        orderConfirmBinding?.storeViewModel?.let {
                            // Requests details using the id of the store currently bound, which at
                            // first is the default store.
                            viewModel.getStoreViewModelForSelectedStoreIndex(it.getStoreId())
                        }
                    }
                    ApiCallName.CANCEL_ORDER -> {
                        viewModel.cancelOrder()
                    }
                    else -> {}
                }
            }
        })

        viewModel.isStoreDetailsReady.observe(this,
            StoreDetailsReadyObserver(
                this
            )
        )
    }

    /**
     * Receives the fetched Store and pushes it into the binding, the SDK default store and the
     * Cart.
     */
    private class StoreDetailsReadyObserver(private val fragment: OrderConfirmFragment) : Observer<LiveEvent<Store>> {

        override fun onChanged(it: LiveEvent<Store>) {
            it.contentIfNotHandled?.let {
                val newStore = it
                val orderConfirmBinding = fragment.orderConfirmBinding
                // The update is posted to the view's queue. If checkInTime is null, nothing is
                // updated. The binding is read again inside because the view may be destroyed
                // before the runnable runs.
                orderConfirmBinding?.checkInTime?.post {
                    fragment.orderConfirmBinding?.storeViewModel = StoreViewModel.newInstance(newStore)
                    DorreriaOrderPay.sharedInstance().configurationProvider.userDefaultStore =
                        newStore

                    Cart.sharedInstance().setSelectedStore(newStore)
                }
            }
        }
    }

    private fun hideOrderList() {
        orderConfirmBinding?.orderNameListRl?.let { TransitionManager.beginDelayedTransition(it, Rotate()) }
        orderConfirmBinding?.downArrowIcon?.rotation = MAIN_ORDER_LIST_ICON_ROTATION
        orderConfirmBinding?.orderListRv?.let { AnimationUtils.collapseView(it) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (validateOrderToCheckIn()) {
            arguments?.let {
                // The flag is reset after the message is shown, so a later onActivityCreated with
                // the same arguments does not repeat it.
                if (it.getBoolean(NEW_FULL_ORDER_ADDED)) {
                    displayFullOrderAddedMessage()
                    it.putBoolean(NEW_FULL_ORDER_ADDED, false)
                }
            }
        }
    }

    private fun displayFullOrderAddedMessage() {
        context?.let {
            DialogUtils.showAlertDialog(
                it, R.string.order_check_in_message, R.string.order_check_in_title
            )
        }
    }

    private fun validateOrderToCheckIn(): Boolean {
        // When time has expired, this returns false. The dialog's button sends SILENT_CANCEL only
        // while a network connection is available.
        if (viewModel.isOrderCheckInTimeExpired()) {
            context?.let {
                DialogUtils.showOneButtonAlertDialog(
                    it,
                    R.string.check_in_time_expired_title,
                    R.string.check_in_time_expired_message,
                    R.string.return_to_home,
                    Runnable {
                        if (checkForNetworkConnection()) {
                            viewModel.processOrderAction(ActionType.SILENT_CANCEL)
                        }
                    })
            }
            return false
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter and child views are released before the binding reference is dropped.
        orderConfirmBinding?.orderListRv?.apply {
            adapter = null
            removeAllViews()
        }
        orderConfirmBinding?.includeStoreInfoLayout?.setStoreViewModel(null)
        orderConfirmBinding?.checkInUpperPartLayout?.removeAllViews()
        orderConfirmBinding = null
        binding = null
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_order_confirm
    }

    companion object {

        const val NEW_FULL_ORDER_ADDED = "new_full_order_added"
        private const val ANIMATED_ORDER_LIST_ICON_ROTATION = 180f
        private const val MAIN_ORDER_LIST_ICON_ROTATION = 0f

        /**
         * The flag travels in the arguments and is read once in onActivityCreated.
         */
        fun newInstance(newFullOrderAdded: Boolean) : Fragment {
            return OrderConfirmFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean(NEW_FULL_ORDER_ADDED, newFullOrderAdded)
                arguments = bundle
            }
        }
    }
}
