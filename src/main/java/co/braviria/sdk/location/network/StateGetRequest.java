/*
 * Fetches a single state by id from "/states/{id}" on the location API without a token, formatting
 * the id under Locale.US so the path keeps ASCII digits.
 */
package co.braviria.sdk.location.network;

import co.braviria.sdk.location.model.State;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;

import java.util.Locale;

public class StateGetRequest extends GsonRequest<State>
{
	public StateGetRequest(int stateId)
	{
		super(Method.GET, BaseRequest.API.LOCATION, String.format(Locale.US, "/states/%d", stateId), State.class);
	}

	@Override
	public final boolean requiresAuthorization()
	{
		return false;
	}
}
