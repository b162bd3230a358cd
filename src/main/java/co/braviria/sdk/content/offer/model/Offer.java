/*
 * Holds one offer as Gson reads it from JSON, using the @SerializedName key on each field, and
 * lets it travel between Android components as a Parcelable. The parcel constructor and
 * writeToParcel each hand off to BaseContent first, then handle this class's fields in one fixed
 * shared order. CREATOR rebuilds an offer through that constructor. Most accessors read or write a
 * field directly. The alternative image pair is the exception: it converts between a stored image
 * name and a URL through UrlUtils. The nested Field enum lists JSON keys that OfferSearchCriteria
 * can carry as a field selection.
 */
package co.braviria.sdk.content.offer.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.common.model.ImageFormat;
import co.braviria.sdk.content.BaseContent;
import co.braviria.sdk.network.UrlUtils;
import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

@SuppressWarnings("unused") // Public API fields
public class Offer extends BaseContent implements Parcelable {

    /**
     * Android's Parcelable machinery finds this public static field by the name CREATOR;
     * createFromParcel passes the parcel to the protected constructor, and newArray only allocates
     * an empty array of the requested size.
     */
    public static final Parcelable.Creator<Offer> CREATOR = new Parcelable.Creator<Offer>() {
        public Offer createFromParcel(final Parcel source) {
            return new Offer(source);
        }

        public Offer[] newArray(final int size) {
            return new Offer[size];
        }
    };

    @SerializedName("offerInstanceUniqueId")     private String mInstanceId;

    @SerializedName("imageAlt")                  private String mAltImageName;
    @SerializedName("imageAltDescription")       private String mAltImageDescription;

    /**
     * Primitive boolean, int and double fields fall back to false or 0 when their key is absent
     * from the JSON, so a missing value cannot be told apart from a real false or zero.
     */
    @SerializedName("isMerchantFavourite")       private boolean mFavourite;
    @SerializedName("lastUpdatedAt")             private Date mLastUpdateDate;

    @SerializedName("categoryId")                private int mCategoryId;
    @SerializedName("categoryName")              private String mCategoryName;
    @SerializedName("sortOrder")                 private int mPosition;
    @SerializedName("isPremiumPlacement")        private boolean mPremiumPlacement;
    @SerializedName("paymentType")               private PaymentType mPaymentType;
    @SerializedName("paymentAmount")             private double mPaymentAmount;
    @SerializedName("paymentTaxRate")            private double mPaymentTaxRate;
    @SerializedName("codeType")                  private RedemptionType mRedemptionType;
    @SerializedName("redemptionCount")           private int mRedemptionCount;
    @SerializedName("lastRedeemedAt")            private Date mLastRedemptionDate;
    /**
     * Boxed Integer and Boolean fields stay null when the key is absent, which lets callers tell
     * "not provided" from zero or false.
     */
    @SerializedName("codeExpiryInMinutes")       private Integer mRedemptionCodeValidTime;
    @SerializedName("pointValue")                private Integer mPointValue;
    @SerializedName("burntCount")                private int mBurntCount;
    @SerializedName("lastBurntAt")               private Date mLastBurnDate;
    @SerializedName("weighting")                 private Integer mWeight;

    @SerializedName("isGiftable")                private boolean mGiftable;
    @SerializedName("isAGift")                   private boolean mGift;
    @SerializedName("giftedBy")                  private String mGiftSender;
    @SerializedName("giftedCopy")                private String mGiftMessage;
    @SerializedName("giftId")                    private String mGiftId;
    @SerializedName("giftBatchId")               private String mGiftBatchId;
    @SerializedName("giftedOnDate")              private Date mGiftedDate;

    @SerializedName("termsAndConditions")        private String mTermsAndConditions;
    @SerializedName("isReward")                  private Boolean mReward;

    @SerializedName("isRespawningOffer")         private Boolean mIsRepeatable;
    @SerializedName("respawnsInDays")            private Integer mRepeatDaysNumber;
    @SerializedName("respawnLimit")              private Integer mRepeatLimit;

    /**
     * Both venue lists stay null when their keys are absent, so callers must check for null before
     * iterating.
     */
    @SerializedName("venueIds")                  private List<Integer> mVenueIds;
    @SerializedName("venueExternalIds")          private List<String> mVenueExternalIds;

