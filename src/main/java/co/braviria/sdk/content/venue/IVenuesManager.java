package co.braviria.sdk.content.venue;

import co.braviria.sdk.VMob;
import co.braviria.sdk.content.venue.model.Venue;
import co.braviria.sdk.content.venue.model.VenueSearchCriteria;
import co.braviria.sdk.content.venue.model.VenuesChangeset;

import java.util.List;

/******************************************************************************
 * Interface for VenuesManager.                                               *
 ******************************************************************************/
public interface IVenuesManager {

    /**
     * Fetches the venue details for the given venue id.
     *
     * @param venueId  Id of the venue to fetch details for.
     * @param callback Result for this operation.
     */
    void getVenue(int venueId, VMob.ResultCallback<Venue> callback);

    /**
     * Fetches a list of venues according to the provided search criteria.
     *
     * @param searchCriteria Search criteria to use for fetching the venues.
     * @param callback       Result for this operation.
     */
    void getVenues(VenueSearchCriteria searchCriteria, VMob.ResultCallback<List<Venue>> callback);

    /**
     * Fetches a list of updated venues according to the provided search criteria.
     *
     * @param searchCriteria Search criteria to use for fetching the venues.
     * @param callback       Result for this operation.
     */
    void getUpdatedVenues(VenueSearchCriteria searchCriteria, VMob.ResultCallback<VenuesChangeset> callback);

    /**
     * Fetches a list of all venues for a given merchant id.
     *
     * @param merchantId Id of the merchant to fetch venues for.
     * @param callback   Result for this operation.
     * @see IVenuesManager#getVenues(VenueSearchCriteria, VMob.ResultCallback)
     * @deprecated Use {@link #getVenues(VenueSearchCriteria, VMob.ResultCallback)} to fetch venues for a merchant instead.
     */
    @Deprecated
    void getVenuesForMerchant(Integer merchantId, VMob.ResultCallback<List<Venue>> callback);

    /**
     * Fetches all the venues for the given offer id.
     *
     * @param offerId  Id of the offer for fetching the venues.
     * @param callback Result for this operation
     */
    void getVenuesForOffer(int offerId, VMob.ResultCallback<List<Venue>> callback);
}
