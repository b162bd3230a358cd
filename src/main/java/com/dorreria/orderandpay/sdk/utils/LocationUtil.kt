/*
 * Wraps the fused location client so that changing isEnabled starts or stops location updates sent
 * to a caller-supplied callback. Build it through newInstance, which sets the lateinit
 * onLocationChanged before any update can be requested or removed. The context and client come
 * from the shared SDK instance when the object is created, and started keeps registration and
 * removal from happening twice.
 */
package com.dorreria.orderandpay.sdk.utils

import android.Manifest
import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

class LocationUtil() {
    companion object {
        fun newInstance(onLocationChanged: LocationCallback): LocationUtil {
            val util = LocationUtil()
            util.onLocationChanged = onLocationChanged
            return util
        }
    }

    lateinit var onLocationChanged: LocationCallback
    private var started = false
    var context = DorreriaOrderPay.sharedInstance().configurationProvider.context
    private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
    private val locationRequest by lazy(mode = LazyThreadSafetyMode.NONE) {
        LocationRequest().apply {
            interval = TimeUnit.SECONDS.toMillis(5)
            fastestInterval = TimeUnit.SECONDS.toMillis(5)
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // Updates come at most every five seconds, and only after the device has moved at
            // least 10000 metres.
            smallestDisplacement = 10000f
        }
    }

    /**
     * Acts only on a real change, so setting true twice starts updates once.
     */
    var isEnabled: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            if (newValue) {
                startLocationUpdates()
            } else {
                stopLocationUpdates()
            }
        }
    }

    @SuppressLint("MissingPermission")
    internal fun startLocationUpdates() {
        // The observable has already stored the new value, so a call from it passes the isEnabled
        // check.
        if (!isEnabled || started) return
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        fusedLocationClient.requestLocationUpdates(locationRequest, onLocationChanged, null)
        started = true
    }

    internal fun stopLocationUpdates() {
        if (!started) return
        started = false
        fusedLocationClient.removeLocationUpdates(onLocationChanged)
    }
}
