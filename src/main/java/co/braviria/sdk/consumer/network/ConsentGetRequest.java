/*
 * Fetches the consumer's consent status with GET from "/consumers/consent" and parses the reply
 * into ConsentStatus. The request reports that it needs authorization.
 */
package co.braviria.sdk.consumer.network;

import co.braviria.sdk.consumer.model.ConsentStatus;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;

public class ConsentGetRequest extends GsonRequest<ConsentStatus> {

    public ConsentGetRequest() {
        super(Method.GET, BaseRequest.API.CONSUMER, "/consumers/consent", ConsentStatus.class);
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
