/*
 * Entry point for apps to start or stop beacon scanning and to read the beacons currently
 * reported. On API 26 and later it uses the job-based service, and below that the plain service.
 * Both services share one scanner.
 */
package co.braviria.sdk.location.beacon;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import co.braviria.sdk.location.beacon.model.VMobBeacon;
import co.braviria.sdk.util.PermissionsUtils;

import java.util.List;

public class BeaconScannerManager {

    private static final String logTag = BeaconScannerManager.class.getName();

    private BeaconScannerManager() {
        // Do nothing
    }

    public static void controlService(Context context, String action) {
        // Without location permission nothing is started or stopped, stop requests included.
        if (!PermissionsUtils.canAccessLocation()) {
            Log.w(logTag, "ACCESS_FINE_LOCATION was not granted, "
                    + "so beacon monitoring service can not be started");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            BeaconScannerService.enqueueAction(context, action);
        } else {
            Intent intent = new Intent(context, BeaconScannerServiceLegacy.class);
            // Only the start action starts the legacy service; any other action, null included,
            // stops it.
            if ("vmob.beacon_service.start".equals(action)) {
                context.startService(intent);
            } else {
                context.stopService(intent);
            }
        }
    }

    public static List<VMobBeacon> getAllBeacons() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return BeaconScannerService.getAllBeacons();
        }
        return BeaconScannerServiceLegacy.getAllBeacons();
    }
}
