package co.braviria.sdk.configuration;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import co.braviria.sdk.ActivityLifecycleManager;
import co.braviria.sdk.R;
import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.VMobRuntimeException;
import co.braviria.sdk.activity.ActivityUtils;
import co.braviria.sdk.common.VMobJobConstants;
import co.braviria.sdk.common.VMobJobReceiver;
import co.braviria.sdk.configuration.model.ServerConfiguration;
import co.braviria.sdk.configuration.network.ConfigurationGetRequest;
import co.braviria.sdk.location.LocationUtils;
import co.braviria.sdk.location.beacon.BeaconScannerManager;
import co.braviria.sdk.location.geofence.GeofenceService;
import co.braviria.sdk.network.Network;
import co.braviria.sdk.util.ContextUtils;
import co.braviria.sdk.util.GsonUtils;
import co.braviria.sdk.util.PermissionsUtils;
import co.braviria.sdk.util.SharedPreferencesUtils;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.Date;

/**
 * VMob SDK Configuration utility class
 */
@SuppressWarnings("WeakerAccess")
public class ConfigurationUtils
{
    /**
     * The minimum interval between location updates used for geofence updating
     */
    public static final int GEOFENCES_UPDATE_MIN_INTERVAL = 5 * 60 * 1000; // 5 minutes

    /**
     * All state is static and filled by loadLocalConfig, so getters return defaults until it has
     * run.
     */
    private static final String TAG = ConfigurationUtils.class.getName();
    private static boolean sslPinningEnabled;
    private static boolean activitiesTrackingEnabled;
    private static int activitiesUploadIntervalForeground;
    private static int activitiesUploadIntervalBackground;
    private static int activitiesMinSendCount;
    private static int activitiesMaxSendTime;
    private static boolean gcmEnabled;
    private static String gcmSenderId;
    private static boolean geofencesMonitoringEnabled;
    private static boolean beaconsMonitoringEnabled;
    private static int beaconRegionExitDelay;
    private static String siteId;
    private static String authKey;
    private static String headerCostCenter;
    private static String imageUrlPrefix;
    /**
     * Set in loadLocalConfig; the alarm methods need it to have run first.
     */
    private static AlarmManager alarmManager;
    private static int serverConfigUpdateInterval;
    private static long serverConfigLastUpdateTime;
    private static ServerConfiguration serverConfigCached;

