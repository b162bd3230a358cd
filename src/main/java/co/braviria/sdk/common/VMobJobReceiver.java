package co.braviria.sdk.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import co.braviria.sdk.activity.ActivityService;
import co.braviria.sdk.location.geofence.GeofenceEventService;
import co.braviria.sdk.location.geofence.GeofenceService;

/**
 * Receiver that dispatches VMob job actions to the matching services
 */
public class VMobJobReceiver extends BroadcastReceiver
{
    private static final String TAG = VMobJobReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // A null intent is logged with an empty action rather than dereferenced.
        Log.d(TAG, "onReceive " + (intent == null ? "" : intent.getAction()));

        if (intent != null)
        {
            String action = intent.getAction();

            if (VMobJobConstants.ACTION_START_AVTIVITY_SERVICE.equals(action))
            {
                ActivityService.enqueueActivitySending(context);
            }
            // <<<<-- Geofencing events handling
            // Start GeofenceService to update geofences if device should move >500 meters or if device gps location is changed
            // or FASTEST_INTERVAL for location updates has been elapsed (5 minutes)
            else if (VMobJobConstants.ACTION_START_GEOFENCE_UPDATING_SERVICE.equals(action))
            {
                // Location updates arrive here through the pending intent registered with request
                // code 2 in ConfigurationUtils.
                GeofenceService.enqueueWork(context, action);
            }
            // If a transition that we have registered for has been triggered by the OS, handle it in the GeofenceEventService
            else if (VMobJobConstants.ACTION_START_GEOFENCE_REPORT_SERVICE.equals(action))
            {
                // The intent is copied before enqueueing, so the job gets its own instance with
                // the geofence extras.
                GeofenceEventService.enqueueGeofenceEvent(context, new Intent(intent));
            }
            else
            {
                // Any other action throws, so a new action must get its own branch before it is
                // ever broadcast.
                throw new IllegalArgumentException("No such action " + action);
            }
            // --->>>
        }
    }
}
