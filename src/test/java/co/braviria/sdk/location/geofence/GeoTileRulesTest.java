/*
 * Checks how geofence monitoring picks, stores, ages out and registers geo tiles, driving the SDK
 * through the process and main looper that AppHost provides. Each test seeds or inspects tiles
 * through GeofenceDBManager, places the device with deviceAt, switches monitoring on, then waits
 * with await until the database or the registered geofence ids show the outcome. The helpers build
 * tiles from generated JSON parsed by Gson, rewrite a tile's save time directly in the database,
 * and let the looper clock pass before a second move.
 */
package co.braviria.sdk.location.geofence;

import static co.braviria.sdk.SdkHost.awaitInit;
import static co.braviria.sdk.location.RegionMonitoringJobTest.deviceAt;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;
import android.text.TextUtils;

import co.braviria.sdk.VMob;
import co.braviria.sdk.common.ShadowJobHost;
import co.braviria.sdk.db.DBHelper;
import co.braviria.sdk.db.geofence.GeoTileSchema;
import co.braviria.sdk.db.geofence.GeofenceDBManager;
import co.braviria.sdk.location.geofence.model.GeoTile;
import co.braviria.sdk.location.geofence.model.VMobGeofence;

import com.google.android.gms.location.FusedLocationStandIn;
import com.google.gson.Gson;

import com.talraVel.AppHost;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** The geo-tile rules of geofence monitoring, with the stand-in server's 0.05 degree tiles. */
@Config(shadows = ShadowJobHost.class)
public class GeoTileRulesTest extends AppHost {


    @Before
    public void init() throws Exception {
        // JUnit runs the superclass's @Before methods first, so this runs in the fresh process
        // that AppHost.newProcess set up.
        awaitInit();
    }

    @Test
    public void theTilesFetchedAreTheDeviceTileAndItsNeighboursAcrossTheAntimeridianAndBelowTheLatitudeLimit()
            throws Exception {
        // At 0.01, 179.99 the expected ids are nine tiles: rows -1 to 1, each with columns 7198,
        // 7199 and 0. The column after 7199 is 0, so the neighbours wrap across the antimeridian,
        // listed row by row.
        final String[] tiles = GeoTilesManager.getTileIdsToMonitor(0.01, 179.99);
        assertArrayEquals(new String[] {"7198,-1", "7199,-1", "0,-1", "7198,0", "7199,0", "0,0", "7198,1", "7199,1",
                "0,1"}, tiles);
        // Asserting that the tiles are absent first makes the later await prove that monitoring
        // fetched them, not that they were already stored.
        assertFalse(GeofenceDBManager.hasTiles(tiles));
        deviceAt(app(), 0.01, 179.99);
        VMob.getInstance().getConfigurationManager().enableGeofencesMonitoring(true);
        // The await loop fails after 20 s if hasTiles never holds for these nine ids.
        await("the tiles around the antimeridian", () -> GeofenceDBManager.hasTiles(tiles));

        // The 6 asserted next is three columns by two rows.
        final String[] polar = GeoTilesManager.getTileIdsToMonitor(75.0, 10.0);
        assertEquals(6, polar.length); // no row above the 75th parallel
        assertFalse(GeofenceDBManager.hasTiles(polar));
        // The second position goes through moveTo, which lets the clock pass the SDK's wait
        // between geofence updates before the device moves.
        moveTo(75.0, 10.0);
        await("the tiles below the latitude limit", () -> GeofenceDBManager.hasTiles(polar));
    }

    @Test
    public void tilesOlderThanADayAreDroppedWithTheirGeofences() throws Exception {
        // These are the tiles around a point far from the device's later position. count equals
        // the tile count, so each tile gets exactly one geofence.
        String[] away = GeoTilesManager.getTileIdsToMonitor(34.7025, 135.4959);
        GeofenceDBManager.saveTiles(tiles(away, "osaka", away.length, 34.7025, 135.4959));
        // One tile is aged past a day and one just under a day. The 25 h tile must go with its
        // geofence, and the 23 h tile must stay with its own.
        age(away[0], 25);
        age(away[1], 23);
        deviceAt(app(), 43.0621, 141.3544);
        VMob.getInstance().getConfigurationManager().enableGeofencesMonitoring(true);
        // The assertions below rely on the old-tile cleanup having run by the time the device's
        // own tiles are stored.
        await("the tiles around the device", () -> GeofenceDBManager.hasTiles(
                GeoTilesManager.getTileIdsToMonitor(43.0621, 141.3544)));
        assertFalse(GeofenceDBManager.hasTiles(new String[] {away[0]}));
        assertEquals(0, GeofenceDBManager.getGeofencesByTileIds(new String[] {away[0]}).length);
        assertTrue(GeofenceDBManager.hasTiles(new String[] {away[1]}));
        assertEquals(1, GeofenceDBManager.getGeofencesByTileIds(new String[] {away[1]}).length);
    }

