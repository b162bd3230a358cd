/*
 * Checks whether the app holds a few Android permissions, using the context held by ContextUtils,
 * so ContextUtils.setApplication must run first.
 */
package co.braviria.sdk.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionsUtils {
    private PermissionsUtils() { }

    public static boolean canAccessNetworkState() {
        return hasPermission(Manifest.permission.ACCESS_NETWORK_STATE);
    }

    public static boolean canAccessLocation() {
        // Below API 23 permissions are granted at install, so location access is assumed there.
        return (Build.VERSION.SDK_INT < 23) || hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean canReadPhoneState() {
        return hasPermission(Manifest.permission.READ_PHONE_STATE);
    }

    private static boolean hasPermission(String permissionName) {
        int permissionGranted = ContextUtils.getAppContext().checkCallingOrSelfPermission(permissionName);
        return permissionGranted == PackageManager.PERMISSION_GRANTED;
    }
}
