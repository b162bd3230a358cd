/*
 * Loads a store's offers for the selected store and menu type, hides offers whose one-time coupon
 * is marked as redeemed, and exposes the title, an empty-state flag and a bottom margin to the
 * layout through LiveData. loadData starts the SDK request and its callback fills offerList, then
 * runs the coupon filter before signalling the UI. The cart singleton supplies the store, menu
 * type, order items and total. A static binding adapter applies marginBottom to a view.
 */
package com.talraVel.ui.offerList

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talraVel.Cart.Cart
import com.talraVel.R
import com.talraVel.Utils.CommonUtils
import com.talraVel.commons.ApiCallName
import com.talraVel.commons.ErrorHandling
import com.talraVel.ui.base.BaseApiViewModel
import com.talraVel.ui.productDetails.ProductDetailsFragment
import com.talraVel.ui.utils.default
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError
import com.dorreria.orderandpay.sdk.stores.models.Offer
import kotlin.jvm.JvmStatic

class OfferListViewModel : BaseApiViewModel() {

    /**
     * Set only by the success callback, and filtered in place before the UI is told the call
     * finished.
     */
    var offerList: MutableList<Offer>? = null
    var titleName: MutableLiveData<String> = MutableLiveData()
    var marginBottom: MutableLiveData<Int> = MutableLiveData()

    val dataNotAvailable: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)

    /**
     * Skipped entirely while ProductDetailsFragment.isGoToCartScreen is true, so neither the title
     * nor the request nor the margin changes in that state.
     */
    fun loadData(titleName: String) {
        if (ProductDetailsFragment.isGoToCartScreen)
            return

        this.titleName.value = titleName

        showLoadingSpinnerByEvent()
        DorreriaOrderPay.sharedInstance().storesProvider.getStoreOffers(
            Cart.sharedInstance().selectedStoreId,
            Cart.sharedInstance().selectedMenuType, false,
            object : CallBackResult {
                override fun failure(error: MopError) {
                    val errorMsg = ErrorHandling.handleError(ApiCallName.GET_STORE_OFFERS, error, object : ErrorHandling.ErrorHandlingListener {
                        override fun callApiAgain(isApiCallRequired: Boolean) {
                            // A retry repeats the whole load with the same title, including the
                            // spinner and margin steps.
                            if (isApiCallRequired && titleName != null) {
                                loadData(titleName)
                            }
                        }

                        override fun handleOrderAlreadyCheckedIn() {}

                        override fun handleOrderAlreadyPaid() {}

                        override fun handleOrderCanceled(reason: String?) {}
                    })

                    // An empty message means the handler showed nothing itself, so no dialog is
                    // opened; the spinner is hidden either way.
                    if (errorMsg.isNotEmpty()) {
                        showErrorDialog(errorMsg)
                    }
                    hideLoadingSpinnerByEvent()
                }

                override fun success(data: Any?) {
                    // The filter runs before callUiWhenApiCallFinishedEvent, so observers only
                    // ever see offers with redeemed coupons already removed.
                    offerList = data as MutableList<Offer>?
                    if (offerList != null && offerList!!.isNotEmpty()) {
                        // hide offers whose one-time coupon was already redeemed
                        checkForRedeemedOneTimeCoupon()
                    } else {
                        dataNotAvailable.postValue(true)
                    }
                    callUiWhenApiCallFinishedEvent()
                    hideLoadingSpinnerByEvent()
                }
            })
        // Set right after the request starts, not when it returns: 60dp when the cart holds items,
        // otherwise 0, leaving room for the cart bar.
        marginBottom.value =
            if (Cart.sharedInstance().orderItems.isNotEmpty()) DorreriaOrderPay.sharedInstance().resourcesUtil
                .resources().getDimension(R.dimen.dp_60).toInt() else 0
    }

    private fun checkForRedeemedOneTimeCoupon() {
        val redeemedCoupons: MutableMap<Int, Boolean> = LinkedHashMap()
        // A missing context or stored entry, or JSON that parses to null, leaves coupons null and
        // no offers removed.
        val couponData = DorreriaOrderPay.sharedInstance().app.applicationContext?.getSharedPreferences(
            "COUPON_LIST", Context.MODE_PRIVATE
        )?.getString("COUPON_LIST_ITEM", "")
        val type = object : TypeToken<Map<Int?, Boolean?>?>() {}.type
        val coupons = Gson().fromJson<Map<Int, Boolean>>(
            couponData, type
        )
        if (coupons != null) {
            redeemedCoupons.clear()
            redeemedCoupons.putAll(coupons)

            // Matches are collected first and removed afterwards, because removing from offerList
            // while iterating it would throw a ConcurrentModificationException.
            val removedList = mutableListOf<Offer>()
            offerList?.also {
                removedList.clear()
                for (item in offerList!!) {
                    if (redeemedCoupons.containsKey(item.id)) {
                        val value = redeemedCoupons[item.id]
                        // Only ids mapped to true are dropped: with a stored map of 12 to true and
                        // 15 to false, offers 12, 15 and 20 become 15 and 20.
                        if (value != null && value) {
                            removedList.add(item)
                        }
                    }
                }
                if (removedList.isNotEmpty()) {
                    for (item in removedList)
                        offerList?.remove(item)
                }
            }
        }
    }

    fun getTotalCartAmount(): String {
        return CommonUtils.getFormattedAmount(Cart.sharedInstance().totalCartAmount.toInt())
    }

    fun isItemInCartAvailable(): Boolean {
        return Cart.sharedInstance().orderItems.isNotEmpty()
    }

    companion object {
        @JvmStatic
        @BindingAdapter("bind:layout_marginBottom")
        fun getMarginRequired(view: View, marginBottom: Int) {
            // Assumes the view's parent gives it MarginLayoutParams; other params make this cast
            // throw. Only the bottom margin is replaced, and reassigning layoutParams requests a
            // new layout.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(params.leftMargin,
                params.topMargin,
                params.rightMargin,
                marginBottom)
            view.layoutParams = params
        }
    }
}
