/*
 * Holds the body of a social-account connection request, which Gson serializes under the keys
 * social_source, credential and updateConsumerInfo. Instances come only from the nested Builder.
 * Its source and update-flag setters write straight into the instance, while the token, user id
 * and secret stay in the builder until create() combines them into the credential.
 */
package co.braviria.sdk.authentication.model;

import co.braviria.sdk.consumer.model.SocialSource;
import co.braviria.sdk.util.SocialUtils;

import com.google.gson.annotations.SerializedName;

public class SocialConnectionInfo {

    @SerializedName("social_source") private SocialSource mSocialSource;
    @SerializedName("credential") private String mThirdPartyToken;

    /**
     * Sent as false unless setIsUpdateConsumerInfo is called.
     */
    @SerializedName("updateConsumerInfo") private boolean mUpdateConsumerInfo = false;

    private SocialConnectionInfo() {

    }

    public SocialSource getSocialSource() {
        return mSocialSource;
    }

    public String getThirdPartyToken() {
        return mThirdPartyToken;
    }

    public boolean isUpdateConsumerInfo() {
        return mUpdateConsumerInfo;
    }

    public static class Builder {

        /**
         * The builder owns one instance for its whole life and create() returns that same
         * instance, so setters called after create() change the object already handed out.
         */
        private final SocialConnectionInfo mSocialConnectionInfo;

        private String mThirdPartyToken;
        private String mThirdPartyUserId;
        private String mThirdPartySecret;

        public Builder() {
            mSocialConnectionInfo = new SocialConnectionInfo();
        }

        public Builder setSocialSource(SocialSource socialSource) {
            mSocialConnectionInfo.mSocialSource = socialSource;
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

        public Builder setIsUpdateConsumerInfo(boolean isUpdateConsumerInfo){
            mSocialConnectionInfo.mUpdateConsumerInfo = isUpdateConsumerInfo;
            return this;
        }

        public SocialConnectionInfo create() {
            // Deriving the credential here, rather than in the setters, makes the order of setter
            // calls irrelevant; it uses whatever source was set on the instance before this call.
            mSocialConnectionInfo.mThirdPartyToken = SocialUtils.createSocialAccessToken(
                    mSocialConnectionInfo.mSocialSource, mThirdPartyToken, mThirdPartyUserId, mThirdPartySecret);
            return mSocialConnectionInfo;
        }
    }
}
