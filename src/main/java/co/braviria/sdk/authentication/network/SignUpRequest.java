/*
 * Builds an authorized POST whose endpoint is taken from the sign-up parameters' type. The body is
 * the JSON of those parameters alone, so the external-system fields of SignUpInfo are not sent.
 */
package co.braviria.sdk.authentication.network;

import co.braviria.sdk.consumer.model.SignUpInfo;
import co.braviria.sdk.consumer.model.SignUpResponse;
import co.braviria.sdk.network.request.GsonRequest;

public class SignUpRequest extends GsonRequest<SignUpResponse> {

    public SignUpRequest(SignUpInfo signUpInfo) {
        super(Method.POST, API.CONSUMER, signUpInfo.getSignUpParams().getType().getEndPoint(), SignUpResponse.class,
                true);
        setBody(gson.toJson(signUpInfo.getSignUpParams()));
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }

}
