/*
 * Lists the cities of one state from the location API without a token; for stateId 7 the path is
 * "/states/7/cities", formatted under Locale.US so the digits stay ASCII.
 */
package co.braviria.sdk.location.network;

import co.braviria.sdk.location.model.City;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonListRequest;

import java.util.Locale;

public class StateCitiesGetRequest extends GsonListRequest<City[]>
{
	public StateCitiesGetRequest(int stateId)
	{
		super(BaseRequest.API.LOCATION, String.format(Locale.US, "/states/%d/cities", stateId), City[].class);
	}

	@Override
	public final boolean requiresAuthorization()
	{
		return false;
	}
}
