/*
 * Stand-in for com.google.android.gms.location.FusedLocationProviderApi (play-services-location 17.0.0): the
 * GoogleApiClient-based fused location API, with only the members the project calls. LocationServices.FusedLocationApi
 * answers it with FusedLocationStandIn, since the served implementation needs Google Play services' on-device service.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public interface FusedLocationProviderApi {

    Location getLastLocation(GoogleApiClient client);

    PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, PendingIntent callbackIntent);

    PendingResult<Status> removeLocationUpdates(GoogleApiClient client, PendingIntent callbackIntent);
}
