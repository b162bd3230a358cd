/*
 * Builds an authorized GET for one venue by id, parsed into a single Venue object.
 */
package co.braviria.sdk.content.venue.network;

import co.braviria.sdk.content.venue.model.Venue;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;

import java.util.Locale;

public class VenueGetRequest extends GsonRequest<Venue>
{
    public VenueGetRequest(int venueId)
    {
        // Venue 7 gives /venues/7, and Locale.US keeps the digits ASCII whatever the device
        // locale.
        super(Method.GET, BaseRequest.API.OFFER, String.format(Locale.US, "/venues/%d", venueId), Venue.class);
    }

    @Override
    public final boolean requiresAuthorization()
    {
        return true;
    }
}
