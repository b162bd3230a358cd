/*
 * Declares the offer operations a manager provides: single offers, searches, nearby offers, terms,
 * categories, redemption, redeemed-offer history and gifts. No method returns a value; each one
 * delivers its outcome through a VMob.ResultCallback.
 */
package co.braviria.sdk.content.offer;

import co.braviria.sdk.VMob;
import co.braviria.sdk.content.offer.model.Category;
import co.braviria.sdk.content.offer.model.Offer;
import co.braviria.sdk.content.offer.model.OfferSearchCriteria;
import co.braviria.sdk.content.offer.model.RedeemedOffer;
import co.braviria.sdk.content.offer.model.RedeemedOfferSearchCriteria;

import java.util.List;

/**
 *
 * A representation of a Manager for Offers.
 */
public interface IOffersManager {

    /**
     * The implementation forwards to the four-argument getOffer with a null externalId and null
     * fields.
     */
    @Deprecated
    void getOffer(int vmobId, VMob.ResultCallback<Offer> callback);

    /**
     * The fields array limits which offer fields come back, and externalId is another way to
     * identify the offer.
     */
    void getOffer(int vmobId, String externalId, Offer.Field[] fields, VMob.ResultCallback<Offer> callback);

    void getOffers(OfferSearchCriteria criteria, VMob.ResultCallback<List<Offer>> callback);

    /**
     * Latitude and longitude are primitives and must always be supplied, while category, offset,
     * limit and fields are boxed or arrays and may be null.
     */
    void getNearbyOffers(double latitude, double longitude, Integer categoryId, Integer offset, Integer limit, Offer.Field[] fields, VMob.ResultCallback<List<Offer>> callback);

    void getTermsAndConditions(int vmobId, VMob.ResultCallback<String> callback);

    void getOfferCategories(boolean includeHidden, VMob.ResultCallback<List<Category>> callback);

    /**
     * The implementation passes sku and details on as the code and reference of the redeem
     * request.
     */
    void redeemOffer(int vmobId, String sku, String details, VMob.ResultCallback<RedeemedOffer> callback);

    /**
     * This behaves the same as the criteria overload called with a default-built
     * RedeemedOfferSearchCriteria.
     */
    @Deprecated
    void getRedeemedOffers(VMob.ResultCallback<List<RedeemedOffer>> callback);

    void getRedeemedOffers(RedeemedOfferSearchCriteria searchCriteria, VMob.ResultCallback<List<RedeemedOffer>> callback);

    /**
     * Deleting is done by hiding, so this behaves the same as hideRedeemedOffer.
     */
    @Deprecated
    void deleteRedeemedOffer(int purchaseId, VMob.ResultCallback<Void> callback);

    void hideRedeemedOffer(int purchaseId, VMob.ResultCallback<Void> callback);

    void getGiftCode(int vmobId, VMob.ResultCallback<String> callback);

    /**
     * Activating a gift code returns an Offer, cut down to the given fields when fields is
     * supplied.
     */
    void activateGift(String code, Offer.Field[] fields, VMob.ResultCallback<Offer> callback);
}
