/*
 * Posts an AddPointsInfo as JSON to add points and parses the reply into LoyaltyCardPoints. After
 * the normal parse, the reply's point creation summaries are scanned. An outcome code of 2 in any
 * of them turns the whole response into a CONFLICT error carrying the server's description.
 */
package co.braviria.sdk.content.loyaltycard.network;

import co.braviria.sdk.content.loyaltycard.model.AddPointsInfo;
import co.braviria.sdk.content.loyaltycard.model.LoyaltyCardPoints;
import co.braviria.sdk.content.loyaltycard.model.PointsCreationSummary;
import co.braviria.sdk.network.error.ServerApiException;
import co.braviria.sdk.network.error.ServerError;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class LoyaltyCardPointsAddRequest extends GsonRequest<LoyaltyCardPoints> {

    public LoyaltyCardPointsAddRequest( AddPointsInfo info ) {
        super( Method.POST, BaseRequest.API.CONSUMER, "/consumers/points", LoyaltyCardPoints.class );
        // The body is the JSON form of info, serialized with the gson instance inherited from the
        // base request.
        setBody( gson.toJson( info ) );
    }

    @Override
    protected Response<LoyaltyCardPoints> parseNetworkResponse( final NetworkResponse response ) {
        Response<LoyaltyCardPoints> parsedResponse = super.parseNetworkResponse( response );
        for (final PointsCreationSummary summary : parsedResponse.result.getPointCreationSummary()) {
            // Only the first summary with code 2 counts: its description becomes the error message
            // and the loop stops, even if other summaries succeeded.
            if (summary.getOutcomeCode() == 2) {
                String description = summary.getOutcomeDescription();
                parsedResponse = Response.error(new VolleyError( new ServerApiException( ServerError.CONFLICT, description ) ));
                break;
            }
        }
        return parsedResponse;
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
