/*
 * Base receiver for the geofence transition broadcast. It unpacks the event and the geofence list
 * from the intent extras and passes them to the subclass's onGeofenceEvent. onMessageReceived is
 * final, so subclasses only implement the callback.
 */
package co.braviria.sdk.location.geofence;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;

import co.braviria.sdk.common.VMobReceiver;
import co.braviria.sdk.location.geofence.model.GeofenceEvent;
import co.braviria.sdk.location.geofence.model.VMobGeofence;

import java.util.ArrayList;

public abstract class GeofenceBroadcastReceiver extends VMobReceiver {

    private static final String LOG_TAG = GeofenceBroadcastReceiver.class.getName();

    public abstract void onGeofenceEvent(Context context, GeofenceEvent event, ArrayList<VMobGeofence> geofences);

    @Override
    protected final void onMessageReceived(Context context, Intent intent) {
        GeofenceEvent event;
        // If reading or casting the event extra throws, the broadcast is dropped with a warning
        // rather than crashing the receiver.
        try {
            event = (GeofenceEvent) intent.getSerializableExtra("geofence_event");
        } catch (Exception e) {
            Log.w(LOG_TAG, "Unknown geofence event received, so ignoring it...");
            return;
        }

        ArrayList<Parcelable> parcelableExtra = intent.getParcelableArrayListExtra("geofences_list");
        ArrayList<VMobGeofence> geofences = new ArrayList<>();
        // Each extra item is cast to VMobGeofence and copied into a typed list for the callback.
        for (Parcelable parcelable : parcelableExtra) {
            geofences.add((VMobGeofence) parcelable);
        }

        onGeofenceEvent(context, event, geofences);
    }
}
