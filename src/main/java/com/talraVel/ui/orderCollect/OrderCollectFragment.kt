/*
 * Runs the order-collect screen, which shows a collapsible list of ordered items, store details
 * with a map button, and a button that returns to home. On view creation it wires the binding to
 * OrderCollectViewModel and a default StoreViewModel, then loads the order. When the item list
 * arrives, each item's offer id is checked against an offer-id-to-redeemed map stored as JSON in
 * shared preferences. Offers not yet redeemed are reported to the server, and the map is written
 * back. Expanding and collapsing the list is driven by the view model's isOrderListVisible flag,
 * and onDestroyView drops every binding reference.
 */
package com.talraVel.ui.orderCollect

import android.content.Intent
import android.net.Uri

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talraVel.R
import com.talraVel.databinding.FragmentOrderCollectBinding
import com.talraVel.ui.base.BaseFragment
import com.talraVel.ui.landing.MainActivity
import com.talraVel.ui.store.StoreViewModel
import com.talraVel.ui.utils.AnimationUtils
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.transitionseverywhere.Rotate
import com.transitionseverywhere.TransitionManager

class OrderCollectFragment : BaseFragment() {

    private val layoutResId = R.layout.fragment_order_collect
    private lateinit var viewModel: OrderCollectViewModel
    /**
     * Nullable so onDestroyView can drop it; every use goes through ?. so calls after the view is
     * gone do nothing.
     */
    private var orderCollectBinding: FragmentOrderCollectBinding? = null

    companion object {
        fun newInstance(): Fragment {
            return OrderCollectFragment()
        }
    }

    override fun getLayoutResId(): Int {
        return layoutResId
    }

    override fun initViews(binding: ViewDataBinding) {
        isShowCloseIcon = false
        orderCollectBinding = binding as FragmentOrderCollectBinding
        // The view model must exist and be set on the binding before loadData, which fills the
        // adapter and the LiveData that the layout and the observer below read.
        initViewModel()
        viewModel.loadData()
        // Redeem saved offers found in the order that are not yet marked as redeemed
        viewModel.isOrderItemListAvailable.observe(this, Observer { orderItems ->
            if (orderItems != null && !orderItems.isEmpty()) {
                // The observer is registered after loadData has already set the value; LiveData
                // hands its latest value to a new observer once the fragment is started, so the
                // items still arrive here.
                val savedOfferIdList = checkForSavedOfferIdList()
                for (orderItem in orderItems) {
                    val offerId = orderItem.offerId
                    if (offerId != null) {
                        val offerIdInt = offerId.toInt()
                        if (savedOfferIdList.containsKey(offerIdInt)) {
                            val isItemRedeemed = savedOfferIdList[offerIdInt]
                            // Needs a stored flag, a positive id and a false flag. Example: stored
                            // {12:false, 7:true} and items with offer ids 12, 7 and 3 send only 12
                            // to the server and leave {12:true, 7:true}.
                            if (isItemRedeemed != null && offerIdInt > 0 && !isItemRedeemed) {
                                // Set locally before the request goes out, so a later pass over
                                // the same order skips this offer whatever the server answers.
                                savedOfferIdList[offerIdInt] = true
                                viewModel.informServerAboutRedemptionofOffer(offerIdInt)
                            }
                        }
                    }
                }
                // Writes the whole map back, unchanged entries included, whenever it holds
                // anything; an empty map is never written.
                if (!savedOfferIdList.isEmpty()) {
                    updateSavedOfferIdList(savedOfferIdList)
                }
            }
        })
    }

    /**
     * Replaces the JSON under COUPON_LIST_ITEM in the private COUPON_LIST file, the same file and
     * key that checkForSavedOfferIdList reads; commit writes synchronously.
     */
    private fun updateSavedOfferIdList(savedOfferIdList: MutableMap<Int, Boolean>) {
        val sharedPref = DorreriaOrderPay.sharedInstance().app.applicationContext?.getSharedPreferences(
            "COUPON_LIST", 0)
        val gson = Gson()
        val json = gson.toJson(savedOfferIdList)
        sharedPref?.edit()?.putString("COUPON_LIST_ITEM", json)?.commit()
    }

