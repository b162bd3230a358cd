/*
 * Names the social providers a login can use, with one wire string per constant.
 */
package co.braviria.sdk.consumer.model;

import com.google.gson.annotations.SerializedName;

public enum SocialSource {
    /**
     * FACEBOOK IS NO LONGER USED
     */
    @SerializedName("facebookOAuth2")
    @Deprecated
    FACEBOOK("facebookOAuth2"),

    @SerializedName("facebookAccessToken")
    FACEBOOK_ACCESS_TOKEN("facebookAccessToken"),

    @SerializedName("twitterAccessToken")
    TWITTER("twitterAccessToken");

    private final String mSerializedName;
    SocialSource(String serializedName) {
        mSerializedName = serializedName;
    }

    @Override
    public final String toString() {
        return mSerializedName;
    }
}
