package co.braviria.sdk.consumer;

import co.braviria.sdk.VMob;
import co.braviria.sdk.authentication.IAuthenticationManager;
import co.braviria.sdk.consumer.model.Gender;
import co.braviria.sdk.consumer.model.LoginResponse;
import co.braviria.sdk.consumer.model.SignUpType;
import co.braviria.sdk.consumer.model.SocialSource;
import co.braviria.sdk.crossreference.model.ExternalSystem;

import java.util.Date;

/**
 * @deprecated Use {@link IAuthenticationManager} instead.
 */
@Deprecated
public interface IAuthorizationManager extends IAuthenticationManager {

    /**
     * Registers a new consumer.
     *
     * @param signUpType        The {@link SignUpType} that identifies whether the consumer was registered via a mobile number or an email address
     * @param emailOrMobileNumber A valid email address or mobile number (will be determined through the signUpType) at which the consumer can be contacted
     * @param password          The password for the consumer (to authenticate the consumer)
     * @param firstName         The first name of the consumer
     * @param lastName          The last name of the consumer
     * @param username          The full name of the consumer
     * @param gender            The gender of the consumer
     * @param birthdate         The birth date of the consumer
     * @param homeStoreId       The home city ID of the consumer
     * @param extendedData      Additional information that is specific to a consumer app
     * @param callback          The callback that should be executed on successful or unsuccessful attempt to sign up the consumer
     * @see AuthenticationManager#signUp(SignUpInfo, VMob.ResultCallback)
     * @see co.braviria.sdk.network.request.BaseRequest
     * @deprecated Use the {@link AuthenticationManager#signUp(SignUpInfo, VMob.ResultCallback)} method
     */
    @Deprecated
    void signUp(SignUpType signUpType, String emailOrMobileNumber, String password,
                String firstName, String lastName, String username, Gender gender, Date birthdate, Integer homeStoreId,
                String extendedData, VMob.ResultCallback<Void> callback);

    /**
     * Registers a new consumer.
     *
     * @param signUpType        The {@link SignUpType} that identifies whether the consumer was registered via a mobile number or an email address
     * @param emailOrMobileNumber A valid email address or mobile number (will be determined through the signUpType) at which the consumer can be contacted
     * @param password          The password for the consumer (to authenticate the consumer)
     * @param firstName         The first name of the consumer
     * @param lastName          The last name of the consumer
     * @param username          The full name of the consumer
     * @param gender            The gender of the consumer
     * @param birthdate         The birth date of the consumer
     * @param homeStoreId       The home city ID of the consumer
     * @param verificationToken The verification token
     * @param extendedData      Additional information that is specific to a consumer app
     * @param callback          The callback that should be executed on successful or unsuccessful attempt to sign up the consumer
     * @see AuthenticationManager#signUp(SignUpInfo, VMob.ResultCallback)
     * @see co.braviria.sdk.network.request.BaseRequest
     * @deprecated Use the {@link AuthenticationManager#signUp(SignUpInfo, VMob.ResultCallback)} method
     */
    @Deprecated
    void signUp(SignUpType signUpType, String emailOrMobileNumber, String password,
                String firstName, String lastName, String username, Gender gender, Date birthdate, Integer homeStoreId,
                String verificationToken, String extendedData, VMob.ResultCallback<Void> callback);

    /**
     * Registers a new consumer and links it to an external system.
     *
     * @param signUpType               The {@link SignUpType} that identifies whether the consumer was registered via a mobile number or an email address
     * @param emailOrMobileNumber        A valid email address or mobile number (will be determined through the signUpType) at which the consumer can be contacted
     * @param voucherEtcUsername       The username of the consumer
     * @param password                 The password for the consumer (to authenticate the consumer)
     * @param firstName                The first name of the consumer
     * @param lastName                 The last name of the consumer
     * @param username                 The full name of the consumer
     * @param gender                   The gender of the consumer
     * @param birthdate                The birth date of the consumer
     * @param homeStoreId              The home city ID of the consumer
     * @param verificationToken        The verification token
     * @param extendedData             Additional information that is specific to a consumer app
     * @param externalSystem           The external system that the Consumer should be registered with
     * @param externalSystemMemberCode The member code on the external system that the Consumer should be registered with
     * @param callback                 The callback that should be executed on successful or unsuccessful attempt to sign up the consumer in the VMob space as well as in the external system
     * @see AuthenticationManager#signUp(SignUpInfo, VMob.ResultCallback)
     * @see co.braviria.sdk.network.request.BaseRequest
     * @deprecated Use the {@link AuthenticationManager#signUp(SignUpInfo, VMob.ResultCallback)} method
     */
    @Deprecated
    void signUpAndLinkToExternalSystem(SignUpType signUpType, String emailOrMobileNumber, String voucherEtcUsername, String password,
                                       String firstName, String lastName, String username, Gender gender, Date birthdate, Integer homeStoreId,
                                       String verificationToken, String extendedData, ExternalSystem externalSystem, String externalSystemMemberCode,
                                       VMob.ResultCallback<Void> callback);

