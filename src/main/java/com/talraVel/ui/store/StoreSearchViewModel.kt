/*
 * Runs a store search through the SDK's stores provider and publishes the matching stores as a
 * one-shot LiveEvent, with a loading spinner shown while the call runs. Each call records its
 * query as the latest, and the success callback compares its own captured query against that. On
 * failure, the error is mapped through ErrorHandling and shown in a dialog.
 */
package com.talraVel.ui.store

import androidx.lifecycle.MutableLiveData

import com.talraVel.commons.ApiCallName
import com.talraVel.commons.ErrorHandling
import com.talraVel.ui.adapters.StoresListAdapter
import com.talraVel.ui.shared.event.LiveEvent
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError
import com.dorreria.orderandpay.sdk.stores.models.Store

class StoreSearchViewModel : StoreBaseViewModel() {

    var adapter = StoresListAdapter(this)
    var isSearchResultReady =MutableLiveData<LiveEvent<List<Store>>>()
    private var latestQuery = ""
    fun getTheSearchQueryResult(query: String) {
        // This is set before the request is sent, so that a slower response for an earlier query
        // arrives after it and is not published.
        latestQuery = query
        showLoadingSpinnerByEvent()
        DorreriaOrderPay.sharedInstance().storesProvider.getAllStores(query, null, null, 0, 100, 1, object : CallBackResult {
            override fun failure(error: MopError) {
               hideLoadingSpinnerByEvent()
                val errorMessage = ErrorHandling.handleError(ApiCallName.GET_SEARCHED_STORES, error)
                showErrorDialog(errorMessage)
            }

            override fun success(data: Any?) {
                // A null payload, or one for a query older than the latest, publishes nothing, but the
                // spinner is still hidden below.
                if (query == latestQuery) data?.let {
                    isSearchResultReady.value=LiveEvent(it as List<Store>)
                }
                hideLoadingSpinnerByEvent()
            }
        })

    }

}
