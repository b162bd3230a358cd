/*
 * Tracks how many activities are started to detect when the app enters and leaves the foreground,
 * through one lazily created shared instance. Each start reloads server configuration, and when
 * the count reaches zero, pending activities are sent and foreground sending stops.
 */
package co.braviria.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import co.braviria.sdk.activity.ActivityUtils;
import co.braviria.sdk.configuration.ConfigurationUtils;

public class ActivityLifecycleManager implements Application.ActivityLifecycleCallbacks {
    static private ActivityLifecycleManager instance;

    /**
     * Activities started but not yet stopped; zero means none is visible.
     */
    private int startedActivityCount = 0;

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public synchronized static ActivityLifecycleManager getInstance() {
        if (instance == null) {
            instance = new ActivityLifecycleManager();
        }

        return instance;
    }

    private ActivityLifecycleManager () {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivityCount++;
        ConfigurationUtils.loadServerConfig(false, null);
        // Only the step from zero to one counts as entering the foreground; a start while another
        // activity is visible gives 2 and skips startup logging.
        if(startedActivityCount == 1 && ConfigurationUtils.isActivitiesTrackingEnabled()){
            ActivityUtils.startSendingActivitiesInForeground();
            ActivityUtils.logAppStartup();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivityCount--;
        // Clamps at zero so an unmatched stop cannot leave the count negative and block later
        // foreground detection.
        if(startedActivityCount<0){
            startedActivityCount=0;
        }

        // Last visible activity stopped: the app went to the background
        if (startedActivityCount == 0){
            ActivityUtils.sendActivitiesToServerAsync(true, null);
            ActivityUtils.stopSendingActivitiesInForeground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }
}
