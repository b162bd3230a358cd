/*
 * Requests every state from the location API's /states path without a token and parses the JSON
 * into a State array through the list request base.
 */
package co.braviria.sdk.location.network;

import co.braviria.sdk.location.model.State;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonListRequest;

public class StatesGetRequest extends GsonListRequest<State[]>
{
	public StatesGetRequest()
	{
		super(BaseRequest.API.LOCATION, "/states", State[].class);
	}

	@Override
	public final boolean requiresAuthorization()
	{
		return false;
	}
}
