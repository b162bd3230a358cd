package co.braviria.sdk.content.advertisement.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.content.BaseContent;
import co.braviria.sdk.content.venue.model.Venue;
import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * Advertisements published through the content server.
 *
 * @see co.braviria.sdk.content.advertisement.AdvertisementsManager
 */
public class Advertisement extends BaseContent implements Parcelable {

    @SerializedName("channelCode")
    private String mChannelCode;

    @SerializedName("placementCode")
    private String mPlacementCode;

    @SerializedName("clickThroughUrl")
    private String mClickThroughUrl;

    @SerializedName("eventStartDateTime")
    private Date mEventStartDate;

    @SerializedName("dateCreated")
    private Date mDateCreated;

    @SerializedName("dateModified")
    private Date mDateModified;

    @SerializedName("weight")
    private Integer mWeight;

    @SerializedName("venues")
    private List<Venue> mVenues;

    protected Advertisement() {
        // Default constructor.
    }

    protected Advertisement(Parcel in) {
        // Base fields come first, in the order BaseContent writes them; the fields below must then
        // follow the exact order of this class's writeToParcel.
        super(in);
        mChannelCode = ParcelableUtils.readString(in);
        mPlacementCode = ParcelableUtils.readString(in);
        mClickThroughUrl = ParcelableUtils.readString(in);
        mEventStartDate = ParcelableUtils.readDate(in);
        mDateCreated = ParcelableUtils.readDate(in);
        mDateModified = ParcelableUtils.readDate(in);
        mWeight = ParcelableUtils.readInteger(in);
        // Venues come last, matching the last write, and are restored as a list of Venue read with
        // the Venue class.
        mVenues = ParcelableUtils.readParcelableList(in, Venue.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass must write first so its fields sit at the front of the parcel where the
        // parcel constructor reads them.
        super.writeToParcel(dest, flags);
        ParcelableUtils.write(dest, mChannelCode);
        ParcelableUtils.write(dest, mPlacementCode);
        ParcelableUtils.write(dest, mClickThroughUrl);
        // The event start date is written here, matching the reader; adding it on one side only
        // would misalign the fields that follow.
        ParcelableUtils.write(dest, mEventStartDate);
        ParcelableUtils.write(dest, mDateCreated);
        ParcelableUtils.write(dest, mDateModified);
        ParcelableUtils.write(dest, mWeight);
        ParcelableUtils.writeParcelableList(dest, mVenues, flags);
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public static final and
     * named CREATOR.
     */
    public static final Creator<Advertisement> CREATOR = new Creator<Advertisement>() {

        /**
         * {@inheritDoc}
         */
        @Override
        public Advertisement createFromParcel(Parcel in) {
            return new Advertisement(in);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Advertisement[] newArray(int size) {
            return new Advertisement[size];
        }
    };

    /**
     * Getter for the advertisement channel code.
     */
    public String getChannel() {
        return mChannelCode;
    }

    /**
     * @see #getChannel()
     *
     * @param channel
     *          The channel code value to set.
     */
    public void setChannel(String channel) {
        this.mChannelCode = channel;
    }

    /**
     * Getter for the advertisement placement code.
     */
    public String getPlacement() {
        return mPlacementCode;
    }

    /**
     * @see #getPlacement()
     *
     * @param placement
     *          The placement code value to set.
     */
    public void setPlacement(String placement) {
        this.mPlacementCode = placement;
    }

    /**
     * Getter for the URL to redirect to when the advertisement is tapped.
     */
    public String getClickThroughUrl() {
        return mClickThroughUrl;
    }

    /**
     * @see #getClickThroughUrl()
     *
     * @param clickThroughUrl
     *          The click through URL value to set.
     */
    public void setClickThroughUrl(String clickThroughUrl) {
        this.mClickThroughUrl = clickThroughUrl;
    }

    /**
     * Getter for the start date of the advertisement event.
     */
    public Date getEventStartDate() {
        return mEventStartDate;
    }

    /**
     * @see #getEventStartDate()
     *
     * @param eventStartDate
     *          The event start date value to set.
     */
    public void setEventStartDate(Date eventStartDate) {
        this.mEventStartDate = eventStartDate;
    }

    /**
     * Getter for the advertisement creation date.
     */
    public Date getDateCreated() {
        return mDateCreated;
    }

    /**
     * @see #getDateCreated()
     *
     * @param dateCreated
     *          The date created value to set.
     */
    public void setDateCreated(Date dateCreated) {
        this.mDateCreated = dateCreated;
    }

    /**
     * Getter for the advertisement modified date.
     */
    public Date getDateModified() {
        return mDateModified;
    }

    /**
     * @see #getDateModified()
     *
     * @param dateModified
     *          The date modified value to set.
     */
    public void setDateModified(Date dateModified) {
        this.mDateModified = dateModified;
    }

    /**
     * Getter for the weight of the advertisement.
     */
    @Override
    public Integer getWeight() {
        return mWeight;
    }

    /**
     * @see #getWeight()
     *
     * @param weight
     *          The weight value to set.
     */
    @Override
    public void setWeight(Integer weight) {
        this.mWeight = weight;
    }

    /**
     * Getter for the collection of venues of the advertisement.
     */
    public List<Venue> getVenues() {
        return mVenues;
    }

    /**
     * @see #getVenues()
     *
     * @param venues
     *          The venues value to set.
     */
    public void setVenues(List<Venue> venues) {
        this.mVenues = venues;
    }
}
