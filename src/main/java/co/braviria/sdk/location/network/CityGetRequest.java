/*
 * Fetches one city by id from the location API without a token; the path is formatted under
 * Locale.US so the digits stay ASCII, e.g. 42 gives "/cities/42".
 */
package co.braviria.sdk.location.network;

import co.braviria.sdk.location.model.City;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;

import java.util.Locale;

public class CityGetRequest extends GsonRequest<City>
{
	public CityGetRequest(int cityId)
	{
		super(Method.GET, BaseRequest.API.LOCATION, String.format(Locale.US, "/cities/%d", cityId), City.class);
	}

	@Override
	public final boolean requiresAuthorization()
	{
		return false;
	}
}
