/*
 * Holds optional filters and paging for a weighted content search. The nested Builder builds it,
 * and getters read it. Object-typed fields stay null until set, and the two boolean flags default
 * to false. The class has no setters of its own, so only the Builder that made it can change its
 * values, and it can still do so after create().
 */
package co.braviria.sdk.content.weightedcontent.model;

import java.util.Date;

public class WeightedContentSearchCriteria
{
    /**
     * Boxed so that each one stays null when the caller never sets it.
     */
    private Float mLatitude;
    private Float mLongitude;
    private Integer mCategoryId;
    private Integer mRegionId;
    private Date mDateTime;
    private Integer mLimit;
    private Integer mOffset;
    private String mTagsFilterExpression;
    /**
     * The setter stores the caller's array and the getter returns that same array, so any change
     * to it shows up in the criteria.
     */
    private WeightedContent.Type[] mContentTypes;
    /**
     * Primitive flags, so they default to false rather than null.
     */
    private boolean mIncludeVenueRelatedOffers;
    private boolean mIgnoreDailyTimeFilter;
    private Integer mVenueId;

    public Float getLatitude()
    {
        return mLatitude;
    }

    public Float getLongitude()
    {
        return mLongitude;
    }

    public Integer getCategoryId()
    {
        return mCategoryId;
    }

    public Integer getRegionId()
    {
        return mRegionId;
    }

    public Date getDateTime()
    {
        return mDateTime;
    }

    public Integer getLimit()
    {
        return mLimit;
    }

    public Integer getOffset()
    {
        return mOffset;
    }

    public String getTagsFilterExpression()
    {
        return mTagsFilterExpression;
    }

    public WeightedContent.Type[] getContentTypes()
    {
        return mContentTypes;
    }

    public boolean isIncludeVenueRelatedOffers()
    {
        return mIncludeVenueRelatedOffers;
    }

    public boolean isIgnoreDailyTimeFilter() {
        return mIgnoreDailyTimeFilter;
    }

    /**
     * Like the other boxed getters, returns null when no venue was set.
     */
    public Integer getVenueId() { return mVenueId; }

    public static class Builder
    {
        /**
         * The builder owns one instance from the start, and every setter writes straight into it.
         */
        private final WeightedContentSearchCriteria mWeightedContentSearchCriteria = new WeightedContentSearchCriteria();

        /**
         * Each setter returns this for chaining: new Builder().setLimit(20).setOffset(40).create()
         * gives criteria with only those two values set and everything else null or false.
         */
        public Builder setLatitude(Float latitude)
        {
            mWeightedContentSearchCriteria.mLatitude = latitude;
            return this;
        }

        public Builder setLongitude(Float longitude)
        {
            mWeightedContentSearchCriteria.mLongitude = longitude;
            return this;
        }

        public Builder setCategoryId(Integer categoryId)
        {
            mWeightedContentSearchCriteria.mCategoryId = categoryId;
            return this;
        }

        public Builder setRegionId(Integer regionId)
        {
            mWeightedContentSearchCriteria.mRegionId = regionId;
            return this;
        }

        public Builder setDateTime(Date dateTime)
        {
            mWeightedContentSearchCriteria.mDateTime = dateTime;
            return this;
        }

        public Builder setLimit(Integer limit)
        {
            mWeightedContentSearchCriteria.mLimit = limit;
            return this;
        }

        public Builder setOffset(Integer offset)
        {
            mWeightedContentSearchCriteria.mOffset = offset;
            return this;
        }

        public Builder setTagsFilterExpression(String tagsFilterExpression)
        {
            mWeightedContentSearchCriteria.mTagsFilterExpression = tagsFilterExpression;
            return this;
        }

        public Builder setContentTypes(WeightedContent.Type[] contentTypes)
        {
            mWeightedContentSearchCriteria.mContentTypes = contentTypes;
            return this;
        }

        public Builder setIncludeVenueRelatedOffers(boolean includeVenueRelatedOffers)
        {
            mWeightedContentSearchCriteria.mIncludeVenueRelatedOffers = includeVenueRelatedOffers;
            return this;
        }

        public Builder setIgnoreDailyTimeFilter(boolean ignoreDailyTimeFilter)
        {
            mWeightedContentSearchCriteria.mIgnoreDailyTimeFilter = ignoreDailyTimeFilter;
            return this;
        }

        public Builder setVenueId(Integer venueId)
        {
            mWeightedContentSearchCriteria.mVenueId = venueId;
            return this;
        }

        /**
         * Returns that same instance, not a copy. Calling a setter after create changes criteria
         * already handed out, and calling create twice gives the same object.
         */
        public WeightedContentSearchCriteria create()
        {
            return mWeightedContentSearchCriteria;
        }
    }
}
