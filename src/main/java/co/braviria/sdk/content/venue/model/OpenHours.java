/*
 * Holds one opening-hours entry that Gson fills from the day, start, end and note JSON keys, and
 * moves between Android components as a Parcelable. The parcel constructor must read the four
 * strings in the same order that writeToParcel writes them.
 */
package co.braviria.sdk.content.venue.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

public class OpenHours implements Parcelable {

    /**
     * Android calls CREATOR to rebuild instances from a parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<OpenHours> CREATOR = new Creator<OpenHours>() {
        @Override
        public OpenHours createFromParcel(final Parcel in) {
            return new OpenHours(in);
        }

        @Override
        public OpenHours[] newArray(final int size) {
            return new OpenHours[size];
        }
    };

    @SerializedName("day")
    private String mDay;

    @SerializedName("start")
    private String mStart;

    @SerializedName("end")
    private String mEnd;

    @SerializedName("note")
    private String mNote;

    /**
     * A no-argument constructor lets Gson create the object before it sets the fields.
     */
    protected OpenHours() {
    }

    /**
     * Reads day, start, end and note in the same order writeToParcel writes them. Changing one
     * order without the other would swap values between fields.
     */
    protected OpenHours(final Parcel in) {
        mDay = ParcelableUtils.readString(in);
        mStart = ParcelableUtils.readString(in);
        mEnd = ParcelableUtils.readString(in);
        mNote = ParcelableUtils.readString(in);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        ParcelableUtils.write(dest, mDay);
        ParcelableUtils.write(dest, mStart);
        ParcelableUtils.write(dest, mEnd);
        ParcelableUtils.write(dest, mNote);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    public String getDay() {
        return mDay;
    }

    public String getStart() {
        return mStart;
    }

    public String getEnd() {
        return mEnd;
    }

    public String getNote() {
        return mNote;
    }

    @Override
    public String toString() {
        // Every value is formatted with %s, so a null field prints as the text null instead of
        // throwing.
        return String.format("day : %s \nstart : %s \nend : %s \nnote : %s \n", mDay, mStart, mEnd, mNote);
    }
}
