package co.braviria.sdk.gcm;

import co.braviria.sdk.VMob;

/**
 * Kept so existing integrations compile; FCMManager implements it with the FCM behaviour.
 */
public interface IGCMManager {

    /**
     * Registers the device with GCM
     * @param callback	callback to receive the result of the operation
     * @deprecated Use FCM instead
     */
    @Deprecated
    void register(VMob.ResultCallback<String> callback);

    /**
     * Unregisters the device from GCM
     * @param callback	callback to receive the result of the operation
     * @deprecated Use FCM instead
     */
    @Deprecated
    void unregister(VMob.ResultCallback<Void> callback);

    /**
     * Gets the GCM registration id
     *
     * @return The GCM registration id
     * @deprecated Use FCM instead
     */
    @Deprecated
    String getRegistrationId();

    /**
     * Gets the registration token
     *
     * @return The registration token
     * @deprecated Use FCM instead
     */
    @Deprecated
    String getRegistrationToken();
}
