/*
 * Holds one cross reference, an external system type plus an external id, read from JSON by Gson
 * and passed between Android components as a Parcelable.
 */
package co.braviria.sdk.crossreference.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

public class CrossReference implements Parcelable {

    public static enum Type {

        /**
         * Gson reads and writes these constants by their serialized names, so the JSON value "6"
         * maps to APNS; each name matches the constant's code, and the constants are not in code
         * order, so use getCode rather than ordinal for the number.
         */
        @SerializedName("0") GCM(0),
        @SerializedName("6") APNS(6),
        @SerializedName("8") WNS(8),
        @SerializedName("7") BLACKBERRY(7),
        @SerializedName("2") MSISDN(2),
        @SerializedName("3") FACEBOOK_ID(3),
        @SerializedName("4") FACEBOOK_TOKEN(4),
        @SerializedName("5") COMMUNIQ(5),
        @SerializedName("9") CRM_1(9), // CRM System 1
        @SerializedName("10") CMS_1(10), // CMS System 1
        @SerializedName("11") FELICA(11),
        @SerializedName("12") INTERNAL(12),
        @SerializedName("13") VMOB_EXT_ID(13),
        @SerializedName("14") AZME(14),
        @SerializedName("15") TWITTER_ID(15);

        private final int mCode;

        private Type(int code) {
            mCode = code;
        }

        public final int getCode() {
            return mCode;
        }

    }

    @SerializedName("systemType")
    private Type mSystemType;

    @SerializedName("externalId")
    private String mExternalId;

    /**
     * The no-argument constructor lets Gson create an instance before filling its fields.
     */
    protected CrossReference() {
    }

    public Type getType() {
        return mSystemType;
    }

    public void setType(Type type) {
        this.mSystemType = type;
    }

    public String getExternalId() {
        return mExternalId;
    }

    public void setExternalId(String externalId) {
        this.mExternalId = externalId;
    }


    // PARCELABLE //

    protected CrossReference(Parcel in) {
        // Fields are read back in the order writeToParcel writes them, type then external id;
        // changing one order without the other misreads the parcel.
        mSystemType = ParcelableUtils.readEnum(in, Type.class);
        mExternalId = ParcelableUtils.readString(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableUtils.write(dest, mSystemType);
        ParcelableUtils.write(dest, mExternalId);
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<CrossReference> CREATOR = new Creator<CrossReference>() {
        @Override
        public CrossReference createFromParcel(Parcel in) {
            return new CrossReference(in);
        }

        @Override
        public CrossReference[] newArray(int size) {
            return new CrossReference[size];
        }
    };

}
