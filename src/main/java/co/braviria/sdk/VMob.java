package co.braviria.sdk;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import co.braviria.sdk.activity.ActivityTracker;
import co.braviria.sdk.activity.ActivityUtils;
import co.braviria.sdk.activity.IActivityTracker;
import co.braviria.sdk.activity.model.Activity;
import co.braviria.sdk.activity.model.ActivityFactory;
import co.braviria.sdk.authentication.AuthenticationManager;
import co.braviria.sdk.authentication.IAuthenticationManager;
import co.braviria.sdk.authentication.network.DeviceLoginRequest;
import co.braviria.sdk.configuration.ConfigurationManager;
import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.configuration.IConfigurationManager;
import co.braviria.sdk.configuration.ISettingsManager;
import co.braviria.sdk.configuration.SettingsManager;
import co.braviria.sdk.consumer.AuthorizationManager;
import co.braviria.sdk.consumer.ConsumerManager;
import co.braviria.sdk.consumer.IAuthorizationManager;
import co.braviria.sdk.consumer.IConsumerManager;
import co.braviria.sdk.content.advertisement.AdvertisementsManager;
import co.braviria.sdk.content.advertisement.IAdvertisementsManager;
import co.braviria.sdk.content.loyaltycard.ILoyaltyCardsManager;
import co.braviria.sdk.content.loyaltycard.LoyaltyCardsManager;
import co.braviria.sdk.content.merchant.IMerchantsManager;
import co.braviria.sdk.content.merchant.MerchantsManager;
import co.braviria.sdk.content.offer.IOffersManager;
import co.braviria.sdk.content.offer.OffersManager;
import co.braviria.sdk.content.venue.IVenuesManager;
import co.braviria.sdk.content.venue.VenuesManager;
import co.braviria.sdk.content.weightedcontent.IWeightedContentManager;
import co.braviria.sdk.content.weightedcontent.WeightedContentManager;
import co.braviria.sdk.fcm.FCMManager;
import co.braviria.sdk.fcm.FCMUtils;
import co.braviria.sdk.fcm.IFCMManager;
import co.braviria.sdk.gcm.IGCMManager;
import co.braviria.sdk.location.ILocationManager;
import co.braviria.sdk.location.LocationManager;
import co.braviria.sdk.location.LocationUtils;
import co.braviria.sdk.location.beacon.BeaconScannerManager;
import co.braviria.sdk.network.AccessTokenUtils;
import co.braviria.sdk.network.Network;
import co.braviria.sdk.network.model.AccessToken;
import co.braviria.sdk.util.ContextUtils;
import co.braviria.sdk.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This is the main class providing access to the services available in the VMob SDK.
 */
public final class VMob {

    /**
     * Written from init callbacks and read from any thread, so volatile keeps readers from seeing
     * a stale instance.
     */
    private static volatile VMob instance = null;
    /**
     * Moves NOT_STARTED to IN_PROGRESS, then to SUCCESS or FAIL; a FAIL lets a later init call
     * start over.
     */
    static volatile InitStatus initStatus = InitStatus.NOT_STARTED;
    /**
     * Callers waiting for the running init; each is called once and then removed. The
     * copy-on-write list lets init add callbacks while another thread loops over them.
     */
    static List<ResultCallback<Void>> resultCallbacks = new CopyOnWriteArrayList<>();

    static final String TAG = VMob.class.getName();

    /**
     * Encapsulates a function to be called when the result of an operation is available.
     *
     * @param <T>
     *     The type of result that the operation will return
     */
    public interface ResultCallback<T> {
        /**
         * The function to be called when the operation was successful.
         *
         * @param result
         */
        void onSuccess(T result);

        /**
         * The function to be called when the operation failed.
         *
         * @param exception
         */
        void onFailure(VMobException exception);
    }

    /**
     * Enum representing the current initialization status of the library.
     */
    public enum InitStatus {
        /**
         * Only init changes these values; SUCCESS means the config loaded and a device token
         * exists.
         */
        NOT_STARTED, IN_PROGRESS, SUCCESS, FAIL
    }

