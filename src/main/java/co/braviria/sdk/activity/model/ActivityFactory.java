/*
 * Builds Activity objects for each kind of tracked event. Every public method starts from
 * genericActivity, which stamps the type, the current UTC time, the cached time zone offset, the
 * creation date and the last known device location. Each method then fills its event-specific
 * fields. Offer and advertisement events put the venue id in the action code and the merchant id
 * in action value 1, and item kinds are tagged with one letter: O for offers, A for ads, L for
 * loyalty cards, M for push messages.
 */
package co.braviria.sdk.activity.model;

import android.location.Location;

import co.braviria.sdk.location.LocationUtils;
import co.braviria.sdk.location.beacon.model.VMobBeacon;
import co.braviria.sdk.location.geofence.model.GeofenceEvent;
import co.braviria.sdk.location.geofence.model.VMobGeofence;
import co.braviria.sdk.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ActivityFactory {
    private static final String ACTION_CODE_ANDROID = "Android";
    /**
     * Computed once when the class loads and shared by every activity built afterwards.
     */
    private static final String sTimeZoneOffset = DateTimeUtils.getTimeZoneOffset();

    public static Activity buttonClick(String buttonCode, Integer merchantId, Integer venueId, Integer itemId, String itemCode) {
        // Button and page events keep the caller's codes and ids as given, so any of them may be
        // null.
        Activity activity = genericActivity(ActivityType.BUTTON_CLICK);
        activity.setActionCode(buttonCode);
        activity.setMerchantId(merchantId);
        activity.setVenueId(venueId);
        activity.setItemId(itemId);
        activity.setItemCode(itemCode);
        return activity;
    }

    public static Activity appPageImpression(String pageCode, Integer merchantId, Integer venueId, Integer itemId, String itemCode) {
        Activity activity = genericActivity(ActivityType.APP_PAGE_IMPRESSION);
        activity.setActionCode(pageCode);
        activity.setMerchantId(merchantId);
        activity.setVenueId(venueId);
        activity.setItemId(itemId);
        activity.setItemCode(itemCode);
        return activity;
    }

    public static Activity appInstall() {
        return genericActivity(ActivityType.APP_INSTALL);
    }

    public static Activity appStartup() {
        return genericActivity(ActivityType.APP_STARTUP);
    }

    public static Activity offerImpression(Integer itemId, String merchantId, String venueId) {
        Activity activity = genericActivity(ActivityType.OFFER_IMPRESSION);
        // The venue id string goes into the action code and the merchant id into action value 1;
        // the other offer and advertisement builders use the same layout.
        activity.setActionCode(venueId);
        activity.setActionValue1(merchantId);
        activity.setItemId(itemId);
        activity.setItemCode("O");
        return activity;
    }

    public static Activity offerClickThrough(Integer itemId, String merchantId, String venueId) {
        Activity activity = genericActivity(ActivityType.OFFER_CLICK_THROUGH);
        activity.setActionCode(venueId);
        activity.setActionValue1(merchantId);
        activity.setItemId(itemId);
        activity.setItemCode("O");
        return activity;
    }

    public static Activity offerShare(Integer itemId, String venueId) {
        Activity activity = genericActivity(ActivityType.OFFER_SHARE);
        activity.setActionCode(venueId);
        activity.setItemId(itemId);
        activity.setItemCode("O");
        return activity;
    }

    public static Activity advertisementImpression(int itemId, String merchantId, String venueId) {
        Activity activity = genericActivity(ActivityType.ADVERTISEMENT_IMPRESSION);
        activity.setActionCode(venueId);
        activity.setActionValue1(merchantId);
        activity.setItemId(itemId);
        activity.setItemCode("A");
        return activity;
    }

    public static Activity advertisementClick(int itemId, String merchantId, String venueId) {
        Activity activity = genericActivity(ActivityType.ADVERTISEMENT_CLICK);
        activity.setActionCode(venueId);
        activity.setActionValue1(merchantId);
        activity.setItemId(itemId);
        activity.setItemCode("A");
        return activity;
    }

    public static Activity loyaltyCardImpression(Integer merchantId) {
        Activity activity = genericActivity(ActivityType.LOYALTY_CARD_IMPRESSION);
        // The merchant id is stored as the item id, tagged with item code L.
        activity.setItemId(merchantId);
        activity.setItemCode("L");
        return activity;
    }

    public static Activity geofenceActivity(GeofenceEvent geofenceEvent, VMobGeofence geofence) {
        Activity geofenceActivity = genericActivity(ActivityType.LOCATION_CHECK_IN);

        // A null event gives a null action value 1, but the geofence itself is dereferenced and
        // must not be null.
        String eventName = geofenceEvent == null ? null : geofenceEvent.toString();
        geofenceActivity.setActionValue1(eventName);
        geofenceActivity.setActionValue2(geofence.getId());

        // Replaces the device location set by genericActivity with the geofence center; the
        // location source from the last known location, if any, is left unchanged.
        geofenceActivity.setLongitude(geofence.getLongitude());
        geofenceActivity.setLatitude(geofence.getLatitude());

        //Location found at the geofence center has an accuracy value of 1 meter
        geofenceActivity.setLocationAccuracy(1.0f);

        return geofenceActivity;
    }

    public static Activity beaconActivity(ActivityType activityType, ArrayList<VMobBeacon> nearbyBeacons) {
        // The caller picks the type, such as BEACON_ENTRY or BEACON_EXIT, and the beacon list is
        // stored without copying.
        Activity beaconActivity = genericActivity(activityType);
        beaconActivity.setBeacons(nearbyBeacons);

        return beaconActivity;
    }

    public static Activity pushMessage(Integer messageId, ActivityType activityType) {
        Activity activity = genericActivity(activityType);

        // The action code is the fixed platform name, and the message id goes into the item id
        // with item code M.
        activity.setActionCode(ACTION_CODE_ANDROID);
        activity.setItemCode("M");
        activity.setItemId(messageId);

        return activity;
    }

    private static Activity genericActivity(ActivityType activityType) {
        Activity activity = new Activity();

        activity.setType(activityType);
        // A new UTC formatter is created on each call to format the current time.
        activity.setSourceTime(DateTimeUtils.createDateTimeFormatterUTC().format(Calendar.getInstance().getTime()));
        activity.setSourceTimeZoneOffset(sTimeZoneOffset);
        activity.setCreationDate(new Date());

        // With no last known location, all four location fields stay null.
        Location lastLocation = LocationUtils.getLastLocation();
        if (lastLocation != null) {
            activity.setLatitude(lastLocation.getLatitude());
            activity.setLongitude(lastLocation.getLongitude());
            activity.setLocationSource(lastLocation.getProvider());
            // Accuracy stays null when the location reports none, rather than falling back to 0.
            activity.setLocationAccuracy(lastLocation.hasAccuracy() ? Float.valueOf(lastLocation.getAccuracy()) : null);
        }

        return activity;
    }
}
