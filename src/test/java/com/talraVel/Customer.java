/*
 * Acts as a scripted customer in two ways: over HTTP against the loyalty and order services, and
 * through the app's screens via an AppHost. signUp registers a device, then uses that device's
 * token to register an e-mail account, and keeps the consumer token. placeOrder and payAndCheckIn
 * use appToken, which is fetched once per customer from that consumer token. Every request goes
 * through call, which fails the test on any status other than 200. The static screen helpers
 * expect the host to be where each one starts: toMainScreen on a first launch, logIn on the main
 * screen.
 */
package com.talraVel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import co.braviria.sdk.VMob;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talraVel.ui.landing.MainActivity;
import com.talraVel.ui.login.LoginActivity;
import com.talraVel.ui.tutorial.AppTutorialActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A customer of the stand-in: signed up at the co.braviria stand-in as its SDK does (device log-in, then e-mail
 * sign-up), past orders placed at the order-and-pay stand-in as the SDK places them, and the app's steps a customer
 * takes (through the tutorial to the main screen, log in from the drawer).
 */
public final class Customer {
    /**
     * Base addresses of the loyalty API and the order-and-pay service; every request below is
     * built on one of them.
     */
    private static final String CON = "https://con-talravel.vmobapps.com/v3", ORDERPAY = "https://orderpay.example";

    public final String email, password, consumerToken;
    /**
     * Order-service token, fetched lazily by appToken and then reused for this customer's calls.
     */
    private String appToken;

    private Customer(String email, String password, String consumerToken) {
        this.email = email;
        this.password = password;
        this.consumerToken = consumerToken;
    }

    private static String authKey() {
        // The SDK's auth key, read from the app's string resources; it is sent with the
        // registration calls and is part of the token exchange.
        return AppHost.app().getString(co.braviria.sdk.R.string.vmob_auth_key);
    }

    public static Customer signUp() throws Exception {
        // Eight characters of a random UUID make the device name, device password and e-mail
        // unique for each sign-up, so repeated runs do not collide.
        String id = UUID.randomUUID().toString().substring(0, 8), key = authKey();
        JsonObject device = call("POST", CON + "/DeviceRegistration",
                "{\"grant_type\":\"password\",\"username\":\"dev-" + id + "\",\"password\":\"pw-" + id + "\"}", key, null);
        String email = id + "@example.com", password = "Secret" + id + "9";
        // The device's access token authorizes the e-mail registration, and the access token that
        // registration returns becomes the consumer token.
        JsonObject consumer = call("POST", CON + "/emailRegistrations", "{\"grant_type\":\"password\",\"emailRegistration\":{\"emailAddress\":\""
                + email + "\",\"password\":\"" + password + "\",\"firstName\":\"Hana\",\"lastName\":\"Sato\"}}",
                key, "Bearer " + device.get("access_token").getAsString());
        return new Customer(email, password, consumer.get("access_token").getAsString());
    }

