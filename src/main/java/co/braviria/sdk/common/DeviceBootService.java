package co.braviria.sdk.common;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import co.braviria.sdk.network.AccessTokenUtils;
import co.braviria.sdk.util.ContextUtils;

/**
 * Started after device has booted
 */
public class DeviceBootService extends VMobJobService
{
    private static final String TAG = DeviceBootService.class.getName();

    static void scheduleBootWork(Context context, Intent intent)
    {
        // The fixed job ID ties every boot request to the same queued job, so it must not be
        // shared with another job class.
        enqueueWork(context, DeviceBootService.class, VMobJobConstants.JOB_ID_BOOT_SERVICE, intent);
    }

    @Override
    protected final void handleWork(@NonNull Intent intent)
    {
        Log.d(TAG, "VMob SDK successfully initialized after device boot");
    }

    /**
     * The Application is registered and tokens are loaded here because after a boot nothing else
     * in the process has done it yet.
     */
    @Override
    protected final boolean shouldStart()
    {
        // Set the Application instance so it can be used by the following calls
        ContextUtils.setApplication(this.getApplication());
        // Load the access tokens from disk
        AccessTokenUtils.loadTokensFromDisk();

        // A stored access token is the only sign, as far as this code can tell, that the app once
        // initialized the SDK itself.
        boolean vmobInited = AccessTokenUtils.getCurrentToken() != null;

        if (!vmobInited)
        {
            Log.d(TAG, "VMob SDK has never been initialized from the app before, so not auto starting it on boot");
        }

        // Returning false makes the base service skip both SDK init and handleWork.
        return vmobInited;
    }
}