    /**
     * Loads local SDK configuration values before the SDK is initialized
     *
     * @param context SDK Context
     */
    public static void loadLocalConfig(Context context)
    {
        // Save default instance of the AlarmManager
        alarmManager = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        // Get resources object from context
        Resources resources = context.getResources();
        // If authKey and siteId fields have been manually set to non-null values, that indicates a custom login was used
        // Persist the given values to shared preferences so they overwrite the values set in vmob_config.xml on subsequent calls
        if (authKey != null && siteId != null)
        {
            // Persist the custom authKey and siteId values
            SharedPreferencesUtils.write(SharedPreferencesUtils.Key.AUTH_KEY, authKey);
            SharedPreferencesUtils.write(SharedPreferencesUtils.Key.SITE_ID, siteId);
        }
        // settingsString is reused for each preference lookup below.
        String settingsString;
        // Check if a custom auth key value is defined in SharedPreferences
        if (!TextUtils.isEmpty((settingsString = SharedPreferencesUtils.getString(SharedPreferencesUtils.Key.AUTH_KEY))))
        {
            authKey = settingsString;
        }
        // Otherwise read it from resources
        else
        {
            authKey = resources.getString(R.string.vmob_auth_key);
        }
        // Check if a custom site id value is defined in SharedPreferences
        if (!TextUtils.isEmpty((settingsString = SharedPreferencesUtils.getString(SharedPreferencesUtils.Key.SITE_ID))))
        {
            siteId = settingsString;
        }
        // Otherwise read it from resources
        else
        {
            siteId = resources.getString(R.string.vmob_site_id);
        }
        // Throw exception if one of the params was not defined
        if (TextUtils.isEmpty(authKey) || TextUtils.isEmpty(siteId))
        {
            throw new VMobRuntimeException("Authorization key or site ID were not set in the \"vmob_config.xml\" file or at runtime.");
        }
        // The cost center header is required
        // We either read from SharedPreferences in which case it has been written to there from a previous app launch
        if (!TextUtils.isEmpty(settingsString = SharedPreferencesUtils.getString(SharedPreferencesUtils.Key.HEADER_COST_CENTER)))
        {
            headerCostCenter = settingsString;
        }
        // or we take the value from resources.
        else
        {
            headerCostCenter = resources.getString(R.string.vmob_header_cost_center);
        }
        // If headerCostCenter is empty, the app should use setVmobCostCenterHeader function to set appropriate cost center header
        if (headerCostCenter == null || headerCostCenter.length() <= 0)
        {
            throw new VMobRuntimeException("The value of 'vmob_header_cost_center' must be set in the \"vmob_config.xml\" file or at runtime.");
        }
        // Persist the header cost center value
        SharedPreferencesUtils.write(SharedPreferencesUtils.Key.HEADER_COST_CENTER, headerCostCenter);

        // SSL Pinning flag
        sslPinningEnabled = resources.getBoolean(R.bool.vmob_config_ssl_pinning_enabled);

        // Activities tracking
        Boolean boolValue;
        // A null Boolean means the user never overrode the flag, so the resource default applies.
        if ((boolValue = SharedPreferencesUtils.getBoolean(SharedPreferencesUtils.Key.ACTIVITIES_TRACKING_ENABLED)) != null)
        {
            activitiesTrackingEnabled = boolValue;
        }
        else
        {
            activitiesTrackingEnabled = resources.getBoolean(R.bool.vmob_activities_tracking_enabled);
        }
        // Upload intervals are in minutes, as setActivitiesTrackingAlarm shows: 15 becomes 900000
        // ms.
        activitiesUploadIntervalForeground = resources.getInteger(R.integer.vmob_activities_upload_interval_foreground);
        activitiesUploadIntervalBackground = resources.getInteger(R.integer.vmob_activities_upload_interval_background);

        activitiesMinSendCount = resources.getInteger(R.integer.vmob_activities_min_send_count);
        activitiesMaxSendTime = resources.getInteger(R.integer.vmob_activities_max_send_time);

        // GCM
        gcmEnabled = resources.getBoolean(R.bool.vmob_gcm_enabled);
        gcmSenderId = resources.getString(R.string.vmob_gcm_sender_id);
        // Geofences
        if ((boolValue = SharedPreferencesUtils.getBoolean(SharedPreferencesUtils.Key.GEOFENCES_MONITORING_ENABLED)) != null)
        {
            geofencesMonitoringEnabled = boolValue;
        }
        else
        {
            // With no stored override, geofencing is on only if both the geofence flag and the geo
            // location flag are set.
            geofencesMonitoringEnabled = resources.getBoolean(R.bool.vmob_geofences_monitoring_enabled) && resources.getBoolean(R.bool.vmob_geo_location_enabled);
        }

        // Beacons
        if ((boolValue = SharedPreferencesUtils.getBoolean(SharedPreferencesUtils.Key.BEACONS_MONITORING_ENABLED)) != null)
        {
            beaconsMonitoringEnabled = boolValue;
        }
        else
        {
            beaconsMonitoringEnabled = resources.getBoolean(R.bool.vmob_beacons_monitoring_enabled);
        }

        // Getting the delay for "go away" event, min value is 5 seconds
        if ((beaconRegionExitDelay = resources.getInteger(R.integer.vmob_beacon_region_exit_delay)) < 5)
        {
            throw new VMobRuntimeException("The value of \"vmob_beacon_region_exit_delay\" set in the \"vmob_config.xml\" file should not be less than 5 seconds.");
        }

        // Getting config update interval
        serverConfigUpdateInterval = resources.getInteger(R.integer.vmob_config_update_interval);

        String cachedConfigSerialized = SharedPreferencesUtils.getString(SharedPreferencesUtils.Key.SERVER_CONFIGURATION);
        // The cached config is restored from JSON; with nothing stored, the result can be null,
        // and imageUrlPrefix then keeps its earlier value.
        serverConfigCached = GsonUtils.getSimpleGson().fromJson(cachedConfigSerialized, ServerConfiguration.class);
        if (serverConfigCached != null)
        {
            imageUrlPrefix = serverConfigCached.getImageUrlPrefix();
        }

        // 0 means never updated, so the first loadServerConfig always fetches.
        serverConfigLastUpdateTime = SharedPreferencesUtils.getLong(SharedPreferencesUtils.Key.SERVER_CONFIG_LAST_UPDATE_TIME, 0L);
    }

