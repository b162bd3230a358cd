/*
 * Shared base for store screens and the click target for store list items. A click with a store id
 * starts a detail fetch from the SDK stores provider, and a loading spinner shows while the
 * request is pending. On success the Store is wrapped in a LiveEvent and posted, so each result is
 * handled once by observers. On failure the SDK error is mapped to a message and shown in a
 * dialog.
 */
package com.talraVel.ui.store

import androidx.lifecycle.MutableLiveData
import com.talraVel.Listener.ItemClickListener
import com.talraVel.commons.ApiCallName
import com.talraVel.commons.ErrorHandling
import com.talraVel.ui.base.BaseApiViewModel
import com.talraVel.ui.shared.event.LiveEvent
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError
import com.dorreria.orderandpay.sdk.stores.models.Store

open class StoreBaseViewModel: BaseApiViewModel(), ItemClickListener {

    /**
     * Every successful fetch posts a new LiveEvent, even when the store is the same one posted
     * before.
     */
    var isStoreDetailsReady: MutableLiveData<LiveEvent<Store>> = MutableLiveData()

    override fun onItemclick(storeId: Int) {

        // The id from the list item is passed through unchanged as the store id to fetch.
        getStoreViewModelForSelectedStoreIndex(storeId)
    }


    /**
     * Loads the details of the store with the given id and publishes them through isStoreDetailsReady
     */
    fun getStoreViewModelForSelectedStoreIndex(storeId: Int) {
        showLoadingSpinnerByEvent()
        DorreriaOrderPay.sharedInstance().storesProvider.getStroreDetail(storeId, object: CallBackResult {
            override fun success(data: Any?) {

                // Data that is not a Store is dropped without posting, but the spinner is still
                // hidden below.
                if (data is Store) {
                    isStoreDetailsReady.value = LiveEvent(data)
                }
                hideLoadingSpinnerByEvent()

            }
            override fun failure(error: MopError) {
                hideLoadingSpinnerByEvent()
                // The message depends on the call name as well as on the error, so it stays
                // specific to store-detail requests.
                val errorMessage = ErrorHandling.handleError(ApiCallName.GET_STORE_DETAILS, error)

                showErrorDialog(errorMessage)
            }
        })
    }
}
