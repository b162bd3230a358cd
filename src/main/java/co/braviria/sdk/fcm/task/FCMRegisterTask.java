package co.braviria.sdk.fcm.task;

import android.os.AsyncTask;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

/**
 * Asynchronously registers the current device with FCM
 */
public class FCMRegisterTask extends AsyncTask<Void, Void, FCMRegisterTask.Result> {

    VMob.ResultCallback<String> callback;

    /**
     * @param callback	callback to receive the result of the operation
     */
    public FCMRegisterTask(VMob.ResultCallback<String> callback) {
        super();
        this.callback = callback;
    }

    @Override
    protected Result doInBackground(Void... voids) {
        final Result result = new Result();
        // The Firebase call is asynchronous, so the listener fires after doInBackground has
        // returned and the callback is invoked from it, not from onPostExecute.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(Task<InstanceIdResult> task) {
                if(task.isSuccessful()) {
                    result.token = task.getResult().getToken();
                    if (callback != null) {
                        // An empty or blank token is treated as failure, but result.exception is
                        // never set here, so onFailure receives null.
                        if (result.token != null && result.token.trim().length()>0) {
                            callback.onSuccess(result.token);
                        } else {
                            callback.onFailure(result.exception);
                        }
                    }
                } else {
                    // On an unsuccessful task the token is still unset, so this branch always
                    // reports failure with a null exception.
                    if (callback != null) {
                        if (result.token != null && result.token.trim().length()>0) {
                            callback.onSuccess(result.token);
                        } else {
                            callback.onFailure(result.exception);
                        }
                    }
                }
            }
        });
        // Returned before the listener runs, so result.exception is normally still null when
        // onPostExecute checks it.
        return result;
    }

    @Override
    protected void onPostExecute(Result result) {
        if (callback != null) {
            if (result.exception != null) {
                callback.onFailure(result.exception);
            }
        }
    }

    @Override
    protected void onCancelled(Result result) {
        // Dropping the callback keeps any later completion from reaching a caller who cancelled.
        callback = null;
    }

    /**
     * Describes the result of this task. If {@link Result#exception} is null it means that the operation was successful and
     * {@link Result#token} contains the device FCM registration token. If {@link Result#exception} isn't null it contains the exception
     * that was thrown during the process.
     */
    public static class Result {

        /**
         * Written from the completion listener, not from doInBackground's own thread.
         */
        String token;
        VMobException exception;
    }
}