    /**
     * Loads server-side VMob SDK configuration
     *
     * @param immediateRefresh Whether to refresh config immediately, otherwise uses the value from config update interval
     * @param callback         Callback to invoke upon completion
     */
    public static void loadServerConfig(boolean immediateRefresh, final VMob.ResultCallback<ServerConfiguration> callback)
    {
        // Check that now is the period of time to get the configuration from backend
        long timeDifference = System.currentTimeMillis() - serverConfigLastUpdateTime;

        // A negative difference means the clock went backwards, so the config is refetched instead
        // of trusting the timestamp.
        if ((timeDifference > serverConfigUpdateInterval * 1000 || timeDifference < 0) || immediateRefresh)
        {
            Network.send(new ConfigurationGetRequest(), new VMob.ResultCallback()
            {
                @Override
                public void onSuccess(Object data)
                {
                    final ServerConfiguration serverConfig = (ServerConfiguration) data;

                    Log.d(TAG, "Successfully received configuration from the backend");
                    // The update time is saved only for a non-null config, so an empty response is
                    // retried on the next call.
                    if (serverConfig != null)
                    {
                        // Prepare data for the next config receiving
                        serverConfigLastUpdateTime = System.currentTimeMillis();
                        SharedPreferencesUtils.write(SharedPreferencesUtils.Key.SERVER_CONFIG_LAST_UPDATE_TIME, serverConfigLastUpdateTime);

                        // Get all needed settings
                        imageUrlPrefix = serverConfig.getImageUrlPrefix();

                        // Saving server-side config object into cache
                        serverConfigCached = serverConfig;

                        // Persisting serialized Configuration
                        SharedPreferencesUtils.write(SharedPreferencesUtils.Key.SERVER_CONFIGURATION, GsonUtils.getSimpleGson().toJson(serverConfigCached));

                        if (callback != null)
                        {
                            callback.onSuccess(serverConfig);
                        }
                    }
                    else
                    {
                        Log.w(TAG, "Backend returned empty config data");
                        if (callback != null)
                        {
                            callback.onFailure(new VMobException("Backend returned empty config data"));
                        }
                    }
                }

                @Override
                public void onFailure(VMobException e)
                {
                    Log.e(TAG, "Failed to get configuration from the backend", e);
                    if (callback != null)
                    {
                        callback.onFailure(e);
                    }
                }
            });
        }
        else
        {
            // Inside the interval the cached config is returned, and it may be null if nothing was
            // ever cached.
            if (callback != null)
            {
                callback.onSuccess(serverConfigCached);
            }
        }
    }

