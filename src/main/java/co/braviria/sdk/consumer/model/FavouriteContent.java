package co.braviria.sdk.consumer.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.content.advertisement.model.Advertisement;
import co.braviria.sdk.content.merchant.model.Merchant;
import co.braviria.sdk.content.offer.model.Offer;
import co.braviria.sdk.content.venue.model.Venue;
import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents the various types of business objects that may be added to a consumers favourites.
 */
public class FavouriteContent implements Parcelable {

    @SerializedName("offers")
    private List<Offer> mOffers;

    @SerializedName("venues")
    private List<Venue> mVenues;

    @SerializedName("advertisements")
    private List<Advertisement> mAdvertisements;

    @SerializedName("merchants")
    private List<Merchant> mMerchants;

    /**
     * Protected, so outside code obtains instances only through Gson or the CREATOR.
     */
    protected FavouriteContent() {
    }

    /**
     * Reads the four lists in the same order writeToParcel writes them: offers, venues,
     * advertisements, then merchants. Both sides must change together.
     */
    protected FavouriteContent(Parcel in) {
        mOffers = ParcelableUtils.readParcelableList(in, Offer.class);
        mVenues = ParcelableUtils.readParcelableList(in, Venue.class);
        mAdvertisements = ParcelableUtils.readParcelableList(in, Advertisement.class);
        mMerchants = ParcelableUtils.readParcelableList(in, Merchant.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on so that each element is written with the same parcel flags as
        // its container.
        ParcelableUtils.writeParcelableList(dest, mOffers, flags);
        ParcelableUtils.writeParcelableList(dest, mVenues, flags);
        ParcelableUtils.writeParcelableList(dest, mAdvertisements, flags);
        ParcelableUtils.writeParcelableList(dest, mMerchants, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The following public creator field is used to create favourite content.
     */
    public static final Creator<FavouriteContent> CREATOR = new Creator<FavouriteContent>() {
        @Override
        public FavouriteContent createFromParcel(Parcel in) {
            return new FavouriteContent(in);
        }

        @Override
        public FavouriteContent[] newArray(int size) {
            return new FavouriteContent[size];
        }
    };

    /**
     * Returns the {@link List} of {@link Offer}s in the favourite content.
     *
     * @return a {@link List} of {@link Offer}s in the favourite content.
     */
    public List<Offer> getOffers() {
        return mOffers;
    }

    /**
     * Returns the {@link List} of {@link Venue}s in the favourite content.
     *
     * @return a {@link List} of {@link Venue}s in the favourite content.
     * @deprecated use {@link FavouriteContent#getVenues()}
     */
    @Deprecated
    public List<Venue> getVenue() {
        // Returns the same list object as getVenues, not a copy.
        return getVenues();
    }

    /**
     * Returns the {@link List} of {@link Venue}s in the favourite content.
     *
     * @return a {@link List} of {@link Venue}s in the favourite content.
     */
    public List<Venue> getVenues() {
        return mVenues;
    }


    /**
     * Returns the {@link List} of {@link Advertisement}s in the favourite content.
     *
     * @return a {@link List} of {@link Advertisement}s in the favourite content.
     * @deprecated use {@link FavouriteContent#getAdvertisements()}
     */
    @Deprecated
    public List<Advertisement> getAdvertisement() {
        // Returns the same list object as getAdvertisements, not a copy.
        return getAdvertisements();
    }

    /**
     * Returns the {@link List} of {@link Advertisement}s in the favourite content.
     *
     * @return a {@link List} of {@link Advertisement}s in the favourite content.
     */
    public List<Advertisement> getAdvertisements() {
        return mAdvertisements;
    }

    /**
     * Returns the {@link List} of {@link Merchant}s in the favourite content.
     *
     * @return a {@link List} of {@link Merchant}s in the favourite content.
     */
    public List<Merchant> getMerchants() {
        return mMerchants;
    }

}
