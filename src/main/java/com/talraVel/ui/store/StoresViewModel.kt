/*
 * Loads stores through the SDK's stores provider in three ways: all stores, stores near a
 * location, or one store's details. Each call shows the loading spinner, hides it again, and
 * publishes its result through LiveData. List loads write `stores`, which fillStoreList turns into
 * StoreViewModel items for storesListAdapter. Detail loads set `store` and post a one-shot event.
 * The adapter gets this view model as its ItemClickListener, so a tapped item starts a detail load
 * for that id.
 */
package com.talraVel.ui.store

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng
import com.talraVel.Listener.ItemClickListener
import com.talraVel.commons.ApiCallName
import com.talraVel.commons.ErrorHandling
import com.talraVel.ui.adapters.StoresListAdapter
import com.talraVel.ui.base.BaseApiViewModel
import com.talraVel.ui.shared.event.LiveEvent
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError
import com.dorreria.orderandpay.sdk.stores.models.Store

class StoresViewModel : BaseApiViewModel(), ItemClickListener {
    val stores = MutableLiveData<List<Store>>()
    val storesListAdapter = StoresListAdapter(this)
    /**
     * Set only by loadDatawithCurrentLocation, and only when updateAdapter is true.
     */
    var isStoreListReady=MutableLiveData<List<Store>>()
    /**
     * Assigned only after a successful detail load whose payload is a Store; reading it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var store: Store
    /**
     * Set to true or false only by loadData, depending on whether the call succeeded.
     */
    var isDataReady =MutableLiveData<Boolean>()
    val isStoreDetailsReady=MutableLiveData<LiveEvent<Store>>()
    override fun onItemclick(storeId: Int) {
        getStoreViewModelForSelectedStoreIndex(storeId)
    }

    fun loadData() {
        showLoadingSpinnerByEvent()
        DorreriaOrderPay.sharedInstance().storesProvider.getAllStores( object : CallBackResult {
            override fun failure(error: MopError) {
               hideLoadingSpinnerByEvent()
                val errorMessage = ErrorHandling.handleError(ApiCallName.GET_STORES, error)
                showErrorDialog(errorMessage)
                isDataReady.value=false
            }

            override fun success(data: Any?) {
              stores.value=data as List<Store>
                isDataReady.value=true
                hideLoadingSpinnerByEvent()
            }
        })
    }
    /**
     * Because updateAdapter is checked with == true, passing null or false still updates `stores`
     * but leaves isStoreListReady alone.
     */
    fun loadDatawithCurrentLocation(apiCallName : ApiCallName, currentLocation: LatLng,updateAdapter: Boolean?=true) {
        showLoadingSpinnerByEvent()
        DorreriaOrderPay.sharedInstance().storesProvider.getAllStores("",currentLocation.latitude,currentLocation.longitude, 200000,
                100, 1,object : CallBackResult {
            override fun failure(error: MopError) {
                hideLoadingSpinnerByEvent()
                val errorMessage = ErrorHandling.handleError(ApiCallName.GET_STORES_OF_A_LOCATION, error)
                showErrorDialog(errorMessage)
            }

            override fun success(data: Any?) {
                stores.value=data as List<Store>
                if (updateAdapter==true)
                    isStoreListReady.value=data
                hideLoadingSpinnerByEvent()
            }
        })

    }

    fun getStoreViewModelForSelectedStoreIndex(storeId: Int) {
         showLoadingSpinnerByEvent()
        DorreriaOrderPay.sharedInstance().storesProvider.getStroreDetail(storeId,object : CallBackResult {
            override fun failure(error: MopError) {
               hideLoadingSpinnerByEvent()
                val errorMessage = ErrorHandling.handleError(ApiCallName.GET_STORE_DETAILS, error)
                showErrorDialog(errorMessage)
            }

            override fun success(data: Any?) {
                // A payload that is not a Store leaves `store` unchanged and posts nothing, but
                // the spinner is still hidden. postValue delivers the event on the main thread
                // later, unlike the direct value sets used elsewhere.
                if (data is Store){
                    store=data
                    isStoreDetailsReady.postValue(LiveEvent(store))
                 }
                hideLoadingSpinnerByEvent()
            }
        })

    }
    /**
     * Returns the default-store placeholder at once. If a configured default store has an id above
     * 0, its details are also fetched, and they arrive later through isStoreDetailsReady; a null
     * store or an id of 0 or less skips the fetch.
     */
    fun getDefaultStore(): StoreViewModel? {
        val defaultStore = DorreriaOrderPay.sharedInstance().configurationProvider.userDefaultStore
        if (defaultStore != null && defaultStore.id > 0) {
            getStoreViewModelForSelectedStoreIndex(defaultStore.id)
        }
        return StoreViewModel.newInstanceOfDefaultStore()
    }


    /**
     * A null `stores` value gives an empty list, so call this after a list load has succeeded.
     */
    fun fillStoreList() {
        val storeViewModels: MutableList<StoreViewModel> = ArrayList()
        for (store in stores.value.orEmpty()) {
            storeViewModels.add(StoreViewModel.newInstance(store))
        }
        storesListAdapter.updateItems(storeViewModels)
    }
  }
