/*
 * Loads the order history from the ordering SDK, splits it into pages of five and exposes a
 * growing visible list through LiveData and the list adapter. getOrderHistory must succeed first.
 * It fills historyPages and shows only page one, then addMoreValueToorderHistoryList appends one
 * page per call until every order is shown and sets isUserAtEndOfList. Adapter clicks return
 * through onItemClick as one-shot events, and the companion binding adapter sets a view's bottom
 * margin from layout data.
 */
package com.talraVel.ui.orderHistory

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.talraVel.Listener.OnOrderClickListener
import com.talraVel.commons.ApiCallName
import com.talraVel.commons.ErrorHandling
import com.talraVel.ui.base.BaseApiViewModel
import com.talraVel.ui.shared.event.LiveEvent
import com.talraVel.ui.utils.default
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError
import com.dorreria.orderandpay.sdk.orders.models.FullOrder
import kotlin.jvm.JvmStatic

class OrderHistoryViewModel : BaseApiViewModel(), OnOrderClickListener {

    /**
     * Holds only the orders shown so far; its size locates the next page, so it must grow only by
     * whole pages, in order.
     */
    var orderHistoryList: MutableList<FullOrder> = mutableListOf()
    val orderHistoryListAdapter = OrderHistoryListAdapter(this)
    var isOrderHistoryListReady = MutableLiveData<List<FullOrder>>()
    val isOrderItemClicked = MutableLiveData<LiveEvent<FullOrder?>>()
    var isUserAtEndOfList = MutableLiveData<Boolean>().default(false)
    var marginBottom = MutableLiveData<Int>()
    /**
     * Set only when a non-empty history arrives; an empty result leaves it uninitialized, so
     * paging calls then do nothing.
     */
    private lateinit var historyPages: List<List<FullOrder>>

    override fun onItemClick(data: FullOrder) {
        data?.let {
            isOrderItemClicked.value = LiveEvent(it)
        }
    }

    fun getOrderHistory() {
        // Shown on every call, including retries started from the failure path, and hidden again
        // on both success and failure.
        loadingSpinnerEvent.postValue(LiveEvent(true))
        DorreriaOrderPay.sharedInstance().ordersProvider.getOrderHistory(
            object : CallBackResult {
                override fun success(data: Any?) {
                    data?.let {
                        orderHistoryList = it as MutableList<FullOrder>
                        if (orderHistoryList.isNotEmpty()) {
                            // Split the history into pages of 5; a shorter history stays a single page
                            historyPages = if(orderHistoryList.size>4)
                                orderHistoryList.chunked(5)
                            else
                                orderHistoryList.chunked(orderHistoryList.size)

                            // The list now holds only the first page; the full history is kept in
                            // historyPages for later paging.
                            orderHistoryList.clear()
                            // chunked builds new lists, so clearing the received list above leaves
                            // the pages intact.
                            orderHistoryList.addAll(historyPages[0])
                            this@OrderHistoryViewModel.orderHistoryListAdapter.updateItems(historyPages[0])
                        }
                        isOrderHistoryListReady.postValue(orderHistoryList)
                    }
                    loadingSpinnerEvent.postValue(LiveEvent(false))
                }

                override fun failure(error: MopError) {
                    // handleError returns the text to show, where empty means no dialog, and the
                    // listener can start a fresh request through callApiAgain.
                    val errorMsg = ErrorHandling.handleError(ApiCallName.ORDER_HISTORY, error,
                        object : ErrorHandling.ErrorHandlingListener {
                            override fun callApiAgain(isApiCallRequired: Boolean) {
                                if (isApiCallRequired) {
                                    getOrderHistory()
                                }
                            }

                            override fun handleOrderCanceled(message:String?) {

                            }

                            override fun handleOrderAlreadyPaid() {

                            }

                            override fun handleOrderAlreadyCheckedIn() {

                            }
                        })
                    if (errorMsg.isNotEmpty()) showErrorDialog(errorMsg)
                    loadingSpinnerEvent.postValue(LiveEvent(false))
                }
            }
        )
    }

    // Appends the next page of orders, or flags that the end of the list was reached
    fun addMoreValueToorderHistoryList() {
        if (::historyPages.isInitialized) {
            // Every page but the last has five orders, so size / 5 is the next page's index, and
            // the second test stops at the total count. Example: 12 orders give pages of 5, 5, 2;
            // from 5 shown, calls reach 10 then 12, and the next fails 12 < 12 and posts the end
            // flag.
            if (historyPages.size > orderHistoryList.size / 5
                && (orderHistoryList.size) < ((historyPages.size - 1) * 5) + (historyPages[historyPages.size - 1].size)) {
                val currentOrderHistoryListSize = orderHistoryList.size
                    orderHistoryList.addAll(
                        currentOrderHistoryListSize,
                        historyPages[orderHistoryList.size / 5]
                    )
                this.orderHistoryListAdapter.updateItems(orderHistoryList)
            } else {
                isUserAtEndOfList.postValue(true)
            }
        }
    }

    companion object {
        /**
         * Keeps the left, top and right margins and replaces only the bottom one; the cast needs
         * MarginLayoutParams, and reassigning layoutParams makes the view lay out again.
         */
        @BindingAdapter("bind:layout_marginBottom")
        @JvmStatic
        fun getMarginRequired(view: View, marginBottom: Int) {
            val layoutParams =
                view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                marginBottom
            )
            view.layoutParams = layoutParams
        }
    }

}
