/*
 * Shows stores on a Google map with a draggable bottom-sheet list of nearby stores, and follows
 * the device location with its own marker. The view model comes from the hosting activity, and its
 * LiveData drives both the markers and the list. Loading stores takes two steps: a camera move or
 * location update asks the view model to check the session token for an ApiCallName, and the token
 * observer then loads stores for that call, either at the device location or at the map centre
 * after a user drag. When there is no location or GPS, a fixed coordinate is used. onDestroyView
 * releases the map, location provider and binding.
 */
package com.talraVel.ui.store

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talraVel.R
import com.talraVel.commons.ApiCallName
import com.talraVel.databinding.FragmentStoreMapBinding
import com.talraVel.ui.adapters.MapInfoWindowAdapter
import com.talraVel.ui.shared.event.LiveEvent
import com.talraVel.ui.utils.SimpleDividerItemDecoration
import com.dorreria.orderandpay.sdk.stores.models.Store
import java.lang.ref.SoftReference

class StoreMapFragment : StoreMapBaseFragment() {

    /**
     * Holds the reason from the most recent camera-move-started event. The initial 0 is not
     * REASON_GESTURE, so no drag-driven reload can happen before the first camera move.
     */
    var reasonForMapCameraMove: Int = 0

    private var storeBinding: FragmentStoreMapBinding? = null
    /**
     * Stays null until a location fix or showDefaultUI sets it, and navigateToCurrentLocation does
     * nothing while it is null.
     */
    private var currentLocation: LatLng? = null

    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var currentLocationMarker: Marker? = null


    private var viewModel: StoresViewModel? = null

    private var mapView: GoogleMap? = null
    override fun getLayoutResId(): Int
        = R.layout.fragment_store_map

    /**
     * Assigns viewModel and storeBinding before any other setup, because the one-argument
     * initViews and the map callbacks read both fields. The view model is scoped to the activity,
     * so a missing activity throws instead of creating a separate instance.
     */
    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val viewModel = activity?.let {
            ViewModelProviders.of(it).get(StoresViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        this.viewModel = viewModel
        this.storeBinding = binding as FragmentStoreMapBinding
        this.storeBinding?.viewModel = viewModel
        baseViewModel = this.viewModel
        setHasOptionsMenu(true)
        initMap(savedInstanceState)
        initBottomSheet()
        initRecyclerView()
        super.initViews(binding, savedInstanceState)
    }

    private fun initBottomSheet() {
        storeBinding?.tvNearbyHeading?.visibility = View.VISIBLE

        // The heading is shown only while the sheet is collapsed. Tapping the heading expands the
        // sheet and tapping the map collapses it.
        bottomSheetBehavior = BottomSheetBehavior.from(storeBinding!!.linearLayoutParentNearbyList)
        bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    storeBinding?.tvNearbyHeading?.visibility = View.VISIBLE
                } else {
                    storeBinding?.tvNearbyHeading?.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

        storeBinding?.tvSearch?.setOnClickListener {
            navigateToSearchFragment()
        }
    }

    private fun navigateToSearchFragment() {
        val searchFragment = StoreSearchFragment()
        // Looks for an existing search fragment of the same class so repeated taps do not stack
        // copies. The add is also skipped once this fragment's state has been saved.
        val existingSearchFragment = childFragmentManager.fragments.find {
            it.javaClass == searchFragment.javaClass
        }
        if (existingSearchFragment == null && !this.isStateSaved) {
            addFragment(searchFragment)
        }
    }

    private fun initRecyclerView() {
        storeBinding?.rvNearby?.layoutManager = LinearLayoutManager(context)
        context?.let {
            val dividerItemDecoration = SimpleDividerItemDecoration(it)
            storeBinding?.rvNearby?.addItemDecoration(dividerItemDecoration)
        }
    }

    private fun initMap(savedInstanceState: Bundle?) {
        // The MapView must receive onCreate with the saved state before getMapAsync. onResume is
        // then called from onMapReady.
        storeBinding?.map?.onCreate(savedInstanceState)
        storeBinding?.map?.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(googleMap: GoogleMap) {
                mapView = googleMap
                mapView?.uiSettings?.isMapToolbarEnabled = false
                storeBinding?.map?.onResume()

                navigateToCurrentLocation()

                // The stores observer is registered only after the map exists, so markers are
                // never added to a null map. Because it uses the view lifecycle, it stops when the
                // view is destroyed.
                viewModel?.stores?.observe(this@StoreMapFragment.viewLifecycleOwner,
                    Observer<List<Store?>?>
                    { stores ->
                        if (stores!= null && !stores.isEmpty())
                            showStoreMarkers(stores)

                    })

                mapView?.setInfoWindowAdapter(MapInfoWindowAdapter())

                mapView?.setOnMapClickListener(object : GoogleMap.OnMapClickListener {
                    override fun onMapClick(latlng: LatLng?) {
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                })


                mapView?.setOnCameraMoveStartedListener {
                    reasonForMapCameraMove = it
                }


                // Each camera idle starts a token check for GET_STORES_OF_A_LOCATION2. The token
                // observer reloads stores only if the move was a user gesture, so idles after
                // programmatic camera moves do not trigger a reload.
                mapView?.setOnCameraIdleListener {
                    viewModel?.checkForSessionToken(ApiCallName.GET_STORES_OF_A_LOCATION2)
                }

                mapView?.setOnInfoWindowClickListener { marker ->
                    if (marker != null) {
                        // The current location marker is tagged "1", store markers carry the store id
                        if (marker.tag != null && marker.tag == "1")
                            return@setOnInfoWindowClickListener
                        // Store markers carry the store id as their tag, set in showStoreMarkers.
                        viewModel?.getStoreViewModelForSelectedStoreIndex(marker.tag as Int)
                    }
                }
            }


        })
    }

