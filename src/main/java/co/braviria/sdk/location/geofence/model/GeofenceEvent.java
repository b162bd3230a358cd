/*
 * Two geofence transitions, each with a Gson wire name equal to the string toString returns, so
 * JSON and plain text use the same value.
 */
package co.braviria.sdk.location.geofence.model;

import com.google.gson.annotations.SerializedName;

public enum GeofenceEvent
{
	@SerializedName("geofence-entry")
	ENTRY("geofence-entry"),

	@SerializedName("geofence-exit")
	EXIT("geofence-exit");

	private final String mSerializedName;

	GeofenceEvent(final String serializedName)
	{
		this.mSerializedName = serializedName;
	}

	@Override
	public final String toString()
	{
		return mSerializedName;
	}
}
