package co.braviria.sdk.content.loyaltycard.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.common.model.ImageFormat;
import co.braviria.sdk.content.offer.model.Offer;
import co.braviria.sdk.network.UrlUtils;
import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * An object representing a loyalty card and its associated properties
 */
public class LoyaltyCard implements Parcelable {

    /**
     * Gson fills these fields by their serialized names; the field names themselves are not part
     * of the wire format.
     */
    @SerializedName("loyaltyCardId")
    private int mId;

    @SerializedName("dailyStartTime")
    private int mDailyStartTime;

    @SerializedName("dailyEndTime")
    private int mDailyEndTime;

    @SerializedName("maxInstances")
    private int mMaxInstances;

    @SerializedName("startDate")
    private String mStartDate;

    @SerializedName("endDate")
    private String mEndDate;

    @SerializedName("extendedData")
    private String mExtendedData;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("subtitle")
    private String mSubtitle;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("instructions")
    private String mInstructions;

    @SerializedName("termsAndConditions")
    private String mTermsAndConditions;

    @SerializedName("pointsRequired")
    private int mPointsRequired;

    @SerializedName("initialPoints")
    private int mInitialPoints;

    @SerializedName("weighting")
    private int mWeight;

    @SerializedName("cardImage")
    private String mCardImageName;

    @SerializedName("cardImageDescription")
    private String mCardImageDescription;

    @SerializedName("assetsPath")
    private String mAssetsPath;

    @SerializedName("instancesAvailable")
    private int mInstancesAvailable;

    /**
     * Both daily limits are doubles though they describe counts, and they must be written and read
     * with writeDouble and readDouble to keep the parcel aligned.
     */
    @SerializedName("maxPointsPerDay")
    private double mMaxPointsPerDay;

    @SerializedName("maxPointsRequestsPerDay")
    private double mMaxPointsRequestsPerDay;

    @SerializedName("loyaltyCardType")
    private LoyaltyCardType mLoyaltyCardType;

    /**
     * Null here means points added to this card do not expire.
     */
    @SerializedName("pointsExpiryDays")
    private Integer mPointsExpiryInDays;

    @SerializedName("categoryId")
    private int mCategoryId;

    @SerializedName("categoryName")
    private String mCategoryName;

    @SerializedName("isActive")
    private Boolean mIsActive;

    /**
     * Each code should match a constant in InactiveReason, for example 1 for
     * SEGMENT_TARGETING_NOT_MATCH.
     */
    @SerializedName("reasonCodes")
    private int[] mInactiveReasons;

    /**
     * These defaults cover the no-argument constructor, but Gson or a setter can still replace
     * them with null.
     */
    @SerializedName("instances")
    private List<LoyaltyCardInstance> mInstances = new ArrayList<>();

    @SerializedName("offers")
    private List<Offer> mOffers = new ArrayList<>();

    @SerializedName("contentTagReferenceCodes")
    private List<String> mTags;

    /**
     * Protected no-argument constructor used when Gson builds the object from JSON.
     */
    protected LoyaltyCard() {
    }

