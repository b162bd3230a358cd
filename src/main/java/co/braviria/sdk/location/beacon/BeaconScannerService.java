/*
 * Job-queue variant of the beacon service for API 26 and later. Actions arrive as enqueued work
 * and are forwarded to the shared scanner. The scanner binds to this service as its beacon
 * consumer and starts monitoring when the binding connects.
 */
package co.braviria.sdk.location.beacon;

import android.content.Context;
import android.content.Intent;

import co.braviria.sdk.common.VMobJobConstants;
import co.braviria.sdk.common.VMobJobService;
import co.braviria.sdk.location.beacon.model.VMobBeacon;

import java.util.List;

import org.altbeacon.beacon.BeaconConsumer;

/**
 * Responsible for ranging beacons.
 *
 * Should be started via {@link BeaconScannerManager}.
 *
 */
public class BeaconScannerService extends VMobJobService implements BeaconConsumer {

    private static final String logTag2 = BeaconScannerService.class.getName();

    public static void enqueueAction(Context context, String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        // The job id must stay unique among the app's job ids.
        enqueueWork(context, BeaconScannerService.class, VMobJobConstants.JOB_ID_BEACON_SERVICE, intent);
    }

    @Override
    protected final void handleWork(Intent intent) {
        BeaconScannerImpl instance = BeaconScannerImpl.getInstance();
        String action = intent.getAction();
        // Only the stop action stops; any other action, null included, starts. Passing a null
        // service means the scanner's failure paths do not stop this service.
        if ("vmob.beacon_service.stop".equals(action)) {
            instance.stop(this);
        } else {
            instance.start(this, null);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The superclass still handles the command; only the return value changes, asking the
        // system to recreate the service after it is killed.
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }

    static List<VMobBeacon> getAllBeacons() {
        return BeaconScannerImpl.getAllBeacons();
    }

    @Override
    public void onBeaconServiceConnect() {
        BeaconScannerImpl beaconScannerImpl = BeaconScannerImpl.getInstance();
        beaconScannerImpl.startMonitoring();
    }
}
