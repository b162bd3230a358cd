/*
 * Wraps Android SharedPreferences as static read and write helpers over three named private
 * preference files. One is a general store keyed by Key names or free strings, one holds geofences
 * and one holds reported beacon regions. Every call reopens its file through getPreferences with
 * the application context from ContextUtils, so callers need no Context. Writes go through an
 * Editor and apply(), which updates the in-memory copy at once and persists in the background, so
 * a read right after a write sees the new value. Key overloads only turn the constant into its
 * name and delegate, so a Key and its name string address the same entry.
 */
package co.braviria.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.Map;
import java.util.Map.Entry;

public final class SharedPreferencesUtils {

    /**
     * Names of the three preference files; each is a separate store, so the same key in two of
     * them holds two independent values.
     */
    private static final String VMOB_PREFERENCES = "VMOB_PREFERENCES";
    private static final String NATIVE_GEOFENCE = "NATIVE_GEOFENCE";
    private static final String REPORTED_BEACONS = "REPORTED_BEACONS";

    public static void write(final Key key, final String value) {
        write(key.toString(), value);
    }

    public static void write(final String key, final String value) {
        writeString(VMOB_PREFERENCES, key, value);
    }

    @Deprecated
    public static void writeGeofence(final String key, final String value) {
        writeString(NATIVE_GEOFENCE, key, value);
    }

    public static void writeReportedBeaconRegion(final String key, final String value) {
        writeString(REPORTED_BEACONS, key, value);
    }

    /**
     * Removes one entry from the reported-beacon store by key; removing a key that is absent
     * changes nothing.
     */
    public static void removeReportedBeaconRegion(final String entry) {
        getPreferences(REPORTED_BEACONS).edit().remove(entry).apply();
    }


    /**
     * Single string writer behind all three stores; putString with a null value removes the key
     * under the SharedPreferences contract, so writing null erases an entry rather than storing
     * null.
     */
    private static void writeString(
        final String preferencesName,
        final String key,
        final String value) {
        final SharedPreferences sharedPreferences = getPreferences(preferencesName);
        final Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void write(final Key key, final boolean value) {
        write(key.toString(), value);
    }

    /**
     * Writes only into the general store; there is no boolean form for the geofence or beacon
     * stores.
     */
    public static void write(final String key, final boolean value) {
        final String preferenceName = VMOB_PREFERENCES;
        final SharedPreferences sharedPreferences = getPreferences(preferenceName);
        final Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Unlike the string and boolean writers this takes only a Key, but getLong(String, long) can
     * still read the entry back by the key's name.
     */
    public static void write(final Key key, final long value) {
        final String preferenceName = VMOB_PREFERENCES;
        final SharedPreferences sharedPreferences = getPreferences(preferenceName);
        final Editor editor = sharedPreferences.edit();
        editor.putLong(key.toString(), value);
        editor.apply();
    }

    public static String getString(final Key key) {
        return getString(key.toString());
    }

    /**
     * Returns null when the key is absent, because readString passes null as the default.
     */
    public static String getString(final String key) {
        return readString(VMOB_PREFERENCES, key);
    }

    public static long getLong(final Key key, final long defaultValue) {
        return readLong(VMOB_PREFERENCES, key.toString(), defaultValue);
    }

    public static long getLong(final String key, final long defaultValue) {
        return readLong(VMOB_PREFERENCES, key, defaultValue);
    }

    public static void remove(final Key key) {
        final SharedPreferences sharedPreferences = getPreferences(VMOB_PREFERENCES);
        final Editor editor = sharedPreferences.edit();
        editor.remove(key.toString());
        editor.apply();
    }

    @Deprecated
    public static String getGeofence(final String key) {
        return readString(NATIVE_GEOFENCE, key);
    }

    private static String readString(final String preferencesName, final String key) {
        final SharedPreferences sharedPreferences = getPreferences(preferencesName);
        return sharedPreferences.getString(key, null);
    }

    private static long readLong(
        final String preferencesName,
        final String key,
        final long defaultValue) {
        final SharedPreferences sharedPreferences = getPreferences(preferencesName);
        return sharedPreferences.getLong(key, defaultValue);
    }

    @Deprecated
    public static String[] getGeofences() {
        return getAllValues(NATIVE_GEOFENCE);
    }

    public static String[] getReportedBeaconRegions() {
        return getAllValues(REPORTED_BEACONS);
    }

    /**
     * Three-state read: null means the key was never written, which lets callers tell unset from
     * false; the false default is never used because contains was checked first. A non-boolean
     * value stored under the key makes getBoolean throw ClassCastException.
     */
    public static Boolean getBoolean(final Key key) {
        final SharedPreferences sharedPreferences = getPreferences(VMOB_PREFERENCES);
        final String keyString = key.toString();
        if (sharedPreferences.contains(keyString)) {
            return sharedPreferences.getBoolean(keyString, false);
        }
        return null;
    }

    /**
     * Two-state read: an absent key yields defaultValue, so an unset key and an explicit value
     * equal to the default cannot be told apart here.
     */
    public static boolean getBoolean(final Key key, final boolean defaultValue) {
        return getBoolean(key.toString(), defaultValue);
    }

    public static boolean getBoolean(final String key, final boolean defaultValue) {
        final SharedPreferences sharedPreferences = getPreferences(VMOB_PREFERENCES);
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * Empties the whole geofence store in one edit.
     */
    @Deprecated
    public static void clearGeofences() {
        final SharedPreferences sharedPreferences = getPreferences(NATIVE_GEOFENCE);
        final Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Every accessor goes through here; MODE_PRIVATE keeps the file readable only by this app, and
     * the framework returns the same cached instance for the same name, so repeated calls do not
     * reload the file.
     */
    private static SharedPreferences getPreferences(final String preferencesName) {
        final Context context = ContextUtils.getAppContext();
        return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    /**
     * Get all result values from preferences.
     */
    private static String[] getAllValues(final String preferencesName) {
        // The array is sized to the entry count and filled in the map's iteration order, which
        // getAll does not define; an empty store yields an empty array. Every value is cast to
        // String, so a non-string entry makes this throw ClassCastException.
        final SharedPreferences sharedPreferences = getPreferences(preferencesName);
        final Map<String, ?> geofencesMap = sharedPreferences.getAll();
        final String[] geofences = new String[geofencesMap.entrySet().size()];
        int i = 0;
        for (final Entry<String, ?> geofenceMapEntry : geofencesMap.entrySet()) {
            final String geofenceJsonString = (String) geofenceMapEntry.getValue();
            geofences[i] = geofenceJsonString;
            i++;
        }
        return geofences;
    }

    /**
     * Keys of the general store; each constant is stored under its name through the default enum
     * toString, so renaming a constant leaves values saved under the old name unreachable.
     */
    public enum Key {
        APP_INSTALL_ACTIVITY,
        APP_STARTUP_ACTIVITY_LAST_TIME,
        DEVICE_TOKEN,
        CURRENT_TOKEN,
        SERVER_CONFIGURATION,
        SERVER_CONFIG_LAST_UPDATE_TIME,
        SSL_PINNING_ENABLED,
        ACTIVITIES_TRACKING_ENABLED,
        GEOFENCES_MONITORING_ENABLED,
        BEACONS_MONITORING_ENABLED,
        HEADER_COST_CENTER,
        SITE_ID,
        AUTH_KEY,
        FCM_REGISTRATION_TOKEN,
        FCM_CROSS_REFERENCE_LAST_UPDATE_TIME,
        GEO_TILES_LAST_UPDATE_TIME,
    }

}
