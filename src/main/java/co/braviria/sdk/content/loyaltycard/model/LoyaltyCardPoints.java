/*
 * Carries a card's points balance, its allocated points and a list of per-request creation
 * summaries, filled from JSON by Gson and passed between Android components as a Parcelable.
 * Serialization writes three ints and then a presence byte. The list follows only when that byte
 * is 0x01, so a null list and an empty list survive the round trip as distinct values.
 */
package co.braviria.sdk.content.loyaltycard.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LoyaltyCardPoints
    implements Parcelable
{
    @SerializedName("loyaltyCardId")
    private int mLoyaltyCardId;

    @SerializedName("pointsBalance")
    private int mPointsBalance;

    @SerializedName("pointsAllocated")
    private int mPointsAllocated;

    @SerializedName("pointCreationSummary")
    private List<PointsCreationSummary> mPointCreationSummary;

    protected LoyaltyCardPoints() {
    }

    protected LoyaltyCardPoints(Parcel in) {
        mLoyaltyCardId = in.readInt();
        mPointsBalance = in.readInt();
        mPointsAllocated = in.readInt();
        // The flag byte written by writeToParcel decides whether a list follows. With 0x00 the
        // field stays null rather than becoming an empty list.
        if (in.readByte() == 0x01) {
            mPointCreationSummary = new ArrayList<PointsCreationSummary>();
            // The class loader of PointsCreationSummary is passed so the Parcelable elements can
            // be re-created from the class names stored with them.
            in.readList(mPointCreationSummary, PointsCreationSummary.class.getClassLoader());
        } else {
            mPointCreationSummary = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mLoyaltyCardId);
        dest.writeInt(mPointsBalance);
        dest.writeInt(mPointsAllocated);
        // A null list is written as the single byte 0x00 with nothing after it, and the parcel
        // constructor must mirror this.
        if (mPointCreationSummary == null) {
            dest.writeByte((byte)0x00);
        } else {
            dest.writeByte((byte)0x01);
            dest.writeList(mPointCreationSummary);
        }
    }

    public static final Creator<LoyaltyCardPoints> CREATOR = new Creator<LoyaltyCardPoints>() {
        @Override
        public LoyaltyCardPoints createFromParcel(Parcel in) {
            return new LoyaltyCardPoints(in);
        }

        @Override
        public LoyaltyCardPoints[] newArray(int size) {
            return new LoyaltyCardPoints[size];
        }
    };

    public int getLoyaltyCardId() {
        return mLoyaltyCardId;
    }

    public void setLoyaltyCardId(int mLoyaltyCardId) {
        this.mLoyaltyCardId = mLoyaltyCardId;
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

    public List<PointsCreationSummary> getPointCreationSummary() {
        return mPointCreationSummary;
    }

    public void setPointCreationSummary(List<PointsCreationSummary> mPointCreationSummary) {
        this.mPointCreationSummary = mPointCreationSummary;
    }
}
