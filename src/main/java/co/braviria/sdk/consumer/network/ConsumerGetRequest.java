/*
 * Loads the consumer's profile with GET from "/consumers" and parses it into Consumer. The request
 * reports that it needs authorization.
 */
package co.braviria.sdk.consumer.network;

import co.braviria.sdk.consumer.model.Consumer;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;

public class ConsumerGetRequest extends GsonRequest<Consumer> {

    public ConsumerGetRequest() {
        super(Method.GET, BaseRequest.API.CONSUMER, "/consumers", Consumer.class, true);
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
