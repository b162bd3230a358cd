package co.braviria.sdk.configuration;

import co.braviria.sdk.VMob;

/**
 * {@code SettingsManager} is an entry point for working with app configuration.
 *
 * @deprecated Use {@link ConfigurationManager} to access methods
 */
@Deprecated
@SuppressWarnings("WeakerAccess")
public class SettingsManager implements ISettingsManager
{
    @Override
    public void getExtendedData(final VMob.ResultCallback<String> callback)
    {
        // Forwards to the configuration manager, so both paths share the same forced refresh.
        VMob.getInstance().getConfigurationManager().getExtendedData(callback);
    }
}
