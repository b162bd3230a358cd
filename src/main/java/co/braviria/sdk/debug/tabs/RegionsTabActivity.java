/*
 * Lists the regions the SDK is monitoring, geofences first and beacons second. It also lets the
 * user turn on notifications for geofence and beacon events. Geofences come from shared
 * preferences or from the geofence database, depending on the cached server configuration. Beacon
 * regions come from a comma-separated server setting. Each checkbox state is stored in shared
 * preferences and, when set, registers a static receiver that posts one notification per region in
 * each event. The refresh button clears the list, and a handler created on the UI thread refills
 * it after half a second.
 */
package co.braviria.sdk.debug.tabs;

import android.app.ListActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import co.braviria.sdk.R;
import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.configuration.model.ServerConfiguration;
import co.braviria.sdk.db.geofence.GeofenceDBManager;
import co.braviria.sdk.debug.NotificationUtils;
import co.braviria.sdk.debug.TitleContentListAdapter;
import co.braviria.sdk.location.LocationUtils;
import co.braviria.sdk.location.beacon.BeaconBroadcastReceiver;
import co.braviria.sdk.location.beacon.model.BeaconEvent;
import co.braviria.sdk.location.beacon.model.VMobBeacon;
import co.braviria.sdk.location.geofence.GeofenceBroadcastReceiver;
import co.braviria.sdk.location.geofence.model.GeofenceEvent;
import co.braviria.sdk.location.geofence.model.VMobGeofence;
import co.braviria.sdk.util.BroadcastUtils;
import co.braviria.sdk.util.ContextUtils;
import co.braviria.sdk.util.GsonUtils;
import co.braviria.sdk.util.SharedPreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/** Diagnostics Mode's Regions tab. */

public class RegionsTabActivity extends ListActivity {

    /**
     * Static, so one receiver object is shared by every instance of the activity. Each geofence in
     * an event gets its own notification, labelled entry or exit and stamped with the current time
     * as HH:mm:ss.
     */
    private static GeofenceBroadcastReceiver geofenceReceiver = new GeofenceBroadcastReceiver() {

            @Override public void onGeofenceEvent(Context context, GeofenceEvent event,
                    ArrayList<VMobGeofence> geofences) {
                String time = new SimpleDateFormat("HH:mm:ss", Locale.US)
                        .format(new Date());
                String eventName = (event == GeofenceEvent.ENTRY ? "entry" : "exit");

                for (VMobGeofence durGeofence : geofences) {
                    NotificationUtils
                            .showNotification(context, "Geofence " + eventName,
                            durGeofence.toString() + " / " + "Time: " + time);
                }
            }
        };

    /**
     * Any event other than REGION_ENTRY is labelled "exit".
     */
    private static BeaconBroadcastReceiver beaconReceiver = new BeaconBroadcastReceiver() {

        @Override
        public void onBeaconEvent(Context context, BeaconEvent event, ArrayList<VMobBeacon> beacons) {
            String time = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
            String eventName = (event == BeaconEvent.REGION_ENTRY ? "entry" : "exit");

            for (VMobBeacon durBeacon : beacons) {
                NotificationUtils.showNotification(context, "Beacon " + eventName,
                        durBeacon.toString() + " / " + "Time: " + time);
            }
        }
    };

