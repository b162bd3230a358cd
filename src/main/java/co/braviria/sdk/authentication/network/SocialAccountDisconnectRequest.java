/*
 * Builds an authorized DELETE to /consumers/socialconnection and names the source to remove in the
 * social_source query parameter.
 */
package co.braviria.sdk.authentication.network;

import co.braviria.sdk.consumer.model.SocialSource;
import co.braviria.sdk.network.request.BaseRequest;

public class SocialAccountDisconnectRequest extends BaseRequest<Void> {

    public SocialAccountDisconnectRequest(SocialSource socialSource) {
        super(Method.DELETE, API.CONSUMER, "/consumers/socialconnection");

        addQueryParam("social_source", socialSource);
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }

}
