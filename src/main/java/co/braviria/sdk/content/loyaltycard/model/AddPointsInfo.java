package co.braviria.sdk.content.loyaltycard.model;

import com.google.gson.annotations.SerializedName;

/**
 * An object containing all the information required to add points for the authorized user.  Use
 * AddPointsInfo.Builder to create it.
 */
public class AddPointsInfo {

    /**
     * Boxed types let every field stay null until a builder setter is called, so unset values can
     * be told apart from zero or false.
     */
    @SerializedName("loyaltyCardId")
    private Integer mLoyaltyCardId;

    /**
     * The points value is sent under the name pointsRequested, not points, so renaming this
     * annotation changes the request body.
     */
    @SerializedName("pointsRequested")
    private Integer mPoints;

    @SerializedName("transactionId")
    private String mTransactionId;

    @SerializedName("autoActivateReward")
    private Boolean mAutoActivateReward;

    @SerializedName("fillMultipleCards")
    private Boolean mFillMultipleCards;

    /**
     * Extended data is attached to the loyalty card instances of any cards rewarded by this add.
     */
    @SerializedName("extendedData")
    private String mExtendedData;

    public Integer getLoyaltyCardId() {
        return mLoyaltyCardId;
    }

    public Integer getPoints() {
        return mPoints;
    }

    public String getTransactionId() {
        return mTransactionId;
    }

    /**
     * Returns a Boolean, which is null when the builder never set it.
     */
    public Boolean isAutoActivateReward() {
        return mAutoActivateReward;
    }

    public Boolean isFillMultipleCards() {
        return mFillMultipleCards;
    }

    public String getExtendedData() {
        return mExtendedData;
    }

    /**
     * The builder for the AddPointsInfo.
     */
    public static class Builder {
        /**
         * The builder writes straight into one instance, so create() always returns that same
         * object and later setter calls still change it.
         */
        private final AddPointsInfo mInfo;

        public Builder() {
            mInfo = new AddPointsInfo();
        }

        /**
         * Set the loyalty card id to add points to
         *
         * @param loyaltyCardId The id of the loyalty card
         * @return The builder
         */
        public Builder setLoyaltyCardId(Integer loyaltyCardId) {
            mInfo.mLoyaltyCardId = loyaltyCardId;
            return this;
        }

        /**
         * Set the number of points to add
         *
         * @param points The number of points to add
         * @return The builder
         */
        public Builder setPoints(Integer points) {
            mInfo.mPoints = points;
            return this;
        }

        /**
         * Set the transaction id for this point add.  This should be a unique value.
         *
         * @param transactionId The transaction id
         * @return The builder
         */
        public Builder setTransactionId(String transactionId) {
            mInfo.mTransactionId = transactionId;
            return this;
        }

        /**
         * True to attempt to automatically activate any rewards earned by this point add.
         *
         * @param autoActivateReward True to attempt to automatically activate any rewards earned
         * @return The builder
         */
        public Builder setAutoActivateReward(Boolean autoActivateReward) {
            mInfo.mAutoActivateReward = autoActivateReward;
            return this;
        }

        /**
         * True if partial additional cards can be filled to use all of the points added.  e.g.
         * Points required = 10, points added = 23.  Normally this would give the user 2 cards and
         * store 3 points.  If this is true, it will allow the 3 extra points to be added to another
         * partial card.
         *
         * @param fillMultipleCards True if additional partial card can be filled
         * @return The builder
         */
        public Builder setFillMultipleCards(Boolean fillMultipleCards) {
            mInfo.mFillMultipleCards = fillMultipleCards;
            return this;
        }

        /**
         * Set the extended information which will be added to the loyalty card instances of any
         * cards rewarded by this transaction
         *
         * @param extendedData The extended data to attach to loyalty instances
         * @return The builder
         */
        public Builder setExtendedData(String extendedData) {
            mInfo.mExtendedData = extendedData;
            return this;
        }

        /**
         * Create the object with the set values
         *
         * @return The object with the set values
         */
        public AddPointsInfo create() {
            // No validation happens here; any field not set stays null.
            return mInfo;
        }

    }
}
