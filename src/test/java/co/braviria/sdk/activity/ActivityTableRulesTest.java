/*
 * Tests how the SDK's activity table behaves around sends to the test server: which rows a
 * successful send deletes and which it leaves, how expired rows are dropped, and how many rows a
 * failed send keeps for the next try. Every test starts after init with all rows deleted.
 */
package co.braviria.sdk.activity;

import static co.braviria.sdk.SdkHost.answer;
import static co.braviria.sdk.SdkHost.awaitInit;
import static co.braviria.sdk.SdkHost.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import co.braviria.sdk.SdkHost;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.activity.model.Activity;
import co.braviria.sdk.activity.model.ActivityFactory;
import co.braviria.sdk.db.DBHelper;
import co.braviria.sdk.db.activity.ActivityTableHelper;
import co.braviria.sdk.network.AccessTokenUtils;

import com.talraVel.AppHost;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/** The rules of the SDK's activity table that the sends rest on: batch marking, delete, keep, trimming. */
public class ActivityTableRulesTest extends AppHost {

    @Before
    public void emptyTable() throws Exception {
        awaitInit();
        // Long.MAX_VALUE lies after every creation time, so this deletes every row that init or an
        // earlier run logged.
        ActivityTableHelper.deleteCreatedBefore(Long.MAX_VALUE);
    }

    @Test
    public void aSentBatchIsDeletedAndWhatIsLoggedDuringTheSendStaysWhileExpiredRowsAreDropped() throws Exception {
        insert("sent", System.currentTimeMillis());
        // 31 days is 31*24*60*60*1000 = 2,678,400,000 ms, which is more than an int can hold; the
        // 31L keeps the product long.
        insert("expired", System.currentTimeMillis() - 31L * 24 * 60 * 60 * 1000);
        ok(cb -> {
            ActivityUtils.sendActivitiesToServer(true, cb);
            // This row is inserted after the send has started but before its answer arrives, so it
            // exists while the batch is out and must outlive the batch's delete without a send
            // mark.
            insert("during", System.currentTimeMillis());
        });
        List<Activity> left = ActivityTableHelper.getAllActivities();
        assertEquals(1, left.size());
        assertEquals("during", left.get(0).getActionCode());
        assertNull(left.get(0).getSendTimestamp());
        // The expired row must have been dropped without being sent.
        for (Map<String, Object> a : SdkHost.receivedActivities()) assertNotEquals("expired", a.get("actionCode"));
    }

    @Test
    public void aFailedSendKeepsTheTrimmedRowsUnmarkedForTheNextSend() throws Exception {
        long now = System.currentTimeMillis();
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        db.beginTransaction();
        // This makes 1001 rows, row0 the newest and row1000 1000 s older than now, all inserted in
        // a single transaction.
        for (int i = 0; i <= 1000; i++) insert("row" + i, now - i * 1000L);
        db.setTransactionSuccessful();
        db.endTransaction();
        String token = AccessTokenUtils.getCurrentToken();
        // A revoked bearer token makes the server refuse the send. The real token is restored
        // before any assert, so the retry below can succeed.
        AccessTokenUtils.updateCurrentToken("Bearer revoked");
        Object refused = answer(cb -> ActivityUtils.sendActivitiesToServer(true, cb));
        AccessTokenUtils.updateCurrentToken(token);
        assertTrue(refused instanceof VMobException);

        List<Activity> kept = ActivityTableHelper.getAllActivities();
        // 1001 rows were trimmed to 1000, and the loop checks that the one dropped is the oldest.
        assertEquals(1000, kept.size());
        for (Activity a : kept) {
            assertNull(a.getSendTimestamp());
            assertNotEquals("row1000", a.getActionCode()); // the oldest
        }
        // With the token back, the kept rows go out in one send and the table empties.
        ok(cb -> ActivityUtils.sendActivitiesToServer(true, cb));
        assertEquals(0, ActivityTableHelper.count());
    }

    private static void insert(String code, long created) {
        Activity activity = ActivityFactory.buttonClick(code, null, null, null, null);
        activity.setCreationDate(new Date(created));
        ActivityTableHelper.insert(activity);
    }
}
