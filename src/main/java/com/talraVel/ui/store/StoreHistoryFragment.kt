/*
 * Shows a store history screen: the user's default store, a list of stores near a location, and
 * ways to open a store map or a store's details. Each request first goes through a session-token
 * check tagged with an ApiCallName, and the isTokenValidated observer switches on that name to
 * load stores or store details through the StoresViewModel. Location updates from LocationProvider
 * store the newest fix in currentLocation and start a GET_STORES reload. bindData reads
 * storeViewModel, which is lateinit and set only in bindViewModel, so bindViewModel has to run
 * first.
 */
package com.talraVel.ui.store

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.talraVel.R
import com.talraVel.commons.ApiCallName
import com.talraVel.data.remote.authentication.AuthenticationManager
import com.talraVel.databinding.FragmentStoreHistoryBinding
import com.talraVel.ui.base.BaseApiFragment
import com.talraVel.ui.landing.MainActivity
import com.talraVel.ui.utils.LocationProvider
import com.talraVel.ui.utils.SimpleDividerItemDecoration
import com.talraVel.ui.utils.Utils

class StoreHistoryFragment : BaseApiFragment<StoreHistoryViewModel, FragmentStoreHistoryBinding>() {

    override fun getViewModelClass(): Class<StoreHistoryViewModel> {
        return StoreHistoryViewModel::class.java
    }

    override fun bindViews() {
        // Set before the base call so the base sees it as false.
        isShowToolbar = false
        super.bindViews()
    }

    override fun bindViewModel() {
        binding?.let {
            it.vm = viewModel
            // The StoresViewModel comes from the activity's provider, so it is shared with other
            // fragments of the same activity; with no activity, binding fails with an exception.
            this.storeViewModel = activity?.let { fragmentActivity ->
                ViewModelProviders.of(fragmentActivity).get(StoresViewModel::class.java)
            } ?: throw Exception("Invalid Activity")
            it.storeViewModel = this.storeViewModel
            loadEvent(this.storeViewModel)
        }
    }

    override fun bindData() {
        super.bindData()
        initLocationClient()
        binding?.selectOtherStoreView?.setOnClickListener {
            // The provider is null after onDestroyView or when no activity was present; the one
            // built here gets no callback and is not enabled.
            if (locationProvider == null) {
                context?.let {
                    locationProvider = object : LocationProvider(it) {}
                }
            }
            navigateToStoresMap()
        }
        initRecyclerView()

        // A null or empty list hides the RecyclerView and shows tvNoStore; otherwise fillStoreList
        // runs and the two views swap visibility.
        storeViewModel.isStoreListReady.observe(this, Observer { response ->
            if (response == null || response.isEmpty()){
                binding?.historyPageStore?.visibility = View.GONE
                binding?.tvNoStore?.visibility = View.VISIBLE
            }else{
                storeViewModel.fillStoreList()
                binding?.historyPageStore?.visibility = View.VISIBLE
                binding?.tvNoStore?.visibility = View.GONE
            }
        })

        binding?.ivBack?.setOnClickListener {
            val fragmentManager = activity?.supportFragmentManager
            if (fragmentManager != null) {
                // fragmentManager was read from activity, so a non-null manager means activity was
                // non-null at that point.
                Utils.hideKeyboard(activity!!, it)
                fragmentManager.popBackStackImmediate()
            }
        }

        storeViewModel.isStoreDetailsReady.observe(this, Observer { event ->
            run {
                event?.contentIfNotHandled?.let { store ->
                    val storeViewModel = StoreViewModel.newInstance(store)
                    val activity: AppCompatActivity = context as AppCompatActivity
                    val newFragment: StoreDetailsFragment =
                        StoreDetailsFragment.newInstance(storeViewModel)
                    // Replacing the container and adding the transaction to the back stack lets
                    // the back button return to this screen.
                    val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
                    transaction.replace(R.id.container, newFragment)
                    transaction.addToBackStack("storeDetailsFragment")
                    transaction.commit()
                }
            }
        })

        viewModel.isTokenValidated().observe(this, Observer { event ->
            event?.contentIfNotHandled?.let {
                // The name is the ApiCallName passed to the token check, so each branch finishes
                // the request that asked for validation.
                when (it) {
                    ApiCallName.STORE_HISTORY -> {
                        val selectedStore = viewModel.getDefaultStore()
                        // Details load only for a default store with a positive id while the
                        // network is up; otherwise the click does nothing.
                        if(selectedStore != null && selectedStore.getStoreId() > 0 && checkForNetworkConnection()){
                            val storeId = selectedStore.getStoreId()
                            binding?.storeViewModel?.getStoreViewModelForSelectedStoreIndex(storeId)
                        }
                    }

                    ApiCallName.GET_STORES_OF_A_LOCATION -> {
                        getStoresListBasedOnLocation()
                    }
                    ApiCallName.GET_STORES -> {
                        // The isInitialized check guards against a location result arriving before
                        // bindViewModel sets storeViewModel.
                        if (this::storeViewModel.isInitialized && currentLocation != null) {
                            storeViewModel.loadDatawithCurrentLocation(ApiCallName.GET_STORES, currentLocation!!)
                        }
                    }
                    else -> {}
                }

            }
        })
    }

