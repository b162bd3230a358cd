/*
 * Implements the authentication calls on top of Network.send, and keeps one shared sign-in state
 * through the current and device tokens held by AccessTokenUtils. Sign-up and both login routes
 * store the returned token as the current token and then request an FCM cross reference. Logout
 * and consumer deletion point the current token back at the device token, and device deletion
 * clears both tokens. isLoggedIn compares the two tokens, and logout and deleteAccount check it
 * before they act. The social-connection and password calls pass their requests and the caller's
 * callback to Network.send unchanged.
 */
package co.braviria.sdk.authentication;

import android.text.TextUtils;
import android.util.Log;

import co.braviria.sdk.VMob.ResultCallback;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.authentication.model.SocialConnectionInfo;
import co.braviria.sdk.authentication.network.AccountDeleteRequest;
import co.braviria.sdk.authentication.network.LoginRequest;
import co.braviria.sdk.authentication.network.PasswordChangeRequest;
import co.braviria.sdk.authentication.network.PasswordForgotRequest;
import co.braviria.sdk.authentication.network.PasswordResetRequest;
import co.braviria.sdk.authentication.network.SignUpRequest;
import co.braviria.sdk.authentication.network.SocialAccountConnectRequest;
import co.braviria.sdk.authentication.network.SocialAccountDisconnectRequest;
import co.braviria.sdk.authentication.network.SocialLoginRequest;
import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.consumer.model.LoginInfo;
import co.braviria.sdk.consumer.model.LoginResponse;
import co.braviria.sdk.consumer.model.SignUpInfo;
import co.braviria.sdk.consumer.model.SocialLoginInfo;
import co.braviria.sdk.consumer.model.SocialSource;
import co.braviria.sdk.crossreference.CrossReferencesManager;
import co.braviria.sdk.fcm.FCMUtils;
import co.braviria.sdk.network.AccessTokenUtils;
import co.braviria.sdk.network.Network;
import co.braviria.sdk.network.error.ServerApiException;
import co.braviria.sdk.network.error.ServerError;
import co.braviria.sdk.network.model.AccessToken;
import co.braviria.sdk.network.request.BaseRequest;

public class AuthenticationManager implements IAuthenticationManager {

    private static final String TAG = AuthenticationManager.class.getName();

