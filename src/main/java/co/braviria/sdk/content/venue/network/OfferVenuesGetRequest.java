/*
 * Builds an authorized request for the venues of one offer, parsed as a Venue array.
 */
package co.braviria.sdk.content.venue.network;

import co.braviria.sdk.content.venue.model.Venue;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonListRequest;

import java.util.Locale;

public class OfferVenuesGetRequest extends GsonListRequest<Venue[]>
{
    public OfferVenuesGetRequest(int offerId)
    {
        // Locale.US keeps the id in ASCII digits on any device locale, so offer 42 gives
        // /offers/42/venues.
        super(BaseRequest.API.OFFER, String.format(Locale.US, "/offers/%d/venues", offerId), Venue[].class);
    }

    @Override
    public final boolean requiresAuthorization()
    {
        return true;
    }
}
