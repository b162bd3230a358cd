/*
 * Checks in one test the three ways logged activities reach the test server: the foreground timer
 * once a screen starts, the send when the last screen stops, and the alarm path through
 * ActivityService. A plain Activity is driven through Robolectric's controller, and the server's
 * received list is polled with await.
 */
package co.braviria.sdk.activity;

import static co.braviria.sdk.SdkHost.awaitInit;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import co.braviria.sdk.SdkHost;
import co.braviria.sdk.VMob;
import co.braviria.sdk.common.VMobJobConstants;
import co.braviria.sdk.common.VMobJobService;

import com.talraVel.AppHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Method;
import java.util.Map;

public class ActivityTrackingJobTest extends AppHost {

    @Test
    public void loggedActivitiesReachTheServerOnTheForegroundTimerInTheBackgroundAndOnTheAlarm() throws Exception {
        awaitInit();
        IActivityTracker tracker = VMob.getInstance().getActivityTracker();
        Application app = app();

        // foreground: more than the minimum count (10) waiting, the timer sends when a screen starts
        for (int i = 0; i <= 10; i++) tracker.logButtonClick("foreground" + i, null, null, null, null);
        // setup takes the screen through create, start and resume, so the app is in the
        // foreground.
        ActivityController<android.app.Activity> screen = Robolectric.buildActivity(android.app.Activity.class);
        screen.setup();
        // foreground10 is the last click logged, so receiving it means the whole batch went out.
        await("the foreground batch", () -> received("foreground10"));

        // background: the last screen stopping sends what is waiting, whatever the count
        tracker.logPageImpression("background", null, null, null, null);
        // Pausing and then stopping the only screen puts the app in the background.
        screen.pause().stop();
        await("the background batch", () -> received("background"));

        // alarm: init set it; it fires VMobJobReceiver, which enqueues ActivityService, which the system runs
        for (int i = 0; i <= 10; i++) tracker.logButtonClick("alarm" + i, null, null, null, null);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // This fires the alarm that init scheduled; idle then runs the receiver on the main
        // looper, and the receiver enqueues ActivityService's job.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        // The pending job must target ActivityService. Its onHandleWork is then called by
        // reflection on a created service, standing in for the system's run of the job.
        JobInfo job = shadowOf((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(VMobJobConstants.JOB_ID_ACTIVITY_SERVICE);
        assertEquals(ActivityService.class.getName(), job.getService().getClassName());
        Method work = VMobJobService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(Robolectric.buildService(ActivityService.class).create().get(), new Intent());
        await("the alarm batch", () -> received("alarm10"));
    }

    private static boolean received(String actionCode) throws Exception {
        // Scans every activity the server received for an exact action code.
        for (Map<String, Object> a : SdkHost.receivedActivities()) if (actionCode.equals(a.get("actionCode"))) return true;
        return false;
    }
}
