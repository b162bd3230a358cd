/*
 * Builds an authorized GET to the offer API's loyalty card listing, parsed into a LoyaltyCard
 * array. When criteria are given, the merchant id and tag expression from them are sent as
 * filters.
 */
package co.braviria.sdk.content.loyaltycard.network;

import co.braviria.sdk.content.loyaltycard.model.LoyaltyCard;
import co.braviria.sdk.content.loyaltycard.model.LoyaltyCardSearchCriteria;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonListRequest;

public class LoyaltyCardsGetRequest extends GsonListRequest<LoyaltyCard[]> {

    public LoyaltyCardsGetRequest( LoyaltyCardSearchCriteria criteria ) {
        super( BaseRequest.API.OFFER, "/loyaltycards", LoyaltyCard[].class );

        // With null criteria the request goes out with no query parameters; the super call has
        // already set the path and result type.
        if (criteria == null) {
            return;
        }

        addQueryParam( "merchantId", criteria.getMerchantId() );
        addQueryParam( "tagExpression", criteria.getTagsFilterExpression() );
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
