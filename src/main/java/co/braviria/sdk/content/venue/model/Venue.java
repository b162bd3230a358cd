package co.braviria.sdk.content.venue.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.content.offer.model.Offer;
import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A venue with its location, contact details, open hours and offers.<br/>
 * Venue has one to many relationship with {@link Offer offers}.<br/>
 */
@SuppressWarnings("unused")
public class Venue implements Parcelable {

    //--------------------------------------------------------------------------
    // static constants
    //--------------------------------------------------------------------------
    public static final Parcelable.Creator<Venue> CREATOR = new Parcelable.Creator<Venue>() {
        public Venue createFromParcel(Parcel in) {
            // Rebuilds a venue through the Parcel constructor, which reads fields in the order
            // writeToParcel wrote them.
            return new Venue(in);
        }

        public Venue[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects.
            return new Venue[size];
        }
    };
    //--------------------------------------------------------------------------
    // fields
    //--------------------------------------------------------------------------
    /**
     * The unique {@link Integer integer} identifier of the venue.<br/>
     */
    @SerializedName("id")
    private int mId;
    /**
     * The unique {@link String string} identifier of the venue for external systems.<br/>
     */
    @SerializedName("externalId")
    private String mExternalId;
    /**
     * The unique {@link Integer integer} identifier of the merchant the venue is assigned to.<br/>
     */
    @SerializedName("merchantId")
    private int mMerchantId;
    /**
     * The {@link String string} name of the venue.<br/>
     */
    @SerializedName("name")
    private String mName;
    /**
     * The {@link String string} address of the venue.<br/>
     */
    @SerializedName("address")
    private String mAddress;
    /**
     * The {@link String string} phone number of the venue.<br/>
     */
    @SerializedName("phone")
    private String mPhoneNumber;
    /**
     * The {@link String string} email address of the venue.<br/>
     */
    @SerializedName("email")
    private String mEmail;
    /**
     * The {@link String} website address of the venue.<br/>
     */
    @SerializedName("web")
    private String mWebsite;
    /**
     * The open hours of the venue.<br/>
     */
    @SerializedName("openHours")
    private List<OpenHours> mOpenHours;
    /**
     * The {@link Double double} of the physical latitude the venue resides.<br/>
     */
    @SerializedName("latitude")
    private Double mLatitude;
    /**
     * The {@link Double double} of the physical longitude the venue resides.<br/>
     */
    @SerializedName("longitude")
    private Double mLongitude;
    /**
     * The {@link Float float} distance from the current location of the VMob SDK consumer.<br/>
     */
    @SerializedName("distanceFromCurrentLocation")
    private Float mDistanceFromCurrentLocation;
    /**
     * The {@link Integer integer} identifier of the region of the venue.<br/>
     */
    @SerializedName("regionId")
    private int mRegionId;
    /**
     * The {@link String string} post code of the venue.<br/>
     */
    @SerializedName("postCode")
    private String mPostCode;
    /**
     * The {@link String string} city of the venue.<br/>
     */
    @SerializedName("city")
    private String mCity;
    /**
     * The {@link String string} first line of the address of the venue.<br/>
     */
    @SerializedName("addressLine1")
    private String mAddressLine1;
    /**
     * The {@link String string} second line of the address of the venue.<br/>
     */
    @SerializedName("addressLine2")
    private String mAddressLine2;
    /**
     * The {@link String string} third line of the address of the venue.<br/>
     */
    @SerializedName("addressLine3")
    private String mAddressLine3;
    /**
     * The {@link String string} country of the venue.<br/>
     */
    @SerializedName("country")
    private String mCountry;
    /**
     * The features of the venue as a {@link List list} of {@link String string}.<br/>
     */
    @SerializedName("features")
    private List<String> mFeatures;
    /**
     * The currently available {@link List list} of {@link Offer offers} of the venue.<br/>
     */
    @SerializedName("offers")
    private List<Offer> mOffers;
    /**
     * The content tag reference codes of the venue as a {@link List list} of {@link String}.<br/>
     */
    @SerializedName("contentTagReferenceCodes")
    private List<String> mTags;
    /**
     * The extended data {@link String string} of the venue.<br/>
     */
    @SerializedName("extendedData")
    private String mExtendedData;

    //--------------------------------------------------------------------------
    // constructors
    //--------------------------------------------------------------------------

    /**
     * Default constructor for the venue.<br/>
     */
    protected Venue() {
        // left blank
    }

