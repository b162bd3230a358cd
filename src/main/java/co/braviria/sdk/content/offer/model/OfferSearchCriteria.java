/*
 * Holds the filters, sort order, paging and field selection for an offer search, filled in through
 * the nested Builder. Builder setters write straight into one criteria instance and return the
 * builder for chaining, and create hands back that same instance. The outer class exposes only
 * getters, so values are set only through the builder. Fields never set stay null, except the
 * three boolean flags, which default to false.
 */
package co.braviria.sdk.content.offer.model;

@SuppressWarnings("unused") // Public API fields
public class OfferSearchCriteria {

    /**
     * The booleans start false, so a plain search is neither ranked nor ignores the day or daily
     * time filters; every other field stays null until its setter runs.
     */
    private boolean          mRankedSearch      = false;
    private String           mKeyword;
    private Integer          mCategoryId;
    private Integer          mMerchantId;
    /**
     * Stored exactly as passed to the builder, not copied, so later changes to the caller's array
     * show through getVenueIds.
     */
    private Integer[]        mVenueIds;
    private OfferSortCriteria mSortCriteria;
    private OfferSortOrder   mOrderDir;
    private Integer          mLimit;
    private Integer          mOffset;
    private Offer.Field[]      mFields;
    private String           mTagsFilterExpression;
    private boolean          mIgnoreDayFilter    = false;
    private boolean          mIgnoreDailyTimeFilter = false;

    public boolean isRankedSearch() {
        return mRankedSearch;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public Integer getCategoryId() {
        return mCategoryId;
    }

    public Integer getMerchantId() {
        return mMerchantId;
    }

    public Integer[] getVenueIds() {
        return mVenueIds;
    }

    /**
     * Returns the value set through Builder.setSortCriteria, despite the different name.
     */
    public OfferSortCriteria getOrderBy() {
        return mSortCriteria;
    }

    public OfferSortOrder getOrderDir() {
        return mOrderDir;
    }

    public Integer getLimit() {
        return mLimit;
    }

    public Integer getOffset() {
        return mOffset;
    }

    public Offer.Field[] getFields() {
        return mFields;
    }

    public String getTagsFilterExpression() {
        return mTagsFilterExpression;
    }

    public boolean isIgnoreDayFilter() {
        return mIgnoreDayFilter;
    }

    public boolean isIgnoreDailyTimeFilter() {
        return mIgnoreDailyTimeFilter;
    }

    public static class Builder {

        /**
         * Created once with the builder; every setter mutates this single instance.
         */
        private final OfferSearchCriteria mOfferSearchCriteria = new OfferSearchCriteria();

        public Builder setRankedSearch(final boolean rankedSearch) {
            mOfferSearchCriteria.mRankedSearch = rankedSearch;
            return this;
        }

        public Builder setKeyword(final String keyword) {
            mOfferSearchCriteria.mKeyword = keyword;
            return this;
        }

        public Builder setCategoryId(final Integer categoryId) {
            mOfferSearchCriteria.mCategoryId = categoryId;
            return this;
        }

        public Builder setMerchantId(final Integer merchantId) {
            mOfferSearchCriteria.mMerchantId = merchantId;
            return this;
        }

        public Builder setVenueIds(final Integer[] venueIds) {
            mOfferSearchCriteria.mVenueIds = venueIds;
            return this;
        }

        public Builder setSortCriteria(final OfferSortCriteria criteria) {
            mOfferSearchCriteria.mSortCriteria = criteria;
            return this;
        }

        public Builder setSortDirection(final OfferSortOrder order) {
            mOfferSearchCriteria.mOrderDir = order;
            return this;
        }

        /**
         * Limit and offset can only be set together and are boxed from ints, so after this call
         * neither is null; before it both are null. For example, setLimitAndOffset(20, 40) stores
         * 20 and 40.
         */
        public Builder setLimitAndOffset(final int limit, final int offset) {
            mOfferSearchCriteria.mLimit = limit;
            mOfferSearchCriteria.mOffset = offset;
            return this;
        }

        /**
         * Because this is varargs, calling it with no arguments stores an empty array rather than
         * null.
         */
        public Builder setFields(final Offer.Field... fields) {
            mOfferSearchCriteria.mFields = fields;
            return this;
        }

        public Builder setTagsFilterExpression(final String tagsFilterExpression) {
            this.mOfferSearchCriteria.mTagsFilterExpression = tagsFilterExpression;
            return this;
        }

        /**
         * If set to true daily availability filter will be ignored. Defaults to false.
         */
        public Builder setIgnoreDayFilter(final boolean ignoreDayFilter) {
            this.mOfferSearchCriteria.mIgnoreDayFilter = ignoreDayFilter;
            return this;
        }

        /**
         * If set to true daily available start and end time filters will be ignored. Defaults to false.
         */
        public Builder setIgnoreDailyTimeFilter(final boolean ignoreDailyTimeFilter) {
            this.mOfferSearchCriteria.mIgnoreDailyTimeFilter = ignoreDailyTimeFilter;
            return this;
        }

        /**
         * Returns the same instance on every call, not a copy, so setter calls made on this
         * builder afterwards also change criteria already returned.
         */
        public OfferSearchCriteria create() {
            return this.mOfferSearchCriteria;
        }
    }
}
