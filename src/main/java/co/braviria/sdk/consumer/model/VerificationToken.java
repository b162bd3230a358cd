/*
 * Verification token with its expiry date, filled from JSON by Gson. It can be passed between
 * Android components as a Parcelable through CREATOR and the Parcel constructor.
 */
package co.braviria.sdk.consumer.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class VerificationToken implements Parcelable {

    @SerializedName("verificationToken")
    private String mToken;
    @SerializedName("expiryDate")
    private Date mExpiryDate;

    /**
     * No-arg constructor for subclasses and reflective deserializers.
     */
    protected VerificationToken() { }

    /**
     * Reads the token, then the expiry date; this order must match writeToParcel, or the fields
     * come back swapped or corrupt.
     */
    protected VerificationToken(Parcel in) {
        mToken = ParcelableUtils.readString(in);
        mExpiryDate = ParcelableUtils.readDate(in);
    }

    public static final Creator<VerificationToken> CREATOR = new Creator<VerificationToken>() {
        @Override
        public VerificationToken createFromParcel(Parcel source) {
            return new VerificationToken(source);
        }
        @Override
        public VerificationToken[] newArray(int size) {
            return new VerificationToken[size];
        }
    };

    /**
     * Zero because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same order the Parcel constructor reads.
        ParcelableUtils.write(dest, mToken);
        ParcelableUtils.write(dest, mExpiryDate);
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        mToken = token;
    }

    public Date getExpiryDate() {
        return mExpiryDate;
    }

    public void setExpiryDate(Date expiryDate) {
        mExpiryDate = expiryDate;
    }
}
