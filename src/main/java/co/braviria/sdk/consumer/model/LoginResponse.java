package co.braviria.sdk.consumer.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.crossreference.model.CrossReference;
import co.braviria.sdk.network.model.AccessToken;
import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents the response from the host when a consumer logs in.
 */
public class LoginResponse extends AccessToken implements Parcelable {

    @SerializedName("consumerInfo")
    private Consumer mConsumer;

    @SerializedName("crossReferences")
    private List<CrossReference> mCrossReferences;

    /**
     * Creates an empty LoginResponse object.
     */
    public LoginResponse() {
    }

    /**
     * Only the consumer and the cross references are parcelled. The fields inherited from
     * AccessToken are not written or read here, so they come back at their default values after
     * unparcelling.
     */
    protected LoginResponse(Parcel in) {
        mConsumer = ParcelableUtils.readParcelable(in, Consumer.class);
        mCrossReferences = ParcelableUtils.readParcelableList(in, CrossReference.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the same order the parcel constructor reads: the consumer first, then the
        // cross references.
        ParcelableUtils.write(dest, mConsumer, flags);
        ParcelableUtils.writeParcelableList(dest, mCrossReferences, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The following public creator field is used to create the login response object.
     */
    public static final Creator<LoginResponse> CREATOR = new Creator<LoginResponse>() {
        @Override
        public LoginResponse createFromParcel(Parcel in) {
            return new LoginResponse(in);
        }

        @Override
        public LoginResponse[] newArray(int size) {
            return new LoginResponse[size];
        }
    };

    /**
     * @return The consumer who logged in.
     */
    public Consumer getConsumer() {
        return mConsumer;
    }

    public void setConsumer(Consumer consumer) {
        this.mConsumer = consumer;
    }

    /**
     * @return A list of {@link CrossReference}s for the logged in consumer.
     */
    public List<CrossReference> getCrossReferences() {
        return mCrossReferences;
    }

    public void setCrossReferences(List<CrossReference> crossReferences) {
        this.mCrossReferences = crossReferences;
    }

}