    /**
     * Registers a new consumer and links it to an external system.
     *
     * @param signUpType               The {@link SignUpType} that identifies whether the consumer was registered via a mobile number or an email address
     * @param emailOrMobileNumber        A valid email address or mobile number (will be determined through the signUpType) at which the consumer can be contacted
     * @param voucherEtcUsername       The username of the consumer
     * @param password                 The password for the consumer (to authenticate the consumer)
     * @param firstName                The first name of the consumer
     * @param lastName                 The last name of the consumer
     * @param username                 The full name of the consumer
     * @param gender                   The gender of the consumer
     * @param birthdate                The birth date of the consumer
     * @param homeStoreId              The home city ID of the consumer
     * @param extendedData             Additional information that is specific to a consumer app
     * @param externalSystem           The external system that the Consumer should be registered with
     * @param externalSystemMemberCode The member code on the external system that the Consumer should be registered with
     * @param callback                 The callback that should be executed on successful or unsuccessful attempt to sign up the consumer in the VMob space as well as in the external system
     * @see AuthenticationManager#signUp(SignUpInfo, VMob.ResultCallback)
     * @see co.braviria.sdk.network.request.BaseRequest
     * @deprecated Use the {@link AuthenticationManager#signUp(SignUpInfo, VMob.ResultCallback)} method
     */
    @Deprecated
    void signUpAndLinkToExternalSystem(SignUpType signUpType, String emailOrMobileNumber, String voucherEtcUsername, String password,
                                       String firstName, String lastName, String username, Gender gender, Date birthdate, Integer homeStoreId,
                                       String extendedData, ExternalSystem externalSystem, String externalSystemMemberCode,
                                       VMob.ResultCallback<Void> callback);


    /**
     * Deletes the account of the currently authenticated consumer.
     *
     * @param callback The callback that should be executed on successful or unsuccessful attempt to request the account deletion
     * @see co.braviria.sdk.network.request.BaseRequest
     * @deprecated Use the {@link AuthenticationManager#deleteConsumerAccount(VMob.ResultCallback)} method
     */
    @Deprecated
    void deleteAccount(VMob.ResultCallback<Void> callback);

    /**
     * Identifies a consumer via his/her email address or mobile number and a password.
     *
     * @param emailOrMobileNumber   The email address or mobile number to be used with the password to authenticate the consumer
     * @param password              The password to be used with the email address or mobile number to authenticate the consumer
     * @param returnCrossReferences    A flag which determines whether to return the cross-references of the logged in consumer
     * @param returnConsumer     A flag which determines whether to return the details of the logged in consumer
     * @param callback              The callback that should be executed on successful or unsuccessful attempt to authenticate the consumer
     * @see LoginInfo
     * @see co.braviria.sdk.network.request.BaseRequest
     * @deprecated Use the {@link AuthenticationManager#login(LoginInfo, VMob.ResultCallback)} method
     */
    @Deprecated
    void login(String emailOrMobileNumber, String password, boolean returnCrossReferences, boolean returnConsumer,
               VMob.ResultCallback<LoginResponse> callback);

    /**
     * Identifies a consumer via his/her email address or mobile number and a password.
     *
     * @param emailOrMobileNumber   The email address or mobile number to be used with the password to authenticate the consumer
     * @param password              The password to be used with the email address or mobile number to authenticate the consumer
     * @param returnCrossReferences    A flag which determines whether to return the cross-references of the logged in consumer
     * @param returnConsumer     A flag which determines whether to return the details of the logged in consumer
     * @param verificationToken     The verification token
     * @param callback              The callback that should be executed on successful or unsuccessful attempt to authenticate the consumer
     * @see LoginInfo
     * @see co.braviria.sdk.network.request.BaseRequest
     * @deprecated Use the {@link AuthenticationManager#login(LoginInfo, VMob.ResultCallback)} method
     */
    @Deprecated
    void login(String emailOrMobileNumber, String password, boolean returnCrossReferences, boolean returnConsumer,
               String verificationToken, VMob.ResultCallback<LoginResponse> callback);

    /**
     * Logs in a consumer by means of authentication with a social account.
     * A new consumer is created automatically if needed.
     *
     * @param socialSource          The SocialSource for the social account
     * @param sourceToken           The access token for the social account
     * @param existingUsername      The username of the existing consumer to link the social account to
     * @param existingPassword      The password of the existing consumer to link the social account to
     * @param callback              The callback that should be executed on successful or unsuccessful attempt to login a consumer via a social account
     * @see SocialSource
     * @see co.braviria.sdk.network.request.BaseRequest
     * @deprecated Use the {@link AuthenticationManager#loginWithSocialAccount(SocialLoginInfo, VMob.ResultCallback)} method
     */
    @Deprecated
    void loginWithSocialAccount(SocialSource socialSource, String sourceToken, String existingUsername,
                                String existingPassword, VMob.ResultCallback<LoginResponse> callback);

}