    /** Places an eat-in day-menu order of single products (code, quantity, code, quantity, ...) at the store; answers the full order. */
    public JsonObject placeOrder(int storeId, int... codesAndQuantities) throws Exception {
        StringBuilder list = new StringBuilder();
        // Arguments are read in pairs, and a comma goes before every entry after the first; for
        // example, 1001, 2, 1002, 1 gives two entries with quantities 2 and 1. With an odd count,
        // the last code has no quantity and reading i + 1 throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < codesAndQuantities.length; i += 2) {
            list.append(i == 0 ? "" : ",").append("{\"productCode\":").append(codesAndQuantities[i])
                    .append(",\"quantity\":").append(codesAndQuantities[i + 1]).append(",\"shouldBeBaseItem\":true}");
        }
        return call("POST", ORDERPAY + "/order/v1/orders", "{\"storeId\":" + storeId
                + ",\"dayPart\":\"DAY_MENU\",\"orderType\":\"EATIN\",\"platform\":\"android\",\"items\":[" + list + "]}",
                null, "bearer " + appToken());
    }

    /** Pays the order with a newly stored test card and checks it in at the front counter, as the app's payment does. */
    public void payAndCheckIn(String orderFullId) throws Exception {
        // The steps run in a fixed order: tokenize a test card, store it to get a card id, pay the
        // order with that card, then check in; each step needs the previous answer.
        String token = call("POST", "https://api.veritrans.co.jp/4gtoken", "{\"card_number\":\"4111111111111111\","
                + "\"card_expire\":\"12/39\",\"security_code\":\"123\",\"token_api_key\":\"k\"}", null, null).get("token").getAsString();
        String auth = "bearer " + appToken(), order = ORDERPAY + "/order/v1/orders/" + orderFullId;
        String card = call("POST", ORDERPAY + "/order/v1/payments", "{\"token\":\"" + token + "\"}", null, auth).get("cardId").getAsString();
        // These PUT calls send no body, since call writes one only when json is non-null.
        call("PUT", order + "/pay?cardId=" + card, null, null, auth);
        call("PUT", order + "/checkin?pickupType=FrontCounter&orderType=EATIN", null, null, auth);
    }

    private String appToken() throws Exception {
        // On first use, exchanges the SDK auth key and the consumer token for the order-service
        // token.
        if (appToken == null) {
            appToken = call("POST", ORDERPAY + "/consumer-security/authorize", "{\"vmobAuthorization\":\"" + authKey()
                    + "\",\"consumerToken\":\"" + consumerToken + "\"}", null, null).get("token").getAsString();
        }
        return appToken;
    }

    private static JsonObject call(String method, String url, String json, String vmobKey, String authorization) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (vmobKey != null) c.setRequestProperty("x-vmob-authorization", vmobKey);
        if (authorization != null) c.setRequestProperty("Authorization", authorization);
        // Output is turned on only when there is a body to send.
        if (json != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = c.getResponseCode();
        // Statuses under 400 are read from the input stream and others from the error stream;
        // because the \A delimiter reads the whole body in one token, an empty body makes next()
        // throw NoSuchElementException.
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            String body = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
            // Only 200 counts as success, so a 201 or 204 also fails the test, with the URL,
            // status and body in the message.
            if (code != 200) throw new AssertionError(url + " answered " + code + ": " + body);
            return JsonParser.parseString(body).getAsJsonObject();
        }
    }

    /** Launches the app and goes through the first-run tutorial to the main screen, once the co.braviria SDK is up. */
    public static void toMainScreen(AppHost host) throws Exception {
        host.launch();
        // Waits for the tutorial, so this works only on a run where it is shown; each tap on the
        // tutorial's button advances it until another screen is on top.
        host.await("the tutorial", () -> host.top() instanceof AppTutorialActivity);
        while (host.top() instanceof AppTutorialActivity) host.click(host.top().findViewById(R.id.btn_get_started));
        // The main screen alone is not enough: the SDK must have left IN_PROGRESS before later
        // steps use it.
        host.await("the main screen and the co.braviria SDK's init", () -> host.top() instanceof MainActivity
                && VMob.getInitStatus() != VMob.InitStatus.IN_PROGRESS);
    }

    /** Opens the drawer with the toolbar's navigation button. */
    public static DrawerLayout openDrawer(AppHost host) throws Exception {
        Toolbar toolbar = host.top().findViewById(R.id.toolbar);
        // Every child that matches the toolbar's navigation icon is tapped, not just the first,
        // and the drawer is then awaited open.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) host.click(child);
        }
        DrawerLayout drawer = host.top().findViewById(R.id.drawer_layout);
        host.await("the drawer", () -> drawer.isDrawerOpen(GravityCompat.START));
        return drawer;
    }

    /** Logs in as a customer does: the drawer's log-in button, e-mail and password, "Log in", back on the main screen. */
    public void logIn(AppHost host) throws Exception {
        openDrawer(host);
        host.click(host.top().findViewById(R.id.login_button));
        host.await("the log-in screen", () -> host.top() instanceof LoginActivity);
        ((EditText) host.top().findViewById(R.id.email_address_edit_text)).setText(email);
        ((EditText) host.top().findViewById(R.id.password_edit_text)).setText(password);
        // The fields are filled with setText, and then the view that withText returns for the "Log
        // in" text is tapped.
        host.click(withText(host.top().getWindow().getDecorView(), "Log in"));
        // The log-in is done only when the main screen is back on top and the SDK reports a
        // logged-in user.
        host.await("the log-in", () -> host.top() instanceof MainActivity && VMob.getInstance().getAuthenticationManager().isLoggedIn());
    }

    /** The view that takes a tap on the visible text {@code text} under {@code root}: the text or the row holding it. */
    public static View withText(View root, String text) {
        // An invisible or gone view ends the search for its whole subtree.
        if (root.getVisibility() != View.VISIBLE) return null;
        // The text must match exactly; from the matching text view, the search walks up through
        // the parents and returns the first view with a click listener, starting with the text
        // view itself.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            for (View v = root; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) return v;
            }
        }
        // When no clickable view is found on the way up, the match is passed over and the search
        // continues depth-first through the children, returning the first hit in child order.
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