    // Reads the stored offer id -> redeemed flag map
    private fun checkForSavedOfferIdList(): MutableMap<Int, Boolean> {
        val savedOfferIdList: MutableMap<Int, Boolean> = mutableMapOf()
        val sharedPref = DorreriaOrderPay.sharedInstance().app.applicationContext?.getSharedPreferences(
            "COUPON_LIST", 0)
        val savedJson = sharedPref?.getString("COUPON_LIST_ITEM", "")
        val gson = Gson()
        if (savedJson != null) {
            // JSON object keys are strings; the TypeToken tells Gson to turn them into Int keys.
            val type = object: TypeToken<MutableMap<Int, Boolean?>?>() {}.type
            savedOfferIdList.clear()
            // If nothing is stored or parsing yields null, an empty map is returned and the caller
            // sees no saved offers.
            val tempOfferIdList: MutableMap<Int,Boolean>? = gson.fromJson(savedJson, type)
            if (tempOfferIdList != null) {
                savedOfferIdList.putAll(tempOfferIdList)
            }
        }
        return savedOfferIdList
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(OrderCollectViewModel::class.java)
        orderCollectBinding?.viewModel = viewModel
        orderCollectBinding?.storeViewModel = StoreViewModel.newInstanceOfDefaultStore()
        orderCollectBinding?.lifecycleOwner = this
        // Collapsed at start to match isOrderListVisible's default of false, because the click
        // handler relies on the flag to know the current state.
        orderCollectBinding?.orderListRv?.let { AnimationUtils.collapseView(it) }

        orderCollectBinding?.orderNameListRl?.setOnClickListener {
            // A null flag skips the whole toggle. Otherwise true collapses the list and resets the
            // arrow to 0 degrees, false expands it with the arrow turned 180 degrees, and the flag
            // is then flipped.
            viewModel.isOrderListVisible.value?.run {
                if (this) {
                    hideOrderList()
                } else {
                    orderCollectBinding?.orderNameListRl?.let {
                        TransitionManager.beginDelayedTransition(it, Rotate())
                    }
                    orderCollectBinding?.downArrowIcon?.rotation = 180f
                    orderCollectBinding?.orderListRv?.let { AnimationUtils.expandView(it) }
                }
                viewModel.isOrderListVisible.postValue(!this)
            }
        }
        initButtonsActions()
    }

    private fun hideOrderList() {
        orderCollectBinding?.orderNameListRl?.let {
            TransitionManager.beginDelayedTransition(it, Rotate())
        }
        orderCollectBinding?.downArrowIcon?.rotation = 0f
        orderCollectBinding?.orderListRv?.let { AnimationUtils.collapseView(it) }
    }

    private fun initButtonsActions() {
        orderCollectBinding?.includeStoreInfoLayout?.mapButton?.setOnClickListener {
            orderCollectBinding?.storeViewModel?.let { storeViewModel ->
                navigateToMap(storeViewModel)
            }
        }

        orderCollectBinding?.iHaveCollectedMyOrderLayout?.setOnClickListener {
            activity?.let {
                // Only MainActivity offers moveToHome; under any other host activity the tap does
                // nothing.
                if (it is MainActivity) {
                    it.moveToHome()
                }
            }
        }
    }

    fun navigateToMap(storeViewModel: StoreViewModel) {
        // Example: a store at 51.5, -0.12 gives google.navigation:q=51.5,-0.12, which asks for
        // turn-by-turn navigation to the store.
        val gmmIntentUri =
            Uri.parse("google.navigation:q=${storeViewModel.getStoreLatLang().latitude},${storeViewModel.getStoreLatLang().longitude}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        // Limited to the Google Maps package; if it cannot handle the intent, resolveActivity
        // returns null and the tap is ignored instead of throwing ActivityNotFoundException.
        if (mapIntent.resolveActivity(DorreriaOrderPay.sharedInstance().resourcesUtil.context.packageManager) != null) {
            startActivity(mapIntent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter and clearing the view groups releases view references once the
        // view is destroyed, while the fragment and its view model may live on.
        orderCollectBinding?.orderListRv?.adapter = null
        orderCollectBinding?.orderListRv?.removeAllViews()
        orderCollectBinding?.orderNameListRl?.removeAllViews()
        orderCollectBinding?.iHaveCollectedMyOrderLayout?.removeAllViews()
        orderCollectBinding?.includeStoreInfoLayout?.bottomStaticLayout?.removeAllViews()
        orderCollectBinding?.includeStoreInfoLayout?.includeCancelButton?.cancelButtonRelativeLayout?.removeAllViews()
        orderCollectBinding?.topScrollview?.removeAllViews()
        orderCollectBinding?.parentLayout?.removeAllViews()
        orderCollectBinding?.parentLayout?.removeAllViews()
        orderCollectBinding?.storeViewModel = null
        orderCollectBinding?.unbind()
        // Both this reference and the base class binding are cleared so no destroyed views are
        // kept; initViews sets them again for a new view.
        orderCollectBinding = null
        binding = null

    }
}
