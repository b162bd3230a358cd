/*
 * Requests the full city list from the location API's /cities path without a token and parses the
 * response into a City array through the list request base.
 */
package co.braviria.sdk.location.network;

import co.braviria.sdk.location.model.City;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonListRequest;

public class CitiesGetRequest extends GsonListRequest<City[]>
{
	public CitiesGetRequest()
	{
		super(BaseRequest.API.LOCATION, "/cities", City[].class);
	}

	@Override
	public final boolean requiresAuthorization()
	{
		return false;
	}
}
