/*
 * Builds an unauthorized POST to /consumers/resetPassword with the email address and the fixed
 * action emailPasswordReset as body parameters.
 */
package co.braviria.sdk.authentication.network;

import co.braviria.sdk.network.request.BaseRequest;

public class PasswordForgotRequest extends BaseRequest<Void> {

    public PasswordForgotRequest(String emailAddress) {
        super(Method.POST, API.CONSUMER, "/consumers/resetPassword");

        addBodyParam("emailAddress", emailAddress);
        addBodyParam("action", "emailPasswordReset");
    }

    @Override
    public final boolean requiresAuthorization() {
        return false;
    }

}
