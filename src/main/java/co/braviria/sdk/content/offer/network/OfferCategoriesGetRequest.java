/*
 * Fetches the list of offer categories from the offer API with an authorized request.
 */
package co.braviria.sdk.content.offer.network;

import co.braviria.sdk.content.offer.model.Category;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonListRequest;

public class OfferCategoriesGetRequest extends GsonListRequest<Category[]> {

    public OfferCategoriesGetRequest(final boolean includeConsumerExcludedCategories) {
        super(BaseRequest.API.OFFER, "/categories", Category[].class);

        // The flag is a primitive boolean, so it is always added as true or false.
        addQueryParam("includeConsumerExcludedCategories", includeConsumerExcludedCategories);
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
