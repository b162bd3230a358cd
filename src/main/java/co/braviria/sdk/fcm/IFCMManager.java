package co.braviria.sdk.fcm;

import co.braviria.sdk.VMob;

/**
 * Implemented by FCMManager; register returns the new token through the callback.
 */
public interface IFCMManager {

    /**
     * Registers the device with FCM
     * @param callback	callback to receive the result of the operation
     */
    void register(VMob.ResultCallback<String> callback);

    /**
     * Unregisters the device from FCM
     * @param callback	callback to receive the result of the operation
     */
    void unregister(VMob.ResultCallback<Void> callback);

    /**
     * Gets the FCM registration id
     *
     * @return The FCM registration id
     * @deprecated Use {@link #getRegistrationToken} instead
     */
    @Deprecated
    String getRegistrationId();

    /**
     * Gets the FCM registration token
     *
     * @return The registration token
     */
    String getRegistrationToken();
}
