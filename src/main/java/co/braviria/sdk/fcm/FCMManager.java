/*
 * Implements both the FCM manager and the deprecated GCM manager interfaces in one class.
 * Registration and unregistration are handed to background tasks, while the token getters read the
 * token cached by FCMUtils.
 */
package co.braviria.sdk.fcm;

import android.util.Log;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.fcm.task.FCMRegisterTask;
import co.braviria.sdk.fcm.task.FCMUnregisterTask;
import co.braviria.sdk.gcm.IGCMManager;

public class FCMManager implements IFCMManager, IGCMManager {

    private static final String logTag = FCMManager.class.getName();

    @Override
    public void register(final VMob.ResultCallback<String> callback) {
        // The wrapper callback logs the outcome and forwards it only when the caller supplied a
        // callback, so passing null is allowed.
        FCMRegisterTask task = new FCMRegisterTask(new VMob.ResultCallback<String>() {
            @Override
            public void onSuccess(String registrationToken) {
                Log.d(logTag, "Successfully registered device with FCM");

                if (callback != null) {
                    callback.onSuccess(registrationToken);
                }
            }

            @Override
            public void onFailure(VMobException exception) {
                Log.e(logTag, "Failed to register device with FCM", exception);

                if (callback != null) {
                    callback.onFailure(exception);
                }
            }
        });

        task.execute();
    }

    @Override
    public void unregister(VMob.ResultCallback<Void> callback) {
        new FCMUnregisterTask(callback).execute();
    }

    @Override
    @Deprecated
    public String getRegistrationId() {
        // Kept for the deprecated interfaces; it returns the same value as getRegistrationToken.
        return getRegistrationToken();
    }

    @Override
    public String getRegistrationToken() {
        // Reads the locally cached token; register() does not store the token itself, because
        // FCMUtils saves it when it links the device.
        return FCMUtils.getFcmRegistrationToken();
    }
}