    /**
     * Leaves every field at its default; Gson can create the object through it and then fill the
     * fields, and subclasses can chain to it.
     */
    protected Offer() {
    }

    /**
     * Must read the parcel in exactly the order writeToParcel writes it, starting with
     * BaseContent's part. Swapping two reads of the same type silently exchanges their values,
     * while a type mismatch shifts every later read.
     */
    protected Offer(final Parcel source) {
        super(source);
        mInstanceId = ParcelableUtils.readString(source);
        mAltImageName = ParcelableUtils.readString(source);
        mAltImageDescription = ParcelableUtils.readString(source);
        // Booleans, dates, enums, boxed numbers and strings go through ParcelableUtils helpers,
        // while primitive ints and doubles use Parcel directly; each read here must use the helper
        // matching the write call for the same field.
        mFavourite = ParcelableUtils.readBoolean(source);
        mLastUpdateDate = ParcelableUtils.readDate(source);
        mCategoryId = source.readInt();
        mCategoryName = ParcelableUtils.readString(source);
        mPosition = source.readInt();
        mPremiumPlacement = ParcelableUtils.readBoolean(source);
        mPaymentType = ParcelableUtils.readEnum(source, PaymentType.class);
        mPaymentAmount = source.readDouble();
        mPaymentTaxRate = source.readDouble();
        mRedemptionType = ParcelableUtils.readEnum(source, RedemptionType.class);
        mRedemptionCount = source.readInt();
        mLastRedemptionDate = ParcelableUtils.readDate(source);
        mRedemptionCodeValidTime = ParcelableUtils.readInteger(source);
        mPointValue = ParcelableUtils.readInteger(source);
        mBurntCount = source.readInt();
        mLastBurnDate = ParcelableUtils.readDate(source);
        mWeight = ParcelableUtils.readInteger(source);
        mGiftable = ParcelableUtils.readBoolean(source);
        mGift = ParcelableUtils.readBoolean(source);
        mGiftSender = ParcelableUtils.readString(source);
        mGiftMessage = ParcelableUtils.readString(source);
        mGiftId = ParcelableUtils.readString(source);
        mGiftBatchId = ParcelableUtils.readString(source);
        mGiftedDate = ParcelableUtils.readDate(source);
        mTermsAndConditions = ParcelableUtils.readString(source);
        mReward = ParcelableUtils.readBoolean(source);
        mIsRepeatable = ParcelableUtils.readBoolean(source);
        mRepeatDaysNumber = ParcelableUtils.readInteger(source);
        mRepeatLimit = ParcelableUtils.readInteger(source);
        mVenueIds = ParcelableUtils.readIntegerList(source);
        mVenueExternalIds = ParcelableUtils.readStringList(source);
    }

