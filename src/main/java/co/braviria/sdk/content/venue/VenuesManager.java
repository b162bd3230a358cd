/*
 * Carries out the venue operations by building one request object per call and passing it,
 * together with the caller's callback, to Network.send. Results go back only through that
 * callback, since every method here returns void. The class keeps no fields, so one instance can
 * serve any number of calls.
 */
package co.braviria.sdk.content.venue;

import co.braviria.sdk.VMob;
import co.braviria.sdk.content.venue.model.Venue;
import co.braviria.sdk.content.venue.model.VenueSearchCriteria;
import co.braviria.sdk.content.venue.model.VenuesChangeset;
import co.braviria.sdk.content.venue.network.OfferVenuesGetRequest;
import co.braviria.sdk.content.venue.network.VenueGetRequest;
import co.braviria.sdk.content.venue.network.VenuesChangesetGetRequest;
import co.braviria.sdk.content.venue.network.VenuesGetRequest;
import co.braviria.sdk.network.Network;

import java.util.List;

/******************************************************************************
 * Manager providing all API communication for Venues.                        *
 *                                                                            *
 * Example usage:                                                             *
 *   <code>                                                                   *
 *     VenuesManager venuesManager = new VenuesManager();                     *
 *   </code>                                                                  *
 *                                                                            *
 ******************************************************************************/
public class VenuesManager implements IVenuesManager {

    @Override
    public void getVenue(int venueId, VMob.ResultCallback<Venue> callback) {
        // The venue id is handed to VenueGetRequest unchanged. The request's result type must
        // match the callback's Venue type for the two to be paired.
        Network.send(new VenueGetRequest(venueId), callback);
    }

    @Override
    public void getVenues(VenueSearchCriteria searchCriteria, VMob.ResultCallback<List<Venue>> callback) {
        // searchCriteria is passed straight to the request, and this method adds no defaults or
        // checks of its own.
        Network.send(new VenuesGetRequest(searchCriteria), callback);
    }

    @Override
    public void getUpdatedVenues(VenueSearchCriteria searchCriteria, VMob.ResultCallback<VenuesChangeset> callback) {
        // Takes the same criteria type as getVenues but uses a changeset request, so the callback
        // receives a VenuesChangeset rather than a list.
        Network.send(new VenuesChangesetGetRequest(searchCriteria), callback);
    }

    @Override
    @Deprecated
    public void getVenuesForMerchant(Integer merchantId, VMob.ResultCallback<List<Venue>> callback) {
        // Builds criteria that set only the merchant id and delegates to getVenues, so both
        // methods share one request and result path. A null merchantId is handed to the builder as
        // is.
        getVenues(new VenueSearchCriteria.Builder()
                .setMerchantId(merchantId)
                .create(), callback);
    }

    @Override
    public void getVenuesForOffer(int offerId, VMob.ResultCallback<List<Venue>> callback) {
        // Uses a dedicated request keyed by offer id instead of VenueSearchCriteria.
        Network.send(new OfferVenuesGetRequest(offerId), callback);
    }
}
