/*
 * Builds an authorized POST that activates an offer on a loyalty card instance, with a Void
 * response type.
 */
package co.braviria.sdk.content.loyaltycard.network;

import co.braviria.sdk.network.request.BaseRequest;

public class LoyaltyCardOfferActivateRequest extends BaseRequest<Void> {

    public LoyaltyCardOfferActivateRequest( String loyaltyCardInstanceId, int offerId ) {
        // The instance id is a String put into the path exactly as given. The offer id is sent
        // separately as a header.
        super( Method.POST, BaseRequest.API.CONSUMER, String.format( "/consumers/loyaltyCardInstances/%s/offeractivation", loyaltyCardInstanceId ) );
        addHeader( "offerId", offerId );
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
