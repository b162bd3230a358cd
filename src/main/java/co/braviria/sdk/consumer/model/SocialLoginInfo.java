/*
 * Holds the credentials for a social login, and Gson serializes them under the field names the
 * login endpoint reads. Callers fill it through the nested Builder, which keeps the raw
 * third-party token, user id and secret apart. Only in create() does it fold them through
 * SocialUtils into the single value sent as "username". create() also derives whether to link to
 * an existing consumer, so that flag reflects only the username and password set before it runs.
 */
package co.braviria.sdk.consumer.model;

import android.text.TextUtils;

import co.braviria.sdk.util.SocialUtils;

import com.google.gson.annotations.SerializedName;

public class SocialLoginInfo {

    @SerializedName("social_source")
    private SocialSource mSocialSource;

    /**
     * Carries the combined social token produced in create(), not a user name.
     */
    @SerializedName("username")
    private String mThirdPartyToken;

    /**
     * Fixed at "password"; no setter changes it.
     */
    @SerializedName("grant_type")
    private String mGrantType = "password";

    @SerializedName("defaultToConsumerUsername")
    private String mExistingConsumerUsername;

    @SerializedName("defaultToConsumerPassword")
    private String mExistingConsumerPassword;

    @SerializedName("allowAutoConsumerCreation")
    private boolean mAutoCreateConsumer = true;

    /**
     * No setter; Builder.create() computes it.
     */
    @SerializedName("defaultToConsumer")
    private boolean mLinkToExistingConsumer;

    /**
     * Private, so code outside the class gets instances only through the Builder.
     */
    private SocialLoginInfo() {}

    public String getThirdPartyToken() {
        return mThirdPartyToken;
    }

    public SocialSource getSocialSource() {
        return mSocialSource;
    }

    public String getExistingConsumerUsername() {
        return mExistingConsumerUsername;
    }

    public String getExistingConsumerPassword() {
        return mExistingConsumerPassword;
    }

    public boolean isAutoCreateConsumer() {
        return mAutoCreateConsumer;
    }

    public static class Builder {
        /**
         * The single instance that every setter writes into and create() returns, so calling
         * create() twice yields the same object, and later setter calls change it.
         */
        private final SocialLoginInfo mSocialLoginInfo;
        /**
         * Raw inputs are held here, not on the model, until create() combines them.
         */
        private String mThirdPartyToken;
        private String mThirdPartyUserId;
        private String mThirdPartySecret;

        public Builder() {
            mSocialLoginInfo = new SocialLoginInfo();
        }

        public Builder setSocialSource(SocialSource socialSource) {
            mSocialLoginInfo.mSocialSource = socialSource;
            return this;
        }

        public Builder setThirdPartyToken(String thirdPartyToken) {
            mThirdPartyToken = thirdPartyToken;
            return this;
        }

        public Builder setThirdPartyUserId(String thirdPartyUserId) {
            mThirdPartyUserId = thirdPartyUserId;
            return this;
        }

        public Builder setThirdPartySecret(String thirdPartySecret) {
            mThirdPartySecret = thirdPartySecret;
            return this;
        }

        @Deprecated
        public Builder setExistingConsumerUsername(String username) {
            mSocialLoginInfo.mExistingConsumerUsername = username;
            return this;
        }

        @Deprecated
        public Builder setExistingConsumerPassword(String password) {
            mSocialLoginInfo.mExistingConsumerPassword = password;
            return this;
        }

        public Builder setExistingConsumer(String username, String password) {
            mSocialLoginInfo.mExistingConsumerUsername = username;
            mSocialLoginInfo.mExistingConsumerPassword = password;
            return this;
        }

        public Builder setAutoCreateConsumer(boolean autocreate) {
            mSocialLoginInfo.mAutoCreateConsumer = autocreate;
            return this;
        }

        /**
         * The link flag is true only when both username and password are non-empty;
         * TextUtils.isEmpty treats null and "" alike, so setExistingConsumer("a", "") gives false.
         */
        public SocialLoginInfo create() {
            mSocialLoginInfo.mLinkToExistingConsumer
                    = !TextUtils.isEmpty(mSocialLoginInfo.getExistingConsumerUsername())
                    && !TextUtils.isEmpty(mSocialLoginInfo.getExistingConsumerPassword());

            // The source set earlier is passed along with the three raw values; any left unset go
            // in as null.
            mSocialLoginInfo.mThirdPartyToken = SocialUtils.createSocialAccessToken(
                    mSocialLoginInfo.mSocialSource, mThirdPartyToken, mThirdPartyUserId, mThirdPartySecret
            );

            return mSocialLoginInfo;
        }
    }
}
