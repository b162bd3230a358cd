/*
 * Each test waits for the SDK to finish init and then drives its managers as the app would.
 * Judging by how they are used here, ok runs a call with a callback and returns what it succeeded
 * with, while fails expects the call to fail with the given status and returns the exception.
 * Steps build on the account state left by earlier ones, so their order matters: sign-up leaves
 * the consumer logged in, and later steps read back what earlier ones changed.
 */
package co.braviria.sdk;

import static android.content.Context.ALARM_SERVICE;
import static co.braviria.sdk.SdkHost.awaitInit;
import static co.braviria.sdk.SdkHost.fails;
import static co.braviria.sdk.SdkHost.mailedResetToken;
import static co.braviria.sdk.SdkHost.ok;
import static co.braviria.sdk.SdkHost.restart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;

import co.braviria.sdk.authentication.model.SocialConnectionInfo;
import co.braviria.sdk.configuration.IConfigurationManager;
import co.braviria.sdk.consumer.IAuthorizationManager;
import co.braviria.sdk.consumer.IConsumerManager;
import co.braviria.sdk.consumer.model.ConsentStatus;
import co.braviria.sdk.consumer.model.Consumer;
import co.braviria.sdk.consumer.model.EmailTemplateCode;
import co.braviria.sdk.consumer.model.FavouriteContent;
import co.braviria.sdk.consumer.model.FavouriteContentType;
import co.braviria.sdk.consumer.model.Gender;
import co.braviria.sdk.consumer.model.LoginResponse;
import co.braviria.sdk.consumer.model.SignUpType;
import co.braviria.sdk.consumer.model.SocialLoginInfo;
import co.braviria.sdk.consumer.model.SocialSource;
import co.braviria.sdk.consumer.model.VerificationToken;
import co.braviria.sdk.crossreference.CrossReferencesManager;
import co.braviria.sdk.crossreference.model.CrossReference;
import co.braviria.sdk.crossreference.model.ExternalSystem;
import co.braviria.sdk.location.ILocationManager;
import co.braviria.sdk.location.model.City;

import com.talraVel.AppHost;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.junit.Test;

/** Consumer account extras, consumer data, reference data, cross references and configuration. */
public class ConsumerTest extends AppHost {
    /**
     * JUnit builds a new instance for every test method, so each test signs up its own fresh
     * address.
     */
    private final String email = UUID.randomUUID() + "@example.jp";

    @Test
    @SuppressWarnings("deprecation")
    public void passwordsSocialAccountsAndTheDeprecatedFormsChangeTheAccount() throws Exception {
        awaitInit();
        IAuthorizationManager auth = VMob.getInstance().getAuthorizationManager();
        // GregorianCalendar counts months from zero; the check below only needs the same Date to
        // come back.
        Date born = new GregorianCalendar(1990, 4, 17).getTime();
        ok(cb -> auth.signUp(SignUpType.EMAIL, email, "pass1", "Aki", "Sato", null, Gender.FEMALE, born, null, null,
                cb));
        // This works straight after signUp, so signing up leaves the new consumer logged in.
        ok(cb -> auth.changePassword("pass1", "pass2", cb));
        ok(auth::logout);
        fails(400, cb -> auth.login(email, "pass1", false, true, cb));
        // The explicit type argument is needed because Java doesn't infer a generic method's type
        // from a call chained onto its result; without it getConsumer would be called on Object.
        Consumer me = SdkHost.<LoginResponse>ok(cb -> auth.login(email, "pass2", false, true, cb)).getConsumer();
        assertEquals(born, me.getDateOfBirth());
        assertEquals(Gender.FEMALE, me.getGender());

        ok(cb -> auth.requestPasswordReset(email, cb));
        String token = mailedResetToken(email);
        ok(cb -> auth.resetPassword(token, "pass3", cb));
        // The same reset token is refused the second time, so a token resets the password only
        // once.
        fails(400, cb -> auth.resetPassword(token, "pass4", cb));
        ok(cb -> auth.login(email, "pass3", false, false, cb));

        ok(cb -> auth.loginWithSocialAccount(SocialSource.FACEBOOK_ACCESS_TOKEN, "fb-1", email, "pass3", cb));
        // The login above connected the Facebook source to this account: disconnecting works once,
        // and a second try finds nothing and gets 404.
        ok(cb -> auth.disconnectSocialAccount(SocialSource.FACEBOOK_ACCESS_TOKEN, cb));
        fails(404, cb -> auth.disconnectSocialAccount(SocialSource.FACEBOOK_ACCESS_TOKEN, cb));
        ok(cb -> auth.connectSocialAccount(new SocialConnectionInfo.Builder().setSocialSource(SocialSource.TWITTER)
                .setThirdPartyToken("tw").setThirdPartyUserId("42").setThirdPartySecret("s").create(), cb));
        ok(auth::logout);
        // With auto-creation off, this login can only succeed through the Twitter connection made
        // before logout, and the email check below shows it reached the same consumer.
        ok(cb -> auth.loginWithSocialAccount(new SocialLoginInfo.Builder().setSocialSource(SocialSource.TWITTER)
                .setThirdPartyToken("tw").setThirdPartyUserId("42").setThirdPartySecret("s")
                .setAutoCreateConsumer(false).create(), cb));
        IConsumerManager consumer = VMob.getInstance().getConsumerManager();
        assertEquals(email, SdkHost.<Consumer>ok(consumer::getConsumer).getEmailAddress());
        ok(consumer::anonymizeConsumer);
        assertNull(SdkHost.<Consumer>ok(consumer::getConsumer).getEmailAddress());
        ok(auth::deleteAccount);
    }

