/*
 * Stand-in for com.google.android.gms.location.FusedLocationProviderClient (play-services-location 17.0.0), whose
 * served client needs Google Play services' on-device service. Updates come from FusedLocationStandIn (the device's
 * location) to the callback on the looper given, or the calling thread's. Only the members the project calls.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {

    private final Context context;

    public FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        FusedLocationStandIn.INSTANCE.request(context, request, callback, looper != null ? looper : Looper.myLooper());
        // The task is already complete when returned, whereas Play services completes it only once
        // its service has taken the request.
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        FusedLocationStandIn.INSTANCE.remove(callback);
        return Tasks.forResult(null);
    }
}