    /**
     * Parcelable constructor for the venue.<br/>
     */
    protected Venue(Parcel in) {
        // id
        mId = in.readInt();
        // external id
        mExternalId = ParcelableUtils.readString(in);
        // merchant id
        mMerchantId = in.readInt();
        // name
        mName = ParcelableUtils.readString(in);
        // address
        mAddress = ParcelableUtils.readString(in);
        // phone number
        mPhoneNumber = ParcelableUtils.readString(in);
        // email
        mEmail = ParcelableUtils.readString(in);
        // website
        mWebsite = ParcelableUtils.readString(in);
        // open hours
        mOpenHours = ParcelableUtils.readParcelableList(in, OpenHours.class);
        // latitude
        mLatitude = ParcelableUtils.readDouble(in);
        // longitude
        mLongitude = ParcelableUtils.readDouble(in);
        // distance from current location
        mDistanceFromCurrentLocation = ParcelableUtils.readFloat(in);
        // region id
        mRegionId = in.readInt();
        // post code
        mPostCode = ParcelableUtils.readString(in);
        // city
        mCity = ParcelableUtils.readString(in);
        // address line 1
        mAddressLine1 = ParcelableUtils.readString(in);
        // address line 2
        mAddressLine2 = ParcelableUtils.readString(in);
        // address line 3
        mAddressLine3 = ParcelableUtils.readString(in);
        // country
        mCountry = ParcelableUtils.readString(in);
        // features
        mFeatures = ParcelableUtils.readStringList(in);
        // offers
        mOffers = ParcelableUtils.readParcelableList(in, Offer.class);
        // tags
        mTags = ParcelableUtils.readStringList(in);
        // extended data
        mExtendedData = ParcelableUtils.readString(in);
    }

    //--------------------------------------------------------------------------
    // implemented parcelable methods
    //--------------------------------------------------------------------------

    public int describeContents() {
        // No file descriptors are written by writeToParcel, so no content flags are reported.
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly, field for
     * field. A parcel carries no field names, so adding, removing or reordering a field on one
     * side only shifts every later read and yields wrong values or a failed read. Any new field
     * has to be added at the same position in both methods.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // id
        dest.writeInt(mId);
        // external id
        ParcelableUtils.write(dest, mExternalId);
        // merchant id
        dest.writeInt(mMerchantId);
        // name
        ParcelableUtils.write(dest, mName);
        // address
        ParcelableUtils.write(dest, mAddress);
        // phone number
        ParcelableUtils.write(dest, mPhoneNumber);
        // email
        ParcelableUtils.write(dest, mEmail);
        // website
        ParcelableUtils.write(dest, mWebsite);
        // open hours
        ParcelableUtils.writeParcelableList(dest, mOpenHours, flags);
        // latitude
        ParcelableUtils.write(dest, mLatitude);
        // longitude
        ParcelableUtils.write(dest, mLongitude);
        // distance from current location
        ParcelableUtils.write(dest, mDistanceFromCurrentLocation);
        // region id
        dest.writeInt(mRegionId);
        // post code
        ParcelableUtils.write(dest, mPostCode);
        // city
        ParcelableUtils.write(dest, mCity);
        // address line 1
        ParcelableUtils.write(dest, mAddressLine1);
        // address line 2
        ParcelableUtils.write(dest, mAddressLine2);
        // address line 3
        ParcelableUtils.write(dest, mAddressLine3);
        // country
        ParcelableUtils.write(dest, mCountry);
        // features
        ParcelableUtils.writeStringList(dest, mFeatures);
        // offers
        ParcelableUtils.writeParcelableList(dest, mOffers, flags);
        // tags
        ParcelableUtils.writeStringList(dest, mTags);
        // extended data
        ParcelableUtils.write(dest, mExtendedData);
    }

    //--------------------------------------------------------------------------
    // receivers
    //--------------------------------------------------------------------------

    /**
     * Returns the id of the venue.<br/>
     */
    public int getId() {
        // The id is a primitive, so a venue built without an "id" value reports 0 rather than
        // null; 0 cannot be told apart from a real id of 0.
        return mId;
    }

    /**
     * Sets the id of the venue.<br/>
     */
    public void setId(int id) {
        mId = id;
    }

    /**
     * Returns the external id of the venue.<br/>
     */
    public String getExternalId() {
        return mExternalId;
    }

    /**
     * Sets the external id of the venue.<br/>
     */
    public void setExternalId(String externalId) {
        mExternalId = externalId;
    }

    /**
     * Returns the merchant id of the venue.<br/>
     */
    public int getMerchantId() {
        // Like the id, this is a primitive and reads as 0 when no merchant id was set.
        return mMerchantId;
    }

