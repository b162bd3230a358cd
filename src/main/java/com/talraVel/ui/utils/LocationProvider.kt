package com.talraVel.ui.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import kotlin.properties.Delegates
import java.util.concurrent.TimeUnit

/**
 * Wraps a FusedLocationProviderClient so updates run only while isEnabled is true,
 * ACCESS_FINE_LOCATION is granted and a callback was supplied. With a null onLocationChanged,
 * enabling it never requests any updates.
 */
open class LocationProvider(
    val context: Context,
    /**
     * the [LocationCallback] to get location callbacks
     */
    val onLocationChanged: LocationCallback? = null
) {


    /**
     * internal state to handle the status of [LocationProvider]
     */
    private var started = false

    /**
     * Set when the settings dialog is shown and never cleared here, so the owner must reset it
     * once the result for request code 900 comes back, or askUserForPermission stays a no-op.
     */
    var isDialogOpen = false


    /**
     * internal variable to hold the [FusedLocationProviderClient]
     */
    private var fusedLocationClient: FusedLocationProviderClient? =
        LocationServices.getFusedLocationProviderClient(context)


    /**
     * private field to request the user's current location
     */
    private val locationRequest: LocationRequest by lazy(LazyThreadSafetyMode.NONE) {
        // Built on first use and then reused, so the settings check and the update request
        // describe the same request. The lazy mode has no locking, so it is meant to be read from
        // one thread.
        val locationRequest = LocationRequest()
        // interval and fastestInterval are both 5 s (5 * 1000 = 5000 ms), so updates arrive no
        // more than once every 5 seconds.
        locationRequest.interval =
            TimeUnit.SECONDS.toMillis(5L) // 5 secs for update
        locationRequest.fastestInterval =
            TimeUnit.SECONDS.toMillis(5L) // 5 secs for max update
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // With 10,000 m as the smallest displacement, a fix is delivered only after the device has
        // moved at least 10 km, even though the interval is 5 s.
        locationRequest.smallestDisplacement =
            10_000.0f // 10 KM
        locationRequest
    }

    /**
     * flag indicate the status of [LocationProvider]
     */
    var isEnabled: Boolean by Delegates.observable(initialValue = false) { _, old, new ->
        if (old != new) {
            // The observer runs after the new value is stored, so startLocationUpdates sees
            // isEnabled as true. Setting the same value twice does nothing.
            if (new) startLocationUpdates() else stopLocationUpdates()
        }
    }

    /**
     * function for asking the user to enable the location settings
     *
     *
     * checks the device location settings and, if a resolution is required, shows the
     * system dialog to change them
     */
    fun askUserForPermission() {

        /**
         * avoid if the location settings dialog is open
         */
        if (isDialogOpen) return

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        // context is a non-null Context, so this block always runs.
        context?.run {
            LocationServices.getSettingsClient(context)
                .checkLocationSettings(builder.build())?.addOnCompleteListener {
                    try {
                        /**
                         * handle success in fetching the location settings of the user device
                         *
                         * nothing to do on success
                         */
                        it.getResult(ApiException::class.java)
                    }
                    /**
                     * handle failure in location settings fetch from the user device
                     */
                    catch (exception: ApiException) {
                        // Failures with any other status code are dropped, and isDialogOpen stays
                        // false for them.
                        when (exception.statusCode) {
                            /**
                             * if resolvable, request the user to change the location settings
                             */
                            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                                /**
                                 * set the flag to indicate that the dialog is now open, to avoid
                                 * multiple open
                                 */
                                isDialogOpen = true
                                // Cast to a resolvable exception.
                                val resolvable = exception as ResolvableApiException
                                // Show the dialog by calling startResolutionForResult(),
                                // 900 is the request code of the result.
                                resolvable.startResolutionForResult(
                                    context as Activity,
                                    900
                                )
                            } catch (e: IntentSender.SendIntentException) {

                            } catch (e: ClassCastException) {
                                // Ignore, should be an impossible error.

                            }
                        }
                    }
                }
        }
    }


    /**
     * handler code logic to start the location updates from the [FusedLocationProviderClient]
     * before requesting to fetch user location, check for the permission to access device location
     * or not
     */
    internal fun startLocationUpdates() {

        // Inside run the receiver is the callback, but isEnabled, started and context still
        // resolve to this LocationProvider.
        onLocationChanged?.run {

            if (isEnabled) {
                // started keeps repeated calls from registering the same callback twice.
                if (!started) {

                    if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        != PackageManager.PERMISSION_GRANTED
                    ) {

                        // If permission is missing this returns without setting started, so a
                        // later call can try again after it is granted.
                        return@run
                    }

                    // Throws after clearRequest because the client has been nulled. The null
                    // Looper makes the client use the calling thread's Looper.
                    fusedLocationClient!!.requestLocationUpdates(
                        locationRequest,
                        onLocationChanged, null
                    )
                    started = true

                }
            }
        }
    }

    /**
     * handler code logic to stop the location updates from the [FusedLocationProviderClient]
     * exactly like [startLocationUpdates]
     */
    internal fun stopLocationUpdates() {

        // Removing only when started pairs each removal with one successful request.
        if (started) {
            started = false
            // Not reached after clearRequest, which resets started.
            fusedLocationClient!!.removeLocationUpdates(onLocationChanged)
        }
    }

    /**
     * clean all the resources [LocationRequest] associated with the [LocationProvider]
     *
     */
    fun clearRequest() {
        // started is reset here, so a later stopLocationUpdates does not reach the null client.
        onLocationChanged?.run {
            fusedLocationClient!!.removeLocationUpdates(onLocationChanged)
        }
        started = false
        // After this, any call that reaches fusedLocationClient!! throws, so the provider cannot
        // be restarted.
        fusedLocationClient = null
    }

}
