/*
 * Sort directions whose toString yields the wire value "asc" or "desc" instead of the constant
 * name.
 */
package co.braviria.sdk.content.offer.model;

public enum OfferSortOrder {
    ASCENDING("asc"),
    DESCENDING("desc");

    private final String mSerializedName;

    OfferSortOrder(final String serializedName) {
        mSerializedName = serializedName;
    }

    @Override
    public final String toString() {
        return mSerializedName;
    }
}
