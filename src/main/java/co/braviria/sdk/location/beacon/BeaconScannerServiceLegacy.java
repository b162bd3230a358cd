/*
 * Plain started service used below API 26. Each start command makes sure the SDK is initialized,
 * initializing it first if needed. It then starts the shared scanner with this service as both the
 * beacon consumer and the service to stop. Destroying the service stops the scanner.
 */
package co.braviria.sdk.location.beacon;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.location.beacon.model.VMobBeacon;

import java.util.List;

import org.altbeacon.beacon.BeaconConsumer;

/**
 * Responsible for ranging beacons.
 *
 * Should be started via {@link BeaconScannerManager}.
 *
 * Used for API level lesser than 26.
 *
 */
public class BeaconScannerServiceLegacy extends Service implements BeaconConsumer {

    private static final String logTag = BeaconScannerServiceLegacy.class.getName();

    @Override
    public IBinder onBind(Intent intent) {
        // The service can't be bound; it runs only through start commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Scanning needs a successful init; otherwise init runs first, scanning starts from its
        // success callback, and a failure stops the service.
        if (VMob.getInitStatus() == VMob.InitStatus.SUCCESS) {

            startScanning();

        } else {
            VMob.init(getApplication(), new VMob.ResultCallback() {
                @Override
                public void onFailure(VMobException e) {
                    Log.w(logTag, "The VMob SDK failed to initialize, so stopping the service");
                    stopSelf();
                }

                @Override
                public void onSuccess(Object result) {
                    startScanning();
                }
            });
        }

        // Returned at once, even while init is still pending.
        return START_STICKY;
    }

    protected final void startScanning() {
        BeaconScannerImpl instance = BeaconScannerImpl.getInstance();
        // Passing itself as the service lets the scanner stop it when Bluetooth LE, configuration
        // or UUIDs are missing; the scanner ignores repeated starts.
        instance.start(this, this);
    }

    public static List<VMobBeacon> getAllBeacons() {
        return BeaconScannerImpl.getAllBeacons();
    }

    @Override
    public void onDestroy() {
        // Stopping unbinds from the beacon library and drops the singleton, so a later start
        // builds a fresh scanner.
        BeaconScannerImpl instance = BeaconScannerImpl.getInstance();
        instance.stop(this);
    }

    @Override
    public void onBeaconServiceConnect() {
        BeaconScannerImpl beaconScannerImpl = BeaconScannerImpl.getInstance();
        beaconScannerImpl.startMonitoring();
    }
}
