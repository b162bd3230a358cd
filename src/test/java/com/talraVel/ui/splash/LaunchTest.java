/*
 * Checks launch routing: a first launch goes from the splash to the tutorial, and leaving it
 * empties the stack. A second launch goes from the splash straight to the main screen, with the
 * home fragment in the container.
 */
package com.talraVel.ui.splash;

import static org.junit.Assert.assertTrue;

import com.talraVel.AppHost;
import com.talraVel.R;
import com.talraVel.ui.home.HomeFragment;
import com.talraVel.ui.landing.MainActivity;
import com.talraVel.ui.tutorial.AppTutorialActivity;

import org.junit.Test;

public class LaunchTest extends AppHost {
    @Test
    public void theFirstRunShowsTheTutorialAndALaterRunTheMainScreen() throws Exception {
        assertTrue(launch() instanceof SplashActivity);
        await("the tutorial", () -> top() instanceof AppTutorialActivity);
        back();
        assertTrue(stack.isEmpty());

        assertTrue(launch() instanceof SplashActivity);
        await("the main screen", () -> top() instanceof MainActivity);
        assertTrue(fragment(R.id.container) instanceof HomeFragment);
    }
}
