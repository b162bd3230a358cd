/*
 * Part of the stand-in server (see StandInServer, VmobApi): the co.braviria API's account and consumer endpoints on
 * con-talravel.vmobapps.com/v3: device registration, sign-up, log-in (password and social), password change and
 * reset, profile, account deletion and anonymising, consent, tags, favourites, feedback, emails, verification tokens.
 */
package standin;

import static standin.VmobApi.Auth.ANY;
import static standin.VmobApi.Auth.CONSUMER;
import static standin.VmobApi.Auth.NONE;
import static standin.VmobApi.map;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import standin.VmobApi.Account;
import standin.VmobApi.Call;
import standin.VmobApi.Fail;

final class VmobConsumerApi {
    /** The profile fields of the SDK's Consumer, by JSON name. */
    private static final List<String> PROFILE = Arrays.asList("userName", "emailAddress", "firstName", "lastName",
            "fullName", "gender", "dateOfBirth", "homeCity", "extendedData", "mobileNumber", "postcode");
    private static final List<String> SOCIAL = Arrays.asList("facebookOAuth2", "facebookAccessToken",
            "twitterAccessToken");
    private static final List<String> FAVOURITES = Arrays.asList("offer", "advertisement", "venue", "merchant");
    /** Password-reset tokens not yet used, each to its account. */
    private static final Map<String, Account> RESETS = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private VmobConsumerApi() {
    }

    static void routes(VmobApi api) {
        api.on("con", "POST", "/DeviceRegistration", NONE, VmobConsumerApi::deviceLogin);
        api.on("con", "POST", "/logins", NONE, VmobConsumerApi::login);
        api.on("con", "POST", "/socialLogins", NONE, VmobConsumerApi::socialLogin);
        api.on("con", "POST", "/(emailRegistrations|mobilePhoneNumberRegistrations)", ANY, VmobConsumerApi::signUp);
        api.on("con", "POST", "/consumers/resetPassword", NONE, VmobConsumerApi::requestReset);
        api.on("con", "POST", "/resetPassword", NONE, VmobConsumerApi::reset);
        api.on("con", "POST", "/consumers/password", CONSUMER, VmobConsumerApi::changePassword);
        api.on("con", "GET", "/consumers", CONSUMER, c -> new LinkedHashMap<>(c.account.profile));
        api.on("con", "PUT", "/consumers", CONSUMER, VmobConsumerApi::update);
        api.on("con", "DELETE", "/consumers", ANY, VmobConsumerApi::delete);
        api.on("con", "POST", "/consumers/anonymize", CONSUMER, VmobConsumerApi::anonymise);
        api.on("con", "PUT", "/consumers/socialconnection", CONSUMER, VmobConsumerApi::connect);
        api.on("con", "DELETE", "/consumers/socialconnection", CONSUMER, c -> {
            if (c.account.social.remove(c.q("social_source")) == null) throw new Fail(404, "not_found",
                    "No such social connection");
            return null;
        });
        api.on("con", "GET", "/consumers/consent", CONSUMER, c -> c.account.consent != null ? c.account.consent
                : map("emailAddress", c.account.profile.get("emailAddress"), "services", new LinkedHashMap<>()));
        api.on("con", "POST", "/consumers/consent", CONSUMER, c -> c.account.consent = map("emailAddress",
                c.b("emailAddress") != null ? c.b("emailAddress") : c.account.profile.get("emailAddress"),
                "consentToStoreAndProcess", c.body.get("consentToStoreAndProcess"),
                "services", c.body.get("services") != null ? c.body.get("services") : new LinkedHashMap<>()));
        api.on("con", "POST",
                "/consumers/(request-consent-history|request-personal-information|delete-personal-information)",
                CONSUMER, c -> logRequest(c, c.path.group(1)));
        api.on("con", "GET", "/consumers/me/tagvalues", ANY, c -> map("tagValueReferenceCodes",
                new ArrayList<>(c.account.tags)));
        api.on("con", "POST", "/consumers/me/tagvalues", ANY, c -> tags(c, "tagValueReferenceCodes", null));
        api.on("con", "PUT", "/consumers/me/tagvalues", ANY, c -> tags(c, "tagValueAddReferenceCodes",
                "tagValueRemoveReferenceCodes"));
        api.on("con", "POST", "/consumers/sendEmail", CONSUMER, VmobConsumerApi::sendEmail);
        api.on("con", "POST", "/consumers/favouriteContent", ANY, c -> favourite(c, true));
        api.on("con", "DELETE", "/consumers/favouriteContent", ANY, c -> favourite(c, false));
        api.on("con", "GET", "/consumers/favouriteContent", ANY, VmobContentApi::favourites);
        api.on("con", "POST", "/consumers/feedback", ANY, VmobConsumerApi::feedback);
        api.on("con", "GET", "/consumers/me/verificationtoken", CONSUMER, c -> map(
                "verificationToken", c.qBool("numericToken") ? String.format("%06d", RANDOM.nextInt(1000000))
                        : UUID.randomUUID().toString().replace("-", "").substring(0, 12),
                "expiryDate", VmobApi.iso(VmobApi.now().plusSeconds(15 * 60))));
    }

