/*
 * Supplies the collect screen with the placed order's items, table number, takeout type and
 * display number, read from the shared Cart and the SDK's configuration provider. It also sends
 * offer redemptions to the server. loadData fills both the list adapter and
 * isOrderItemListAvailable, which the fragment observes.
 */
package com.talraVel.ui.orderCollect

import androidx.lifecycle.MutableLiveData

import com.talraVel.Cart.Cart
import com.talraVel.data.remote.authentication.AuthenticationManager
import com.talraVel.ui.adapters.OrderListAdapter
import com.talraVel.ui.base.BaseViewModel
import com.talraVel.ui.utils.default
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.OrderType
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError
import com.dorreria.orderandpay.sdk.orders.models.OrderItem

class OrderCollectViewModel : BaseViewModel() {

    /**
     * Starts false, matching the list that the fragment collapses at setup.
     */
    var isOrderListVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)
    var tableNumber: String? = null
    var isTakeout: Boolean = false
    val orderListAdapter = OrderListAdapter(false)
    /**
     * Set only by loadData and only when items exist; with no items it stays unset and the
     * fragment's observer never fires. Being set through value, loadData must run on the main
     * thread.
     */
    var isOrderItemListAvailable = MutableLiveData<List<OrderItem>>()

    fun loadData(){
        val orderItems = Cart.sharedInstance().orderItems
        // Cart items take precedence; the full order items from the configuration provider are
        // used only when the cart is empty.
        if(!orderItems.isEmpty()){
            orderListAdapter.updateData(orderItems)
            isOrderItemListAvailable.value = orderItems
        } else {
            val fullOrderItems = DorreriaOrderPay.sharedInstance().configurationProvider.fullOrderItems
            if(fullOrderItems != null && !fullOrderItems.isEmpty()){
                orderListAdapter.updateData(fullOrderItems)
                isOrderItemListAvailable.value = fullOrderItems
            }
        }

        val order = DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder
        tableNumber = order?.tableNumber
        // False when there is no full order, since null never equals TAKE_OUT.
        isTakeout = DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder?.orderType() == OrderType.TAKE_OUT
    }

    fun getDisplayOrderNumber(): String {
        DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder?.let {
            // Returns an empty string both when there is no order and when the order has no
            // display number.
            return it.displayOrderNumber ?: ""
        }
        return ""
    }

    fun informServerAboutRedemptionofOffer(offerID: Int){
        // Both outcomes are ignored; the fragment has already marked the offer redeemed locally.
        var redeemOfferResponse = object : CallBackResult{
            override fun success(respondData: Any?) {

            }
            override fun failure(error: MopError) {
            }
        }
        AuthenticationManager.redeemOffer(offerID, redeemOfferResponse);

    }

}
