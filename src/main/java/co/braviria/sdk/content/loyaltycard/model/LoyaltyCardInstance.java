/*
 * Holds one loyalty card instance as Gson maps it from JSON through the serialized names, and lets
 * Android pass it between components as a Parcelable. The parcel constructor reads fields in
 * exactly the order writeToParcel writes them: card id, instance id, active flag, points balance,
 * redeemed offer id. The CREATOR hands each parcel to that constructor.
 */
package co.braviria.sdk.content.loyaltycard.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

public class LoyaltyCardInstance
    implements Parcelable
{
    @SerializedName("loyaltyCardId")
    private int mLoyaltyCardId;

    @SerializedName("instanceId")
    private String mId;

    @SerializedName("isActive")
    private boolean mIsActive;

    @SerializedName("pointsBalance")
    private int mPointsBalance;

    /**
     * A plain int with no null case, so a JSON body without redeemedOfferId leaves it at 0.
     */
    @SerializedName("redeemedOfferId")
    private int mRedeemedOfferId;

    protected LoyaltyCardInstance() {
    }

    /**
     * Rebuilds an instance from a parcel. Adding or reordering a field here without the same
     * change in writeToParcel shifts every later read.
     */
    protected LoyaltyCardInstance(Parcel in) {
        mLoyaltyCardId = in.readInt();
        mId = ParcelableUtils.readString(in);
        mIsActive = ParcelableUtils.readBoolean(in);
        mPointsBalance = in.readInt();
        mRedeemedOfferId = in.readInt();
    }

    /**
     * Android looks up this static field by name to unparcel the type, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<LoyaltyCardInstance> CREATOR = new Creator<LoyaltyCardInstance>() {
        @Override
        public LoyaltyCardInstance createFromParcel(Parcel in) {
            return new LoyaltyCardInstance(in);
        }

        @Override
        public LoyaltyCardInstance[] newArray(int size) {
            return new LoyaltyCardInstance[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mLoyaltyCardId);
        ParcelableUtils.write(dest, mId);
        ParcelableUtils.write(dest, mIsActive);
        dest.writeInt(mPointsBalance);
        dest.writeInt(mRedeemedOfferId);
    }

    public int getLoyaltyCardId() {
        return mLoyaltyCardId;
    }

    public void setLoyaltyCardId(int mLoyaltyCardId) {
        this.mLoyaltyCardId = mLoyaltyCardId;
    }

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public boolean isActive() {
        return mIsActive;
    }

    public void setActive(boolean mIsActive) {
        this.mIsActive = mIsActive;
    }

    public int getPointsBalance() {
        return mPointsBalance;
    }

    public void setPointsBalance(int mPointsBalance) {
        this.mPointsBalance = mPointsBalance;
    }

    public int getRedeemedOfferId() {
        return mRedeemedOfferId;
    }

    public void setRedeemedOfferId(int mRedeemedOfferId) {
        this.mRedeemedOfferId = mRedeemedOfferId;
    }
}
