/*
 * Stand-in for com.google.android.gms.location.GeofencingApi (play-services-location 17.0.0): the GoogleApiClient-based
 * geofencing API, with only the members the project calls. LocationServices.GeofencingApi answers it with
 * FusedLocationStandIn, since the served implementation needs Google Play services' on-device service.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public interface GeofencingApi {

    PendingResult<Status> addGeofences(GoogleApiClient client, GeofencingRequest request, PendingIntent pendingIntent);

    PendingResult<Status> removeGeofences(GoogleApiClient client, PendingIntent pendingIntent);
}
