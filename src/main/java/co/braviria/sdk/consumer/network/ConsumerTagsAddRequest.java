/*
 * Adds tag values to the consumer by posting their reference codes to "/consumers/me/tagvalues";
 * authorization required.
 */
package co.braviria.sdk.consumer.network;

import co.braviria.sdk.network.request.BaseRequest;

import java.util.List;

import org.json.JSONArray;

public class ConsumerTagsAddRequest extends BaseRequest<Void> {

    public ConsumerTagsAddRequest(List<String> referenceCodes) {
        super(Method.POST, BaseRequest.API.CONSUMER, "/consumers/me/tagvalues");
        // The list becomes a JSON array under one key; for example, ["a","b"] is sent as
        // tagValueReferenceCodes: ["a","b"].
        addBodyParam("tagValueReferenceCodes", new JSONArray(referenceCodes));
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
