/*
 * Drives the app through a first and a second launch under Robolectric, waiting on each change of
 * screen with the host's await, then logging and photographing every screen it reaches. The start
 * test follows a fixed path: the splash checks, the tutorial if it appears, the SDK's init,
 * opening and closing the drawer, two backs out of the app, and a relaunch. show reads whatever
 * activity is on top, so each call comes after an await that makes sure the expected screen is
 * there. shots numbers the pictures in the order they are taken.
 */
package com.talraVel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import co.braviria.sdk.VMob;

import com.talraVel.ui.splash.SplashActivity;
import com.talraVel.ui.tutorial.AppTutorialActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: launches the app on its Robolectric host as Android would, on a first run and then again, and
 * prints each screen it reaches (activity, fragments, visible texts), saving a picture of it under target/screens.
 * Run it with: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppHost {
    /**
     * Counts the pictures taken in this run, so file names sort in screen order; the first picture
     * is named 1-SplashActivity.png when the splash is on top.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        launch();
        show();
        // The wait ends once the splash screen is gone or once it shows a dialog; a dialog at this
        // point stops the run at the next check.
        await("the splash screen's checks", () -> !(top() instanceof SplashActivity) || dialog() != null);
        show();
        if (dialog() != null) return; // the update dialog: the app goes no further
        while (top() instanceof AppTutorialActivity) click(top().findViewById(R.id.btn_get_started));
        // Each tap on the tutorial's button above advances it until another activity is on top;
        // the wait here means show no longer reports the SDK's status as IN_PROGRESS.
        await("the co.braviria SDK's init", () -> VMob.getInitStatus() != VMob.InitStatus.IN_PROGRESS);
        show();
        click(navigationButton());
        DrawerLayout drawer = top().findViewById(R.id.drawer_layout);
        await("the drawer", () -> drawer.isDrawerOpen(GravityCompat.START));
        show();
        // The first back closes the open drawer; the second, after the drawer has closed, leaves
        // the app, and the number of remaining activities is printed next.
        back();
        await("the drawer to close", () -> !drawer.isDrawerOpen(GravityCompat.START));
        back();
        System.out.println("[start] left the app: " + stack.size() + " activities; launching it again");
        launch();
        // Unlike the first launch, no tutorial step follows: the screen after the splash is shown
        // as it is.
        await("the splash screen's checks", () -> !(top() instanceof SplashActivity));
        show();
    }

    /** The toolbar's navigation button (the drawer's). */
    private View navigationButton() {
        // The button is found by identity: it is the child ImageButton whose drawable is the very
        // object the toolbar holds as its navigation icon; if no child matches, the test fails.
        Toolbar toolbar = top().findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) return child;
        }
        throw new AssertionError("no navigation button");
    }

    private void show() throws Exception {
        Activity a = top();
        System.out.println("[start] " + screen() + "  (co.braviria SDK: " + VMob.getInitStatus() + ")");
        View root = a.getWindow().getDecorView().getRootView();
        // A window that has not been laid out has width 0 and cannot be drawn into a bitmap, so
        // only the log line is written and shots is not advanced.
        if (root.getWidth() == 0) return;
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Incrementing shots before the name numbers the first picture 1; an existing file with
        // the same name is overwritten.
        File out = new File(dir, (++shots) + "-" + a.getClass().getSimpleName() + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("[start] picture: " + out);
    }
}
