/*
 * Reads the consumer's favourite content with GET from "/consumers/favouriteContent" and parses it
 * into FavouriteContent. The request reports that it needs authorization before use.
 */
package co.braviria.sdk.consumer.network;

import co.braviria.sdk.consumer.model.FavouriteContent;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;

public class FavouriteContentGetRequest extends GsonRequest<FavouriteContent> {

    public FavouriteContentGetRequest() {
        super(Method.GET, BaseRequest.API.CONSUMER, "/consumers/favouriteContent", FavouriteContent.class);
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
