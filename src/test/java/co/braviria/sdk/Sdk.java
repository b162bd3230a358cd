package co.braviria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import co.braviria.sdk.network.error.ServerApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Function;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Test host for the SDK: the app's start as a fresh process would run it (push off, see PushOff), and waits for the
 * SDK's answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, shadows = PushOff.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
abstract class Sdk {

    /** A process start, waited for: init must reach SUCCESS. */
    static void start(boolean laterRun) {
        launch(laterRun);
        for (long end = System.currentTimeMillis() + 20000; VMob.getInitStatus() == VMob.InitStatus.IN_PROGRESS; ) {
            pump(end);
        }
        assertEquals(VMob.InitStatus.SUCCESS, VMob.getInitStatus());
    }

    /**
     * A process start: no SDK state in memory, the device's ANDROID_ID set (Robolectric's device has none), then the
     * app's onCreate; a later run keeps what the first one stored.
     */
    static void launch(boolean laterRun) {
        VMob.initStatus = VMob.InitStatus.NOT_STARTED;
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        if (laterRun) VMob.init(RuntimeEnvironment.getApplication());
        else RuntimeEnvironment.getApplication();
    }

    /** Calls the SDK and returns what its callback got: the result, or the VMobException. */
    @SuppressWarnings("rawtypes")
    static Object answer(Consumer<VMob.ResultCallback> call) {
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
        for (long end = System.currentTimeMillis() + 20000; out.get() == null; ) pump(end);
        return out.get();
    }

    /** The result of a call that must succeed (null for a Void answer). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T ok(Consumer<VMob.ResultCallback> call) {
        Object out = answer(call);
        if (out instanceof Throwable) throw new AssertionError("call failed: " + out, (Throwable) out);
        return "(none)".equals(out) ? null : (T) out;
    }

    /** The failure of a call that must fail with the server's status. */
    @SuppressWarnings("rawtypes")
    static ServerApiException fails(int status, Consumer<VMob.ResultCallback> call) {
        Object out = answer(call);
        assertTrue("expected a server error, got " + out, out instanceof ServerApiException);
        assertEquals(status, (int) ((ServerApiException) out).getStatusCode());
        return (ServerApiException) out;
    }

    /** The reset token in the last password-reset mail to {@code email}: the stand-in's outbox, read JVM-wide. */
    @SuppressWarnings("unchecked")
    static String mailedResetToken(String email) throws ReflectiveOperationException {
        String token = null;
        for (Map<String, Object> mail : (List<Map<String, Object>>) ClassLoader.getSystemClassLoader()
                .loadClass("standin.VmobApi").getMethod("sentEmails").invoke(null)) {
            if (email.equals(mail.get("to")) && mail.get("token") != null) token = (String) mail.get("token");
        }
        return token;
    }

    /** Each item's {@code name}, as a list's text. */
    static <T> String names(List<T> items, Function<T, Object> name) {
        List<Object> out = new ArrayList<>();
        for (T item : items) out.add(name.apply(item));
        return out.toString();
    }

    private static void pump(long end) {
        if (System.currentTimeMillis() > end) throw new AssertionError("no answer within 20 s");
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