    private final IAuthenticationManager authenticationManager = new AuthenticationManager();
    private final IAuthorizationManager authorizationManager = new AuthorizationManager();
    private final IConsumerManager consumerManager = new ConsumerManager();
    private final IWeightedContentManager weightedContentManager = new WeightedContentManager();
    private final IOffersManager offersManager = new OffersManager();
    private final IAdvertisementsManager advertisementsManager = new AdvertisementsManager();
    private final IMerchantsManager merchantsManager = new MerchantsManager();
    private final IVenuesManager venuesManager = new VenuesManager();
    private final ILoyaltyCardsManager loyaltyCardsManager = new LoyaltyCardsManager();
    private final ILocationManager locationManager = new LocationManager();
    private final IActivityTracker activityTracker = new ActivityTracker();
    /**
     * Both fields hold the FCM implementation, so the deprecated GCM getter and the FCM getter act
     * the same.
     */
    @SuppressWarnings("deprecation")
    private final IGCMManager gcmManager = new FCMManager();
    private final IFCMManager fcmManager = new FCMManager();
    private final ISettingsManager settingsManager = new SettingsManager();
    private final IConfigurationManager configurationManager = new ConfigurationManager();

    /**
     * Private so the only instance is the one init creates.
     */
    private VMob() {

    }