    @Override
    public void signUp(final SignUpInfo info,
                       final ResultCallback<Void> callback) {
        // When the sign-up carries both an external system and an external user id, the caller's
        // callback is wrapped so that success first creates a cross reference; if either is null,
        // the caller's callback is used as is.
        ResultCallback<Void> wrappedCallback = callback;
        if (info.getExternalSystem() != null && info.getExternalSystemUserId() != null) {
            wrappedCallback = new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    // The caller's own callback is handed to createCrossReference, so after a
                    // successful sign-up the caller's outcome comes from the cross-reference call.
                    CrossReferencesManager.createCrossReference(info.getExternalSystem(), info.getExternalSystemUserId(),
                            false, callback);
                }

                @Override
                public void onFailure(VMobException exception) {
                    if (callback != null) {
                        callback.onFailure(exception);
                    }
                }
            };
        }

        // Copied into an effectively final local so the anonymous network callback below can
        // capture whichever callback was chosen above.
        final ResultCallback<Void> finalCallback = wrappedCallback;
        Network.send(new SignUpRequest(info), new ResultCallback<AccessToken>() {
            @Override
            public void onSuccess(AccessToken result) {
                // The new token is stored before the FCM cross reference is requested and before
                // the caller hears of success, so isLoggedIn already returns true inside those
                // callbacks.
                AccessTokenUtils.updateCurrentToken(result.getAccessToken());
                FCMUtils.createFcmCrossReference(false, null);
                if (finalCallback != null) {
                    finalCallback.onSuccess(null);
                }
            }

            @Override
            public void onFailure(VMobException exception) {
                if (finalCallback != null) {
                    finalCallback.onFailure(exception);
                }
            }
        });
    }

    @Override
    public void deleteConsumerAccount(ResultCallback<Void> callback) {
        deleteAccount(false, "Trying to delete consumer account without being logged in, so ignoring call...", "You can't delete a consumer account without being logged in", callback);
    }

    @Override
    public void deleteDeviceAccount(ResultCallback<Void> callback) {
        deleteAccount(true, "Trying to delete device account being logged in as a consumer, so ignoring call...", "You can't delete the device account without logging out from the consumer account first", callback);
    }

    /**
     * Shared by both delete entry points. isDevice selects which login state is allowed, and the
     * two strings are the logged warning and the message of the CONFLICT error raised when the
     * state is wrong.
     */
    private void deleteAccount(final boolean isDevice,
                               String errorLogMessage, String errorLogFailureMessage,
                               final ResultCallback<Void> callback) {
        boolean loggedIn = isLoggedIn();
        // the device account can only be deleted while logged out, the consumer account only while logged in
        if ((isDevice && loggedIn) || (!isDevice && !loggedIn)) {
            Log.w(TAG, errorLogMessage);
            // A wrong state is reported at once through the callback, and no delete request is
            // sent.
            callback.onFailure(new ServerApiException(ServerError.CONFLICT, errorLogFailureMessage));
            return;
        }

        Network.send(new AccountDeleteRequest(), new ResultCallback<Void>() {

            @Override
            public void onSuccess(Void result) {
                if (isDevice) {
                    // if we're deleting the device account, clear tokens and stop the background services
                    AccessTokenUtils.updateDeviceToken(null);
                    AccessTokenUtils.updateCurrentToken(null);
                    FCMUtils.clearFcmRegistrationToken();
                    ConfigurationUtils.stopBackgroundServices();
                } else {
                    // if we're deleting the consumer account, set the current token back to be the device account
                    AccessTokenUtils.updateCurrentToken(AccessTokenUtils.getDeviceToken());
                    FCMUtils.createFcmCrossReference(false, null);
                }
                // The caller is told of success only after the tokens change above, so an
                // isLoggedIn check inside the callback already reflects the deletion.
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(VMobException exception) {
                callback.onFailure(exception);
            }

        });
    }

    @Override
    public void login(LoginInfo info, ResultCallback<LoginResponse> callback) {
        performLogin(new LoginRequest(info), callback);

    }


    @Override
    public void loginWithSocialAccount(SocialLoginInfo info, ResultCallback<LoginResponse> callback) {
        performLogin(new SocialLoginRequest(info), callback);
    }

    /**
     * Shared by password and social login, since SocialLoginRequest turns its AccessToken reply
     * into a LoginResponse. The token is stored and the FCM cross reference requested before the
     * caller receives the full response.
     */
    private void performLogin(BaseRequest request, final ResultCallback<LoginResponse> callback) {
        Network.send(request, new ResultCallback<LoginResponse>() {

            @Override
            public void onSuccess(LoginResponse result) {
                AccessTokenUtils.updateCurrentToken(result.getAccessToken());
                FCMUtils.createFcmCrossReference(false, null);
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(VMobException exception) {
                if (callback != null) {
                    callback.onFailure(exception);
                }
            }

        });
    }

    @Override
    public void logout(final ResultCallback<Void> callback) {
        // Logging out without a consumer session is refused with a CONFLICT error, and no token is
        // touched.
        if (!isLoggedIn()) {
            Log.w(TAG, "You can't logout from a consumer account without being logged in");
            if (callback != null) {
                callback.onFailure(new ServerApiException(ServerError.CONFLICT, "You can't logout from a consumer account without being logged in"));
            }

            return;
        }

        // No server call ends the session: the current token is switched locally to the device
        // token, and the previous token is kept so it can be restored.
        final String previousToken = AccessTokenUtils.getCurrentToken();
        final String deviceToken = AccessTokenUtils.getDeviceToken();
        AccessTokenUtils.updateCurrentToken(deviceToken);
        // Success is reported only after the FCM cross reference made after the switch completes.
        // If it fails, the consumer token is put back, so the user stays logged in.
        FCMUtils.createFcmCrossReference(false, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onFailure(VMobException exception) {
                AccessTokenUtils.updateCurrentToken(previousToken);
                if (callback != null) {
                    callback.onFailure(exception);
                }
            }
        });
    }

    @Override
    public boolean isLoggedIn() {
        final String currentToken = AccessTokenUtils.getCurrentToken();
        // Logged in means a non-empty current token that differs from the device token. For
        // example, an empty or null current token gives false, a current token equal to the device
        // token gives false, and current "x" with device "y" gives true.
        return !TextUtils.isEmpty(currentToken) && !currentToken.equals(AccessTokenUtils.getDeviceToken());
    }

    @Override
    @Deprecated
    public void connectSocialAccount(SocialSource socialSource, String thirdPartyToken,
                                     boolean updateConsumerInfo, final ResultCallback<Void> callback) {
        // Builds a SocialConnectionInfo from only the source, token and update flag, so create()
        // derives the credential with a null user id and a null secret.
        connectSocialAccount(new SocialConnectionInfo.Builder().setSocialSource(socialSource).setThirdPartyToken(thirdPartyToken)
                    .setIsUpdateConsumerInfo(updateConsumerInfo).create(), callback);
    }

    @Override
    public void connectSocialAccount(SocialConnectionInfo socialConnectionInfo, ResultCallback<Void> callback) {
        // Connecting, disconnecting and the password calls change no local token state, so the
        // caller's callback goes straight to Network.send.
        Network.send(new SocialAccountConnectRequest(socialConnectionInfo), callback);
    }

    @Override
    public void disconnectSocialAccount(SocialSource source, ResultCallback<Void> callback) {
        Network.send(new SocialAccountDisconnectRequest(source), callback);
    }

    @Override
    public void changePassword(String currentPassword, String newPassword, ResultCallback<Void> callback) {
        Network.send(new PasswordChangeRequest(currentPassword, newPassword), callback);
    }

    @Override
    public void requestPasswordReset(String emailAddress, ResultCallback<Void> callback) {
        Network.send(new PasswordForgotRequest(emailAddress), callback);
    }

    @Override
    public void resetPassword(String token, String newPassword, ResultCallback<Void> callback) {
        Network.send(new PasswordResetRequest(token, newPassword), callback);
    }

}
