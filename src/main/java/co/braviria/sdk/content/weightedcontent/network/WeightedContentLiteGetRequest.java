/*
 * Fetches the weighted content titles for one organisation from /consumers/weightedContentTitles
 * on the CONSUMER API, parsed as a WeightedContentLite array.
 */
package co.braviria.sdk.content.weightedcontent.network;

import co.braviria.sdk.content.weightedcontent.model.WeightedContentLite;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonListRequest;

/**
 * Gets the weighted content titles for the specified organisation
 */
public class WeightedContentLiteGetRequest extends GsonListRequest<WeightedContentLite[]> {

    public WeightedContentLiteGetRequest(Integer organisationId) {
        // Same path and organisationId parameter as WeightedContentTitlesGetRequest; only the
        // element type the reply is parsed into differs.
        super(BaseRequest.API.CONSUMER, "/consumers/weightedContentTitles", WeightedContentLite[].class);
        addQueryParam("organisationId", organisationId);
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }

}
