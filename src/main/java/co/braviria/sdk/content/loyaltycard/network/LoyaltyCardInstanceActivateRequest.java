/*
 * Builds an authorized POST to the loyalty card instances endpoint, typed Void, so no response
 * object is parsed.
 */
package co.braviria.sdk.content.loyaltycard.network;

import co.braviria.sdk.network.request.BaseRequest;

public class LoyaltyCardInstanceActivateRequest extends BaseRequest<Void> {

    public LoyaltyCardInstanceActivateRequest( int loyaltyCardId ) {
        super( Method.POST, BaseRequest.API.CONSUMER, "/consumers/loyaltycardinstances" );
        // The card id travels as a request header, not in the path or a body.
        addHeader( "loyaltyCardId", loyaltyCardId );
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
