/*
 * Builds an authorized GET request for one loyalty card's expiring points. The list request base
 * parses the reply into an array of LoyaltyCardExpiryPoints.
 */
package co.braviria.sdk.content.loyaltycard.network;

import co.braviria.sdk.content.loyaltycard.model.LoyaltyCardExpiryPoints;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonListRequest;

public class LoyaltyCardExpiryPointsGetRequest extends GsonListRequest<LoyaltyCardExpiryPoints[]> {

    public LoyaltyCardExpiryPointsGetRequest( int loyaltyCardId, int expiringWithinDays ) {
        // The card id is formatted into the path with %s. Because it is an int, it appears as
        // plain decimal digits.
        super( BaseRequest.API.CONSUMER, String.format( "/consumers/loyaltyCards/%s/expiringPoints", loyaltyCardId ), LoyaltyCardExpiryPoints[].class );
        // The day window travels as a query parameter rather than a path segment.
        addQueryParam( "expiringWithinDays", expiringWithinDays );
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
