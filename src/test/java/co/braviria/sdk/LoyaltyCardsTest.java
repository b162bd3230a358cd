/*
 * One test walks a loyalty card through its point rules. Points go to card 1 by transaction id,
 * overflow into further instances and stop at the daily maximum. The history, expiry, offer
 * activation and instance activation calls then read back or change those instances.
 */
package co.braviria.sdk;

import static co.braviria.sdk.SdkHost.awaitInit;
import static co.braviria.sdk.SdkHost.fails;
import static co.braviria.sdk.SdkHost.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.braviria.sdk.content.loyaltycard.ILoyaltyCardsManager;
import co.braviria.sdk.content.loyaltycard.model.AddPointsInfo;
import co.braviria.sdk.content.loyaltycard.model.LoyaltyCard;
import co.braviria.sdk.content.loyaltycard.model.LoyaltyCardExpiryPoints;
import co.braviria.sdk.content.loyaltycard.model.LoyaltyCardInstance;
import co.braviria.sdk.content.loyaltycard.model.LoyaltyCardPoints;
import co.braviria.sdk.content.loyaltycard.model.LoyaltyCardSearchCriteria;
import co.braviria.sdk.content.loyaltycard.model.PointsTransaction;

import com.talraVel.AppHost;

import java.util.Date;
import java.util.List;

import org.junit.Test;

/** Loyalty cards through the SDK's loyalty cards manager. */
public class LoyaltyCardsTest extends AppHost {
    @Test
    public void pointsFillCardInstancesWithinTheDayAndTheirHistoryRewardsAndExpiryReadBack() {
        awaitInit();
        ILoyaltyCardsManager cards = VMob.getInstance().getLoyaltyCardsManager();
        LoyaltyCardSearchCriteria coffee = new LoyaltyCardSearchCriteria.Builder().setMerchantId(1).create();
        List<LoyaltyCard> list = ok(cb -> cards.getLoyaltyCards(coffee, cb));
        assertEquals(1, list.size());
        assertEquals("Coffee Stamp Card", list.get(0).getTitle());

        // card 1: 10 points fill an instance, 30 points a day
        LoyaltyCardPoints added = ok(cb -> cards.addPoints(points(12, "t1"), cb));
        // 12 points fill one instance with 10 and start the next with 2, giving two entries in the
        // summary and a balance of 2.
        assertEquals(2, added.getPointCreationSummary().size());
        assertEquals(2, added.getPointsBalance());
        // 12 points are already in for today, so only 18 of these 25 fit under the daily 30.
        assertEquals(18, SdkHost.<LoyaltyCardPoints>ok(cb -> cards.addPoints(points(25, "t2"), cb)).getPointsAllocated());
        assertEquals("The most points for a day have been added",
                fails(409, cb -> cards.addPoints(points(1, "t3"), cb)).getMessage());

        // 86400000 ms is one day and 60000 ms one minute, giving a window around both
        // transactions.
        Date now = new Date(), yesterday = new Date(now.getTime() - 86400000L), later = new Date(now.getTime() + 60000);
        List<PointsTransaction> history = ok(cb -> cards.getPointsTransactions(1, yesterday, later, cb));
        // Only t1 and t2 are listed; the refused t3 added nothing.
        assertEquals(2, history.size());
        assertEquals("t1", history.get(0).getId());
        assertTrue(SdkHost.<List<?>>ok(cb -> cards.getPointsTransactions(1, later, null, cb)).isEmpty());
        List<LoyaltyCardExpiryPoints> expiring = ok(cb -> cards.getExpiryPoints(1, 91, cb));
        // All 30 points added today fall in a window of 91, and none in a window of 30.
        assertEquals(30, expiring.get(0).getPoints());
        assertTrue(SdkHost.<List<?>>ok(cb -> cards.getExpiryPoints(1, 30, cb)).isEmpty());

        String filled = added.getPointCreationSummary().get(0).getLoyaltyCardInstanceId();
        ok(cb -> cards.activateOffer(filled, 9, cb));
        fails(409, cb -> cards.activateOffer(filled, 9, cb));
        ok(cb -> cards.activateInstance(1, cb));
        fails(409, cb -> cards.activateInstance(1, cb));
        List<LoyaltyCardInstance> instances = SdkHost.<List<LoyaltyCard>>ok(cb -> cards.getLoyaltyCards(coffee, cb)).get(0)
                .getInstances();
        // 30 points at 10 an instance make three full instances, and the fourth in the list holds
        // no points.
        assertEquals(4, instances.size());
        assertTrue(instances.get(0).getRedeemedOfferId() > 0);
        assertEquals(0, instances.get(3).getPointsBalance());
    }

    private static AddPointsInfo points(int points, String transaction) {
        // With fillMultipleCards set, points beyond a full instance went on to the next one, as
        // the two summary entries show.
        return new AddPointsInfo.Builder().setLoyaltyCardId(1).setPoints(points).setTransactionId(transaction)
                .setFillMultipleCards(true).create();
    }
}
