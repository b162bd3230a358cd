/*
 * Collects the data for a new consumer sign-up and exposes it through flat getters that reach into
 * nested objects. The Builder, given a sign-up type, creates a SignUpParams and one SignUpData,
 * and puts the data in the mobile-phone registration slot for PHONE_NUMBER or the email slot
 * otherwise. Later setters and getters find that data through getSignUpData, which reads the email
 * slot for EMAIL and the mobile slot otherwise. Username and password sit on SignUpParams, the
 * rest on the SignUpData, and create fills an empty username from the email address or phone
 * number.
 */
package co.braviria.sdk.consumer.model;

import android.text.TextUtils;

import co.braviria.sdk.crossreference.model.ExternalSystem;

import java.util.Date;
import java.util.List;

/**
 * Represents the information required to signup a new consumer.
 */
public class SignUpInfo {

    /**
     * Set together with mExternalSystem through setExternalSystem; both stay on this object and
     * are not put into SignUpParams.
     */
    private String mExternalSystemUserId;

    /**
     * Created by the Builder's constructor, so it is set for every instance the Builder returns.
     */
    private SignUpParams mSignUpParams;

    private ExternalSystem mExternalSystem;

    @Deprecated
    private String mVerificationToken;

    private SignUpInfo() {
    }

    @Deprecated
    public String getVerificationToken() {
        return mVerificationToken;
    }

    public ExternalSystem getExternalSystem() {
        return mExternalSystem;
    }

    public String getExternalSystemUserId() {
        return mExternalSystemUserId;
    }

    public SignUpParams getSignUpParams() {
        return mSignUpParams;
    }

    /**
     * Read from SignUpParams, so it is always the type given to the Builder.
     */
    public SignUpType getSignUpType() {
        return mSignUpParams.getType();
    }

    /**
     * Picks the registration slot: the email one for an EMAIL sign-up, the mobile-phone one for
     * any other type. The data getters below and the builder's data setters all go through here.
     */
    private SignUpData getSignUpData() {
        if (getSignUpType() == SignUpType.EMAIL) {
            return mSignUpParams.getEmailRegistration();
        } else {
            return mSignUpParams.getMobilePhoneNumberRegistration();
        }
    }

    public String getExtendedData() {
        return getSignUpData().getExtendedData();
    }

    public String getEmailAddress() {
        return getSignUpData().getEmailAddress();
    }

    /**
     * The phone number lives in a different field per type: mobilePhoneNumber for PHONE_NUMBER,
     * mobileNumber otherwise, matching Builder.setPhoneNumber.
     */
    public String getPhoneNumber() {
        SignUpData signUpData = getSignUpData();

        if (mSignUpParams.getType() == SignUpType.PHONE_NUMBER) {
            return signUpData.getMobilePhoneNumber();
        } else {
            return signUpData.getMobileNumber();
        }
    }

    /**
     * Username and password come from SignUpParams, not from the registration data.
     */
    public String getUsername() {
        return mSignUpParams.getUsername();
    }

    public String getPassword() {
        return mSignUpParams.getPassword();
    }

    public String getFirstName() {
        return getSignUpData().getFirstName();
    }

    public String getLastName() {
        return getSignUpData().getLastName();
    }

    public String getFullName() {
        return getSignUpData().getFullName();
    }

    public Gender getGender() {
        return getSignUpData().getGender();
    }

    public Date getDateOfBirth() {
        return getSignUpData().getDateOfBirth();
    }

    public Integer getHomeCityId() {
        return getSignUpData().getHomeCity();
    }

    public String getPostcode() {
        return getSignUpData().getPostcode();
    }

    public List<String> getTags() {
        return getSignUpData().getTags();
    }

    public static class Builder {

        private final SignUpInfo mInfo;

        public Builder(SignUpType signUpType) {
            mInfo = new SignUpInfo();

            // The type decides which slot receives the data object; the other slot stays null.
            mInfo.mSignUpParams = new SignUpParams(signUpType);
            SignUpData signUpData = new SignUpData();
            if (signUpType == SignUpType.PHONE_NUMBER) {
                mInfo.mSignUpParams.setMobilePhoneNumberRegistration(signUpData);
            } else {
                mInfo.mSignUpParams.setEmailRegistration(signUpData);
            }
        }

        public Builder setEmailAddress(String emailAddress) {
            mInfo.getSignUpData().setEmailAddress(emailAddress);
            return this;
        }

        public Builder setPhoneNumber(String phoneNumber) {
            if (mInfo.getSignUpType() == SignUpType.PHONE_NUMBER) {
                mInfo.getSignUpData().setMobilePhoneNumber(phoneNumber);
            } else {
                mInfo.getSignUpData().setMobileNumber(phoneNumber);
            }
            return this;
        }

        public Builder setUsername(String username) {
            mInfo.mSignUpParams.setUsername(username);
            return this;
        }

        /**
         * The password is written both to SignUpParams and to the registration data.
         */
        public Builder setPassword(String password) {
            mInfo.mSignUpParams.setPassword(password);
            mInfo.getSignUpData().setPassword(password);
            return this;
        }

        public Builder setFirstName(String firstName) {
            mInfo.getSignUpData().setFirstName(firstName);
            return this;
        }

        public Builder setLastName(String lastName) {
            mInfo.getSignUpData().setLastName(lastName);
            return this;
        }

        public Builder setFullName(String fullName) {
            mInfo.getSignUpData().setFullName(fullName);
            return this;
        }

        public Builder setGender(Gender gender) {
            mInfo.getSignUpData().setGender(gender);
            return this;
        }

        public Builder setDateOfBirth(Date dateOfBirth) {
            mInfo.getSignUpData().setDateOfBirth(dateOfBirth);
            return this;
        }

        public Builder setHomeCityId(Integer homeCityId) {
            mInfo.getSignUpData().setHomeCity(homeCityId);
            return this;
        }

        @Deprecated
        public Builder setVerificationToken(String verificationToken) {
            mInfo.mVerificationToken = verificationToken;
            return this;
        }

        public Builder setExtendedData(String extendedData) {
            mInfo.getSignUpData().setExtendedData(extendedData);
            return this;
        }

        public Builder setExternalSystem(ExternalSystem externalSystem, String externalSystemUserId) {
            mInfo.mExternalSystem = externalSystem;
            mInfo.mExternalSystemUserId = externalSystemUserId;
            return this;
        }

        public Builder setPostcode(String postcode) {
            mInfo.getSignUpData().setPostcode(postcode);
            return this;
        }

        public Builder setTags(List<String> tags) {
            mInfo.getSignUpData().setTags(tags);
            return this;
        }

        public SignUpInfo create() {
            // A username that was set is kept; a null or empty one (per TextUtils.isEmpty) is
            // replaced, e.g. an EMAIL sign-up with no username takes its email address as the
            // username, any other type takes its phone number.
            String username = mInfo.getUsername();
            // For a non-EMAIL type this reads mobilePhoneNumber or mobileNumber depending on
            // whether the type is PHONE_NUMBER.
            String usernameValidValue = mInfo.getSignUpType() == SignUpType.EMAIL ? mInfo.getEmailAddress()
                    : mInfo.getPhoneNumber();

            // Writes into the shared instance, so create returns the same object the builder has
            // been changing.
            mInfo.mSignUpParams.setUsername(TextUtils.isEmpty(username) ? usernameValidValue : username);
            return mInfo;
        }
    }
}