    /**
     * Sets the alarm for activities tracking, when it fires sends received user activities from database to the VMob backend
     */
    public static void setActivitiesTrackingAlarm()
    {
        // Getting alarm interval
        int repeatInterval = getActivitiesUploadIntervalBackground() * 60 * 1_000; // to milliseconds

        // Checking that other services with the given pending intent hasn't been registered
        if (createPendingIntent(VMobJobConstants.ACTION_START_AVTIVITY_SERVICE,
                                                1, PendingIntent.FLAG_NO_CREATE) == null)
        {
            // Setting alarm
            alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, repeatInterval, repeatInterval,
                                             createPendingIntent(VMobJobConstants.ACTION_START_AVTIVITY_SERVICE, 1, PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }

    /**
     * Starts the process of location updates, so that the GeofenceService is started every time when location has been changed.
     */
    public static void startGeofencesUpdating()
    {
        // Check that user has granted permission for getting location
        if (!PermissionsUtils.canAccessLocation())
        {
            Log.w(TAG, "ACCESS_FINE_LOCATION was not granted, so geofence update service can not be started");
            return;
        }
        //Connecting to Google Play services
        LocationUtils.connectToGooglePlayServices(new LocationUtils.GooglePlayServicesConnectCallback()
        {
            @Override
            public void onSuccess(final GoogleApiClient apiClient)
            {
                // Checking that other services with the given pending intent hasn't been registered
                if (createPendingIntent(VMobJobConstants.ACTION_START_GEOFENCE_UPDATING_SERVICE,
                                                        2, PendingIntent.FLAG_NO_CREATE) == null)
                {
                    // Creating PendingIntent for the service that is started when location updates were received
                    PendingIntent pendingIntent = createPendingIntent(VMobJobConstants.ACTION_START_GEOFENCE_UPDATING_SERVICE,
                                                                      2, PendingIntent.FLAG_UPDATE_CURRENT);
                    // Location request with updates at most every 5 minutes
                    // and only after the device has moved > 500 metres
                    LocationRequest locationRequest = (new LocationRequest())
                            .setFastestInterval(GEOFENCES_UPDATE_MIN_INTERVAL)
                            .setSmallestDisplacement(500);

                    LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, pendingIntent);
                }
            }

            @Override
            public void onFailure()
            {
                Log.e(TAG, "Couldn't connect to Google Play services, so can't listen for location updates");
            }
        });
    }

    /**
     * Stops the process of location updates
     */
    private static void stopGeofencesUpdating()
    {
        // Starting GeofenceService to remove registered Geofences
        GeofenceService.enqueueWork(ContextUtils.getAppContext(), VMobJobConstants.ACTION_STOP_GEOFENCE_UPDATING_SERVICE);
        //Connecting to Google API Service
        LocationUtils.connectToGooglePlayServices(new LocationUtils.GooglePlayServicesConnectCallback()
        {
            @Override
            public void onSuccess(final GoogleApiClient apiClient)
            {
                // Looking up the pending intent registered for location updates
                PendingIntent pendingIntent = createPendingIntent(VMobJobConstants.ACTION_START_GEOFENCE_UPDATING_SERVICE,
                                                                  2, PendingIntent.FLAG_NO_CREATE);

                if (pendingIntent != null)
                {
                    // Deleting all subscriptions that have the same pending intent
                    LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, pendingIntent);
                    // The pending intent is also cancelled, so the next NO_CREATE check returns
                    // null and a later start registers again.
                    pendingIntent.cancel();
                }
            }

            @Override
            public void onFailure()
            {
                Log.e(TAG, "Couldn't connect to Google Play services, so can't stop listening for location updates");
            }
        });
    }

    /**
     * Cancels the alarm and the pending intent registered for the given action
     */
    private static void cancelPendingIntent(String broadcastAction)
    {
        // Only request code 1, the alarm code, is used, so this cannot cancel the geofence
        // location intent.
        PendingIntent pendingIntent = createPendingIntent(broadcastAction,
                                                          1, PendingIntent.FLAG_NO_CREATE);

        if (pendingIntent != null)
        {
            alarmManager.cancel(pendingIntent);
            // Cancelling the pending intent lets setActivitiesTrackingAlarm schedule it again
            // later.
            pendingIntent.cancel();
        }
    }

