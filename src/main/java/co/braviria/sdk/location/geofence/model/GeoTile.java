/*
 * Gson fills the tile id and its geofence list from the keys id and geofences. A caller that loops
 * over getGeofences must check for null first.
 */
package co.braviria.sdk.location.geofence.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A geo-tile of the server's grid, identified as "column,row", with the geofences inside it; the
 * list is null when the server sends none.
 */
public class GeoTile {

    @SerializedName("id")
    private String mId;

    @SerializedName("geofences")
    private List<VMobGeofence> mGeofences;

    public String getId() {
        return mId;
    }

    public List<VMobGeofence> getGeofences() {
        return mGeofences;
    }
}
