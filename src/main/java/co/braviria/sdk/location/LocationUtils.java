package co.braviria.sdk.location;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import co.braviria.sdk.util.ContextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;

/**
 * Location Utils
 */
public class LocationUtils {

    /**
     * Callback that can be used to receive the result of the operation to connect to Google Play services
     */
    public interface GooglePlayServicesConnectCallback {

        /**
         * Called when the connection to Google Play services is successful
         *
         * @param apiClient Google API client connected to Play services
         */
        void onSuccess(GoogleApiClient apiClient);

        /**
         * Called when the connection to Google Play services isn't successful
         */
        void onFailure();
    }

    private static final String logTag = LocationUtils.class.getName();
    /**
     * Guards apiClient, pendingCallbacks and connecting, which are touched by callers and by the
     * Play services callbacks.
     */
    private static final Object lock = new Object();

    private static GoogleApiClient apiClient;
    private static ArrayList<GooglePlayServicesConnectCallback> pendingCallbacks = new ArrayList<>();
    private static boolean connecting = false;

    /**
     * Connects to Google Play services.
     *
     * @param callback callback that will be executed when the connection either succeeds or fails.
     */
    public static void connectToGooglePlayServices(final GooglePlayServicesConnectCallback callback) {
        synchronized (lock) {
            // The client is built once and reused; later calls only reconnect it.
            if (apiClient == null) {
                // Create api client
                apiClient = new GoogleApiClient.Builder(ContextUtils.getAppContext())
                        .addApi(LocationServices.API)
                        .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                            @Override
                            public void onConnected(Bundle bundle) {
                                Log.d(logTag, "Connection to Google Play services established successfully.");

                                // Notify all callbacks
                                synchronized (lock) {
                                    for (GooglePlayServicesConnectCallback cb : pendingCallbacks) {
                                        // Called while holding the lock, so a callback that blocks
                                        // delays every other connect request.
                                        cb.onSuccess(apiClient);
                                    }

                                    pendingCallbacks.clear();
                                }
                            }

                            @Override
                            public void onConnectionSuspended(int i) {
                                Log.w(logTag, "Connection to Google Play services suspended.");
                            }
                        })
                        .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                            @Override
                            public void onConnectionFailed(ConnectionResult connectionResult) {
                                Log.w(logTag, "Connection to Google Play services failed. Error: " + connectionResult.toString());

                                // Notify all callbacks
                                synchronized (lock) {
                                    ArrayList<GooglePlayServicesConnectCallback> callbacks = new ArrayList<>(pendingCallbacks);
                                    pendingCallbacks.clear();
                                    // Clearing the flag lets the next request start a new connect
                                    // attempt; the client itself is kept.
                                    connecting = false;

                                    for (GooglePlayServicesConnectCallback cb : callbacks) {
                                        cb.onFailure();
                                    }
                                }
                            }
                        })
                        .build();
            }

            if (!apiClient.isConnected()) {
                // Only the first request starts connect; concurrent requests queue and are all
                // answered by one connection outcome.
                if (!connecting) {
                    // Start connecting
                    Log.d(logTag, "Starting Google Play services connection...");
                    if (callback != null) {
                        pendingCallbacks.add(callback);
                    }
                    // In onConnected the flag is not reset, which is harmless since isConnected is
                    // checked first afterwards.
                    connecting = true;
                    apiClient.connect();
                } else if (callback != null) {
                    // A connection is already in progress, add the callback to the pending callbacks queue
                    pendingCallbacks.add(callback);
                }
            } else if (callback != null) {
                // Already connected
                callback.onSuccess(apiClient);
            }
        }
    }

    /**
     * Gets the last known device location.
     *
     * @return The last know location or null if it isn't available
     */
    public static Location getLastLocation() {
        // Reads without the lock; returns null rather than waiting while a connection is in
        // progress.
        if (apiClient == null || !apiClient.isConnected()) {
            Log.w(logTag, "Google Location client is not connected, location is not available");
            return null;
        } else {
            return LocationServices.FusedLocationApi.getLastLocation(apiClient);
        }
    }
}
