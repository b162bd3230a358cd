package co.braviria.sdk.content.loyaltycard;

import co.braviria.sdk.VMob;
import co.braviria.sdk.content.loyaltycard.model.AddPointsInfo;
import co.braviria.sdk.content.loyaltycard.model.LoyaltyCard;
import co.braviria.sdk.content.loyaltycard.model.LoyaltyCardExpiryPoints;
import co.braviria.sdk.content.loyaltycard.model.LoyaltyCardPoints;
import co.braviria.sdk.content.loyaltycard.model.LoyaltyCardSearchCriteria;
import co.braviria.sdk.content.loyaltycard.model.PointsTransaction;
import co.braviria.sdk.content.loyaltycard.network.LoyaltyCardExpiryPointsGetRequest;
import co.braviria.sdk.content.loyaltycard.network.LoyaltyCardInstanceActivateRequest;
import co.braviria.sdk.content.loyaltycard.network.LoyaltyCardOfferActivateRequest;
import co.braviria.sdk.content.loyaltycard.network.LoyaltyCardPointsAddRequest;
import co.braviria.sdk.content.loyaltycard.network.LoyaltyCardPointsGetRequest;
import co.braviria.sdk.content.loyaltycard.network.LoyaltyCardsGetRequest;
import co.braviria.sdk.network.Network;

import java.util.Date;
import java.util.List;

/**
 * VMob SDK manager for loyalty cards and loyalty card points
 */
public class LoyaltyCardsManager implements ILoyaltyCardsManager {

    /**
     * @deprecated Use {@link #getLoyaltyCards(LoyaltyCardSearchCriteria, VMob.ResultCallback)}
     *              instead with a null searchCriteria
     */
    @Override
    @Deprecated
    public void getLoyaltyCards(VMob.ResultCallback<List<LoyaltyCard>> callback) {
        // The deprecated overload passes a null criteria, so the request is built with no filter
        // and this stays equivalent to the newer method.
        getLoyaltyCards(null, callback);
    }

    @Override
    public void getLoyaltyCards(LoyaltyCardSearchCriteria searchCriteria,
                                VMob.ResultCallback<List<LoyaltyCard>> callback) {
        // The manager holds no state; each call builds one request and hands it with the callback
        // to Network, which delivers the result or the error.
        Network.send(new LoyaltyCardsGetRequest(searchCriteria), callback);
    }

    /**
     * @deprecated Use {@link #addPoints(AddPointsInfo, VMob.ResultCallback)} instead
     * @param loyaltyCardId The id of the loyalty card to add points to
     * @param points The number of points to add
     * @param transactionId A unique id for this transaction
     * @param autoActivate True to attempt to automatically activate any rewards earned
     * @param fillMultipleCards True if partial additional cards can be filled to use all of the
     *                          points added.  e.g. Points required = 10, points added = 23.  Normally
     *                          this would give the user 2 cards and store 3 points.  If this is
     *                          true, it will allow the 3 extra points to be added to another partial
     *                          card.
     * @param callback The callback to notify when the points have or have not been added
     */
    @Override
    @Deprecated
    public void addPoints(int loyaltyCardId, int points, String transactionId, boolean autoActivate,
                          boolean fillMultipleCards, VMob.ResultCallback<LoyaltyCardPoints> callback) {

        // The deprecated signature is mapped onto the builder so both overloads share one request
        // path; extended data is left unset here.
        AddPointsInfo addPointsInfo = new AddPointsInfo.Builder()
                .setLoyaltyCardId(loyaltyCardId)
                .setPoints(points)
                .setTransactionId(transactionId)
                .setAutoActivateReward(autoActivate)
                .setFillMultipleCards(fillMultipleCards)
                .create();

        // Delegating keeps one place that sends point adds, so changes to the request apply to
        // both overloads.
        addPoints(addPointsInfo, callback);
    }

    @Override
    public void addPoints(AddPointsInfo addPointsInfo, VMob.ResultCallback<LoyaltyCardPoints> callback) {
        Network.send(new LoyaltyCardPointsAddRequest(addPointsInfo), callback);
    }

    @Override
    public void getPointsTransactions(int loyaltyCardId, Date startDate, Date endDate,
                                      VMob.ResultCallback<List<PointsTransaction>> callback) {
        // Null start or end dates are passed through unchanged and mean an open end of the date
        // range.
        Network.send(new LoyaltyCardPointsGetRequest(loyaltyCardId, startDate, endDate), callback);
    }

    @Override
    public void getExpiryPoints(int loyaltyCardId, int daysToExpiry,
                                VMob.ResultCallback<List<LoyaltyCardExpiryPoints>> callback) {
        // The day count goes to the request as given; this method applies no range check to it.
        Network.send(new LoyaltyCardExpiryPointsGetRequest(loyaltyCardId, daysToExpiry), callback);
    }

    @Override
    public void activateInstance(int instanceId, VMob.ResultCallback<Void> callback) {
        Network.send(new LoyaltyCardInstanceActivateRequest(instanceId), callback);
    }

    @Override
    public void activateOffer(String offerId, int loyaltyCardId, VMob.ResultCallback<Void> callback) {
        Network.send(new LoyaltyCardOfferActivateRequest(offerId, loyaltyCardId), callback);
    }

}