    override fun initViews(binding: ViewDataBinding) {
        storeBinding?.btnNavigateToCurrentLocation?.setOnClickListener {
            if (isLocationPermissionGranted && checkForGPS()) {
                navigateToCurrentLocation()
            } else
                askForLocationPermission()
        }
        // Wraps the same callback object in a new SoftReference, because onDestroyView clears the
        // previous reference.
        locationCallBack = SoftReference<LocationCallback>(locationCallBackTarget)
        initLocationClient(locationCallBack)
        showDefaultUI()


        storeBinding?.tvNearbyHeading?.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        storeBinding?.ivBack?.setOnClickListener {
            activity?.supportFragmentManager?.popBackStackImmediate()
        }


        // A non-empty list fills the adapter data and shows the list. A null or empty list hides
        // it and shows the no-store text.
        viewModel?.isStoreListReady?.observe(this, Observer<List<Store?>?> { stores ->
            if (stores!= null && !stores.isEmpty()) {
                viewModel?.fillStoreList()
                storeBinding?.rvNearby?.visibility = View.VISIBLE
                storeBinding?.tvNoStore?.visibility = View.GONE

            } else {
                storeBinding?.rvNearby?.visibility = View.GONE
                storeBinding?.tvNoStore?.visibility = View.VISIBLE
            }
        })

        viewModel?.isStoreDetailsReady?.observe(this, Observer<LiveEvent<Store>> {
            // The store is taken only when contentIfNotHandled returns it. The details fragment
            // replaces the activity's container and goes on the back stack, so the back button
            // returns here. The context is cast to AppCompatActivity, which throws if the host is
            // another type.
            val store = it?.contentIfNotHandled
            if (store != null) {
                val storeViewModel = StoreViewModel.newInstance(store)

                val storeDetailsFragment = StoreDetailsFragment.newInstance(storeViewModel)
                (context as AppCompatActivity).supportFragmentManager
                    .beginTransaction()
                    .addToBackStack("storeDetailsFragment")
                    .replace(R.id.container, storeDetailsFragment)
                    .commit()
            }
        })

        getCurrentGPSStatus.observe(this,
            Observer<LiveEvent<Int>> { gpsStatus: LiveEvent<Int> ->
                val status = gpsStatus.contentIfNotHandled
                if (status != null) {
                    // Status 1 re-creates the location client, recentres the map and shows the
                    // list. Status 2 falls back to the default coordinate. Any other value is
                    // ignored.
                    when (status.toInt()) {
                        1 -> {
                            initLocationClient(locationCallBack)
                            navigateToCurrentLocation()
                            storeBinding?.rvNearby?.visibility = View.VISIBLE
                            storeBinding?.tvNoStore?.visibility = View.GONE
                        }
                        2 -> {
                            showDefaultUI()
                        }
                    }
                }
            })

        viewModel?.isTokenValidated()?.observe(this,
            Observer<LiveEvent<out ApiCallName?>> {
                val apiCallName = it?.contentIfNotHandled
                if (apiCallName != null) {
                    when (apiCallName) {
                        ApiCallName.GET_STORES_OF_A_LOCATION2 -> {
                            // For example, if the user drags the map and the camera settles, the
                            // target's latitude and longitude are sent with the extra flag true. A
                            // programmatic animateCamera leaves the reason as something other than
                            // REASON_GESTURE, so nothing loads.
                            if (reasonForMapCameraMove == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
                                && !checkForRequiredPermissions(false)
                            ) {
                                mapView?.cameraPosition?.let {
                                    val cameraPosition = it
                                    val currentLocation = LatLng(
                                        cameraPosition.target.latitude,
                                        cameraPosition.target.longitude
                                    )
                                    viewModel?.loadDatawithCurrentLocation(
                                        ApiCallName.GET_STORES_OF_A_LOCATION2,
                                        currentLocation,
                                        true
                                    )
                                }
                            }
                        }
                        ApiCallName.GET_STORES_OF_A_LOCATION -> {
                            // Loads stores around currentLocation, whether it came from a real fix
                            // or from showDefaultUI.
                            currentLocation?.let {
                                viewModel?.loadDatawithCurrentLocation(
                                    ApiCallName.GET_STORES_OF_A_LOCATION,
                                    it
                                )
                            }
                        }
                        else -> {
                        }
                    }
                }
            })
    }

