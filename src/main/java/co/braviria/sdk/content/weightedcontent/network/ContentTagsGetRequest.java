/*
 * Builds a list request to the OFFER API's /contentTags path that sends the tag code as the
 * tagCode query parameter and parses the reply as a ContentTag array.
 */
package co.braviria.sdk.content.weightedcontent.network;

import co.braviria.sdk.content.weightedcontent.model.ContentTag;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonListRequest;

/**
 * Gets all the content tags matching the specified code
 */
public class ContentTagsGetRequest extends GsonListRequest<ContentTag[]> {

    public ContentTagsGetRequest(String tagCode) {
        super(BaseRequest.API.OFFER, "/contentTags", ContentTag[].class);
        addQueryParam("tagCode", tagCode);
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }

}
