/*
 * Keeps the platform geofencing API monitoring the geofences nearest to the device. Each queued
 * job connects to Google Play services and then either clears every registration (stop action) or
 * refreshes them. A refresh takes the last known location, applies a five-minute throttle and
 * needs a cached server config. It then gets geofences either from the older geofence endpoint,
 * cached in shared preferences, or from geo-tiles held in the database and downloaded when
 * missing. monitorGeofences removes the earlier registrations and then adds the new ones. The
 * googleApiClient and geofenceReportIntent fields must be set by handleWork before any of this
 * runs.
 */
package co.braviria.sdk.location.geofence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.SystemClock;
import android.util.Log;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.common.VMobJobConstants;
import co.braviria.sdk.common.VMobJobReceiver;
import co.braviria.sdk.common.VMobJobService;
import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.db.geofence.GeofenceDBManager;
import co.braviria.sdk.location.LocationUtils;
import co.braviria.sdk.location.geofence.model.GeoTile;
import co.braviria.sdk.location.geofence.model.VMobGeofence;
import co.braviria.sdk.location.geofence.network.GeoTilesGetRequest;
import co.braviria.sdk.location.geofence.network.GeofencesGetRequest;
import co.braviria.sdk.network.Network;
import co.braviria.sdk.util.GsonUtils;
import co.braviria.sdk.util.SharedPreferencesUtils;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Based on zones received from the backend, this service's task is to request
 * their monitoring from Google Play location services. Previously monitored
 * geofences are removed before the current ones are added.
 */
public class GeofenceService extends VMobJobService {
    static final String TAG = GeofenceService.class.getName();

    /**
     * Elapsed-realtime stamp of the last refresh that passed the throttle; 0 means no refresh has
     * run yet, so the next one goes ahead. It is static, so every instance of the service in the
     * process shares it.
     */
    private static long lastUpdateMillis = 0;

    /**
     * Built again in handleWork for each job; the same PendingIntent is used both to remove and to
     * add registrations, so a removal matches what earlier jobs added.
     */
    private PendingIntent geofenceReportIntent;

    static Gson gson = new GsonBuilder().create();

    /**
     * Static and given the service because the network callbacks call back into its instance
     * methods; expects the service's client and intent fields to be set already.
     */
    static void updateMonitoredGeofences(final GeofenceService service) {
        final Location location = LocationUtils.getLastLocation();
        if (location == null) {
            Log.d(TAG, "Device location is not available, closest geofences cannot be downloaded");
            return;
        }

        // elapsedRealtime ignores wall-clock changes. Example: last stamp 1,000,000 and now
        // 1,250,000 gives 250,000 ≤ 300,000, so the call is skipped; exactly 300,000 is still
        // skipped, and 300,001 goes ahead.
        long now = SystemClock.elapsedRealtime();
        if ((now - lastUpdateMillis <= 300000) && lastUpdateMillis != 0) { //check if 5 mins have passed
            Log.d(TAG, "Less than 5 mins since last geofences update, so skipping this one");
            return;
        }
        // Stamped before the config check and the download, so a call that then stops for a
        // missing config or a failed download still starts a new five-minute window.
        lastUpdateMillis = now;

        if (ConfigurationUtils.getServerConfigCached() == null) { //server config not available, don't download geo-tiles or monitor anything
            Log.w(TAG, "Server config has not been downloaded yet, so not monitoring anything");
            return;
        }

        //without a geo-tile size in the server config, geofences are downloaded from the deprecated API
        if (ConfigurationUtils.getServerConfigCached().getGeoTileSize() == null) {
            Log.d(TAG, "Downloading geofences from deprecated API...");

            GeofencesGetRequest request = new GeofencesGetRequest(location.getLatitude(), location.getLongitude());
            Network.send(request, new VMob.ResultCallback<VMobGeofence[]>() {
                @Override
                public void onSuccess(VMobGeofence[] geofences) {
                    // The cache is cleared first so it holds only this response; an empty response
                    // empties the cache, and monitorGeofences then removes all registrations and
                    // adds nothing.
                    SharedPreferencesUtils.clearGeofences();
                    for (VMobGeofence geofence : geofences) {
                        SharedPreferencesUtils.writeGeofence(geofence.getId(), GsonUtils.getSimpleGson().toJson(geofence));
                    }

                    service.monitorGeofences(geofences, location);
                }

                @Override
                public void onFailure(VMobException exception) {
                    Log.e(TAG, "Geofences download failed", exception);
                    //loading closest cached geofences
                    Log.d(TAG, "Updating monitored geofences from deprecated cache...");

                    // With nothing cached the array is empty, yet monitorGeofences still removes
                    // the current registrations.
                    String json[] = SharedPreferencesUtils.getGeofences();
                    VMobGeofence geofencesCache[] = new VMobGeofence[json.length];
                    for (int i = 0; i < json.length; i++) {
                        geofencesCache[i] = gson.fromJson(json[i], VMobGeofence.class);
                    }

                    service.monitorGeofences(geofencesCache, location);
                }
            });

            // Returning here keeps the older endpoint path away from the geo-tile database.
            return;
        }

        //cleanup expired geofences
        GeofenceDBManager.deleteExpired(System.currentTimeMillis() - (24 * 60 * 60 * 1000)); //24 hours grace period

        //load and monitor geofences of the device location, download its geo-tiles if needed
        final String[] tileIds = GeoTilesManager.getTileIdsToMonitor(location.getLatitude(), location.getLongitude());
        // tileIds can name several tiles, while only the single tile holding the device is
        // requested below; the database is used whenever hasTiles says it already holds the tiles.
        if (GeofenceDBManager.hasTiles(tileIds)) { //if such tiles already exist, just load geofences and monitor them
            service.loadGeofencesFromCache(tileIds, location);
            return;
        }

        Log.d(TAG, "Downloading geo-tiles from the backend...");
        String tileId = GeoTilesManager.calculateTileId(location.getLatitude(), location.getLongitude());
        Network.send(new GeoTilesGetRequest(tileId), new VMob.ResultCallback<GeoTile[]>() {
            @Override
            public void onSuccess(GeoTile[] tiles) {
                if (tiles.length > 0) { //response contained and downloaded geo-tiles of interest
                    // A HashSet merges geofences from all returned tiles, so entries that are
                    // equal by VMobGeofence's equals and hashCode are kept once.
                    Set<VMobGeofence> geofences = new HashSet<>();
                    for (GeoTile tile : tiles) { //collect the geofences of all downloaded geo-tiles
                        if (tile.getGeofences() != null) {
                            geofences.addAll(tile.getGeofences());
                        }
                    }

                    // Saving the tiles here lets later refreshes pass the hasTiles check and skip
                    // the download.
                    GeofenceDBManager.saveTiles(tiles);
                    service.monitorGeofences(geofences.toArray(new VMobGeofence[0]), location);
                } else { //no geo-tiles matching to the location were downloaded, so just load them from DB
                    // An empty response falls back to whatever the database holds for these tiles,
                    // which may be nothing.
                    service.loadGeofencesFromCache(tileIds, location);
                }
            }

            @Override
            public void onFailure(VMobException exception) {
                Log.e(TAG, "Geo-tiles download failed", exception);

                //loading closest cached geofences
                service.loadGeofencesFromCache(tileIds, location);
            }
        });
    }

