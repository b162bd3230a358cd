/*
 * Opens the SDK's diagnostics screen from an intent and checks each tab against live SDK values:
 * the info rows, the regions list after geofences are stored, the events list after push, geofence
 * and beacon broadcasts, and the log tab's level filter and clear button. Each tab's activity is
 * started through tab from the intent its TabHost spec holds. Rows are matched on their full
 * "title:description" text by assertRow, or on a prefix by rowStarting.
 */
package co.braviria.sdk.debug;

import static co.braviria.sdk.SdkHost.awaitInit;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import co.braviria.sdk.R;
import co.braviria.sdk.VMob;
import co.braviria.sdk.db.geofence.GeofenceDBManager;
import co.braviria.sdk.location.LocationUtils;
import co.braviria.sdk.location.beacon.model.BeaconEvent;
import co.braviria.sdk.location.beacon.model.VMobBeacon;
import co.braviria.sdk.location.geofence.model.GeoTile;
import co.braviria.sdk.location.geofence.model.GeofenceEvent;
import co.braviria.sdk.location.geofence.model.VMobGeofence;
import co.braviria.sdk.network.AccessTokenUtils;
import co.braviria.sdk.util.BroadcastUtils;
import co.braviria.sdk.util.GsonUtils;

import com.talraVel.AppHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

public class DiagnosticsActivityTest extends AppHost {
    /**
     * The FCM receive action; broadcasting it reaches the SDK's push receiver the way a push
     * would.
     */
    private static final String PUSH = "com.google.android.c2dm.intent.RECEIVE";

    @Test
    public void anIntentOpensTheTabsAndEachShowsTheSdksLiveValues() throws Exception {
        awaitInit();
        Application app = app();
        // Both monitors are switched on before the screen is built.
        VMob.getInstance().getConfigurationManager().enableGeofencesMonitoring(true);
        VMob.getInstance().getConfigurationManager().enableBeaconsMonitoring(true);
        DiagnosticsActivity screen = Robolectric.buildActivity(DiagnosticsActivity.class,
                new Intent(app, DiagnosticsActivity.class)).setup().get();

        ListActivity info = tab(screen, R.string.vmob_diagnostics_info_tab).get();
        // Each info row must equal the SDK's current value, read here the same way.
        assertRow(info, s(R.string.vmob_diagnostics_device_token), AccessTokenUtils.getDeviceToken());
        assertRow(info, s(R.string.vmob_diagnostics_gcm_token),
                VMob.getInstance().getFCMManager().getRegistrationToken());
        // The activity row is compared with a fixed endpoint string.
        assertRow(info, s(R.string.vmob_diagnostics_activity), "https://act-talravel.vmobapps.com/v3");

        // regions: the geofences that the geofence service stored and monitors, the server's beacon regions
        ListActivity regions = tab(screen, R.string.vmob_diagnostics_regions_tab).get();
        String json = "{\"id\":\"store-1\",\"latitude\":35.68,\"longitude\":139.76,\"radius\":150.0}";
        // The same JSON is parsed both as the fence and as the only geofence of a tile, so the
        // stored entry prints the same as fence.
        VMobGeofence fence = GsonUtils.getSimpleGson().fromJson(json, VMobGeofence.class);
        GeofenceDBManager.saveTiles(new GeoTile[] {
                GsonUtils.getSimpleGson().fromJson("{\"id\":\"2792,714\",\"geofences\":[" + json + "]}", GeoTile.class)});
        GeofenceDBManager.markMonitored(new VMobGeofence[] {fence});
        regions.findViewById(R.id.bt_refresh_regions).performClick();
        // This advances the main looper's clock by 500 ms, so whatever the refresh posted, delayed
        // or not, runs before the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Rows are numbered: the geofence comes first, then the server's beacon region UUID.
        assertRow(regions, "1.", fence.toString());
        assertRow(regions, "2.", "f7826da6-4fa2-4e98-8024-bc5b71e0893e");

        // events, as they arrive: two pushes (one without its id), a geofence entry, a beacon region exit
        ListActivity events = tab(screen, R.string.vmob_diagnostics_events_tab).get();
        // mId 7 with a title gives the first push row. The second push has no extras, so its id
        // shows as the invalid text and its title as null.
        app.sendBroadcast(new Intent(PUSH).putExtra("mId", "7").putExtra("notificationTitle", "Lunch"));
        app.sendBroadcast(new Intent(PUSH));
        BroadcastUtils.sendGeofenceBroadcastMessage(app, GeofenceEvent.ENTRY, new ArrayList<>(Collections.singleton(fence)));
        VMobBeacon beacon = new VMobBeacon("e2c56db5-dffb-48d2-b060-d0f5a71096e0", 1, 2, 0.5);
        BroadcastUtils.sendBeaconBroadcastMessage(app, BeaconEvent.REGION_EXIT, new ArrayList<>(Collections.singleton(beacon)));
        // Broadcasts are delivered on the main looper; idle runs them before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        String pushed = s(R.string.vmob_diagnostics_push_received_title);
        // The format arguments are passed in the order id, null, title, null.
        assertRow(events, pushed, s(R.string.vmob_diagnostics_push_received_message, "7", null, "Lunch", null));
        assertRow(events, pushed, s(R.string.vmob_diagnostics_push_received_message,
                s(R.string.vmob_diagnostics_invalid), null, null, null));
        // A geofence or beacon row shows the list's text followed by a newline.
        assertRow(events, s(R.string.vmob_diagnostics_geofence_entry), "[" + fence + "]\n");
        assertRow(events, s(R.string.vmob_diagnostics_beacon_exit), "[" + beacon + "]\n");
        events.findViewById(R.id.bt_update_location).performClick();
        // Only the unknown case is checked, because with a fix the text depends on that fix.
        if (LocationUtils.getLastLocation() == null) { // else the location stand-in's fix
            assertEquals(s(R.string.vmob_diagnostics_last_location_unknown),
                    ((TextView) events.findViewById(R.id.text_last_location)).getText().toString());
        }
        events.findViewById(R.id.bt_clear_events).performClick();
        // Clear empties the adapter at once, with no looper turn.
        assertEquals(0, events.getListAdapter().getCount());

        // logs: the SDK's lines of the app's log (the push receiver's above), a level filter, clear
        ActivityController<? extends ListActivity> logsTab = tab(screen, R.string.vmob_diagnostics_logs_tab);
        ListActivity logs = logsTab.get();
        // A log row reads level/tag, a newline, then the message; it is matched by prefix because
        // the row may go on after the message.
        String received = "D/fcm.\nFCMBroadcastReceiver: FCM message received, message ID: 7";
        String notLogged = "W/fcm.\nFCMBroadcastReceiver: Not logging push message received activity";
        await("the push lines", () -> rowStarting(logs, received) && rowStarting(logs, notLogged));
        ((Spinner) logs.findViewById(R.id.spinner_log_level)).setSelection(3); // Warning and above
        // Index 3 keeps Warning and above, so the D line drops out and the W line stays.
        await("warnings only", () -> !rowStarting(logs, received) && rowStarting(logs, notLogged));
        logs.findViewById(R.id.bt_clear_log).performClick();
        await("an empty log", () -> logs.getListAdapter().getCount() == 0);
        // Ending the log tab's lifecycle runs its pause, stop and destroy before the test ends.
        logsTab.pause().stop().destroy();
    }

