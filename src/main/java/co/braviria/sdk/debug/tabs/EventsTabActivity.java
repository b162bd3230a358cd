/*
 * Shows a live log of location and push events, plus the last known location. onCreate builds one
 * adapter and three receivers that all append to it. onResume registers the receivers and
 * refreshes the location, and onPause unregisters them, so events are only recorded while the tab
 * is in the foreground. The log lasts as long as this activity instance, and two buttons clear it
 * or refresh the location line.
 */
package co.braviria.sdk.debug.tabs;

import android.app.ListActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import co.braviria.sdk.R;
import co.braviria.sdk.debug.TitleContentListAdapter;
import co.braviria.sdk.location.LocationUtils;
import co.braviria.sdk.location.beacon.BeaconBroadcastReceiver;
import co.braviria.sdk.location.beacon.model.BeaconEvent;
import co.braviria.sdk.location.beacon.model.VMobBeacon;
import co.braviria.sdk.location.geofence.GeofenceBroadcastReceiver;
import co.braviria.sdk.location.geofence.model.GeofenceEvent;
import co.braviria.sdk.location.geofence.model.VMobGeofence;
import co.braviria.sdk.util.BroadcastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class EventsTabActivity extends ListActivity
{

    /**
     * Picks up push message broadcasts that match the action and category registered in onResume.
     * Each one is logged as a single row with the notification's ID, offer ID, title and text.
     */
    private static class InternalGCMBroadcastReceiver           extends BroadcastReceiver {
        private final TitleContentListAdapter       adapter;
        public InternalGCMBroadcastReceiver(final TitleContentListAdapter adapter) { this.adapter = adapter; }

        @Override
        public void onReceive(final Context context, final Intent intent) {
            // The push data carries the ID as a string; an absent ID is shown as the invalid string.
            final String                        notificationId          = intent.getStringExtra("mId");
            final String                        notificationTitle       = intent.getStringExtra("notificationTitle");
            final String                        notificationText        = intent.getStringExtra("notificationText");
            final String                        notificationOfferId     = intent.getStringExtra("offerId");

            String                              idStr                   = notificationId != null
                                                                          ? notificationId
                                                                          : context.getString(R.string.vmob_diagnostics_invalid);

            // The four values fill the message format in this order: ID, offer ID, title, text.
            // Only the ID gets a fallback; the other three are passed as received.
            adapter.addTextItem (
                    R.string.vmob_diagnostics_push_received_title,
                    context.getString(R.string.vmob_diagnostics_push_received_message,idStr, notificationOfferId, notificationTitle, notificationText)
            );
        }
    }
    /**
     * Logs each geofence transition delivered through the parent receiver's callback as one row
     * listing every geofence in that event.
     */
    private static class InternalGeofenceBroadcastReceiver      extends GeofenceBroadcastReceiver
    {
        private final TitleContentListAdapter       adapter;

        public InternalGeofenceBroadcastReceiver(final TitleContentListAdapter adapter) { this.adapter = adapter; }


        @Override
        public void onGeofenceEvent(final Context context, final GeofenceEvent event, final ArrayList<VMobGeofence> geofences) {
            final int textId;
            // Any event other than ENTRY or EXIT falls through to the unidentified text, so
            // unexpected kinds are still logged.
            switch (event) {
                case ENTRY: textId = R.string.vmob_diagnostics_geofence_entry; break;
                case EXIT:  textId = R.string.vmob_diagnostics_geofence_exit;  break;
                default:    textId = R.string.vmob_diagnostics_geofence_event_unidentified;
            }

            // The list's own toString forms the description, and the trailing newline adds spacing
            // below it.
            adapter.addTextItem(textId, geofences.toString() + "\n");
        }
    }
    private static class InternalBeaconBroadcastReceiver        extends BeaconBroadcastReceiver   {
        private final TitleContentListAdapter       adapter;
        public InternalBeaconBroadcastReceiver(final TitleContentListAdapter adapter) { this.adapter = adapter; }

        @Override
        public void onBeaconEvent(final Context context, final BeaconEvent event, final ArrayList<VMobBeacon> beacons) {
            // The same mapping applies to beacons: only region entry and exit have their own text.
            final int textId;
            switch (event) {
                case REGION_ENTRY: textId = R.string.vmob_diagnostics_beacon_entry; break;
                case REGION_EXIT: textId = R.string.vmob_diagnostics_beacon_exit; break;
                default: textId = R.string.vmob_diagnostics_beacon_event_unidentified;
            }

            adapter.addTextItem(textId, beacons.toString() + "\n");
        }
    }

    /**
     * These are created once in onCreate and reused on every resume/pause cycle.
     */
    private EventsTabActivity.InternalGeofenceBroadcastReceiver geofenceReceiver;
    private EventsTabActivity.InternalGCMBroadcastReceiver gcmReceiver;
    private EventsTabActivity.InternalBeaconBroadcastReceiver beaconReceiver;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vmob_diagnostics_events);

        final TitleContentListAdapter adapter = new TitleContentListAdapter(getApplicationContext());

        setListAdapter(adapter);

        geofenceReceiver = new InternalGeofenceBroadcastReceiver(adapter);
        gcmReceiver = new InternalGCMBroadcastReceiver(adapter);
        // All three receivers share this adapter, so their rows interleave in the order the
        // broadcasts arrive.
        beaconReceiver = new InternalBeaconBroadcastReceiver(adapter);

        findViewById(R.id.bt_clear_events).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This only empties rows already shown. The receivers keep appending to
                        // the same adapter afterwards.
                        adapter.clear();
                    }
                }
        );

        findViewById(R.id.bt_update_location).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        refreshLastLocation();
                    }
                }
        );

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Registered on every resume and released in onPause, so nothing is logged while the tab
        // is paused.
        BroadcastUtils.registerGeofenceBroadcastReceiver(this, geofenceReceiver);
        BroadcastUtils.registerBeaconBroadcastReceiver(this, beaconReceiver);
        final IntentFilter intentFilter = new IntentFilter();
        // The push receiver only matches broadcasts with this action that also carry the package
        // category below.
        intentFilter.addAction("com.google.android.c2dm.intent.RECEIVE");
        intentFilter.addCategory("co.braviria.sdk");
        registerReceiver(gcmReceiver, intentFilter);
        // Refreshing here keeps the location line current when the user returns to the tab.
        refreshLastLocation();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        unregisterReceiver(geofenceReceiver);
        unregisterReceiver(gcmReceiver);
        unregisterReceiver(beaconReceiver);
    }

    private void refreshLastLocation()
    {
        final Location                      lastLocation = LocationUtils.getLastLocation();

        // Formats latitude, longitude, provider and fix time, with the time in the device's
        // default date-time style. A null location leaves the description null.
        final String                        lastLocationDescription = null != lastLocation
                                                                    ? getString (
                    R.string.vmob_diagnostics_last_location_format,
                    lastLocation.getLatitude(),
                    lastLocation.getLongitude(),
                    lastLocation.getProvider(),
                    SimpleDateFormat.getDateTimeInstance().format(new Date(lastLocation.getTime()))
            )
                                                                    : null;

        final TextView lastLocationView = (TextView)findViewById(R.id.text_last_location);

        if (null != lastLocationDescription)
        {
            lastLocationView.setText(lastLocationDescription);
        }
        else
        {
            // This text is shown when there is no location fix to report.
            lastLocationView.setText(R.string.vmob_diagnostics_last_location_unknown);
        }
    }
}
