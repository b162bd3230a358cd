/*
 * Fetches the consumer's redeemed offers as a list with an authorized GET to the consumer API.
 */
package co.braviria.sdk.content.offer.network;

import co.braviria.sdk.content.offer.model.RedeemedOffer;
import co.braviria.sdk.content.offer.model.RedeemedOfferSearchCriteria;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonListRequest;

public class RedeemedOffersGetRequest extends GsonListRequest<RedeemedOffer[]> {

    public RedeemedOffersGetRequest(final RedeemedOfferSearchCriteria criteria) {
        super(BaseRequest.API.CONSUMER, "/consumers/redeemedOffers", RedeemedOffer[].class);

        // Only the start/end date flag is read from the criteria and sent. criteria must not be
        // null, or this call throws NullPointerException.
        addQueryParam("ignoreOfferStartEndDates", criteria.isIgnoreStartEndDates());
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
