package co.braviria.sdk.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Base class for receivers of the VMob SDK that does basic filtering before the message is processed
 */
public abstract class VMobReceiver extends BroadcastReceiver
{
    private final String TAG = getClass().getName();

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The broadcast's explicit package is compared, so an intent with no package set is
        // ignored.
        final String packageName = intent.getPackage();

        // Before doing anything, check that the broadcast message is addressed to this app's package
        if (!context.getPackageName().equals(packageName))
        {
            Log.d(TAG, "Ignoring broadcast message that was sent from another package: " + packageName);
            return;
        }

        onMessageReceived(context, intent);
    }

    /**
     * Override method in concrete receivers to process notifications from VMob SDK
     *
     * @param context Context
     * @param intent  Intent with additional data
     */
    protected abstract void onMessageReceived(Context context, Intent intent);
}