    /**
     * Returning 0 declares that the parcel holds no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        super.writeToParcel(parcel, flags);
        ParcelableUtils.write(parcel, mInstanceId);
        ParcelableUtils.write(parcel, mAltImageName);
        ParcelableUtils.write(parcel, mAltImageDescription);
        ParcelableUtils.write(parcel, mFavourite);
        ParcelableUtils.write(parcel, mLastUpdateDate);
        parcel.writeInt(mCategoryId);
        ParcelableUtils.write(parcel, mCategoryName);
        parcel.writeInt(mPosition);
        ParcelableUtils.write(parcel, mPremiumPlacement);
        ParcelableUtils.write(parcel, mPaymentType);
        parcel.writeDouble(mPaymentAmount);
        parcel.writeDouble(mPaymentTaxRate);
        ParcelableUtils.write(parcel, mRedemptionType);
        parcel.writeInt(mRedemptionCount);
        ParcelableUtils.write(parcel, mLastRedemptionDate);
        ParcelableUtils.write(parcel, mRedemptionCodeValidTime);
        ParcelableUtils.write(parcel, mPointValue);
        parcel.writeInt(mBurntCount);
        ParcelableUtils.write(parcel, mLastBurnDate);
        ParcelableUtils.write(parcel, mWeight);
        ParcelableUtils.write(parcel, mGiftable);
        ParcelableUtils.write(parcel, mGift);
        ParcelableUtils.write(parcel, mGiftSender);
        ParcelableUtils.write(parcel, mGiftMessage);
        ParcelableUtils.write(parcel, mGiftId);
        ParcelableUtils.write(parcel, mGiftBatchId);
        ParcelableUtils.write(parcel, mGiftedDate);
        ParcelableUtils.write(parcel, mTermsAndConditions);
        ParcelableUtils.write(parcel, mReward);
        ParcelableUtils.write(parcel, mIsRepeatable);
        ParcelableUtils.write(parcel, mRepeatDaysNumber);
        ParcelableUtils.write(parcel, mRepeatLimit);

        // The venue lists are written last, matching the last two reads in the parcel constructor.
        ParcelableUtils.writeIntegerList(parcel, mVenueIds);
        ParcelableUtils.writeStringList(parcel, mVenueExternalIds);
    }

    public String getInstanceId() {
        return mInstanceId;
    }

    public void setInstanceId(final String instanceId) {
        mInstanceId = instanceId;
    }

    public String getAlternativeImageName() {
        return mAltImageName;
    }

    public void setAlternativeImageName(final String alternativeImageName) {
        mAltImageName = alternativeImageName;
    }

    public String getAlternativeImageDescription() {
        return mAltImageDescription;
    }

    public void setAlternativeImageDescription(final String alternativeImageDescription) {
        mAltImageDescription = alternativeImageDescription;
    }

    /**
     * Only the image name is stored, so the URL is rebuilt by UrlUtils on every call from that
     * name plus the width, height and format passed in.
     */
    public String getAlternativeImageUrl(final Integer width, final Integer height, final ImageFormat format) {
        return UrlUtils.createImageUrl(mAltImageName, width, height, format);
    }

    /**
     * Keeps only the image name UrlUtils extracts from the URL. A later getAlternativeImageUrl
     * call rebuilds a URL from that name with the sizing it is given, rather than returning this
     * exact string.
     */
    public void setAlternativeImageUrl(final String alternativeImageUrl) {
        mAltImageName = UrlUtils.extractImageNameFromUrl(alternativeImageUrl);
    }

    public boolean isFavourite() {
        return mFavourite;
    }

    public void setFavourite(final boolean favourite) {
        mFavourite = favourite;
    }

    public Date getLastUpdateDate() {
        return mLastUpdateDate;
    }

    public void setLastUpdateDate(final Date lastUpdateDate) {
        mLastUpdateDate = lastUpdateDate;
    }

    public int getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(final int categoryId) {
        mCategoryId = categoryId;
    }

    public String getCategoryName() {
        return mCategoryName;
    }

