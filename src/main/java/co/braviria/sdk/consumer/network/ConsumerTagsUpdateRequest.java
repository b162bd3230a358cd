/*
 * Adds and removes tag values in one PUT to "/consumers/me/tagvalues"; authorization required.
 */
package co.braviria.sdk.consumer.network;

import co.braviria.sdk.network.request.BaseRequest;

import java.util.List;

import org.json.JSONArray;

public class ConsumerTagsUpdateRequest extends BaseRequest<Void> {

    public ConsumerTagsUpdateRequest(List<String> referenceCodesToAdd, List<String> referenceCodesToRemove) {
        super(Method.PUT, BaseRequest.API.CONSUMER, "/consumers/me/tagvalues");
        // Both lists go as separate JSON arrays, so add ["a"] with remove ["b"] sends
        // tagValueAddReferenceCodes: ["a"] and tagValueRemoveReferenceCodes: ["b"].
        addBodyParam("tagValueAddReferenceCodes", new JSONArray(referenceCodesToAdd));
        addBodyParam("tagValueRemoveReferenceCodes", new JSONArray(referenceCodesToRemove));
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
