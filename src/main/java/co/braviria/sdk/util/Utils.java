/*
 * Supplies device identity and network status. It resolves and caches a device ID, then derives
 * encrypted ID, username and password strings by encrypting prefixed text with DES under a fixed
 * key and Base64-encoding the result. Username and password can be overridden through setters,
 * after which the getters return the stored values instead. The ID and both overrides live in
 * static fields shared by the whole process.
 */
package co.braviria.sdk.util;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Utils {

    /**
     * Cached after the first successful getDeviceId call and never reset, so later calls skip
     * every lookup.
     */
    private static String deviceId;
    /**
     * When non-null, returned as-is by the matching getter in place of the derived value; setting
     * null goes back to the derived value.
     */
    private static String deviceUsername;
    private static String devicePassword;

    /**
     * @return device ID; falls back to the telephony device ID, which needs READ_PHONE_STATE permission.
     */
    public static String getDeviceId() {
        // Prefers Settings.Secure.ANDROID_ID and falls back to the telephony ID only when that is
        // empty. If neither is available it throws RuntimeException and leaves deviceId null, so
        // the next call tries again.
        if (deviceId == null) {
            final Context context = ContextUtils.getAppContext();
            final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(androidId)) {
                deviceId = androidId;
            } else if (PermissionsUtils.canReadPhoneState()) {
                final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                final String imei = telephonyManager.getDeviceId();
                if (!TextUtils.isEmpty(imei)) {
                    deviceId = imei;
                } else {
                    throw new RuntimeException("Unable to obtain device ID...");
                }
            } else {
                throw new RuntimeException(
                    "Required permission \"" + Manifest.permission.READ_PHONE_STATE + "\" has not " +
                        "been declared...");
            }
        }
        return deviceId;
    }

    /**
     * Recomputed on every call rather than cached, and throws whenever getDeviceId throws.
     */
    public static String getEncryptedDeviceId() {
        return encrypt("co.braviria.android.sdk." + getDeviceId());
    }

    public static String getEncryptedDeviceUsername() {
        // The derived value is computed on each call; it is never stored in deviceUsername.
        return deviceUsername == null ? encrypt("DeviceUsernamePrefix" + getDeviceId()) : deviceUsername;
    }

    public static String getEncryptedDevicePassword() {
        return devicePassword == null ? encrypt("DevicePasswordPrefix" + getDeviceId()) : devicePassword;
    }

    /**
     * Encrypts the UTF-8 bytes and returns URL-safe Base64. Any failure, such as a missing
     * algorithm, is rethrown as a RuntimeException that carries only the original message.
     * DESKeySpec uses only the first 8 bytes of the key array.
     */
    private static String encrypt(final String string) {
        try {
            // Prepare the parameters to the ciphering algorithm.
            final DESKeySpec keySpec = new DESKeySpec(
                "co.braviria.sdk.android.encrypt.key".getBytes("UTF8"));
            final SecretKey key =
                SecretKeyFactory
                    .getInstance("DES")
                    .generateSecret(keySpec);

            final byte[] cleartext = string.getBytes("UTF8");

            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            final byte[] crypted = cipher.doFinal(cleartext);

            // Base64.URL_SAFE without NO_WRAP inserts line breaks, including a trailing one, so
            // replacing each newline with '_' keeps the result on a single line.
            return Base64
                .encodeToString(crypted, Base64.URL_SAFE)
                .replace('\n', '_');
        } catch (final Exception ex) {
            throw new RuntimeException("Error performing encoding: " + ex.getMessage());
        }
    }

    public static boolean isConnectedToInternet() {
        final Context context = ContextUtils.getAppContext();
        final ConnectivityManager connectivityManager =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which counts as not
        // connected.
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return (activeNetworkInfo != null) && activeNetworkInfo.isConnected();
    }

    public static void setDeviceUsername(final String deviceUsername) {
        Utils.deviceUsername = deviceUsername;
    }

    public static void setDevicePassword(final String devicePassword) {
        Utils.devicePassword = devicePassword;
    }

    /**
     * Joins the distinct non-null elements with commas. Null or empty input, or input holding only
     * nulls, returns null. Distinctness follows equals and hashCode, and the order follows the
     * HashSet, not the input. Example: {"b", "a", "b", null} gives "a,b" or "b,a".
     */
    public static String convertObjectsArrayToStringWithoutDuplicates(final Object[] objectArray) {
        if (objectArray != null && objectArray.length > 0) {
            final Set<Object> objectsSet = new HashSet<>();
            Collections.addAll(objectsSet, objectArray);
            final Object[] objectsArrayWithoutDuplicates = objectsSet.toArray(new Object[objectsSet.size()]);

            final StringBuilder stringBuilder = new StringBuilder();
            for (final Object object : objectsArrayWithoutDuplicates) {
                if (object != null) {
                    stringBuilder.append(object.toString()).append(",");
                }
            }

            final int length = stringBuilder.length();

            // Drops the trailing comma left by the loop; a length of 0 means every element was
            // null.
            if (length > 0) {
                stringBuilder.deleteCharAt(length - 1);

                return stringBuilder.toString();
            }
        }

        return null;
    }

}
