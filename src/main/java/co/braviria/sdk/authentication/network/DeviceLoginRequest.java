/*
 * Builds an unauthorized, secure POST to /DeviceRegistration with a password grant, using the
 * encrypted device username and password from Utils as the credentials. The reply is parsed into
 * an AccessToken.
 */
package co.braviria.sdk.authentication.network;

import co.braviria.sdk.network.model.AccessToken;
import co.braviria.sdk.network.request.GsonRequest;
import co.braviria.sdk.util.Utils;

public class DeviceLoginRequest extends GsonRequest<AccessToken> {

    public DeviceLoginRequest() {
        super(Method.POST, API.CONSUMER, "/DeviceRegistration", AccessToken.class);
        addBodyParam("grant_type", "password");

        addBodyParam("username", Utils.getEncryptedDeviceUsername());
        addBodyParam("password", Utils.getEncryptedDevicePassword());
    }

    @Override
    public final boolean requiresAuthorization() {
        return false;
    }

    @Override
    public final boolean isSecure() {
        return true;
    }

}
