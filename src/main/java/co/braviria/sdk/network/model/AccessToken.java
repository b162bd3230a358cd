/*
 * Holds a token type and value, bound by Gson to token_type and access_token, and joins or splits
 * them as one "type value" string.
 */
package co.braviria.sdk.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class AccessToken {

    @SerializedName("access_token")
    private String mAccessToken;

    @SerializedName("token_type")
    private String mTokenType;

    public String getAccessToken() {
        return String.format(Locale.US, "%s %s", mTokenType, mAccessToken);
    }

    public void setAccessToken(String accessToken) {
        // Expects the form getAccessToken produces, for example "Bearer xyz"; only the first two
        // space-separated parts are kept.
        String[] values = accessToken.split(" ");
        mTokenType = values[0];
        mAccessToken = values[1];
    }
}
