package co.braviria.sdk.activity;

import static co.braviria.sdk.SdkHost.await;
import static co.braviria.sdk.SdkHost.callback;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import co.braviria.sdk.SdkHost;
import co.braviria.sdk.TestApplication;
import co.braviria.sdk.VMob;
import co.braviria.sdk.activity.model.Activity;
import co.braviria.sdk.activity.model.ActivityFactory;
import co.braviria.sdk.db.DBHelper;
import co.braviria.sdk.db.activity.ActivityTableHelper;
import co.braviria.sdk.network.AccessTokenUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** The rules of the SDK's activity table that the sends rest on: batch marking, delete, keep, trimming. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ActivityTableRulesTest {

    @Before
    public void emptyTable() throws Exception {
        await("init", () -> VMob.getInitStatus() == VMob.InitStatus.SUCCESS);
        ActivityTableHelper.deleteCreatedBefore(Long.MAX_VALUE);
    }

    @Test
    public void aSentBatchIsDeletedAndWhatIsLoggedDuringTheSendStaysWhileExpiredRowsAreDropped() throws Exception {
        insert("sent", System.currentTimeMillis());
        insert("expired", System.currentTimeMillis() - 31L * 24 * 60 * 60 * 1000);
        AtomicReference<Object> result = new AtomicReference<>();
        ActivityUtils.sendActivitiesToServer(true, callback(result));
        insert("during", System.currentTimeMillis());
        await("the send", () -> result.get() != null);
        assertEquals("success", result.get());
        List<Activity> left = ActivityTableHelper.getAllActivities();
        assertEquals(1, left.size());
        assertEquals("during", left.get(0).getActionCode());
        assertNull(left.get(0).getSendTimestamp());
        for (Map<String, Object> a : SdkHost.receivedActivities()) assertNotEquals("expired", a.get("actionCode"));
    }

    @Test
    public void aFailedSendKeepsTheTrimmedRowsUnmarkedForTheNextSend() throws Exception {
        long now = System.currentTimeMillis();
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        db.beginTransaction();
        for (int i = 0; i <= 1000; i++) insert("row" + i, now - i * 1000L);
        db.setTransactionSuccessful();
        db.endTransaction();
        String token = AccessTokenUtils.getCurrentToken();
        AccessTokenUtils.updateCurrentToken("Bearer revoked");
        AtomicReference<Object> result = new AtomicReference<>();
        ActivityUtils.sendActivitiesToServer(true, callback(result));
        await("the refused send", () -> result.get() != null);
        AccessTokenUtils.updateCurrentToken(token);
        assertEquals("failure", result.get());

        List<Activity> kept = ActivityTableHelper.getAllActivities();
        assertEquals(1000, kept.size());
        for (Activity a : kept) {
            assertNull(a.getSendTimestamp());
            assertNotEquals("row1000", a.getActionCode()); // the oldest
        }
        result.set(null);
        ActivityUtils.sendActivitiesToServer(true, callback(result));
        await("the second send", () -> result.get() != null);
        assertEquals("success", result.get());
        assertEquals(0, ActivityTableHelper.count());
    }

    private static void insert(String code, long created) {
        Activity activity = ActivityFactory.buttonClick(code, null, null, null, null);
        activity.setCreationDate(new Date(created));
        ActivityTableHelper.insert(activity);
    }
}