    private GoogleApiClient googleApiClient;

    public static void enqueueWork(Context context, String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        // The job id identifies this service's work. Every action shares it and is told apart by
        // the intent action.
        enqueueWork(context, GeofenceService.class, VMobJobConstants.JOB_ID_GEOFENCE_SERVICE, intent);
    }

    @Override
    protected final void handleWork(final Intent intent) {
        // Request code 3 with FLAG_UPDATE_CURRENT yields a matching PendingIntent on every job,
        // which is what lets removeGeofences drop registrations made by earlier jobs.
        Intent intentReport = new Intent(GeofenceService.this, VMobJobReceiver.class);
        intentReport.setAction("vmob.geofence_report_service");

        geofenceReportIntent = PendingIntent.getBroadcast(GeofenceService.this, 3, intentReport, PendingIntent.FLAG_UPDATE_CURRENT);

        // All work runs inside the callback because the client exists only there; on failure
        // nothing is done and the throttle stamp is untouched.
        LocationUtils.connectToGooglePlayServices(new LocationUtils.GooglePlayServicesConnectCallback() {
            @Override
            public void onSuccess(GoogleApiClient googleApiClient) {
                GeofenceService.this.googleApiClient = googleApiClient;

                // Stop action: registrations are removed and the removal result is ignored.
                if ("vmob.geofence_updating_service.stop".equals(intent.getAction())) {
                    removeGeofences(new ResultCallback() {
                        @Override
                        public void onResult(Result result) {
                        }
                    });
                    lastUpdateMillis = 0; //so on next start it downloads geofences right away
                    return;
                }

                GeofenceService.updateMonitoredGeofences(GeofenceService.this);
            }

            @Override
            public void onFailure() {
                Log.e(TAG, "Couldn't connect to Google Play services, so can't perform any Geofences related tasks");
            }
        });
    }

    private void loadGeofencesFromCache(String[] tileIds, Location location) {
        Log.d(TAG, "Updating monitored geofences from cache...");

        VMobGeofence geofences[] = GeofenceDBManager.getGeofencesByTileIds(tileIds);
        monitorGeofences(geofences, location);
    }

    // region Geofences monitoring code
    private void monitorGeofences(final VMobGeofence geofences[], final Location location) {
        // New geofences are added only after removal succeeds; if removal fails, the earlier
        // registrations stay and nothing new is added.
        Log.d(TAG, "Total number of downloaded geofences: " + geofences.length);

        removeGeofences(new ResultCallback() {
            @Override
            public void onResult(Result result) {
                if (result.getStatus().isSuccess()) {
                    addGeofences(GeofenceService.this, geofences, location);
                }
            }
        });
    }

