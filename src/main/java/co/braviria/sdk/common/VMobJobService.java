package co.braviria.sdk.common;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;

/**
 * Base job service of VMob SDK that performs necessary checks before executing each job
 */
public abstract class VMobJobService extends JobIntentService
{
    protected final String logTag = getClass().getName();

    /**
     * Runs the job on the main thread, initializing the VMob SDK first if needed
     *
     * @param intent Intent with additional data
     */
    @Override
    protected void onHandleWork(@NonNull final Intent intent)
    {
        // onHandleWork runs on a background worker thread, so the job body is posted to the main
        // looper, where shouldStart and handleWork are marked to run.
        final Runnable runnable = new Runnable()
        {
            @Override
            public void run()
            {
                // Perform additional checks to prevent the service from running
                if (!shouldStart())
                {
                    return;
                }

                // handleWork runs only once the SDK has initialized; if init fails, the work is
                // dropped after a log entry.
                if (VMob.getInitStatus() == VMob.InitStatus.SUCCESS)
                {
                    handleWork(intent);
                }
                else
                {
                    VMob.init(VMobJobService.this.getApplication(), new VMob.ResultCallback()
                    {
                        @Override
                        public void onFailure(VMobException error)
                        {
                            Log.w(logTag, "The VMob SDK failed to initialize, so stopping the service");
                        }

                        @Override
                        public void onSuccess(Object data)
                        {
                            handleWork(intent);
                        }
                    });
                }
            }
        };
        // Posting returns at once, so the job can finish before the posted work has run.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }

    @Override
    public void onDestroy()
    {
        Log.d(logTag, "onDestroy");
        super.onDestroy();
    }

    /**
     * @return Whether the work should be rescheduled
     */
    @Override
    public boolean onStopCurrentWork()
    {
        Log.d(logTag, "onStopCurrentWork");
        return super.onStopCurrentWork();
    }

    /**
     * @return Whether the job should be started, can be overridden by derived classes
     */
    @MainThread
    protected boolean shouldStart()
    {
        return true;
    }

    /**
     * Should be overridden by all derived classes to perform the actual job
     *
     * @param intent Intent with additional data
     */
    @MainThread
    protected abstract void handleWork(@NonNull final Intent intent);
}
