/*
 * Base class that runs each test as one app process on Robolectric. newProcess resets the SDK and
 * app-wide state, counts scheduled Rx work so that settled can tell when requests are pending, and
 * creates the manifest's content providers. endProcess drains init and AsyncTask work, then tears
 * down every activity. Between the two, launch, start and settle keep stack in step with the
 * activities the app starts and finishes, passing results and permission answers back. await,
 * click and back pump the main looper until the screen settles or a condition holds, and screen,
 * texts and dialog describe what is shown for failure messages.
 */
package com.talraVel;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import co.braviria.sdk.SdkHost;
import co.braviria.sdk.VMob;

import io.reactivex.plugins.RxJavaPlugins;

import com.talraVel.Cart.Cart;
import com.talraVel.ui.base.BaseActivity;
import com.talraVel.ui.maintenanceMode.MaintenanceMode;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's host, as Android would be: a new process (SdkHost.newProcess: the device's ANDROID_ID, no SDK state in
 * memory), then the Application that the manifest names, then the launcher activity, and the activities that the app
 * starts, each created, resumed, paused and finished as the platform does. The main looper runs while it waits.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = LegacyGpsStatusLocationManager.class)
public abstract class AppHost {
    /** The activities on the back stack, the top one last. */
    protected final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The activities started for a result, with the intent that started them. */
    private final Map<Activity, Intent> startedForResult = new HashMap<>();
    /** The intents the app handed to other apps (a maps app, the dialer, ...), in order. */
    protected final List<Intent> handedOut = new ArrayList<>();
    /** The permission requests the app made that wait for the user's answer. */
    private final List<Intent> permissionDialogs = new ArrayList<>();
    /**
     * The extra key under which both the permission request and its answer carry the permission
     * names.
     */
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    /** The app's Rx work (the order-and-pay SDK's requests and their answers to the main thread) not yet run. */
    private final AtomicInteger rxPending = new AtomicInteger();

    @Before
    public void newProcess() throws Exception {
        SdkHost.newProcess(null);
        // The handler counts into this instance's counter. setScheduleHandler replaces any handler
        // that an earlier test installed.
        AtomicInteger pending = rxPending;
        // Each scheduled Runnable counts as pending from scheduling until it has run. The finally
        // decrements even when the work throws, so settled is not left waiting.
        RxJavaPlugins.setScheduleHandler(work -> {
            pending.incrementAndGet();
            return () -> {
                try {
                    work.run();
                } finally {
                    pending.decrementAndGet();
                }
            };
        });
        // The app's process-wide state starts anew too: no maintenance check has answered, the card entries show.
        MaintenanceMode.Companion.isMaintenanceModeUp().setValue(null);
        MaintenanceMode.Companion.isForceMigrateToJMAUp().setValue(null);
        BaseActivity.Companion.setShowCreditCard(true);
        // A device has one wall clock: Robolectric's framework clock (System.currentTimeMillis in android.*, such as
        // DateUtils.isToday) starts in 1970, while the app's java.util clock (Calendar) is the machine's.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // The device is a phone in Japan (the app's shops, prices and SDKs are Japan's): its zone, in which the app
        // and the framework (DateUtils.isToday) tell today, is Tokyo's, whatever this machine's is.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        // The cart (Cart.sharedInstance) is kept in memory only: a new process has none.
        Field cart = Cart.class.getDeclaredField("currentCart");
        // currentCart is a private static field, so it is opened by reflection and set with a null
        // target.
        cart.setAccessible(true);
        cart.set(null, null);
        // Under @LazyApplication the Application is created on first access; this access creates
        // it before the database is opened.
        RuntimeEnvironment.getApplication();
        SdkHost.openDatabase();
        // The platform creates the manifest's content providers with the process (Picasso.get() takes its context
        // from Picasso's); Robolectric does not.
        for (ProviderInfo p : app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
        }
    }

