package co.braviria.sdk;

import static co.braviria.sdk.Sdk.fails;
import static co.braviria.sdk.Sdk.ok;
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
import co.braviria.sdk.content.venue.model.Venue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** Issue 17: offers and gifts through the SDK's offers manager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, shadows = PushOff.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OffersTest {
    @Test
    public void offersAreSearchedReadRedeemedHiddenAndGifted() {
        Sdk.start(false);
        IOffersManager offers = VMob.getInstance().getOffersManager();
        List<Offer> page = ok(cb -> offers.getOffers(new OfferSearchCriteria.Builder().setCategoryId(1)
                .setSortCriteria(OfferSortCriteria.TITLE).setSortDirection(OfferSortOrder.DESCENDING)
                .setLimitAndOffset(2, 1).setFields(Offer.Field.ID, Offer.Field.TITLE).create(), cb));
        assertEquals("[Free Latte Upgrade, Espresso Happy Hour]", titles(page));
        assertEquals("[Melon Pan Pair]", titles(ok(cb -> offers.getOffers(new OfferSearchCriteria.Builder()
                .setKeyword("melon").setVenueIds(new Integer[] {201}).create(), cb))));

        Offer melon = ok(cb -> offers.getOffer(4, null, null, cb));
        assertEquals("[201, 202]", melon.getVenueIds().toString());
        List<Venue> venues = ok(cb -> VMob.getInstance().getVenuesManager().getVenuesForOffer(4, cb));
        assertEquals(2, venues.size());
        assertEquals("One upgrade per visit.", ok(cb -> offers.getTermsAndConditions(1, cb)));
        // a point by Sakura Bakery Ginza (201)
        assertEquals("[Melon Pan Pair, Strawberry Shortcake]", titles(ok(cb -> offers.getNearbyOffers(35.672,
                139.765, 2, null, null, null, cb))));
        List<Category> categories = ok(cb -> offers.getOfferCategories(false, cb));
        assertEquals("Bakery", categories.get(1).getName());

        RedeemedOffer redeemed = ok(cb -> offers.redeemOffer(3, "", "", cb));
        RedeemedOfferSearchCriteria all = new RedeemedOfferSearchCriteria.Builder().create();
        assertEquals(redeemed.getId(), Sdk.<List<RedeemedOffer>>ok(cb -> offers.getRedeemedOffers(all, cb)).get(0)
                .getId());
        fails(409, cb -> offers.redeemOffer(3, "", "", cb));
        ok(cb -> offers.hideRedeemedOffer(redeemed.getId(), cb));
        assertTrue(Sdk.<List<?>>ok(cb -> offers.getRedeemedOffers(all, cb)).isEmpty());

        String code = ok(cb -> offers.getGiftCode(1, cb));
        Offer gift = ok(cb -> offers.activateGift(code, null, cb));
        assertEquals(code, gift.getGiftId());
        assertTrue(gift.isGift());
        fails(409, cb -> offers.activateGift(code, null, cb));
        assertEquals(1, Sdk.<RedeemedOffer>ok(cb -> offers.redeemOffer(1, code, "", cb)).getOfferId());
    }

    private static String titles(Object offers) {
        List<String> out = new ArrayList<>();
        for (Object o : (List<?>) offers) out.add(((Offer) o).getTitle());
        return out.toString();
    }
}