    /**
     * The callback is held through a SoftReference that is renewed in initViews and cleared in
     * onDestroyView; that reference is passed to every initLocationClient call.
     */
    private val locationCallBackTarget: LocationCallback = object : LocationCallback() {
        // Each fix replaces currentLocation and moves the location marker. A null result changes
        // nothing.
        override fun onLocationResult(p0: LocationResult?) {
            super.onLocationResult(p0)
            if (p0 != null) {
                currentLocation = LatLng(
                    p0.lastLocation.latitude,
                    p0.lastLocation.longitude
                )
                updateCurrentLocationMarker()
            }
        }
    }
    /**
     * Declared after locationCallBackTarget because Kotlin runs property initializers in order.
     * Declaring it earlier would wrap a null target.
     */
    private var locationCallBack = SoftReference<LocationCallback>(locationCallBackTarget)

    /**
     * Adds one marker per store without clearing earlier ones, and tags each with the store id for
     * the info-window click handler. A null entry in the list throws.
     */
    internal fun showStoreMarkers(stores: List<Store?>?) {
        stores?.let {
            for (store in stores) {
                val coordinates = LatLng(store!!.latitude, store.longitude)
                val marker = mapView?.addMarker(
                    MarkerOptions().position(coordinates)
                        .title(store.name)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker))
                )

                marker?.tag = store.id
            }
        }
    }

    /**
     * Animates to zoom level 12 around currentLocation. It requests stores for
     * GET_STORES_OF_A_LOCATION only when a network connection is present.
     */
    internal fun navigateToCurrentLocation() {
        currentLocation?.let {
            mapView?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 12f))
            if (checkForNetworkConnection())
                viewModel?.checkForSessionToken(ApiCallName.GET_STORES_OF_A_LOCATION)
        }
    }

    /**
     * Removes the previous location marker before adding the new one, so only one is on the map.
     * The "1" tag lets the info-window handler skip it. Every fix also recentres the camera
     * through navigateToCurrentLocation.
     */
    private fun updateCurrentLocationMarker() {
        currentLocationMarker?.remove()
        val icon = BitmapDescriptorFactory
            .fromResource(R.drawable.ic_current_location_marker)
        if (icon != null) {
            mapView?.addMarker(MarkerOptions().position(currentLocation!!).icon(icon))
                .also { currentLocationMarker = it }?.tag = "1"
        }
        navigateToCurrentLocation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // On RESULT_OK the location client is re-created with the same callback reference. The
        // dialog flag is reset whatever the result code is.
        if (requestCode == 900) {
            if (resultCode == RESULT_OK) {
                initLocationClient(locationCallBack)
            }
            locationProvider?.isDialogOpen = false
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        // Location updates stop while the fragment is paused. onResume turns them back on only
        // when location permission is granted.
        locationProvider?.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        hideToolBar()
        if (isLocationPermissionGranted) {
            locationProvider?.isEnabled = true
        }

    }

    private fun showDefaultUI() {
        // A fixed fallback coordinate that gives the camera and store request a starting point
        // when there is no location fix. The list is hidden and the no-store text shown until
        // stores arrive.
        currentLocation = LatLng(35.6812, 139.7671)
        navigateToCurrentLocation()
        storeBinding?.rvNearby?.visibility = View.GONE
        storeBinding?.tvNoStore?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // Passing null reaches only the super call and the null check in the callback, so no
        // marker or location changes. The reference is then cleared so the provider can no longer
        // reach the callback.
        locationCallBack.get()?.onLocationResult(null)
        locationCallBack.clear()
        // The map and location provider are released before the binding is unbound. The binding
        // fields are nulled last, just before the super call, so every view access above still has
        // a binding to use.
        mapView?.isMyLocationEnabled = false
        mapView?.clear()
        mapView = null
        locationProvider?.isEnabled = false
        locationProvider?.clearRequest()
        locationProvider = null
        bottomSheetBehavior = null
        storeBinding?.map?.removeAllViews()
        storeBinding?.map?.onDestroy()
        storeBinding?.framelayout?.removeAllViews()
        storeBinding?.coordinator?.removeAllViews()
        storeBinding?.rvNearby?.adapter = null
        storeBinding?.rvNearby?.removeAllViews()
        removeGpsListener()
        storeBinding?.unbind()
        baseViewModel = null
        currentLocation = null
        viewModel = null
        mainActivityViewModel = null
        storeBinding = null
        binding = null
        super.onDestroyView()
    }
}
