/*
 * Holds optional criteria for searching redeemed offers and is built through the nested Builder.
 * The flag stays null until a setter runs, so "not set" is different from false.
 */
package co.braviria.sdk.content.offer.model;

public class RedeemedOfferSearchCriteria {
    private Boolean mIgnoreStartEndDates;

    public Boolean isIgnoreStartEndDates() {
        return mIgnoreStartEndDates;
    }

    public static class Builder {
        /**
         * create returns this same instance every time, so setter calls made after create also
         * change criteria that were already returned.
         */
        private final RedeemedOfferSearchCriteria mRedeemedOfferSearchCriteria = new RedeemedOfferSearchCriteria();

        public Builder setIgnoreStartEndDates(boolean ignoreStartEndDates) {
            mRedeemedOfferSearchCriteria.mIgnoreStartEndDates = ignoreStartEndDates;
            return this;
        }

        public RedeemedOfferSearchCriteria create() {
            return mRedeemedOfferSearchCriteria;
        }
    }
}
