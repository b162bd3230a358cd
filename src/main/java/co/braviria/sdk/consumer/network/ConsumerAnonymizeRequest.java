/*
 * Posts to "/consumers/anonymize" with no body parameters and expects no response body (Void);
 * authorization required.
 */
package co.braviria.sdk.consumer.network;

import co.braviria.sdk.network.request.BaseRequest;

public class ConsumerAnonymizeRequest extends BaseRequest<Void> {

    public ConsumerAnonymizeRequest() {
        super(Method.POST, BaseRequest.API.CONSUMER, "/consumers/anonymize");
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
