package co.braviria.sdk.fcm;

import co.braviria.sdk.VMobException;

/**
 * Describes an exception thrown when interacting with FCM
 */
public class FCMException extends VMobException {

    /**
     * Used when a failure has only a text description and no underlying exception.
     */
    public FCMException(String message) {
        super(message);
    }

    /**
     * Wraps a lower-level failure, such as the IOException from deleting the instance ID.
     */
    public FCMException(Throwable cause) {
        super(cause);
    }
}
