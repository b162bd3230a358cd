/*
 * Fetches a verification token for the current consumer from "/consumers/me/verificationtoken" and
 * parses it into VerificationToken; authorization required.
 */
package co.braviria.sdk.consumer.network;

import co.braviria.sdk.consumer.model.VerificationToken;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;

public class VerificationTokenGetRequest extends GsonRequest<VerificationToken> {

    public VerificationTokenGetRequest(boolean numericToken) {
        super(
                0,
                BaseRequest.API.CONSUMER,
                "/consumers/me/verificationtoken",
                VerificationToken.class
        );
        // The flag is sent as a query parameter, so new VerificationTokenGetRequest(true) adds
        // numericToken with the value true.
        addQueryParam("numericToken", Boolean.valueOf(numericToken));
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
