/*
 * Overrides schedule and enqueue on Robolectric's JobScheduler shadow so that recording a job also
 * posts a Runnable to the main looper, and that Runnable builds the service and hands it the work.
 * waiting maps a job id to its posted Runnable so that a rescheduled job can be withdrawn. The
 * enqueuing flag stops any schedule call made inside super.enqueue from posting a second run.
 */
package co.braviria.sdk.common;

import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.JobIntentService;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

/**
 * The host's job scheduler: Robolectric's JobScheduler only records jobs, where Android runs them. A job scheduled
 * (once, not a periodic one, whose period the tests do not wait for) or a work item enqueued runs on the main looper
 * in a new instance of its service: a JobIntentService gets the work's intent in onHandleWork, as its job engine hands
 * it on, and a JobService is started with the job's parameters. A job scheduled again before it ran replaces the one
 * waiting, as on Android.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class ShadowJobHost extends ShadowJobScheduler.ShadowJobSchedulerImpl {

    /**
     * Every run goes through the main looper, so it happens only when a test idles it.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Only scheduled jobs are tracked; enqueued work is never replaced, so each work item runs
     * once.
     */
    private final Map<Integer, Runnable> waiting = new HashMap<>();
    private boolean enqueuing;

    @Implementation
    @Override
    public int schedule(JobInfo job) {
        // The job is recorded first, so getPendingJob still sees it, and the shadow's result is
        // returned unchanged.
        int result = super.schedule(job);
        if (!enqueuing && !job.isPeriodic()) {
            // The first schedule of an id finds nothing in waiting, and removeCallbacks(null)
            // removes nothing. A second schedule of id 5 withdraws the run still waiting and posts
            // a new one.
            main.removeCallbacks(waiting.remove(job.getId()));
            waiting.put(job.getId(), run(job, null));
        }
        return result;
    }

    @Implementation
    @Override
    public int enqueue(JobInfo job, JobWorkItem work) {
        enqueuing = true;
        try {
            return super.enqueue(job, work);
        } finally {
            // The flag is cleared in finally so that an exception from super.enqueue cannot block
            // later schedules.
            enqueuing = false;
            run(job, work.getIntent());
        }
    }

    private Runnable run(final JobInfo job, final Intent work) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // A run removes itself from waiting by identity when it starts, so a later
                // schedule of the same id no longer withdraws it.
                waiting.values().remove(this);
                try {
                    Class<?> type = Class.forName(job.getService().getClassName());
                    // create runs the service's onCreate before it gets its work, as the system
                    // does.
                    Service service = Robolectric.buildService(type.asSubclass(Service.class)).create().get();
                    // onHandleWork is protected, so it is looked up on JobIntentService and opened
                    // by reflection; for a scheduled job the work is null. Any other service is
                    // cast to JobService and given parameters that carry only the job's id and
                    // extras.
                    if (service instanceof JobIntentService) {
                        Method onHandleWork = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
                        onHandleWork.setAccessible(true);
                        onHandleWork.invoke(service, work);
                    } else {
                        ((JobService) service).onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(),
                                job.getTransientExtras(), null, 0, false, false, false, null, null, null));
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
        main.post(runnable);
        return runnable;
    }
}
