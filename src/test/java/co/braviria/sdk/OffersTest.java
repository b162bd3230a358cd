/*
 * One test runs the offers manager against the server's fixed offers. It covers searches with
 * sorting, paging and field selection, keyword and venue filters, single reads, nearby search and
 * categories. It then redeems, hides and gifts offers, where each of these steps uses the state
 * the one before left.
 */
package co.braviria.sdk;

import static co.braviria.sdk.SdkHost.awaitInit;
import static co.braviria.sdk.SdkHost.fails;
import static co.braviria.sdk.SdkHost.names;
import static co.braviria.sdk.SdkHost.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.braviria.sdk.content.offer.IOffersManager;
import co.braviria.sdk.content.offer.model.Category;
import co.braviria.sdk.content.offer.model.Offer;
import co.braviria.sdk.content.offer.model.OfferSearchCriteria;
import co.braviria.sdk.content.offer.model.OfferSortCriteria;
import co.braviria.sdk.content.offer.model.OfferSortOrder;
import co.braviria.sdk.content.offer.model.RedeemedOffer;
import co.braviria.sdk.content.offer.model.RedeemedOfferSearchCriteria;

import com.talraVel.AppHost;

import java.util.List;

import org.junit.Test;

/** Offers and gifts through the SDK's offers manager. */
public class OffersTest extends AppHost {
    @Test
    public void offersAreSearchedReadRedeemedHiddenAndGifted() {
        awaitInit();
        IOffersManager offers = VMob.getInstance().getOffersManager();
        // Category 1 sorted by title descending, with limit 2 and offset 1: the first title is
        // skipped, and F before E shows the order.
        assertEquals("[Free Latte Upgrade, Espresso Happy Hour]", names(ok(cb -> offers.getOffers(
                new OfferSearchCriteria.Builder().setCategoryId(1).setSortCriteria(OfferSortCriteria.TITLE)
                        .setSortDirection(OfferSortOrder.DESCENDING).setLimitAndOffset(2, 1)
                        .setFields(Offer.Field.ID, Offer.Field.TITLE).create(), cb)), Offer::getTitle));
        assertEquals("[Melon Pan Pair]", names(ok(cb -> offers.getOffers(new OfferSearchCriteria.Builder()
                .setKeyword("melon").setVenueIds(new Integer[] {201}).create(), cb)), Offer::getTitle));
        // Offer 4 is at venues 201 and 202, which getVenuesForOffer returns as two venues.
        assertEquals("[201, 202]", SdkHost.<Offer>ok(cb -> offers.getOffer(4, null, null, cb)).getVenueIds().toString());
        assertEquals(2, SdkHost.<List<?>>ok(cb -> VMob.getInstance().getVenuesManager().getVenuesForOffer(4, cb)).size());
        assertEquals("One upgrade per visit.", ok(cb -> offers.getTermsAndConditions(1, cb)));
        // a point by Sakura Bakery Ginza (201)
        assertEquals("[Melon Pan Pair, Strawberry Shortcake]", names(ok(cb -> offers.getNearbyOffers(35.672,
                139.765, 2, null, null, null, cb)), Offer::getTitle));
        assertEquals("Bakery", SdkHost.<List<Category>>ok(cb -> offers.getOfferCategories(false, cb)).get(1).getName());

        RedeemedOffer redeemed = ok(cb -> offers.redeemOffer(3, "", "", cb));
        RedeemedOfferSearchCriteria all = new RedeemedOfferSearchCriteria.Builder().create();
        assertEquals("[" + redeemed.getId() + "]", names(ok(cb -> offers.getRedeemedOffers(all, cb)),
                RedeemedOffer::getId));
        // An offer already redeemed can't be redeemed again: 409.
        fails(409, cb -> offers.redeemOffer(3, "", "", cb));
        ok(cb -> offers.hideRedeemedOffer(redeemed.getId(), cb));
        // Hiding removes the redemption from the getRedeemedOffers results.
        assertTrue(SdkHost.<List<?>>ok(cb -> offers.getRedeemedOffers(all, cb)).isEmpty());

        String code = ok(cb -> offers.getGiftCode(1, cb));
        // The gift code from offer 1 becomes an offer marked as a gift whose gift id is the code;
        // a second activation is refused with 409.
        Offer gift = ok(cb -> offers.activateGift(code, null, cb));
        assertTrue(gift.isGift() && code.equals(gift.getGiftId()));
        fails(409, cb -> offers.activateGift(code, null, cb));
        // Redeeming offer 1 with the gift code passes, and the redemption names offer 1.
        assertEquals(1, SdkHost.<RedeemedOffer>ok(cb -> offers.redeemOffer(1, code, "", cb)).getOfferId());
    }
}
