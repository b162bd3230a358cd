/*
 * Removes a favourite with DELETE on "/consumers/favouriteContent", naming the item only through
 * query parameters; authorization required.
 */
package co.braviria.sdk.consumer.network;

import co.braviria.sdk.consumer.model.FavouriteContentType;
import co.braviria.sdk.network.request.BaseRequest;

public class FavouriteContentRemoveRequest extends BaseRequest<Void> {

    public FavouriteContentRemoveRequest(String contentId, FavouriteContentType contentType) {
        super(Method.DELETE, BaseRequest.API.CONSUMER, "/consumers/favouriteContent");
        // Id and type both go in the query string; unlike the add request, the type is not sent as
        // a header.
        addQueryParam("contentId", contentId);
        addQueryParam("contentType", contentType);
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