    /**
     * Creates and returns a pending intent for the given service, request code, and flags
     *
     * @param broadcastAction The broadcast action to be set to the intent
     * @param requestCode     Request code to identify the pending intent
     * @param flags           Flags one of which should be specified when the pending intent was created
     * @return Created pending intent
     */
    private static PendingIntent createPendingIntent(@NonNull final String broadcastAction, final int requestCode, final int flags)
    {
        // Intents with the same action, component and request code resolve to the same
        // PendingIntent; extras do not tell them apart.
        final Context context = ContextUtils.getAppContext();
        Intent intent = new Intent(context, VMobJobReceiver.class);
        intent.setAction(broadcastAction);
        // With FLAG_NO_CREATE this returns null when no matching intent exists.
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    /**
     * Gets the case sensitive authorization key
     *
     * @return the authKey
     */
    public static String getAuthKey()
    {
        return authKey;
    }

    /**
     * Sets the case sensitive authorization key
     *
     * @param authKey Authorization key
     */
    public static void setAuthKey(String authKey)
    {
        // Takes effect only on the next loadLocalConfig, which persists it together with the site
        // ID.
        ConfigurationUtils.authKey = authKey;
    }

    /**
     * Gets the site id
     *
     * @return the siteId
     */
    public static String getSiteId()
    {
        return siteId;
    }

    /**
     * Sets the site id
     *
     * @param siteId Site ID
     */
    public static void setSiteId(String siteId)
    {
        ConfigurationUtils.siteId = siteId;
    }

    /**
     * Checks whether geofences monitoring is enabled on the client level
     *
     * @return true if geofences monitoring is enabled
     */
    public static boolean isGeofencesMonitoringEnabled()
    {
        return geofencesMonitoringEnabled;
    }

    /**
     * Override the geofences monitoring fencing setting.
     *
     * @param enabled A boolean which specifies if the geofencing is enabled
     */
    public static void enableGeofencesMonitoring(boolean enabled)
    {
        // No changes since now
        if (geofencesMonitoringEnabled == enabled)
        {
            return;
        }
        // Start updating
        if (enabled)
        {
            startGeofencesUpdating();
        }
        // Otherwise
        else
        {
            stopGeofencesUpdating();
        }

        // Saving the current value for geofencing state
        geofencesMonitoringEnabled = enabled;
        SharedPreferencesUtils.write(SharedPreferencesUtils.Key.GEOFENCES_MONITORING_ENABLED, geofencesMonitoringEnabled);
    }

    /**
     * Gets the cost center header value
     *
     * @return Value of headerCostCenter field
     */
    public static String getVmobCostCenterHeader()
    {
        return headerCostCenter;
    }

    /**
     * Sets the cost center header value at runtime, the provided value will take priority over the previous value specified in vmob_config.xml, if any
     * The value will be persisted across app starts
     *
     * @param value Value to set
     */
    public static void setVmobCostCenterHeader(String value)
    {
        // Not validated here; an empty value is persisted and makes the next loadLocalConfig fall
        // back to resources.
        ConfigurationUtils.headerCostCenter = value;
        // Persist the new cost center header value
        SharedPreferencesUtils.write(SharedPreferencesUtils.Key.HEADER_COST_CENTER, ConfigurationUtils.headerCostCenter);
    }

    /**
     * Reports whether SSL Pinning is enabled or not
     *
     * @return True if it is enabled, false otherwise
     */
    public static boolean isSSLPinningEnabled()
    {
        return sslPinningEnabled;
    }

    /**
     * Checks whether activities tracking is enabled
     *
     * @return Whether activities tracking is enabled
     */
    public static boolean isActivitiesTrackingEnabled()
    {
        return activitiesTrackingEnabled;
    }

    /**
     * Enables or disables activities tracking
     *
     * @param enabled Whether tracking is enabled
     */
    public static void enableActivitiesTracking(boolean enabled)
    {
        // Same early return as the geofence toggle; state is persisted after the alarm change.
        if (activitiesTrackingEnabled == enabled)
        {
            return;
        }

        if (enabled)   // launch activities service
        {
            setActivitiesTrackingAlarm();
        }
        else     // stop activities service
        {
            cancelPendingIntent(VMobJobConstants.ACTION_START_AVTIVITY_SERVICE);
        }

        activitiesTrackingEnabled = enabled;
        SharedPreferencesUtils.write(SharedPreferencesUtils.Key.ACTIVITIES_TRACKING_ENABLED, activitiesTrackingEnabled);
    }

    /**
     * Stops services that are associated with user location (beacons, geo-fences, activities)
     */
    public static void stopBackgroundServices()
    {
        // Beacon scanning, the activity alarm, foreground sending and geofence updates are stopped
        // here; the stored enable flags are left unchanged.
        Context context = ContextUtils.getAppContext();
        BeaconScannerManager.controlService(context, VMobJobConstants.ACTION_STOP_BEACON_SERVICE);
        // Stop activity sending
        cancelPendingIntent(VMobJobConstants.ACTION_START_AVTIVITY_SERVICE);
        // Lifecycle callbacks exist only from API 14 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        {
            ContextUtils.getApplication().unregisterActivityLifecycleCallbacks(ActivityLifecycleManager.getInstance());
            // Stop sending activities in foreground and unregister Application callbacks
            ActivityUtils.stopSendingActivitiesInForeground();
        }
        stopGeofencesUpdating();
    }

