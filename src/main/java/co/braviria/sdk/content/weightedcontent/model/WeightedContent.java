/*
 * Holds one weighted item from the API: a weight, a type tag, and an offer, venue or advertisement
 * payload, filled by Gson through the SerializedName keys. It also round-trips through an Android
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order: type,
 * weight, offer, venue, advertisement.
 */
package co.braviria.sdk.content.weightedcontent.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.content.advertisement.model.Advertisement;
import co.braviria.sdk.content.offer.model.Offer;
import co.braviria.sdk.content.venue.model.Venue;
import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

public class WeightedContent implements Parcelable
{
    /**
     * Each constant carries its JSON name, and toString returns it, so OFFER prints as offer
     * rather than as the constant name.
     */
    public enum Type
    {
        @SerializedName("offer") OFFER("offer"),
        @SerializedName("advertisement") ADVERTISEMENT("advertisement"),
        @SerializedName("venue") VENUE("venue");

        private final String mSerializedName;

        Type(String serializedName)
        {
            mSerializedName = serializedName;
        }

        @Override
        public final String toString()
        {
            return mSerializedName;
        }
    }

    @SerializedName("weight")
    private int mWeight;

    @SerializedName("type")
    private Type mType;

    /**
     * Any of the three payload fields may be null, and toString skips each one that is.
     */
    @SerializedName("offer")
    private Offer mOffer;

    @SerializedName("venue")
    private Venue mVenue;

    @SerializedName("advertisement")
    private Advertisement mAdvertisement;

    /**
     * No-argument constructor that Gson uses before it sets the fields by reflection.
     */
    protected WeightedContent() {
    }

    /**
     * Reads in the order writeToParcel wrote. Swapping any two reads would put data into the wrong
     * fields.
     */
    protected WeightedContent(Parcel in)
    {
        mType = ParcelableUtils.readEnum(in, Type.class);
        mWeight = in.readInt();
        mOffer = ParcelableUtils.readParcelable(in, Offer.class);
        mVenue = ParcelableUtils.readParcelable(in, Venue.class);
        mAdvertisement = ParcelableUtils.readParcelable(in, Advertisement.class);
    }

    public Type getType()
    {
        return mType;
    }

    public int getWeight()
    {
        return mWeight;
    }

    public Offer getOffer()
    {
        return mOffer;
    }

    public Venue getVenue()
    {
        return mVenue;
    }

    public Advertisement getAdvertisement()
    {
        return mAdvertisement;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // Example output: "type : offer" and "weight : 10", then an Offer line when an offer is
        // present. Each line ends with a space and a newline.
        builder.append(String.format("type : %s \n", mType));
        builder.append(String.format("weight : %d \n", mWeight));
        if (mAdvertisement != null) {
            builder.append(String.format("Advertisement : %s \n", mAdvertisement.toString()));
        }
        if (mOffer != null) {
            builder.append(String.format("Offer : %s \n", mOffer.toString()));
        }
        if (mVenue != null) {
            builder.append(String.format("Venue : %s \n", mVenue.toString()));
        }
        return builder.toString();
    }

    @Override
    public int describeContents()
    {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        ParcelableUtils.write(dest, mType);
        dest.writeInt(mWeight);
        ParcelableUtils.write(dest, mOffer, flags);
        ParcelableUtils.write(dest, mVenue, flags);
        ParcelableUtils.write(dest, mAdvertisement, flags);
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<WeightedContent> CREATOR = new Creator<WeightedContent>()
    {
        @Override
        public WeightedContent createFromParcel(Parcel in)
        {
            return new WeightedContent(in);
        }

        @Override
        public WeightedContent[] newArray(int size)
        {
            return new WeightedContent[size];
        }
    };
}
