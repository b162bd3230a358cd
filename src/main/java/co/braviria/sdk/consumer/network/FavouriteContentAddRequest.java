/*
 * Marks a content item as a favourite by posting its id to "/consumers/favouriteContent";
 * authorization required.
 */
package co.braviria.sdk.consumer.network;

import co.braviria.sdk.consumer.model.FavouriteContentType;
import co.braviria.sdk.network.request.BaseRequest;

public class FavouriteContentAddRequest extends BaseRequest<Void> {

    public FavouriteContentAddRequest(String contentId, FavouriteContentType contentType) {
        super(Method.POST, BaseRequest.API.CONSUMER, "/consumers/favouriteContent");
        addBodyParam("contentId", contentId);
        // The content type travels as a header, not in the body alongside the id.
        addHeader("contentType", contentType);
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