    public void setCategoryName(final String categoryName) {
        mCategoryName = categoryName;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(final int position) {
        mPosition = position;
    }

    public boolean isPremiumPlacement() {
        return mPremiumPlacement;
    }

    public void setPremiumPlacement(final boolean premiumPlacement) {
        mPremiumPlacement = premiumPlacement;
    }

    public PaymentType getPaymentType() {
        return mPaymentType;
    }

    public void setPaymentType(final PaymentType paymentType) {
        mPaymentType = paymentType;
    }

    public double getPaymentAmount() {
        return mPaymentAmount;
    }

    public void setPaymentAmount(final double paymentAmount) {
        mPaymentAmount = paymentAmount;
    }

    public double getPaymentTaxRate() {
        return mPaymentTaxRate;
    }

    public void setPaymentTaxRate(final double paymentTaxRate) {
        mPaymentTaxRate = paymentTaxRate;
    }

    public RedemptionType getRedemptionType() {
        return mRedemptionType;
    }

    public void setRedemptionType(final RedemptionType redemptionType) {
        mRedemptionType = redemptionType;
    }

    public int getRedemptionCount() {
        return mRedemptionCount;
    }

    public void setRedemptionCount(final int redemptionCount) {
        mRedemptionCount = redemptionCount;
    }

    public Date getLastRedemptionDate() {
        return mLastRedemptionDate;
    }

    public void setLastRedemptionDate(final Date lastRedemptionDate) {
        mLastRedemptionDate = lastRedemptionDate;
    }

    public Integer getRedemptionCodeValidTime() {
        return mRedemptionCodeValidTime;
    }

    public void setRedemptionCodeValidTime(final Integer redemptionCodeValidTime) {
        mRedemptionCodeValidTime = redemptionCodeValidTime;
    }

    public Integer getPointValue() {
        return mPointValue;
    }

    public void setPointValue(final Integer pointValue) {
        mPointValue = pointValue;
    }

    public int getBurntCount() {
        return mBurntCount;
    }

    public void setBurntCount(final int burntCount) {
        this.mBurntCount = burntCount;
    }

    public Date getLastBurnDate() {
        return mLastBurnDate;
    }

    public void setLastBurnDate(final Date lastBurnDate) {
        mLastBurnDate = lastBurnDate;
    }

    /**
     * Overrides the BaseContent accessor, so code holding the base type reads the value parsed
     * from the "weighting" key held here.
     */
    @Override
    public Integer getWeight() {
        return mWeight;
    }

    @Override
    public void setWeight(final Integer weight) {
        mWeight = weight;
    }

    public boolean isGiftable() {
        return mGiftable;
    }

    public void setGiftable(final boolean giftable) {
        mGiftable = giftable;
    }

    public boolean isGift() {
        return mGift;
    }

    public void setGift(final boolean gift) {
        mGift = gift;
    }

    public String getGiftSender() {
        return mGiftSender;
    }

    public void setGiftSender(final String giftSender) {
        mGiftSender = giftSender;
    }

    public String getGiftMessage() {
        return mGiftMessage;
    }

    public void setGiftMessage(final String giftMessage) {
        mGiftMessage = giftMessage;
    }

    public String getGiftId() {
        return mGiftId;
    }

    public void setGiftId(final String giftId) {
        mGiftId = giftId;
    }

    public String getGiftBatchId() {
        return mGiftBatchId;
    }

    public void setGiftBatchId(final String giftBatchId) {
        mGiftBatchId = giftBatchId;
    }

    public Date getGiftedDate() {
        return mGiftedDate;
    }

    public void setGiftedDate(final Date giftedDate) {
        mGiftedDate = giftedDate;
    }

    public String getTermsAndConditions() {
        return mTermsAndConditions;
    }

    public void setTermsAndConditions(final String termsAndConditions) {
        mTermsAndConditions = termsAndConditions;
    }

    /**
     * Returns a Boolean that is null when "isReward" was absent; using it directly in a condition
     * unboxes it and throws NullPointerException in that case.
     */
    public Boolean isReward() {
        return mReward;
    }

    public void setReward(final Boolean reward) {
        mReward = reward;
    }

    /**
     * Deprecated alias: isRespawning, setRespawning, isRepeatable and setRepeatable all share
     * mIsRepeatable, so a write through one pair is visible through the other.
     */
    @Deprecated
    public Boolean isRespawning() {
        return mIsRepeatable;
    }

    @Deprecated
    public void setRespawning(final Boolean isRespawning) {
        mIsRepeatable = isRespawning;
    }

    public Boolean isRepeatable() {
        return mIsRepeatable;
    }

    public void setRepeatable(final Boolean isRepeatable) {
        mIsRepeatable = isRepeatable;
    }

    /**
     * Deprecated alias over mRepeatDaysNumber, the same field behind getRepeatDaysNumber and
     * setRepeatDaysNumber.
     */
    @Deprecated
    public Integer getRespawnDaysNumber() {
        return mRepeatDaysNumber;
    }

    @Deprecated
    public void setRespawnDaysNumber(final Integer respawnDaysNumber) {
        mRepeatDaysNumber = respawnDaysNumber;
    }

    public Integer getRepeatDaysNumber() {
        return mRepeatDaysNumber;
    }

    public void setRepeatDaysNumber(final Integer respawnDaysNumber) {
        mRepeatDaysNumber = respawnDaysNumber;
    }

    /**
     * Deprecated alias over mRepeatLimit, the same field behind getRepeatLimit and setRepeatLimit.
     */
    @Deprecated
    public Integer getRespawnLimit() {
        return mRepeatLimit;
    }

    @Deprecated
    public void setRespawnLimit(final Integer respawnLimit) {
        mRepeatLimit = respawnLimit;
    }

    public Integer getRepeatLimit() {
        return mRepeatLimit;
    }

    public void setRepeatLimit(final Integer respawnLimit) {
        mRepeatLimit = respawnLimit;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * offer and in what writeToParcel writes.
     */
    public List<Integer> getVenueIds() {
        return mVenueIds;
    }

    public void setVenueIds(List<Integer> venueIds) {
        mVenueIds = venueIds;
    }

    public List<String> getVenueExternalIds() {
        return mVenueExternalIds;
    }

    public void setVenueExternalIds(List<String> venueExternalIds) {
        mVenueExternalIds = venueExternalIds;
    }

    /**
     * Each constant carries a JSON key that toString returns, so wherever a constant is turned
     * into a string the key appears; for example POSITION_IN_LIST becomes "sortOrder" and
     * INSTANCE_ID becomes "offerInstanceUniqueId".
     */
    public enum Field {
        ID("id"),
        TITLE("title"),
        DESCRIPTION("description"),
        START_DATE("startDate"),
        END_DATE("endDate"),
        MERCHANT_ID("merchantId"),
        IMAGE("image"),
        IMAGE_DESCRIPTION("imageDescription"),
        ALTERNATIVE_IMAGE("imageAlt"),
        ALTERNATIVE_IMAGE_DESCRIPTION("imageAltDescription"),
        IS_FAVOURITE("isMerchantFavourite"),
        LAST_UPDATE_DATE("lastUpdatedAt"),
        REDEMPTION_TYPE("codeType"),
        REDEMPTION_COUNT("redemptionCount"),
        LAST_REDEMPTION_DATE("lastRedeemedAt"),
        REDEMPTION_CODE_VALID_TIME("codeExpiryInMinutes"),
        POINT_VALUE("pointValue"),
        BURNT_COUNT("burntCount"),
        LAST_BURN_DATE("lastBurntAt"),
        CATEGORY_ID("categoryId"),
        CATEGORY_NAME("categoryName"),
        POSITION_IN_LIST("sortOrder"),
        IS_PREMIUM_PLACEMENT("isPremiumPlacement"),
        PAYMENT_TYPE("paymentType"),
        PAYMENT_AMOUNT("paymentAmount"),
        PAYMENT_TAX_RATE("paymentTaxRate"),
        EXTENDED_DATA("extendedData"),
        WEIGHT("weighting"),
        DAILY_START_TIME("dailyStartTime"),
        DAILY_END_TIME("dailyEndTime"),
        DAYS_OF_WEEK_AVAILABLE("daysOfWeek"),
        IS_GIFTABLE("isGiftable"),
        IS_GIFT("isAGift"),
        GIFT_SENDER("giftedBy"),
        GIFTED_COPY("giftedCopy"),
        GIFTED_ID("giftId"),
        GIFT_BATCH_ID("giftBatchId"),
        GIFTED_DATE("giftedOnDate"),
        INSTANCE_ID("offerInstanceUniqueId"),
        IS_ACTIVE("isActive"),
        TERMS_AND_CONDITIONS("termsAndConditions"),
        IS_REWARD("isReward"),
        DISTANCE_TO_CLOSEST_VENUE("distanceToClosestVenue"),
        CLOSEST_VENUE("closestVenue"),
        IS_AVAILABLE_IN_ALL_VENUES("isAvailableAllStores"),
        VENUES_IDS("venueIds"),
        VENUES_EXTERNAL_IDS("venueExternalIds"),
        TAGS("contentTagReferenceCodes"),
        CONTENT_URL("contentUrl"),
        IS_REPEATABLE("isRespawningOffer"),
        REPEAT_DAYS_NUM("respawnsInDays"),
        REPEAT_LIMIT("respawnLimit"),

        /**
         * These deprecated constants carry the same keys as IS_REPEATABLE, REPEAT_DAYS_NUM and
         * REPEAT_LIMIT, so they produce identical strings. As constants they remain distinct, so
         * == and switch treat them as different values.
         */
        @Deprecated IS_RESPAWNING("isRespawningOffer"),
        @Deprecated RESPAWN_DAYS_NUM("respawnsInDays"),
        @Deprecated RESPAWN_LIMIT("respawnLimit");

        private final String mSerializedName;

        Field(final String serializedName) {
            mSerializedName = serializedName;
        }

        /**
         * Yields the JSON key instead of the constant name; code that needs the constant's own
         * name must call name().
         */
        @Override
        public final String toString() {
            return mSerializedName;
        }
    }
}