    /**
     * Initialize the VMob SDK. This method must always be called before trying to access any of the methods that
     * the SDK provides.<br> <br> It is highly recommended to call it as early as possible, for example in the {@link
     * Application#onCreate()} method of the application, or in the {@link android.app.Activity#onCreate(android.os.Bundle)}
     * method of the launch activity.<br> <br> This method is not blocking and can be called on the main thread.
     *
     * @param application
     *     The current {@link Application} object. It needs to be passed in order to access the device storage and
     *     ensure that persistent data can be saved.
     *
     * @see VMob#init(Application, ResultCallback)
     * @see Application#onCreate()
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    public static void init(final Application application) {
        // A null callback means the result is only reflected in getInitStatus().
        init(application, null);
    }

    /**
     * Initialize the VMob SDK. This method must always be called before trying to access any of the methods that
     * the SDK provides.<br> <br> It is highly recommended to call it as early as possible, for example in the {@link
     * Application#onCreate()} method of the application, or in the {@link android.app.Activity#onCreate(android.os.Bundle)}
     * method of the launch activity.<br> <br> This method is not blocking and can be called on the main thread.
     *
     * @param application
     *     The current {@link Application} object. It needs to be passed in order to access the device storage and
     *     ensure that persistent data can be saved.
     * @param callback
     *     A callback that gets called with the initialization result. In case of success, the {@link
     *     ResultCallback#onSuccess(Object)} method will be invoked, otherwise {@link ResultCallback#onFailure(VMobException)}
     *     will be invoked.
     *
     * @see Application#onCreate()
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    public static void init(final Application application, final ResultCallback<Void> callback) {
        // check if already initialized, or in progress
        if (initStatus == InitStatus.SUCCESS && AccessTokenUtils.getDeviceToken() != null) {
            // SUCCESS alone is not enough: the stored device token must also be present, otherwise
            // init runs again.
            Log.d(TAG, "The SDK is already initialized, so calling the callback directly...");
            if (callback != null) {
                callback.onSuccess(null);
            }
            return;
        }
        // The callback is queued before the IN_PROGRESS check, so a second caller during init is
        // still told the result.
        if (callback != null) {
            resultCallbacks.add(callback);
        }
        // This check and the status write are not atomic, so two threads calling at once could
        // both start init.
        if (initStatus == InitStatus.IN_PROGRESS) {
            Log.d(TAG, "The SDK initialization is already in progress, the callback will be invoked when it finishes");
            return;
        } else {
            initStatus = InitStatus.IN_PROGRESS;
        }

        // set application instance
        ContextUtils.setApplication(application);
        // Later steps use the application context, not the Application, so nothing is tied to a
        // single activity.
        final Context appContext = application.getApplicationContext();
        // load the local configuration file
        ConfigurationUtils.loadLocalConfig(appContext);
        // instantiate the network layer
        Network.initialize(appContext);
        // Created before tokens are loaded from disk, so getInstance() works as soon as init
        // returns, even before the server answers.
        LocationUtils.connectToGooglePlayServices(null);
        // now we can create the VMob instance
        instance = new VMob();

        // load tokens from disk
        AccessTokenUtils.loadTokensFromDisk();

        // initialize the VMob SDK
        ConfigurationUtils.loadServerConfig(false, new ResultCallback() {
            // From here on, every path ends by setting the status, notifying and clearing
            // resultCallbacks, so no waiting caller is missed.
            @Override
            public void onSuccess(final Object configuration) {
                // register the activity life cycle callbacks
                application.unregisterActivityLifecycleCallbacks(ActivityLifecycleManager.getInstance());
                application.registerActivityLifecycleCallbacks(ActivityLifecycleManager.getInstance());

                // A stored device token skips device login; only a missing token triggers
                // DeviceLoginRequest.
                if (AccessTokenUtils.getDeviceToken() != null) {
                    // register FCM
                    FCMUtils.registerFcmAndLinkToVMob(new ResultCallback<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            // SUCCESS is set before the subscribers are notified, so a callback
                            // that calls init again returns at once.
                            initStatus = InitStatus.SUCCESS;

                            // send any pending network requests
                            Network.sendPendingRequests();

                            // notify any subscribers
                            for (ResultCallback<Void> callback : resultCallbacks) {
                                // Callers see success before the tracking, geofence and beacon
                                // setup below has run.
                                callback.onSuccess(null);
                            }
                            // empty the list of subscribers
                            resultCallbacks.clear();

                            // initialize activities tracking
                            if (ConfigurationUtils.isActivitiesTrackingEnabled()) {
                                // A null flag means no install activity has ever been recorded on
                                // this device; writing true stops a second one.
                                if (SharedPreferencesUtils.getBoolean(SharedPreferencesUtils.Key.APP_INSTALL_ACTIVITY) == null) {
                                    // log app install activity
                                    Activity appInstallActivity = ActivityFactory.appInstall();
                                    ActivityUtils.logActivity(appInstallActivity);
                                    // write a flag into shared preferences, so we won't log the app install
                                    // activity again
                                    SharedPreferencesUtils.write(SharedPreferencesUtils.Key.APP_INSTALL_ACTIVITY, true);
                                }

                                // Runs on every successful init while tracking is on, not only on
                                // first install.
                                ConfigurationUtils.setActivitiesTrackingAlarm();
                            }

                            // start monitoring geofences
                            if (ConfigurationUtils.isGeofencesMonitoringEnabled()) {
                                ConfigurationUtils.startGeofencesUpdating();
                            }

                            // start monitoring beacons
                            if (ConfigurationUtils.isBeaconsMonitoringEnabled()) {
                                // start the beacon scanning service
                                final Context appContext = ContextUtils.getAppContext();
                                // Scanning starts at once; the receiver below only handles later
                                // Bluetooth on/off changes.
                                BeaconScannerManager.controlService(appContext, "vmob.beacon_service.start");
                                // register a receiver to listen for the bluetooth state changes
                                BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
                                    @Override
                                    public void onReceive(Context context, Intent intent) {
                                        // A missing extra reads as ERROR and is only logged.
                                        int state = intent.getIntExtra(
                                                BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                                        switch (state) {
                                            case BluetoothAdapter.ERROR:
                                                Log.e(TAG, "Bluetooth is in error state.");
                                                break;
                                            case BluetoothAdapter.STATE_OFF:
                                                Log.d(TAG,
                                                        "Bluetooth was turned off, stopping beacon scanner service...");
                                                BeaconScannerManager
                                                        .controlService(context, "vmob.beacon_service.stop");
                                                break;
                                            case BluetoothAdapter.STATE_TURNING_ON:
                                                // do nothing, the service will be started when the state becomes
                                                // BluetoothAdapter.STATE_ON
                                                break;
                                            case BluetoothAdapter.STATE_ON:
                                                Log.d(TAG,
                                                        "Bluetooth was turned on, starting beacon scanner service...");
                                                BeaconScannerManager
                                                        .controlService(context, "vmob.beacon_service.start");
                                                break;
                                            case BluetoothAdapter.STATE_TURNING_OFF:
                                                // do nothing, the service will be stopped when the state becomes
                                                // BluetoothAdapter.STATE_OFF
                                                break;
                                        }
                                    }
                                };
                                // The receiver is never unregistered here; each successful init
                                // registers one more.
                                appContext.registerReceiver(bluetoothStateReceiver,
                                        new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                            }

                        }

                        @Override
                        public void onFailure(VMobException exception) {
                            // A failed FCM registration still counts as a successful init, and
                            // callers get onSuccess, because the device token is already present.
                            initStatus = InitStatus.SUCCESS;

                            // send any pending network requests
                            Network.sendPendingRequests();

                            // notify any subscribers
                            for (ResultCallback<Void> callback : resultCallbacks) {
                                // Gets the same success notification as the FCM success branch.
                                callback.onSuccess(null);
                            }
                            // empty the list of subscribers
                            resultCallbacks.clear();

                            // initialize activities tracking
                            if (ConfigurationUtils.isActivitiesTrackingEnabled()) {
                                // Same install-once check as the FCM success branch.
                                if (SharedPreferencesUtils.getBoolean(SharedPreferencesUtils.Key.APP_INSTALL_ACTIVITY) == null) {
                                    // log app install activity
                                    Activity appInstallActivity = ActivityFactory.appInstall();
                                    ActivityUtils.logActivity(appInstallActivity);
                                    // write a flag into shared preferences, so we won't log the app install
                                    // activity again
                                    SharedPreferencesUtils.write(SharedPreferencesUtils.Key.APP_INSTALL_ACTIVITY, true);
                                }

                                ConfigurationUtils.setActivitiesTrackingAlarm();
                            }

                            // start monitoring geofences
                            if (ConfigurationUtils.isGeofencesMonitoringEnabled()) {
                                ConfigurationUtils.startGeofencesUpdating();
                            }

                            // start monitoring beacons
                            if (ConfigurationUtils.isBeaconsMonitoringEnabled()) {
                                // start the beacon scanning service
                                final Context appContext = ContextUtils.getAppContext();
                                // Same beacon start-up as the FCM success branch.
                                BeaconScannerManager.controlService(appContext, "vmob.beacon_service.start");
                                // register a receiver to listen for the bluetooth state changes
                                BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
                                    @Override
                                    public void onReceive(Context context, Intent intent) {
                                        int state = intent.getIntExtra(
                                                BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                                        switch (state) {
                                            case BluetoothAdapter.ERROR:
                                                Log.e(TAG, "Bluetooth is in error state.");
                                                break;
                                            case BluetoothAdapter.STATE_OFF:
                                                Log.d(TAG,
                                                        "Bluetooth was turned off, stopping beacon scanner service...");
                                                BeaconScannerManager
                                                        .controlService(context, "vmob.beacon_service.stop");
                                                break;
                                            case BluetoothAdapter.STATE_TURNING_ON:
                                                // do nothing, the service will be started when the state becomes
                                                // BluetoothAdapter.STATE_ON
                                                break;
                                            case BluetoothAdapter.STATE_ON:
                                                Log.d(TAG,
                                                        "Bluetooth was turned on, starting beacon scanner service...");
                                                BeaconScannerManager
                                                        .controlService(context, "vmob.beacon_service.start");
                                                break;
                                            case BluetoothAdapter.STATE_TURNING_OFF:
                                                // do nothing, the service will be stopped when the state becomes
                                                // BluetoothAdapter.STATE_OFF
                                                break;
                                        }
                                    }
                                };
                                // Registered with the application context, so it outlives any
                                // activity.
                                appContext.registerReceiver(bluetoothStateReceiver,
                                        new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                            }
                        }
                    });
                } else {
                    // device register
                    Network.send(new DeviceLoginRequest(), new ResultCallback<AccessToken>() {
                        // Runs only on first use or after the stored device token is lost.
                        @Override
                        public void onSuccess(AccessToken accessToken) {
                            Log.d(TAG, "Device login successful");

                            // The device token also becomes the current token, so requests are
                            // sent as the device until a consumer logs in.
                            AccessTokenUtils.updateDeviceToken(accessToken.getAccessToken());
                            AccessTokenUtils.updateCurrentToken(accessToken.getAccessToken());

                            // register FCM
                            FCMUtils.registerFcmAndLinkToVMob(new ResultCallback<Void>() {
                                @Override
                                public void onSuccess(Void result) {
                                    // Reached only after a device token is stored, which meets
                                    // both conditions of the early-return check in init.
                                    initStatus = InitStatus.SUCCESS;

                                    // send any pending network requests
                                    Network.sendPendingRequests();

                                    // notify any subscribers
                                    for (ResultCallback<Void> callback : resultCallbacks) {
                                        // Waiting callers are told once here, then the list is
                                        // cleared.
                                        callback.onSuccess(null);
                                    }
                                    // empty the list of subscribers
                                    resultCallbacks.clear();

                                    // initialize activities tracking
                                    if (ConfigurationUtils.isActivitiesTrackingEnabled()) {
                                        // Install activity is logged at most once per device,
                                        // guarded by the shared-preferences flag.
                                        if (SharedPreferencesUtils.getBoolean(SharedPreferencesUtils.Key.APP_INSTALL_ACTIVITY) == null) {
                                            // log app install activity
                                            Activity appInstallActivity = ActivityFactory.appInstall();
                                            ActivityUtils.logActivity(appInstallActivity);
                                            // write a flag into shared preferences, so we won't log the app install
                                            // activity again
                                            SharedPreferencesUtils
                                                    .write(SharedPreferencesUtils.Key.APP_INSTALL_ACTIVITY, true);
                                        }

                                        ConfigurationUtils.setActivitiesTrackingAlarm();
                                    }

                                    // start monitoring geofences
                                    if (ConfigurationUtils.isGeofencesMonitoringEnabled()) {
                                        ConfigurationUtils.startGeofencesUpdating();
                                    }

                                    // start monitoring beacons
                                    if (ConfigurationUtils.isBeaconsMonitoringEnabled()) {
                                        // start the beacon scanning service
                                        final Context appContext = ContextUtils.getAppContext();
                                        // Starts scanning right away; the receiver tracks later
                                        // Bluetooth changes.
                                        BeaconScannerManager.controlService(appContext, "vmob.beacon_service.start");
                                        // register a receiver to listen for the bluetooth state changes
                                        BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
                                            @Override
                                            public void onReceive(Context context, Intent intent) {
                                                int state = intent.getIntExtra(
                                                        BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                                                switch (state) {
                                                    case BluetoothAdapter.ERROR:
                                                        Log.e(TAG, "Bluetooth is in error state.");
                                                        break;
                                                    case BluetoothAdapter.STATE_OFF:
                                                        Log.d(TAG,
                                                                "Bluetooth was turned off, stopping beacon scanner service...");
                                                        BeaconScannerManager
                                                                .controlService(context, "vmob.beacon_service.stop");
                                                        break;
                                                    case BluetoothAdapter.STATE_TURNING_ON:
                                                        // do nothing, the service will be started when the state becomes
                                                        // BluetoothAdapter.STATE_ON
                                                        break;
                                                    case BluetoothAdapter.STATE_ON:
                                                        Log.d(TAG,
                                                                "Bluetooth was turned on, starting beacon scanner service...");
                                                        BeaconScannerManager
                                                                .controlService(context, "vmob.beacon_service.start");
                                                        break;
                                                    case BluetoothAdapter.STATE_TURNING_OFF:
                                                        // do nothing, the service will be stopped when the state becomes
                                                        // BluetoothAdapter.STATE_OFF
                                                        break;
                                                }
                                            }
                                        };
                                        appContext.registerReceiver(bluetoothStateReceiver,
                                                new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                                    }
                                }

                                @Override
                                public void onFailure(VMobException exception) {
                                    // FCM failure after a successful device login still makes init
                                    // succeed.
                                    initStatus = InitStatus.SUCCESS;

                                    // send any pending network requests
                                    Network.sendPendingRequests();

                                    // notify any subscribers
                                    for (ResultCallback<Void> callback : resultCallbacks) {
                                        // Callers get onSuccess even though FCM registration
                                        // failed.
                                        callback.onSuccess(null);
                                    }
                                    // empty the list of subscribers
                                    resultCallbacks.clear();

                                    // initialize activities tracking
                                    if (ConfigurationUtils.isActivitiesTrackingEnabled()) {
                                        // Same install-once guard as the other success paths.
                                        if (SharedPreferencesUtils.getBoolean(SharedPreferencesUtils.Key.APP_INSTALL_ACTIVITY) == null) {
                                            // log app install activity
                                            Activity appInstallActivity = ActivityFactory.appInstall();
                                            ActivityUtils.logActivity(appInstallActivity);
                                            // write a flag into shared preferences, so we won't log the app install
                                            // activity again
                                            SharedPreferencesUtils
                                                    .write(SharedPreferencesUtils.Key.APP_INSTALL_ACTIVITY, true);
                                        }

                                        ConfigurationUtils.setActivitiesTrackingAlarm();
                                    }

                                    // start monitoring geofences
                                    if (ConfigurationUtils.isGeofencesMonitoringEnabled()) {
                                        ConfigurationUtils.startGeofencesUpdating();
                                    }

                                    // start monitoring beacons
                                    if (ConfigurationUtils.isBeaconsMonitoringEnabled()) {
                                        // start the beacon scanning service
                                        final Context appContext = ContextUtils.getAppContext();
                                        // Same beacon start-up as the other success paths.
                                        BeaconScannerManager.controlService(appContext, "vmob.beacon_service.start");
                                        // register a receiver to listen for the bluetooth state changes
                                        BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
                                            @Override
                                            public void onReceive(Context context, Intent intent) {
                                                int state = intent.getIntExtra(
                                                        BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                                                switch (state) {
                                                    case BluetoothAdapter.ERROR:
                                                        Log.e(TAG, "Bluetooth is in error state.");
                                                        break;
                                                    case BluetoothAdapter.STATE_OFF:
                                                        Log.d(TAG,
                                                                "Bluetooth was turned off, stopping beacon scanner service...");
                                                        BeaconScannerManager
                                                                .controlService(context, "vmob.beacon_service.stop");
                                                        break;
                                                    case BluetoothAdapter.STATE_TURNING_ON:
                                                        // do nothing, the service will be started when the state becomes
                                                        // BluetoothAdapter.STATE_ON
                                                        break;
                                                    case BluetoothAdapter.STATE_ON:
                                                        Log.d(TAG,
                                                                "Bluetooth was turned on, starting beacon scanner service...");
                                                        BeaconScannerManager
                                                                .controlService(context, "vmob.beacon_service.start");
                                                        break;
                                                    case BluetoothAdapter.STATE_TURNING_OFF:
                                                        // do nothing, the service will be stopped when the state becomes
                                                        // BluetoothAdapter.STATE_OFF
                                                        break;
                                                }
                                            }
                                        };
                                        appContext.registerReceiver(bluetoothStateReceiver,
                                                new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFailure(VMobException exception) {
                            // Without a device token the SDK cannot work, so init fails and a
                            // later init call will retry.
                            Log.e(TAG, "Device login failed", exception);
                            // FAIL lets a later init call pass the IN_PROGRESS check and start
                            // over.
                            initStatus = InitStatus.FAIL;

                            // empty the list of subscribers before notifying them, so callbacks
                            // queued by a retry stay queued
                            List<ResultCallback<Void>> waitingCallbacks = new ArrayList<>(resultCallbacks);
                            resultCallbacks.clear();

                            // notify any subscribers
                            for (ResultCallback<Void> callback : waitingCallbacks) {
                                callback.onFailure(exception);
                            }

                            // Queued requests fail after the subscribers are told, since no token
                            // exists to send them.
                            Network.failPendingRequests();
                        }
                    });
                }
            }

            @Override
            public void onFailure(VMobException exception) {
                // Device login is never tried when the server config cannot be loaded.
                Log.e(TAG, "Configuration loading failed", exception);
                initStatus = InitStatus.FAIL;

                // empty the list of subscribers before notifying them, so callbacks
                // queued by a retry stay queued
                List<ResultCallback<Void>> waitingCallbacks = new ArrayList<>(resultCallbacks);
                resultCallbacks.clear();

                // notify any subscribers
                for (ResultCallback<Void> callback : waitingCallbacks) {
                    callback.onFailure(exception);
                }

                // Requests queued during init are failed rather than left waiting forever.
                Network.failPendingRequests();
            }
        });

    }

    /**
     * Get the current instance of this class.
     *
     * @return The instance
     */
    public static VMob getInstance() {
        // The instance is set early in init, so this passes once init has started, even if it
        // later fails.
        if (instance == null) {
            throw new VMobRuntimeException(
                    "The VMob class has not been initialized, please call \"VMob.init()\" first...");
        }
        return instance;
    }

