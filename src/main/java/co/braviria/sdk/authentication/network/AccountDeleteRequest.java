/*
 * Sends an authorized DELETE to /consumers with no body. AuthenticationManager uses it to delete
 * both device and consumer accounts.
 */
package co.braviria.sdk.authentication.network;

import co.braviria.sdk.network.request.BaseRequest;

public class AccountDeleteRequest extends BaseRequest<Void> {

    public AccountDeleteRequest() {
        super(Method.DELETE, API.CONSUMER, "/consumers");
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }

}
