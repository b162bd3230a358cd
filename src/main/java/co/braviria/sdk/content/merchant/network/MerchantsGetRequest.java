/*
 * Builds an authorized GET request to the offer API path "/merchants", parsed into a Merchant
 * array, with category, offset and limit passed through as query parameters.
 */
package co.braviria.sdk.content.merchant.network;

import co.braviria.sdk.content.merchant.model.Merchant;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonListRequest;

/**
 * Used to get a page of merchants, optionally filtered by category.
 */
public class MerchantsGetRequest extends GsonListRequest<Merchant[]> {
    public MerchantsGetRequest(final Integer categoryId, final Integer offset, final Integer limit) {
        super(BaseRequest.API.OFFER, "/merchants", Merchant[].class);

        // Each argument is boxed and may be null, and is handed to addQueryParam without any check
        // here.
        addQueryParam("categoryId", categoryId);
        addQueryParam("offset", offset);
        addQueryParam("limit", limit);
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
