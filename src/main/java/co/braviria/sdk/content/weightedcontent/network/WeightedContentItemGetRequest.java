/*
 * Requests a single weighted content item by id and type from the CONSUMER API's
 * /consumers/weightedContentItem path, with optional latitude and longitude, and parses the reply
 * into one WeightedContent.
 */
package co.braviria.sdk.content.weightedcontent.network;

import co.braviria.sdk.content.weightedcontent.model.WeightedContent;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;

/**
 * Gets a weighted content item matching the specified criteria
 */
public class WeightedContentItemGetRequest extends GsonRequest<WeightedContent> {

    public WeightedContentItemGetRequest(int weightedContentId, WeightedContent.Type type, Float latitude, Float longitude) {
        // Unlike the list requests, the HTTP method is given here explicitly as GET.
        super(Method.GET, BaseRequest.API.CONSUMER, "/consumers/weightedContentItem", WeightedContent.class);

        addQueryParam("weightedContentId", weightedContentId);
        addQueryParam("type", type);
        addQueryParam("latitude", latitude);
        addQueryParam("longitude", longitude);
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }

}
