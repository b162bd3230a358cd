/*
 * Builds a GET to the offer API's /geofences path for one latitude and longitude pair and parses
 * the result into a geofence array. requiresAuthorization returns true, so Network.dispatch
 * attaches the current token.
 */
package co.braviria.sdk.location.geofence.network;

import co.braviria.sdk.location.geofence.model.VMobGeofence;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;

@Deprecated
public class GeofencesGetRequest extends GsonRequest<VMobGeofence[]>
{
	public GeofencesGetRequest(final double latitude, final double longitude)
	{
		super(Method.GET, BaseRequest.API.OFFER, "/geofences", VMobGeofence[].class);

		this.addQueryParam("latitude", latitude);
		this.addQueryParam("longitude", longitude);
	}

	@Override
	public final boolean requiresAuthorization()
	{
		return true;
	}
}
