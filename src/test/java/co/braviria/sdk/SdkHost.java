/*
 * Static helpers that make each Robolectric test behave like a fresh app process on a device, and
 * that wait for the SDK's asynchronous answers. newProcess clears the SDK's static state by
 * reflection and, when an app is given, reopens the database through openDatabase; restart then
 * runs the Application's onCreate again. answer hands the SDK a callback and turns the main looper
 * through pump until the callback has stored something, failing after 20 s; ok and fails check
 * what it stored. receivedActivities and mailedResetToken read the test server's lists through
 * standIn.
 */
package co.braviria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.JobIntentService;

import co.braviria.sdk.activity.ActivityUtils;
import co.braviria.sdk.db.DBHelper;
import co.braviria.sdk.location.LocationUtils;
import co.braviria.sdk.location.geofence.GeofenceService;
import co.braviria.sdk.network.HeadersUtils;
import co.braviria.sdk.network.error.ServerApiException;
import co.braviria.sdk.util.ContextUtils;
import co.braviria.sdk.util.Utils;

import com.dorreria.orderandpay.sdk.DorreriaOrderPay;

import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * The SDK's part of the app's host (com.talraVel.AppHost): the new-process step before the app starts, the SDK's
 * answers waited for by running the main looper, and what the stand-in server received.
 */
public final class SdkHost {
    private SdkHost() {
    }

    /**
     * The host's part before the app starts. A device has an ANDROID_ID, which the SDK reads, and Robolectric has
     * none. Each test runs on a new device (no app data, no settings): it gets an ANDROID_ID of its own, so a device
     * account that an earlier test made on the stand-in server is not its; a later run on this device (an app given)
     * keeps it. Robolectric makes a new Application for each test but keeps the loaded classes and their static
     * state, which on a device ends with the process: the SDK's init state, its screen counter and its foreground
     * timer start anew, as in a new process, and so do its Play services client, the time of its last geofence
     * update, the device id and request headers it read, the order-and-pay SDK's instance and JobIntentService's job
     * enqueuers (each keeps the JobScheduler of the Application that first enqueued its work). With an app given, the
     * SDK's database is opened anew.
     */
    public static void newProcess(Application app) {
        // Only a fresh device gets a new ANDROID_ID; a restart, which passes its app, keeps the id
        // already set. %016x writes the random long as 16 lowercase hex digits, zero-padded, with
        // a negative long shown as its two's-complement bits.
        if (app == null) {
            Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, String.format("%016x", new SecureRandom().nextLong()));
        }
        // Before any test has started the SDK there is no static state to clear, so the return
        // also skips openDatabase.
        if (ContextUtils.getApplication() == null) return; // the first in this JVM
        // Init goes back to NOT_STARTED and the kept result callbacks are dropped, so awaitInit
        // and answer in this test never see the last test's init.
        VMob.initStatus = VMob.InitStatus.NOT_STARTED;
        VMob.resultCallbacks.clear();
        try {
            // Clearing ActivityLifecycleManager's static instance is how its screen counter starts
            // anew.
            Field screens = ActivityLifecycleManager.class.getDeclaredField("instance");
            screens.setAccessible(true);
            screens.set(null, null);
            // shutdownNow cancels the queued tasks of the last process's foreground executor and
            // interrupts the running one, so its timer sends nothing into this test.
            Field timer = ActivityUtils.class.getDeclaredField("foregroundExecutor");
            timer.setAccessible(true);
            if (timer.get(null) != null) ((ExecutorService) timer.get(null)).shutdownNow();
            set(LocationUtils.class, "apiClient", null);
            set(LocationUtils.class, "connecting", false);
            set(GeofenceService.class, "lastUpdateMillis", 0L);
            set(DorreriaOrderPay.class, "instance", null);
            set(Utils.class, "deviceId", null);
            set(HeadersUtils.class, "initialized", false);
            // JobIntentService keeps its enqueuers in a static map; emptying it means the next
            // enqueue builds one on this test's Application instead of an old one.
            Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
            enqueuers.setAccessible(true);
            ((Map<?, ?>) enqueuers.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test at once rather than leaving the last
            // test's state behind.
            throw new IllegalStateException(e);
        }
        // Without an app, the database is not reopened here, because openDatabase needs
        // ContextUtils to hold the new Application.
        if (app != null) openDatabase();
    }

