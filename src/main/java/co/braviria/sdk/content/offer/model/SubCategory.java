/*
 * Carries a sub-category's id and name. Gson fills it from JSON, and it can also pass between
 * Android components as a Parcelable. CREATOR builds instances through the Parcel constructor,
 * which must read exactly what writeToParcel wrote, in the same order and with the same types.
 */
package co.braviria.sdk.content.offer.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

/**
 * A sub-category of a merchant.
 */
public class SubCategory implements Parcelable {

    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    protected SubCategory() {
    }

    /**
     * The reads must follow the write order in writeToParcel: id, then name.
     */
    protected SubCategory(Parcel in) {
        mId = in.readInt();
        mName = ParcelableUtils.readString(in);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id goes first as a plain int. The name goes through ParcelableUtils, and the Parcel
        // constructor reads it back with the matching readString.
        dest.writeInt(mId);
        ParcelableUtils.write(dest, mName);
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public static final Creator<SubCategory> CREATOR = new Creator<SubCategory>() {

        @Override
        public SubCategory createFromParcel(Parcel in) {
            return new SubCategory(in);
        }

        @Override
        public SubCategory[] newArray(int size) {
            return new SubCategory[size];
        }
    };
}
