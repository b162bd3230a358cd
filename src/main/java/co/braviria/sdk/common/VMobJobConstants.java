/*
 * Holds the job IDs and broadcast action strings that tie the SDK's schedulers to its job
 * services. DeviceBootService enqueues its work under the boot job ID. ConfigurationUtils puts the
 * action strings on the pending intents it creates, and VMobJobReceiver matches them to pick the
 * service to start.
 */
package co.braviria.sdk.common;

/**
 * Constant values for JobServices
 */
public class VMobJobConstants
{
    /**
     * The private constructor stops the class from being instantiated, since it only holds
     * constants.
     */
    private VMobJobConstants() { }

    /**
     * These IDs go to JobIntentService.enqueueWork, which expects the same ID every time a given
     * service class is enqueued.
     */
    public static final int JOB_ID_BOOT_SERVICE = 1000;
    public static final int JOB_ID_GEOFENCE_SERVICE = 1002;
    public static final int JOB_ID_BEACON_SERVICE = 1003;
    public static final int JOB_ID_ACTIVITY_SERVICE = 10001;

    public static final String ACTION_START_GEOFENCE_UPDATING_SERVICE = "vmob.geofence_updating_service.start";
    public static final String ACTION_STOP_GEOFENCE_UPDATING_SERVICE = "vmob.geofence_updating_service.stop";
    public static final String ACTION_START_GEOFENCE_REPORT_SERVICE = "vmob.geofence_report_service";
    public static final String ACTION_START_AVTIVITY_SERVICE = "vmob.activity_service";
    private static final String ACTION_GEOFENCE_UPDATING_SERVICE = "vmob.geofence_updating_service";

    /**
     * Passed to BeaconScannerManager.controlService to start or stop beacon scanning.
     */
    public static final String ACTION_START_BEACON_SERVICE = "vmob.beacon_service.start";
    public static final String ACTION_STOP_BEACON_SERVICE = "vmob.beacon_service.stop";
    private static final String ACTION_BEACON_SERVICE = "vmob.beacon_service";
}
