/*
 * Posts a ConsentStatus to "/consumers/consent" and parses the reply back into a ConsentStatus;
 * authorization required.
 */
package co.braviria.sdk.consumer.network;

import co.braviria.sdk.consumer.model.ConsentStatus;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;

public class ConsentUpdateRequest extends GsonRequest<ConsentStatus> {

    public ConsentUpdateRequest(ConsentStatus consentStatus) {
        super(Method.POST, BaseRequest.API.CONSUMER, "/consumers/consent", ConsentStatus.class);
        // The body is the JSON form of the whole status object, made with the inherited gson
        // instance.
        setBody(gson.toJson(consentStatus));
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