    private lateinit var storeViewModel: StoresViewModel

    private var currentLocation: LatLng? = null

    private var locationProvider: LocationProvider? = null

    /**
     * Each result replaces currentLocation with its last fix and sends a GET_STORES token check,
     * whose observer branch then reloads stores for that point.
     */
    private var locationCallBack = object : LocationCallback() {

        /**
         * Converting LatLng from LocationResult
         */
        override fun onLocationResult(result: LocationResult?) {
            super.onLocationResult(result)
            if (result != null) {
                val lastLocation = result.lastLocation
                currentLocation = LatLng(lastLocation.latitude, lastLocation.longitude)
                if(checkForNetworkConnection()){
                    viewModel.checkForSessionTokenValidation(ApiCallName.GET_STORES)
                }
            }
        }
    }

    private fun initLocationClient() {
        activity?.let {
            if (locationProvider == null) {
                // The provider is built once, on the first call, and started at once.
                locationProvider = object : LocationProvider(activity!!, locationCallBack) {}
                locationProvider?.isEnabled = true
            }
        }
    }
    private fun initRecyclerView() {
        binding?.historyPageStore?.layoutManager = LinearLayoutManager(context)
        context?.let {
            binding?.historyPageStore?.addItemDecoration(SimpleDividerItemDecoration(it))
        }

        // The default store row shows only for a logged-in user whose default store has a
        // non-empty name; a name of "" hides the row just as a missing store does.
        if (AuthenticationManager.isLoggedIn() && viewModel.getDefaultStore() != null) {
            viewModel.getDefaultStore()?.let {
                if (it.getStoreName().isNotEmpty()) {
                    binding?.tvStoreName?.text = it.getStoreName()
                    binding?.historyStoreParent?.visibility = View.VISIBLE
                } else {
                    binding?.historyStoreParent?.visibility = View.GONE
                }
            }
        } else {
            binding?.historyStoreParent?.visibility = View.GONE
        }

        binding?.historyStoreParent?.setOnClickListener {
            // Tapping the row starts a STORE_HISTORY token check, which leads to the details load
            // in the observer.
            viewModel.checkForSessionToken(ApiCallName.STORE_HISTORY)
        }

        binding?.storeViewModel?.let { viewModel ->
            viewModel.isStoreListReady.observe(this, Observer { response ->
                if (response?.isNotEmpty() == true) {
                    viewModel.fillStoreList()
                }
            })
        }

        // Check if token is valid and then get store list from API
        viewModel.checkForSessionToken(ApiCallName.GET_STORES_OF_A_LOCATION)
    }

    private fun navigateToStoresMap() {
        // The toolbar is hidden only when the host is MainActivity.
        if (activity != null && activity is MainActivity) {
            (activity as MainActivity).showToolBar(false)
        }
        val activity: AppCompatActivity = context as AppCompatActivity
        val storeMapFragment: Fragment = StoreMapFragment()
        val activeFragments: List<Fragment> = activity.supportFragmentManager.fragments
        var isFragmentAlreadyExist = false;
        // Fragments are compared by class, so one StoreMapFragment already in the manager blocks
        // adding another.
        for (fragment in activeFragments) {
            if (fragment.javaClass == storeMapFragment.javaClass) {
                isFragmentAlreadyExist = true
                break
            }
        }
        if (!isFragmentAlreadyExist) {
            changeFragment(storeMapFragment, true, "storeMap")
        }
    }

    private fun getStoresListBasedOnLocation() {
        // Fall back to a fixed location while no device location is known
        if(currentLocation == null){
            currentLocation = LatLng(35.6812, 139.7671)
        }
        if (currentLocation != null && checkForNetworkConnection()) {
            storeViewModel.loadDatawithCurrentLocation(ApiCallName.GET_STORES_OF_A_LOCATION, currentLocation!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each time the screen resumes, the stores near the current or fallback location are
        // requested again through a token check.
        viewModel.checkForSessionToken(ApiCallName.GET_STORES_OF_A_LOCATION)
    }

    override fun onDataReady() {}

    override fun getLayoutResId(): Int {
     return R.layout.fragment_store_history
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disabling and dropping the provider stops updates from reaching this fragment after its
        // view is gone.
        locationProvider?.isEnabled = false
        locationProvider = null
        // With a null result, only the super call runs, so currentLocation and the token check are
        // left unchanged.
        locationCallBack.onLocationResult(null)
        (binding as FragmentStoreHistoryBinding).historyPageStore?.adapter = null
        (binding as FragmentStoreHistoryBinding).storeViewModel = null
        (binding as FragmentStoreHistoryBinding).historyPageStore.removeAllViews()
        (binding as FragmentStoreHistoryBinding).historyStoreParent.removeAllViews()
        (binding as FragmentStoreHistoryBinding).nestedScrollView.removeAllViews()
        (binding as FragmentStoreHistoryBinding).topLayout.removeAllViews()
        (binding as FragmentStoreHistoryBinding).parentLayout.removeAllViews()
        (binding as FragmentStoreHistoryBinding).unbind()
        // The adapter, bound view model and child views are cleared before the binding is unbound
        // and released.
        binding = null
    }
}
