/*
 * Static holder for the Application and its context. setApplication must run before any getter, or
 * the getter logs an error and returns null.
 */
package co.braviria.sdk.util;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class ContextUtils {
    private static final String TAG = ContextUtils.class.getName();

    private static Application application;
    private static Context appContext;

    public static void setApplication(Application app) {
        application = app;
        // A null app throws here, since its context is read immediately.
        appContext = application.getApplicationContext();
    }

    public static Application getApplication() {
        if (application == null) Log.e(TAG, "Application has not been set.");
        return application;
    }

    public static Context getAppContext() {
        if (appContext == null) Log.e(TAG, "Application context has not been set.");
        return appContext;
    }
}