    /**
     * Taken from ContextUtils.getAppContext() and used for both registering and unregistering, so
     * the two calls go to the same context.
     */
    private Context context;
    private Handler handler;
    private TitleContentListAdapter adapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vmob_diagnostics_regions);

        context = ContextUtils.getAppContext();
        handler = new Handler();

        Context appContext = getApplicationContext();
        adapter = new TitleContentListAdapter(appContext);

        Button btRefreshRegions = (Button) findViewById(R.id.bt_refresh_regions);
        btRefreshRegions.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    reload();
                }
            });

        // Each checkbox gets its own preference key and the receiver that is unregistered when it
        // is cleared.
        bindNotificationToggle(R.id.cbox_geofence_notif, "geofence_notif_enabled",
                geofenceReceiver);
        bindNotificationToggle(R.id.cbox_beacon_notif, "beacon_notif_enabled",
                beaconReceiver);

        reload();

        setListAdapter(adapter);
    }

    private void bindNotificationToggle(int id, final String key,
            final BroadcastReceiver receiver) {
        CheckBox cbox = (CheckBox) findViewById(id);

        // Defaults to false, so both notification kinds stay off until their checkbox has been
        // checked once.
        boolean enabled = SharedPreferencesUtils.getBoolean(key, false);

        cbox.setChecked(enabled);
        if (enabled) {
            // Re-registers on opening the tab when the stored state says notifications are on.
            registerReceiver(id);
        }

        cbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override public void onCheckedChanged(CompoundButton buttonView,
                        boolean isChecked) {
                    // Saved before registering, so the checkbox comes back in this state the next
                    // time the tab opens.
                    SharedPreferencesUtils.write(key, isChecked);

                    if (isChecked == true) {
                        registerReceiver(id);
                    }
                    else {
                        context.unregisterReceiver(receiver);
                    }
                }
            });
    }

    /**
     * Maps a checkbox id to its static receiver; an id matching neither checkbox registers
     * nothing.
     */
    private void registerReceiver(int id) {
        if (id == R.id.cbox_geofence_notif) {
            BroadcastUtils.registerGeofenceBroadcastReceiver(context, geofenceReceiver);
        }

        else if (id == R.id.cbox_beacon_notif) {
            BroadcastUtils.registerBeaconBroadcastReceiver(context, beaconReceiver);
        }
    }

    private void reload() {
        // The list stays empty for the 500 ms before the runnable below refills it.
        adapter.clear();

        // Fill the list again after a short delay.
        handler.postDelayed(new Runnable() {
                // Appends both sections in order, with a separator between them, on the handler's
                // thread.
                @Override public void run() {
                    reloadGeofenceRegions(RegionsTabActivity.this);
                    adapter.addSeparator();
                    reloadBeaconRegions(RegionsTabActivity.this);
                }
            }, 500);
    }

    private void showRegions(String[] regions) {
        for (int i = 0; i < regions.length; ++i) {
            // Numbers entries from 1, so the first region is labelled "1." and the third "3.".
            adapter.addTextItem(String.format(Locale.US, "%d.", i + 1), regions[i]);
        }
    }

    /**
     * Appends the geofence title, then either the numbered geofences or one description saying why
     * there are none.
     */
    static void reloadGeofenceRegions(RegionsTabActivity activity) {
        activity.adapter.addTitleItem(activity.getString(R.string.vmob_diagnostics_regions_geo));

        if (!ConfigurationUtils.isGeofencesMonitoringEnabled()) {
            activity.adapter.addDescriptionItem(activity
                    .getString(R.string.vmob_diagnostics_location_disabled));
            return;
        }

        String[] durGeofences;

        // A null geo tile size selects the geofences stored as JSON strings in shared preferences;
        // otherwise the monitored ones are read from the database.
        if (ConfigurationUtils.getServerConfigCached().getGeoTileSize() == null) {
            durGeofences = SharedPreferencesUtils.getGeofences();

            for (int i = 0; i < durGeofences.length; ++i) {
                // Each JSON string is parsed into a VMobGeofence and replaced in place by its
                // toString text, the same form the database branch produces.
                VMobGeofence geofence = GsonUtils.getSimpleGson().fromJson(
                        durGeofences[i], VMobGeofence.class);
                durGeofences[i] = geofence.toString();
            }
        }
        else {
            VMobGeofence[] geofences = GeofenceDBManager.queryMonitoredGeofences();

            durGeofences = new String[geofences.length];
            for (int i = 0; i < geofences.length; ++i) {
                durGeofences[i] = geofences[i].toString();
            }
        }

        if (durGeofences.length != 0) {
            activity.showRegions(durGeofences);
        }
        else {
            // With no geofences, a missing last location gets its own message, separate from the
            // plain no-regions text.
            if (LocationUtils.getLastLocation() == null) {
                String msg = activity.getString(R.string.vmob_diagnostics_no_location_for_regions);
                activity.adapter.addDescriptionItem(msg);
            }
            else {
                String msg = activity.getString(R.string.vmob_diagnostics_no_regions);
                activity.adapter.addDescriptionItem(msg);
            }
        }
    }

    /**
     * Appends the beacon title, then either the comma-separated regions from the server
     * configuration or one description.
     */
    static void reloadBeaconRegions(RegionsTabActivity activity) {
        activity.adapter.addTitleItem(activity.getString(R.string.vmob_diagnostics_regions_beacon));

        ServerConfiguration serverConfig = ConfigurationUtils.getServerConfigCached();

        // A missing cached configuration is treated the same as disabled beacon monitoring.
        if (serverConfig == null || !ConfigurationUtils.isBeaconsMonitoringEnabled()) {
            String msg = activity.getString(R.string.vmob_diagnostics_no_beacons);
            activity.adapter.addDescriptionItem(msg);
            return;
        }

        String serverConfigBeacons = serverConfig.getBeaconRegions();
        String[] regions = null;

        if (serverConfigBeacons != null) {
            // "a,b" splits into two entries, shown as "1. a" and "2. b".
            regions = serverConfigBeacons.split(",");
        }

        // regions is null here only when the configuration has no beacon regions string.
        if (regions == null || regions.length == 0) {
            String msg = activity.getString(R.string.vmob_diagnostics_no_regions);
            activity.adapter.addDescriptionItem(msg);
        }
        else {
            activity.showRegions(regions);
        }
    }

}
