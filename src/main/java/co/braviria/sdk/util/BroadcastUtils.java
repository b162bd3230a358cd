/*
 * Sends geofence and beacon events as in-app broadcasts and registers receivers for them. Each
 * send builds an Intent with a fixed action and category, the event enum and a Parcelable list,
 * limited to the app's own package. Each register method builds a filter with the same action and
 * category, so a receiver only gets its own kind of event. A receiver should be unregistered with
 * the same Context it was registered with.
 */
package co.braviria.sdk.util;

import android.content.Context;
import android.content.Intent;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Parcelable;

import co.braviria.sdk.location.beacon.BeaconBroadcastReceiver;
import co.braviria.sdk.location.beacon.model.BeaconEvent;
import co.braviria.sdk.location.beacon.model.VMobBeacon;
import co.braviria.sdk.location.geofence.GeofenceBroadcastReceiver;
import co.braviria.sdk.location.geofence.model.GeofenceEvent;
import co.braviria.sdk.location.geofence.model.VMobGeofence;

import java.util.ArrayList;

public class BroadcastUtils {

    public static void sendGeofenceBroadcastMessage(Context context, GeofenceEvent event, ArrayList<VMobGeofence> geofences) {
        sendBroadcastWithExtras(context, "co.braviria.sdk.location.geofence.ACTION_ALL", "co.braviria.sdk.location.geofence.CATEGORY_GEOFENCE",
                "geofence_event", event, "geofences_list", geofences);
    }

    public static void sendBeaconBroadcastMessage(Context context, BeaconEvent event, ArrayList<VMobBeacon> beacons) {
        sendBroadcastWithExtras(context, "co.braviria.sdk.location.beacon.ACTION_ALL", "co.braviria.sdk.location.beacon.CATEGORY_BEACON",
                "beacon_event", event, "beacons_list", beacons);
    }

    /**
     * The enum goes through the Serializable putExtra overload; the list travels as Parcelables
     * under listKey.
     */
    private static void sendBroadcastWithExtras(Context context, String action, String category, String eventKey, Enum event, String listKey, ArrayList<? extends Parcelable> list) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.addCategory(category);
        intent.putExtra(eventKey, event);
        intent.putParcelableArrayListExtra(listKey, list);
        // Setting the package keeps this implicit broadcast inside the app.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * for geofence
     */
    public static void registerGeofenceBroadcastReceiver(Context context, GeofenceBroadcastReceiver broadcastReceiver) {
        // Action and category must both match, because a filter only accepts intents whose
        // categories it lists.
        IntentFilter intentfilter = new IntentFilter();
        intentfilter.addAction("co.braviria.sdk.location.geofence.ACTION_ALL");
        intentfilter.addCategory("co.braviria.sdk.location.geofence.CATEGORY_GEOFENCE");
        registerAppReceiver(context, broadcastReceiver, intentfilter);
    }

    private static void registerAppReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // API 33 added the export flag for dynamically registered receivers; RECEIVER_NOT_EXPORTED
        // blocks broadcasts sent from other apps.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * for geofence
     */
    public static void unregisterGeofenceBroadcastReceiver(Context context, GeofenceBroadcastReceiver broadcastReceiver) {
        // Android throws IllegalArgumentException if this receiver is not currently registered.
        context.unregisterReceiver(broadcastReceiver);
    }

    /**
     * for beacon
     */
    public static void registerBeaconBroadcastReceiver(Context context, BeaconBroadcastReceiver broadcastReceiver) {
        // Same action-and-category scheme as for geofences, using the beacon strings.
        IntentFilter intentfilter = new IntentFilter();
        intentfilter.addAction("co.braviria.sdk.location.beacon.ACTION_ALL");
        intentfilter.addCategory("co.braviria.sdk.location.beacon.CATEGORY_BEACON");
        registerAppReceiver(context, broadcastReceiver, intentfilter);
    }

    /**
     * for beacon
     */
    public static void unregisterBeaconBroadcastReceiver(Context context, BeaconBroadcastReceiver broadcastReceiver) {
        context.unregisterReceiver(broadcastReceiver);
    }
}
