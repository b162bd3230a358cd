/*
 * Model of one redeemed offer that Gson fills from JSON through the keys in the @SerializedName
 * annotations, and that is passed between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the fields in exactly the same order and with matching
 * ParcelableUtils helpers. The image fields hold only an image name. The *ImageUrl getters build a
 * URL from that name with UrlUtils.createImageUrl, and the *ImageUrl setters reduce a URL back to
 * a name. The other accessors read or assign a single field.
 */
package co.braviria.sdk.content.offer.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.common.model.ImageFormat;
import co.braviria.sdk.network.UrlUtils;
import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class RedeemedOffer implements Parcelable {

    @SerializedName("id")
    private int mId;

    @SerializedName("offerId")
    private int mOfferId;

    @SerializedName("offerInstanceUniqueId")
    private String mOfferInstanceId;

    /**
     * Holds the value of the JSON path key. The URL accessors below treat it as the image name
     * that they pass to UrlUtils.
     */
    @SerializedName("promoImagePath")
    private String mOfferImageName;

    @SerializedName("promoImageDescription")
    private String mOfferImageDescription;

    @SerializedName("altImagePath")
    private String mOfferAltImageName;

    @SerializedName("altImageDescription")
    private String mOfferAltImageDescription;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("startDate")
    private Date mStartDate;

    @SerializedName("endDate")
    private Date mEndDate;

    @SerializedName("lastUpdatedAt")
    private Date mLastUpdateDate;

    @SerializedName("termsAndConditions")
    private String mTermsAndConditions;

    /**
     * Read from the JSON key codeType; RedemptionType matches each constant by the string in its
     * own annotation.
     */
    @SerializedName("codeType")
    private RedemptionType mRedemptionType;

    @SerializedName("redemptionText")
    private String mRedemptionText;

    @SerializedName("redemptionImage")
    private String mRedemptionImageName;

    @SerializedName("redeemedAt")
    private Date mRedemptionDate;

    @SerializedName("redemptionTextExpiry")
    private Date mRedemptionExpiryDate;

    @SerializedName("merchantId")
    private int mMerchantId;

    /**
     * Gson assigns the list it builds from JSON, and the parcel constructor assigns the list from
     * ParcelableUtils.readIntegerList; the accessors share this same reference with callers.
     */
    @SerializedName("venueIds")
    private List<Integer> mVenueIds;

    @SerializedName("paymentProviderSuccessUrl")
    private String mPaymentProviderSuccessUrl;

    @SerializedName("isAGift")
    private boolean mGift;

    @SerializedName("giftId")
    private String mGiftId;

    @SerializedName("giftBatchId")
    private String mGiftBatchId;

    @SerializedName("giftedOnDate")
    private Date mGiftedDate;

    @SerializedName("burnt")
    private boolean mBurnt;

    @SerializedName("burntAt")
    private Date mBurnDate;

    @SerializedName("isReward")
    private boolean mReward;

    /**
     * Left empty so that Gson, which can call a no-argument constructor reflectively, sets the
     * fields from JSON; keys absent from the JSON leave the Java defaults of 0, false or null.
     */
    protected RedeemedOffer() {
    }

    /**
     * A Parcel stores values with no field names, so each read here must match writeToParcel in
     * position and type. Adding, removing or reordering a field on only one side shifts every
     * later read onto the wrong bytes. The int ids are read directly, while every other field goes
     * through the ParcelableUtils reader that pairs with the write overload used for it.
     */
    protected RedeemedOffer(Parcel in) {
        mId = in.readInt();
        mOfferId = in.readInt();
        mOfferInstanceId = ParcelableUtils.readString(in);
        mTitle = ParcelableUtils.readString(in);
        mDescription = ParcelableUtils.readString(in);
        mStartDate = ParcelableUtils.readDate(in);
        mEndDate = ParcelableUtils.readDate(in);
        mLastUpdateDate = ParcelableUtils.readDate(in);
        mTermsAndConditions = ParcelableUtils.readString(in);
        // The enum class is passed so the helper can turn the stored value back into a
        // RedemptionType constant.
        mRedemptionType = ParcelableUtils.readEnum(in, RedemptionType.class);
        mRedemptionText = ParcelableUtils.readString(in);
        mRedemptionImageName = ParcelableUtils.readString(in);
        mRedemptionDate = ParcelableUtils.readDate(in);
        mRedemptionExpiryDate = ParcelableUtils.readDate(in);
        mMerchantId = in.readInt();
        // Pairs with ParcelableUtils.writeIntegerList in writeToParcel, the one list field in the
        // parcel.
        mVenueIds = ParcelableUtils.readIntegerList(in);
        mPaymentProviderSuccessUrl = ParcelableUtils.readString(in);
        // Booleans go through ParcelableUtils rather than a Parcel primitive call, so each one
        // must pair with the matching ParcelableUtils.write overload.
        mGift = ParcelableUtils.readBoolean(in);
        mGiftId = ParcelableUtils.readString(in);
        mGiftBatchId = ParcelableUtils.readString(in);
        mGiftedDate = ParcelableUtils.readDate(in);
        mBurnt = ParcelableUtils.readBoolean(in);
        mBurnDate = ParcelableUtils.readDate(in);
        mReward = ParcelableUtils.readBoolean(in);
        // The four image fields come last here and in writeToParcel, even though they are declared
        // near the top; they must stay last on both sides.
        mOfferImageName = ParcelableUtils.readString(in);
        mOfferImageDescription = ParcelableUtils.readString(in);
        mOfferAltImageName = ParcelableUtils.readString(in);
        mOfferAltImageDescription = ParcelableUtils.readString(in);
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel. Each call to
     * createFromParcel creates a new object through the parcel constructor.
     */
    public static final Creator<RedeemedOffer> CREATOR = new Creator<RedeemedOffer>() {
        @Override
        public RedeemedOffer createFromParcel(Parcel in) {
            return new RedeemedOffer(in);
        }

        @Override
        public RedeemedOffer[] newArray(int size) {
            // Returns an array of nulls of the requested size; the Parcel machinery fills it when
            // it reads a typed array.
            return new RedeemedOffer[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the parcel constructor one field at a time, for example id,
        // then offerId, then the instance id string.
        dest.writeInt(mId);
        dest.writeInt(mOfferId);
        ParcelableUtils.write(dest, mOfferInstanceId);
        ParcelableUtils.write(dest, mTitle);
        ParcelableUtils.write(dest, mDescription);
        ParcelableUtils.write(dest, mStartDate);
        ParcelableUtils.write(dest, mEndDate);
        ParcelableUtils.write(dest, mLastUpdateDate);
        ParcelableUtils.write(dest, mTermsAndConditions);
        ParcelableUtils.write(dest, mRedemptionType);
        ParcelableUtils.write(dest, mRedemptionText);
        ParcelableUtils.write(dest, mRedemptionImageName);
        ParcelableUtils.write(dest, mRedemptionDate);
        ParcelableUtils.write(dest, mRedemptionExpiryDate);
        dest.writeInt(mMerchantId);
        // The venue list is written by the list helper so that readIntegerList on the other side
        // can restore it.
        ParcelableUtils.writeIntegerList(dest, mVenueIds);
        ParcelableUtils.write(dest, mPaymentProviderSuccessUrl);
        // This is the boolean overload of ParcelableUtils.write, which the parcel constructor
        // reads back with readBoolean.
        ParcelableUtils.write(dest, mGift);
        ParcelableUtils.write(dest, mGiftId);
        ParcelableUtils.write(dest, mGiftBatchId);
        ParcelableUtils.write(dest, mGiftedDate);
        ParcelableUtils.write(dest, mBurnt);
        ParcelableUtils.write(dest, mBurnDate);
        ParcelableUtils.write(dest, mReward);
        // The image fields are written last to match the tail of the parcel constructor.
        ParcelableUtils.write(dest, mOfferImageName);
        ParcelableUtils.write(dest, mOfferImageDescription);
        ParcelableUtils.write(dest, mOfferAltImageName);
        ParcelableUtils.write(dest, mOfferAltImageDescription);
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public int getOfferId() {
        return mOfferId;
    }

    public void setOfferId(int offerId) {
        mOfferId = offerId;
    }

    public String getOfferInstanceId() {
        return mOfferInstanceId;
    }

    public void setOfferInstanceId(String offerInstanceId) {
        mOfferInstanceId = offerInstanceId;
    }

    public String getOfferImageName() {
        return mOfferImageName;
    }

    public void setOfferImageName(String offerImageName) {
        mOfferImageName = offerImageName;
    }

    public String getOfferImageDescription() {
        return mOfferImageDescription;
    }

    public void setOfferImageDescription(String offerImageDescription) {
        mOfferImageDescription = offerImageDescription;
    }

    /**
     * The URL is built again on every call from the stored name and the given size and format,
     * none of which is stored on the object.
     */
    public String getOfferImageUrl(Integer width, Integer height, ImageFormat imageFormat) {
        return UrlUtils.createImageUrl(mOfferImageName, width, height, imageFormat);
    }

    public void setOfferImageUrl(String offerImageUrl) {
        // Only the name that UrlUtils extracts is kept, so a later getOfferImageUrl builds its URL
        // from the size and format it is given, which may differ from this URL.
        mOfferImageName = UrlUtils.extractImageNameFromUrl(offerImageUrl);
    }

    public String getOfferAlternativeImageName() {
        return mOfferAltImageName;
    }

    public void setOfferAlternativeImageName(String offerAltImageName) {
        mOfferAltImageName = offerAltImageName;
    }

    public String getOfferAlternativeImageDescription() {
        return mOfferAltImageDescription;
    }

    public void setOfferAlternativeImageDescription(String offerAltImageDescription) {
        mOfferAltImageDescription = offerAltImageDescription;
    }

    /**
     * Works like getOfferImageUrl, but uses the alternative image name.
     */
    public String getOfferAlternativeImageUrl(Integer width, Integer height, ImageFormat imageFormat) {
        return UrlUtils.createImageUrl(mOfferAltImageName, width, height, imageFormat);
    }

    public void setOfferAlternativeImageUrl(String offerAltImageUrl) {
        // Works like setOfferImageUrl: only the extracted name is stored in the alternative image
        // field.
        mOfferAltImageName = UrlUtils.extractImageNameFromUrl(offerAltImageUrl);
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public void setStartDate(Date startDate) {
        mStartDate = startDate;
    }

    public Date getEndDate() {
        return mEndDate;
    }

    public void setEndDate(Date endDate) {
        mEndDate = endDate;
    }

    public Date getLastUpdateDate() {
        return mLastUpdateDate;
    }

    public void setLastUpdateDate(Date lastUpdateDate) {
        mLastUpdateDate = lastUpdateDate;
    }

    public String getTermsAndConditions() {
        return mTermsAndConditions;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        mTermsAndConditions = termsAndConditions;
    }

    public RedemptionType getRedemptionType() {
        return mRedemptionType;
    }

    public void setRedemptionType(RedemptionType redemptionType) {
        mRedemptionType = redemptionType;
    }

    public String getRedemptionText() {
        return mRedemptionText;
    }

    public void setRedemptionText(String redemptionText) {
        mRedemptionText = redemptionText;
    }

    public String getRedemptionImageName() {
        return mRedemptionImageName;
    }

    public void setRedemptionImageName(String redemptionImageName) {
        mRedemptionImageName = redemptionImageName;
    }

    /**
     * Builds the URL of the redemption image from its stored name in the same way as the offer
     * image URLs.
     */
    public String getRedemptionImageUrl(Integer width, Integer height, ImageFormat imageFormat) {
        return UrlUtils.createImageUrl(mRedemptionImageName, width, height, imageFormat);
    }

    public void setRedemptionImageUrl(String redemptionImageUrl) {
        // Replaces the stored redemption image name with the name extracted from the given URL.
        mRedemptionImageName = UrlUtils.extractImageNameFromUrl(redemptionImageUrl);
    }

    public Date getRedemptionDate() {
        return mRedemptionDate;
    }

    public void setRedemptionDate(Date redemptionDate) {
        mRedemptionDate = redemptionDate;
    }

    public Date getRedemptionExpiryDate() {
        return mRedemptionExpiryDate;
    }

    public void setRedemptionExpiryDate(Date redemptionExpiryDate) {
        mRedemptionExpiryDate = redemptionExpiryDate;
    }

    public int getMerchantId() {
        return mMerchantId;
    }

    public void setMerchantId(int merchantId) {
        mMerchantId = merchantId;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it also change
     * this object and what writeToParcel sends.
     */
    public List<Integer> getVenueIds() {
        return mVenueIds;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this object.
     */
    public void setVenueIds(List<Integer> venueIds) {
        mVenueIds = venueIds;
    }

    public String getPaymentProviderSuccessUrl() {
        return mPaymentProviderSuccessUrl;
    }

    public void setPaymentProviderSuccessUrl(String paymentProviderSuccessUrl) {
        mPaymentProviderSuccessUrl = paymentProviderSuccessUrl;
    }

    public boolean isGift() {
        return mGift;
    }

    public void setGift(boolean gift) {
        mGift = gift;
    }

    public String getGiftId() {
        return mGiftId;
    }

    public void setGiftId(String giftId) {
        mGiftId = giftId;
    }

    public String getGiftBatchId() {
        return mGiftBatchId;
    }

    public void setGiftBatchId(String giftBatchId) {
        mGiftBatchId = giftBatchId;
    }

    public Date getGiftedDate() {
        return mGiftedDate;
    }

    public void setGiftedDate(Date giftedDate) {
        mGiftedDate = giftedDate;
    }

    public boolean isBurnt() {
        return mBurnt;
    }

    public void setBurnt(boolean burnt) {
        mBurnt = burnt;
    }

    public Date getBurnDate() {
        return mBurnDate;
    }

    public void setBurnDate(Date burnDate) {
        mBurnDate = burnDate;
    }

    public boolean isReward() {
        return mReward;
    }

    public void setReward(boolean reward) {
        mReward = reward;
    }
}
