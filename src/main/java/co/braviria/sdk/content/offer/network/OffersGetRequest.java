/*
 * Turns an OfferSearchCriteria into query parameters for an authorized GET of a list of offers
 * from the offer API. Every criteria value is read and added here, covering ranking, the day and
 * time filters, keyword, category, merchant, venues, ordering, paging, a tag expression and the
 * requested fields.
 */
package co.braviria.sdk.content.offer.network;

import co.braviria.sdk.content.offer.model.Offer;
import co.braviria.sdk.content.offer.model.OfferSearchCriteria;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonListRequest;
import co.braviria.sdk.util.Utils;

public class OffersGetRequest extends GsonListRequest<Offer[]> {

    public OffersGetRequest(final OfferSearchCriteria criteria) {
        super(BaseRequest.API.OFFER, "/offers", Offer[].class);

        // criteria must not be null, because this first getter call would throw
        // NullPointerException.
        addQueryParam("isRankedSearch", criteria.isRankedSearch());
        addQueryParam("ignoreDayFilter", criteria.isIgnoreDayFilter());
        addQueryParam("ignoreDailyTimeFilter", criteria.isIgnoreDailyTimeFilter());
        addQueryParam("keyword", criteria.getKeyword());
        addQueryParam("categoryId", criteria.getCategoryId());
        addQueryParam("merchantId", criteria.getMerchantId());
        // The venue ids are joined into one string by the same helper used for fields and sent
        // under the singular key venueId.
        addQueryParam("venueId", Utils.convertObjectsArrayToStringWithoutDuplicates(criteria.getVenueIds()));
        addQueryParam("orderBy", criteria.getOrderBy());
        // The criteria's order direction goes out under the key orderDirection.
        addQueryParam("orderDirection", criteria.getOrderDir());
        addQueryParam("limit", criteria.getLimit());
        addQueryParam("offset", criteria.getOffset());
        addQueryParam("tagExpression", criteria.getTagsFilterExpression());
        addQueryParam("fields", Utils.convertObjectsArrayToStringWithoutDuplicates(criteria.getFields()));
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