    @Test
    public void tagsFavouritesConsentAndRequestsAreKeptForTheConsumer() {
        awaitInit();
        IConsumerManager consumer = VMob.getInstance().getConsumerManager();
        ok(cb -> VMob.getInstance().getAuthenticationManager().signUp(new co.braviria.sdk.consumer.model.SignUpInfo
                .Builder(SignUpType.EMAIL).setEmailAddress(email).setPassword("p")
                .setTags(Arrays.asList("newsletter")).create(), cb));
        ok(cb -> consumer.addTags(Arrays.asList("student"), cb));
        // Tags step by step: newsletter from sign-up plus student, then commuter added and
        // newsletter removed, then student removed, leaving only commuter. This shows that
        // updateTags takes the list to add first.
        ok(cb -> consumer.updateTags(Arrays.asList("commuter"), Arrays.asList("newsletter"), cb));
        ok(cb -> consumer.removeTags(Arrays.asList("student"), cb));
        assertEquals("[commuter]", ok(consumer::getTags).toString());

        ok(cb -> consumer.addFavouriteContent("4", FavouriteContentType.OFFER, cb));
        ok(cb -> consumer.addFavouriteContent("201", FavouriteContentType.VENUE, cb));
        ok(cb -> consumer.removeFavouriteContent("4", FavouriteContentType.OFFER, cb));
        FavouriteContent favourites = ok(consumer::getFavouriteContent);
        // Adding offer 4 and venue 201 and then removing offer 4 leaves only the venue.
        assertTrue(favourites.getOffers().isEmpty());
        assertEquals("Sakura Bakery Ginza", favourites.getVenues().get(0).getName());

        ok(cb -> consumer.sendFeedback(5, "Quick service", "order-1", null, cb));
        // A rating of 9 with a one-character comment is refused with 400, while the call above
        // passes.
        fails(400, cb -> consumer.sendFeedback(9, "?", null, null, cb));
        // Copied into a HashMap because singletonMap's map isn't one; the read-back map only needs
        // equal entries, since Map.equals compares entries.
        HashMap<String, Boolean> services = new HashMap<>(Collections.singletonMap("marketing", false));
        ok(cb -> consumer.updateConsentStatus(new ConsentStatus(email, true, services), cb));
        ConsentStatus consent = ok(consumer::getConsentStatus);
        assertTrue(consent.isConsentGranted());
        assertEquals(services, consent.getConsentForServices());
        ok(consumer::requestConsentHistory);
        ok(consumer::requestPersonalInfo);
        ok(consumer::deletePersonalInfo);
        ok(cb -> consumer.sendEmailToConsumer(EmailTemplateCode.CONSUMER_WELCOME, null, "app", cb));
        assertTrue(SdkHost.<VerificationToken>ok(cb -> consumer.getVerificationToken(true, cb)).getToken()
                .matches("\\d{6}"));
    }

    @Test
    public void referenceDataCrossReferencesAndConfigurationAreServedAndSwitchesPersist() {
        awaitInit();
        ILocationManager places = VMob.getInstance().getLocationManager();
        assertEquals(3, SdkHost.<List<?>>ok(places::getStates).size());
        assertEquals("Tokyo", SdkHost.<co.braviria.sdk.location.model.State>ok(cb -> places.getState(13, cb)).getName());
        assertEquals(6, SdkHost.<List<?>>ok(places::getCities).size());
        assertEquals("Yokohama", SdkHost.<City>ok(cb -> places.getCity(1401, cb)).getName());
        // Index 1 is the second city of state 14, so this check relies on the order of the list.
        assertEquals(1402, SdkHost.<List<City>>ok(cb -> places.getCitiesForState(14, cb)).get(1).getId());

        ok(cb -> CrossReferencesManager.createCrossReference(ExternalSystem.CRM_1, "crm-42", false, cb));
        List<CrossReference> refs = ok(cb -> CrossReferencesManager.getCrossReferences(CrossReference.Type.CRM_1,
                cb));
        // Comparing two lists checks the type and the external id in one assertion, and shows both
        // on failure.
        assertEquals(Arrays.asList(CrossReference.Type.CRM_1, "crm-42"), Arrays.asList(refs.get(0).getType(),
                refs.get(0).getExternalId()));

        IConfigurationManager config = VMob.getInstance().getConfigurationManager();
        assertTrue(SdkHost.<String>ok(config::getExtendedData).contains("\"supportEmail\""));
        // Robolectric's shadow records alarms scheduled through AlarmManager; init leaves exactly
        // one, and turning activity tracking off cancels it.
        AlarmManager alarms = (AlarmManager) app().getSystemService(ALARM_SERVICE);
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        config.enableActivitiesTracking(false);
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        config.enableBeaconsMonitoring(true);
        // The restart and second init check that both switches were stored rather than kept only
        // in memory.
        restart(app());
        awaitInit();
        // Fetched again so the flags are read from the restarted SDK, not from the manager taken
        // before.
        config = VMob.getInstance().getConfigurationManager();
        assertTrue(!config.isActivitiesTrackingEnabled() && config.isBeaconsMonitoringEnabled());
    }
}
