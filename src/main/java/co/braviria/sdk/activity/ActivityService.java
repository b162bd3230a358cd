/*
 * Background job that uploads stored activities: enqueueActivitySending queues it under a fixed
 * job id, and handleWork runs a non-forced ActivityUtils.sendActivitiesToServer, so nothing is
 * sent unless the count or age rule is met.
 */
package co.braviria.sdk.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.common.VMobJobConstants;
import co.braviria.sdk.common.VMobJobService;

public class ActivityService extends VMobJobService {

    public static void enqueueActivitySending(Context context) {
        // The job ID identifies this work; another job using the same ID would be treated as the
        // same job.
        enqueueWork(context, ActivityService.class, VMobJobConstants.JOB_ID_ACTIVITY_SERVICE, new Intent());
    }

    @Override
    protected final void handleWork(Intent intent) {
        Log.d(logTag, "Starting activity sending service...");
        // Both callbacks are empty, so the outcome shows only in the log output of ActivityUtils.
        ActivityUtils.sendActivitiesToServer(false, new VMob.ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {

            }

            @Override
            public void onFailure(VMobException exception) {

            }
        });
    }
}
