package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules of the order-and-pay and card-token stand-ins, over HTTPS as the SDK reaches them. */
public class OrderPayApiTest {
    private static final String OP = "https://orderpay.example";
    private static String token;
    private static int status;
    private static String location;

    @BeforeClass
    public static void start() throws Exception {
        StandInServer.ensureStarted();
        token = login("hana@example.com");
    }

    private static String login(String email) throws Exception {
        Map<String, Object> consumer = new HashMap<>();
        consumer.put("emailAddress", email);
        consumer.put("firstName", "Hana");
        consumer.put("lastName", "Sato");
        Consumers.put("consumer-" + email, consumer);
        JsonObject auth = call("POST", OP + "/consumer-security/authorize", null,
                "{\"vmobAuthorization\":\"key\",\"consumerToken\":\"consumer-" + email + "\"}", 200).getAsJsonObject();
        assertEquals(email, auth.getAsJsonObject("profile").get("emailAddress").getAsString());
        return auth.get("token").getAsString();
    }

    static JsonElement call(String method, String url, String bearer, String body, int expected) throws Exception {
        HttpsURLConnection c = (HttpsURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(10000);
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod(method);
        if (bearer != null) c.setRequestProperty("Authorization", "bearer " + bearer);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        status = c.getResponseCode();
        location = c.getHeaderField("Location");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            byte[] buf = new byte[4096];
            for (int n; in != null && (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
        }
        String text = bytes.toString("UTF-8");
        assertEquals(method + " " + url + " -> " + text, expected, status);
        return text.isEmpty() ? null : JsonParser.parseString(text);
    }

    private static String errorCode(JsonElement e) {
        return e.getAsJsonObject().get("errorCode").getAsString();
    }

    private static String item(int code, int qty, String offerId, String subs) {
        return "{\"productCode\":" + code + ",\"quantity\":" + qty + ",\"unitPrice\":1.0,\"offerId\":" + offerId
                + (subs == null ? "" : ",\"items\":[" + subs + "]") + "}";
    }

    private static String sub(int code) {
        return "{\"productCode\":" + code + ",\"quantity\":1,\"unitPrice\":0.0}";
    }

    private static JsonObject submit(int store, String dayPart, String items, int expected) throws Exception {
        return call("POST", OP + "/order/v1/orders", token, "{\"storeId\":" + store + ",\"dayPart\":\"" + dayPart
                + "\",\"orderType\":\"EATIN\",\"platform\":\"android\",\"items\":[" + items + "]}", expected).getAsJsonObject();
    }

    private static String order(String id, String action, String query, int expected) throws Exception {
        String method = action.equals("authorize") ? "POST" : "PUT";
        String version = action.equals("authorize") || query.contains("v2") ? "v2" : "v1";
        JsonObject o = call(method, OP + "/order/" + version + "/orders/" + id + "/" + action + "?" + query.replace("v2&", ""),
                token, null, expected).getAsJsonObject();
        return expected == 200 ? (o.has("status") ? o.get("status").getAsString() : "ok") : errorCode(o);
    }

    @Test
    public void tokensAreCheckedAndIssuedWithExpiry() throws Exception {
        assertEquals("invalidConsumerToken", errorCode(call("POST", OP + "/consumer-security/authorize", null,
                "{\"vmobAuthorization\":\"key\",\"consumerToken\":\"never-issued\"}", 401)));
        assertEquals("unauthorized", errorCode(call("GET", OP + "/order/v1/payments", null, null, 401)));
        assertEquals("unauthorized", errorCode(call("GET", OP + "/order/v1/payments", "made-up", null, 401)));
        call("GET", OP + "/store/v1/offers/101?dayPart=DAY", null, null, 401);
        String expiry = call("GET", OP + "/session/token?fail=false", null, null, 200).getAsJsonObject().get("token").getAsString();
        assertTrue(expiry.compareTo(OrderPayMenu.UTC.format(java.time.Instant.now())) > 0);
        assertEquals("tokenSupplyDepleted", errorCode(call("GET", OP + "/session/token/available?fail=true", null, null, 409)));
    }

    @Test
    public void ordersArePricedFromTheMenu() throws Exception {
        // 2 x Cheeseburger 200; a set: burger 200 + large fries 300 + cola 200; offer 501 makes the 650 set 500
        JsonObject o = submit(102, "DAY", item(1001, 2, "null", null) + "," + item(2001, 1, "null", sub(1001) + "," + sub(4002) + "," + sub(5001))
                + "," + item(2001, 1, "501", sub(1001) + "," + sub(4001) + "," + sub(5001)), 200);
        assertEquals(1600.0, o.get("totalAmount").getAsDouble(), 0);
        assertEquals("Pending", o.get("status").getAsString());
        JsonObject set = o.getAsJsonArray("items").get(1).getAsJsonObject();
        assertEquals(0.0, set.get("unitPrice").getAsDouble(), 0);
        assertEquals(300.0, set.getAsJsonArray("items").get(1).getAsJsonObject().get("unitPrice").getAsDouble(), 0);
        assertEquals("Fries L", set.getAsJsonArray("items").get(1).getAsJsonObject().get("productName").getAsString());
        assertEquals("invalidItem", errorCode(submit(102, "DAY", item(2001, 1, "null", sub(1001) + "," + sub(3002)), 400)));
        assertEquals("missingItems", errorCode(submit(102, "DAY", item(2001, 1, "null", sub(4001) + "," + sub(5001)), 400)));
        assertEquals("productNotOnMenu", errorCode(submit(102, "DAY", item(3001, 1, "null", null), 400)));
        assertEquals("offerNotRepeatable", errorCode(submit(102, "DAY", item(2001, 2, "501", sub(1001)), 400)));
        assertEquals("productInOutage", errorCode(submit(101, "DAY", item(4003, 1, "null", null), 400)));
        assertEquals("storeOffline", errorCode(submit(106, "DAY", item(1001, 1, "null", null), 400)));
    }

    @Test
    public void cardPaymentMovesTheOrderToCheckedIn() throws Exception {
        String card = "{\"card_number\":\"%s\",\"card_expire\":\"%s\",\"security_code\":\"123\",\"token_api_key\":\"k\"}";
        String tokenUrl = "https://api.veritrans.co.jp/4gtoken";
        assertEquals("invalid_card_number", call("POST", tokenUrl, null, String.format(card, "4111111111111112", "12/40"), 400)
                .getAsJsonObject().get("code").getAsString());
        assertEquals("invalid_card_expire", call("POST", tokenUrl, null, String.format(card, "4111111111111111", "01/20"), 400)
                .getAsJsonObject().get("code").getAsString());
        JsonObject issued = call("POST", tokenUrl, null, String.format(card, "4111 1111 1111 1111", "12/40"), 200).getAsJsonObject();
        assertEquals("411111******1111", issued.get("req_card_number").getAsString());
        String body = "{\"token\":\"" + issued.get("token").getAsString() + "\"}";
        String cardId = call("POST", OP + "/order/v1/payments", token, body, 200).getAsJsonObject().get("cardId").getAsString();
        assertEquals("invalidCardToken", errorCode(call("POST", OP + "/order/v1/payments", token, body, 400)));

        String id = submit(101, "DAY", item(1002, 1, "null", null), 200).get("orderFullId").getAsString();
        assertEquals("cardRequired", order(id, "authorize", "cardId=", 400));
        assertEquals("ok", order(id, "authorize", "cardId=" + cardId, 200));
        assertEquals(OrderPayApi.PAID, order(id, "pay", "cardId=" + cardId, 409));
        assertEquals("invalidPickup", order(id, "checkin", "v2&pickupType=TableService&orderType=EATIN", 400));
        assertEquals("CheckedIn", order(id, "checkin", "v2&pickupType=TableService&orderType=EATIN&tableNumber=5", 200));
        JsonObject done = call("GET", OP + "/order/v1/orders/" + id, token, null, 200).getAsJsonObject();
        assertEquals("Card", done.getAsJsonObject("orderTransaction").get("paymentType").getAsString());
        assertEquals("5", done.get("tableNumber").getAsString());
        assertEquals(OrderPayApi.CHECKED_IN, order(id, "cancel", "", 409));

        String other = submit(101, "DAY", item(1002, 1, "null", null), 200).get("orderFullId").getAsString();
        assertEquals("Cancelled", order(other, "cancel", "", 200));
        assertEquals(OrderPayApi.CANCELLED, order(other, "checkin", "pickupType=FrontCounter&orderType=EATIN", 400));
        assertEquals("orderNotFound", errorCode(call("GET", OP + "/order/v1/orders/unknown", token, null, 404)));
        assertEquals("orderNotFound", errorCode(call("GET", OP + "/order/v1/orders/" + id, login("ken@example.com"), null, 404)));
        JsonElement history = call("GET", OP + "/order/v1/orders/history/?limit=0", token, null, 200);
        assertEquals(other, history.getAsJsonArray().get(0).getAsJsonObject().get("orderFullId").getAsString());

        call("PUT", OP + "/order/v1/payments/" + cardId, token, "{\"expiry\":\"01/20\"}", 400);
        assertEquals("03/41", call("PUT", OP + "/order/v1/payments/" + cardId, token, "{\"expiry\":\"03/41\"}", 200)
                .getAsJsonObject().get("cardExpiry").getAsString());
        assertEquals(0, call("DELETE", OP + "/order/v1/payments/" + cardId, token, null, 200).getAsJsonArray().size());
        assertEquals("cardNotFound", errorCode(call("DELETE", OP + "/order/v1/payments/" + cardId, token, null, 404)));
    }

    @Test
    public void externalPaymentRedirectsToTheSdkUrlsAndPays() throws Exception {
        String id = submit(102, "DAY", item(1001, 1, "null", null), 200).get("orderFullId").getAsString();
        String urls = "successUrl=https://payments.example/s&errorUrl=https://payments.example/e&cancelUrl=https://payments.example/c";
        JsonObject auth = call("POST", OP + "/order/v1/orders/" + id + "/authorize/linepay?" + urls + "&linePayUrlScheme=true",
                token, null, 200).getAsJsonObject();
        assertEquals("url", auth.get("responseType").getAsString());
        assertEquals("paymentRequired", order(id, "pay", "", 402));
        assertEquals("orderCheckInFailed", order(id, "checkin", "pickupType=FrontCounter&orderType=EATIN", 400));
        call("POST", auth.get("result").getAsString() + "/approve", null, "", 302);
        assertEquals("https://payments.example/s?orderFullId=" + id, location);
        assertEquals("Paid", order(id, "pay", "", 200));
        assertEquals("CheckedIn", order(id, "checkin", "pickupType=FrontCounter&orderType=EATIN", 200));

        String other = submit(102, "DAY", item(1001, 1, "null", null), 200).get("orderFullId").getAsString();
        String page = call("POST", OP + "/order/v1/orders/" + other + "/authorize/linepay?" + urls, token, null, 200)
                .getAsJsonObject().get("result").getAsString();
        call("POST", page + "/cancel", null, "", 302);
        assertEquals("https://payments.example/c?orderFullId=" + other, location);
        assertEquals("paymentRequired", order(other, "pay", "", 402));
    }

    @Test
    public void storesAreFilteredByKeywordAndDistanceAndPaged() throws Exception {
        JsonElement near = call("GET", OP + "/store/v2/stores?keyword=&latitude=35.658&longitude=139.7016&radius=10000&size=100&page=1", null, null, 200);
        assertEquals(101, near.getAsJsonArray().get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(4, near.getAsJsonArray().size());
        JsonElement ginza = call("GET", OP + "/store/v2/stores?keyword=GINZA&radius=0&size=100&page=1", null, null, 200);
        assertEquals(1, ginza.getAsJsonArray().size());
        JsonElement page2 = call("GET", OP + "/store/v2/stores?keyword=&radius=0&size=4&page=2", null, null, 200);
        assertEquals(105, page2.getAsJsonArray().get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(2, page2.getAsJsonArray().size());
        JsonElement breakfast = call("GET", OP + "/store/v1/categories?dayPart=BREAKFAST_MENU", null, null, 200);
        assertTrue(breakfast.toString().contains("Breakfast") && !breakfast.toString().contains("Burgers"));
    }

    @Test
    public void maintenanceConfigComesFromTheSeedOrTheSetting() throws Exception {
        String url = "https://status.orderpay.example/maintcfg-japaneast.json";
        assertEquals("2020-01-14T16:00:00Z", call("GET", url, null, null, 200).getAsJsonObject().get("startDate").getAsString());
        OrderPayApi.setMaintenance("2030-01-01T00:00:00Z", "2030-01-01T03:00:00Z", "Back soon", true);
        try {
            assertTrue(call("GET", url, null, null, 200).getAsJsonObject().get("isForceMigrateToJMA").getAsBoolean());
        } finally {
            OrderPayApi.clearMaintenance();
        }
    }
}
