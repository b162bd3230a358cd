/*
 * Fetches the consumer's tag reference codes and hands the callback a plain List<String> instead
 * of the wrapper object that Gson parses.
 */
package co.braviria.sdk.consumer.network;

import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConsumerTagsGetRequest extends GsonRequest {

    /**
     * Unwraps GetTagsResponse; the cast holds because the constructor names that class as the
     * parse target. A reply without tagValueReferenceCodes leaves mTags null, and that null is
     * what gets delivered.
     */
    @Override
    protected final void deliverSuccess(Object response) {
        GetTagsResponse getTagsResponse = (GetTagsResponse) response;
        callback.onSuccess(getTagsResponse.getTags());
    }

    public ConsumerTagsGetRequest() {
        super(Method.GET, BaseRequest.API.CONSUMER, "/consumers/me/tagvalues", GetTagsResponse.class);
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }

    public static class GetTagsResponse {
        @SerializedName("tagValueReferenceCodes")
        private List<String> mTags;

        public final List<String> getTags() {
            return mTags;
        }
    }
}
