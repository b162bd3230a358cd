package co.braviria.sdk.configuration;

import co.braviria.sdk.VMob;

/**
 * ConfigurationManager interface
 */
@SuppressWarnings("WeakerAccess")
public interface IConfigurationManager
{
    /**
     * Gets the extended data information from the server-side config
     *
     * @param callback Callback to be invoked upon method success or failure
     */
    void getExtendedData(final VMob.ResultCallback<String> callback);

    /**
     * Show if the activities tracking is enabled
     *
     * @return If the activities tracking is enabled
     */
    boolean isActivitiesTrackingEnabled();

    /**
     * Enables or disables activities tracking
     *
     * @param enabled A boolean which specifies if the activities tracking should be enabled
     */
    void enableActivitiesTracking(boolean enabled);

    /**
     * Checks whether geofences monitoring is enabled on the client level
     *
     * @return true if geofences monitoring is enabled
     */
    boolean isGeofencesMonitoringEnabled();

    /**
     * Override the geofences monitoring fencing setting.
     *
     * @param enabled A boolean which specifies if the geofencing is enabled
     */
    void enableGeofencesMonitoring(boolean enabled);

    /**
     * Checks whether beacons monitoring is enabled on the client level
     *
     * @return true if beacons monitoring is enabled
     */
    boolean isBeaconsMonitoringEnabled();

    /**
     * Override the beacons monitoring fencing setting.
     *
     * @param enabled A boolean which specifies if the beacons monitoring is enabled
     */
    void enableBeaconsMonitoring(boolean enabled);
}
