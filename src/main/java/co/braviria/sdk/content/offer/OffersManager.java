package co.braviria.sdk.content.offer;

import co.braviria.sdk.VMob;
import co.braviria.sdk.content.offer.model.Category;
import co.braviria.sdk.content.offer.model.Offer;
import co.braviria.sdk.content.offer.model.OfferSearchCriteria;
import co.braviria.sdk.content.offer.model.RedeemedOffer;
import co.braviria.sdk.content.offer.model.RedeemedOfferSearchCriteria;
import co.braviria.sdk.content.offer.network.GiftOfferActivateRequest;
import co.braviria.sdk.content.offer.network.GiftOfferCodeGetRequest;
import co.braviria.sdk.content.offer.network.NearbyOffersGetRequest;
import co.braviria.sdk.content.offer.network.OfferCategoriesGetRequest;
import co.braviria.sdk.content.offer.network.OfferGetRequest;
import co.braviria.sdk.content.offer.network.OfferRedeemRequest;
import co.braviria.sdk.content.offer.network.OfferTermsAndConditionsGetRequest;
import co.braviria.sdk.content.offer.network.OffersGetRequest;
import co.braviria.sdk.content.offer.network.RedeemedOfferHideRequest;
import co.braviria.sdk.content.offer.network.RedeemedOffersGetRequest;
import co.braviria.sdk.network.Network;

import java.util.List;

/**
 *
 * An implementation of the Offers Manager that makes calls to the API using the Network
 * classes.
 */
public class OffersManager implements IOffersManager {

    /**
     * Gets an offer with the specified VMob ID.
     *
     * @param vmobId        The VMob ID of the offer to get.
     * @param resultCallback The callback to receive the result.
     */
    @Override
    @Deprecated
    public void getOffer(int vmobId, VMob.ResultCallback<Offer> resultCallback) {
        // Null externalId and null fields mean no external ID lookup and no filtering of the
        // returned offer fields.
        getOffer(vmobId, null, null, resultCallback);
    }

    /**
     * Gets an offer with the specified VMob ID.
     * You may optionally filter its response to include only the specified fields.
     *
     * @param vmobId        The VMob ID of the offer to get.
     * @param externalId The external id used to retrieve the offer.
     * @param fields        The fields of the offer to be returned in the response.
     * @param resultCallback    The callback to receive the result.
     */
    @Override
    public void getOffer(int vmobId, String externalId, Offer.Field[] fields, VMob.ResultCallback<Offer> resultCallback) {
        // The request is handed to Network and this returns at once; the result or error arrives
        // only through resultCallback.
        Network.send(new OfferGetRequest(vmobId, externalId, fields), resultCallback);
    }

    /**
     * Gets a list of offers that match the specified OfferSearchCriteria.
     *
     * @param criteria       The OfferSearchCriteria to apply to the search of offers
     * @param resultCallback The callback to receive the result.
     */
    @Override
    public void getOffers(final OfferSearchCriteria criteria, VMob.ResultCallback<List<Offer>> resultCallback) {
        Network.send(new OffersGetRequest(criteria), resultCallback);
    }

    /**
     * Gets a list of nearby offers that comply with the specified entry criteria.
     *
     * @param fields         The fields of the offers to be returned in the response.
     * @param resultCallback The callback to receive the result.
     */
    @Override
    public void getNearbyOffers(double latitude,
                                double longitude,
                                Integer categoryId,
                                Integer offset,
                                Integer limit,
                                Offer.Field[] fields,
                                VMob.ResultCallback<List<Offer>> resultCallback) {
        // Arguments are passed through unchecked in the same order, so any range or null handling
        // rests with NearbyOffersGetRequest.
        Network.send(new NearbyOffersGetRequest(latitude, longitude, categoryId, offset, limit, fields), resultCallback);
    }

    /**
     * Gets the terms and conditions associated with the specified offer.
     *
     * @param vmobId         The VMob ID of the offer.
     * @param resultCallback The callback to receive the result.
     */
    @Override
    public void getTermsAndConditions(int vmobId, VMob.ResultCallback<String> resultCallback) {
        Network.send(new OfferTermsAndConditionsGetRequest(vmobId), resultCallback);
    }

