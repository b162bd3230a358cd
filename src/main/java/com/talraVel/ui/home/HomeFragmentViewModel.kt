package com.talraVel.ui.home

import android.content.Context
import com.talraVel.R
import com.talraVel.models.HomeListItem
import com.talraVel.ui.adapters.HomeListAdapter
import com.talraVel.ui.base.BaseViewModel
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.OrderStatue

class HomeFragmentViewModel : BaseViewModel() {
    /** The underlying list of items to display in the recycler view.  */
    private lateinit var items: MutableList<HomeListItem>

    /** The adapter that we use to provide access to the list for the view.  */
    val homeListAdapter = HomeListAdapter()

    fun loadData(context: Context?) {
        // create the empty mutable list so its ready for manipulation
        items = mutableListOf()
        // With a null context no item is added and the adapter receives an empty list.
        context?.let {
           val fullOrder = DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder
            // PENDING asks to confirm the order, the other active statuses show the current order,
            // and null or anything else offers to start one.
            val buttonRes = when(fullOrder?.status()){
                OrderStatue.PENDING -> R.string.confirm_order_content
                OrderStatue.SENT_TO_FOE -> R.string.current_order
                OrderStatue.FAILED_CAPTURE -> R.string.current_order
                OrderStatue.AUTHORIZED -> R.string.current_order
                OrderStatue.PAID -> R.string.current_order
                OrderStatue.CHECKED_IN -> R.string.current_order
                else -> R.string.start_mobile_order
            }

            items.add(
                HomeListItem(
                    it.getString(R.string.order_with_your_smart_phone),
                    it.getString(buttonRes)
                )
            )
        }

        homeListAdapter.updateItems(items)
    }
}
