/*
 * Posts the LoginInfo as a JSON body to /logins without authorization, and parses the reply as a
 * LoginResponse that performLogin stores as the current token.
 */
package co.braviria.sdk.authentication.network;

import co.braviria.sdk.consumer.model.LoginInfo;
import co.braviria.sdk.consumer.model.LoginResponse;
import co.braviria.sdk.network.request.GsonRequest;

public class LoginRequest extends GsonRequest<LoginResponse> {

    public LoginRequest(LoginInfo loginInfo) {
        super(Method.POST, API.CONSUMER, "/logins", LoginResponse.class, true);
        setBody(gson.toJson(loginInfo));
    }

    @Override
    public final boolean requiresAuthorization() {
        return false;
    }

}
