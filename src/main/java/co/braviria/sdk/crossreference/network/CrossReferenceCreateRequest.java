package co.braviria.sdk.crossreference.network;

import co.braviria.sdk.network.request.BaseRequest;

/**
 * Creates a new cross reference between the specified external system and external id
 */
public class CrossReferenceCreateRequest extends BaseRequest<Void> {

    private final boolean showProgress;

    public CrossReferenceCreateRequest(Integer systemType, String externalId, boolean showProgress) {
        // The 1 is the request method code; the get requests use a different constructor.
        super(1, BaseRequest.API.CONSUMER, "/crossReferences");
        this.showProgress = showProgress;
        addBodyParam("systemType", systemType);
        addBodyParam("externalId", externalId);
    }

    /**
     * The caller's showProgress flag becomes the isSecure result, so the one flag controls both.
     */
    @Override
    public final boolean isSecure() {
        return showProgress;
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
