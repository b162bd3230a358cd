package co.braviria.sdk.consumer.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Represents all consumer related data.
 */
public class Consumer implements Parcelable {

    @SerializedName("userName")
    private String mUserName;

    @SerializedName("emailAddress")
    private String mEmailAddress;

    @SerializedName("firstName")
    private String mFirstName;

    @SerializedName("lastName")
    private String mLastName;

    @SerializedName("fullName")
    private String mFullName;

    @SerializedName("gender")
    private Gender mGender;

    @SerializedName("dateOfBirth")
    private Date mDateOfBirth;

    @SerializedName("homeCity")
    private Integer mHomeCityId;

    @SerializedName("extendedData")
    private String mExtendedData;

    @SerializedName("mobileNumber")
    private String mMobileNumber;

    @SerializedName("postcode")
    private String mPostcode;

    /**
     * Creates an empty Consumer object.
     */
    public Consumer() {
    }

    /**
     * The eleven fields are read in exactly the order writeToParcel writes them. A field added,
     * removed or moved on one side must be matched on the other, or every later field is read from
     * the wrong position.
     */
    protected Consumer(Parcel in) {
        mUserName = ParcelableUtils.readString(in);
        mEmailAddress = ParcelableUtils.readString(in);
        mFirstName = ParcelableUtils.readString(in);
        mLastName = ParcelableUtils.readString(in);
        mFullName = ParcelableUtils.readString(in);
        // Enum, Date and Integer values go through ParcelableUtils, which reads the same encoding
        // that the matching write calls produce.
        mGender = ParcelableUtils.readEnum(in, Gender.class);
        mDateOfBirth = ParcelableUtils.readDate(in);
        mHomeCityId = ParcelableUtils.readInteger(in);
        mExtendedData = ParcelableUtils.readString(in);
        mMobileNumber = ParcelableUtils.readString(in);
        mPostcode = ParcelableUtils.readString(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format and must match the read order in Consumer(Parcel).
        ParcelableUtils.write(dest, mUserName);
        ParcelableUtils.write(dest, mEmailAddress);
        ParcelableUtils.write(dest, mFirstName);
        ParcelableUtils.write(dest, mLastName);
        ParcelableUtils.write(dest, mFullName);
        ParcelableUtils.write(dest, mGender);
        ParcelableUtils.write(dest, mDateOfBirth);
        ParcelableUtils.write(dest, mHomeCityId);
        ParcelableUtils.write(dest, mExtendedData);
        ParcelableUtils.write(dest, mMobileNumber);
        ParcelableUtils.write(dest, mPostcode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The following public creator field is used to create the consumer.
     */
    public static final Creator<Consumer> CREATOR = new Creator<Consumer>() {
        @Override
        public Consumer createFromParcel(Parcel in) {
            return new Consumer(in);
        }

        @Override
        public Consumer[] newArray(int size) {
            return new Consumer[size];
        }
    };

    /**
     * @return The username of the consumer.
     */
    public String getUserName() {
        return mUserName;
    }

    /**
     * Sets the username of the consumer.
     *
     * @param userName The username of the consumer.
     */
    public void setUserName(String userName) {
        this.mUserName = userName;
    }

    /**
     * @return The email address of the consumer.
     */
    public String getEmailAddress() {
        return mEmailAddress;
    }

    /**
     * Sets the email address of the consumer.
     * @param emailAddress The email address of the consumer.
     */
    public void setEmailAddress(String emailAddress) {
        this.mEmailAddress = emailAddress;
    }

    /**
     * @return The first name of the consumer.
     */
    public String getFirstName() {
        return mFirstName;
    }

    /**
     * Sets the first name of the consumer.
     * @param firstName The first name of the consumer.
     */
    public void setFirstName(String firstName) {
        this.mFirstName = firstName;
    }

    /**
     * @return The last name of the consumer.
     */
    public String getLastName() {
        return mLastName;
    }

    /**
     * Sets the last name of the consumer.
     * @param lastName The last name of the consumer.
     */
    public void setLastName(String lastName) {
        this.mLastName = lastName;
    }

    /**
     * @return The full name of the consumer.
     */
    public String getFullName() {
        return mFullName;
    }

    /**
     * Sets the full name of the consumer.
     * @param fullName The full name of the consumer.
     */
    public void setFullName(String fullName) {
        this.mFullName = fullName;
    }

    /**
     * @return The gender of the consumer.
     */
    public Gender getGender() {
        return mGender;
    }

    /**
     * Sets the gender of the consumer.
     * @param gender The gender of the consumer.
     */
    public void setGender(Gender gender) {
        this.mGender = gender;
    }

    /**
     * @return The date of birth of the consumer.
     */
    public Date getDateOfBirth() {
        return mDateOfBirth;
    }

    /**
     * Sets the date of birth of the consumer.
     * @param dateOfBirth The date of birth of the consumer.
     */
    public void setDateOfBirth(Date dateOfBirth) {
        this.mDateOfBirth = dateOfBirth;
    }

    /**
     * @return The id of the users home city.
     */
    public Integer getHomeCityId() {
        return mHomeCityId;
    }

    /**
     * Sets the users home city.
     * @param homeCityId The user's home city id.
     */
    public void setHomeCityId(Integer homeCityId) {
        this.mHomeCityId = homeCityId;
    }

    /**
     * @return The extended data for the consumer.
     */
    public String getExtendedData() {
        return mExtendedData;
    }

    /**
     * Sets the extended data for the consumer.
     * @param extendedData The extended data for the consumer.
     */
    public void setExtendedData(String extendedData) {
        this.mExtendedData = extendedData;
    }

    /**
     * @return The mobile phone number of the consumer.
     */
    public String getMobileNumber() {
        return mMobileNumber;
    }

    /**
     * Sets the mobile phone number of the consumer.
     * @param mobileNumber The mobile phone number of the consumer.
     */
    public void setMobileNumber(String mobileNumber) {
        this.mMobileNumber = mobileNumber;
    }

    /**
     * @return The post code of the consumer.
     */
    public String getPostcode() {
        return mPostcode;
    }

    /**
     * Sets the post code of the consumer.
     * @param postcode The post code of the consumer.
     */
    public void setPostcode(String postcode) {
        this.mPostcode = postcode;
    }
}
