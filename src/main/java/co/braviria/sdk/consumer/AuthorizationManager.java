/*
 * Keeps the older flat-argument calls for sign-up, login, social login and account deletion
 * working on top of AuthenticationManager. It packs their arguments into the builder-based info
 * objects and delegates to the inherited methods. All four sign-up overloads go through one
 * private helper, which fills in null for whatever an overload lacks. The helper then calls the
 * inherited signUp. The login overloads build a LoginInfo, the social overload builds a
 * SocialLoginInfo, and deletion is forwarded directly. No state is held here, so results and
 * errors reach the caller only through the supplied callback.
 */
package co.braviria.sdk.consumer;

import co.braviria.sdk.VMob;
import co.braviria.sdk.authentication.AuthenticationManager;
import co.braviria.sdk.consumer.model.Gender;
import co.braviria.sdk.consumer.model.LoginInfo;
import co.braviria.sdk.consumer.model.LoginResponse;
import co.braviria.sdk.consumer.model.SignUpInfo;
import co.braviria.sdk.consumer.model.SignUpType;
import co.braviria.sdk.consumer.model.SocialLoginInfo;
import co.braviria.sdk.consumer.model.SocialSource;
import co.braviria.sdk.crossreference.model.ExternalSystem;

import java.util.Date;

/**
 * @deprecated Use {@link AuthenticationManager} instead.
 */
@Deprecated
public class AuthorizationManager extends AuthenticationManager implements IAuthorizationManager {

    @Deprecated
    @Override
    public void signUp(SignUpType type, String emailOrMobileNumber, String password, String firstName, String lastName, String username, Gender gender,
                       Date birthdate, Integer homeStoreId, String verificationToken, String extendedData, VMob.ResultCallback<Void> callback) {

        // The helper takes extendedData before verificationToken, so their order is swapped from
        // this method's parameters. No separate username or external system is supplied.
        signUpWithDetails(type, emailOrMobileNumber, null, password, firstName, lastName, username, gender, birthdate,
                homeStoreId, extendedData, verificationToken, null, null, callback);
    }

    @Deprecated
    @Override
    public void signUp(SignUpType type, String emailOrMobileNumber, String password, String firstName, String lastName, String username, Gender gender,
                       Date birthdate, Integer homeStoreId, String extendedData, VMob.ResultCallback<Void> callback) {

        // Passes null for the verification token, the username and both external-system values.
        signUpWithDetails(type, emailOrMobileNumber, null, password, firstName, lastName, username, gender, birthdate,
                homeStoreId, extendedData, null, null, null, callback);
    }

    @Deprecated
    @Override
    public void signUpAndLinkToExternalSystem(SignUpType type, String emailOrMobileNumber, String voucherEtcUsername, String password, String firstName, String lastName,
                                              String username, Gender gender, Date birthdate, Integer homeStoreId, String verificationToken,
                                              String extendedData, ExternalSystem externalSystem, String externalSystemId, VMob.ResultCallback<Void> callback) {

        // voucherEtcUsername becomes the SignUpInfo username, while the username parameter is used
        // as the full name.
        signUpWithDetails(type, emailOrMobileNumber, voucherEtcUsername, password, firstName, lastName, username, gender, birthdate,
                homeStoreId, extendedData, verificationToken, externalSystem, externalSystemId, callback);
    }

    @Deprecated
    @Override
    public void signUpAndLinkToExternalSystem(SignUpType type, String emailOrMobileNumber, String voucherEtcUsername, String password, String firstName,
                                              String lastName, String username, Gender gender, Date birthdate, Integer homeStoreId, String extendedData,
                                              ExternalSystem externalSystem, String externalSystemId, VMob.ResultCallback<Void> callback) {

        signUpWithDetails(type, emailOrMobileNumber, voucherEtcUsername, password, firstName, lastName, username, gender, birthdate,
                homeStoreId, extendedData, null, externalSystem, externalSystemId, callback);
    }

    /**
     * Here extendedData comes before verificationToken, unlike in the public overloads, so any new
     * caller must pass these two by position with care.
     */
    private void signUpWithDetails(SignUpType type, String emailOrMobileNumber, String voucherEtcUsername, String password, String firstName, String lastName,
                                   String username, Gender gender, Date birthdate, Integer homeStoreId, String extendedData, String verificationToken,
                                   ExternalSystem externalSystem, String externalSystemId, final VMob.ResultCallback<Void> callback) {

        // Only one of email or phone number gets the value, chosen by type. For example,
        // PHONE_NUMBER with a number gives a null email and a set phone number. For any other
        // SignUpType both stay null.
        String email = type == SignUpType.EMAIL ? emailOrMobileNumber : null;
        String mobileNumber = type == SignUpType.PHONE_NUMBER ? emailOrMobileNumber : null;

        // homeStoreId is stored as the home city ID, and the username argument is stored as the
        // full name. The external system and its ID are set together as a pair, and both are null
        // in the overloads that do not link.
        final SignUpInfo signUpInfo = new SignUpInfo.Builder(type).setEmailAddress(email).setPhoneNumber(mobileNumber)
                .setUsername(voucherEtcUsername).setPassword(password)
                .setFirstName(firstName).setLastName(lastName).setFullName(username).setGender(gender)
                .setDateOfBirth(birthdate).setHomeCityId(homeStoreId).setExtendedData(extendedData)
                .setVerificationToken(verificationToken)
                .setExternalSystem(externalSystem, externalSystemId).create();

        // Delegates to the inherited builder-based signUp, which sends the request and reports
        // through the callback.
        signUp(signUpInfo, callback);
    }

    @Deprecated
    @Override
    public void deleteAccount(VMob.ResultCallback<Void> callback) {
        // Forwards to the inherited deleteConsumerAccount with the same callback.
        deleteConsumerAccount(callback);
    }

    @Deprecated
    @Override
    public void login(String emailOrMobileNumber, String password, boolean crossReferenceWanted, boolean createReference,
                      VMob.ResultCallback<LoginResponse> callback) {

        // A null verification token makes this the token-less form of the full overload below.
        login(emailOrMobileNumber, password, crossReferenceWanted, createReference, null, callback);
    }

    @Deprecated
    @Override
    public void login(String emailOrMobileNumber, String password, boolean crossReferenceWanted, boolean createReference,
                      String verificationToken, VMob.ResultCallback<LoginResponse> callback) {

        // createReference sets whether consumer info is returned, not whether a cross-reference is
        // created. The email or mobile number is passed in as the username.
        final LoginInfo loginInfo = new LoginInfo.Builder().setUsername(emailOrMobileNumber)
                .setPassword(password).setReturnCrossReferences(crossReferenceWanted).setReturnConsumerInfo(createReference)
                .setVerificationToken(verificationToken).create();

        login(loginInfo, callback);
    }

    @Deprecated
    @Override
    public void loginWithSocialAccount(SocialSource socialSource, String sourceToken, String existingUsername, String existingPassword,
                                       VMob.ResultCallback<LoginResponse> callback) {

        // Auto-creation of the consumer is always switched on in this form. The existing username
        // and password are passed as a pair for linking the social account to an existing
        // consumer.
        final SocialLoginInfo socialLoginInfo = new SocialLoginInfo.Builder().setThirdPartyToken(sourceToken)
                .setSocialSource(socialSource).setExistingConsumer(existingUsername, existingPassword).setAutoCreateConsumer(true).create();

        // Calls the inherited SocialLoginInfo overload, and its result arrives through the
        // callback.
        loginWithSocialAccount(socialLoginInfo, callback);
    }
}
