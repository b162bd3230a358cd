package co.braviria.sdk.consumer.model;

/**
 * Represents the various types of content available for a consumer to add to their favourites.
 */
public enum FavouriteContentType {
    /**
     * toString gives the lowercase name that is sent in requests; renaming a constant leaves that
     * value unchanged.
     */
    OFFER("offer"),
    ADVERTISEMENT("advertisement"),
    VENUE("venue"),
    MERCHANT("merchant");

    private final String mSerializedName;

    FavouriteContentType(String serializedName) {
        mSerializedName = serializedName;
    }

    @Override
    public final String toString() {
        return mSerializedName;
    }
}
