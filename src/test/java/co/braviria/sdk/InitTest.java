/*
 * Tests the SDK's start-up as the app performs it. A device token is obtained on the first run and
 * reused after a restart, and requests made while init runs wait for it. A refused init fails
 * those requests and can be retried from its failure callback, and the account, profile and offer
 * calls then get the server's answers. The test that changes the auth key restores it in finally.
 */
package co.braviria.sdk;

import static co.braviria.sdk.SdkHost.awaitInit;
import static co.braviria.sdk.SdkHost.fails;
import static co.braviria.sdk.SdkHost.ok;
import static co.braviria.sdk.SdkHost.restart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import co.braviria.sdk.authentication.IAuthenticationManager;
import co.braviria.sdk.common.model.ImageFormat;
import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.consumer.IConsumerManager;
import co.braviria.sdk.consumer.model.Consumer;
import co.braviria.sdk.consumer.model.Gender;
import co.braviria.sdk.consumer.model.LoginInfo;
import co.braviria.sdk.consumer.model.LoginResponse;
import co.braviria.sdk.consumer.model.SignUpInfo;
import co.braviria.sdk.consumer.model.SignUpType;
import co.braviria.sdk.content.offer.model.RedeemedOffer;
import co.braviria.sdk.network.AccessTokenUtils;
import co.braviria.sdk.network.UrlUtils;
import co.braviria.sdk.network.error.ServerApiException;
import co.braviria.sdk.network.error.ServerError;

import com.talraVel.AppHost;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.junit.Test;

/** VMob.init as the app's start runs it, the rules its requests rest on, and the calls the app makes. */
public class InitTest extends AppHost {
    private static VMob sdk() {
        return VMob.getInstance();
    }

    @Test
    public void initSucceedsOnAFirstRunAndOnALaterOneAsTheSameDevice() {
        awaitInit();
        String device = AccessTokenUtils.getDeviceToken();
        // The token is passed as the message so that a failed check shows what was stored; it
        // carries the Bearer scheme prefix.
        assertTrue(device, device.startsWith("Bearer "));
        restart(app());
        awaitInit();
        // The token is equal after restart, so the device token is stored and reused rather than
        // issued again, and the device alone doesn't count as a logged-in consumer.
        assertEquals(device, AccessTokenUtils.getDeviceToken());
        assertFalse(sdk().getAuthenticationManager().isLoggedIn());
    }

    @Test
    public void requestsMadeDuringInitWaitForItAndGoOutWithTheDeviceToken() {
        // There is no awaitInit here: the test starts while init is still running, so the request
        // below must wait for it, and once its answer is in, init has succeeded.
        assertEquals(VMob.InitStatus.IN_PROGRESS, VMob.getInitStatus());
        assertEquals(3, SdkHost.<List<?>>ok(cb -> sdk().getOffersManager().getOfferCategories(false, cb)).size());
        assertEquals(VMob.InitStatus.SUCCESS, VMob.getInitStatus());
    }