    /**
     * The read order must match writeToParcel field for field; any reordering or type change
     * shifts every later value and corrupts the object.
     */
    protected LoyaltyCard(Parcel in) {
        mId = in.readInt();
        mDailyStartTime = in.readInt();
        mDailyEndTime = in.readInt();
        mMaxInstances = in.readInt();
        mStartDate = ParcelableUtils.readString(in);
        mEndDate = ParcelableUtils.readString(in);
        mExtendedData = ParcelableUtils.readString(in);
        mTitle = ParcelableUtils.readString(in);
        mSubtitle = ParcelableUtils.readString(in);
        mDescription = ParcelableUtils.readString(in);
        mInstructions = ParcelableUtils.readString(in);
        mTermsAndConditions = ParcelableUtils.readString(in);
        mPointsRequired = in.readInt();
        mInitialPoints = in.readInt();
        mWeight = in.readInt();
        mCardImageName = ParcelableUtils.readString(in);
        mCardImageDescription = ParcelableUtils.readString(in);
        mAssetsPath = ParcelableUtils.readString(in);
        mInstancesAvailable = in.readInt();
        mMaxPointsPerDay = in.readDouble();
        mMaxPointsRequestsPerDay = in.readDouble();
        mLoyaltyCardType = ParcelableUtils.readEnum(in, LoyaltyCardType.class);
        // Boxed and nullable fields go through ParcelableUtils so that null survives the round
        // trip, which plain readInt cannot do.
        mPointsExpiryInDays = ParcelableUtils.readInteger(in);
        mCategoryId = in.readInt();
        mCategoryName = ParcelableUtils.readString(in);
        mIsActive = ParcelableUtils.readBoolean(in);
        // createIntArray pairs with writeIntArray, which also records a null array, so a missing
        // reasons array stays null.
        mInactiveReasons = in.createIntArray();
        mInstances = ParcelableUtils.readParcelableList(in, LoyaltyCardInstance.class);
        mOffers = ParcelableUtils.readParcelableList(in, Offer.class);
        mTags = ParcelableUtils.readStringList(in);
    }

    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added to the class must be written here and read in the Parcel constructor at the
     * same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeInt(mDailyStartTime);
        dest.writeInt(mDailyEndTime);
        dest.writeInt(mMaxInstances);
        ParcelableUtils.write(dest, mStartDate);
        ParcelableUtils.write(dest, mEndDate);
        ParcelableUtils.write(dest, mExtendedData);
        ParcelableUtils.write(dest, mTitle);
        ParcelableUtils.write(dest, mSubtitle);
        ParcelableUtils.write(dest, mDescription);
        ParcelableUtils.write(dest, mInstructions);
        ParcelableUtils.write(dest, mTermsAndConditions);
        dest.writeInt(mPointsRequired);
        dest.writeInt(mInitialPoints);
        dest.writeInt(mWeight);
        ParcelableUtils.write(dest, mCardImageName);
        ParcelableUtils.write(dest, mCardImageDescription);
        ParcelableUtils.write(dest, mAssetsPath);
        dest.writeInt(mInstancesAvailable);
        dest.writeDouble(mMaxPointsPerDay);
        dest.writeDouble(mMaxPointsRequestsPerDay);
        ParcelableUtils.write(dest, mLoyaltyCardType);
        ParcelableUtils.write(dest, mPointsExpiryInDays);
        dest.writeInt(mCategoryId);
        ParcelableUtils.write(dest, mCategoryName);
        ParcelableUtils.write(dest, mIsActive);
        dest.writeIntArray(mInactiveReasons);
        // The list helpers are paired with their read methods in the constructor; writing one side
        // without the other breaks unparcelling.
        ParcelableUtils.writeParcelableList(dest, mInstances, flags);
        ParcelableUtils.writeParcelableList(dest, mOffers, flags);
        ParcelableUtils.writeStringList(dest, mTags);
    }

    /**
     * Constants holding the ids of the reasons code that a loyalty card may be inactive
     */
    public static final class InactiveReason {

        /**
         * Reason code meaning the user did not match the segment targeting of the card.
         */
        public static final int SEGMENT_TARGETING_NOT_MATCH = 1;

        private InactiveReason() {
        }

    }

    /**
     * The unique id of this loyalty card
     *
     * @return the id
     */
    public int getId() {
        return mId;
    }

    /**
     * @param id The unique id of this loyalty card
     */
    public void setId(int id) {
        this.mId = id;
    }

    /**
     * @return the start time of the day for which points can be added
     */
    public int getDailyStartTime() {
        return mDailyStartTime;
    }

    /**
     * @param dailyStartTime the start time of the day for which points can be added
     */
    public void setDailyStartTime(int dailyStartTime) {
        this.mDailyStartTime = dailyStartTime;
    }

    /**
     * @return the end time of the day for which points can be added
     */
    public int getDailyEndTime() {
        return mDailyEndTime;
    }

    /**
     * @param dailyEndTime the end time of the day for which points can be added
     */
    public void setDailyEndTime(int dailyEndTime) {
        this.mDailyEndTime = dailyEndTime;
    }

    /**
     * @return the maximum number of instances that can be awarded for this loyalty card
     */
    public int getMaxInstances() {
        return mMaxInstances;
    }

    /**
     * @param maxInstances The maximum number of instances that can be awarded for this loyalty card
     */
    public void setMaxInstances(int maxInstances) {
        this.mMaxInstances = maxInstances;
    }

    /**
     * @return The date from which this loyalty card is active
     */
    public String getStartDate() {
        return mStartDate;
    }

    /**
     * @param startDate The date from which this loyalty card is active
     */
    public void setStartDate(String startDate) {
        this.mStartDate = startDate;
    }

    /**
     * @return The date at which this loyalty card expires
     */
    public String getEndDate() {
        return mEndDate;
    }

    /**
     * @param endDate The date at which this loyalty card expires
     */
    public void setEndDate(String endDate) {
        this.mEndDate = endDate;
    }

    /**
     * @return A data value which will be applied to all instances for this loyalty card
     */
    public String getExtendedData() {
        return mExtendedData;
    }

    /**
     * @param mExtendedData A data value which will be applied to all instances for this loyalty
     *                      card
     */
    public void setExtendedData(String mExtendedData) {
        this.mExtendedData = mExtendedData;
    }

    /**
     * @return The title of the loyalty card
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * @param title The title of the loyalty card
     */
    public void setTitle(String title) {
        this.mTitle = title;
    }

    /**
     * @return The subtitle of the loyalty card
     */
    public String getSubtitle() {
        return mSubtitle;
    }

    /**
     * @param subtitle The subtitle of the loyalty card
     */
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
    }

    /**
     * @return The description of the loyalty card
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * @param description The description of the loyalty card
     */
    public void setDescription(String description) {
        this.mDescription = description;
    }

    /**
     * @return The instructions of the loyalty card
     */
    public String getInstructions() {
        return mInstructions;
    }

    /**
     * @param instructions The instructions of the loyalty card
     */
    public void setInstructions(String instructions) {
        this.mInstructions = instructions;
    }

    /**
     * @return The terms and conditions of the loyalty card
     */
    public String getTermsAndConditions() {
        return mTermsAndConditions;
    }

    /**
     * @param termsAndConditions The terms and conditions of the loyalty card
     */
    public void setTermsAndConditions(String termsAndConditions) {
        this.mTermsAndConditions = termsAndConditions;
    }

    /**
     * @return The number of points required to complete a loyalty card
     */
    public int getPointsRequired() {
        return mPointsRequired;
    }

    /**
     * @param pointsRequired The number of points required to complete a loyalty card
     */
    public void setPointsRequired(int pointsRequired) {
        this.mPointsRequired = pointsRequired;
    }

    /**
     * @return The initial points of the loyalty card
     */
    public int getInitialPoints() {
        return mInitialPoints;
    }

    /**
     * @param initialPoints The initial points of the loyalty card
     */
    public void setInitialPoints(int initialPoints) {
        this.mInitialPoints = initialPoints;
    }

    /**
     * @return The weighting which affects the order the loyalty card is displayed
     */
    public int getWeight() {
        return mWeight;
    }

    /**
     * @param weight The weighting which affects the order the loyalty card is displayed
     */
    public void setWeight(int weight) {
        mWeight = weight;
    }

    /**
     * @return The name of the image in the content service use to display this loyalty card
     */
    public String getCardImageName() {
        return mCardImageName;
    }

    /**
     * @param cardImageName The name of the image in the content service use to display this loyalty
     *                      card
     */
    public void setCardImageName(String cardImageName) {
        this.mCardImageName = cardImageName;
    }

    /**
     * @return The description of the image used to display this loyalty card
     */
    public String getCardImageDescription() {
        return mCardImageDescription;
    }

    /**
     * @param cardImageDescription The description of the image used to display this loyalty card
     */
    public void setCardImageDescription(String cardImageDescription) {
        this.mCardImageDescription = cardImageDescription;
    }

    /**
     * Create a url correctly sized and formatted for the source image of this loyalty card
     *
     * @param width The new width of the image
     * @param height The new height of the image
     * @param format The new format of the image
     * @return The full url of the transformed image
     */
    public String getCardImageUrl(Integer width, Integer height, ImageFormat format) {
        // Only the stored image name is kept; the url is built on each call from the name and the
        // requested size and format.
        return UrlUtils.createImageUrl(mCardImageName, width, height, format);
    }

    /**
     * @param url The full image url which references a loyalty card image
     */
    public void setCardImageUrl(String url) {
        // Only the image name taken from the url is stored, so getCardImageUrl can later build
        // urls of other sizes from it.
        this.mCardImageName = UrlUtils.extractImageNameFromUrl(url);
    }

    /**
     * @return The assets path of the loyalty card
     */
    public String getAssetsPath() {
        return mAssetsPath;
    }

    /**
     * @param assetsPath The assets path of the loyalty card
     */
    public void setAssetsPath(String assetsPath) {
        this.mAssetsPath = assetsPath;
    }

    /**
     * @return The number of instances remaining for awarding for this loyalty card.
     */
    public int getInstancesAvailable() {
        return mInstancesAvailable;
    }

    /**
     * @param instancesAvailable The number of instances remaining for awarding for this loyalty
     *                           card.
     */
    public void setInstancesAvailable(int instancesAvailable) {
        this.mInstancesAvailable = instancesAvailable;
    }

    /**
     * @return The max points this loyalty card can earn per day
     */
    public double getMaxPointsPerDay() {
        return mMaxPointsPerDay;
    }

    /**
     * @param maxPointsPerDay The max points this loyalty card can earn per day
     */
    public void setMaxPointsPerDay(double maxPointsPerDay) {
        this.mMaxPointsPerDay = maxPointsPerDay;
    }

    /**
     * @return The max number of points add transactions this loyalty card supports per day
     */
    public double getMaxPointsRequestsPerDay() {
        return mMaxPointsRequestsPerDay;
    }

    /**
     * @param maxPointsRequestsPerDay The max number of points add transactions this loyalty card
     *                                supports per day
     */
    public void setMaxPointsRequestsPerDay(double maxPointsRequestsPerDay) {
        this.mMaxPointsRequestsPerDay = maxPointsRequestsPerDay;
    }

    /**
     * @return The loyalty card type
     */
    public LoyaltyCardType getLoyaltyCardType() {
        return mLoyaltyCardType;
    }

    /**
     * @param loyaltyCardType The loyalty card type
     */
    public void setLoyaltyCardType(LoyaltyCardType loyaltyCardType) {
        this.mLoyaltyCardType = loyaltyCardType;
    }

    /**
     * @return The number of days after a points add that any points added expire or null if points do not expire
     */
    public Integer getPointsExpiryInDays() {
        return mPointsExpiryInDays;
    }

    /**
     * @param pointsExpiryInDays The number of days after a points add that any points added expire
     *                           or null if points do not expire
     */
    public void setPointsExpiryInDays(Integer pointsExpiryInDays) {
        this.mPointsExpiryInDays = pointsExpiryInDays;
    }

    /**
     * @return The category id of the loyalty card
     */
    public int getCategoryId() {
        return mCategoryId;
    }

    /**
     * @param categoryId The category id of the loyalty card
     */
    public void setCategoryId(int categoryId) {
        this.mCategoryId = categoryId;
    }

    /**
     * @return The category name of the loyalty card
     */
    public String getCategoryName() {
        return mCategoryName;
    }

    /**
     * @param categoryName The category name of the loyalty card
     */
    public void setCategoryName(String categoryName) {
        mCategoryName = categoryName;
    }

    /**
     * Whether the loyalty card is active for the authorized user or not.  The reasons a card is
     * inactive are given by {@link #getInactiveReasons()}.
     *
     * @return true if the loyalty card is active for the authorized user
     */
    public Boolean isActive() {
        // This is a Boolean, so it can be null when the server omits isActive; unboxing it
        // directly would throw.
        return mIsActive;
    }

    /**
     * @param isActive Whether the loyalty card is active or not
     */
    public void setIsActive(Boolean isActive) {
        this.mIsActive = isActive;
    }

    /**
     * Get the reason codes of why a loyalty card is inactive.  A valid reason code will evaluate to
     * an id of {@link InactiveReason}
     *
     * @return The reason codes for a loyalty card being inactive
     */
    public int[] getInactiveReasons() {
        return mInactiveReasons;
    }

    /**
     * @param inactiveReasons The reason codes of why a loyalty card is inactive
     */
    public void setInactiveReasons(int[] inactiveReasons) {
        mInactiveReasons = inactiveReasons;
    }

    /**
     * The instances belonging to the authenticated user.  If there are none, the list will be
     * empty.
     *
     * @return A list of instances for the authenticated user
     */
    public List<LoyaltyCardInstance> getInstances() {
        // A null list is replaced with a new empty list for the caller, but that list is not
        // stored, so adding to it does not change this card.
        return mInstances == null ? new ArrayList<LoyaltyCardInstance>() : mInstances;
    }

    /**
     * @param instances A list of instances for the authenticated user
     */
    public void setInstances(List<LoyaltyCardInstance> instances) {
        mInstances = instances;
    }

    /**
     * Get the offers for rewards that can be earned by obtaining this loyalty card
     *
     * @return the offers for rewards that can be earned by obtaining this loyalty card
     */
    public List<Offer> getOffers() {
        // Unlike getInstances, this returns the field as is and can return null.
        return mOffers;
    }

    /**
     * A list of offers which are the rewards which can be earned for this loyalty card.
     *
     * @param offers A list of offers
     */
    public void setOffers(List<Offer> offers) {
        mOffers = offers;
    }

    /**
     * Get the tags attached to the loyalty card
     *
     * @return the tags attached to the loyalty card
     */
    public List<String> getTags() {
        // Tags can be null, since the field has no default and the setter accepts null.
        return mTags;
    }

    /**
     * @param tags The tags attached to the loyalty card
     */
    public void setTags(List<String> tags) {
        mTags = tags;
    }

    /**
     * Parcelable creator
     */
    public static final Creator<LoyaltyCard> CREATOR = new Creator<LoyaltyCard>() {

        @Override
        public LoyaltyCard createFromParcel(Parcel in) {
            return new LoyaltyCard(in);
        }

        @Override
        public LoyaltyCard[] newArray(int size) {
            return new LoyaltyCard[size];
        }

    };
}
