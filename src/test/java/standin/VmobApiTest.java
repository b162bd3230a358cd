package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

import org.junit.BeforeClass;
import org.junit.Test;

/** The co.braviria API stand-in's rules, over HTTPS as the SDK calls it. */
public class VmobApiTest {
    private static final String KEY = "talravel-android-5c21e8";

    @BeforeClass
    public static void start() throws Exception {
        StandInServer.ensureStarted();
    }

    @Test
    public void deviceTokensAreCheckedAndRequired() throws Exception {
        String user = UUID.randomUUID().toString();
        String device = token(call("POST", "con", "/DeviceRegistration", null, grant(user, "secret")));
        assertError(call("POST", "con", "/DeviceRegistration", null, grant(user, "other")), 400, "invalid_grant");
        assertEquals(200, call("POST", "con", "/DeviceRegistration", null, grant(user, "secret")).code);
        assertError(call("GET", "off", "/offers", null, null), 401, "unauthorized");
        assertError(call("GET", "off", "/offers", "forged", null), 401, "unauthorized");
        assertEquals(200, call("GET", "off", "/offers", device, null).code);
        assertError(call("GET", "con", "/consumers", device, null), 403, "consumer_required");
    }

    @Test
    public void signUpStoresTheConsumerOnceAndLogInChecksThePassword() throws Exception {
        String device = device(), email = UUID.randomUUID() + "@example.jp";
        assertError(call("POST", "con", "/emailRegistrations", null, signUp(email)), 401, "unauthorized");
        String consumer = token(call("POST", "con", "/emailRegistrations", device, signUp(email)));
        assertEquals(email, Consumers.get(consumer).get("emailAddress"));
        assertError(call("POST", "con", "/emailRegistrations", device, signUp(email.toUpperCase())), 409,
                "email_taken");
        assertError(call("POST", "con", "/logins", null, login(email, "wrong")), 400, "invalid_grant");
        Result in = call("POST", "con", "/logins", null, login(email, "pass1").replace("}",
                ",\"returnConsumerInfo\":true}"));
        assertEquals("Aki", ((Map<?, ?>) in.map().get("consumerInfo")).get("firstName"));
        assertEquals(200, call("PUT", "con", "/consumers", consumer, "{\"firstName\":\"Akiko\"}").code);
        assertEquals("Akiko", call("GET", "con", "/consumers", token(in), null).map().get("firstName"));

        assertEquals(200, call("DELETE", "con", "/consumers", consumer, null).code);
        assertNull(Consumers.get(consumer));
        assertError(call("GET", "con", "/consumers", token(in), null), 401, "unauthorized");
        assertError(call("POST", "con", "/logins", null, login(email, "pass1")), 400, "invalid_grant");
    }

    @Test
    public void aResetTokenWorksOnceAndTheNewPasswordIsTheOneThatLogsIn() throws Exception {
        String email = UUID.randomUUID() + "@example.jp";
        String consumer = token(call("POST", "con", "/emailRegistrations", device(), signUp(email)));
        String forgot = "{\"emailAddress\":\"%s\",\"action\":\"emailPasswordReset\"}";
        assertError(call("POST", "con", "/consumers/resetPassword", null, String.format(forgot, "no" + email)), 409,
                "email_not_registered");
        assertEquals(200, call("POST", "con", "/consumers/resetPassword", null, String.format(forgot, email)).code);
        String reset = null;
        for (Map<String, Object> mail
                : VmobApi.sentEmails()) if (email.equals(mail.get("to"))) reset = (String) mail.get("token");
        String body = "{\"newPassword\":\"%s\",\"token\":\"" + reset + "\"}";
        assertEquals(200, call("POST", "con", "/resetPassword", null, String.format(body, "pass2")).code);
        assertError(call("POST", "con", "/resetPassword", null, String.format(body, "pass3")), 400, "invalid_token");
        assertError(call("GET", "con", "/consumers", consumer, null), 401, "unauthorized");
        assertError(call("POST", "con", "/logins", null, login(email, "pass1")), 400, "invalid_grant");
        assertEquals(200, call("POST", "con", "/logins", null, login(email, "pass2")).code);
    }

