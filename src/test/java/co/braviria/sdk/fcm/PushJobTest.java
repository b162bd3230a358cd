/*
 * Checks the SDK's push path after init. The FCM token must be registered on the server as a GCM
 * cross-reference, unregistering must clear it and registering again must give a new one. A
 * received push and a logged click for message 42 must both reach the activity table.
 */
package co.braviria.sdk.fcm;

import static co.braviria.sdk.SdkHost.awaitInit;
import static co.braviria.sdk.SdkHost.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import co.braviria.sdk.VMob;
import co.braviria.sdk.activity.model.Activity;
import co.braviria.sdk.activity.model.ActivityType;
import co.braviria.sdk.crossreference.CrossReferencesManager;
import co.braviria.sdk.crossreference.model.CrossReference;
import co.braviria.sdk.db.activity.ActivityTableHelper;

import com.talraVel.AppHost;

import org.junit.Test;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class PushJobTest extends AppHost {

    @Test
    public void initRegistersThePushTokenAndPushesAreLogged() throws Exception {
        awaitInit();
        IFCMManager fcm = VMob.getInstance().getFCMManager();
        String token = fcm.getRegistrationToken();
        assertNotNull(token);
        List<CrossReference> references = ok(cb -> CrossReferencesManager.getCrossReferences(CrossReference.Type.GCM,
                cb));
        // The first GCM cross-reference must carry the current token as its external id.
        assertEquals(token, references.get(0).getExternalId());

        ok(fcm::unregister);
        assertNull(fcm.getRegistrationToken());
        // A new registration must give a token different from the one just unregistered.
        assertNotEquals(token, ok(fcm::register));

        // The push broadcast with mId 42 logs a received activity; the click is logged directly.
        app().sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("mId", "42"));
        VMob.getInstance().getActivityTracker().logPushMessageClick(42);
        // Polls until exactly these two types are found for item 42, whatever other rows the table
        // holds.
        await("push activities", () -> pushActivities().equals(
                EnumSet.of(ActivityType.PUSH_MESSAGE_RECEIVED, ActivityType.PUSH_MESSAGE_CLICKED)));
    }

    private static Set<ActivityType> pushActivities() {
        Set<ActivityType> found = EnumSet.noneOf(ActivityType.class);
        for (Activity a : ActivityTableHelper.getAllActivities()) {
            // Only rows for item 42 with item code M count. Calling equals on Integer.valueOf(42)
            // gives false for a null item id, where unboxing would throw.
            if (Integer.valueOf(42).equals(a.getItemId()) && "M".equals(a.getItemCode())) found.add(a.getType());
        }
        return found;
    }
}
