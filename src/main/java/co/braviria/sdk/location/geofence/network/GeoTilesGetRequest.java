/*
 * Builds a GET to the configuration API's /geotiles path that asks for the tiles around one centre
 * tile and parses the JSON array into GeoTile objects.
 */
package co.braviria.sdk.location.geofence.network;

import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.location.geofence.model.GeoTile;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;

public class GeoTilesGetRequest extends GsonRequest<GeoTile[]>
{
	public GeoTilesGetRequest(final String centerTileId)
	{
		super(Method.GET, BaseRequest.API.CONFIGURATION, "/geotiles", GeoTile[].class);

		// The app key goes in the query string, and requiresAuthorization returns false, so
		// Network.dispatch sets no token on this request.
		this.addQueryParam("appKey", ConfigurationUtils.getAuthKey());
		this.addQueryParam("centerTileId", centerTileId);
	}

	@Override
	public final boolean requiresAuthorization()
	{
		return false;
	}
}
