/*
 * Lists the cross references of one system type from the CONSUMER API's /crossReferences path as a
 * CrossReference array; the type arrives as an integer code, which CrossReferencesManager passes
 * as null when no type is given.
 */
package co.braviria.sdk.crossreference.network;

import co.braviria.sdk.crossreference.model.CrossReference;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonListRequest;

/**
 * Gets all cross references for the specified external system type
 */
public class CrossReferenceGetRequest extends GsonListRequest<CrossReference[]> {

    public CrossReferenceGetRequest(Integer systemType) {
        super(BaseRequest.API.CONSUMER, "/crossReferences", CrossReference[].class);
        addQueryParam("systemType", systemType);
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }

}
