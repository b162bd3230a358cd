/*
 * Stand-in for the order-and-pay API that com.dorreria.orderandpay.sdk calls (orderpay.example and its dev, staging
 * and uat hosts), for its maintenance config (status.orderpay.example) and for the app's payment redirect pages
 * (payments.example). State is kept in memory: app tokens issued
 * to the consumers that the co.braviria stand-in logged in (Consumers), orders priced from the seed menu
 * (OrderPayMenu) and moved through their states, stored cards made from card-token stand-in tokens (CardTokenApi),
 * feedback; plain pages for the app's About list (/about/*). Errors come back in the SDK's error-body form
 * {errorCode, location, reason, message, title}.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import standin.StandInServer.Request;
import standin.StandInServer.Response;

import static standin.OrderPayMenu.obj;

public final class OrderPayApi implements StandInServer.Api {

    /** An error answer: HTTP status, the SDK's errorCode and a message. */
    static final class Fail extends RuntimeException {
        final int code;
        final String errorCode;

        Fail(int code, String errorCode, String message) {
            super(message);
            this.code = code;
            this.errorCode = errorCode;
        }
    }

    static final String PAID = "mop.consumerorders.service.paymentAlreadyPaid";
    static final String CHECKED_IN = "mop.consumerorders.service.orderCheckInAlreadyCheckedIn";
    static final String CANCELLED = "mop.consumerorders.service.orderCheckInCancelled";
    static final String DEAUTH_FAILED = "mop.consumerorders.service.orderCheckInFailed";
    static final int TOKEN_SECONDS = 3600, DEVICE_TOKEN_SECONDS = 1800;
    private static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'").withZone(ZoneOffset.UTC);

    private static volatile Map<String, Object> maintenance;

    /** Sets the maintenance config that status.orderpay.example serves, in place of the seed's (start and end in UTC, "yyyy-MM-dd HH:mm", as the app reads them). Tests call it. */
    public static void setMaintenance(String startDate, String endDate, String message, boolean forceMigrate) {
        maintenance = obj("isForceMigrateToJMA", forceMigrate, "startDate", startDate, "endDate", endDate, "message", message);
    }

    /** Goes back to the seed's maintenance config. */
    public static void clearMaintenance() {
        maintenance = null;
    }

    /**
     * Serves these breakfast and day menu hours ("HH:mm:ss", past midnight as "24:10:00"; a null start: none) for the
     * store on every day, in place of the seed's, and as the times of day of the products on those menus there. Tests
     * call it: the app checks the hours against the wall clock, which a test cannot set.
     */
    public static void setStoreHours(int storeId, String breakfastStart, String breakfastEnd, String dayStart, String dayEnd) {
        OrderPayMenu.Hours h = new OrderPayMenu.Hours();
        h.breakfast = breakfastStart == null ? null : new String[] {breakfastStart, breakfastEnd};
        h.day = dayStart == null ? null : new String[] {dayStart, dayEnd};
        OrderPayMenu.hoursSet.put(storeId, h);
    }

    /** Goes back to the seed's store hours. */
    public static void clearStoreHours() {
        OrderPayMenu.hoursSet.clear();
    }

    /** The feedback received, oldest first. Tests call it. */
    public static synchronized List<Map<String, Object>> feedback() {
        return new ArrayList<>(FEEDBACK);
    }

    private static final class Session {
        String consumerId;
        Map<String, Object> profile;
        long expires;
    }

    private static final class Order {
        String id, consumerId;
        int total;
        JsonObject request;
        Map<String, Object> json;
        Map<String, Object> external;
        Map<String, String> externalUrls;

        String status() {
            return (String) json.get("status");
        }
    }

    private final OrderPayMenu menu;
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Order> externalPages = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> cards = new LinkedHashMap<>();
    private static final List<Map<String, Object>> FEEDBACK = new ArrayList<>();
    private int deviceTokensLeft, orderNumber = 100;

    public OrderPayApi() throws Exception {
        menu = new OrderPayMenu(new File(StandInServer.dir(), "seed/orderpay.json"));
        deviceTokensLeft = menu.seed.sessionTokenSupply;
    }

    @Override
    public boolean serves(String host) {
        return host.equals("orderpay.example") || host.endsWith(".orderpay.example") || host.equals(PAYMENT_REDIRECTS);
    }

    /** The host of the redirect pages that the app hands over for an external payment's end (success, error, cancel). */
    static final String PAYMENT_REDIRECTS = "payments.example";
    /** The app's URL scheme: the SDK asks with linePayUrlScheme=true that an external payment ends there. */
    static final String APP_URL_SCHEME = "example-mobileorder";

    /**
     * Serves these table-service and curbside hours ("HH:mm:ss"; a null start: none) for the store on every day, with
     * the menu hours that setStoreHours set first. Tests call it, as they call setStoreHours.
     */
    public static void setServiceHours(int storeId, String tableStart, String tableEnd, String curbSideStart, String curbSideEnd) {
        OrderPayMenu.Hours h = OrderPayMenu.hoursSet.get(storeId);
        h.table = tableStart == null ? null : new String[] {tableStart, tableEnd};
        h.curbSide = curbSideStart == null ? null : new String[] {curbSideStart, curbSideEnd};
    }

    @Override
    public synchronized Response handle(Request r) throws Exception {
        try {
            if (r.host.startsWith("status.")) return maintenance(r);
            if (r.host.equals(PAYMENT_REDIRECTS)) return paymentRedirect(r);
            return route(r);
        } catch (Fail f) {
            return Response.json(f.code, obj("errorCode", f.errorCode, "location", r.path, "reason", f.errorCode,
                    "message", f.getMessage(), "title", f.code == 401 ? "Unauthorized" : "Error"));
        } catch (JsonParseException | NullPointerException | IllegalStateException | NumberFormatException e) {
            return Response.json(400, obj("errorCode", "badRequest", "location", r.path, "reason", "badRequest",
                    "message", "Malformed request: " + e.getMessage(), "title", "Error"));
        }
    }

    private Response maintenance(Request r) {
        Map<String, Object> config = menu.seed.maintenance.get(r.path.substring(1));
        if (!r.method.equals("GET") || config == null) return null;
        return Response.json(200, maintenance != null ? maintenance : config);
    }

    /** The path's {@code *} segments when method and path match, else null. */
    private static String[] match(Request r, String method, String pattern) {
        if (!r.method.equals(method)) return null;
        String[] want = pattern.split("/"), got = r.path.replaceAll("/+$", "").split("/");
        if (want.length != got.length) return null;
        List<String> found = new ArrayList<>();
        for (int i = 0; i < want.length; i++) {
            if (want[i].equals("*")) found.add(got[i]);
            else if (!want[i].equals(got[i])) return null;
        }
        return found.toArray(new String[0]);
    }

    private static Integer intQuery(Request r, String name) {
        String v = r.query.get(name);
        return v == null || v.isEmpty() ? null : Integer.valueOf(v);
    }

    private static Double doubleQuery(Request r, String name) {
        String v = r.query.get(name);
        return v == null || v.isEmpty() ? null : Double.valueOf(v);
    }

    private Response route(Request r) throws Exception {
        String[] a;
        // session and authorisation
        if (match(r, "POST", "/consumer-security/authorize") != null) return authorize(r);
        if (match(r, "GET", "/session/token") != null) return deviceToken(r, false);
        if (match(r, "GET", "/session/token/available") != null) return deviceToken(r, true);
        // stores and menu
        if (match(r, "GET", "/store/v1/stores") != null) return ok(menu.stores(null, null, null, null, Integer.MAX_VALUE, 1));
        if (match(r, "GET", "/store/v2/stores") != null)
            return ok(menu.stores(r.query.get("keyword"), doubleQuery(r, "latitude"), doubleQuery(r, "longitude"),
                    intQuery(r, "radius"), intQuery(r, "size"), intQuery(r, "page")));
        if ((a = match(r, "GET", "/store/v1/stores/*")) != null) return ok(menu.storeJson(menu.store(Integer.parseInt(a[0]))));
        if (match(r, "GET", "/store/v1/categories") != null) return ok(menu.categories(OrderPayMenu.dayPart(r.query.get("dayPart"))));
        boolean outage = "true".equals(r.query.get("includeInOutage"));
        String part = OrderPayMenu.dayPart(r.query.get("dayPart"));
        if ((a = match(r, "GET", "/store/v1/stores/*/products")) != null)
            return ok(menu.products(menu.store(Integer.parseInt(a[0])), part, r.query.get("categoryId"), outage));
        if ((a = match(r, "GET", "/store/v1/stores/*/products/*")) != null)
            return ok(menu.product(menu.store(Integer.parseInt(a[0])), Integer.parseInt(a[1]), null, null));
        if ((a = match(r, "GET", "/store/v1/stores/*/products/*/combo")) != null)
            return ok(menu.combo(menu.store(Integer.parseInt(a[0])), Integer.parseInt(a[1]), null, null));
        if ((a = match(r, "GET", "/store/v1/stores/*/choices/*/*")) != null)
            return ok(menu.choiceProducts(menu.store(Integer.parseInt(a[0])), Integer.parseInt(a[1]), Integer.parseInt(a[2]), null, part, outage));
        if ((a = match(r, "GET", "/store/v1/stores/*/choices/*/*/*/options")) != null)
            return ok(menu.choiceProducts(menu.store(Integer.parseInt(a[0])), Integer.parseInt(a[1]), Integer.parseInt(a[2]),
                    Integer.parseInt(a[3]), part, true));
        if ((a = match(r, "POST", "/store/v1/offers/*")) != null) {
            JsonObject body = r.json(JsonObject.class);
            OrderPayMenu.Offer offer = menu.offer(body.get("offerId").getAsInt());
            return ok(menu.combo(menu.store(Integer.parseInt(a[0])), offer.productCode, offer, null));
        }
        if ((a = match(r, "GET", "/store/v1/offers/*")) != null) {
            session(r);
            return ok(menu.offers(menu.store(Integer.parseInt(a[0])), part, outage));
        }
        // the page that the in-app browser opens for an external payment (no app token: it is a browser)
        if ((a = match(r, "GET", "/order/v1/external/*")) != null) return externalPage(a[0]);
        if ((a = match(r, "POST", "/order/v1/external/*/*")) != null) return externalAnswer(a[0], a[1]);
        if ((a = match(r, "GET", "/img/*")) != null) return image(a[0]);
        if ((a = match(r, "GET", "/about/*")) != null) return aboutPage(a[0]);
        if (!r.path.startsWith("/order/") && !r.path.startsWith("/feedback/")) return null;
        // orders, cards and feedback: all need the app token
        Session s = session(r);
        if (match(r, "GET", "/order/v1/orders/history") != null) return ok(history(s, r));
        if (match(r, "POST", "/order/v1/orders") != null) return ok(submit(s, r.json(JsonObject.class)));
        if ((a = match(r, "GET", "/order/v1/orders/*")) != null) return ok(order(s, a[0]).json);
        if ((a = match(r, "PUT", "/order/v1/orders/*/cancel")) != null) return ok(cancel(order(s, a[0])));
        if ((a = match(r, "POST", "/order/v2/orders/*/authorize")) != null)
            return ok(authorizeCard(s, order(s, a[0]), r.query.get("cardId"), r.query.get("forceFail")));
        if ((a = match(r, "PUT", "/order/v1/orders/*/pay")) != null) return ok(pay(s, order(s, a[0]), r.query.get("cardId")));
        if ((a = match(r, "POST", "/order/v1/orders/*/authorize/*")) != null) return ok(authorizeExternal(order(s, a[0]), a[1], r));
        if ((a = match(r, "PUT", "/order/*/orders/*/checkin")) != null) return ok(checkIn(order(s, a[1]), a[0], r));
        if (match(r, "GET", "/order/v1/payments") != null) return ok(cards(s));
        if (match(r, "POST", "/order/v1/payments") != null) return ok(addCard(s, r.json(JsonObject.class)));
        if ((a = match(r, "PUT", "/order/v1/payments/*")) != null) return ok(updateCard(s, a[0], r.json(JsonObject.class)));
        if ((a = match(r, "DELETE", "/order/v1/payments/*")) != null) return ok(deleteCard(s, a[0]));
        if (match(r, "POST", "/feedback/v1/feedback") != null) return ok(feedback(s, r.json(JsonObject.class)));
        return null;
    }

    private static Response ok(Object body) {
        return Response.json(200, body);
    }

    // ---- authorisation

    private Response authorize(Request r) {
        JsonObject body = r.json(JsonObject.class);
        if (body == null || !body.has("vmobAuthorization") || body.get("vmobAuthorization").getAsString().isEmpty())
            throw new Fail(400, "missingAuthorization", "vmobAuthorization is required");
        String consumerToken = body.has("consumerToken") ? body.get("consumerToken").getAsString() : null;
        Map<String, Object> consumer = Consumers.get(consumerToken);
        if (consumer == null) throw new Fail(401, "invalidConsumerToken", "The consumer token is not valid");
        Session s = new Session();
        Object id = consumer.get("id") != null ? consumer.get("id") : consumer.get("userName") != null ? consumer.get("userName") : consumer.get("emailAddress");
        s.consumerId = String.valueOf(id != null ? id : consumerToken);
        s.profile = obj("emailAddress", consumer.get("emailAddress"), "firstName", consumer.get("firstName"), "lastName", consumer.get("lastName"));
        s.expires = System.currentTimeMillis() + TOKEN_SECONDS * 1000L;
        String token = UUID.randomUUID().toString();
        sessions.put(token, s);
        return ok(obj("token", token, "expiresIn", TOKEN_SECONDS, "profile", s.profile));
    }

    /** The session of the request's {@code Authorization: bearer <app token>}; 401 when missing, unknown or expired. */
    private Session session(Request r) {
        String header = r.header("Authorization");
        String token = header != null && header.regionMatches(true, 0, "bearer ", 0, 7) ? header.substring(7).trim() : null;
        Session s = token == null ? null : sessions.get(token);
        if (s == null) throw new Fail(401, "unauthorized", "A valid app token is required");
        if (s.expires < System.currentTimeMillis()) {
            sessions.remove(token);
            throw new Fail(401, "tokenExpired", "The app token has expired");
        }
        return s;
    }

    /** A device session token is its own expiry time; the supply is finite. {@code fail=true} asks for the failure. */
    private Response deviceToken(Request r, boolean availabilityOnly) {
        if (deviceTokensLeft <= 0 || "true".equals(r.query.get("fail")))
            throw new Fail(409, "tokenSupplyDepleted", "No device session tokens are available");
        if (availabilityOnly) return ok(obj("available", deviceTokensLeft));
        deviceTokensLeft--;
        return ok(obj("token", OrderPayMenu.UTC.format(Instant.now().plusSeconds(DEVICE_TOKEN_SECONDS))));
    }

    // ---- orders

    private Map<String, Object> submit(Session s, JsonObject body) {
        OrderPayMenu.Store store = menu.store(body.get("storeId").getAsInt());
        if (!store.isOnline) throw new Fail(400, "storeOffline", store.name + " does not take mobile orders now");
        String part = OrderPayMenu.dayPart(body.get("dayPart").getAsString());
        String type = body.get("orderType").getAsString();
        if (!type.equals("EATIN") && !type.equals("TAKEOUT")) throw new Fail(400, "invalidOrderType", "Unknown order type " + type);
        Order o = new Order();
        o.total = menu.price(body.getAsJsonArray("items"), store, part);
        o.id = UUID.randomUUID().toString();
        o.consumerId = s.consumerId;
        o.request = body;
        Instant now = Instant.now();
        o.json = obj("orderFullId", o.id, "orderId", String.valueOf(orders.size() + 1), "consumerId", s.consumerId,
                "totalAmount", (double) o.total, "dateCreated", CREATED.format(now), "dateCheckedIn", "",
                "storeId", String.valueOf(store.id), "storeName", store.name, "appVersion", str(body, "appVersion"),
                "platform", str(body, "platform"), "status", "Pending", "items", body.get("items"), "orderType", type,
                "dayPart", part, "displayOrderNumber", null, "orderTransaction", null,
                "customerDetails", body.has("customerDetails") ? body.get("customerDetails") : s.profile,
                "businessDate", LocalDate.now(OrderPayMenu.TOKYO).toString(), "pickupType", "", "tableNumber", null, "parkingLotNumber", null);
        orders.put(o.id, o);
        return o.json;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The caller's order; another consumer's order is as unknown as a missing one. */
    private Order order(Session s, String id) {
        Order o = orders.get(id);
        if (o == null || !o.consumerId.equals(s.consumerId)) throw new Fail(404, "orderNotFound", "No order " + id);
        return o;
    }

    /** Newest first; {@code limit} 0 means all, {@code offset} skips. */
    private List<Object> history(Session s, Request r) {
        List<Object> mine = new ArrayList<>();
        for (Order o : orders.values()) if (o.consumerId.equals(s.consumerId)) mine.add(0, o.json);
        int offset = intQuery(r, "offset") == null ? 0 : intQuery(r, "offset"), limit = intQuery(r, "limit") == null ? 0 : intQuery(r, "limit");
        int end = limit <= 0 ? mine.size() : Math.min(mine.size(), offset + limit);
        return offset >= end ? new ArrayList<>() : mine.subList(offset, end);
    }

    /** Refuses to move an order on from a state it has left, with the error code the app acts on. */
    private static void requirePending(Order o) {
        switch (o.status()) {
            case "Pending": return;
            case "Paid": case "Authorized": throw new Fail(409, PAID, "The order is already paid");
            case "CheckedIn": throw new Fail(409, CHECKED_IN, "The order is already checked in");
            default: throw new Fail(400, CANCELLED, "The order was cancelled");
        }
    }

    private Map<String, Object> cancel(Order o) {
        switch (o.status()) {
            case "Pending": case "Authorized": o.json.put("status", "Cancelled"); break;
            case "Paid": o.json.put("status", "CancelledRefunded"); break;
            case "CheckedIn": throw new Fail(409, CHECKED_IN, "A checked-in order cannot be cancelled");
            default: break;
        }
        return o.json;
    }

    private Map<String, Object> card(Session s, String cardId) {
        for (Map<String, Object> c : cards(s)) if (c.get("cardId").equals(cardId)) return c;
        throw new Fail(404, "cardNotFound", "No card " + cardId);
    }

    private static Map<String, Object> transaction(Session s, String type, Map<String, Object> card, String provider) {
        return obj("authCode", UUID.randomUUID().toString().substring(0, 8).toUpperCase(), "accountId", s.consumerId,
                "cardId", card == null ? null : card.get("cardId"), "cardNumber", card == null ? null : card.get("cardNumber"),
                "paymentType", type, "externalProvider", provider);
    }

    /** Card authorisation (paid at check-in): a free order needs no card, any other a stored one. Answers the order as sent. */
    private JsonObject authorizeCard(Session s, Order o, String cardId, String forceFail) {
        requirePending(o);
        if ("authorize".equals(forceFail)) throw new Fail(402, "paymentAuthorizationFailed", "The card was declined");
        if (o.total == 0) {
            o.json.put("orderTransaction", transaction(s, "Free", null, null));
        } else {
            if (cardId == null || cardId.isEmpty()) throw new Fail(400, "cardRequired", "A card is needed to pay " + o.total);
            o.json.put("orderTransaction", transaction(s, "Card", card(s, cardId), null));
        }
        o.json.put("status", "Authorized");
        return o.request;
    }

    /** Payment now: free, approved by the external provider, or by a stored card. */
    private Map<String, Object> pay(Session s, Order o, String cardId) {
        requirePending(o);
        if (o.external != null) o.json.put("orderTransaction", o.external);
        else if (o.total == 0) o.json.put("orderTransaction", transaction(s, "Free", null, null));
        else if (cardId != null && !cardId.isEmpty()) o.json.put("orderTransaction", transaction(s, "Card", card(s, cardId), null));
        else throw new Fail(402, "paymentRequired", "The order has not been paid");
        o.json.put("status", "Paid");
        return o.json;
    }

    /** Starts an external payment: the answer is the stand-in's payment page, which ends at the URLs the SDK sent. */
    private Map<String, Object> authorizeExternal(Order o, String provider, Request r) {
        requirePending(o);
        if (!provider.equals("linepay") && !provider.equals("rakuten") && !provider.equals("docomo"))
            throw new Fail(400, "invalidProvider", "Unknown payment provider " + provider);
        Map<String, String> urls = new LinkedHashMap<>();
        for (String k : new String[]{"successUrl", "errorUrl", "cancelUrl"}) {
            String url = r.query.get(k);
            if (url == null || url.isEmpty()) throw new Fail(400, "missingRedirectUrl", k + " is required");
            urls.put(k, url);
        }
        urls.put("provider", provider);
        o.externalUrls = urls;
        String key = UUID.randomUUID().toString();
        externalPages.put(key, o);
        return obj("responseType", "url", "result", "https://" + r.host + "/order/v1/external/" + key);
    }

    private Response externalPage(String key) {
        Order o = externalPages.get(key);
        if (o == null) throw new Fail(404, "paymentNotFound", "No payment " + key);
        String html = "<html><body><h1>" + o.externalUrls.get("provider") + "</h1><p>Pay " + o.total + " yen to "
                + o.json.get("storeName") + "</p><form method=\"post\" action=\"" + key + "/approve\"><button>Pay</button></form>"
                + "<form method=\"post\" action=\"" + key + "/cancel\"><button>Cancel</button></form></body></html>";
        return new Response(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The payer's answer on that page: approve (the provider holds the money, so pay() then succeeds), cancel, or
     * anything else as a failure; redirects to the SDK's success, cancel or error URL.
     */
    private Response externalAnswer(String key, String action) {
        Order o = externalPages.remove(key);
        if (o == null) throw new Fail(404, "paymentNotFound", "No payment " + key);
        String url;
        if (!o.status().equals("Pending")) {
            url = o.externalUrls.get("errorUrl");
        } else if (action.equals("approve")) {
            Session owner = new Session();
            owner.consumerId = o.consumerId;
            o.external = transaction(owner, "ExternalProvider", null, o.externalUrls.get("provider"));
            url = o.externalUrls.get("successUrl");
        } else {
            url = o.externalUrls.get(action.equals("cancel") ? "cancelUrl" : "errorUrl");
        }
        Response redirect = new Response(302, "text/plain", new byte[0]);
        redirect.headers.put("Location", url + (url.contains("?") ? "&" : "?") + "orderFullId=" + o.id);
        return redirect;
    }

    /** A redirect page at the end of an external payment: hands the outcome (its last path segment) to the app. */
    private static Response paymentRedirect(Request r) {
        String[] a = match(r, "GET", "/order/v1/redirect/*");
        if (a == null) return null;
        String id = r.query.get("orderFullId");
        Response redirect = new Response(302, "text/plain", new byte[0]);
        redirect.headers.put("Location", APP_URL_SCHEME + "://" + a[0] + (id == null ? "" : "?orderFullId=" + id));
        return redirect;
    }

    /**
     * Check-in of a paid order (v1, after pay) or an authorised one (v2, after card authorisation; captured here).
     * forceFail asks for a failure: deauthsuccess cancels, deauthfail and capture leave the order failed.
     */
    private Map<String, Object> checkIn(Order o, String version, Request r) {
        String status = o.status(), pickup = r.query.get("pickupType"), type = r.query.get("orderType");
        if (status.equals("CheckedIn")) throw new Fail(409, CHECKED_IN, "The order is already checked in");
        if (status.startsWith("Cancelled")) throw new Fail(400, CANCELLED, "The order was cancelled");
        if (!version.equals("v1") && !version.equals("v2")) throw new Fail(404, "notFound", "No check-in " + version);
        if (!status.equals("Paid") && !status.equals("Authorized")) throw new Fail(400, "orderCheckInFailed", "The order is not paid");
        if (!"EATIN".equals(type) && !"TAKEOUT".equals(type)) throw new Fail(400, "invalidOrderType", "Unknown order type " + type);
        Integer table = intQuery(r, "tableNumber"), lot = intQuery(r, "parkingLotNumber");
        if ("TableService".equals(pickup) ? table == null || table < 1 || !type.equals("EATIN")
                : "CurbSide".equals(pickup) ? lot == null || lot < 1 || !type.equals("TAKEOUT") : !"FrontCounter".equals(pickup))
            throw new Fail(400, "invalidPickup", "Pickup " + pickup + " does not fit " + type + ", table " + table + ", lot " + lot);
        String forceFail = r.query.get("forceFail");
        if ("deauthsuccess".equals(forceFail)) {
            o.json.put("status", "Cancelled");
            throw new Fail(400, CANCELLED, "The store could not take the order; the payment was released");
        }
        if ("deauthfail".equals(forceFail)) {
            o.json.put("status", "FailedDeAuthorization");
            throw new Fail(400, DEAUTH_FAILED, "The store could not take the order and the payment could not be released");
        }
        if ("capture".equals(forceFail)) {
            o.json.put("status", "FailedCapture");
            throw new Fail(400, "orderCheckInFailed", "The payment could not be captured");
        }
        o.json.put("status", "CheckedIn");
        o.json.put("dateCheckedIn", CREATED.format(Instant.now()));
        o.json.put("pickupType", pickup);
        o.json.put("orderType", type);
        o.json.put("tableNumber", table == null ? null : String.valueOf(table));
        o.json.put("parkingLotNumber", lot == null ? null : String.valueOf(lot));
        o.json.put("displayOrderNumber", String.valueOf(++orderNumber));
        return o.json;
    }

    // ---- cards

    private List<Map<String, Object>> cards(Session s) {
        return cards.computeIfAbsent(s.consumerId, k -> new ArrayList<>());
    }

    /** Stores the card that a card-token stand-in token stands for; each token is good once. */
    private Map<String, Object> addCard(Session s, JsonObject body) {
        Map<String, String> card = CardTokenApi.take(str(body, "token"));
        if (card == null) throw new Fail(400, "invalidCardToken", "The card token is unknown, used or expired");
        Map<String, Object> stored = obj("cardNumber", card.get("maskedNumber"), "cardExpiry", card.get("expiry"),
                "cardId", UUID.randomUUID().toString());
        cards(s).add(stored);
        return stored;
    }

    private Map<String, Object> updateCard(Session s, String cardId, JsonObject body) {
        Map<String, Object> c = card(s, cardId);
        String expiry = str(body, "expiry");
        if (!CardTokenApi.expiryValid(expiry)) throw new Fail(400, "invalidExpiry", "The expiry " + expiry + " is not a future MM/YY");
        c.put("cardExpiry", expiry);
        return c;
    }

    private List<Map<String, Object>> deleteCard(Session s, String cardId) {
        cards(s).remove(card(s, cardId));
        return cards(s);
    }

    // ---- feedback

    private Map<String, Object> feedback(Session s, JsonObject body) {
        if (!body.has("items") || body.getAsJsonArray("items").size() == 0) throw new Fail(400, "emptyFeedback", "No feedback items");
        for (com.google.gson.JsonElement e : body.getAsJsonArray("items")) {
            double rating = e.getAsJsonObject().get("rating").getAsDouble();
            if (rating < 0 || rating > 5) throw new Fail(400, "invalidRating", "A rating is from 0 to 5");
        }
        Map<String, Object> saved = obj("items", body.get("items"), "osVersion", str(body, "osVersion"),
                "mobileAppVersion", str(body, "mobileAppVersion"),
                "customerDetails", body.has("customerDetails") && !body.get("customerDetails").isJsonNull() ? body.get("customerDetails") : s.profile,
                "consumerId", s.consumerId, "createDateTime", OrderPayMenu.UTC.format(Instant.now()));
        synchronized (OrderPayApi.class) {
            FEEDBACK.add(saved);
        }
        return saved;
    }

    // ---- the about pages that the app's About list opens in its in-app browser: a plain page, its header (which the
    // browser removes) and its name

    private static Response aboutPage(String name) {
        String html = "<html><body><header>orderpay.example</header><h1>" + name + "</h1></body></html>";
        return new Response(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- placeholder art for the menu's image URLs: one solid square, its colour from the name

    private static Response image(String name) throws Exception {
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(0x404040 | (name.hashCode() & 0xBFBFBF));
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Response(200, "image/png", out.toByteArray());
    }
}
