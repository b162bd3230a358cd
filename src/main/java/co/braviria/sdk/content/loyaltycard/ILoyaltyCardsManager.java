package co.braviria.sdk.content.loyaltycard;

import co.braviria.sdk.VMob;
import co.braviria.sdk.content.loyaltycard.model.AddPointsInfo;
import co.braviria.sdk.content.loyaltycard.model.LoyaltyCard;
import co.braviria.sdk.content.loyaltycard.model.LoyaltyCardExpiryPoints;
import co.braviria.sdk.content.loyaltycard.model.LoyaltyCardPoints;
import co.braviria.sdk.content.loyaltycard.model.LoyaltyCardSearchCriteria;
import co.braviria.sdk.content.loyaltycard.model.PointsTransaction;

import java.util.Date;
import java.util.List;

/**
 * VMob SDK Manager for loyalty cards and loyalty card instances
 */
public interface ILoyaltyCardsManager {

    /**
     * Request a list of loyalty cards that are available for the authorized user.
     * @deprecated Use {@link #getLoyaltyCards(LoyaltyCardSearchCriteria, VMob.ResultCallback)}
     * instead with searchCriteria = null
     *
     * @param callback The callback to notify when the loyalty cards have been received
     */
    @Deprecated
    void getLoyaltyCards(VMob.ResultCallback<List<LoyaltyCard>> callback);

    /**
     * Request a list of loyalty cards that meet the provided search criteria and are available for
     * the authorized user.
     *
     * @param searchCriteria The search criteria to use to filter what loyalty cards are returned
     * @param callback The callback to notify when the loyalty cards have been received or if an
     *                 error occurred
     */
    void getLoyaltyCards(LoyaltyCardSearchCriteria searchCriteria,
                         VMob.ResultCallback<List<LoyaltyCard>> callback);

    /**
     * Add points to a loyalty card.  Point maximums still apply and a batch of points may not all
     * be added.
     *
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
     * @deprecated Use {@link #addPoints(AddPointsInfo, VMob.ResultCallback)}
     */
    @Deprecated
    void addPoints(int loyaltyCardId, int points, String transactionId, boolean autoActivate,
                   boolean fillMultipleCards, VMob.ResultCallback<LoyaltyCardPoints> callback);

    /**
     * Add points to a loyalty card.  Point maximums still apply and a batch of points may not all
     * be added.
     *
     * @param addPointsInfo Information relating to the point add request.
     * @param callback The callback to notify when the points have or have not been added
     */
    void addPoints(AddPointsInfo addPointsInfo, VMob.ResultCallback<LoyaltyCardPoints> callback);

    /**
     * Get the history of point related transactions for a loyalty card.  Optionally restrict to
     * a date range.
     *
     * @param loyaltyCardId The id of the loyalty card to get transactions for
     * @param startDate The start date of the date range to look within.  Null for no start date
     * @param endDate The end date of the date range to look within.  Null for no end date
     * @param callback The callback to notify when the point transactions have been received
     */
    void getPointsTransactions(int loyaltyCardId, Date startDate, Date endDate,
                               VMob.ResultCallback<List<PointsTransaction>> callback);

    /**
     * Get the points that are set to expire for a loyalty card
     *
     * @param loyaltyCardId The id of the loyalty card to get points for
     * @param daysToExpiry Return points with an expiry date up to this amount of days
     * @param callback The callback to notify when the points have been received
     */
    void getExpiryPoints(int loyaltyCardId, int daysToExpiry,
                         VMob.ResultCallback<List<LoyaltyCardExpiryPoints>> callback);

    /**
     * Activate a reward for a loyalty card instance.
     *
     * @param instanceId The id of the instance to activate rewards for
     * @param callback The callback to notify when the instance has been activated or an error has
     *                 occurred
     */
    void activateInstance(int instanceId, VMob.ResultCallback<Void> callback);

    /**
     * Activate an offer which is a reward for a loyalty card.
     *
     * @param offerId The id of the offer to activate
     * @param loyaltyCardId The id of the loyalty card which is the source of the offer
     * @param callback The callback to notify when the offer has been activated or an error
     *                 has occurred
     */
    void activateOffer(String offerId, int loyaltyCardId, VMob.ResultCallback<Void> callback);
}