    /**
     * The process ends with its work: the co.braviria SDK's init that the app's start began (its answers, and the
     * push registration it starts then, an AsyncTask) and the AsyncTasks still running finish, and what they hand to
     * the main thread runs here, not in the next test's process. Its activities end with it, the top one first
     * (paused and stopped, the ones below are stopped already), so none observes the next test's process.
     */
    @After
    public void endProcess() throws Exception {
        // AsyncTask's shared executor is a ThreadPoolExecutor, which exposes the active count and
        // queue read below.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Loops for at most 5 s while init is IN_PROGRESS or the pool has running or queued tasks,
        // idling the main looper each round so that work handed back runs now.
        for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end
                && (VMob.getInitStatus() == VMob.InitStatus.IN_PROGRESS || pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle runs whatever the finished tasks posted after the loop's last check.
        shadowOf(Looper.getMainLooper()).idle();
        // top is fixed at the start, so only the first removal, the top activity, goes through
        // pause and stop before destroy.
        for (int top = stack.size() - 1, i = top; i >= 0; i--) {
            if (i == top) destroy(stack.remove(i));
            else stack.remove(i).destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the app as the home screen does: the manifest's MAIN/LAUNCHER activity, then what it starts. */
    protected Activity launch() throws Exception {
        // Launching waits first, so the init work begun in newProcess has answered.
        await("the screen to settle", this::settled);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        ResolveInfo launcher = app().getPackageManager().resolveActivity(main, 0);
        // NEW_TASK is added as the home screen adds it, although start acts only on CLEAR_TOP.
        main.setComponent(new ComponentName(launcher.activityInfo.packageName, launcher.activityInfo.name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(main);
        return top();
    }

    /** The activity on top. */
    protected Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // With CLEAR_TOP, the topmost instance of the same class is reused instead of building a
        // new one.
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        for (int i = stack.size() - 1; clearTop && i >= 0; i--) {
            if (stack.get(i).get().getClass() != type) continue;
            // covered records whether anything was above the reused activity. A covered activity
            // was stopped, so it needs restart before the new intent and resume.
            boolean covered = stack.size() > i + 1;
            while (stack.size() > i + 1) destroy(stack.remove(stack.size() - 1));
            ActivityController<? extends Activity> existing = stack.get(i);
            (covered ? existing.restart() : existing).newIntent(intent).resume();
            return;
        }
        // Without CLEAR_TOP, or with no matching instance, a new activity is built on top.
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) below.pause();
        // setup() runs create, start, postCreate, resume and visible, so the new activity is
        // showing before the one below stops.
        stack.add(Robolectric.buildActivity(type, intent).setup());
        // As on a device, the activity that the new one covers stops (its LiveData observers go quiet) once the new
        // one shows, and restarts when it is on top again.
        if (below != null) below.stop();
    }

    private static void destroy(ActivityController<? extends Activity> c) {
        // Pause, stop and destroy in that order.
        c.pause().stop().destroy();
    }

    /**
     * Runs the main looper, advancing the clock, until {@code done} holds (failing after 20 s): follows the activities
     * the app starts and the ones it finishes, handing results back as the platform does.
     */
    protected void await(String what, Callable<Boolean> done) throws Exception {
        // The deadline is on the wall clock, because idleFor moves only the looper's clock.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // Follows starts and finishes before checking, so done sees the screen after the app's
            // navigation.
            settle();
            if (done.call()) return;
            // The message includes screen() to show what was displayed when the wait timed out.
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what + "; on screen: " + screen());
            // Each round advances 100 ms of looper time, so delayed posts and animations come due
            // without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            frame();
            // A device's main thread takes each message as it comes: two answers from other threads that come close
            // together are not run in one batch (one LiveData.postValue would hide the other).
            for (int i = 0; i < 50; i++) {
                // 50 rounds of 200 µs pauses, about 10 ms in all, let other threads post their
                // messages one at a time.
                LockSupport.parkNanos(200_000);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** The screen has settled as a user sees it: none of its requests pending, nothing due on the main thread. */
    protected boolean settled() {
        // Both must hold: no Rx work scheduled and not yet run, and no main-looper message due
        // now.
        return rxPending.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
    }

    /** Draws the top window once, as the display does each frame: scrolling and sliding views move on. */
    private void frame() {
        View root = top() == null ? null : top().getWindow().getDecorView();
        // Skips a window that is not laid out yet. The bitmap matches the view's size and is
        // discarded after drawing.
        if (root != null && root.getWidth() > 0) root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Follows the starts and finishes the app has asked for so far. */
    protected void settle() throws Exception {
        // Repeats until a pass changes nothing, because each start or finish may cause further
        // starts or finishes.
        for (boolean moved = true; moved; ) {
            moved = false;
            // Idles first so that starts and finishes asked for by queued work are recorded.
            shadowOf(Looper.getMainLooper()).idle();
            // Each activity's next started intent is taken once. An intent within this package
            // becomes a new activity; others are sorted into permission requests or handedOut.
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                Intent next = shadowOf(a).getNextStartedActivity();
                ShadowActivity.IntentForResult forResult = shadowOf(a).getNextStartedActivityForResult();
                if (next != null && next.getComponent() != null
                        && next.getComponent().getPackageName().equals(app().getPackageName())) {
                    start(next);
                    // A requestCode of 0 or more marks a start for a result. The new top is
                    // remembered with its requesting intent so that its finish can hand a result
                    // back.
                    if (forResult != null && forResult.requestCode >= 0) startedForResult.put(top(), forResult.intent);
                    moved = true;
                    // The break ends the scan after a start: the stack has changed, so the pass
                    // restarts from the top.
                    break;
                }
                if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                    permissionDialogs.add(next);
                } else if (next != null) {
                    handedOut.add(next);
                }
            }
            // Permission answers count as movement, because they can start or finish activities.
            if (answerPermissions()) moved = true;
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                // Scanned from the top down, with one finishing activity removed per pass.
                if (!a.isFinishing()) continue;
                ActivityController<? extends Activity> gone = stack.remove(i);
                ShadowActivity shadow = shadowOf(a);
                destroy(gone);
                // The one below is restarted, given the result and resumed only when the removed
                // activity was on top. A finishing activity lower down leaves the top as it is.
                if (i > 0 && i == stack.size()) {
                    Activity below = stack.get(i - 1).restart().get();
                    // as on a device, an activity started for a result hands one back (RESULT_CANCELED by default)
                    Intent request = startedForResult.remove(a);
                    if (request != null) shadowOf(below).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
                    stack.get(i - 1).resume();
                }
                moved = true;
                break;
            }
        }
    }


    /** Back, as the device's key, once the screen has settled. */
    protected void back() throws Exception {
        // Waits first so that onBackPressed acts on a settled screen; settle then follows any
        // finish that it causes.
        await("the screen to settle", this::settled);
        top().onBackPressed();
        settle();
    }

    /** The user's "allow" on the permission dialogs showing: granted, and the answers handed to the app. */
    protected void allowPermissions() throws Exception {
        // Grants every permission named by the pending requests; settle then answers them through
        // answerPermissions.
        for (Intent request : permissionDialogs) shadowOf(app()).grantPermissions(request.getStringArrayExtra(PERMISSION_NAMES));
        settle();
    }

    /**
     * Answers a permission request (the platform's permission dialog) once all its permissions are granted: at once
     * when they were granted before, as the platform answers without asking, else after the user allowed them.
     */
    private boolean answerPermissions() {
        for (Intent request : permissionDialogs) {
            String[] names = request.getStringArrayExtra(PERMISSION_NAMES);
            boolean granted = true;
            // granted stays true only if every name is granted; an empty names array counts as
            // granted.
            for (String name : names) granted &= app().checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
            if (!granted) continue;
            // The removal inside the for-each is followed at once by return, so the iterator is
            // not used after the change.
            permissionDialogs.remove(request);
            // The answer goes to the activity on top, with a results array of zeros, one per name.
            shadowOf(top()).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(PERMISSION_NAMES, names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length])); // all granted (0)
            return true;
        }
        return false;
    }