    /**
     * Check if the VMob class has been initialized and is available for use.
     *
     * @return True if initialized, false otherwise
     */
    @Deprecated
    public static boolean isInitialized() {
        // True only after a finished successful init; IN_PROGRESS and FAIL both return false.
        return initStatus == InitStatus.SUCCESS;
    }

    /**
     * Get the initialization status. It is one of the values of the {@link InitStatus} enum:
     * <ul>
     * <li>{@link InitStatus#NOT_STARTED} - meaning that the {@link VMob#init(Application)} method has not been
     * called</li>
     * <li>{@link InitStatus#IN_PROGRESS} - meaning that the initialization is currently in progress, and a
     * callback can be provided to receive the result via the
     * {@link VMob#init(Application, ResultCallback)} method</li>
     * <li>{@link InitStatus#SUCCESS} - meaning that the initialization was finished successfully, and the
     * library is ready to be used</li>
     * <li>{@link InitStatus#FAIL} - meaning that the initialization was tried, but there was something wrong.</li>
     * </ul>
     *
     * @return The current status
     */
    public static InitStatus getInitStatus() {
        // Read without locking; the value may change right after it is returned.
        return initStatus;
    }

    /**
     * @return The manager to access the features that require authorization.
     *
     * @Deprecated Not used anymore
     */
    @Deprecated
    public final IAuthorizationManager getAuthorizationManager() {
        // All getters return the same manager objects made when the instance is created.
        return authorizationManager;
    }

