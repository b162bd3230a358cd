/*
 * Stand-in for com.google.android.gms.location.SettingsClient (play-services-location 17.0.0), whose served client
 * needs Google Play services' on-device service. The check succeeds, as on a device whose location is on; the states
 * report the platform LocationManager's providers. Only the members the project calls.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {

    private final Context context;

    public SettingsClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        LocationSettingsResponse response = new LocationSettingsResponse();
        // The request is ignored, and success comes even with both providers off, where the real
        // check would need a resolution.
        response.setResult(new LocationSettingsResult(Status.RESULT_SUCCESS,
                new LocationSettingsStates(gps, true, network, true, false, false)));
        return Tasks.forResult(response);
    }
}
