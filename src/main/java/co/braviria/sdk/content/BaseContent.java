package co.braviria.sdk.content;

import android.os.Parcel;

import co.braviria.sdk.common.model.ImageFormat;
import co.braviria.sdk.content.venue.model.Venue;
import co.braviria.sdk.network.UrlUtils;
import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * Base class for content items (content types with date ranges & a name / description).
 */
public abstract class BaseContent {

    @SerializedName("id")
    private int mId;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("merchantId")
    private int mMerchantId;

    @SerializedName("contentUrl")
    private String mContentUrl;

    @SerializedName("startDate")
    private Date mStartDate;

    @SerializedName("endDate")
    private Date mEndDate;

    @SerializedName("dailyStartTime")
    private Integer mDailyStartTime;

    @SerializedName("dailyEndTime")
    private Integer mDailyEndTime;

    @SerializedName("daysOfWeek")
    private List<Integer> mDaysOfWeekAvailable;

    @SerializedName("image")
    private String mImageName;

    @SerializedName("imageDescription")
    private String mImageDescription;

    @SerializedName("contentTagReferenceCodes")
    private List<String> mTags;

    @SerializedName("isActive")
    private Boolean mActive;

    @SerializedName("isAvailableAllStores")
    private Boolean mAvailableInAllVenues;

    @SerializedName("closestVenue")
    private Venue mClosestVenue;

    @SerializedName("distanceToClosestVenue")
    private Float mDistanceToClosestVenue;

    @SerializedName("extendedData")
    private String mExtendedData;

    protected BaseContent() {
        // Default constructor.
    }

    protected BaseContent(Parcel in) {
        // Every read here must match the write at the same position in writeToParcel; the parcel
        // holds no field names, so adding, removing or reordering one field on only one side
        // shifts every later value into the wrong field.
        mId = in.readInt();
        mTitle = ParcelableUtils.readString(in);
        mDescription = ParcelableUtils.readString(in);
        mMerchantId = in.readInt();
        mContentUrl = ParcelableUtils.readString(in);
        // Dates, nullable Integers, Booleans and the Float go through ParcelableUtils rather than
        // raw Parcel calls so that a null written on one side comes back as null on the other.
        mStartDate = ParcelableUtils.readDate(in);
        mEndDate = ParcelableUtils.readDate(in);
        mDailyStartTime = ParcelableUtils.readInteger(in);
        mDailyEndTime = ParcelableUtils.readInteger(in);
        // The day list and tag list are read as whole lists in one call each; a null or empty list
        // must be written by the matching list writer for the positions after it to stay aligned.
        mDaysOfWeekAvailable = ParcelableUtils.readIntegerList(in);
        mImageName = ParcelableUtils.readString(in);
        mImageDescription = ParcelableUtils.readString(in);
        mTags = ParcelableUtils.readStringList(in);
        mActive = ParcelableUtils.readBoolean(in);
        mAvailableInAllVenues = ParcelableUtils.readBoolean(in);
        // The closest venue is nested inside this parcel, so it is read with the Venue class and
        // must have been written with the same flags passed to writeToParcel.
        mClosestVenue = ParcelableUtils.readParcelable(in, Venue.class);
        mDistanceToClosestVenue = ParcelableUtils.readFloat(in);
        // Extended data is the last base field; subclass readers start right after it, so new base
        // fields must be appended on both sides before subclass data begins.
        mExtendedData = ParcelableUtils.readString(in);
    }

