package co.braviria.sdk;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Test configuration only: reads vmob_gcm_enabled as false (the app's vmob_config.xml keeps push on). With push on,
 * init waits on a push token, which this host cannot give until the push-token stand-in is in; then drop this.
 */
@Implements(Resources.class)
public class PushOff extends ShadowResources {
    @RealObject
    private Resources resources;

    @Implementation
    protected boolean getBoolean(int id) {
        return id != R.bool.vmob_gcm_enabled && reflector(Real.class, resources).getBoolean(id);
    }

    @ForType(Resources.class)
    interface Real {
        @Direct
        boolean getBoolean(int id);
    }
}
