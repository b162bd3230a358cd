/*
 * Fetches one offer by id from the offer API with an authorized GET. It asks for the given fields
 * and passes a gift code.
 */
package co.braviria.sdk.content.offer.network;

import co.braviria.sdk.content.offer.model.Offer;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;
import co.braviria.sdk.util.Utils;

import java.util.Locale;

public class OfferGetRequest extends GsonRequest<Offer> {

    public OfferGetRequest(final int offerId, final String giftCode, final Offer.Field[] fields) {
        // Locale.US keeps the %d id in ASCII digits whatever the device locale, so the path is the
        // same everywhere.
        super(Method.GET, BaseRequest.API.OFFER,
                String.format(Locale.US, "/offers/%d", offerId), Offer.class);

        addQueryParam("fields", Utils.convertObjectsArrayToStringWithoutDuplicates(fields));
        // The gift code goes out under the query key giftId.
        addQueryParam("giftId", giftCode);
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
