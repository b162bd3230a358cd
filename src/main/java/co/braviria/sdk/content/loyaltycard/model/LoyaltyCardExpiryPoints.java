package co.braviria.sdk.content.loyaltycard.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * An object representing the points of a loyalty card which are set to expire at a given date.
 */
public class LoyaltyCardExpiryPoints implements Parcelable {

    @SerializedName("loyaltyCardId")
    private int mLoyaltyCardId;

    @SerializedName("points")
    private int mPoints;

    /**
     * The date is read from the expiryDayUtc field, so it marks a day in UTC.
     */
    @SerializedName("expiryDayUtc")
    private Date mExpiryDate;

    protected LoyaltyCardExpiryPoints() {
    }

    /**
     * The reads must follow the write order in writeToParcel: card id, points, then the date.
     */
    protected LoyaltyCardExpiryPoints(Parcel in) {
        mLoyaltyCardId = in.readInt();
        mPoints = in.readInt();
        // The date goes through ParcelableUtils so a null expiry date can round-trip through the
        // parcel.
        mExpiryDate = ParcelableUtils.readDate(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here must stay in step with the Parcel constructor.
        dest.writeInt(mLoyaltyCardId);
        dest.writeInt(mPoints);
        ParcelableUtils.write(dest, mExpiryDate);
    }

    /**
     * @return The id of the loyalty card which will expire points
     */
    public int getLoyaltyCardId() {
        return mLoyaltyCardId;
    }

    /**
     * @param mLoyaltyCardId The id of the loyalty card which will expire points
     */
    public void setLoyaltyCardId(int mLoyaltyCardId) {
        this.mLoyaltyCardId = mLoyaltyCardId;
    }

    /**
     * @return The number of points which will expire
     */
    public int getPoints() {
        return mPoints;
    }

    /**
     * @param mPoints The number of points which will expire
     */
    public void setPoints(int mPoints) {
        this.mPoints = mPoints;
    }

    /**
     * @return The date at which the points will expire
     */
    public Date getExpiryDate() {
        return mExpiryDate;
    }

    /**
     * @param mExpiryDate The date at which the points will expire
     */
    public void setExpiryDate(Date mExpiryDate) {
        this.mExpiryDate = mExpiryDate;
    }

    /**
     * Parcelable creator
     */
    public static final Creator<LoyaltyCardExpiryPoints> CREATOR = new Creator<LoyaltyCardExpiryPoints>() {

        @Override
        public LoyaltyCardExpiryPoints createFromParcel(Parcel in) {
            return new LoyaltyCardExpiryPoints(in);
        }

        @Override
        public LoyaltyCardExpiryPoints[] newArray(int size) {
            return new LoyaltyCardExpiryPoints[size];
        }
    };

}
