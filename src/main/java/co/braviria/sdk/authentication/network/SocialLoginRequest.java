/*
 * Posts the SocialLoginInfo as JSON to /socialLogins without authorization and parses the reply as
 * an AccessToken. deliverSuccess then repackages it so performLogin can treat social and password
 * logins alike.
 */
package co.braviria.sdk.authentication.network;

import co.braviria.sdk.consumer.model.LoginResponse;
import co.braviria.sdk.consumer.model.SocialLoginInfo;
import co.braviria.sdk.network.model.AccessToken;
import co.braviria.sdk.network.request.GsonRequest;

public class SocialLoginRequest extends GsonRequest {

    public SocialLoginRequest(SocialLoginInfo loginInfo) {
        super(Method.POST, API.CONSUMER, "/socialLogins", AccessToken.class);
        setBody(gson.toJson(loginInfo));
    }

    // the server answers with an access token, which is handed on wrapped in a LoginResponse
    @Override
    protected final void deliverSuccess(Object response) {
        AccessToken accessToken = (AccessToken) response;
        LoginResponse loginResponse = new LoginResponse();
        // Only the token string is copied; any other LoginResponse field keeps the value the
        // no-argument constructor gives it.
        loginResponse.setAccessToken(accessToken.getAccessToken());
        callback.onSuccess(loginResponse);
    }

    @Override
    public final boolean requiresAuthorization() {
        return false;
    }

}
