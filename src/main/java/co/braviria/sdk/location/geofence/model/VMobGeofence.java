/*
 * Holds a geofence's id, centre and radius. Gson fills them from JSON, or callers set them through
 * the setters, and the object can pass between components as a Parcelable. Latitude, longitude and
 * radius are boxed, so each can be null when its key is absent. The ParcelableUtils helpers write
 * and read these nullable values in one fixed order.
 */
package co.braviria.sdk.location.geofence.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * A circular region to monitor. Identity is the id alone, so a geofence that comes in several
 * geo-tiles counts once in a set.
 */
public class VMobGeofence implements Parcelable {

    @SerializedName("id")
    private String mId;

    @SerializedName("latitude")
    private Double mLatitude;

    @SerializedName("longitude")
    private Double mLongitude;

    @SerializedName("radius")
    private Float mRadius;

    /**
     * Public so callers can build a geofence themselves and fill it through the setters.
     */
    public VMobGeofence() {
    }

    /**
     * Fields must be read in the same order writeToParcel writes them.
     */
    protected VMobGeofence(Parcel in) {
        mId = ParcelableUtils.readString(in);
        mLatitude = ParcelableUtils.readDouble(in);
        mLongitude = ParcelableUtils.readDouble(in);
        mRadius = ParcelableUtils.readFloat(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableUtils.write(dest, mId);
        ParcelableUtils.write(dest, mLatitude);
        ParcelableUtils.write(dest, mLongitude);
        ParcelableUtils.write(dest, mRadius);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    public static final Parcelable.Creator<VMobGeofence> CREATOR = new Parcelable.Creator<VMobGeofence>() {

        @Override
        public VMobGeofence createFromParcel(Parcel in) {
            return new VMobGeofence(in);
        }

        @Override
        public VMobGeofence[] newArray(int size) {
            return new VMobGeofence[size];
        }
    };

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public Double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(Double latitude) {
        mLatitude = latitude;
    }

    public Double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(Double longitude) {
        mLongitude = longitude;
    }

    public Float getRadius() {
        return mRadius;
    }

    public void setRadius(Float radius) {
        mRadius = radius;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VMobGeofence))
            return false;

        VMobGeofence other = (VMobGeofence) o;
        // Two geofences with the same id are equal even when their centres or radii differ. Two
        // with null ids are equal to each other.
        return mId == null ? other.mId == null : mId.equals(other.mId);
    }

    @Override
    public int hashCode() {
        // This must stay in step with equals. Hashing only the id, with 0 for a null id, puts
        // equal geofences in the same bucket of a HashSet or HashMap.
        return mId == null ? 0 : mId.hashCode();
    }

    @Override
    public String toString() {
        // Locale.US keeps the decimal point a dot on any device. %f prints six decimals, so a
        // radius of 100 shows as 100.000000.
        return String.format(Locale.US, "%s, %f, %f, %f", mId, mLatitude, mLongitude, mRadius);
    }
}
