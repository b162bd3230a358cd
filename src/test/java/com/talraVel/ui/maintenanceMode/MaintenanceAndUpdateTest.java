package com.talraVel.ui.maintenanceMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.talraVel.AppHost;
import com.talraVel.R;
import com.talraVel.ui.landing.MainActivity;
import com.talraVel.ui.splash.SplashActivity;
import com.talraVel.ui.tutorial.AppTutorialActivity;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;

public class MaintenanceAndUpdateTest extends AppHost {
    private static final String MESSAGE = "Back at 10:00 after maintenance.";

    @After
    public void endMaintenance() throws Exception {
        // Called with a null target because clearMaintenance is static.
        standIn().getMethod("clearMaintenance").invoke(null);
        System.clearProperty("firebase.remoteconfig.file");
    }

    @Test
    public void insideTheMaintenanceWindowTheAppShowsOnlyTheMessageAndAnUpdateAboveItsVersionOpensTheStore() throws Exception {
        // Start and end are minutes from now, so this window opens an hour from now.
        maintenance(60, 120); // a window that has not begun: the app runs normally
        launch();
        await("the tutorial and the maintenance check", () -> top() instanceof AppTutorialActivity
                && Boolean.FALSE.equals(MaintenanceMode.Companion.isMaintenanceModeUp().getValue()));

        maintenance(-60, 60); // the window has begun: the next screen to resume gives way to the message
        while (top() instanceof AppTutorialActivity) click(top().findViewById(R.id.btn_get_started));
        await("the maintenance screen", () -> top() instanceof MaintenanceModeActivity);
        assertTrue(screen(), texts(top().getWindow().getDecorView()).contains(MESSAGE));
        // Back must not leave the maintenance screen while the window is open.
        back();
        assertTrue(screen(), top() instanceof MaintenanceModeActivity);

        maintenance(-120, -60); // the window has ended: on its next resume the app goes on
        // Pausing and resuming the last activity on the stack makes it check the window again, now
        // that the window has ended.
        stack.get(stack.size() - 1).pause().resume();
        await("the main screen", () -> top() instanceof MainActivity);

        back();
        // The temporary properties file holds only the version code, and the file path is passed
        // to the config through a system property.
        File config = File.createTempFile("remoteconfig", ".properties");
        try (FileWriter out = new FileWriter(config)) {
            out.write("app_version_code=36\n");
        }
        System.setProperty("firebase.remoteconfig.file", config.getPath());
        launch();
        await("the update dialog", () -> dialog() != null);
        Dialog update = dialog();
        assertTrue(screen(), texts(update.getWindow().getDecorView()).contains(top().getString(R.string.update_available_title)));
        // The update dialog cannot be cancelled, and the splash screen stays under it.
        assertFalse(shadowOf(update).isCancelable());
        assertTrue(top() instanceof SplashActivity);
        update.findViewById(R.id.change_view).performClick();
        // The dialog's button should start a view intent that points at this package's store page.
        Intent store = shadowOf(top()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + top().getPackageName(), store.getDataString());
    }

    /** Sets the maintenance window that the stand-in serves, in minutes from now. */
    private static void maintenance(int startMinutes, int endMinutes) throws Exception {
        // Times are written in UTC as minutes. For example, startMinutes -60 gives the UTC time
        // one hour ago, to the minute.
        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        server.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        standIn().getMethod("setMaintenance", String.class, String.class, String.class, boolean.class).invoke(null,
                server.format(new Date(now + startMinutes * 60_000L)), server.format(new Date(now + endMinutes * 60_000L)), MESSAGE, false);
    }

    private static Class<?> standIn() throws ClassNotFoundException {
        // The class is loaded through the system class loader and called by reflection, so the
        // static window state being set is the one held by that loader's class.
        return Class.forName("standin.OrderPayApi", true, ClassLoader.getSystemClassLoader());
    }
}