    /**
     * Writes the base content fields to the parcel, in the order the parcel constructor reads them.
     */
    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first so a subclass can call this and then append its own
        // fields, mirroring the subclass constructor that calls super(in) first.
        dest.writeInt(mId);
        ParcelableUtils.write(dest, mTitle);
        ParcelableUtils.write(dest, mDescription);
        dest.writeInt(mMerchantId);
        ParcelableUtils.write(dest, mContentUrl);
        ParcelableUtils.write(dest, mStartDate);
        ParcelableUtils.write(dest, mEndDate);
        ParcelableUtils.write(dest, mDailyStartTime);
        ParcelableUtils.write(dest, mDailyEndTime);
        ParcelableUtils.writeIntegerList(dest, mDaysOfWeekAvailable);
        ParcelableUtils.write(dest, mImageName);
        ParcelableUtils.write(dest, mImageDescription);
        ParcelableUtils.writeStringList(dest, mTags);
        ParcelableUtils.write(dest, mActive);
        ParcelableUtils.write(dest, mAvailableInAllVenues);
        // The flags received here are handed on to the nested venue so it is written under the
        // same rules as this object.
        ParcelableUtils.write(dest, mClosestVenue, flags);
        ParcelableUtils.write(dest, mDistanceToClosestVenue);
        ParcelableUtils.write(dest, mExtendedData);
    }

    /**
     * Getter for the unique ID of the item.
     */
    public int getId() {
        return mId;
    }

    /**
     * @see #getId()
     *
     * @param id
     *          The ID value to set.
     */
    public void setId(int id) {
        this.mId = id;
    }

    /**
     * Getter for the item title.
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * @see #getTitle()
     *
     * @param title
     *          The title value to set.
     */
    public void setTitle(String title) {
        this.mTitle = title;
    }

    /**
     * Getter for the item description.
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * @see #getDescription()
     *
     * @param description
     *          The description value to set.
     */
    public void setDescription(String description) {
        this.mDescription = description;
    }

    /**
     * Getter for the item merchant ID.
     */
    public int getMerchantId() {
        return mMerchantId;
    }

    /**
     * @see #getMerchantId()
     *
     * @param merchantId
     *          The merchant ID value to set.
     */
    public void setMerchantId(int merchantId) {
        this.mMerchantId = merchantId;
    }

    /**
     * Getter for the item content URL.
     */
    public String getContentUrl() {
        return mContentUrl;
    }

    /**
     * @see #getContentUrl()
     *
     * @param contentUrl
     *          The content URL value to set.
     */
    public void setContentUrl(String contentUrl) {
        this.mContentUrl = contentUrl;
    }

    /**
     * Getter for the item start date.
     */
    public Date getStartDate() {
        return mStartDate;
    }

    /**
     * @see #getStartDate()
     *
     * @param startDate
     *          The start date value to set.
     */
    public void setStartDate(Date startDate) {
        this.mStartDate = startDate;
    }

    /**
     * Getter for the item end date.
     */
    public Date getEndDate() {
        return mEndDate;
    }

    /**
     * @see #getEndDate()
     *
     * @param endDate
     *          The end date value to set.
     */
    public void setEndDate(Date endDate) {
        this.mEndDate = endDate;
    }

    /**
     * Getter for the daily start time.
     * Combined with daily end time, defines a time window for daily availability.
     */
    public Integer getDailyStartTime() {
        // Both daily times are nullable Integers, so a missing time window reaches callers as null
        // rather than zero.
        return mDailyStartTime;
    }

    /**
     * @see #getDailyStartTime()
     *
     * @param dailyStartTime
     *          The daily start time value to set.
     */
    public void setDailyStartTime(Integer dailyStartTime) {
        this.mDailyStartTime = dailyStartTime;
    }

    /**
     * Getter for the daily end time.
     * Combined with daily start time, defines a time window for daily availability.
     */
    public Integer getDailyEndTime() {
        return mDailyEndTime;
    }

    /**
     * @see #getDailyEndTime()
     *
     * @param dailyEndTime
     *          The daily end time value to set.
     */
    public void setDailyEndTime(Integer dailyEndTime) {
        this.mDailyEndTime = dailyEndTime;
    }

    /**
     * Getter for the days of the week the item is available.
     */
    public List<Integer> getDaysOfWeekAvailable() {
        return mDaysOfWeekAvailable;
    }

    /**
     * @see #getDaysOfWeekAvailable()
     *
     * @param days
     *          The list of days of the week available.
     */
    public void setDaysOfWeekAvailable(List<Integer> days) {
        this.mDaysOfWeekAvailable = days;
    }

    /**
     * Getter for the item image name.
     * Pass it through {@link #getImageUrl(Integer, Integer, ImageFormat)} to get a full image URL.
     */
    public String getImageName() {
        return mImageName;
    }

    /**
     * @see #getImageName()
     *
     * @param imageName
     *          The image name value to set.
     */
    public void setImageName(String imageName) {
        this.mImageName = imageName;
    }

    /**
     * Getter for the item image description.
     */
    public String getImageDescription() {
        return mImageDescription;
    }

    /**
     * @see #getImageDescription()
     *
     * @param imageDescription
     *          The image description value to set.
     */
    public void setImageDescription(String imageDescription) {
        this.mImageDescription = imageDescription;
    }

    /**
     * Converts the image name to a full URL that can be downloaded from the content server.
     *
     * @param desiredWidth
     *          The image's desired width in pixels.
     * @param desiredHeight
     *          The image's desired height in pixels.
     * @param desiredImageFormat
     *          The file format of the downloaded image, specified as a value of
     *          {@link ImageFormat ImageFormat}.
     */
    public String getImageUrl(Integer desiredWidth, Integer desiredHeight, ImageFormat desiredImageFormat) {
        // Only the stored image name is kept; width, height and format are supplied per call, so
        // one item can yield URLs for several sizes.
        return UrlUtils.createImageUrl(mImageName, desiredWidth, desiredHeight, desiredImageFormat);
    }

    /**
     * Setter for the image URL. Extracts the image name and discards the rest of the URL.
     *
     * @param imageUrl
     *          The image URL value to set.
     */
    public void setImageUrl(String imageUrl) {
        // Only the name part of the URL is stored, so a URL passed here will not come back
        // unchanged from getImageUrl; it is rebuilt from the name and the size and format
        // arguments.
        mImageName = UrlUtils.extractImageNameFromUrl(imageUrl);
    }

    /**
     * Getter for the item tags.
     */
    public List<String> getTags() {
        return mTags;
    }

    /**
     * @see #getTags()
     *
     * @param tags
     *          The tags value to set.
     */
    public void setTags(List<String> tags) {
        this.mTags = tags;
    }

    /**
     * Getter for the active property.
     */
    public Boolean isActive() {
        // Returns a Boolean that stays null when the field was absent, so unboxing it directly
        // into a boolean can throw.
        return mActive;
    }

    /**
     * @see #isActive()
     *
     * @param active
     *          The active value to set.
     */
    public void setActive(Boolean active) {
        this.mActive = active;
    }

    /**
     * Getter for whether available in all venues, or only in specific venues.
     */
    public Boolean isAvailableInAllVenues() {
        return mAvailableInAllVenues;
    }

    /**
     * @see #isAvailableInAllVenues()
     *
     * @param availableInAllVenues
     *          The available in all venues value to set.
     */
    public void setAvailableInAllVenues(Boolean availableInAllVenues) {
        this.mAvailableInAllVenues = availableInAllVenues;
    }

    /**
     * Getter for the closest venue to the user.
     */
    public Venue getClosestVenue() {
        return mClosestVenue;
    }

    /**
     * @see #getClosestVenue()
     *
     * @param closestVenue
     *          The closest venue value to set.
     */
    public void setClosestVenue(Venue closestVenue) {
        this.mClosestVenue = closestVenue;
    }

    /**
     * Getter for the distance between the user and the {@link #getClosestVenue() nearest location}.
     */
    public Float getDistanceToClosestVenue() {
        return mDistanceToClosestVenue;
    }

    /**
     * @see #getDistanceToClosestVenue()
     *
     * @param distance
     *          The distance to closest venue value to set.
     */
    public void setDistanceToClosestVenue(Float distance) {
        this.mDistanceToClosestVenue = distance;
    }

    /**
     * Getter for the weight of the content item.
     */
    public abstract Integer getWeight();

    /**
     * @see #getWeight()
     *
     * @param weight
     *          The weight value to set.
     */
    public abstract void setWeight(Integer weight);

    /**
     * Getter for the extended data field, a raw data string.
     */
    public String getExtendedData() {
        return mExtendedData;
    }

    /**
     * @see #getExtendedData()
     *
     * @param extendedData
     *          The extended data value to set.
     */
    public void setExtendedData(String extendedData) {
        this.mExtendedData = extendedData;
    }

    @Override
    public String toString() {
        // Only id, title and description are printed; the other fields are left out of this text.
        return String.format("id : %s \ntitle : %s \ndescription : %s \n", mId, mTitle, mDescription);
    }
}
