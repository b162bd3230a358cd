/*
 * Holds the username, password and optional flags of a consumer login request, and the Gson names
 * on the fields give the JSON keys. The nested Builder writes straight into one LoginInfo made in
 * its constructor, and the getters read those values back.
 */
package co.braviria.sdk.consumer.model;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the information required to login a consumer.
 */
public class LoginInfo {

    @SerializedName("username")
    private String mUsername;

    @SerializedName("password")
    private String mPassword;

    /**
     * Transient, so Gson leaves it out of the JSON body; it is only read back through
     * getVerificationToken.
     */
    @Deprecated
    private transient String mVerificationToken = null;

    /**
     * Starts as "password" and no shown method changes it, so each serialized request carries
     * grant_type password.
     */
    @SerializedName("grant_type")
    private String mGrantType = "password";

    /**
     * Stays null unless the builder sets it.
     */
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @SerializedName("returnCrossReferences")
    private Boolean mReturnCrossReferences = null;

    @SuppressWarnings("unused")
    @SerializedName("returnConsumerInfo")
    private Boolean mReturnConsumerInfo = null;

    /**
     * Private, so instances come only from the Builder.
     */
    private LoginInfo() {
    }

    public String getUsername() {
        return mUsername;
    }

    public String getPassword() {
        return mPassword;
    }

    public Boolean isReturnCrossReferences() {
        return mReturnCrossReferences;
    }

    public Boolean isReturnConsumerInfo() {
        return mReturnConsumerInfo;
    }

    @Deprecated
    public String getVerificationToken() {
        return mVerificationToken;
    }

    public static class Builder {

        private final LoginInfo mLoginInfo;

        public Builder() {
            mLoginInfo = new LoginInfo();
        }

        public Builder setUsername(String username) {
            mLoginInfo.mUsername = username;
            return this;
        }

        public Builder setPassword(String password) {
            mLoginInfo.mPassword = password;
            return this;
        }

        public Builder setReturnCrossReferences(Boolean setReturnCrossReferences) {
            mLoginInfo.mReturnCrossReferences = setReturnCrossReferences;
            return this;
        }

        public Builder setReturnConsumerInfo(Boolean setReturnConsumerInfo) {
            mLoginInfo.mReturnConsumerInfo = setReturnConsumerInfo;
            return this;
        }

        @Deprecated
        public Builder setVerificationToken(String verificationToken) {
            mLoginInfo.mVerificationToken = verificationToken;
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy, so calling create twice gives the same
         * object and later setter calls still change it.
         */
        public LoginInfo create() {
            return mLoginInfo;
        }

    }
}
