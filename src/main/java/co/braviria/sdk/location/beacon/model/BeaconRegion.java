/*
 * Records one visit to a beacon region for Gson JSON, holding the region id, entry time, beacons
 * seen and an exit time that is filled in later.
 */
package co.braviria.sdk.location.beacon.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.HashSet;

public class BeaconRegion {

    @SerializedName("id")
    private String mRegionId;

    @SerializedName("entryTime")
    private Date mEntryTimestamp;

    @SerializedName("exitTime")
    private Date mExitTimestamp;

    @SerializedName("beacons")
    private HashSet<VMobBeacon> mBeacons;

    /**
     * The exit time is not set here, so it stays null until setExitTimestamp is called.
     */
    public BeaconRegion(String regionId, Date entryTimestamp, HashSet<VMobBeacon> beacons) {
        mRegionId = regionId;
        mEntryTimestamp = entryTimestamp;
        mBeacons = beacons;
    }

    public String getRegionId() {
        return mRegionId;
    }

    public Date getEntryTimestamp() {
        return mEntryTimestamp;
    }

    /**
     * Returns the stored set itself, so adding or removing beacons through it changes this region.
     */
    public HashSet<VMobBeacon> getBeacons() {
        return mBeacons;
    }

    public Date getExitTimestamp() {
        return mExitTimestamp;
    }

    public void setExitTimestamp(Date mExitTimestamp) {
        this.mExitTimestamp = mExitTimestamp;
    }
}
