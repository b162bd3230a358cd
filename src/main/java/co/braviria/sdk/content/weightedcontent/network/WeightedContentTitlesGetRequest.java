/*
 * Fetches an organisation's weighted content titles from /consumers/weightedContentTitles on the
 * CONSUMER API as a WeightedContentTitle array; the class is marked deprecated.
 */
package co.braviria.sdk.content.weightedcontent.network;

import co.braviria.sdk.content.weightedcontent.model.WeightedContentTitle;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonListRequest;

/**
 * Gets the weighted content titles for the specified organisation
 */
@Deprecated
public class WeightedContentTitlesGetRequest extends GsonListRequest<WeightedContentTitle[]> {

    public WeightedContentTitlesGetRequest(Integer organisationId) {
        // WeightedContentLiteGetRequest hits this same path with the same parameter, parsing into
        // WeightedContentLite instead.
        super(BaseRequest.API.CONSUMER, "/consumers/weightedContentTitles", WeightedContentTitle[].class);
        addQueryParam("organisationId", organisationId);
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }

}
