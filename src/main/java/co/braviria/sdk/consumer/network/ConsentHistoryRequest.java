/*
 * Asks the consumer service to produce the consent history, posting no body parameters and
 * expecting no typed response; authorization required.
 */
package co.braviria.sdk.consumer.network;

import co.braviria.sdk.network.request.BaseRequest;

public class ConsentHistoryRequest extends BaseRequest {

    public ConsentHistoryRequest() {
        super(Method.POST, BaseRequest.API.CONSUMER, "/consumers/request-consent-history");
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
