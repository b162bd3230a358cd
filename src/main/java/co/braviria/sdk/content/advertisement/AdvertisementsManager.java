/*
 * Fetches advertisements that match the caller's search criteria by wrapping the criteria in a get
 * request and handing it to the network layer, which hands the resulting list to the callback.
 */
package co.braviria.sdk.content.advertisement;

import co.braviria.sdk.VMob;
import co.braviria.sdk.content.advertisement.model.AdSearchCriteria;
import co.braviria.sdk.content.advertisement.model.Advertisement;
import co.braviria.sdk.content.advertisement.network.AdvertisementsGetRequest;
import co.braviria.sdk.network.Network;

import java.util.List;

public class AdvertisementsManager implements IAdvertisementsManager {

    @Override
    public void getAdvertisements(AdSearchCriteria adSearchCriteria,
                                  VMob.ResultCallback<List<Advertisement>> resultCallback) {
        AdvertisementsGetRequest advertisementsGetRequest = new AdvertisementsGetRequest(adSearchCriteria);
        // The method returns nothing, so the list of advertisements reaches the caller only
        // through resultCallback.
        Network.send(advertisementsGetRequest, resultCallback);
    }
}
