package co.braviria.sdk.fcm;

import static co.braviria.sdk.SdkHost.await;
import static co.braviria.sdk.SdkHost.callback;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import co.braviria.sdk.TestApplication;
import co.braviria.sdk.VMob;
import co.braviria.sdk.activity.model.Activity;
import co.braviria.sdk.activity.model.ActivityType;
import co.braviria.sdk.crossreference.CrossReferencesManager;
import co.braviria.sdk.crossreference.model.CrossReference;
import co.braviria.sdk.db.activity.ActivityTableHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class PushJobTest {

    @Test
    @SuppressWarnings("unchecked")
    public void initRegistersThePushTokenAndPushesAreLogged() throws Exception {
        await("init", () -> VMob.getInitStatus() == VMob.InitStatus.SUCCESS);
        IFCMManager fcm = VMob.getInstance().getFCMManager();
        String token = fcm.getRegistrationToken();
        assertNotNull(token);
        AtomicReference<Object> references = new AtomicReference<>();
        CrossReferencesManager.getCrossReferences(CrossReference.Type.GCM, callback(references));
        await("cross references", () -> references.get() != null);
        assertEquals(token, ((List<CrossReference>) references.get()).get(0).getExternalId());

        AtomicReference<Object> done = new AtomicReference<>();
        fcm.unregister(callback(done));
        await("unregister", () -> "success".equals(done.get()));
        assertNull(fcm.getRegistrationToken());
        AtomicReference<Object> again = new AtomicReference<>();
        fcm.register(callback(again));
        await("register", () -> again.get() != null);
        assertNotEquals("failure", again.get());
        assertNotEquals(token, again.get());

        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("mId", "42"));
        VMob.getInstance().getActivityTracker().logPushMessageClick(42);
        await("push activities", () -> pushActivities().equals(
                EnumSet.of(ActivityType.PUSH_MESSAGE_RECEIVED, ActivityType.PUSH_MESSAGE_CLICKED)));
    }

    private static Set<ActivityType> pushActivities() {
        Set<ActivityType> found = EnumSet.noneOf(ActivityType.class);
        for (Activity a : ActivityTableHelper.getAllActivities()) {
            if (Integer.valueOf(42).equals(a.getItemId()) && "M".equals(a.getItemCode())) found.add(a.getType());
        }
        return found;
    }
}