    private void removeGeofences(final ResultCallback resultCallback) {
        Log.d(TAG, "Removing geofences from Google Play location services...");

        // Removing by PendingIntent drops every geofence registered with that intent. Monitored
        // flags are cleared only on success, but the status goes to the callback either way; a
        // null callback is allowed.
        LocationServices.GeofencingApi.removeGeofences(googleApiClient, geofenceReportIntent).setResultCallback(new ResultCallback() {
            @Override
            public void onResult(Result result) {
                Status status = result.getStatus();
                if (status.isSuccess()) {
                    GeofenceDBManager.unmarkAllMonitored();
                } else {
                    String msg = "Geofences removal from Google Play location services failed with message: \"" + status.getStatusMessage() + "\"";
                    Log.e(TAG, msg);
                }

                if (resultCallback != null) {
                    resultCallback.onResult(status);
                }
            }
        });
    }

    /**
     * Each geofence keeps its own id as the request id, fires on both enter and exit, and never
     * expires, so it lasts until the next refresh removes it.
     */
    private static List<Geofence> toGoogleGeofences(VMobGeofence vmobGeofences[]) {
        List<Geofence> geofences = new ArrayList<>(vmobGeofences.length);
        for (VMobGeofence vmobGeofence : vmobGeofences) {
            Geofence geofence = new Geofence.Builder()
                    .setRequestId(vmobGeofence.getId())
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                    .setCircularRegion(vmobGeofence.getLatitude(), vmobGeofence.getLongitude(), vmobGeofence.getRadius())
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .build();
            geofences.add(geofence);
        }
        return geofences;
    }

    /**
     * Adds geofences to Google Play location services, so that it starts monitoring them and posts intent to this app once
     * ENTER or EXIT is triggered for any of those geofences.
     *
     * @param geofences List of geofences.
     * @param location Current device location.
     */
    static void addGeofences(final GeofenceService service, VMobGeofence geofences[], final Location location) {
        // When the list is empty, removal has already run, so the device ends up with nothing
        // monitored.
        if (geofences.length > 0) {
            Log.d(TAG, "Adding geofences to Google Play location service...");

            /*
             * At most 100 geofences are added. If more than 100 geofences are downloaded,
             * they are sorted by distance to the device and the closest 100 are kept.
             */
            if (geofences.length > 100) {
                // distanceBetween writes the distance in metres to index 0 of the reused array.
                // Computing every distance once keeps the comparator from recomputing them on each
                // comparison.
                final float distances[] = new float[1];
                final Map<VMobGeofence, Float> geofenceDistanceMap = new HashMap<>();
                for (VMobGeofence geofence : geofences) {
                    Location.distanceBetween(location.getLatitude(), location.getLongitude(), geofence.getLatitude(), geofence.getLongitude(), distances);
                    geofenceDistanceMap.put(geofence, distances[0]);
                }

                // Sorts the caller's array in place, nearest first.
                Arrays.sort(geofences, new Comparator<VMobGeofence>() {
                    @Override
                    public int compare(VMobGeofence lhs, VMobGeofence rhs) {
                        float distance1 = geofenceDistanceMap.get(lhs);
                        float distance2 = geofenceDistanceMap.get(rhs);

                        if (distance1 < distance2) {
                            return -1;
                        } else if (distance1 > distance2) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                });

                // Example: with 150 geofences, the 100 nearest are kept and the 50 farthest are
                // dropped.
                geofences = Arrays.copyOfRange(geofences, 0, 100);
            }

            GeofencingRequest.Builder geofencingRequestBuilder = new GeofencingRequest.Builder();
            // Passes no initial-trigger flag, so adding a geofence the device is already inside
            // fires nothing by itself.
            geofencingRequestBuilder.setInitialTrigger(0);
            geofencingRequestBuilder.addGeofences(GeofenceService.toGoogleGeofences(geofences));

            // A copy is needed because geofences was reassigned and the anonymous callback can
            // only capture an effectively final variable.
            final VMobGeofence finalGeofences[] = geofences;
            LocationServices.GeofencingApi.addGeofences(service.googleApiClient, geofencingRequestBuilder.build(), service.geofenceReportIntent).setResultCallback(new ResultCallback() {
                @Override
                public void onResult(Result result) {
                    Status status = result.getStatus();
                    if (status.isSuccess()) {
                        Log.d(TAG, "Geofences were added to Google Play location service");

                        // Only the trimmed list actually sent to the platform is marked as
                        // monitored.
                        GeofenceDBManager.markMonitored(finalGeofences);
                    } else {
                        Log.e(TAG, "Adding geofences failed, status message: " + status.getStatusMessage());
                    }
                }
            });
        } else {
            Log.d(TAG, "No geofences available, so not monitoring anything");
        }
    }
    // endregion
}
