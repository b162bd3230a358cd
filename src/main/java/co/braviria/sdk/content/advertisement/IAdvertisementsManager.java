package co.braviria.sdk.content.advertisement;

import co.braviria.sdk.VMob;
import co.braviria.sdk.content.advertisement.model.AdSearchCriteria;
import co.braviria.sdk.content.advertisement.model.Advertisement;

import java.util.List;

/**
 * Public interface for interacting with Advertising features in the SDK.
 */
public interface IAdvertisementsManager {

    /**
     * Search for advertisements on the server.
     *
     * @param adSearchCriteria
     *          The AdSearchCriteria for the search.
     * @param resultCallback
     *          The callback that receives the list of advertisements matching the criteria.
     */
    void getAdvertisements(AdSearchCriteria adSearchCriteria, VMob.ResultCallback<List<Advertisement>> resultCallback);
}
