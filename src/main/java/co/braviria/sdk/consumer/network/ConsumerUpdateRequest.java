/*
 * Replaces the consumer's profile by sending a Consumer as JSON in a PUT to "/consumers" and
 * expects no response body; authorization required.
 */
package co.braviria.sdk.consumer.network;

import co.braviria.sdk.consumer.model.Consumer;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.util.GsonUtils;

public class ConsumerUpdateRequest extends BaseRequest<Void> {

    public ConsumerUpdateRequest(Consumer consumer) {
        super(Method.PUT, BaseRequest.API.CONSUMER, "/consumers");
        // Serialized by the Gson that GsonUtils.getDateGson(true) returns.
        setBody(GsonUtils.getDateGson(true).toJson(consumer));
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
