/*
 * Implements IConfigurationManager by forwarding each call to the static ConfigurationUtils, so
 * all instances share one set of configuration state. getExtendedData forces a fresh server
 * configuration fetch and passes back only its extended data string. The toggle methods read and
 * write the tracking and monitoring flags, which ConfigurationUtils keeps in memory and persists.
 */
package co.braviria.sdk.configuration;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.configuration.model.ServerConfiguration;

/**
 * The class controls the getting of VMob server-side app configuration
 */
@SuppressWarnings("WeakerAccess")
public class ConfigurationManager implements IConfigurationManager
{
    @Override
    public void getExtendedData(final VMob.ResultCallback<String> callback)
    {
        // Passing true forces a network request whatever the update interval, so the cached
        // configuration is never returned here. Success is only reported with a non-null
        // configuration.
        ConfigurationUtils.loadServerConfig(true, new VMob.ResultCallback()
        {
            @Override
            public void onSuccess(Object data)
            {
                final ServerConfiguration serverConfiguration = (ServerConfiguration) data;
                callback.onSuccess(serverConfiguration.getExtendedData());
            }

            @Override
            public void onFailure(VMobException error)
            {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public boolean isActivitiesTrackingEnabled()
    {
        return ConfigurationUtils.isActivitiesTrackingEnabled();
    }

    /**
     * Does nothing if the flag already has this value; otherwise it sets or cancels the upload
     * alarm, then saves the flag.
     */
    @Override
    public void enableActivitiesTracking(boolean enabled)
    {
        ConfigurationUtils.enableActivitiesTracking(enabled);
    }

    @Override
    public boolean isGeofencesMonitoringEnabled()
    {
        return ConfigurationUtils.isGeofencesMonitoringEnabled();
    }

    /**
     * Without location permission, enabling starts no location updates, but the flag is still
     * saved as enabled.
     */
    @Override
    public void enableGeofencesMonitoring(boolean enabled)
    {
        ConfigurationUtils.enableGeofencesMonitoring(enabled);
    }

    @Override
    public boolean isBeaconsMonitoringEnabled()
    {
        return ConfigurationUtils.isBeaconsMonitoringEnabled();
    }

    @Override
    public void enableBeaconsMonitoring(boolean enabled)
    {
        ConfigurationUtils.enableBeaconsMonitoring(enabled);
    }
}
