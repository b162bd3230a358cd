/*
 * Deletes the Firebase instance ID on a background thread. On the main thread it clears the stored
 * FCM token and the cross-reference time only if deletion succeeded, then reports to the optional
 * callback.
 */
package co.braviria.sdk.fcm.task;

import android.os.AsyncTask;

import co.braviria.sdk.VMob;
import co.braviria.sdk.fcm.FCMException;
import co.braviria.sdk.fcm.FCMUtils;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

/**
 * Asynchronously unregisters the current device from FCM
 */
public class FCMUnregisterTask extends AsyncTask<String, Void, FCMException> {

    private VMob.ResultCallback<Void> callback;

    /**
     * @param callback	callback to receive the result of the operation
     */
    public FCMUnregisterTask(VMob.ResultCallback<Void> callback) {
        super();
        this.callback = callback;
    }

    @Override
    protected FCMException doInBackground(String... tokens) {
        // Any token arguments passed to execute are ignored.
        return deleteInstanceId();
    }

    @Override
    protected void onPostExecute(FCMException exception) {
        if (exception == null) {
            // Cleared before the callback runs, so getRegistrationToken already returns null
            // inside onSuccess.
            FCMUtils.clearFcmRegistrationToken();
            if (callback != null) {
                callback.onSuccess(null);
            }
        } else if (callback != null) {
            callback.onFailure(exception);
        }

        // Releases the caller's callback so the finished task no longer references it.
        callback = null;
    }

    @Override
    protected void onCancelled(FCMException exception) {
        callback = null;
    }

    private static FCMException deleteInstanceId() {
        FCMException exception = null;
        // Only an IOException becomes the returned FCMException; a null return means success.
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId();
        } catch (IOException e) {
            exception = new FCMException(e);
        }

        return exception;
    }
}
