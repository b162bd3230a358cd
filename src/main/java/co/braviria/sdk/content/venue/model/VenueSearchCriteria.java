package co.braviria.sdk.content.venue.model;

import java.util.Date;

/**
 * A class responsible to build search criteria for venue queries.<br/>
 */
public class VenueSearchCriteria {

    /**
     * All criteria are boxed so that null can mean "not set", as distinct from an explicit 0.
     */
    private Integer mLimit;
    private Integer mOffset;
    private Integer mMerchantId;
    private Date mLastUpdateDate;

    //--------------------------------------------------------------------------
    // receivers
    //--------------------------------------------------------------------------

    /**
     * Returns max number of items to be returned.<br/>
     */
    public Integer getLimit() {
        return mLimit;
    }

    /**
     * Returns offset when requesting a chunk of large data.<br/>
     */
    public Integer getOffset() {
        return mOffset;
    }

    /**
     * Returns merchant id to request only the venues that belongs to that specific merchant.<br/>
     */
    public Integer getMerchantId() {
        return mMerchantId;
    }

    /**
     * Returns last update date to request only the venues that has an update date later than this.<br/>
     */
    public Date getLastUpdateDate() {
        return mLastUpdateDate;
    }

    /**
     * Builder class for {@link VenueSearchCriteria venue search criteria} class.<br/>
     */
    public static class Builder {

        // fields

        private final VenueSearchCriteria mVenueSearchCriteria;

        // constructors

        public Builder() {
            mVenueSearchCriteria = new VenueSearchCriteria();
        }

        // receivers

        /**
         * Sets max number of items to be returned.<br/>
         */
        public Builder setLimit(int limit) {
            // The int is boxed into the criteria. Once set, a value cannot be cleared back to null
            // through this builder.
            mVenueSearchCriteria.mLimit = limit;
            return this;
        }

        /**
         * Sets offset when requesting a chunk of large data.<br/>
         */
        public Builder setOffset(int offset) {
            mVenueSearchCriteria.mOffset = offset;
            return this;
        }

        /**
         * Sets merchant id to request only the venues that belongs to that specific merchant.<br/>
         */
        public Builder setMerchantId(int merchantId) {
            mVenueSearchCriteria.mMerchantId = merchantId;
            return this;
        }

        /**
         * Sets last update date to request only the venues that has an update date later than this.<br/>
         */
        public Builder setLastUpdateDate(Date lastUpdateDate) {
            // Stores the given Date reference itself, so later changes to that Date object show up
            // in the criteria.
            mVenueSearchCriteria.mLastUpdateDate = lastUpdateDate;
            return this;
        }

        /**
         * Creates and returns the venue search criteria object.<br/>
         */
        public VenueSearchCriteria create() {
            // Returns the same instance on every call. Builder calls made after create() still
            // change criteria that were already handed out.
            return mVenueSearchCriteria;
        }
    }
}
