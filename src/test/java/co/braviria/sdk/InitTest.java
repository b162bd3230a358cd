package co.braviria.sdk;

import static co.braviria.sdk.Sdk.fails;
import static co.braviria.sdk.Sdk.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import co.braviria.sdk.common.model.ImageFormat;
import co.braviria.sdk.configuration.ConfigurationUtils;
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

import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** VMob.init as the app runs it, the rules its requests rest on, and the calls the app makes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, shadows = PushOff.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InitTest {
    private static VMob sdk() {
        return VMob.getInstance();
    }

    @Test
    public void initSucceedsOnAFirstRunAndOnALaterOneAsTheSameDevice() {
        Sdk.start(false);
        String device = AccessTokenUtils.getDeviceToken();
        assertTrue(device, device.startsWith("Bearer "));
        Sdk.start(true);
        assertEquals(device, AccessTokenUtils.getDeviceToken());
        assertFalse(sdk().getAuthenticationManager().isLoggedIn());
    }

    @Test
    public void requestsMadeDuringInitWaitForItAndGoOutWithTheDeviceToken() {
        Sdk.launch(false);
        assertEquals(VMob.InitStatus.IN_PROGRESS, VMob.getInitStatus());
        assertEquals(3, Sdk.<List<?>>ok(cb -> sdk().getOffersManager().getOfferCategories(false, cb)).size());
        assertEquals(VMob.InitStatus.SUCCESS, VMob.getInitStatus());
    }

    @Test
    public void whenTheServerRefusesInitItsWaitingRequestsFail() {
        String key = ConfigurationUtils.getAuthKey();
        ConfigurationUtils.setAuthKey("unknown-key");
        try {
            Sdk.launch(false);
            ServerApiException e = fails(409, cb -> sdk().getOffersManager().getOfferCategories(false, cb));
            assertEquals(VMob.InitStatus.FAIL, VMob.getInitStatus());
            assertEquals("SDK initialization failed", e.getMessage());
        } finally {
            ConfigurationUtils.setAuthKey(key);
        }
    }

    @Test
    public void theAppsAccountProfileAndOfferCallsGetTheServersAnswers() throws Exception {
        Sdk.start(false);
        String email = UUID.randomUUID() + "@example.jp";
        ok(cb -> sdk().getAuthenticationManager().signUp(new SignUpInfo.Builder(SignUpType.EMAIL)
                .setEmailAddress(email).setUsername(email).setFirstName("Aki").setLastName("Sato")
                .setPassword("pass1").setGender(Gender.UNKNOWN).create(), cb));
        assertTrue(sdk().getAuthenticationManager().isLoggedIn());
        ServerApiException taken = fails(409, cb -> sdk().getAuthenticationManager().signUp(
                new SignUpInfo.Builder(SignUpType.EMAIL).setEmailAddress(email).setPassword("x").create(), cb));
        assertEquals(ServerError.CONFLICT, taken.getError());
        assertEquals("email_taken", taken.getMessage());

        Consumer me = ok(cb -> sdk().getConsumerManager().getConsumer(cb));
        assertEquals(email, me.getEmailAddress());
        me.setFirstName("Akiko");
        me.setGender(Gender.UNKNOWN);
        ok(cb -> sdk().getConsumerManager().updateConsumer(me, cb));
        assertEquals("Akiko", Sdk.<Consumer>ok(cb -> sdk().getConsumerManager().getConsumer(cb)).getFirstName());

        ok(cb -> sdk().getAuthenticationManager().requestPasswordReset(email, cb));
        fails(409, cb -> sdk().getAuthenticationManager().requestPasswordReset("no-" + email, cb));

        RedeemedOffer redeemed = ok(cb -> sdk().getOffersManager().redeemOffer(1, "", "", cb));
        assertEquals(1, redeemed.getOfferId());
        assertEquals("Free Latte Upgrade", redeemed.getTitle());
        BufferedImage image = ImageIO.read(new URL(UrlUtils.createImageUrl("offers/latte.png", 40, 30,
                ImageFormat.PNG)));
        assertEquals(40, image.getWidth());
        assertEquals(30, image.getHeight());

        ok(cb -> sdk().getAuthenticationManager().logout(cb));
        assertFalse(sdk().getAuthenticationManager().isLoggedIn());
        ServerApiException wrong = fails(400, cb -> sdk().getAuthenticationManager().login(new LoginInfo.Builder()
                .setUsername(email).setPassword("pass2").create(), cb));
        assertEquals(ServerError.BAD_REQUEST, wrong.getError());
        assertEquals("The user name or password is incorrect.", wrong.getErrorDescription());
        LoginResponse in = ok(cb -> sdk().getAuthenticationManager().login(new LoginInfo.Builder()
                .setUsername(email).setPassword("pass1").create(), cb));
        assertEquals(in.getAccessToken(), AccessTokenUtils.getCurrentToken());
        assertNotEquals(AccessTokenUtils.getDeviceToken(), AccessTokenUtils.getCurrentToken());

        ok(cb -> sdk().getAuthenticationManager().deleteConsumerAccount(cb));
        assertFalse(sdk().getAuthenticationManager().isLoggedIn());
        fails(400, cb -> sdk().getAuthenticationManager().login(new LoginInfo.Builder()
                .setUsername(email).setPassword("pass1").create(), cb));
    }
}
