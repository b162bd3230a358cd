/*
 * Builds an authorized POST to /consumers/password that carries the current and the new password
 * as body parameters.
 */
package co.braviria.sdk.authentication.network;

import co.braviria.sdk.network.request.BaseRequest;

public class PasswordChangeRequest extends BaseRequest<Void> {

    public PasswordChangeRequest(String currentPassword, String newPassword) {
        super(Method.POST, API.CONSUMER, "/consumers/password");

        addBodyParam("currentPassword", currentPassword);
        addBodyParam("newPassword", newPassword);
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
