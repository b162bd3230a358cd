/*
 * Hides a redeemed offer with an authorized DELETE to its consumer API path. The request is typed
 * as Void, so it has no result model.
 */
package co.braviria.sdk.content.offer.network;

import co.braviria.sdk.network.request.BaseRequest;

import java.util.Locale;

public class RedeemedOfferHideRequest extends BaseRequest<Void> {

    public RedeemedOfferHideRequest(final int redeemedOfferId) {
        super(Method.DELETE, BaseRequest.API.CONSUMER, String.format(Locale.US, "/consumers/redeemedOffers/%d", redeemedOfferId));
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