    /**
     * @return The manager to handle the operations related to consumer authentication.
     */
    public final IAuthenticationManager getAuthenticationManager() {
        return authenticationManager;
    }

    /**
     * @return The manager to handle the operations related to consumer profile data.
     */
    public final IConsumerManager getConsumerManager() {
        return consumerManager;
    }

    /**
     * @return The manager to access the weighted items.
     */
    public final IWeightedContentManager getWeightedContentManager() {
        return weightedContentManager;
    }

    /**
     * @return The manager to access the offers.
     */
    public final IOffersManager getOffersManager() {
        return offersManager;
    }

    /**
     * @return The manager to access the advertisements.
     */
    public final IAdvertisementsManager getAdvertisementsManager() {
        return advertisementsManager;
    }

    /**
     * @return The manager to access the merchants.
     */
    public final IMerchantsManager getMerchantsManager() {
        return merchantsManager;
    }

    /**
     * @return The manager to access the venues.
     */
    public final IVenuesManager getVenuesManager() {
        return venuesManager;
    }

    /**
     * @return The manager to access the loyalty card programs and loyalty card transfer operations.
     */
    public final ILoyaltyCardsManager getLoyaltyCardsManager() {
        return loyaltyCardsManager;
    }

    /**
     * @return The manager to handle the location features.
     */
    public final ILocationManager getLocationManager() {
        return locationManager;
    }

    /**
     * Gets the activity tracker, providing methods for logging consumer activities.
     *
     * @return The tracker
     */
    public final IActivityTracker getActivityTracker() {
        return activityTracker;
    }

    /**
     * FCM is now used for push notifications. To obtain the device token for Firebase CloudMessaging, please
     * use the {@link FirebaseInstanceId#getToken()} method from the Firebase SDK.
     */
    @Deprecated
    public final IGCMManager getGCMManager() {
        // Same FCM class as getFCMManager(), seen through the older interface.
        return gcmManager;
    }

    /**
     * Gets the manager that handles the operations for Firebase CloudMessaging.
     *
     * @return The manager that handles the operations for Firebase CloudMessaging
     */
    public final IFCMManager getFCMManager() {
        return fcmManager;
    }

    /**
     * To work with settings, please use {@link #getConfigurationManager()}.
     */
    @Deprecated
    public final ISettingsManager getSettingsManager() {
        return settingsManager;
    }

    /**
     * Gets the manager to handle the operations related to the configuration.
     *
     * @return The manager to handle the operations related to the configuration
     */
    public final IConfigurationManager getConfigurationManager() {
        return configurationManager;
    }

}
