package co.braviria.sdk.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import co.braviria.sdk.activity.ActivityUtils;
import co.braviria.sdk.activity.model.ActivityFactory;
import co.braviria.sdk.activity.model.ActivityType;
import co.braviria.sdk.configuration.ConfigurationUtils;

/**
 * Receives FCM broadcasts
 */
public class FCMBroadcastReceiver extends BroadcastReceiver {

    private static final String logTag = FCMBroadcastReceiver.class.getName();

    /**
     * Runs for every FCM broadcast; it only records a received-push activity and never alters or
     * consumes the intent.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Get VMob message ID from intent
        String messageId = intent.getStringExtra("mId");

        Log.d(logTag, "FCM message received, message ID: " + messageId);

        // If the message doesn't contain a VMob message ID we don't have anything else to get
        if (messageId == null) {
            Log.w(logTag, "Not logging push message received activity because the FCM message doesn't contain an ID");
            return;
        }

        // Integer.valueOf throws NumberFormatException for non-numeric or out-of-int-range IDs, so
        // the catch below covers both; the activity is then dropped and only a warning is logged.
        try {
            // VMob message ID is numeric
            int messageIdInt = Integer.valueOf(messageId);

            // Log user activity
            if (ConfigurationUtils.isActivitiesTrackingEnabled()) {
                ActivityUtils.logActivity(ActivityFactory.pushMessage(messageIdInt, ActivityType.PUSH_MESSAGE_RECEIVED));
            }
        } catch (NumberFormatException ex) {
            Log.w(logTag, String.format("GCM message ID '%s' is invalid", messageId), ex);
        }
    }
}
