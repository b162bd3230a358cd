/*
 * Declares the logging calls an activity tracker exposes for ad, offer, page, button, loyalty
 * card, push and beacon events. Offer and ad methods take a primitive id, while page and button
 * methods accept nullable Integer ids and a free item code.
 */
package co.braviria.sdk.activity;

import co.braviria.sdk.location.beacon.model.BeaconEvent;
import co.braviria.sdk.location.beacon.model.VMobBeacon;

import java.util.ArrayList;

public interface IActivityTracker {
    public void logAdImpression(int itemId, String merchantId, String venueId);
    public void logAdClick(int itemId, String merchantId, String venueId);
    public void logOfferImpression(int offerId, String merchantId, String venueId);
    public void logOfferClick(int offerId, String merchantId, String venueId);
    /**
     * Unlike the other offer calls, sharing carries no merchant id.
     */
    public void logOfferShare(int offerId, String venueId);
    public void logPageImpression(String pageCode, Integer merchantId, Integer venueId, Integer itemId, String itemCode);
    public void logButtonClick(String buttonCode, Integer merchantId, Integer venueId, Integer itemId, String itemCode);
    public void logLoyaltyCardImpression(int merchantId);
    public void logPushMessageClick(Integer itemId);
    public void logBeaconEvent(BeaconEvent beaconEvent, ArrayList<VMobBeacon> nearbyBeacons);

    @Deprecated
    void logAppStartup();
}