    @Test
    public void pointsFillInstancesWithinTheDailyLimit() throws Exception {
        String device = device();
        // card 1: 10 points an instance, 30 points a day
        List<?> filled = (List<?>) call("POST", "con", "/consumers/points", device,
                points(23, "t1", true)).map().get("pointCreationSummary");
        assertEquals(3, filled.size());
        assertSummary(filled.get(0), 10, 10, 1);
        assertSummary(filled.get(2), 3, 3, 0);
        assertError(call("POST", "con", "/consumers/points", device, points(5, "t1", false)), 409,
                "duplicate_transaction");
        Map<?, ?> capped = call("POST", "con", "/consumers/points", device, points(9, "t2", false)).map();
        assertEquals(7L, capped.get("pointsAllocated"));
        assertSummary(((List<?>) capped.get("pointCreationSummary")).get(0), 10, 7, 1);
        assertSummary(((List<?>) call("POST", "con", "/consumers/points", device, points(1, "t3", false)).map()
                .get("pointCreationSummary")).get(0), 0, 0, 2);

        String history = "/consumers/pointsrequests?loyaltyCardId=1&startDate=%s&endDate=2099-01-01T00:00:00Z";
        assertEquals(2, ((List<?>) call("GET", "con", String.format(history, "2020-01-01T00:00:00Z"), device, null)
                .map().get("pointsRequests")).size());
        assertEquals(0, ((List<?>) call("GET", "con", String.format(history, "2098-01-01T00:00:00Z"), device, null)
                .map().get("pointsRequests")).size());
    }

    @Test
    public void offersAreFilteredOrderedAndPaged() throws Exception {
        String device = device();
        List<?> page = call("GET", "off", "/offers?categoryId=1&orderBy=Title&offset=1&limit=2&fields=id,title",
                device, null).list();
        assertEquals(2, page.size());
        assertEquals("{id=1, title=Free Latte Upgrade}", page.get(0).toString());
        assertEquals("{id=3, title=Iced Tea Refresh}", page.get(1).toString());
        assertEquals("[{id=4}, {id=5}]", call("GET", "off", "/offers?venueId=201&fields=id", device,
                null).list().toString());
        assertEquals("[{id=2}, {id=1}]", call("GET", "off",
                "/offers?tagExpression=coffee%20AND%20hot&orderBy=Weighting&orderDirection=asc&fields=id", device,
                        null).list().toString());
        assertError(call("GET", "off", "/offers?orderBy=Price", device, null), 400, "invalid_parameter");
        assertEquals(0, call("GET", "off", "/offers?offset=50", device, null).list().size());
    }

    // ---- helpers ------------------------------------------------------------------------------------------------

    private static final class Result {
        final int code;
        final Object json;

        Result(int code, Object json) {
            this.code = code;
            this.json = json;
        }

        Map<?, ?> map() {
            assertEquals(String.valueOf(json), 200, code);
            return (Map<?, ?>) json;
        }

        List<?> list() {
            assertEquals(String.valueOf(json), 200, code);
            return (List<?>) json;
        }
    }

    private static Result call(String method, String service, String path, String token, String body) throws Exception {
        URL url = new URL("https://" + service + "-talravel.vmobapps.com/v3" + path);
        HttpsURLConnection c = (HttpsURLConnection) url.openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(10000);
        c.setRequestMethod(method);
        c.setRequestProperty("x-vmob-authorization", KEY);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = c.getResponseCode();
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            Scanner scanner = in == null ? null : new Scanner(in, "UTF-8").useDelimiter("\\A");
            String text = scanner != null && scanner.hasNext() ? scanner.next() : "";
            return new Result(code, text.isEmpty() ? null : VmobApi.GSON.fromJson(text, Object.class));
        } finally {
            c.disconnect();
        }
    }

    private static void assertError(Result r, int code, String errorCode) {
        assertEquals(String.valueOf(r.json), code, r.code);
        assertEquals(errorCode, ((Map<?, ?>) r.json).get("errorCode"));
        assertTrue(((Map<?, ?>) r.json).get("errorMessage") instanceof String);
    }

    private static void assertSummary(Object summary, int balance, int allocated, int outcome) {
        Map<?, ?> s = (Map<?, ?>) summary;
        assertEquals(s.toString(), (long) balance, s.get("pointsBalance"));
        assertEquals(s.toString(), (long) allocated, s.get("pointsAllocated"));
        assertEquals(s.toString(), (long) outcome, s.get("outcomeCode"));
    }

    private static String token(Result r) {
        return (String) r.map().get("access_token");
    }

    private static String device() throws Exception {
        return token(call("POST", "con", "/DeviceRegistration", null, grant(UUID.randomUUID().toString(), "secret")));
    }

    private static String grant(String user, String password) {
        return "{\"grant_type\":\"password\",\"username\":\"" + user + "\",\"password\":\"" + password + "\"}";
    }

    private static String login(String user, String password) {
        return grant(user, password);
    }

    private static String signUp(String email) {
        return "{\"username\":\"" + email
                + "\",\"password\":\"pass1\",\"grant_type\":\"password\",\"emailRegistration\":"
                + "{\"emailAddress\":\"" + email + "\",\"password\":\"pass1\",\"firstName\":\"Aki\",\"gender\":\"f\"}}";
    }

    private static String points(int points, String transaction, boolean fillMultiple) {
        return "{\"loyaltyCardId\":1,\"pointsRequested\":" + points + ",\"transactionId\":\"" + transaction
                + "\",\"fillMultipleCards\":" + fillMultiple + "}";
    }
}
