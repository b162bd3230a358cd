/*
 * Records activities and uploads them to the backend. logActivity either sends force-send types
 * straight away, falling back to the local activity table, or stores them directly;
 * sendActivitiesToServer later decides from row count and age whether to upload, and
 * sendAndCleanUpActivities prunes, stamps, sends, then deletes or unstamps the batch. A periodic
 * foreground executor and a one-thread async executor drive uploads, while a main-thread handler
 * delays shutting the foreground one down.
 */
package co.braviria.sdk.activity;

import android.database.SQLException;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.activity.model.Activity;
import co.braviria.sdk.activity.model.ActivityFactory;
import co.braviria.sdk.activity.model.ActivityType;
import co.braviria.sdk.activity.network.ActivitiesSendRequest;
import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.db.activity.ActivityTableHelper;
import co.braviria.sdk.location.beacon.model.BeaconEvent;
import co.braviria.sdk.location.beacon.model.VMobBeacon;
import co.braviria.sdk.network.Network;
import co.braviria.sdk.util.BroadcastUtils;
import co.braviria.sdk.util.ContextUtils;
import co.braviria.sdk.util.SharedPreferencesUtils;
import co.braviria.sdk.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ActivityUtils {
    private static final String TAG = ActivityUtils.class.getName();
    /**
     * Read once when the class loads; the default 0 makes the first startup after install always
     * pass the 30-minute check, since now minus 0 is far above it.
     */
    private static long lastStartupLogTime = SharedPreferencesUtils
            .getLong(SharedPreferencesUtils.Key.APP_STARTUP_ACTIVITY_LAST_TIME, 0);
    /**
     * One worker thread, so asynchronous sends run one after another in submission order rather
     * than overlapping.
     */
    private static ScheduledThreadPoolExecutor asyncExecutor = new ScheduledThreadPoolExecutor(1);
    /**
     * Null until startSendingActivitiesInForeground runs; a shut-down executor cannot be
     * restarted, so that method replaces it with a new one.
     */
    private static ScheduledThreadPoolExecutor foregroundExecutor;
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance: stop posts it with a delay and start removes it, so both must refer to
     * this same object.
     */
    private static Runnable stopForegroundRunnable = new Runnable() {
        @Override
        public void run() {
            if (foregroundExecutor != null && !foregroundExecutor.isShutdown()) {
                Log.d(TAG, "Stopping scheduled sending of activities in foreground...");
                foregroundExecutor.shutdown();
            }
        }
    };

    /**
     * Throttles startup logging to once per 30 minutes. Example: last log at 1,000,000 ms and now
     * at 2,200,000 ms gives 1,200,000 ms, within 1,800,000, so nothing is logged.
     */
    public static void logAppStartup() {
        // check time since last logging
        long now = System.currentTimeMillis();
        long timeSinceLastLog = now - lastStartupLogTime;
        // A negative difference, as after the device clock moves back, is not treated as recent,
        // so it logs and resets the stored time.
        if (timeSinceLastLog <= 30 * 60 * 1000 && timeSinceLastLog >= 0) {
            Log.d(TAG, "\"App startup\" activity not logged by the VMob SDK, because it hasn't been 30 minutes " +
                    "since the last time it was logged");
            return;
        } else {
            // The time is stored before the activity is logged, so it counts as logged even if
            // saving or sending the activity fails later.
            lastStartupLogTime = now;
            SharedPreferencesUtils
                    .write(SharedPreferencesUtils.Key.APP_STARTUP_ACTIVITY_LAST_TIME, lastStartupLogTime);
        }

        Activity startupActivity = ActivityFactory.appStartup();
        logActivity(startupActivity);
    }

    /**
     * Broadcasts the event to the app first, then logs it; REGION_ENTRY maps to BEACON_ENTRY and
     * every other event to BEACON_EXIT.
     */
    public static void logBeaconEvent(BeaconEvent event, ArrayList<VMobBeacon> beaconList) {
        // dispatch a broadcast message containing the beacon event info
        BroadcastUtils.sendBeaconBroadcastMessage(ContextUtils.getAppContext(), event, beaconList);

        // actually log the activity
        Activity activity = ActivityFactory.beaconActivity(
                event == BeaconEvent.REGION_ENTRY ? ActivityType.BEACON_ENTRY : ActivityType.BEACON_EXIT, beaconList);
        logActivity(activity);
    }

    public static void logActivity(Activity activity) {
        logActivity(activity, null);
    }

    public static void logActivity(final Activity activity, final VMob.ResultCallback<Void> callback) {
        // Force-send types skip the table and go out at once as a one-item batch; if that upload
        // fails they are stored like any other activity, so the callback sees success when either
        // path works.
        if (activity.getType().isForceSend()) {
            // activity should be sent as soon as possible
            final List<Activity> singleActivityList = new ArrayList<>(1);
            singleActivityList.add(activity);
            sendActivitiesRequest(singleActivityList, new VMob.ResultCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    Log.d(TAG, "Activity \"" + activity + "\" sent to the backend successfully");
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                }

                @Override
                public void onFailure(VMobException exception) {
                    Log.w(TAG, "Activity \"" + activity + "\" failed to be sent to the backend, logging it on the " +
                            "local DB", exception);
                    // try to save the activity on the local db
                    saveActivityToLocalDb(activity, callback);
                }
            });
        } else {
            // save the activity in the local db
            saveActivityToLocalDb(activity, callback);
        }
    }

    /**
     * With tracking disabled the activity is dropped yet the callback still gets onSuccess; an
     * insert SQLException reaches the callback as onFailure with a null exception.
     */
    private static void saveActivityToLocalDb(Activity activity, VMob.ResultCallback<Void> callback) {
        Log.d(TAG, "Logging activity \"" + activity + "\" in the local DB");

        // try to save the activity on the local db
        // check first if it is ok to insert the activity in the db
        if (!ConfigurationUtils.isActivitiesTrackingEnabled()) {
            Log.w(TAG, "Activity not logged in local DB because activity tracking is disabled");
            if (callback != null) {
                callback.onSuccess(null);
            }
            return;
        }

        try {
            ActivityTableHelper.insert(activity);
            if (callback != null) {
                callback.onSuccess(null);
            }
        } catch (SQLException e) {
            Log.e(TAG, "Error while inserting activity into the DB", e);
            if (callback != null) {
                callback.onFailure(null);
            }
        }
    }

    /**
     * Runs sendActivitiesToServer on the single async thread and returns at once; the flag is
     * passed through as forceSend.
     */
    public static void sendActivitiesToServerAsync(final boolean isSessionEnd, final VMob.ResultCallback<Void> callback) {
        asyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                sendActivitiesToServer(isSessionEnd, callback);
            }
        });
    }

    /**
     * Sends the logged activities to the backend, either forced or when enough activities have been logged or some
     * of them were logged long enough ago. Sent activities are marked with a send timestamp, so that activities
     * logged while a send is in progress are not deleted when it completes.
     */
    public static void sendActivitiesToServer(boolean forceSend, final VMob.ResultCallback<Void> callback) {
        Log.d(TAG, "Trying to send activities to the backend...");
        // isInitialized is true only once init has set SUCCESS, so uploads wait for both
        // initialization and a network connection.
        if (!VMob.isInitialized() || !Utils.isConnectedToInternet()) {
            Log.w(TAG, "The device is not connected to the internet or VMob SDK is not initialized, so there is no " +
                    "way to send the activities to the backend");
            notifyFailure(callback);
            return;
        }

        try {
            if (forceSend) {
                Log.d(TAG, "Trying to force send the activities without checking the rules...");
                sendAndCleanUpActivities(callback);
                return;
            }

            // Without force, an upload happens when the row count is strictly above the configured
            // minimum, or else when any row is older than the configured maximum minutes. Example:
            // minimum 10 with 10 rows is not enough, but with a 60-minute limit one row created 61
            // minutes ago triggers the send.
            long activityCount = ActivityTableHelper.count();
            boolean shouldSend = false;
            if (activityCount > ConfigurationUtils.getActivitiesMinSendCount()) {
                shouldSend = true;
            } else {
                Calendar limitTime = Calendar.getInstance();
                limitTime.add(Calendar.MINUTE, -ConfigurationUtils.getActivitiesMaxSendTime());
                long oldActivityCount = ActivityTableHelper.countCreatedBefore(limitTime.getTimeInMillis());
                if (oldActivityCount > 0) {
                    shouldSend = true;
                }
            }

            if (shouldSend) {
                Log.d(TAG, "Sending activities to the backend...");
                sendAndCleanUpActivities(callback);
            } else {
                Log.d(TAG, "Activities have not been sent to the backend, not enough activities have been logged (" +
                        activityCount + ") or they have not been logged long ago");
                // Reporting "not due yet" through onFailure(null) looks the same to callers as a
                // connection or database error.
                notifyFailure(callback);
            }
        } catch (SQLException e) {
            Log.e(TAG, "Error while reading activities from the DB", e);
            notifyFailure(callback);
        }
    }

    /**
     * The stamp marks this batch so the later delete or clear touches only its rows;
     * elapsedRealtime counts milliseconds since boot.
     */
    private static void sendAndCleanUpActivities(final VMob.ResultCallback<Void> callback) {
        final long sendTimestamp = SystemClock.elapsedRealtime();
        try {
            // clear older activities and the excess activities in the DB
            try {
                // Pruning errors are logged and swallowed so the upload still proceeds; rows
                // beyond 1000 are trimmed first, then rows created more than 30 days ago are
                // deleted.
                Log.d(TAG, "Deleting expired activities from the local DB...");
                // clear the excess activities, if limit is exceeded
                if (ActivityTableHelper.count() > 1000L) {
                    ActivityTableHelper.deleteExcessRecords();
                }
                // clear older activities
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DAY_OF_YEAR, -30);
                ActivityTableHelper.deleteCreatedBefore(cal.getTimeInMillis());
            } catch (SQLException e) {
                Log.e(TAG, "Error while deleting expired activities from DB", e);
            }

            List<Activity> activities = ActivityTableHelper.getAllActivities();
            // An empty table reports onFailure(null) without sending any request.
            if (activities.size() > 0) {
                // update the send timestamp of the activities that we are going to send
                ActivityTableHelper.setSendTimestampForAll(sendTimestamp);

                sendActivitiesRequest(activities, new VMob.ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        Log.d(TAG, "Activities sent to the backend successfully");
                        // Only rows carrying this batch's stamp are deleted; a delete error leaves
                        // them in the table and the callback still reports success.
                        try {
                            // delete the activities that have been just sent
                            ActivityTableHelper.deleteBySendTimestamp(sendTimestamp);
                        } catch (SQLException e) {
                            Log.e(TAG, "Error while deleting sent activities from DB", e);
                        }
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    }

                    @Override
                    public void onFailure(VMobException exception) {
                        Log.w(TAG, "Activities failed to be sent to the backend", exception);
                        // Clearing the stamp returns the rows to the unsent pool, so the next
                        // upload picks them up again.
                        try {
                            // remove send timestamp from the activities that couldn't be sent to the backend
                            ActivityTableHelper.clearSendTimestamp(sendTimestamp);
                        } catch (SQLException e) {
                            Log.e(TAG, "Error while updating activities in the DB after the send failed", e);
                        }
                        notifyFailure(callback);
                    }
                });
            } else {
                Log.d(TAG, "There are no activities to send to the backend");
                notifyFailure(callback);
            }
        } catch (SQLException e) {
            Log.e(TAG, "Error while reading or updating activities from the DB", e);
            notifyFailure(callback);
        }
    }

    /**
     * Wraps the list in one ActivitiesSendRequest; Network.send delivers the outcome to the given
     * callback.
     */
    private static void sendActivitiesRequest(List<Activity> activities, VMob.ResultCallback<Void> callback) {
        ActivitiesSendRequest request = new ActivitiesSendRequest(activities);
        Network.send(request, callback);
    }

    /**
     * This path always passes a null exception, so onFailure handlers must not assume one is
     * present.
     */
    private static void notifyFailure(VMob.ResultCallback<Void> callback) {
        if (callback != null) {
            callback.onFailure(null);
        }
    }

    /**
     * Starts periodic uploads, the first at once and then every configured foreground interval in
     * minutes, only when no executor is running; the interval is read once here. It then cancels
     * any pending delayed stop, so returning to the foreground within a minute keeps the existing
     * schedule.
     */
    public static void startSendingActivitiesInForeground() {
        if (foregroundExecutor == null || foregroundExecutor.isShutdown()) {
            Log.d(TAG, "Starting scheduled sending of activities in foreground...");
            foregroundExecutor = new ScheduledThreadPoolExecutor(1);
            foregroundExecutor.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // Scheduled runs never force and pass no callback, so they upload only when
                    // the count or age rule allows.
                    sendActivitiesToServer(false, null);
                }
            }, 0, ConfigurationUtils.getActivitiesUploadIntervalForeground(), TimeUnit.MINUTES);
        }
        mainHandler.removeCallbacks(stopForegroundRunnable);
    }

    /**
     * Delays shutdown by 60 seconds on the main thread; if start runs within that window it
     * removes the runnable and the periodic sends continue.
     */
    public static void stopSendingActivitiesInForeground() {
        if (foregroundExecutor != null && !foregroundExecutor.isShutdown()) {
            // wait one minute before shutting down the executor
            mainHandler.postDelayed(stopForegroundRunnable, 60 * 1000);
        }
    }
}
