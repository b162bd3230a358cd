package standin;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Registered with surefire, so it runs once per JVM on the system class loader, before any Robolectric sandbox:
 * the stand-in server is then one for the whole run, and SunJSSE is ready before Robolectric installs Conscrypt.
 */
public class StandInListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        StandInServer.ensureStarted();
    }
}
