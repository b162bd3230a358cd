/*
 * Builds an unauthorized POST to /resetPassword that carries the reset token and the new password
 * as body parameters.
 */
package co.braviria.sdk.authentication.network;

import co.braviria.sdk.network.request.BaseRequest;

public class PasswordResetRequest extends BaseRequest<Void> {

    public PasswordResetRequest(String token, String newPassword) {
        super(Method.POST, API.CONSUMER, "/resetPassword");

        addBodyParam("newPassword", newPassword);
        addBodyParam("token", token);
    }

    @Override
    public final boolean requiresAuthorization() {
        return false;
    }

}
