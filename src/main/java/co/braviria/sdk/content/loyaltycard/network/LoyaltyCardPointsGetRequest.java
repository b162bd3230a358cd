/*
 * Fetches a loyalty card's points transactions over an authorized GET, optionally bounded by start
 * and end dates. The card id is always sent, while each date bound is added only when present.
 */
package co.braviria.sdk.content.loyaltycard.network;

import co.braviria.sdk.content.loyaltycard.model.PointsTransactionList;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;
import co.braviria.sdk.util.DateTimeUtils;

import java.util.Date;

/**
 * Raw GsonRequest type: the parsed object is a PointsTransactionList, but deliverSuccess hands the
 * callback only its transaction list.
 */
public class LoyaltyCardPointsGetRequest extends GsonRequest {
    public LoyaltyCardPointsGetRequest( int loyaltyCardId, Date startDate, Date endDate ) {
        super( Method.GET, BaseRequest.API.CONSUMER, "/consumers/pointsrequests", PointsTransactionList.class );
        addQueryParam( "loyaltyCardId", loyaltyCardId );
        // A null date leaves that bound out of the query entirely. A set date is formatted as UTC
        // by a fresh formatter on each call.
        if (startDate != null) {
            addQueryParam( "startDate", DateTimeUtils.createDateTimeFormatterUTC().format( startDate ) );
        }
        if (endDate != null) {
            addQueryParam( "endDate", DateTimeUtils.createDateTimeFormatterUTC().format( endDate ) );
        }
    }

    @Override
    protected final void deliverSuccess( Object result ) {
        // The cast holds because the constructor passes PointsTransactionList.class to the base
        // parser as the target type.
        PointsTransactionList pointsTransactionList = (PointsTransactionList) result;
        callback.onSuccess( pointsTransactionList.getPointsTransactions() );
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
