/*
 * Singleton that scans for beacons in the regions listed in the cached server configuration and
 * reports region entries at once. Region exits are reported only after a delay, and every reported
 * region is persisted so it survives restarts. start() restores saved regions and binds the
 * AltBeacon manager, and the bind callback leads to startMonitoring(). From then on, ranging
 * callbacks feed handleRangedBeacons(), exit callbacks stamp an exit time, and a background task
 * polls those stamps and logs an exit once the delay has passed. The ranging and exit callbacks
 * and that task touch the static region map only while holding the static lock.
 */
package co.braviria.sdk.location.beacon;

import android.app.Service;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import co.braviria.sdk.activity.ActivityUtils;
import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.configuration.model.ServerConfiguration;
import co.braviria.sdk.location.beacon.model.BeaconEvent;
import co.braviria.sdk.location.beacon.model.BeaconRegion;
import co.braviria.sdk.location.beacon.model.VMobBeacon;
import co.braviria.sdk.util.ContextUtils;
import co.braviria.sdk.util.SharedPreferencesUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.BleNotAvailableException;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.powersave.BackgroundPowerSaver;

class BeaconScannerImpl implements MonitorNotifier,
        RangeNotifier {

    private static final String logTag = BeaconScannerImpl.class.getName();
    /**
     * Keeps the ranging and exit callbacks and the exit-check thread from changing reportedRegions
     * and their stored copies at the same time.
     */
    private static final Object lock = new Object();

    /**
     * Dates are written and read as text in the "MMM d, yyyy HH:mm:ss" pattern with the US locale,
     * so month names stay the same whatever the device language. The same pattern is used in both
     * directions.
     */
    private static Gson gson = new GsonBuilder()
            .registerTypeAdapter(Date.class, new JsonSerializer<Date>() {
                @Override
                public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
                    String dateFormat = "MMM d, yyyy HH:mm:ss";
                    // A new SimpleDateFormat is built per call, so no instance of this
                    // non-thread-safe class is shared between threads.
                    SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.US);
                    return new JsonPrimitive(format.format(src));
                }
            })
            .registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
                @Override
                public Date deserialize(JsonElement json, Type typeOfT,
                                        JsonDeserializationContext context) throws JsonParseException {
                    return parseDate(json);
                }

                // Null JSON, an empty string and text that doesn't match the pattern all yield
                // null rather than an exception, leaving that Date field null.
                private Date parseDate(JsonElement json)
                        throws JsonParseException {
                    if (json.isJsonNull()) {
                        return null;
                    }
                    String dateString = json.getAsString();
                    if (TextUtils.isEmpty(dateString)) {
                        return null;
                    }
                    String dateFormat = "MMM d, yyyy HH:mm:ss";
                    SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.US);
                    try {
                        return format.parse(dateString);
                    } catch (ParseException ignored) {
                        // Do nothing
                    }
                    return null;
                }
            })
            .create();

    /**
     * True only after bind() was called; stop() uses it to decide whether there are notifiers,
     * ranged regions and a binding to undo.
     */
    private boolean discovering = false;
    /**
     * Set by the first start() and never reset on this object; stop() drops the singleton instead,
     * so the next getInstance() returns a fresh object that can start again.
     */
    private boolean serviceRunning = false;

    /**
     * Non-null while the exit-check task is scheduled; handleRangedBeacons schedules a new one
     * only when this is null.
     */
    private ScheduledThreadPoolExecutor exitExecutor;
    private BackgroundPowerSaver powerSaver;
    private BeaconManager beaconManager;
    /**
     * UUID strings split from the configuration. They must be set before bind(), because the bind
     * callback reads them in startMonitoring().
     */
    private String[] beaconUuids;
    /**
     * Seconds a region must stay exited before its exit event is logged; half of it is also the
     * poll period.
     */
    private int regionExitDelay;
    /**
     * In-memory mirror of the persisted regions, keyed by the UUID string of the ranged region. It
     * is static so that the static getAllBeacons() can read it.
     */
    private static HashMap<String, BeaconRegion> reportedRegions = new HashMap<>();
    private static BeaconScannerImpl instance = null;

    private BeaconScannerImpl() {
    }

    /**
     * Lazily creates the shared scanner; because stop() clears it, a call after a stop returns a
     * new object.
     */
    public static BeaconScannerImpl getInstance() {
        if (instance == null) {
            instance = new BeaconScannerImpl();
        }
        return instance;
    }

    final void start(BeaconConsumer beaconConsumer, Service service) {
        // A second start on a running scanner is ignored, so repeated start actions don't rebind
        // or add another parser.
        if (serviceRunning) {
            Log.d(logTag, "Beacon scanner service is running, so no need to start it again");
            return;
        }
        this.serviceRunning = true;
        this.regionExitDelay = ConfigurationUtils.getBeaconRegionExitDelay();

        // Restore persisted regions
        for (String storedRegionString : SharedPreferencesUtils.getReportedBeaconRegions()) {
            BeaconRegion beaconRegion = gson.fromJson(storedRegionString, BeaconRegion.class);
            reportedRegions.put(beaconRegion.getRegionId(), beaconRegion);
        }

        this.beaconManager = BeaconManager.getInstanceForApplication(ContextUtils.getAppContext());
        // AltBeacon layout: bytes 2-3 must match hex 0215, bytes 4-19 are the first identifier,
        // bytes 20-21 and 22-23 the second and third, and byte 24 the calibrated power.
        this.beaconManager.getBeaconParsers().add(new BeaconParser().
                setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"));
        try {
            // A device without Bluetooth LE throws BleNotAvailableException, which is handled
            // below; a false result with Bluetooth off also stops the service.
            if (!this.beaconManager.checkAvailability()) {
                stopSelfService(service);
                return;
            }
            // The power saver hooks into activity lifecycle callbacks, which stop() unregisters.
            this.powerSaver = new BackgroundPowerSaver(ContextUtils.getAppContext());

            ServerConfiguration configuration = ConfigurationUtils.getServerConfigCached();
            if (configuration == null) {
                stopSelfService(service);
                return;
            }
            String beaconRegions = configuration.getBeaconRegions();
            if (!TextUtils.isEmpty(beaconRegions)) {
                Log.d(logTag, "Starting beacons discovery service...");
                // A value with two comma-separated UUIDs yields two entries, and each becomes its
                // own monitored and ranged region.
                this.beaconUuids = beaconRegions.split(",");
                // Binding is asynchronous; monitoring begins when the consumer's
                // onBeaconServiceConnect calls startMonitoring().
                beaconManager.bind(beaconConsumer);
                discovering = true;
            } else {
                Log.d(logTag, "No beacon UUIDs received, discovery stopped");
                stopSelfService(service);
            }

            // Restored regions may still have pending exits, so polling starts even when discovery
            // was just stopped for lack of UUIDs.
            if (!reportedRegions.isEmpty()) {
                scheduleExitCheck();
            }
        } catch (BleNotAvailableException e) {
            Log.w(logTag, "Bluetooth LE is not supported by this device", e);
            stopSelfService(service);
        }
    }

    /**
     * A null service, as on the job-based path, means there is nothing to stop here.
     */
    private static void stopSelfService(Service service) {
        if (service != null) {
            service.stopSelf();
        }
    }

    private void scheduleExitCheck() {
        // A single-thread pool keeps polls from overlapping each other; the lock keeps them apart
        // from the callbacks.
        exitExecutor = new ScheduledThreadPoolExecutor(1);
        exitExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    Log.d(logTag, "Trying to send beacon exits");
                    try {
                        // Worked example: with a delay of 60 s polled every 30 s, a region stamped
                        // as exited at time t is reported on the first poll after t+60 s, so
                        // between 60 and 90 s after the exit.
                        Date exitBefore = new Date(System.currentTimeMillis() - regionExitDelay * 1000);
                        removeExpiredRegions();
                        // The ids are copied first because removeRegion changes the map inside the
                        // loop.
                        String[] regionsIds = reportedRegions.keySet().toArray(
                                new String[reportedRegions.size()]);
                        for (String regionId : regionsIds) {
                            BeaconRegion region = reportedRegions.get(regionId);
                            Date exitTimestamp = region.getExitTimestamp();
                            // A null stamp means the region is still in view, or was ranged again
                            // after its exit callback, so it is not reported.
                            if (exitTimestamp != null) {
                                if (exitTimestamp.before(exitBefore)) {
                                    // The region is removed before logging, and the catch below
                                    // keeps the periodic task running, since an exception escaping
                                    // run() would cancel the schedule.
                                    BeaconScannerImpl.removeRegion(region);
                                    ActivityUtils.logBeaconEvent(BeaconEvent.REGION_EXIT,
                                            new ArrayList<>(region.getBeacons()));
                                }
                            }
                        }

                    } catch (Exception e) {
                        Log.e(logTag, "Error while sending beacon exit events", e);
                    }
                    // The task cancels itself once nothing is left to watch; the next new entry
                    // schedules it again.
                    if (reportedRegions.isEmpty()) {
                        stopExitExecutor();
                    }
                }
            }
        }, 0, regionExitDelay / 2, TimeUnit.SECONDS);
    }

    private void stopExitExecutor() {
        if (exitExecutor != null) {
            exitExecutor.shutdown();
            exitExecutor = null;
        }
    }

    final void stop(BeaconConsumer beaconConsumer) {
        // Only the in-memory map is cleared; the persisted regions remain and are restored by the
        // next start().
        reportedRegions.clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            ContextUtils.getApplication().unregisterActivityLifecycleCallbacks(this.powerSaver);
        }
        if (discovering) {
            discovering = false;
            BeaconManager beaconManager = this.beaconManager;
            beaconManager.removeRangeNotifier(this);
            beaconManager.removeMonitorNotifier(this);
            // Ranging is stopped region by region; a RemoteException on one region is printed and
            // the remaining regions are still stopped.
            Collection<Region> rangedRegions = beaconManager.getRangedRegions();
            for (Region region : rangedRegions) {
                try {
                    beaconManager.stopRangingBeaconsInRegion(region);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            beaconManager.unbind(beaconConsumer);
        }
        stopExitExecutor();
        // Dropping the singleton lets the next getInstance() build a scanner with serviceRunning
        // false.
        instance = null;
        Log.d(logTag, "Beacons monitoring service has stopped");
    }

    /**
     * Called from the consumer's onBeaconServiceConnect after bind(); it reads the beaconUuids set
     * in start().
     */
    final void startMonitoring() {
        Log.d(logTag, "Beacons discovery service is connected");
        this.beaconManager.addRangeNotifier(this);
        this.beaconManager.addMonitorNotifier(this);

        try {
            for (String beaconUuidString : this.beaconUuids) {
                // The first identifier is the UUID and the other two are null, so any second and
                // third identifier under that UUID matches.
                Region region = new Region("VMobRegion_" + beaconUuidString,
                        Identifier.parse(beaconUuidString), null, null);
                Log.d(logTag, "Start monitoring beacon region: " + region.getId1());
                this.beaconManager.startMonitoringBeaconsInRegion(region);
                // Both are started: monitoring drives didExitRegion, and ranging drives
                // didRangeBeaconsInRegion, which is where entries are reported.
                this.beaconManager.startRangingBeaconsInRegion(region);
            }

            // Set how often to monitor beacons
            this.beaconManager.setForegroundScanPeriod(1100);
            // The foreground cycle scans for 1100 ms and then pauses for 2000 ms, about one scan
            // every 3.1 s; updateScanPeriods applies the new values to the running scan service.
            this.beaconManager.setForegroundBetweenScanPeriod(2000);
            this.beaconManager.updateScanPeriods();

        } catch (RemoteException e) {
            Log.e(logTag, "Error while starting beacon monitoring", e);
        }
    }

    @Override
    public void didDetermineStateForRegion(int i, Region region) {
    }

    @Override
    public void didRangeBeaconsInRegion(Collection<Beacon> beaconsCollection, Region region) {
        // Empty results are ignored, so a ranging pass that sees nothing does not clear a pending
        // exit stamp.
        if (!beaconsCollection.isEmpty()) {
            Log.d(logTag, "didRangeBeaconsInRegion " + region);
            handleRangedBeacons(region.getId1().toString(), beaconsCollection);
        }
    }

    @Override
    public void didEnterRegion(Region region) {
        Log.d(logTag, String.format("Entering beacon region \"%s\"", region.toString()));
    }

    @Override
    public void didExitRegion(Region region) {
        Log.d(logTag, String.format("Exiting beacon region \"%s\"", region.toString()));
        String regionId = region.getId1().toString();
        synchronized (lock) {
            // Expired regions are dropped first so that an old region is not given an exit stamp.
            removeExpiredRegions();

            BeaconRegion knownRegion = reportedRegions.get(regionId);
            // Exits for regions that were never ranged are ignored. Otherwise the exit time is
            // stamped and saved, and the polling task reports it later unless ranging clears it
            // first.
            if (knownRegion != null) {
                knownRegion.setExitTimestamp(new Date());
                String knownRegionString = gson.toJson(knownRegion);
                SharedPreferencesUtils.writeReportedBeaconRegion(regionId, knownRegionString);
            }
        }
    }

    /**
     * Reports an entry the first time beacons are ranged in a region; on later passes it only
     * cancels any pending exit.
     */
    private void handleRangedBeacons(String regionId, Collection<Beacon> beaconsCollection) {
        synchronized (lock) {
            removeExpiredRegions();

            BeaconRegion knownRegion = reportedRegions.get(regionId);
            if (knownRegion == null) {
                // The beacon set is captured once at entry and later passes don't update it, so
                // exit events carry the beacons seen on entry.
                HashSet<VMobBeacon> beacons = new HashSet<>();
                for (Beacon beacon : beaconsCollection) {
                    // The second and third identifiers are stored as ints, and the distance is the
                    // library's estimate at this moment.
                    beacons.add(new VMobBeacon(
                            beacon.getId1().toString(),
                            beacon.getId2().toInt(),
                            beacon.getId3().toInt(),
                            beacon.getDistance()));
                }
                knownRegion = new BeaconRegion(regionId, new Date(), beacons);
                reportedRegions.put(regionId, knownRegion);

                ActivityUtils.logBeaconEvent(BeaconEvent.REGION_ENTRY,
                        new ArrayList<>(beacons));

                // Restarts polling if the task cancelled itself after the map became empty.
                if (this.exitExecutor == null) {
                    scheduleExitCheck();
                }
            } else {
                // The region was seen again, so any pending exit is cancelled.
                knownRegion.setExitTimestamp(null);
            }
            // The region is saved on every ranged pass, new or known, so the stored copy tracks
            // the exit stamp.
            SharedPreferencesUtils.writeReportedBeaconRegion(regionId, gson.toJson(knownRegion));
        }
    }

    // Remove regions older than 5 hours
    private static void removeExpiredRegions() {
        // 5 h = 5 × 60 × 60 × 1000 = 18,000,000 ms; a region entered before that point is dropped
        // from the map and from storage with no exit event logged.
        Date regionExpirationDate = new Date(System.currentTimeMillis() - 5 * 60 * 60 * 1000);
        String[] regionsIds = reportedRegions.keySet().toArray(new String[reportedRegions.size()]);
        for (String regionId : regionsIds) {
            BeaconRegion region = reportedRegions.get(regionId);
            // Age counts from entry, not from the last sighting, so a region ranged without a
            // break is still dropped after 5 hours and then reported again as a new entry.
            if (regionExpirationDate.after(region.getEntryTimestamp())) {
                Log.d(logTag, "Beacon region expired, removed from store: " + regionId);
                BeaconScannerImpl.removeRegion(region);
            }
        }
    }

    /**
     * Keeps the map and the stored copy in step for both the exit poll and expiry.
     */
    private static void removeRegion(BeaconRegion region) {
        String regionId = region.getRegionId();
        reportedRegions.remove(regionId);
        SharedPreferencesUtils.removeReportedBeaconRegion(regionId);
    }

    /**
     * Flattens the beacons of every reported region into a new list, which is empty when nothing
     * is reported or after stop() cleared the map.
     */
    static List<VMobBeacon> getAllBeacons() {
        List<VMobBeacon> allBeacons = new ArrayList<>();
        for (BeaconRegion region : reportedRegions.values()) {
            allBeacons.addAll(region.getBeacons());
        }
        return allBeacons;
    }
}
