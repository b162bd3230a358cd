/*
 * Stand-in for Google Play services' on-device location service (the fused location provider and geofencing behind
 * play-services-location 17.0.0), which a Robolectric host lacks. No such class is in the library: LocationServices,
 * FusedLocationProviderClient and SettingsClient hand their calls here.
 *
 * The device's location: the newest fix of the platform LocationManager (its passive provider, fed by GPS, network or a
 * test provider; under Robolectric shadowOf(locationManager).simulateLocation(..)); when it has none, the point of the
 * system property standin.location=lat,lng (set by the start or a test); when neither, there is no location and the
 * code falls back on its own default point. Each registered callback or PendingIntent gets the current fix when it
 * registers and every later platform fix, as far as its request's fastest interval and smallest displacement allow;
 * PendingIntents carry the fix as Play services does (LocationResult.extractResult reads it).
 *
 * Geofences are kept per PendingIntent as registered (100 at most, as Play services allows). raiseGeofenceTransition
 * sends a transition of a registered geofence through its PendingIntent with the extras GeofencingEvent.fromIntent
 * reads, as Play services does when the device enters or leaves it. Used on the main thread, as the callers do.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FusedLocationStandIn implements FusedLocationProviderApi, GeofencingApi {

    /** The system property that gives the device's location as "latitude,longitude". */
    public static final String LOCATION_PROPERTY = "standin.location";

    static final FusedLocationStandIn INSTANCE = new FusedLocationStandIn();

    private static final int MAX_GEOFENCES = 100;

    /** A callback on a looper, or a PendingIntent, with the request it was registered with. */
    private static final class Registration {
        final LocationRequest request;
        final LocationCallback callback;
        final Handler handler;
        final PendingIntent intent;
        Location delivered;
        long deliveredAt;

        Registration(LocationRequest request, LocationCallback callback, Handler handler, PendingIntent intent) {
            this.request = request;
            this.callback = callback;
            this.handler = handler;
            this.intent = intent;
        }
    }

    private Context context;
    private final List<Registration> registrations = new ArrayList<>();
    private final Map<PendingIntent, List<Geofence>> geofences = new LinkedHashMap<>();
    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            for (Registration registration : new ArrayList<>(registrations)) {
                deliver(registration, location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private FusedLocationStandIn() {
    }

    // ---- for a test or the start ------------------------------------------------------------------------------------

    /** The request ids of the geofences registered now, in the order registered. */
    public static List<String> registeredGeofenceIds() {
        List<String> ids = new ArrayList<>();
        for (List<Geofence> list : INSTANCE.geofences.values()) {
            for (Geofence geofence : list) {
                ids.add(geofence.getRequestId());
            }
        }
        return ids;
    }

    /**
     * Raises a transition (Geofence.GEOFENCE_TRANSITION_ENTER, _EXIT or _DWELL) of the registered geofence with this
     * request id: its PendingIntent is sent with the transition, the geofence and the device's location.
     *
     * @return false when no registered geofence has this id
     */
    public static boolean raiseGeofenceTransition(String requestId, int transition) {
        for (Map.Entry<PendingIntent, List<Geofence>> entry : INSTANCE.geofences.entrySet()) {
            for (Geofence geofence : entry.getValue()) {
                if (geofence.getRequestId().equals(requestId)) {
                    ArrayList<byte[]> list = new ArrayList<>();
                    list.add(SafeParcelableSerializer.serializeToBytes((SafeParcelable) geofence));
                    Intent fillIn = new Intent();
                    fillIn.putExtra("com.google.android.location.intent.extra.transition", transition);
                    fillIn.putExtra("com.google.android.location.intent.extra.geofence_list", list);
                    fillIn.putExtra("com.google.android.location.intent.extra.triggering_location",
                            INSTANCE.current());
                    INSTANCE.send(entry.getKey(), fillIn);
                    return true;
                }
            }
        }
        return false;
    }

    // ---- FusedLocationProviderApi ---------------------------------------------------------------------------------

    @Override
    public Location getLastLocation(GoogleApiClient client) {
        // Only the client's context is used: it is not checked for a connection or for
        // LocationServices.API, though Play services needs both for this call.
        attach(client.getContext());
        return current();
    }

    @Override
    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
            PendingIntent callbackIntent) {
        // No location permission is checked here or on the callback path, unlike Play services,
        // which throws a SecurityException when the app lacks it.
        attach(client.getContext());
        removeLocationUpdates(client, callbackIntent);
        add(new Registration(request, null, new Handler(Looper.getMainLooper()), callbackIntent));
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }

    @Override
    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, PendingIntent callbackIntent) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            if (callbackIntent.equals(it.next().intent)) {
                it.remove();
            }
        }
        stopPlatformUpdatesIfIdle();
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }

    // ---- FusedLocationProviderClient ------------------------------------------------------------------------------

    void request(Context context, LocationRequest request, LocationCallback callback, Looper looper) {
        attach(context);
        remove(callback);
        add(new Registration(request, callback, new Handler(looper), null));
    }

    void remove(LocationCallback callback) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            if (it.next().callback == callback) {
                it.remove();
            }
        }
        stopPlatformUpdatesIfIdle();
    }

    // ---- GeofencingApi --------------------------------------------------------------------------------------------

    @Override
    public PendingResult<Status> addGeofences(GoogleApiClient client, GeofencingRequest request,
            PendingIntent pendingIntent) {
        attach(client.getContext());
        List<String> ids = new ArrayList<>();
        for (Geofence geofence : request.getGeofences()) {
            ids.add(geofence.getRequestId());
        }
        // a geofence registered again under its request id replaces the one before
        List<String> kept = registeredGeofenceIds();
        kept.removeAll(ids);
        if (kept.size() + ids.size() > MAX_GEOFENCES) {
            return PendingResults.immediatePendingResult(new Status(GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES));
        }
        for (List<Geofence> list : geofences.values()) {
            for (Iterator<Geofence> it = list.iterator(); it.hasNext(); ) {
                if (ids.contains(it.next().getRequestId())) {
                    it.remove();
                }
            }
        }
        List<Geofence> list = geofences.get(pendingIntent);
        if (list == null) {
            list = new ArrayList<>();
            geofences.put(pendingIntent, list);
        }
        // Geofences stay until removed: their expiration durations are never applied, and no
        // fine-location permission is checked, unlike Play services, which drops expired geofences
        // and needs that permission.
        list.addAll(request.getGeofences());
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }

    @Override
    public PendingResult<Status> removeGeofences(GoogleApiClient client, PendingIntent pendingIntent) {
        geofences.remove(pendingIntent);
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }

    // ---- the device ------------------------------------------------------------------------------------------------

    /** A new application (a new process, or the next test) starts with nothing registered. */
    private void attach(Context given) {
        Context application = given.getApplicationContext();
        if (context != application) {
            if (context != null) {
                locationManager().removeUpdates(platformListener);
            }
            registrations.clear();
            geofences.clear();
            context = application;
        }
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The platform's newest fix, else the point of the standin.location property, else null. */
    private Location current() {
        Location fix = locationManager().getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        if (fix != null) {
            return fix;
        }
        String setting = System.getProperty(LOCATION_PROPERTY);
        if (setting == null || setting.trim().isEmpty()) {
            return null;
        }
        String[] parts = setting.split(",");
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    private void add(Registration registration) {
        if (registrations.isEmpty()) {
            locationManager().requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0L, 0f, platformListener,
                    Looper.getMainLooper());
        }
        registrations.add(registration);
        Location fix = current();
        if (fix != null) {
            deliver(registration, fix);
        }
    }

    private void stopPlatformUpdatesIfIdle() {
        if (context != null && registrations.isEmpty()) {
            locationManager().removeUpdates(platformListener);
        }
    }

    /** Hands the fix on unless the request's fastest interval or smallest displacement holds it back. */
    private void deliver(final Registration registration, final Location fix) {
        // Only the fastest interval and the smallest displacement are applied. The request's
        // interval, priority and number of updates are ignored, so every platform fix that passes
        // is handed on, where Play services paces updates by the interval and stops after the
        // number asked for.
        long now = SystemClock.elapsedRealtime();
        if (registration.delivered != null && (now - registration.deliveredAt < registration.request.getFastestInterval()
                || registration.delivered.distanceTo(fix) < registration.request.getSmallestDisplacement())) {
            return;
        }
        registration.delivered = fix;
        registration.deliveredAt = now;
        final LocationResult result = LocationResult.create(Collections.singletonList(fix));
        if (registration.intent != null) {
            Intent fillIn = new Intent();
            fillIn.putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", result);
            fillIn.putExtra("com.google.android.location.LOCATION", fix);
            send(registration.intent, fillIn);
            return;
        }
        registration.handler.post(new Runnable() {
            @Override
            public void run() {
                if (registrations.contains(registration)) {
                    registration.callback.onLocationResult(result);
                }
            }
        });
    }

    /** A cancelled PendingIntent is dropped, as Play services drops it. */
    private void send(PendingIntent intent, Intent fillIn) {
        try {
            intent.send(context, 0, fillIn);
        } catch (PendingIntent.CanceledException e) {
            for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
                if (intent.equals(it.next().intent)) {
                    it.remove();
                }
            }
            geofences.remove(intent);
        }
    }
}