    /** Clicks a view as a tap does, once the screen has settled (a user acts on what the screen shows). */
    protected void click(View v) throws Exception {
        await("the screen to settle", this::settled);
        if (!v.performClick()) v.callOnClick();
        settle();
    }

    /** The fragment shown in the container, if any. */
    protected Fragment fragment(int containerId) {
        Activity a = top();
        // null when no activity is on top or the top one is not a FragmentActivity.
        return a instanceof FragmentActivity
                ? ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(containerId) : null;
    }

    /** What the screen shows: the top activity, its visible fragments and its visible texts. */
    protected String screen() {
        Activity a = top();
        if (a == null) return "(nothing)";
        StringBuilder out = new StringBuilder(a.getClass().getSimpleName());
        if (a instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                // Only visible fragments are named, in the fragment manager's order.
                if (f.isVisible()) out.append(" > ").append(f.getClass().getSimpleName());
            }
        }
        out.append(": ").append(texts(a.getWindow().getDecorView()));
        Dialog dialog = dialog();
        if (dialog != null) out.append(" | dialog: ").append(texts(dialog.getWindow().getDecorView()));
        return out.toString();
    }

    /** The dialog on screen, if any: the newest one still showing (one shown later may be gone already). */
    protected static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searched newest first, so a dialog dismissed after a later one was shown is passed over.
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    /** The texts of the visible views under {@code v}, in order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) return;
        // Only non-empty texts are kept, in depth-first order.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    protected static long now() {
        // uptimeMillis is the looper's clock, which await advances through idleFor; it is not the
        // wall clock.
        return SystemClock.uptimeMillis();
    }
}
