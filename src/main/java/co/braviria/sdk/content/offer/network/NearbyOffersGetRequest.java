/*
 * Fetches an authorized list of offers from the offer API for a coordinate. The search can be
 * narrowed by category and paged with an offset and limit, each sent as a query parameter.
 */
package co.braviria.sdk.content.offer.network;

import co.braviria.sdk.content.offer.model.Offer;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonListRequest;
import co.braviria.sdk.util.Utils;

public class NearbyOffersGetRequest extends GsonListRequest<Offer[]> {

    public NearbyOffersGetRequest(final double latitude, final double longitude, final Integer categoryId,
                                  final Integer offset, final Integer limit, final Offer.Field[] fields) {
        super(BaseRequest.API.OFFER, "/nearByOffers", Offer[].class);

        addQueryParam("latitude", latitude);
        addQueryParam("longitude", longitude);
        // categoryId, limit and offset are boxed Integers, so a caller may pass null. The
        // coordinates are primitives and always carry a value.
        addQueryParam("categoryId", categoryId);
        addQueryParam("limit", limit);
        addQueryParam("offset", offset);
        addQueryParam("fields", Utils.convertObjectsArrayToStringWithoutDuplicates(fields));
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
