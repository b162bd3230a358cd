package co.braviria.sdk.content.advertisement.model;

/**
 * Used when getting Advertisements objects.
 * Contains parameters for filtering advertisements, e.g. by type, number of results & so on.
 *
 * @see co.braviria.sdk.content.advertisement.AdvertisementsManager
 * @see co.braviria.sdk.content.advertisement.model.Advertisement
 */
public class AdSearchCriteria {

    /**
     * Every field is a boxed type left null until the builder sets it, so a criterion that was
     * never set can be told apart from one set to zero or false.
     */
    private String mChannel;
    private String mPlacement;
    private Integer mMerchantId;
    private Integer mLimit;
    private Integer mOffset;
    private Boolean mIgnoreDailyTimeFilter;

    /**
     * @see Advertisement#getChannel()
     */
    public String getChannel() {
        return mChannel;
    }

    /**
     * @see Advertisement#getPlacement()
     */
    public String getPlacement() {
        return mPlacement;
    }

    /**
     * Only return content belonging to a particular merchant ID.
     */
    public Integer getMerchantId() {
        return mMerchantId;
    }

    /**
     * Limits the number of results to pull back.
     * This can be used with offset to allow for easy paging.
     *
     * @see #getOffset()
     */
    public Integer getLimit() {
        return mLimit;
    }

    /**
     * The offset to start from, based on the limit.
     */
    public Integer getOffset() {
        return mOffset;
    }

    /**
     * Allows advertisements to be shown outside of the normal daily time filter.
     *
     * @see Advertisement#getDailyEndTime()
     * @see Advertisement#getDailyStartTime()
     *
     * @return Boolean indicating whether the daily time filter is ignored.
     */
    public Boolean isIgnoreDailyTimeFilter() {
        return mIgnoreDailyTimeFilter;
    }

    /**
     * Builder for the AdSearchCriteria object, which is passed when fetching advertisements.
     *
     * @see co.braviria.sdk.content.advertisement.model.AdSearchCriteria
     */
    public static class Builder {

        private final AdSearchCriteria mAdSearchCriteria;

        /**
         * Each builder wraps one criteria object, and create returns that same object rather than
         * a copy.
         */
        public Builder() {
            mAdSearchCriteria = new AdSearchCriteria();
        }

        /**
         * @see Advertisement#getChannel()
         *
         * @param channel
         *          The channel code value to set.
         */
        public Builder setChannel(String channel) {
            mAdSearchCriteria.mChannel = channel;
            return this;
        }

        /**
         * @see AdSearchCriteria#getPlacement()
         * @see Advertisement#getPlacement()
         *
         * @param placement
         *          The placement code value to set.
         */
        public Builder setPlacement(String placement) {
            mAdSearchCriteria.mPlacement = placement;
            return this;
        }

        /**
         * Limit results to the specified merchant ID.
         *
         * @param merchantId
         *          The merchant ID to filter by.
         */
        public Builder setMerchantId(int merchantId) {
            mAdSearchCriteria.mMerchantId = merchantId;
            return this;
        }

        /**
         * @deprecated
         * @see #setLimitAndOffset(int, int)
         *
         * @param limit
         *          The max number of results to fetch.
         */
        @Deprecated
        public Builder setLimit(int limit) {
            // Sets only the limit and leaves any offset already set unchanged.
            mAdSearchCriteria.mLimit = limit;

            return this;
        }

        /**
         * Limits the number of results to pull back.
         * This can be used to allow for easy paging.
         *
         * @param limit
         *          The max number of results to fetch
         * @param offset
         *          The offset to start from, based on the Limit parameter.
         *          This can be used to make it easy to fetch paged data.
         */
        public Builder setLimitAndOffset(int limit, int offset) {
            // Limit and offset are set together so a page request always carries both; for example
            // a limit of 20 and an offset of 40.
            mAdSearchCriteria.mLimit = limit;
            mAdSearchCriteria.mOffset = offset;

            return this;
        }

        /**
         * Allows advertisements to be fetched out of the normal daily time filter.
         *
         * @see AdSearchCriteria#isIgnoreDailyTimeFilter()
         * @see Advertisement#getDailyEndTime()
         * @see Advertisement#getDailyStartTime()
         *
         * @param ignoreDailyTimeFilter
         *          Indicates whether to fetch advertisements that may potentially be time filtered.
         */
        public Builder setIgnoreDailyTimeFilter(boolean ignoreDailyTimeFilter) {
            mAdSearchCriteria.mIgnoreDailyTimeFilter = ignoreDailyTimeFilter;

            return this;
        }

        /**
         * Builds the AdSearchCriteria object.
         */
        public AdSearchCriteria create() {
            // Calling a setter on the builder after create still changes the object already
            // returned, because the same instance is handed out.
            return mAdSearchCriteria;
        }
    }
}