    /**
     * The SDK's database as a new process opens it, once the app has started (ContextUtils holds its Application).
     * DBHelper and the table helpers keep the helper of their first use in static fields: the last process's one (on
     * an earlier test's app data) is closed, as a process's files are when it ends, and one is made for this app.
     */
    public static void openDatabase() {
        try {
            // The old helper is closed before the field is cleared, so the DBHelper.getInstance
            // call below makes one for the current app's data.
            Field instance = DBHelper.class.getDeclaredField("instance");
            instance.setAccessible(true);
            if (instance.get(null) != null) ((DBHelper) instance.get(null)).close();
            instance.set(null, null);
            // Every table helper's cached dbHelper is pointed at that same new helper. Each name
            // is resolved under co.braviria.sdk.db, so geofence.GeofenceTableHelper becomes
            // co.braviria.sdk.db.geofence.GeofenceTableHelper.
            for (String table : new String[] {"activity.ActivityTableHelper", "geofence.GeofenceDBManager",
                    "geofence.GeofenceTableHelper", "geofence.GeoTileTableHelper"}) {
                set(Class.forName("co.braviria.sdk.db." + table), "dbHelper", DBHelper.getInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes a static field, private or not, and null clears it. getDeclaredField finds only
     * fields declared on that class itself, never inherited ones.
     */
    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * A later run of the app on the same device: a new process, then the Application's onCreate (which starts the
     * SDKs) on the app data that the last run left. Robolectric keeps one Application a test, so it runs again.
     */
    public static void restart(Application app) {
        // newProcess runs first so that onCreate finds the SDK not started and the database open
        // on the data the last run left.
        newProcess(app);
        app.onCreate();
    }

    /** Waits for the init that the app's start began: it must reach SUCCESS. */
    public static void awaitInit() {
        // The loop stops as soon as the status leaves IN_PROGRESS. Any other status, NOT_STARTED
        // included, ends it at once and is then reported by the assert; each turn of pump fails
        // once 20 s have passed.
        for (long end = System.currentTimeMillis() + 20000; VMob.getInitStatus() == VMob.InitStatus.IN_PROGRESS; ) {
            pump(end);
        }
        assertEquals(VMob.InitStatus.SUCCESS, VMob.getInitStatus());
    }

    /** Calls the SDK and returns what its callback got: the result ("(none)" for none), or the VMobException. */
    @SuppressWarnings("rawtypes")
    public static Object answer(Consumer<VMob.ResultCallback> call) {
        // Null in out means no answer yet, so a null result and a null failure are stored as
        // non-null markers. AtomicReference makes a value set on another thread visible to the
        // waiting loop.
        AtomicReference<Object> out = new AtomicReference<>();
        call.accept(new VMob.ResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                out.set(result == null ? "(none)" : result);
            }

            @Override
            public void onFailure(VMobException exception) {
                out.set(exception == null ? new VMobException("null failure") : exception);
            }
        });
        // If the SDK answers synchronously inside call.accept, out is already set and the looper
        // is never turned.
        for (long end = System.currentTimeMillis() + 20000; out.get() == null; ) pump(end);
        return out.get();
    }

    /** The result of a call that must succeed (null for a Void answer). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T ok(Consumer<VMob.ResultCallback> call) {
        Object out = answer(call);
        // A failure becomes an AssertionError with the exception as its cause, so its stack shows
        // in the report.
        if (out instanceof Throwable) throw new AssertionError("call failed: " + out, (Throwable) out);
        // The "(none)" marker turns back into null. The cast is unchecked: a wrong T fails only
        // where the caller uses the value.
        return "(none)".equals(out) ? null : (T) out;
    }

    /** The failure of a call that must fail with the server's status. */
    @SuppressWarnings("rawtypes")
    public static ServerApiException fails(int status, Consumer<VMob.ResultCallback> call) {
        Object out = answer(call);
        // Any other answer, whether a success or a different failure, fails here with the answer
        // in the message. fails(404, ...) then passes only for a ServerApiException whose status
        // code is 404.
        assertTrue("expected a server error, got " + out, out instanceof ServerApiException);
        assertEquals(status, (int) ((ServerApiException) out).getStatusCode());
        return (ServerApiException) out;
    }

    /** Each item's {@code name}, as a list's text. */
    public static <T> String names(List<T> items, Function<T, Object> name) {
        List<Object> out = new ArrayList<>();
        // Order and duplicates are kept. List.toString gives [a, b] for names a and b, and [] for
        // an empty list.
        for (T item : items) out.add(name.apply(item));
        return out.toString();
    }

    /** The activities the stand-in received, read from its class on the system class loader (one server a JVM). */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> receivedActivities() throws Exception {
        return (List<Map<String, Object>>) standIn("activities");
    }

    /** The reset token in the last password-reset mail to {@code email}: the stand-in's outbox. */
    @SuppressWarnings("unchecked")
    public static String mailedResetToken(String email) throws Exception {
        String token = null;
        for (Map<String, Object> mail : (List<Map<String, Object>>) standIn("sentEmails")) {
            // A later matching mail overwrites an earlier one, so the last reset mail wins. The
            // result is null when no mail to that address carries a token.
            if (email.equals(mail.get("to")) && mail.get("token") != null) token = (String) mail.get("token");
        }
        return token;
    }

    private static Object standIn(String method) throws Exception {
        // Loading through the system class loader reaches the one server class the whole JVM
        // shares, not a copy in Robolectric's own class loader. The method is static and takes no
        // arguments.
        return Class.forName("standin.VmobApi", true, ClassLoader.getSystemClassLoader()).getMethod(method).invoke(null);
    }

    private static void pump(long end) {
        // The deadline is checked before each turn, so a waiting loop fails with this message once
        // 20 s have passed since it started.
        if (System.currentTimeMillis() > end) throw new AssertionError("no answer within 20 s");
        // idle runs the main looper's tasks that are due, which is where the SDK's callbacks
        // arrive. The short sleep lets background threads make progress between turns.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            // An interrupt ends the wait as a test failure.
            throw new AssertionError(e);
        }
    }
}