    /**
     * Gets a list of offer categories.
     *
     * @param includeHidden Whether to include hidden offer categories.
     * @param resultCallback The callback to receive the result.
     */
    @Override
    public void getOfferCategories(boolean includeHidden, VMob.ResultCallback<List<Category>> resultCallback) {
        Network.send(new OfferCategoriesGetRequest(includeHidden), resultCallback);
    }

    /**
     * Redeems the specified offer.
     *
     * @param vmobId         The VMob ID of the offer.
     * @param resultCallback The callback to receive the result.
     */
    @Override
    public void redeemOffer(int vmobId, String code, String reference,
                            VMob.ResultCallback<RedeemedOffer> resultCallback) {
        // The interface names these parameters sku and details; here they are code and reference,
        // and they are passed to OfferRedeemRequest in that order, so swapping them changes what
        // the server receives.
        Network.send(new OfferRedeemRequest(vmobId, code, reference), resultCallback);
    }

    /**
     * Gets a list of redeemed offers for this user.
     *
     * @param resultCallback The callback to receive the result.
     */
    @Override
    @Deprecated
    public void getRedeemedOffers(VMob.ResultCallback<List<RedeemedOffer>> resultCallback) {
        // A Builder created with nothing set gives the default criteria, so this returns the same
        // list as the criteria overload called with an unfiltered search.
        getRedeemedOffers(new RedeemedOfferSearchCriteria.Builder().create(), resultCallback);
    }

    /**
     * Gets a list of redeemed offers for this user that match the RedeemedOfferSearchCriteria.
     *
     * @param searchCriteria The RedeemedOfferSearchCriteria to apply to the search of redeemed offers.
     * @param resultCallback The callback to receive the result.
     */
    @Override
    public void getRedeemedOffers(RedeemedOfferSearchCriteria searchCriteria,
                                  VMob.ResultCallback<List<RedeemedOffer>> resultCallback) {
        Network.send(new RedeemedOffersGetRequest(searchCriteria), resultCallback);
    }

    /**
     * Deletes a particular redeemed offer by hiding it.
     *
     * @param purchaseId     The purchase ID of the redeemed offer.
     * @param resultCallback The callback to receive the result.
     */
    @Override
    @Deprecated
    public void deleteRedeemedOffer(int purchaseId, VMob.ResultCallback<Void> resultCallback) {
        // Nothing is removed on the server beyond what hiding does; callers of the old name get
        // the same hide request.
        hideRedeemedOffer(purchaseId, resultCallback);
    }

    /**
     * Hides a particular redeemed offer.
     *
     * @param purchaseId     The purchase ID of the redeemed offer.
     * @param resultCallback The callback to receive the result.
     */
    @Override
    public void hideRedeemedOffer(int purchaseId, VMob.ResultCallback<Void> resultCallback) {
        // The callback carries Void, so success is signalled only by the callback being invoked
        // without an error.
        Network.send(new RedeemedOfferHideRequest(purchaseId), resultCallback);
    }

    /**
     * Gets the gift code for the specified offer.
     *
     * @param vmobId         The VMob ID of the offer.
     * @param resultCallback The callback to receive the result.
     */
    @Override
    public void getGiftCode(int vmobId, VMob.ResultCallback<String> resultCallback) {
        // Only the gift code string is returned; activating it is a separate call to activateGift.
        Network.send(new GiftOfferCodeGetRequest(vmobId), resultCallback);
    }

    /**
     * Activates a gift offer.
     *
     * @param giftCode       The gift code to activate.
     * @param fields        The fields of the offer to be returned in the response.
     * @param resultCallback The callback to receive the result.
     */
    @Override
    public void activateGift(String giftCode, Offer.Field[] fields, VMob.ResultCallback<Offer> resultCallback) {
        // Fields limits which parts of the activated offer come back in the response and does not
        // affect the activation itself.
        Network.send(new GiftOfferActivateRequest(giftCode, fields), resultCallback);
    }
}