    /**
     * Sets the merchant id of the venue.<br/>
     */
    public void setMerchantId(int merchantId) {
        mMerchantId = merchantId;
    }

    /**
     * Returns the name of the venue.<br/>
     */
    public String getName() {
        return mName;
    }

    /**
     * Sets the name of the venue.<br/>
     */
    public void setName(String name) {
        mName = name;
    }

    /**
     * Returns the address of the venue.<br/>
     */
    public String getAddress() {
        return mAddress;
    }

    /**
     * Sets the address of the venue.<br/>
     */
    public void setAddress(String address) {
        mAddress = address;
    }

    /**
     * Returns the phone number of the venue.<br/>
     */
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    /**
     * Sets the phone number of the venue.<br/>
     */
    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    /**
     * Returns the email of the venue.<br/>
     */
    public String getEmail() {
        return mEmail;
    }

    /**
     * Sets the email of the venue.<br/>
     */
    public void setEmail(String email) {
        mEmail = email;
    }

    /**
     * Returns the website of the venue.<br/>
     */
    public String getWebsite() {
        return mWebsite;
    }

    /**
     * Sets the website of the venue.<br/>
     */
    public void setWebsite(String website) {
        mWebsite = website;
    }

    /**
     * Returns the open hours {@link List list} of the venue.<br/>
     */
    public List<OpenHours> getOpenHours() {
        // Returns the stored list itself, so changes a caller makes to it change this venue. The
        // list may be null when no open hours were set.
        return mOpenHours;
    }

    /**
     * Sets the open hours {@link List list} of the venue.<br/>
     */
    public void setOpenHours(List<OpenHours> openHours) {
        // Keeps the given list as it is, so later changes by the caller show up in this venue.
        mOpenHours = openHours;
    }

    /**
     * Returns the latitude of the venue location.<br/>
     */
    public Double getLatitude() {
        // Boxed so that a missing latitude stays null instead of reading as 0.0, which is a real
        // coordinate.
        return mLatitude;
    }

    /**
     * Sets the latitude of the venue location.<br/>
     */
    public void setLatitude(Double latitude) {
        mLatitude = latitude;
    }

    /**
     * Returns the longitude of the venue location.<br/>
     */
    public Double getLongitude() {
        // Boxed like the latitude; null means no longitude was set, not 0.0.
        return mLongitude;
    }

    /**
     * Sets the longitude of the venue location.<br/>
     */
    public void setLongitude(Double longitude) {
        mLongitude = longitude;
    }

    /**
     * Returns the distance from the current location of the VMob SDK consumer that the venue is located.<br/>
     */
    public Float getDistanceFromCurrentLocation() {
        // Null when no distance was set; the field holds whatever value was received or set, and
        // nothing here computes it.
        return mDistanceFromCurrentLocation;
    }

    /**
     * Sets the distance from the current location of the VMob SDK consumer that the venue is located.<br/>
     */
    public void setDistanceFromCurrentLocation(Float distance) {
        mDistanceFromCurrentLocation = distance;
    }

    /**
     * Returns the region id of the region that the venue is located.<br/>
     */
    public int getRegionId() {
        // A primitive, so an unset region id reads as 0.
        return mRegionId;
    }

    /**
     * Sets the region id of the region that the venue is located.<br/>
     */
    public void setRegionId(int region) {
        mRegionId = region;
    }

    /**
     * Returns the post code of the venue.<br/>
     */
    public String getPostCode() {
        return mPostCode;
    }

    /**
     * Sets the post code of the venue.<br/>
     */
    public void setPostCode(String postCode) {
        mPostCode = postCode;
    }

    /**
     * Returns the city of the venue.<br/>
     */
    public String getCity() {
        return mCity;
    }

    /**
     * Sets the city of the venue.<br/>
     */
    public void setCity(String city) {
        mCity = city;
    }

    /**
     * Returns the first line of the address of the venue.<br/>
     */
    public String getAddressLine1() {
        return mAddressLine1;
    }

    /**
     * Sets the first line of the address of the venue.<br/>
     */
    public void setAddressLine1(String addressLine1) {
        mAddressLine1 = addressLine1;
    }

    /**
     * Returns the second line of the address of the venue.<br/>
     */
    public String getAddressLine2() {
        return mAddressLine2;
    }

    /**
     * Sets the second line of the address of the venue.<br/>
     */
    public void setAddressLine2(String addressLine2) {
        mAddressLine2 = addressLine2;
    }

    /**
     * Returns the third line of the address of the venue.<br/>
     */
    public String getAddressLine3() {
        return mAddressLine3;
    }