    @Test
    public void theHundredGeofencesNearestTheDeviceAreRegisteredAndMarkedMonitored() throws Exception {
        double latitude = 26.2124, longitude = 127.6792;
        // 150 geofences are spread round-robin over the nine tiles around the device. They are
        // numbered near000 to near149, each 10 m further north, so the 100 nearest are near000 to
        // near099.
        GeofenceDBManager.saveTiles(tiles(GeoTilesManager.getTileIdsToMonitor(latitude, longitude), "near", 150,
                latitude, longitude));
        deviceAt(app(), latitude, longitude);
        VMob.getInstance().getConfigurationManager().enableGeofencesMonitoring(true);
        // The wait ends at the first registration, so the set compared below must already be
        // complete by then.
        await("the geofences registered", () -> !FusedLocationStandIn.registeredGeofenceIds().isEmpty());

        Set<String> nearest = new HashSet<>();
        // %03d builds the same ids that tiles() wrote: 7 becomes near007.
        for (int i = 0; i < 100; i++) nearest.add(String.format("near%03d", i));
        assertEquals(nearest, new HashSet<>(FusedLocationStandIn.registeredGeofenceIds()));
        Set<String> monitored = new HashSet<>();
        for (VMobGeofence geofence : GeofenceDBManager.queryMonitoredGeofences()) monitored.add(geofence.getId());
        // The database's monitored flags must match the registered ids exactly, with none missing
        // and none extra.
        assertEquals(nearest, monitored);
    }

    /** The device moves there after the 5 minutes the SDK waits between geofence updates. */
    private void moveTo(double latitude, double longitude) {
        // Six minutes on the main looper's clock; idleFor also runs every task that comes due
        // along the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        deviceAt(app(), latitude, longitude);
    }

    /**
     * The tiles with {@code count} geofences, numbered in random order, geofence n in tile n modulo the tile count and
     * 10 m more north of the point than geofence n - 1.
     */
    private static GeoTile[] tiles(String[] ids, String prefix, int count, double latitude, double longitude) {
        // The shuffle means insertion order cannot match distance. Each n keeps its tile and
        // offset whatever the order.
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < count; i++) order.add(i);
        Collections.shuffle(order);
        List<List<String>> fences = new ArrayList<>();
        for (String id : ids) fences.add(new ArrayList<String>());
        for (int n : order) {
            // n % ids.length assigns tiles round-robin: with nine tiles, geofence 10 goes to tile
            // 1. 0.00009 degrees of latitude is about 10 m, so geofence 100 lies about 1 km north.
            // Locale.US keeps a decimal point in %.6f whatever the machine's locale is.
            fences.get(n % ids.length).add(String.format(Locale.US,
                    "{\"id\":\"%s%03d\",\"latitude\":%.6f,\"longitude\":%.6f,\"radius\":50}", prefix, n,
                    latitude + n * 0.00009, longitude));
        }
        StringBuilder json = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            // The first object opens the array with "[" and every later one is led by a comma. The
            // closing "]" is appended at the return.
            json.append(i > 0 ? "," : "[").append("{\"id\":\"").append(ids[i]).append("\",\"geofences\":[")
                    .append(TextUtils.join(",", fences.get(i))).append("]}");
        }
        // Gson maps the JSON fields onto GeoTile[] by name.
        return new Gson().fromJson(json.append("]").toString(), GeoTile[].class);
    }

    /** The tile as if saved that many hours ago. */
    private static void age(String tileId, int hours) {
        ContentValues values = new ContentValues();
        // Hours are converted to milliseconds in long arithmetic: 25 h is 90,000,000 ms before
        // now.
        values.put(GeoTileSchema.Column.LAST_UPDATE_TIME, System.currentTimeMillis() - hours * 3_600_000L);
        // Only LAST_UPDATE_TIME changes, and only in the row with that id. The table name is
        // written out here, while the column names come from GeoTileSchema.
        DBHelper.getInstance().getWritableDatabase().update("GeoTile", values, GeoTileSchema.Column.ID + " = ?",
                new String[] {tileId});
    }
}
