/*
 * Unpacks a beacon event broadcast into typed values and hands them to a subclass. The event kind
 * comes from the "beacon_event" extra and the beacons from the "beacons_list" parcelable list.
 * Each parcelable is cast to VMobBeacon before onBeaconEvent is called.
 */
package co.braviria.sdk.location.beacon;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import co.braviria.sdk.common.VMobReceiver;
import co.braviria.sdk.location.beacon.model.BeaconEvent;
import co.braviria.sdk.location.beacon.model.VMobBeacon;

import java.util.ArrayList;

/**
 * Must be subclassed in order to respond to beacon proximity events.
 *
 */
public abstract class BeaconBroadcastReceiver extends VMobReceiver {

    @Override
    protected final void onMessageReceived(Context context, Intent intent) {
        BeaconEvent beaconEvent = (BeaconEvent) intent.getSerializableExtra(
                "beacon_event");
        ArrayList<Parcelable> beaconsParcel =
                intent.getParcelableArrayListExtra("beacons_list");
        ArrayList<VMobBeacon> beacons = new ArrayList<>();
        // Every entry in the list must be a VMobBeacon; any other parcelable fails the cast with
        // ClassCastException.
        for (Parcelable parcel : beaconsParcel) {
            beacons.add((VMobBeacon)parcel);
        }
        onBeaconEvent(context, beaconEvent, beacons);
    }

    /**
     * Receives the event kind and a fresh list of beacons built for this delivery.
     */
    public abstract void onBeaconEvent(Context context,
                                       BeaconEvent beaconEvent,
                                       ArrayList<VMobBeacon> beacons);

}
