/*
 * Builds the access-token string for a social login: for SocialSource.TWITTER it joins
 * tokenSecret, token and userId with colons, and for any other source, null included, it returns
 * token unchanged.
 */
package co.braviria.sdk.util;

import co.braviria.sdk.consumer.model.SocialSource;

public class SocialUtils {

    public static String createSocialAccessToken(
        final SocialSource socialSource,
        final String token,
        final String tokenSecret,
        final String userId) {
        final String formattedToken;
        final StringBuilder stringBuilder;
        // Example: tokenSecret "s", token "t" and userId "42" give "s:t:42"; a null part is
        // appended as the text "null".
        if (socialSource == SocialSource.TWITTER) {
            stringBuilder = new StringBuilder();
            formattedToken =
                stringBuilder.append(tokenSecret)
                    .append(":")
                    .append(token)
                    .append(":")
                    .append(userId)
                    .toString();
        } else {
            formattedToken = token;
        }
        return formattedToken;
    }

}
