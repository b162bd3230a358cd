package co.braviria.sdk.fcm;

import android.util.Log;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.crossreference.CrossReferencesManager;
import co.braviria.sdk.crossreference.model.CrossReference;
import co.braviria.sdk.util.SharedPreferencesUtils;

/**
 * FCM related utility methods
 */
public class FCMUtils {

    static final String logTag = FCMUtils.class.getName();

    /**
     * Loaded once when the class is first used, so the cached token survives process restarts via
     * shared preferences.
     */
    private static String registrationToken = SharedPreferencesUtils.getString(SharedPreferencesUtils.Key.FCM_REGISTRATION_TOKEN);
    /**
     * Zero means never updated, which makes the 28-day check below treat the cross-reference as
     * due.
     */
    static long lastCrossReferenceUpdateTime = SharedPreferencesUtils.getLong(SharedPreferencesUtils.Key.FCM_CROSS_REFERENCE_LAST_UPDATE_TIME, 0L);

    /**
     * Registers the device with FCM and creates/updates the relevant VMob cross-reference if needed
     * @param callback	optional callback to receive result of the operation
     */
    public static void registerFcmAndLinkToVMob(final VMob.ResultCallback<Void> callback) {
        // Only register if GCM is enabled
        if (checkGcmEnabled(callback)) {
            VMob.getInstance().getFCMManager().register(new VMob.ResultCallback<String>() {
                @Override
                public void onSuccess(String token) {
                    boolean createCrossReference;

                    // Save registration token and update the cross-reference if something has changed
                    if (!token.equals(registrationToken)) {
                        // The field must be set before createFcmCrossReference, which reads
                        // registrationToken rather than taking the token as an argument.
                        registrationToken = token;
                        SharedPreferencesUtils.write(SharedPreferencesUtils.Key.FCM_REGISTRATION_TOKEN, token);
                        createCrossReference = true;
                    } else {
                        // Update the relevant cross-reference at least every 28 days
                        long timeSinceLastCreation = System.currentTimeMillis() - lastCrossReferenceUpdateTime;
                        // 1000*60*60*24*28 = 2,419,200,000 ms, which needs the long literal to
                        // avoid int overflow. A negative difference means the clock moved back, so
                        // the cross-reference is refreshed rather than waiting up to 28 days.
                        createCrossReference = timeSinceLastCreation >= (1000L * 60 * 60 * 24 * 28) || timeSinceLastCreation < 0;
                    }

                    if (createCrossReference) {
                        FCMUtils.createFcmCrossReference(true, new VMob.ResultCallback<Void>() {
                            @Override
                            public void onSuccess(Void result) {
                                Log.d(logTag, "Successfully created FCM cross reference.");
                                // The timestamp is only advanced on success, so a failed update is
                                // retried on the next registration.
                                lastCrossReferenceUpdateTime = System.currentTimeMillis();

                                SharedPreferencesUtils.write(SharedPreferencesUtils.Key.FCM_CROSS_REFERENCE_LAST_UPDATE_TIME, lastCrossReferenceUpdateTime);

                                if (callback != null) {
                                    callback.onSuccess(result);
                                }
                            }

                            @Override
                            public void onFailure(VMobException exception) {
                                if (callback != null) {
                                    callback.onFailure(exception);
                                }
                            }
                        });
                    } else if (callback != null) {
                        // Nothing changed and the cross-reference is recent, which still counts as
                        // success for the caller.
                        callback.onSuccess(null);
                    }
                }

                @Override
                public void onFailure(VMobException exception) {
                    if (callback != null) {
                        callback.onFailure(exception);
                    }
                }
            });
        }
    }

    /**
     * Creates or updates the GCM cross-reference for the current device
     * @param secure	flag passed on to {@link CrossReferencesManager#createCrossReference}
     * @param callback	optional callback to receive result of the operation
     */
    public static void createFcmCrossReference(boolean secure, VMob.ResultCallback<Void> callback) {
        // Only register if GCM is enabled
        if (checkGcmEnabled(callback)) {
            // Sends the cached token, which is null if no registration has happened yet.
            CrossReferencesManager.createCrossReference(CrossReference.Type.GCM, registrationToken, secure, callback);
        }
    }

    /**
     * Checks whether GCM is enabled in the app configuration
     * @param callback	callback that will be called with success if GCM is disabled
     * @return			true if GCM is enabled, false if not
     */
    private static boolean checkGcmEnabled(final VMob.ResultCallback<Void> callback) {
        // When GCM is disabled the caller's callback still gets success, so callers must not read
        // a success as proof of registration.
        if (!ConfigurationUtils.isGcmEnabled()) {
            if (callback != null) {
                callback.onSuccess(null);
            }
            return false;
        }

        return true;
    }

    /**
     * Gets the FCM registration token
     * @return the token
     */
    public static String getFcmRegistrationToken() {
        return registrationToken;
    }

    /**
     * Clears the FCM registration token
     */
    public static void clearFcmRegistrationToken() {
        // Resetting the time to zero forces a cross-reference update after the next registration.
        registrationToken = null;
        lastCrossReferenceUpdateTime = 0;

        SharedPreferencesUtils.remove(SharedPreferencesUtils.Key.FCM_REGISTRATION_TOKEN);
        SharedPreferencesUtils.remove(SharedPreferencesUtils.Key.FCM_CROSS_REFERENCE_LAST_UPDATE_TIME);
    }
}
