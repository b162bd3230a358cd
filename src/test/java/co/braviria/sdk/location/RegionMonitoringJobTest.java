/*
 * Runs geofence monitoring, beacon monitoring and the boot receiver end to end with ShadowJobHost
 * in place, so the jobs the SDK schedules actually run on the main looper. Tests place the device
 * through deviceAt before init and register receivers that write events as text into events. They
 * then switch monitoring on and wait for the server's activity list to show the expected type.
 * Location comes from Robolectric's LocationManager shadow and FusedLocationStandIn; beacons come
 * from altbeacon's simulator.
 */
package co.braviria.sdk.location;

import static co.braviria.sdk.SdkHost.awaitInit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import co.braviria.sdk.SdkHost;
import co.braviria.sdk.VMob;
import co.braviria.sdk.common.ShadowJobHost;
import co.braviria.sdk.db.geofence.GeofenceDBManager;
import co.braviria.sdk.location.beacon.BeaconBroadcastReceiver;
import co.braviria.sdk.location.beacon.model.BeaconEvent;
import co.braviria.sdk.location.beacon.model.VMobBeacon;
import co.braviria.sdk.location.geofence.GeofenceBroadcastReceiver;
import co.braviria.sdk.location.geofence.model.GeofenceEvent;
import co.braviria.sdk.location.geofence.model.VMobGeofence;
import co.braviria.sdk.util.BroadcastUtils;

import com.google.android.gms.location.FusedLocationStandIn;
import com.google.android.gms.location.Geofence;

import com.talraVel.AppHost;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.simulator.BeaconSimulator;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** Geofences, beacons and the boot receiver, started through the SDK's own switches after the app's start. */
@Config(shadows = ShadowJobHost.class)
public class RegionMonitoringJobTest extends AppHost {

    /**
     * JUnit makes a new instance for each test method, so every test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void geofencesAroundTheDeviceAreMonitoredAndATransitionIsReportedAndCheckedIn() throws Exception {
        // The device is placed before init so the SDK's first location read sees it.
        deviceAt(app(), 35.6595, 139.7005);
        awaitInit();
        BroadcastUtils.registerGeofenceBroadcastReceiver(app(), new GeofenceBroadcastReceiver() {
            @Override
            public void onGeofenceEvent(Context context, GeofenceEvent event, ArrayList<VMobGeofence> geofences) {
                events.add(event.name() + " " + geofences.get(0).getId());
            }
        });
        VMob.getInstance().getConfigurationManager().enableGeofencesMonitoring(true);
        // Polls until the fused provider has at least one geofence registered.
        await("geofences registered", () -> !FusedLocationStandIn.registeredGeofenceIds().isEmpty());
        Set<String> monitored = new HashSet<>();
        for (VMobGeofence g : GeofenceDBManager.queryMonitoredGeofences()) monitored.add(g.getId());
        // The ids registered with the provider must equal the ids stored as monitored, no more and
        // no fewer.
        assertEquals(monitored, new HashSet<>(FusedLocationStandIn.registeredGeofenceIds()));
        assertTrue(monitored.contains("gf-shibuya"));

        // The assert requires the provider to accept an enter transition for this id.
        assertTrue(FusedLocationStandIn.raiseGeofenceTransition("gf-shibuya", Geofence.GEOFENCE_TRANSITION_ENTER));
        // received(1, ...) looks for an activity with actionTypeCode 1 whose actionValue2 is the
        // fence id.
        await("the check-in", () -> received(1, "gf-shibuya"));
        assertEquals(Collections.singletonList("ENTRY gf-shibuya"), events);
    }

    @Test
    public void enteringABeaconRegionIsLoggedAndBroadcast() throws Exception {
        deviceAt(app(), 35.6595, 139.7005);
        // BLE support, an enabled adapter and a debuggable app are all set before init, so the
        // beacon code finds them from its start.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        app().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE; // altbeacon's simulator runs in debug builds
        // id2 and id3 become major 1 and minor 7, as the expected event text 1/7 shows.
        final Beacon beacon = new Beacon.Builder().setId1("e2c56db5-dffb-48d2-b060-d0f5a71096e0").setId2("1")
                .setId3("7").setRssi(-60).setTxPower(-59).build();
        // The simulator is set before init, so the scan uses it from its first cycle.
        BeaconManager.setBeaconSimulator(new BeaconSimulator() {
            @Override
            public List<Beacon> getBeacons() {
                return Collections.singletonList(beacon);
            }
        });
        awaitInit();
        BroadcastUtils.registerBeaconBroadcastReceiver(app(), new BeaconBroadcastReceiver() {
            @Override
            public void onBeaconEvent(Context context, BeaconEvent event, ArrayList<VMobBeacon> beacons) {
                events.add(event + " " + beacons.get(0).getMajor() + "/" + beacons.get(0).getMinor());
            }
        });
        VMob.getInstance().getConfigurationManager().enableBeaconsMonitoring(true);
        // Advances the looper clock one second at a time, up to 20 s, and stops as soon as the
        // receiver has an event.
        for (int second = 0; second < 20 && events.isEmpty(); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the scan cycles
        }
        // Exactly one event is expected: the region entry.
        assertEquals(Collections.singletonList("REGION_ENTRY 1/7"), events);
        // received(22, null) accepts any activity of type 22, whatever its actionValue2.
        await("the entry activity", () -> received(22, null));
        // Monitoring is switched off and the looper idled, so scanning stops before the test ends.
        VMob.getInstance().getConfigurationManager().enableBeaconsMonitoring(false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void afterABootTheSdkStartsWhenItHasATokenStored() throws Exception {
        awaitInit();
        SdkHost.newProcess(app()); // the device restarts: a new process, in which nothing has started the SDK
        // The boot broadcast alone must start the SDK, using the token that the init above stored.
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        await("init after the boot", () -> VMob.getInitStatus() == VMob.InitStatus.SUCCESS);
    }

    /** The device's location, as its platform LocationManager has it (the stand-in fused provider reads it). */
    public static void deviceAt(Application app, double latitude, double longitude) {
        // Fine location is granted so that the SDK may read the position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // simulateLocation makes this the GPS location that the shadow LocationManager reports.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    private static boolean received(int type, String value2) throws Exception {
        // The type is read through Number, so an Integer, Long or Double code all compare; a null
        // value2 skips the second check.
        for (Map<String, Object> a : SdkHost.receivedActivities()) {
            if (((Number) a.get("actionTypeCode")).intValue() == type
                    && (value2 == null || value2.equals(a.get("actionValue2")))) return true;
        }
        return false;
    }
}
