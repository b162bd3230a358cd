/*
 * Collects optional filters for a loyalty card search through a fluent Builder, and any filter
 * never set stays null.
 */
package co.braviria.sdk.content.loyaltycard.model;

public class LoyaltyCardSearchCriteria {

    private Integer mMerchantId;

    private String mTagsFilterExpression;

    public Integer getMerchantId() {
        return mMerchantId;
    }

    public String getTagsFilterExpression() {
        return mTagsFilterExpression;
    }

    public static class Builder {

        /**
         * Each Builder creates one criteria object up front and changes it in place.
         */
        private LoyaltyCardSearchCriteria mLoyaltyCardSearchCriteria = new LoyaltyCardSearchCriteria();

        public Builder setMerchantId(Integer merchantId) {
            mLoyaltyCardSearchCriteria.mMerchantId = merchantId;
            return this;
        }

        public Builder setTagsFilterExpression(String tagsFilterExpression) {
            mLoyaltyCardSearchCriteria.mTagsFilterExpression = tagsFilterExpression;
            return this;
        }

        /**
         * Returns the same object the setters changed, not a copy, so calling setters after create
         * still alters the criteria already returned.
         */
        public LoyaltyCardSearchCriteria create() {
            return mLoyaltyCardSearchCriteria;
        }
    }
}
