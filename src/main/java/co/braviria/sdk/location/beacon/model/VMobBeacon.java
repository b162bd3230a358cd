/*
 * Describes one beacon by proximity UUID, major and minor numbers plus a signal strength value.
 * Gson fills it through the JSON names, and it travels between Android components as a Parcelable.
 * Equality and hashing use only UUID, major and minor. Two readings of the same beacon with
 * different signal strength therefore count as one, as in the HashSet that BeaconRegion holds.
 */
package co.braviria.sdk.location.beacon.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

public class VMobBeacon implements Parcelable {

    @SerializedName("proximityUuid")
    private String mUuid;

    @SerializedName("majorNumber")
    private int mMajor;

    @SerializedName("minorNumber")
    private int mMinor;

    @SerializedName("signalStrength")
    private double mDistance;

    protected VMobBeacon() {
        // Needed for GSON
    }

    public VMobBeacon(String uuid, int major, int minor, double distance) {
        mUuid = uuid;
        mMajor = major;
        mMinor = minor;
        mDistance = distance;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them (uuid, major, minor, distance).
     * Changing one order without the other mixes up the values read back.
     */
    protected VMobBeacon(Parcel in) {
        mUuid = ParcelableUtils.readString(in);
        mMajor = in.readInt();
        mMinor = in.readInt();
        mDistance = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableUtils.write(dest, mUuid);
        dest.writeInt(mMajor);
        dest.writeInt(mMinor);
        dest.writeDouble(mDistance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VMobBeacon> CREATOR = new Parcelable.Creator<VMobBeacon>() {

        @Override
        public VMobBeacon createFromParcel(Parcel in) {
            return new VMobBeacon(in);
        }

        @Override
        public VMobBeacon[] newArray(int size) {
            return new VMobBeacon[size];
        }
    };

    public String getUuid() {
        return mUuid;
    }

    public void setUuid(String mUuid) {
        this.mUuid = mUuid;
    }

    public int getMajor() {
        return mMajor;
    }

    public void setMajor(int mMajor) {
        this.mMajor = mMajor;
    }

    public int getMinor() {
        return mMinor;
    }

    public void setMinor(int mMinor) {
        this.mMinor = mMinor;
    }

    public double getDistance() {
        return mDistance;
    }

    public void setDistance(double mDistance) {
        this.mDistance = mDistance;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof VMobBeacon))
            return false;

        VMobBeacon other = (VMobBeacon) o;
        return mUuid.equals(other.mUuid) && mMajor == other.mMajor && mMinor == other.mMinor;
    }

    @Override
    public int hashCode() {
        // Sums the three parts, so different beacons can share a hash, e.g. the same UUID with
        // major 1, minor 2 and major 2, minor 1. equals still tells them apart.
        return mUuid.hashCode() + mMajor + mMinor;
    }

    @Override
    public String toString() {
        // Signal strength is left out, matching the fields equals compares.
        return String.format("%s, %d, %d", mUuid, mMajor, mMinor);
    }
}
