/*
 * Replaces Robolectric's LocationManager shadow so that GpsStatus listener calls succeed or fail
 * according to the app's target SDK rather than the API level the test runs on. Both methods share
 * one listener set, and both run the same target check before they touch it.
 */
package com.talraVel;

import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.Build;

import java.util.LinkedHashSet;
import java.util.Set;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * The platform's LocationManager as Android 12 and later run it for an app that targets Android 11 or lower (this one
 * targets 29): it takes GpsStatus listeners and refuses them only from apps that target later versions. Robolectric's
 * shadow refuses them on API 31 and later whatever the app's target.
 */
@Implements(LocationManager.class)
public class LegacyGpsStatusLocationManager extends ShadowLocationManager {
    /**
     * Insertion-ordered and free of duplicates: adding a listener twice keeps one entry, and
     * removing an unknown one changes nothing.
     */
    private final Set<GpsStatus.Listener> gpsStatusListeners = new LinkedHashSet<>();

    @Implementation
    @Override
    protected boolean addGpsStatusListener(GpsStatus.Listener listener) {
        refuseForLaterTargets();
        gpsStatusListeners.add(listener);
        return true;
    }

    @Implementation
    @Override
    protected void removeGpsStatusListener(GpsStatus.Listener listener) {
        refuseForLaterTargets();
        gpsStatusListeners.remove(listener);
    }

    private static void refuseForLaterTargets() {
        // Build.VERSION_CODES.R is 30, so a target of 29 passes and 31 throws. The target is read
        // on every call, so a test that changes it sees the change at once.
        if (RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.R) {
            throw new UnsupportedOperationException("GpsStatus APIs not supported, please use GnssStatus APIs instead");
        }
    }
}
