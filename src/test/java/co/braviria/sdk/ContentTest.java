/*
 * One test runs the content managers against the server's fixed data and checks names, ids and
 * counts in the answers. Judging by its use here, names maps a list with the given getter and
 * renders the results as a bracketed, comma-separated string, so one assertion checks both content
 * and order.
 */
package co.braviria.sdk;

import static co.braviria.sdk.SdkHost.awaitInit;
import static co.braviria.sdk.SdkHost.names;
import static co.braviria.sdk.SdkHost.ok;
import static org.junit.Assert.assertEquals;

import co.braviria.sdk.content.advertisement.model.AdSearchCriteria;
import co.braviria.sdk.content.advertisement.model.Advertisement;
import co.braviria.sdk.content.merchant.model.ExternalMerchant;
import co.braviria.sdk.content.merchant.model.Merchant;
import co.braviria.sdk.content.venue.IVenuesManager;
import co.braviria.sdk.content.venue.model.Venue;
import co.braviria.sdk.content.venue.model.VenueSearchCriteria;
import co.braviria.sdk.content.venue.model.VenuesChangeset;
import co.braviria.sdk.content.weightedcontent.IWeightedContentManager;
import co.braviria.sdk.content.weightedcontent.model.ContentTag;
import co.braviria.sdk.content.weightedcontent.model.WeightedContent;
import co.braviria.sdk.content.weightedcontent.model.WeightedContentLite;
import co.braviria.sdk.content.weightedcontent.model.WeightedContentSearchCriteria;
import co.braviria.sdk.crossreference.model.ExternalSystem;

import com.talraVel.AppHost;

import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

/** Venues, merchants, advertisements, weighted content and content tags through the SDK's managers. */
public class ContentTest extends AppHost {
    @Test
    public void venuesMerchantsAdsWeightedContentAndTagsAreServedForTheQuery() {
        awaitInit();
        IVenuesManager venues = VMob.getInstance().getVenuesManager();
        assertEquals("Sakura Bakery Ginza", SdkHost.<Venue>ok(cb -> venues.getVenue(201, cb)).getName());
        // Merchant 1's venues, skipping the first and taking the next two.
        VenueSearchCriteria coffee = new VenueSearchCriteria.Builder().setMerchantId(1).setOffset(1).setLimit(2)
                .create();
        assertEquals("[Talravel Coffee Shinjuku, Talravel Coffee Tokyo Station]",
                names(ok(cb -> venues.getVenues(coffee, cb)), Venue::getName));
        // Venues changed since the given time come back split: ids for deleted venues, and full
        // venue objects for those added or updated.
        VenuesChangeset changes = ok(cb -> venues.getUpdatedVenues(new VenueSearchCriteria.Builder()
                .setLastUpdateDate(new GregorianCalendar(2024, 2, 1).getTime()).create(), cb));
        // Venue 104 is the only one deleted since that time, while 101, 103 and 202 were added or
        // updated.
        assertEquals("[104]", changes.getDeletedVenuesIds().toString());
        assertEquals("[101, 103, 202]", names(changes.getAddedAndUpdatedVenues(), Venue::getId));

        List<Merchant> bakery = ok(cb -> VMob.getInstance().getMerchantsManager().getMerchants(2, null, null, cb));
        assertEquals("[Sakura Bakery]", names(bakery, Merchant::getName));
        assertEquals(2, bakery.get(0).getBranches().size());
        assertEquals("[Talravel Coffee]", names(ok(cb -> VMob.getInstance().getMerchantsManager()
                .getExternalMerchants(ExternalSystem.CRM_1, false, cb)), ExternalMerchant::getName));
        // The two advertisements come back in this order, so the assertion also fixes their order.
        assertEquals("[Spring Blend, Fresh Bread Daily]", names(ok(cb -> VMob.getInstance()
                .getAdvertisementsManager().getAdvertisements(new AdSearchCriteria.Builder().setChannel("app")
                        .setPlacement("home-banner").create(), cb)), Advertisement::getTitle));

        // at Talravel Coffee Shibuya (101): its weight 30 and the full 100 for nearness
        IWeightedContentManager weighted = VMob.getInstance().getWeightedContentManager();
        List<WeightedContent> near = ok(cb -> weighted.getWeightedContent(new WeightedContentSearchCriteria.Builder()
                .setLatitude(35.6595f).setLongitude(139.7005f)
                .setContentTypes(new WeightedContent.Type[] {WeightedContent.Type.VENUE}).create(), cb));
        // Venue 101 sits at the query point, so it comes first with the highest weight; the
        // criteria ask for venues only.
        assertEquals("[101, 201, 302]", names(near, w -> w.getVenue().getId()));
        assertEquals(130, near.get(0).getWeight());
        WeightedContent latte = ok(cb -> weighted.getWeightedContentItem(1, WeightedContent.Type.OFFER, 35.6595f,
                139.7005f, cb));
        // The same point gives offer 1 a weight of 150, so the weight depends on the content item
        // as well as the distance.
        assertEquals(150, latte.getWeight());
        // Content for id 1 in lite form returns three titles, and the titles call below returns as
        // many.
        assertEquals("[Free Latte Upgrade, Spring Blend, Talravel Coffee Shibuya]",
                names(ok(cb -> weighted.getWeightedContentLite(1, cb)), WeightedContentLite::getTitle));
        assertEquals(3, SdkHost.<List<?>>ok(cb -> weighted.getWeightedContentTitles(1, cb)).size());
        assertEquals("[hot, cold]", names(ok(cb -> weighted.getContentTags("temperature", cb)),
                ContentTag::getReferenceCode));
    }
}