    /**
     * Sets the third line of the address of the venue.<br/>
     */
    public void setAddressLine3(String addressLine3) {
        mAddressLine3 = addressLine3;
    }

    /**
     * Returns the country of the venue.<br/>
     */
    public String getCountry() {
        return mCountry;
    }

    /**
     * Sets the country of the venue.<br/>
     */
    public void setCountry(String country) {
        mCountry = country;
    }

    /**
     * Returns the features {@link List list} belonging to the venue.<br/>
     */
    public List<String> getFeatures() {
        // Returns the stored list, not a copy; it may be null when no features were set.
        return mFeatures;
    }

    /**
     * Sets the features {@link List list} belonging to the venue.<br/>
     */
    public void setFeatures(List<String> features) {
        mFeatures = features;
    }

    /**
     * Returns the {@link List list} of offers of the venue.<br/>
     */
    public List<Offer> getOffers() {
        // Returns the stored list, not a copy; it may be null when no offers were set.
        return mOffers;
    }

    /**
     * Sets the {@link List list} of offers of the venue.<br/>
     */
    public void setOffers(List<Offer> offers) {
        mOffers = offers;
    }

    /**
     * Returns the tags {@link List list} belonging to the venue.<br/>
     */
    public List<String> getTags() {
        // Returns the stored list, not a copy; it may be null when no tag codes were set.
        return mTags;
    }

    /**
     * Sets the tags {@link List list} belonging to the venue.<br/>
     */
    public void setTags(List<String> tags) {
        mTags = tags;
    }

    /**
     * Returns the extended data of the venue.<br/>
     */
    public String getExtendedData() {
        return mExtendedData;
    }

    /**
     * Sets the extended data of the venue.<br/>
     */
    public void setExtendedData(String extendedData) {
        mExtendedData = extendedData;
    }

    /**
     * Returns a {@link String string} representation of the venue object.<br/>
     */
    @Override
    public String toString() {
        // Builds a multi-line summary, one "key : value" line per field. Boxed numbers are
        // null-checked before toString is called, and null strings print as "null" through %s. The
        // tag list and the merchant id are not included.
        StringBuilder builder = new StringBuilder();
        // id
        builder.append(String.format("id : %d \n", mId));
        // name
        builder.append(String.format("name : %s \n", mName));
        // address
        builder.append(String.format("address : %s \n", mAddress));
        // phone number
        builder.append(String.format("phone : %s \n", mPhoneNumber));
        // email
        builder.append(String.format("email : %s \n", mEmail));
        // web
        builder.append(String.format("web : %s \n", mWebsite));
        // latitude
        builder.append(String.format("latitude : %s \n", mLatitude == null ? "null" : mLatitude.toString()));
        // longitude
        builder.append(String.format("longitude : %s \n", mLongitude == null ? "null" : mLongitude.toString()));
        // region
        builder.append(String.format("regionId : %d \n", mRegionId));
        // post code
        builder.append(String.format("postCode : %s \n", mPostCode));
        // city
        builder.append(String.format("city : %s \n", mCity));
        // address line 1
        builder.append(String.format("addressLine1 : %s \n", mAddressLine1));
        // address line 2
        builder.append(String.format("addressLine2 : %s \n", mAddressLine2));
        // address line 3
        builder.append(String.format("addressLine3 : %s \n", mAddressLine3));
        // country
        builder.append(String.format("country : %s \n", mCountry));
        // distance from current location
        builder.append(String.format("distanceFromCurrentLocation : %s \n", mDistanceFromCurrentLocation == null ? "null" : mDistanceFromCurrentLocation.toString()));
        // open hours
        if (mOpenHours != null) {
            // Open hours are printed only when the list is present; each entry gets its own line,
            // with no key prefix.
            for (OpenHours openHour : mOpenHours) {
                builder.append(String.format("%s \n", openHour.toString()));
            }
        }
        // extended data
        builder.append(String.format("extendedData : %s \n", mExtendedData));
        // external id
        builder.append(String.format("externalId : %s \n", mExternalId));
        // feature tags
        if (mFeatures != null) {
            // Each feature gets its own "feature :" line, so a venue with three features adds
            // three lines.
            for (String feature : mFeatures) {
                builder.append(String.format("feature : %s \n", feature));
            }
        }
        // venue offers
        if (mOffers != null) {
            for (Offer offer : mOffers) {
                // Each offer is printed through its own toString, which may span several lines
                // inside this summary.
                builder.append(String.format("offer : %s \n", offer.toString()));
            }
        }
        return builder.toString();
    }
}