    /** Robolectric's TabHost keeps each tab's intent; the tab's activity is run from it as a device's TabHost does. */
    private static ActivityController<? extends ListActivity> tab(DiagnosticsActivity screen, int name)
            throws Exception {
        // The spec is found by the tab's displayed name, which serves as its tag here.
        Intent content = shadowOf(shadowOf(screen.getTabHost()).getSpecByTag(s(name))).getContentAsIntent();
        Class<? extends ListActivity> type =
                Class.forName(content.getComponent().getClassName()).asSubclass(ListActivity.class);
        // setup runs create, start and resume, so the tab is resumed as it would be on screen.
        return Robolectric.buildActivity(type, content).setup();
    }

    private static String s(int id, Object... args) {
        // The arguments fill the string's placeholders; a null argument prints as null.
        return app().getString(id, args);
    }

    private static void assertRow(ListActivity tab, String title, String description) {
        // A title "1." with description d matches only a row whose text is exactly "1.:d"; the
        // first equal row passes.
        String row = title + ":" + description;
        ListAdapter rows = tab.getListAdapter();
        for (int i = 0; i < rows.getCount(); i++) if (row.equals(rows.getItem(i).toString())) return;
        throw new AssertionError("no row " + row + " in " + tab.getLocalClassName());
    }

    /**
     * True on the first row whose text starts with start; an empty list gives false.
     */
    private static boolean rowStarting(ListActivity tab, String start) {
        ListAdapter rows = tab.getListAdapter();
        for (int i = 0; i < rows.getCount(); i++) if (rows.getItem(i).toString().startsWith(start)) return true;
        return false;
    }
}