    @Test
    public void whenTheServerRefusesInitItsWaitingRequestsFail() {
        awaitInit();
        // without its device account, the next start logs the device in again
        ok(sdk().getAuthenticationManager()::deleteDeviceAccount);
        // Saved first so that finally can put the real key and site id back for later tests, even
        // when an assertion fails.
        String key = ConfigurationUtils.getAuthKey(), site = ConfigurationUtils.getSiteId();
        // an app key set at run time, which the SDK takes together with a site id
        ConfigurationUtils.setAuthKey("unknown-key");
        ConfigurationUtils.setSiteId("talravel");
        try {
            restart(app());
            // The request made during the refused init fails with 409 and the init-failure
            // message.
            ServerApiException e = fails(409, cb -> sdk().getOffersManager().getOfferCategories(false, cb));
            assertEquals(VMob.InitStatus.FAIL, VMob.getInitStatus());
            assertEquals("SDK initialization failed", e.getMessage());

            // an app that tries again from its failure callback, with its own key back, is told how that went
            Object retried = SdkHost.answer(cb -> VMob.init(app(), new VMob.ResultCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    cb.onSuccess("the refused init");
                }

                @Override
                public void onFailure(VMobException refused) {
                    ConfigurationUtils.setAuthKey(key);
                    ConfigurationUtils.setSiteId(site);
                    VMob.init(app(), cb);
                }
            }));
            // The onSuccess string never arrives: the refused init reported only failure, and cb
            // got the answer of the retried init instead.
            assertEquals("(none)", retried);
            // The retry with the restored key and site id succeeds.
            assertEquals(VMob.InitStatus.SUCCESS, VMob.getInitStatus());
        } finally {
            ConfigurationUtils.setAuthKey(key);
            ConfigurationUtils.setSiteId(site);
        }
    }

    @Test
    public void theAppsAccountProfileAndOfferCallsGetTheServersAnswers() throws Exception {
        awaitInit();
        IAuthenticationManager auth = sdk().getAuthenticationManager();
        IConsumerManager consumer = sdk().getConsumerManager();
        String email = UUID.randomUUID() + "@example.jp";
        ok(cb -> auth.signUp(new SignUpInfo.Builder(SignUpType.EMAIL).setEmailAddress(email).setUsername(email)
                .setFirstName("Aki").setLastName("Sato").setPassword("pass1").setGender(Gender.UNKNOWN).create(), cb));
        // Sign-up logs the new consumer in without a separate login.
        assertTrue(auth.isLoggedIn());
        ServerApiException taken = fails(409, cb -> auth.signUp(new SignUpInfo.Builder(SignUpType.EMAIL)
                .setEmailAddress(email).setPassword("x").create(), cb));
        assertEquals(Arrays.asList(ServerError.CONFLICT, "email_taken"), Arrays.asList(taken.getError(),
                taken.getMessage()));

        Consumer me = ok(consumer::getConsumer);
        assertEquals(email, me.getEmailAddress());
        me.setFirstName("Akiko");
        me.setGender(Gender.UNKNOWN);
        // Changes are made on the fetched Consumer and sent back whole with updateConsumer; the
        // fresh read below shows the first name was stored.
        ok(cb -> consumer.updateConsumer(me, cb));
        assertEquals("Akiko", SdkHost.<Consumer>ok(consumer::getConsumer).getFirstName());
        ok(cb -> auth.requestPasswordReset(email, cb));
        // A reset for an address with no account fails with 409.
        fails(409, cb -> auth.requestPasswordReset("no-" + email, cb));

        assertEquals("Free Latte Upgrade", SdkHost.<RedeemedOffer>ok(cb -> sdk().getOffersManager().redeemOffer(1, "",
                "", cb)).getTitle());
        // createImageUrl asks for a 40 by 30 PNG, and ImageIO.read fetches that URL; the decoded
        // size shows the server scaled the image to it.
        BufferedImage image = ImageIO.read(new URL(UrlUtils.createImageUrl("offers/latte.png", 40, 30,
                ImageFormat.PNG)));
        assertEquals(Arrays.asList(40, 30), Arrays.asList(image.getWidth(), image.getHeight()));

        ok(auth::logout);
        assertFalse(auth.isLoggedIn());
        // After logout a wrong password fails with 400, and the explanation is carried in
        // getErrorDescription.
        ServerApiException wrong = fails(400, cb -> auth.login(login(email, "pass2"), cb));
        assertEquals(Arrays.asList(ServerError.BAD_REQUEST, "The user name or password is incorrect."),
                Arrays.asList(wrong.getError(), wrong.getErrorDescription()));
        LoginResponse in = ok(cb -> auth.login(login(email, "pass1"), cb));
        // Login makes its access token the SDK's current token.
        assertEquals(in.getAccessToken(), AccessTokenUtils.getCurrentToken());
        assertTrue(auth.isLoggedIn());
        // Deleting the account also logs out, and its credentials are refused afterwards.
        ok(auth::deleteConsumerAccount);
        assertFalse(auth.isLoggedIn());
        fails(400, cb -> auth.login(login(email, "pass1"), cb));
    }

    private static LoginInfo login(String user, String password) {
        return new LoginInfo.Builder().setUsername(user).setPassword(password).create();
    }
}
