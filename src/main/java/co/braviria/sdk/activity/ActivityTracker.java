package co.braviria.sdk.activity;

import co.braviria.sdk.activity.model.ActivityFactory;
import co.braviria.sdk.activity.model.ActivityType;
import co.braviria.sdk.location.beacon.model.BeaconEvent;
import co.braviria.sdk.location.beacon.model.VMobBeacon;

import java.util.ArrayList;

/**
 * Activity tracker implementation. An instance of this class can be retrieved using the
 * {@link co.braviria.sdk.VMob#getActivityTracker()} method.
 */
public class ActivityTracker implements IActivityTracker {

    /**
     * Adds an activity of type {@link ActivityType#BUTTON_CLICK} to the local database or send it to the server if
     * the parameters meet the conditions.
     *
     * @param buttonName
     * 	 The name of the clicked button. Can be null.
     * @param pageId
     * 	 The id of the page. Can be null.
     * @param rowIndex
     * 	 The row index of the clicked button. Can be null.
     * @param columnIndex
     * 	 The column index of the clicked button. Can me null.
     * @param pageTitle
     * 	 The title of the page. Can be null.
     */
    @Override
    public void logButtonClick(String buttonName, Integer pageId, Integer rowIndex, Integer columnIndex, String pageTitle) {
        // Whether it is sent at once or stored depends on the activity type's force-send flag.
        ActivityUtils.logActivity(ActivityFactory.buttonClick(buttonName, pageId, rowIndex, columnIndex, pageTitle));
    }

    /**
     * Adds an activity of type {@link ActivityType#APP_PAGE_IMPRESSION} to the local database or send it to the server
     * if the parameters meet the conditions.
     *
     * @param pageName
     * 	 The name of the page. Can be null.
     * @param pageId
     * 	 The id of the page. Can be null.
     * @param menuRowIndex
     * 	 The row index of the page. Can be null.
     * @param menuColumnIndex
     * 	 The column index of the page. Can me null.
     * @param sectionTitle
     * 	 The title of the section where the page is. Can be null.
     */
    @Override
    public void logPageImpression(String pageName, Integer pageId, Integer menuRowIndex, Integer menuColumnIndex, String sectionTitle) {
        ActivityUtils.logActivity(ActivityFactory.appPageImpression(pageName, pageId, menuRowIndex, menuColumnIndex, sectionTitle));
    }

    /**
     * @deprecated This method is not used anymore.
     */
    @Override
    @Deprecated
    public void logAppStartup() {
        // Subject to the 30-minute limit in ActivityUtils.logAppStartup.
        ActivityUtils.logAppStartup();
    }

    /**
     * Adds an activity of type {@link ActivityType#OFFER_IMPRESSION} to the local database or send it to the server
     * if the parameters meet the conditions.
     *
     * @param offerId
     * 	 The id of the offer.
     * @param offerName
     * 	 The name of the offer. Can be null.
     * @param context
     * 	 The context where the offer is viewed, which is the name of the page or section. Can be null.
     */
    @Override
    public void logOfferImpression(int offerId, String offerName, String context) {
        // Offer ID is required; name and context may be null.
        ActivityUtils.logActivity(ActivityFactory.offerImpression(offerId, offerName, context));
    }

    /**
     * Adds an offer click-through activity to the local database or send it to the server
     * if the parameters meet the conditions.
     *
     * @param offerId
     * 	 The id of the offer.
     * @param offerName
     * 	 The name of the offer. Can be null.
     * @param context
     * 	 The context where the offer is viewed, which is the name of the page or section. Can be null.
     */
    @Override
    public void logOfferClick(int offerId, String offerName, String context) {
        ActivityUtils.logActivity(ActivityFactory.offerClickThrough(offerId, offerName, context));
    }

    /**
     * Adds an offer share activity to the local database or send it to the server
     * if the parameters meet the conditions.
     *
     * @param offerId
     * 	 The id of the offer.
     * @param sharedTo
     * 	 The channel where the offer is shared. Can be null. Examples: Facebook, Twitter.
     */
    @Override
    public void logOfferShare(int offerId, String sharedTo) {
        ActivityUtils.logActivity(ActivityFactory.offerShare(offerId, sharedTo));
    }

    /**
     * Adds an advertisement impression activity to the local database or send it
     * to the server if the parameters meet the conditions.
     *
     * @param adId
     * 	 The id of the advertisement.
     * @param imageUrl
     * 	 The URL of the advertisement image. Can be null.
     * @param context
     * 	 Where the advertisement is viewed. Can be null. Examples - "Flyer", "WeightedItems".
     */
    @Override
    public void logAdImpression(int adId, String imageUrl, String context) {
        ActivityUtils.logActivity(ActivityFactory.advertisementImpression(adId, imageUrl, context));
    }

    /**
     * Adds an advertisement click activity to the local database or send it
     * to the server if the parameters meet the conditions.
     *
     * @param adId
     * 	 The id of the advertisement.
     * @param imageUrl
     * 	 The URL of the advertisement image. Can be null.
     * @param context
     * 	 Where the advertisement is viewed. Can be null. Examples - "Flyer", "WeightedItems".
     */
    @Override
    public void logAdClick(int adId, String imageUrl, String context) {
        ActivityUtils.logActivity(ActivityFactory.advertisementClick(adId, imageUrl, context));
    }

    /**
     * Adds a loyalty card impression activity to the local database or send it
     * to the server if the parameters meet the conditions.
     *
     * @param loyaltyProgramId
     * 	 The id of the loyalty card.
     */
    @Override
    public void logLoyaltyCardImpression(int loyaltyProgramId) {
        ActivityUtils.logActivity(ActivityFactory.loyaltyCardImpression(loyaltyProgramId));
    }

    /**
     * Adds an activity of type {@link ActivityType#PUSH_MESSAGE_CLICKED} to the local database or send it
     * to the server if the parameters meet the conditions.
     *
     * @param messageId
     * 	 The id of the message.
     */
    @Override
    public void logPushMessageClick(Integer messageId) {
        // The type is passed in explicitly, because the factory builds more than one push message
        // type.
        ActivityUtils.logActivity(ActivityFactory.pushMessage(messageId, ActivityType.PUSH_MESSAGE_CLICKED));
    }

    /**
     * Called internally when a beacon activity occurs. Not to be used by external app developers.
     *
     * @param event
     * @param beaconInfoList
     */
    @Override
    public void logBeaconEvent(BeaconEvent event, ArrayList<VMobBeacon> beaconInfoList) {
        // The list is copied so later changes by the caller do not affect the broadcast or the
        // stored activity.
        ArrayList<VMobBeacon> beaconListCopy = new ArrayList<>(beaconInfoList.size());
        beaconListCopy.addAll(beaconInfoList);

        ActivityUtils.logBeaconEvent(event, beaconListCopy);
    }
}
