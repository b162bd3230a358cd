/*
 * Lists the event kinds, each with the numeric code written to the server in place of its name,
 * and a force-send flag set only on location check-in and the two beacon events.
 */
package co.braviria.sdk.activity.model;

public enum ActivityType {
    APP_INSTALL(14),
    APP_STARTUP(7),
    BUTTON_CLICK(10),
    APP_PAGE_IMPRESSION(2),

    OFFER_IMPRESSION(3),
    OFFER_CLICK_THROUGH(5),
    OFFER_SHARE(11),

    ADVERTISEMENT_IMPRESSION(12),
    ADVERTISEMENT_CLICK(13),

    LOYALTY_CARD_IMPRESSION(20),

    LOCATION_CHECK_IN(1, true),

    BEACON_ENTRY(22, true),
    BEACON_EXIT(23, true),

    PUSH_MESSAGE_RECEIVED(29),
    PUSH_MESSAGE_CLICKED(30);

    private final int mCode;
    private final boolean mForceSend;

    /**
     * Constants built with this constructor get force-send false.
     */
    private ActivityType(int code) {
        mCode = code;
        mForceSend = false;
    }

    private ActivityType(int code, boolean forceSend) {
        mCode = code;
        mForceSend = forceSend;
    }

    public final int getCode() {
        return mCode;
    }

    public final boolean isForceSend() {
        return mForceSend;
    }
}