    // ---- log-in and sign-up -------------------------------------------------------------------------------------

    /** POST /DeviceRegistration: the device's account is made on first call; later calls must bring its password. */
    private static Object deviceLogin(Call c) {
        String username = passwordGrant(c, c.b("username")), password = c.b("password");
        if (empty(password)) throw new Fail(400, "invalid_request", "username and password are required");
        for (Account a : VmobApi.ACCOUNTS) {
            if (a.device && username.equals(a.deviceUsername)) {
                if (!a.password.equals(password)) throw badCredentials();
                return VmobApi.issue(a);
            }
        }
        Account a = VmobApi.newAccount(true);
        a.deviceUsername = username;
        a.password = password;
        return VmobApi.issue(a);
    }

    /** POST /logins: user name, email or mobile number with the password; 400 invalid_grant otherwise. */
    private static Object login(Call c) {
        Account a = consumer(passwordGrant(c, c.b("username")));
        if (a == null || a.password == null || !a.password.equals(c.b("password"))) throw badCredentials();
        Map<String, Object> out = VmobApi.issue(a);
        if (c.bBool("returnConsumerInfo")) out.put("consumerInfo", new LinkedHashMap<>(a.profile));
        if (c.bBool("returnCrossReferences")) out.put("crossReferences", a.crossReferences);
        return out;
    }

    /** POST /socialLogins: the consumer connected to that social credential, else one linked or made as asked. */
    private static Object socialLogin(Call c) {
        String source = c.b("social_source"), credential = passwordGrant(c, c.b("username"));
        if (!SOCIAL.contains(source)) throw new Fail(400, "invalid_request", "Unknown social_source " + source);
        Account a = socialOwner(source, credential);
        if (a == null && c.bBool("defaultToConsumer")) {
            a = consumer(c.b("defaultToConsumerUsername"));
            if (a == null || a.password == null
                    || !a.password.equals(c.b("defaultToConsumerPassword"))) throw badCredentials();
        } else if (a == null && c.bBool("allowAutoConsumerCreation")) {
            a = VmobApi.newAccount(false);
        } else if (a == null) {
            throw new Fail(400, "invalid_grant", "No consumer is connected to this social account");
        }
        a.social.put(source, credential);
        return VmobApi.issue(a);
    }

