/*
 * Builds an authorized POST to the consumer API that activates the given gift code and parses the
 * reply into an Offer.
 */
package co.braviria.sdk.content.offer.network;

import co.braviria.sdk.content.offer.model.Offer;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;
import co.braviria.sdk.util.Utils;

import java.util.Locale;

public class GiftOfferActivateRequest extends GsonRequest<Offer> {

    public GiftOfferActivateRequest(String giftCode, Offer.Field[] fields) {
        super(Method.POST, BaseRequest.API.CONSUMER, String.format(Locale.US, "/giftCodes/%s/activate", giftCode), Offer.class);

        // A helper turns the requested fields into a single string before it goes out as the
        // fields query parameter.
        addQueryParam("fields", Utils.convertObjectsArrayToStringWithoutDuplicates(fields));
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