    /**
     * Gets the interval for activities tracking when the application is foreground
     *
     * @return interval for activities tracking when the application is foreground
     */
    public static int getActivitiesUploadIntervalForeground()
    {
        return activitiesUploadIntervalForeground;
    }

    /**
     * Gets the interval for activities tracking when the application is background
     *
     * @return interval for activities tracking when the application is background
     */
    public static int getActivitiesUploadIntervalBackground()
    {
        return activitiesUploadIntervalBackground;
    }

    /**
     * Gets the minimum number of received activities, required for sending them to VMob backend
     *
     * @return Minimum number of received activities
     */
    public static int getActivitiesMinSendCount()
    {
        return activitiesMinSendCount;
    }

    /**
     * Gets the maximum time for handling received activities
     *
     * @return maximum time for handling received activities
     */
    public static int getActivitiesMaxSendTime()
    {
        return activitiesMaxSendTime;
    }

    /**
     * Checks whether GCM is enabled
     *
     * @return Whether GCM is enabled
     */
    public static boolean isGcmEnabled()
    {
        return gcmEnabled;
    }

    /**
     * Gets VMob GCM sender ID
     *
     * @return VMob GCM sender ID
     */
    public static String getGcmSenderId()
    {
        return gcmSenderId;
    }

    /**
     * Checks whether beacons monitoring is enabled on the client level
     *
     * @return true if beacons monitoring is enabled
     */
    public static boolean isBeaconsMonitoringEnabled()
    {
        return beaconsMonitoringEnabled;
    }

    /**
     * Override the beacons monitoring fencing setting.
     *
     * @param enabled A boolean which specifies if the beacons monitoring is enabled
     */
    public static void enableBeaconsMonitoring(boolean enabled)
    {
        // No changes since now
        if (beaconsMonitoringEnabled == enabled)
        {
            return;
        }
        Context context = ContextUtils.getAppContext();
        // Start scanning
        if (enabled)
        {
            BeaconScannerManager.controlService(context, VMobJobConstants.ACTION_START_BEACON_SERVICE);
        }
        // Otherwise
        else
        {
            BeaconScannerManager.controlService(context, VMobJobConstants.ACTION_STOP_BEACON_SERVICE);
        }

        // Saving the current value for beacons monitoring state
        beaconsMonitoringEnabled = enabled;
        SharedPreferencesUtils.write(SharedPreferencesUtils.Key.BEACONS_MONITORING_ENABLED, beaconsMonitoringEnabled);
    }

    /**
     * Gets a delay (in seconds) for the beacon "go away" event and for triggering beacon region exit
     *
     * @return The delay value
     */
    public static int getBeaconRegionExitDelay()
    {
        return beaconRegionExitDelay;
    }

    /**
     * Gets the server configuration update interval in seconds
     *
     * @return Interval to be used when doing live config updates
     */
    public static int getServerConfigUpdateInterval()
    {
        return serverConfigUpdateInterval;
    }

    /**
     * Gets the time when the last configuration update was performed
     *
     * @return Date and time when the configuration was last updated
     */
    public static Date getServerConfigLastUpdateTime()
    {
        // 0 gives the epoch date when no update has ever happened.
        return new Date(serverConfigLastUpdateTime);
    }

    /**
     * Gets the prefix to be prepended to the image URI IDs that are returned from VMob API
     *
     * @return Image URI prefix
     */
    public static String getImageUrlPrefix()
    {
        return imageUrlPrefix;
    }

    /**
     * Gets the ServerConfiguration instance that is cached in memory, it is downloaded from the backend in background
     *
     * @return Configuration that is stored in background in memory
     */
    public static ServerConfiguration getServerConfigCached()
    {
        return serverConfigCached;
    }
}
