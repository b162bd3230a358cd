/*
 * Sort keys for offer searches; toString returns the wire name, for example WEIGHT gives
 * "Weighting", rather than the constant name.
 */
package co.braviria.sdk.content.offer.model;

public enum OfferSortCriteria {
    WEIGHT("Weighting"),
    TITLE("Title"),
    LAST_UPDATE_DATE("LastUpdatedAt"),
    START_DATE("StartDate");

    private final String mSerializedName;

    OfferSortCriteria(final String serializedName) {
        mSerializedName = serializedName;
    }

    @Override
    public final String toString() {
        return mSerializedName;
    }

}
