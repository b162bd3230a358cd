/*
 * Builds the GET request for the configurations endpoint, and Gson parses the response into a
 * ServerConfiguration. The request is sent as secure and needs no authorization, so the app is
 * identified only by the appKey query parameter.
 */
package co.braviria.sdk.configuration.network;

import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.configuration.model.ServerConfiguration;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;

public class ConfigurationGetRequest extends GsonRequest<ServerConfiguration> {

    public ConfigurationGetRequest() {
        super(Method.GET, BaseRequest.API.CONFIGURATION, "/configurations", ServerConfiguration.class);
        // The key is read while the constructor runs, so it must already be available when this
        // request is created.
        addQueryParam("appKey", ConfigurationUtils.getAuthKey());
    }

    @Override
    public final boolean isSecure() {
        return true;
    }

    @Override
    public final boolean requiresAuthorization() {
        return false;
    }
}
