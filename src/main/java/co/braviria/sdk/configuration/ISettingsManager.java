package co.braviria.sdk.configuration;

import co.braviria.sdk.VMob;

/**
 *
 * @deprecated Use {@link IConfigurationManager} to access methods
 */
@Deprecated
@SuppressWarnings("WeakerAccess")
public interface ISettingsManager
{
    /**
     * Sends the request to the backend in order to fetch the extended field
     * from the server-side configuration
     *
     * @param callback Callback to be invoked upon method success or failure
     */
    void getExtendedData(final VMob.ResultCallback<String> callback);
}
