/*
 * Describes one points request against a loyalty card: the card id and instance, when it was
 * requested, the points requested and allocated, a transaction id and free-form extended data.
 * Gson maps it from JSON by the serialized names, and PointsTransactionList wraps a list of them.
 * For Parcelable, the ints are written with Parcel directly while the strings and the Date go
 * through ParcelableUtils, in one fixed order that both sides must share.
 */
package co.braviria.sdk.content.loyaltycard.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class PointsTransaction
    implements Parcelable
{
    @SerializedName("loyaltyCardId")
    private int mLoyaltyCardId;

    /**
     * Holds the card instance as a plain String, not as a LoyaltyCardInstance object.
     */
    @SerializedName("loyaltyCardInstance")
    private String mLoyaltyCardInstance;

    /**
     * Gson parses this Date using the date format configured on the Gson instance that reads it.
     */
    @SerializedName("dateRequested")
    private Date mDateRequested;

    @SerializedName("pointsRequested")
    private int mPointsRequested;

    /**
     * Kept beside pointsRequested, so the two can differ for a single request.
     */
    @SerializedName("pointsAllocated")
    private int mPointsAllocated;

    @SerializedName("transactionId")
    private String mId;

    @SerializedName("extendedData")
    private String mExtendedData;

    protected PointsTransaction() {
    }

    protected PointsTransaction(Parcel in) {
        mLoyaltyCardId = in.readInt();
        mLoyaltyCardInstance = ParcelableUtils.readString(in);
        // The Date is read through ParcelableUtils in the third slot, between the instance string
        // and the requested points, matching writeToParcel.
        mDateRequested = ParcelableUtils.readDate(in);
        mPointsRequested = in.readInt();
        mPointsAllocated = in.readInt();
        mId = ParcelableUtils.readString(in);
        mExtendedData = ParcelableUtils.readString(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the contract for the parcel constructor: card id, instance, date, points
     * requested, points allocated, transaction id, extended data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mLoyaltyCardId);
        ParcelableUtils.write(dest, mLoyaltyCardInstance);
        ParcelableUtils.write(dest, mDateRequested);
        dest.writeInt(mPointsRequested);
        dest.writeInt(mPointsAllocated);
        ParcelableUtils.write(dest, mId);
        ParcelableUtils.write(dest, mExtendedData);
    }

    public static final Creator<PointsTransaction> CREATOR = new Creator<PointsTransaction>() {
        @Override
        public PointsTransaction createFromParcel(Parcel in) {
            return new PointsTransaction(in);
        }

        @Override
        public PointsTransaction[] newArray(int size) {
            return new PointsTransaction[size];
        }
    };

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public int getLoyaltyCardId() {
        return mLoyaltyCardId;
    }

    public void setLoyaltyCardId(int mLoyaltyCardId) {
        this.mLoyaltyCardId = mLoyaltyCardId;
    }

    public String getLoyaltyCardInstance() {
        return mLoyaltyCardInstance;
    }

    public void setLoyaltyCardInstance(String mLoyaltyCardInstance) {
        this.mLoyaltyCardInstance = mLoyaltyCardInstance;
    }

    public Date getDateRequested() {
        return mDateRequested;
    }

    public void setDateRequested(Date mDateRequested) {
        this.mDateRequested = mDateRequested;
    }

    public int getPointsRequested() {
        return mPointsRequested;
    }

    public void setPointsRequested(int mPointsRequested) {
        this.mPointsRequested = mPointsRequested;
    }

    public int getPointsAllocated() {
        return mPointsAllocated;
    }

    public void setPointsAllocated(int mPointsAllocated) {
        this.mPointsAllocated = mPointsAllocated;
    }

    public String getExtendedData() {
        return mExtendedData;
    }

    public void setExtendedData(String mExtendedData) {
        this.mExtendedData = mExtendedData;
    }
}
