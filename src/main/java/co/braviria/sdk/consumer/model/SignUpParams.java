/*
 * Top-level sign-up request body: username, password and grant type beside two registration slots,
 * of which SignUpInfo's builder fills one. The sign-up type is transient, so Gson leaves it out;
 * it only tells callers which slot holds the data.
 */
package co.braviria.sdk.consumer.model;

import com.google.gson.annotations.SerializedName;

public class SignUpParams {

    @SerializedName("username")
    private String mUsername;

    @SerializedName("password")
    private String mPassword;

    @SerializedName("emailRegistration")
    private SignUpData mEmailRegistration;

    @SerializedName("mobilePhoneNumberRegistration")
    private SignUpData mMobilePhoneNumberRegistration;

    /**
     * Starts as "password" and can be replaced through setGrantType.
     */
    @SerializedName("grant_type")
    private String mGrantType = "password";

    /**
     * Final and set only in the constructor, so an instance keeps its sign-up type for its whole
     * life.
     */
    private transient final SignUpType mType;

    public SignUpParams(SignUpType type) {
        mType = type;
    }

    public SignUpType getType() {
        return mType;
    }

    public String getGrantType() {
        return mGrantType;
    }

    public void setGrantType(String grantType) {
        mGrantType = grantType;
    }

    public String getUsername() {
        return mUsername;
    }

    public void setUsername(String username) {
        mUsername = username;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public SignUpData getEmailRegistration() {
        return mEmailRegistration;
    }

    public void setEmailRegistration(SignUpData emailRegistration) {
        mEmailRegistration = emailRegistration;
    }

    public SignUpData getMobilePhoneNumberRegistration() {
        return mMobilePhoneNumberRegistration;
    }

    public void setMobilePhoneNumberRegistration(SignUpData mobilePhoneNumberRegistration) {
        mMobilePhoneNumberRegistration = mobilePhoneNumberRegistration;
    }
}