    /** POST /emailRegistrations (or /mobilePhoneNumberRegistrations): stores the consumer; 409 when taken. */
    private static Object signUp(Call c) {
        boolean email = c.path.group(1).startsWith("email");
        passwordGrant(c, "-");
        Map<String, Object> data = VmobApi.obj(c.body.get(email ? "emailRegistration"
                : "mobilePhoneNumberRegistration"));
        if (data == null) throw new Fail(400, "invalid_request", "The registration details are missing");
        String key = (String) data.get(email ? "emailAddress" : "mobilePhoneNumber");
        if (email && (key == null || !key.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) {
            throw new Fail(400, "invalid_email", "A valid email address is required");
        }
        if (!email && empty(key)) throw new Fail(400, "invalid_mobile_number", "A mobile phone number is required");
        String password = c.b("password") != null ? c.b("password") : (String) data.get("password");
        if (empty(password)) throw new Fail(400, "invalid_password", "A password is required");
        String username = empty(c.b("username")) ? key : c.b("username");
        if (consumer(key) != null || consumer(username) != null) {
            throw new Fail(409, email ? "email_taken" : "mobile_number_taken", "An account already exists for " + key);
        }
        List<String> tags = codes(data.get("tagValueAddReferenceCodes"));
        Account a = VmobApi.newAccount(false);
        a.password = password;
        for (String f : PROFILE) if (data.get(f) != null) a.profile.put(f, data.get(f));
        if (!email) a.profile.put("mobileNumber", key);
        a.profile.put("userName", username);
        a.tags.addAll(tags);
        return VmobApi.issue(a);
    }

    private static String passwordGrant(Call c, String username) {
        if (!"password".equals(c.b("grant_type"))) throw new Fail(400, "unsupported_grant_type",
                "grant_type must be password");
        if (empty(username)) throw new Fail(400, "invalid_request", "username is required");
        return username;
    }

    private static Fail badCredentials() {
        return new Fail(400, "invalid_grant", "The user name or password is incorrect.");
    }

    /** The consumer whose user name, email or mobile number is {@code login}, or null. */
    static Account consumer(String login) {
        if (empty(login)) return null;
        for (Account a : VmobApi.ACCOUNTS) {
            if (a.device) continue;
            for (String f : new String[] {"userName", "emailAddress", "mobileNumber"}) {
                if (login.equalsIgnoreCase(String.valueOf(a.profile.get(f)))) return a;
            }
        }
        return null;
    }

    private static Account socialOwner(String source, String credential) {
        for (Account a : VmobApi.ACCOUNTS) if (credential.equals(a.social.get(source))) return a;
        return null;
    }

    // ---- passwords ----------------------------------------------------------------------------------------------

    /** POST /consumers/resetPassword: mails a reset token, usable once; 409 when no consumer has that email. */
    private static Object requestReset(Call c) {
        if (!"emailPasswordReset".equals(c.b("action"))) throw new Fail(400, "invalid_request", "Unknown action "
                + c.b("action"));
        Account a = consumer(c.b("emailAddress"));
        if (a == null || a.profile.get("emailAddress") == null) {
            throw new Fail(409, "email_not_registered", "No account is registered with this email address");
        }
        String token = UUID.randomUUID().toString();
        RESETS.put(token, a);
        VmobApi.log("email", map("to", a.profile.get("emailAddress"), "template", "PASSWORDRESET", "token", token,
                "accountId", a.id));
        return null;
    }

    /** POST /resetPassword: sets the new password with a reset token, once; the consumer's sessions end. */
    private static Object reset(Call c) {
        if (empty(c.b("newPassword"))) throw new Fail(400, "invalid_password", "A new password is required");
        Account a = RESETS.remove(c.b("token") == null ? "" : c.b("token"));
        if (a == null || !VmobApi.ACCOUNTS.contains(a)) throw new Fail(400, "invalid_token",
                "The reset token is invalid or used");
        a.password = c.b("newPassword");
        VmobApi.revokeAll(a);
        return null;
    }

    private static Object changePassword(Call c) {
        if (c.account.password == null || !c.account.password.equals(c.b("currentPassword"))) {
            throw new Fail(400, "invalid_password", "The current password is incorrect");
        }
        if (empty(c.b("newPassword"))) throw new Fail(400, "invalid_password", "A new password is required");
        c.account.password = c.b("newPassword");
        return null;
    }

    // ---- profile and account ------------------------------------------------------------------------------------

    /** PUT /consumers: writes the fields sent; 409 when the email or user name belongs to another consumer. */
    private static Object update(Call c) {
        for (String f : new String[] {"emailAddress", "userName"}) {
            Account other = consumer(c.b(f));
            if (other != null && other != c.account) throw new Fail(409, "email_taken", "Another account uses "
                    + c.b(f));
        }
        if (c.body.containsKey("emailAddress") && c.b("emailAddress") != null && !c.b("emailAddress").contains("@")) {
            throw new Fail(400, "invalid_email", "A valid email address is required");
        }
        for (String f : PROFILE) if (c.body.get(f) != null) c.account.profile.put(f, c.body.get(f));
        return null;
    }

    /** DELETE /consumers: removes the caller's account (consumer or device) and revokes its tokens. */
    private static Object delete(Call c) {
        VmobApi.revokeAll(c.account);
        VmobApi.ACCOUNTS.remove(c.account);
        return null;
    }

    /** POST /consumers/anonymize: personal data goes; the account (and its history) stays under a made-up name. */
    private static Object anonymise(Call c) {
        c.account.profile.clear();
        c.account.profile.put("userName", "anonymous-" + c.account.id);
        c.account.password = null;
        c.account.social.clear();
        c.account.consent = null;
        return null;
    }

    private static Object connect(Call c) {
        String source = c.b("social_source"), credential = c.b("credential");
        if (!SOCIAL.contains(source) || empty(credential)) throw new Fail(400, "invalid_request",
                "social_source and credential are required");
        Account owner = socialOwner(source, credential);
        if (owner != null && owner != c.account) throw new Fail(409, "social_account_taken",
                "Connected to another consumer");
        c.account.social.put(source, credential);
        return null;
    }

    private static Object logRequest(Call c, String kind) {
        VmobApi.log("consumer-request", map("accountId", c.account.id, "request", kind, "at",
                VmobApi.iso(VmobApi.now())));
        return null;
    }

    // ---- tags, favourites, feedback, email ----------------------------------------------------------------------

    private static Object tags(Call c, String add, String remove) {
        List<String> added = codes(c.body.get(add)), removed = remove == null ? new ArrayList<>()
                : codes(c.body.get(remove));
        c.account.tags.addAll(added);
        c.account.tags.removeAll(removed);
        return null;
    }

    /** Tag codes, each one the seed's consumerTags names; 400 otherwise. */
    private static List<String> codes(Object value) {
        List<String> out = new ArrayList<>();
        if (value == null) return out;
        for (Object code : (List<?>) value) {
            if (VmobApi.find("consumerTags", "referenceCode", code) == null) throw new Fail(400, "invalid_tag",
                    "Unknown tag " + code);
            out.add(code.toString());
        }
        return out;
    }

    private static Object favourite(Call c, boolean add) {
        String id = add ? c.b("contentId") : c.q("contentId"), type = add ? c.bh("contentType") : c.q("contentType");
        if (!FAVOURITES.contains(type) || empty(id)) throw new Fail(400, "invalid_request",
                "contentId and contentType are required");
        if (add) {
            if (VmobContentApi.content(type, id) == null) throw new Fail(404, "not_found", "No " + type + " " + id);
            c.account.favourites.add(type + ":" + VmobApi.Call.toInt(id, "contentId"));
        } else if (!c.account.favourites.remove(type + ":" + VmobApi.Call.toInt(id, "contentId"))) {
            throw new Fail(404, "not_found", "Not a favourite");
        }
        return null;
    }

    private static Object feedback(Call c) {
        Integer rating = c.bInt("rating");
        if (rating != null && (rating < 1 || rating > 5)) throw new Fail(400, "invalid_rating",
                "rating must be 1 to 5");
        Map<String, Object> item = new LinkedHashMap<>(c.body);
        item.put("accountId", c.account.id);
        VmobApi.log("feedback", item);
        return null;
    }

    private static Object sendEmail(Call c) {
        if (!"CONSUMERWELCOMEEMAIL".equals(c.b("emailTemplate"))) throw new Fail(400, "invalid_template",
                "Unknown emailTemplate");
        String to = c.b("emailAddress") != null ? c.b("emailAddress") : (String) c.account.profile.get("emailAddress");
        if (empty(to)) throw new Fail(400, "invalid_email", "No email address to send to");
        VmobApi.log("email", map("to", to, "template", c.b("emailTemplate"), "inboundChannel", c.b("inboundChannel"),
                "accountId", c.account.id));
        return null;
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
