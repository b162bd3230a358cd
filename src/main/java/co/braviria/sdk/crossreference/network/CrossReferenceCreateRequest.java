package co.braviria.sdk.crossreference.network;

import co.braviria.sdk.network.request.BaseRequest;

/**
 * Creates a new cross reference between the specified external system and external id
 */
public class CrossReferenceCreateRequest extends BaseRequest<Void> {

    private final boolean secure;

    public CrossReferenceCreateRequest(Integer systemType, String externalId, boolean secure) {
        // The 1 is the request method code; the get requests use a different constructor.
        super(Method.POST, BaseRequest.API.CONSUMER, "/crossReferences");
        this.secure = secure;
        addBodyParam("systemType", systemType);
        addBodyParam("externalId", externalId);
    }

    /**
     * The caller's secure flag is the isSecure result.
     */
    @Override
    public final boolean isSecure() {
        return secure;
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
