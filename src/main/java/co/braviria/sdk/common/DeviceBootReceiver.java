package co.braviria.sdk.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Handles the device boot broadcast event by scheduling the boot job
 */
public class DeviceBootReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Boot work is handed to the job queue rather than run here, because onReceive runs on the
        // main thread and must return quickly.
        DeviceBootService.scheduleBootWork(context, intent);
    }
}
