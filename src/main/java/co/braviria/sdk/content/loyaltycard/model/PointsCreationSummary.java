/*
 * Records the outcome of one points creation: the resulting balance, the allocated points, the
 * card and offer instance ids, and an outcome code with its description. Gson fills it from JSON
 * through the serialized names, and LoyaltyCardPoints parcels a list of these. The parcel
 * constructor and writeToParcel share one field order, mixing plain ints with ParcelableUtils
 * string calls.
 */
package co.braviria.sdk.content.loyaltycard.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

public class PointsCreationSummary
    implements Parcelable
{
    @SerializedName("pointsBalance")
    private int mPointsBalance;

    @SerializedName("pointsAllocated")
    private int mPointsAllocated;

    /**
     * The JSON key instanceId maps to the card instance id, the same key LoyaltyCardInstance uses
     * for its own id.
     */
    @SerializedName("instanceId")
    private String mLoyaltyCardInstanceId;

    /**
     * The JSON key offerInstanceUniqueId differs from the field name. Renaming the field keeps the
     * mapping, but changing the annotation breaks it.
     */
    @SerializedName("offerInstanceUniqueId")
    private String mOfferInstanceId;

    @SerializedName("outcomeCode")
    private int mOutcomeCode;

    @SerializedName("outcomeDescription")
    private String mOutcomeDescription;

    protected PointsCreationSummary() {
    }

    /**
     * Reads balance, allocated points, card instance id, offer instance id, outcome code and
     * description in that order. Any mismatch with writeToParcel misreads every later field.
     */
    protected PointsCreationSummary(Parcel in) {
        mPointsBalance = in.readInt();
        mPointsAllocated = in.readInt();
        mLoyaltyCardInstanceId = ParcelableUtils.readString(in);
        mOfferInstanceId = ParcelableUtils.readString(in);
        mOutcomeCode = in.readInt();
        mOutcomeDescription = ParcelableUtils.readString(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mPointsBalance);
        dest.writeInt(mPointsAllocated);
        ParcelableUtils.write(dest, mLoyaltyCardInstanceId);
        ParcelableUtils.write(dest, mOfferInstanceId);
        dest.writeInt(mOutcomeCode);
        ParcelableUtils.write(dest, mOutcomeDescription);
    }

    /**
     * Parcel.readList in LoyaltyCardPoints reaches this through the class loader passed there and
     * uses it to rebuild each element of the summary list.
     */
    public static final Creator<PointsCreationSummary> CREATOR = new Creator<PointsCreationSummary>() {
        @Override
        public PointsCreationSummary createFromParcel(Parcel in) {
            return new PointsCreationSummary(in);
        }

        @Override
        public PointsCreationSummary[] newArray(int size) {
            return new PointsCreationSummary[size];
        }
    };

    public String getLoyaltyCardInstanceId() {
        return mLoyaltyCardInstanceId;
    }

    public void setLoyaltyCardInstanceId(String mLoyaltyCardInstanceId) {
        this.mLoyaltyCardInstanceId = mLoyaltyCardInstanceId;
    }

    public String getOfferInstanceId() {
        return mOfferInstanceId;
    }

    public void setOfferInstanceId(String mOfferInstanceId) {
        this.mOfferInstanceId = mOfferInstanceId;
    }

    public int getPointsBalance() {
        return mPointsBalance;
    }

    public void setPointsBalance(int mPointsBalance) {
        this.mPointsBalance = mPointsBalance;
    }

    public int getPointsAllocated() {
        return mPointsAllocated;
    }

    public void setPointsAllocated(int mPointsAllocated) {
        this.mPointsAllocated = mPointsAllocated;
    }

    public int getOutcomeCode() {
        return mOutcomeCode;
    }

    public void setOutcomeCode(int mOutcomeCode) {
        this.mOutcomeCode = mOutcomeCode;
    }

    public String getOutcomeDescription() {
        return mOutcomeDescription;
    }

    public void setOutcomeDescription(String mOutcomeDescription) {
        this.mOutcomeDescription = mOutcomeDescription;
    }
}
