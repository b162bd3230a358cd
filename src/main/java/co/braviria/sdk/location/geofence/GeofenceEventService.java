/*
 * Background job that turns a Google Play services geofencing intent into SDK geofence events. It
 * rejects errored events, maps the transition to ENTRY or EXIT and looks up each triggering
 * geofence by request id. It then broadcasts the matched geofences and logs one activity per
 * geofence. Work arrives through enqueueGeofenceEvent and runs in handleWork. Lookups read JSON
 * from shared preferences when the server config has no tile size, and the geofence database
 * otherwise.
 */
package co.braviria.sdk.location.geofence;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.activity.ActivityUtils;
import co.braviria.sdk.activity.model.ActivityFactory;
import co.braviria.sdk.common.VMobJobService;
import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.db.geofence.GeofenceDBManager;
import co.braviria.sdk.location.geofence.model.GeofenceEvent;
import co.braviria.sdk.location.geofence.model.VMobGeofence;
import co.braviria.sdk.util.BroadcastUtils;
import co.braviria.sdk.util.GsonUtils;
import co.braviria.sdk.util.SharedPreferencesUtils;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.ArrayList;
import java.util.List;

public class GeofenceEventService extends VMobJobService {

    private static final String LOG_TAG = GeofenceEventService.class.getName();

    private int startId;

    public static void enqueueGeofenceEvent(Context context, Intent intent) {
        // 1001 is this service's job id and must stay unique among the app's enqueued work.
        enqueueWork(context, GeofenceEventService.class, 1001, intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.startId = startId;
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected final void handleWork(Intent intent) {
        Log.d(LOG_TAG, "Handling geofence event...");
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        // An errored event ends the job before any broadcast or activity.
        if (geofencingEvent.hasError()) {
            Log.e(LOG_TAG, "Skipping geofence event because it has an error, error code: " + geofencingEvent.getErrorCode());
            return;
        }

        GeofenceEvent event;
        int geofenceTransition = geofencingEvent.getGeofenceTransition();
        // Only enter and exit are handled. Any other transition value ends the job without output.
        switch (geofenceTransition) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                event = GeofenceEvent.ENTRY;
                break;
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                event = GeofenceEvent.EXIT;
                break;
            default:
                Log.e(LOG_TAG, "Skipping geofence event because the transition is invalid: " + geofenceTransition);
                return;
        }

        final List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();
        Log.d(LOG_TAG, "Triggering geofences, list size: " + triggeringGeofences.size());
        ArrayList<VMobGeofence> geofences = new ArrayList<>(triggeringGeofences.size());
        for (Geofence geofence : triggeringGeofences) {
            VMobGeofence vmobGeofence;
            if (ConfigurationUtils.getServerConfigCached().getGeoTileSize() == null) {
                String geofenceJson = SharedPreferencesUtils.getGeofence(geofence.getRequestId());
                vmobGeofence = GsonUtils.getSimpleGson().fromJson(geofenceJson, VMobGeofence.class);
            } else {
                vmobGeofence = GeofenceDBManager.getGeofence(geofence.getRequestId());
            }

            // Request ids with no stored geofence are skipped, so the broadcast and activities
            // cover only known geofences.
            if (vmobGeofence == null) {
                Log.d(LOG_TAG, "The triggering geofence is not in the monitoring list. " +
                        "Probably failed to update geofences in Google LocationServices previously or the app is registering its own ones.");
                continue;
            }
            geofences.add(vmobGeofence);
        }

        // No broadcast is sent when nothing matched, so receivers never get an empty list.
        if (geofences.size() > 0) {
            BroadcastUtils.sendGeofenceBroadcastMessage(this, event, geofences);
        }
        for (VMobGeofence geofence : geofences) {
            Log.d(LOG_TAG, "Sending \"" + event + "\" event for geofence " + geofence.toString());
            // One activity is logged per matched geofence. Both callback outcomes are ignored, so
            // a failure does not stop the loop.
            ActivityUtils.logActivity(ActivityFactory.geofenceActivity(event, geofence), new VMob.ResultCallback() {
                @Override
                public void onFailure(VMobException error) {
                    // Do nothing
                }

                @Override
                public void onSuccess(Object result) {
                    // Do nothing
                }
            });
        }
    }
}
