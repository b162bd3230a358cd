/*
 * Builds a request to the advertisement API at "/advertisements" that copies six search criteria
 * values into query parameters and reads the reply as an array of advertisements.
 */
package co.braviria.sdk.content.advertisement.network;

import co.braviria.sdk.content.advertisement.model.AdSearchCriteria;
import co.braviria.sdk.content.advertisement.model.Advertisement;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonListRequest;

/**
 * A request object for getting a list of advertisements
 */
public class AdvertisementsGetRequest extends GsonListRequest<Advertisement[]> {

    /**
     * Constructor
     *
     * @param criteria The parameters to search for
     */
    public AdvertisementsGetRequest(AdSearchCriteria criteria) {
        // The array class tells the base request what type to produce from the response.
        super(BaseRequest.API.ADVERTISEMENT, "/advertisements", Advertisement[].class);
        // Criteria must not be null, since each getter is called on it directly.
        addQueryParam("channel", criteria.getChannel());
        addQueryParam("placement", criteria.getPlacement());
        addQueryParam("merchantId", criteria.getMerchantId());
        addQueryParam("limit", criteria.getLimit());
        addQueryParam("offset", criteria.getOffset());
        addQueryParam("ignoreDailyTimeFilter", criteria.isIgnoreDailyTimeFilter());
    }

    /**
     * Being final, subclasses cannot turn off authorization for this request.
     */
    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
