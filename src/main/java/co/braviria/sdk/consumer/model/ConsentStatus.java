package co.braviria.sdk.consumer.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Represents the consent given for a consumer.
 */
public class ConsentStatus implements Parcelable {

    /**
     * The Bundle key under which the services map is stored; the parcel constructor reads back the
     * same key that writeToParcel writes.
     */
    private static final String KEY_MAP = "map";

    @SerializedName("emailAddress")
    private String mEmailAddress;

    @SerializedName("consentToStoreAndProcess")
    private Boolean mIsConsentGranted;

    @SerializedName("services")
    private HashMap<String, Boolean> mConsentForServices;

    /**
     * Constructs a ConsentStatus object with the provided values.
     *
     * @param emailAddress        the consumers email address.
     * @param consentAll          indicates if the consumer has given consent for all services sending data
     *                            to the servers.
     * @param consentForServices  services the consumer has given consent for.
     */
    public ConsentStatus(String emailAddress, Boolean consentAll,
            HashMap<String, Boolean> consentForServices) {
        mEmailAddress = emailAddress;
        mIsConsentGranted = consentAll;
        mConsentForServices = consentForServices;
    }

    public ConsentStatus() {}

    /**
     * Reads fields in the exact order writeToParcel writes them: the email, then one consent byte,
     * then a Bundle holding the services map. Reordering either side breaks unparcelling.
     */
    public ConsentStatus(Parcel in) {
        mEmailAddress = in.readString();
        // Any non-zero byte means granted, so a consent that was null before parcelling comes back
        // as false, not null.
        mIsConsentGranted = in.readByte() != 0;
        final Bundle bundle = in.readBundle();
        mConsentForServices = (HashMap) bundle.getSerializable(KEY_MAP);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mEmailAddress);
        // A consent that was never set, for example after the no-argument constructor, is
        // written as 0.
        dest.writeByte((byte) (Boolean.TRUE.equals(mIsConsentGranted) ? 1 : 0));

        final Bundle bundle = new Bundle();
        // The map goes through a Bundle as a Serializable, so a HashMap must be stored here for
        // the cast in the parcel constructor to hold.
        bundle.putSerializable(KEY_MAP, mConsentForServices);
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConsentStatus> CREATOR = new Creator<ConsentStatus>() {
        @Override
        public ConsentStatus createFromParcel(Parcel in) {
            return new ConsentStatus(in);
        }

        @Override
        public ConsentStatus[] newArray(int size) {
            return new ConsentStatus[size];
        }
    };

    public String getEmailAddress() {
        return mEmailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        mEmailAddress = emailAddress;
    }

    /**
     * Unboxes the stored Boolean, so this throws if consent is null, as it is after the
     * no-argument constructor or when the JSON has no such field.
     */
    public boolean isConsentGranted() {
        return mIsConsentGranted;
    }

    public void setConsentGranted(boolean isConsentGranted) {
        this.mIsConsentGranted = isConsentGranted;
    }

    public HashMap<String, Boolean> getConsentForServices() {
        return mConsentForServices;
    }

    public void setConsentServices(HashMap<String, Boolean> consentForServices) {
        this.mConsentForServices = consentForServices;
    }
}
