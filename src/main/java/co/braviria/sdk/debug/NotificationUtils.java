/*
 * Posts a notification that opens the diagnostics screen when tapped. It builds a PendingIntent
 * that is immutable on API 23 and above, and makes sure a default-importance channel exists on API
 * 26 and above. It then posts the notification with auto-cancel and expandable big-text content.
 */
package co.braviria.sdk.debug;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import co.braviria.sdk.R;

import java.util.Date;

public class NotificationUtils {

    public static void showNotification(Context context, String title, String text) {
        //create a PendingIntent, for onClick
        //onclick handler
        Intent clickIntent = new Intent(context, DiagnosticsActivity.class);
        clickIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, createNotificationId(), clickIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        String CHANNEL_ID = "DorreriaSDK";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "My Notifications",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableVibration(false);
            // Creating a channel that already exists with this ID does not reset the user's
            // settings for it, so this can run on every call.
            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, CHANNEL_ID);
        notification.setSmallIcon(R.drawable.ic_stat_dorreria)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(text).setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(text));

        //raise the notification
        notificationManager.notify(createNotificationId(), notification.build());
    }

    private static int createNotificationId() {
        // The remainder keeps the millisecond clock within int range, from 0 to Integer.MAX_VALUE
        // - 1. For example, 1000000000000 % 2147483647 = 1420104145.
        return (int) (new Date().getTime() % Integer.MAX_VALUE);
    }
}
