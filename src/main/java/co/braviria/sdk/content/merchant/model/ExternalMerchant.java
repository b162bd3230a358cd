/*
 * Holds a merchant as recorded in an external system. Gson fills it from JSON through the
 * SerializedName keys, and it moves between Android components as a Parcelable. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them, and CREATOR is how
 * Android rebuilds instances from a parcel. The id uses Parcel's own int calls, while every string
 * and the hidden flag go through ParcelableUtils helpers.
 */
package co.braviria.sdk.content.merchant.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

public class ExternalMerchant implements Parcelable {

    /**
     * As a primitive, the id is 0 when the JSON omits it.
     */
    @SerializedName( "id" )
    private int mId;

    /**
     * The identifier in the external system is kept as a String, separate from the numeric id.
     */
    @SerializedName( "externalId" )
    private String mExternalId;

    @SerializedName( "name" )
    private String mName;

    @SerializedName( "description" )
    private String mDescription;

    /**
     * As a primitive, this reads false when the isHidden key is absent.
     */
    @SerializedName( "isHidden" )
    private boolean mIsHidden;

    @SerializedName( "addressLine1" )
    private String mAddressLine1;

    @SerializedName( "addressLine2" )
    private String mAddressLine2;

    @SerializedName( "addressLine3" )
    private String mAddressLine3;

    @SerializedName( "postCode" )
    private String mPostCode;

    @SerializedName( "emailAddress" )
    private String mEmailAddress;

    @SerializedName( "phoneNumber" )
    private String mPhoneNumber;

    @SerializedName( "websiteUrl" )
    private String mWebsiteUrl;

    /**
     * The extended data is stored as one opaque String; nothing in this class parses it.
     */
    @SerializedName( "extendedData" )
    private String mExtendedData;

    /**
     * This no-argument constructor serves Gson and subclasses; every field starts at its Java
     * default.
     */
    protected ExternalMerchant() {
    }

    /**
     * Fields are read in the same order writeToParcel writes them: id, external id, name,
     * description, hidden flag, three address lines, post code, email, phone, website, extended
     * data. Adding, removing or moving a field means changing both methods identically. Otherwise
     * every later field is read from the wrong slot.
     */
    protected ExternalMerchant( Parcel src ) {
        mId = src.readInt();
        mExternalId = ParcelableUtils.readString( src );
        mName = ParcelableUtils.readString( src );
        mDescription = ParcelableUtils.readString( src );
        mIsHidden = ParcelableUtils.readBoolean( src );
        mAddressLine1 = ParcelableUtils.readString( src );
        mAddressLine2 = ParcelableUtils.readString( src );
        mAddressLine3 = ParcelableUtils.readString( src );
        mPostCode = ParcelableUtils.readString( src );
        mEmailAddress = ParcelableUtils.readString( src );
        mPhoneNumber = ParcelableUtils.readString( src );
        mWebsiteUrl = ParcelableUtils.readString( src );
        mExtendedData = ParcelableUtils.readString( src );
    }

    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        // The id uses Parcel's plain int write, matching readInt in the parcel constructor.
        dest.writeInt( mId );
        ParcelableUtils.write( dest, mExternalId );
        ParcelableUtils.write( dest, mName );
        ParcelableUtils.write( dest, mDescription );
        // The boolean goes through the same write helper as the strings; the constructor reads it
        // back with readBoolean at this same position.
        ParcelableUtils.write( dest, mIsHidden );
        ParcelableUtils.write( dest, mAddressLine1 );
        ParcelableUtils.write( dest, mAddressLine2 );
        ParcelableUtils.write( dest, mAddressLine3 );
        ParcelableUtils.write( dest, mPostCode );
        ParcelableUtils.write( dest, mEmailAddress );
        ParcelableUtils.write( dest, mPhoneNumber );
        ParcelableUtils.write( dest, mWebsiteUrl );
        // The extended data is written last and must stay last to line up with the constructor's
        // final read.
        ParcelableUtils.write( dest, mExtendedData );
    }

    public int getId() {
        return mId;
    }

    public void setId( int id ) {
        mId = id;
    }

    public String getExternalId() {
        return mExternalId;
    }

    public void setExternalId( String externalId ) {
        mExternalId = externalId;
    }

    public String getName() {
        return mName;
    }

    public void setName( String name ) {
        mName = name;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription( String description ) {
        mDescription = description;
    }

    public boolean isHidden() {
        return mIsHidden;
    }

    public void setHidden( boolean hidden ) {
        mIsHidden = hidden;
    }

    public String getAddressLine1() {
        return mAddressLine1;
    }

    public void setAddressLine1( String addressLine1 ) {
        mAddressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return mAddressLine2;
    }

    public void setAddressLine2( String addressLine2 ) {
        mAddressLine2 = addressLine2;
    }

    public String getAddressLine3() {
        return mAddressLine3;
    }

    public void setAddressLine3( String addressLine3 ) {
        mAddressLine3 = addressLine3;
    }

    public String getPostCode() {
        return mPostCode;
    }

    public void setPostCode( String postCode ) {
        mPostCode = postCode;
    }

    public String getEmailAddress() {
        return mEmailAddress;
    }

    public void setEmailAddress( String emailAddress ) {
        mEmailAddress = emailAddress;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber( String phoneNumber ) {
        mPhoneNumber = phoneNumber;
    }

    public String getWebsiteUrl() {
        return mWebsiteUrl;
    }

    public void setWebsiteUrl( String websiteUrl ) {
        mWebsiteUrl = websiteUrl;
    }

    public String getExtendedData() {
        return mExtendedData;
    }

    public void setExtendedData( String extendedData ) {
        mExtendedData = extendedData;
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the protected parcel
     * constructor, and newArray to allocate arrays of this type.
     */
    public static final Creator<ExternalMerchant> CREATOR = new Creator<ExternalMerchant>() {
        @Override
        public ExternalMerchant createFromParcel( Parcel source ) {
            return new ExternalMerchant( source );
        }

        @Override
        public ExternalMerchant[] newArray( int size ) {
            // The array returned holds nulls of the requested length for the caller to fill.
            return new ExternalMerchant[size];
        }
    };
}
