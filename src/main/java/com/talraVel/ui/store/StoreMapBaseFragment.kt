package com.talraVel.ui.store

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.GpsStatus
import android.location.LocationManager

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.location.LocationCallback
import com.talraVel.ui.base.BaseFragment
import com.talraVel.ui.shared.event.LiveEvent
import com.talraVel.ui.utils.LocationProvider

import java.lang.ref.SoftReference

/**
 * abstract BaseFragment holding the location provider and the GPS status handling
 * for the store screens
 * */
abstract class StoreMapBaseFragment : BaseFragment(), GpsStatus.Listener {

    var locationProvider: LocationProvider? = null
    var locationManager: LocationManager? = null
    var isLocationPermissionGranted: Boolean = false
    val getCurrentGPSStatus: MutableLiveData<LiveEvent<Int>> = MutableLiveData<LiveEvent<Int>>()

    companion object {
        const val LOCATION_PERMISSION_REQUEST_CODE = 12500
    }

    /** to ask user to enable gps*/
    fun askUserToEnableGPS() {
        locationProvider?.let {
            // Skips the prompt when a dialog is already showing or the fragment is hidden, so
            // prompts do not stack.
            if (!it.isDialogOpen && isVisible) {
                it.askUserForPermission()
            }
        }
    }

    /** To initialize location provider: to find user location*/
    fun initLocationClient(locationCallBack: SoftReference<LocationCallback>? = null) {
        activity?.let {
            if (!isLocationProviderInitialized()) {
                locationProvider = object : LocationProvider(it, locationCallBack?.get()) {}
            }
            locationProvider?.isEnabled = true
        }
    }

    private fun isLocationProviderInitialized() = locationProvider != null

    /** to find that gps is enabled or not*/
    fun checkForGPS(isPermissionPopNeeded:Boolean? = true): Boolean {
        // The manager and its status listener are set up once until the listener is removed, so
        // repeated checks never register this fragment twice.
        if (locationManager == null) {
            locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager?.addGpsStatusListener(this)
        }
        // A missing manager counts as GPS off.
        val isGpsEnable = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
        //to ask user to enable GPS
        if (isPermissionPopNeeded != null && !isGpsEnable && isVisible && isPermissionPopNeeded) {
            askUserToEnableGPS()
        }
        return isGpsEnable
    }

    /**To remove the gpsListener*/
    fun removeGpsListener() {
        // Removal is only attempted after a grant, matching when checkForGPS is normally reached.
        if (locationManager != null && isLocationPermissionGranted) {
            locationManager?.removeGpsStatusListener(this)
            locationManager = null
        }
    }

    /**
     * To ask for required location permissions
     * */
    fun askForLocationPermission() {
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            LOCATION_PERMISSION_REQUEST_CODE)
    }

    /**
     *  On receiving permission for requested code */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST_CODE -> {
                // One granted entry among fine and coarse is enough to set the flag; it is never
                // reset to false here, so a later denial leaves it true.
                for (grantResult in grantResults)
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        isLocationPermissionGranted = true
                        break
                    }
                if (isLocationPermissionGranted) {
                    // The provider is created once and reused; a later grant only re-enables it.
                    if (!isLocationProviderInitialized()) {
                       initLocationClient()
                    } else {
                        locationProvider?.isEnabled = true
                    }
                    // Runs with the default popup flag, so the user is asked to turn GPS on
                    // straight after granting permission.
                    checkForGPS()
                }
            }
        }
    }

    override fun onGpsStatusChanged(event: Int) {
        // postValue lets status events arrive off the main thread; wrapping each in a LiveEvent
        // lets observers handle it once.
        getCurrentGPSStatus.postValue(LiveEvent(event))
    }

    /**
     * The result is always false whatever the GPS state; the GPS check only runs once permission
     * has been granted.
     */
    fun checkForRequiredPermissions(isPermissionPopNeedToShow: Boolean): Boolean {
   if(isLocationPermissionGranted){
      checkForGPS(isPermissionPopNeedToShow)
   }
          return  false
    }
}
