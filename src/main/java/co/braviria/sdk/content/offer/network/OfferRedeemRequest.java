/*
 * Redeems an offer with an authorized POST to the consumer API, sending the ids as body
 * parameters, and parses the reply as a RedeemedOffer.
 */
package co.braviria.sdk.content.offer.network;

import co.braviria.sdk.content.offer.model.RedeemedOffer;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;

public class OfferRedeemRequest extends GsonRequest<RedeemedOffer> {

    public OfferRedeemRequest(final int offerId, final String giftCode, final String offerUniqueId) {
        super(Method.POST, BaseRequest.API.CONSUMER, "/consumers/redeemedOffers", RedeemedOffer.class);

        addBodyParam("offerId", offerId);
        // The giftCode argument is sent under the body key giftId, the same key OfferGetRequest
        // uses for its query.
        addBodyParam("giftId", giftCode);
        addBodyParam("offerInstanceUniqueId", offerUniqueId);
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
