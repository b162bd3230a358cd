/*
 * Sends the SocialConnectionInfo as a JSON body in an authorized PUT to
 * /consumers/socialconnection. Its keys follow that class's SerializedName annotations.
 */
package co.braviria.sdk.authentication.network;

import co.braviria.sdk.authentication.model.SocialConnectionInfo;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.util.GsonUtils;

public class SocialAccountConnectRequest extends BaseRequest<Void> {

    public SocialAccountConnectRequest(SocialConnectionInfo socialConnectionInfo) {
        super(Method.PUT, API.CONSUMER, "/consumers/socialconnection");
        setBody(GsonUtils.getSimpleGson().toJson(socialConnectionInfo));
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }

}
