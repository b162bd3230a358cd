/*
 * Builds an authorized venue-list request with limit and offset as query parameters and parses the
 * reply as a Venue array. The path is limited to one merchant when the criteria name one.
 */
package co.braviria.sdk.content.venue.network;

import co.braviria.sdk.content.venue.model.Venue;
import co.braviria.sdk.content.venue.model.VenueSearchCriteria;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonListRequest;

import java.util.Locale;

public class VenuesGetRequest extends GsonListRequest<Venue[]>
{
    public VenuesGetRequest(VenueSearchCriteria criteria)
    {
        super(BaseRequest.API.OFFER, createPath(criteria), Venue[].class);

        addQueryParam("limit", criteria.getLimit());
        addQueryParam("offset", criteria.getOffset());
    }

    @Override
    public final boolean requiresAuthorization()
    {
        return true;
    }

    /**
     * Chooses the path from the merchant id: merchant 5 gives /merchants/5/venues, and a null id
     * gives plain /venues.
     */
    private static String createPath(VenueSearchCriteria criteria)
    {
        final Integer merchantId = criteria.getMerchantId();
        if (merchantId != null) {
            return String.format(Locale.US, "/merchants/%d/venues", merchantId);
        } else {
            return "/venues";
        }
    }
}
