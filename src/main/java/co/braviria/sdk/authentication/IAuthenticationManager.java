package co.braviria.sdk.authentication;

import co.braviria.sdk.VMob.ResultCallback;
import co.braviria.sdk.authentication.model.SocialConnectionInfo;
import co.braviria.sdk.consumer.model.LoginInfo;
import co.braviria.sdk.consumer.model.LoginResponse;
import co.braviria.sdk.consumer.model.SignUpInfo;
import co.braviria.sdk.consumer.model.SocialLoginInfo;
import co.braviria.sdk.consumer.model.SocialSource;

public interface IAuthenticationManager {

    /**
     * signs up a user
     * @param signUpInfo the params for the signup
     * @param callback the {@link ResultCallback} to use to signal completion
     */
    void signUp(SignUpInfo signUpInfo, ResultCallback<Void> callback);

    /**
     * deletes the currently logged in consumer's account
     */
    void deleteConsumerAccount(ResultCallback<Void> callback);

    /**
     * deletes the device account you are currently logged in to, if it's not a consumer account
     * @param callback the {@link ResultCallback} to use to signal completion
     */
    void deleteDeviceAccount(ResultCallback<Void> callback);

    /**
     * performs a username/password login
     * @param loginInfo the params for the login
     * @param callback the {@link ResultCallback} to use to signal completion
     */
    void login(LoginInfo loginInfo, ResultCallback<LoginResponse> callback);

    /**
     * performs a social login
     * @param socialLoginInfo the params for the social login
     * @param callback the {@link ResultCallback} to use to signal completion
     */
    void loginWithSocialAccount(SocialLoginInfo socialLoginInfo, ResultCallback<LoginResponse> callback);

    /**
     * performs a logout, requires the user to be logged in
     */
    void logout(ResultCallback<Void> callback);

    /**
     * checks whether the user is logged in or not
     */
    boolean isLoggedIn();

    /**
     * associates the logged in consumer with the provided social source
     * @param socialSource The social source to connect (Twitter, Facebook etc)
     * @param thirdPartyAccessToken the access token issued by the social source
     * @param overwrite whether the consumer info should be updated from the social source
     * @param callback the {@link ResultCallback} to use to signal completion
     */
    @Deprecated
    void connectSocialAccount(SocialSource socialSource, String thirdPartyAccessToken, boolean overwrite,
                              ResultCallback<Void> callback);

    /**
     * associates the logged in consumer with the provided social source
     * @param socialConnectionInfo The params that define what social account to connect
     * @param callback the {@link ResultCallback} to use to signal completion
     */
    void connectSocialAccount(SocialConnectionInfo socialConnectionInfo, ResultCallback<Void> callback);

    /**
     * disconnects the current account from the provided social source
     * @param source the social source to disconnect
     * @param callback the {@link ResultCallback} to use to signal completion
     */
    void disconnectSocialAccount(SocialSource source, ResultCallback<Void> callback);

    /**
     * changes the logged in user's password
     * @param currentPassword the current password
     * @param newPassword the desired new password
     * @param callback the {@link ResultCallback} to use to signal completion
     */
    void changePassword(String currentPassword, String newPassword, ResultCallback<Void> callback);

    /**
     * requests the reset of a consumer's password. Will send an email with a token that allows for resetting the
     * password
     * @param emailAddress the email address of the user you want to reset the password for
     * @param callback the {@link ResultCallback} to use to signal completion
     */
    void requestPasswordReset(String emailAddress, ResultCallback<Void> callback);

    /**
     * Changes the password of a consumer through a token, obtained trough {@link #requestPasswordReset(String, ResultCallback)}
     * @param token the token received from {@link #requestPasswordReset(String, ResultCallback)}
     * @param newPassword the desired new password
     * @param callback the {@link ResultCallback} to use to signal completion
     */
    void resetPassword(String token, String newPassword, ResultCallback<Void> callback);

}
