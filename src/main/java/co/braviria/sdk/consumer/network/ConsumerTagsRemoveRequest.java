/*
 * Removes tag values from the consumer with a PUT to "/consumers/me/tagvalues", the same path and
 * method the update request uses, and sends only the remove list.
 */
package co.braviria.sdk.consumer.network;

import co.braviria.sdk.network.request.BaseRequest;

import java.util.List;

import org.json.JSONArray;

public class ConsumerTagsRemoveRequest extends BaseRequest<Void> {

    public ConsumerTagsRemoveRequest(List<String> referenceCodes) {
        super(Method.PUT, BaseRequest.API.CONSUMER, "/consumers/me/tagvalues");
        addBodyParam("tagValueRemoveReferenceCodes", new JSONArray(referenceCodes));
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
