package com.talraVel.ui.orderReview

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.talraVel.Cart.Cart
import com.talraVel.R
import com.talraVel.data.remote.authentication.AuthenticationManager
import com.talraVel.databinding.FragmentOrderReviewBinding
import com.talraVel.ui.base.BaseApiFragment
import com.talraVel.ui.base.BaseFragment
import com.talraVel.ui.landing.MainActivity
import com.talraVel.ui.landing.MainActivityViewModel
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.orders.models.OrderItem

/**
 * OrderReview Fragment Controller - This screen demonstrates the order review views
 * after adding the product in the cart and editing the product in cart for the multiple products.
 * Order confirm is also done in this screen if user click on Confirm Order button.
 */
class OrderReviewFragment :
    BaseApiFragment<OrderReviewViewModel, FragmentOrderReviewBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_order_review
    override fun getViewModelClass(): Class<OrderReviewViewModel> = OrderReviewViewModel::class.java

    @Transient
    var orderItemList = mutableListOf<OrderItem?>()

    companion object {
        fun newInstance(): OrderReviewFragment = OrderReviewFragment()
    }

    /**
     * Bind data to the view model.
     */
    override fun bindViewModel() {
        binding?.vm = viewModel
    }

    private val adapter = OrderReviewFragmentAdapter(this)

    /**
     * Sets up the order list, the confirm button and the order submission observer.
     */
    override fun bindData() {
        super.bindData()

        // cart icon visibility
        BaseFragment.isShowCartIcon = false

        // order list adapter
        binding?.orderListRv?.adapter = adapter
        adapter.updateData(Cart.sharedInstance().orderItems)

        // add click listener to confirm button
        binding?.btnConfirmOrder?.setOnClickListener {
            if (AuthenticationManager.isLoggedIn()) {
                // Submission only happens with both a session and a network connection; otherwise
                // it silently does nothing.
                if (checkForNetworkConnection()) {
                    viewModel.submitOrder()
                }
            } else {
                (activity as MainActivity).navigateToLogin()
            }
        }

        // when order is submitted we navigate to the order confirmation
        viewModel.isOrderSubmitted.removeObservers(this)
        viewModel.isOrderSubmitted.observe(this, {
            // The flag is reset before acting so a re-delivered true value does not navigate to
            // the confirmation screen a second time.
            viewModel.isOrderSubmitted.postValue(false)
            if (it) {
                SaveOfferLocally()
                // Firebase Event Tracking
                logEventAtFirebaseAnalytics("confirm_order_success")
                (activity as MainActivity).navigateToOrderConfirmFragment(true)
            }
        })

        addBackStackChangedListener()
        viewModel.updateCartData()
    }

    /**
     * Snapshots the cart at submission time so it can be read back later from shared preferences.
     */
    private fun SaveOfferLocally() {
        var couponList = mutableMapOf<Any, Boolean>()
        orderItemList.clear()
        orderItemList.addAll(Cart.sharedInstance().orderItems)
        for (orderItem in orderItemList) {
            val offer = orderItem?.offer
            // Only non-repeatable offers are recorded; repeatable ones may be ordered again and
            // need no tracking.
            if (offer != null && !offer.isRepeatable) {
                // Each entry is stored as false under the offer id, for example two single-use
                // offers give two false entries.
                couponList[offer.id] = false
            }
        }

        var couponPreference = DorreriaOrderPay.sharedInstance().app.applicationContext
            ?.getSharedPreferences("COUPON_LIST", Context.MODE_PRIVATE)
        val couponJson: String = Gson().toJson(couponList)
        // commit writes synchronously, so both preferences are on disk before navigation moves on.
        couponPreference?.edit()?.putString("COUPON_LIST_ITEM", couponJson)?.commit()

        var orderItemPreference = DorreriaOrderPay.sharedInstance().app.applicationContext
            ?.getSharedPreferences("ORDER_ITEM_LIST", Context.MODE_PRIVATE)
        val orderItemsJson: String = Gson().toJson(orderItemList)
        orderItemPreference?.edit()?.putString("ORDER_ITEM_LIST_ITEM", orderItemsJson)?.commit()
    }

    /**
     * Listener for back stack changes
     */
    private fun addBackStackChangedListener() {
        childFragmentManager.addOnBackStackChangedListener {
            val fm = childFragmentManager
            val fragments = fm.fragments
            // Cart data is refreshed only when the top child fragment is this screen; an empty
            // list is skipped.
            if (fragments != null && fragments.size > 0 && fragments[fragments.size - 1] is OrderReviewFragment) {
                viewModel.updateCartData()
            }
        }
    }

    /**
     * Removes the cart item and updates the cart badge.
     * @param orderItem OrderItem
     * @param view View
     */
    internal fun removeCartItem(orderItem: OrderItem, view: View) {
        Cart.sharedInstance().removeFromCart(orderItem)
        // The badge belongs to the activity-scoped view model, so it is fetched through the
        // activity of the clicked view.
        ViewModelProviders.of(view.context as AppCompatActivity).get(MainActivityViewModel::class.java)
            .cartBadgeNumber.postValue(Cart.sharedInstance().totalCartItemsCount.toString())

        // refresh the cart data
        viewModel.updateCartData()
        // The list is redrawn after the cart changes because the adapter holds no copy of its own
        // to diff.
        adapter.notifyDataSetChanged()
    }

    /**
     * Listeners, adapter and binding are released so the destroyed view is not kept alive by them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.btnConfirmOrder?.setOnClickListener(null)
        binding?.bottomStaticLayout?.removeAllViews()
        binding?.orderListRv?.adapter = null
        binding?.orderListRv?.removeAllViews()
        binding?.unbind()
        binding?.vm = null
        binding = null
    }

    override fun onDataReady() {}
}
