/*
 * Package-private JSON payload with one registration's personal data, which SignUpParams stores
 * under either its email or its mobile-phone registration key. It is a plain bean with a getter
 * and setter for each field and no logic, so the Gson names on the fields decide the JSON keys.
 * SignUpInfo's builder fills it and SignUpInfo's getters read it back.
 */
package co.braviria.sdk.consumer.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

class SignUpData {

    @SerializedName("emailAddress")
    private String mEmailAddress;

    /**
     * The two phone fields have different JSON keys: SignUpInfo's builder fills mobilePhoneNumber
     * for a PHONE_NUMBER sign-up and mobileNumber for any other type, so normally only one of them
     * is set.
     */
    @SerializedName("mobilePhoneNumber")
    private String mMobilePhoneNumber;

    @SerializedName("mobileNumber")
    private String mMobileNumber;

    /**
     * The password is also kept in SignUpParams; SignUpInfo.Builder.setPassword writes both
     * copies.
     */
    @SerializedName("password")
    private String mPassword;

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

    /**
     * Sent under the key homeCity, although the value is an Integer city id.
     */
    @SerializedName("homeCity")
    private Integer mHomeCityId;

    @SerializedName("extendedData")
    private String mExtendedData;

    @SerializedName("postcode")
    private String mPostcode;

    /**
     * Tags go out under the key tagValueAddReferenceCodes; the setter stores the list reference as
     * given.
     */
    @SerializedName("tagValueAddReferenceCodes")
    private List<String> mTags;

    public String getEmailAddress() {
        return mEmailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.mEmailAddress = emailAddress;
    }

    public String getMobilePhoneNumber() {
        return mMobilePhoneNumber;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mMobilePhoneNumber = mobilePhoneNumber;
    }

    public String getMobileNumber() {
        return mMobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mMobileNumber = mobileNumber;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        this.mPassword = password;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        this.mFirstName = firstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        this.mLastName = lastName;
    }

    public String getFullName() {
        return mFullName;
    }

    public void setFullName(String fullName) {
        this.mFullName = fullName;
    }

    public Gender getGender() {
        return mGender;
    }

    public void setGender(Gender gender) {
        this.mGender = gender;
    }

    public Date getDateOfBirth() {
        return mDateOfBirth;
    }

    public void setDateOfBirth(Date dateOfBirth) {
        this.mDateOfBirth = dateOfBirth;
    }

    /**
     * Returns the id held in mHomeCityId; SignUpInfo exposes it as getHomeCityId.
     */
    public Integer getHomeCity() {
        return mHomeCityId;
    }

    public void setHomeCity(Integer homeCityId) {
        this.mHomeCityId = homeCityId;
    }

    public String getExtendedData() {
        return mExtendedData;
    }

    public void setExtendedData(String extendedData) {
        this.mExtendedData = extendedData;
    }

    public String getPostcode() {
        return mPostcode;
    }

    public void setPostcode(String postcode) {
        this.mPostcode = postcode;
    }

    public List<String> getTags() {
        return mTags;
    }

    public void setTags(List<String> tags) {
        this.mTags = tags;
    }
}
