package co.braviria.sdk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import co.braviria.sdk.activity.ActivityUtils;
import co.braviria.sdk.location.LocationUtils;
import co.braviria.sdk.location.geofence.GeofenceService;
import co.braviria.sdk.util.ContextUtils;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/** Starts the SDK's host as a device would, waits for the SDK's work (Volley answers, tasks) by running the main looper, and reads the stand-in server. */
public final class SdkHost {
    private SdkHost() {
    }

    /**
     * The host's part before the app starts. A device has an ANDROID_ID, which the SDK reads, and Robolectric has
     * none. Robolectric makes a new Application for each test but keeps the loaded classes and their static state,
     * which on a device ends with the process: the SDK's init state, its screen counter and its foreground timer
     * start anew, as in a new process, and so do its Play services client and the time of its last geofence update.
     */
    public static void newProcess(Application app) {
        Settings.Secure.putString(app == null ? null : app.getContentResolver(), Settings.Secure.ANDROID_ID, "5d41402abc4b2a76");
        if (ContextUtils.getApplication() == null) return; // the first in this JVM
        VMob.initStatus = VMob.InitStatus.NOT_STARTED;
        VMob.resultCallbacks.clear();
        try {
            Field screens = ActivityLifecycleManager.class.getDeclaredField("instance");
            screens.setAccessible(true);
            screens.set(null, null);
            Field timer = ActivityUtils.class.getDeclaredField("foregroundExecutor");
            timer.setAccessible(true);
            if (timer.get(null) != null) ((ExecutorService) timer.get(null)).shutdownNow();
            set(LocationUtils.class, "apiClient", null);
            set(LocationUtils.class, "connecting", false);
            set(GeofenceService.class, "lastUpdateMillis", 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    public static void await(String what, Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A callback that keeps the result ("success" for none), or "failure". */
    public static <T> VMob.ResultCallback<T> callback(AtomicReference<Object> into) {
        return new VMob.ResultCallback<T>() {
            @Override
            public void onSuccess(T result) {
                into.set(result == null ? "success" : result);
            }

            @Override
            public void onFailure(VMobException exception) {
                into.set("failure");
            }
        };
    }

    /** The activities the stand-in received, read from its class on the system class loader (one server a JVM). */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> receivedActivities() throws Exception {
        Class<?> api = Class.forName("standin.VmobApi", true, ClassLoader.getSystemClassLoader());
        return (List<Map<String, Object>>) api.getMethod("activities").invoke(null);
    }
}
