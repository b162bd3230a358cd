/*
 * Part of the stand-in server (see StandInServer): the co.braviria SDK's API, which cannot be had here. It answers
 * https://<x>-talravel.vmobapps.com/v3 for x = act, cfg, con, loc, off, adv, keeps its state in memory, seeded from
 * seed/vmob.json, and answers errors in the SDK's error form {"errorCode":..,"errorMessage":..}.
 * This class holds the routing, the app-key and token checks, the accounts, and the configuration, image, location,
 * geofence/geotile, cross-reference and activity endpoints; VmobConsumerApi and VmobContentApi add the rest.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.ToNumberPolicy;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class VmobApi implements StandInServer.Api {
    static final String SITE = "talravel";
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final Pattern HOST = Pattern.compile("(act|cfg|con|loc|off|adv)-" + SITE + "\\.vmobapps\\.com");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
            .withZone(ZoneId.of("UTC"));

    /** A failed call, answered with its status in the SDK's error form. */
    static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** Who may call a route: anyone, any holder of a token (device or consumer), or a consumer only. */
    enum Auth { NONE, ANY, CONSUMER }

    interface Handler {
        /** The answer: a Response as is, null as an empty 200, anything else as JSON. */
        Object handle(Call c) throws Exception;
    }

    private static final class Route {
        final String service;
        final String method;
        final Pattern path;
        final Auth auth;
        final Handler handler;

        Route(String service, String method, String path, Auth auth, Handler handler) {
            this.service = service;
            this.method = method;
            this.path = Pattern.compile(path);
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** One call: the request, the path's groups, the caller's account and the JSON body. */
    static final class Call {
        final StandInServer.Request req;
        final Matcher path;
        final Map<String, Object> body;
        Account account;
        String token;

        Call(StandInServer.Request req, Matcher path, Map<String, Object> body) {
            this.req = req;
            this.path = path;
            this.body = body;
        }

        String q(String name) {
            String v = req.query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        Integer qInt(String name) {
            Double d = qNum(name);
            return d == null ? null : d.intValue();
        }

        Double qNum(String name) {
            try {
                return q(name) == null ? null : Double.valueOf(q(name));
            } catch (NumberFormatException e) {
                throw new Fail(400, "invalid_parameter", name + " must be a number");
            }
        }

        boolean qBool(String name) {
            return "true".equalsIgnoreCase(q(name));
        }

        Instant qDate(String name) {
            return q(name) == null ? null : parseDate(q(name), name);
        }

        int pInt(int group) {
            return Integer.parseInt(path.group(group));
        }

        /** A body value as text, or null. */
        String b(String name) {
            Object v = body.get(name);
            if (v == null) return null;
            return v instanceof Number && num(v) == Math.rint(num(v)) ? String.valueOf(((Number) v).longValue())
                    : v.toString();
        }

        /** A value the SDK's addHeader sends: it lands in the body, but a header of that name is taken too. */
        String bh(String name) {
            return b(name) != null ? b(name) : req.header(name);
        }

        Integer bInt(String name) {
            return toInt(b(name), name);
        }

        static Integer toInt(String value, String name) {
            try {
                return value == null ? null : Double.valueOf(value).intValue();
            } catch (NumberFormatException e) {
                throw new Fail(400, "invalid_parameter", name + " must be a number");
            }
        }

        boolean bBool(String name) {
            return "true".equalsIgnoreCase(b(name));
        }

        /** The point of the call: latitude/longitude from the query, else the device location headers. */
        double[] point() {
            Double lat = qNum("latitude"), lng = qNum("longitude");
            if (lat != null && lng != null) return new double[] {lat, lng};
            try {
                return new double[] {Double.parseDouble(req.header("x-vmob-location_latitude")),
                        Double.parseDouble(req.header("x-vmob-location_longitude"))};
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    /** A device or consumer account and everything the API keeps for it. */
    static final class Account {
        final int id;
        final boolean device;
        /** Consumer profile by JSON name; the map handed to Consumers for the consumer's tokens. */
        final Map<String, Object> profile = new LinkedHashMap<>();
        final Set<String> tokens = new HashSet<>();
        String deviceUsername;
        String password;
        final List<Map<String, Object>> redeemed = new ArrayList<>();
        final Set<Object> hidden = new HashSet<>();
        final Set<String> tags = new LinkedHashSet<>();
        final Set<String> favourites = new LinkedHashSet<>();
        Map<String, Object> consent;
        final List<Map<String, Object>> crossReferences = new ArrayList<>();
        final Map<String, String> social = new HashMap<>();
        final List<Map<String, Object>> instances = new ArrayList<>();
        final List<Map<String, Object>> pointsRequests = new ArrayList<>();

        Account(int id, boolean device) {
            this.id = id;
            this.device = device;
        }
    }

    static final Map<String, Object> SEED = loadSeed();
    static final List<Account> ACCOUNTS = new ArrayList<>();
    private static final Map<String, Account> TOKENS = new HashMap<>();
    private static final Map<String, List<Map<String, Object>>> RECEIVED = new LinkedHashMap<>();
    private static int nextId = 1;

    private final List<Route> routes = new ArrayList<>();

    public VmobApi() {
        on("cfg", "GET", "/configurations", Auth.NONE, c -> configuration());
        on("cfg", "GET", "/geotiles", Auth.NONE, VmobApi::geoTiles);
        on("off", "GET", "/geofences", Auth.ANY, VmobApi::geofences);
        on("loc", "GET", "/states", Auth.NONE, c -> list("states"));
        on("loc", "GET", "/states/(\\d+)", Auth.NONE, c -> byId("states", "id", c.pInt(1)));
        on("loc", "GET", "/states/(\\d+)/cities", Auth.NONE, c -> where(list("cities"), "stateId", byId("states", "id",
                c.pInt(1)).get("id")));
        on("loc", "GET", "/cities", Auth.NONE, c -> list("cities"));
        on("loc", "GET", "/cities/(\\d+)", Auth.NONE, c -> byId("cities", "id", c.pInt(1)));
        on("con", "POST", "/crossReferences", Auth.ANY, VmobApi::addCrossReference);
        on("con", "GET", "/crossReferences", Auth.ANY, c -> c.q("systemType") == null ? c.account.crossReferences
                : where(c.account.crossReferences, "systemType", c.q("systemType")));
        on("act", "POST", "/activities", Auth.ANY, VmobApi::activities);
        VmobConsumerApi.routes(this);
        VmobContentApi.routes(this);
    }

    void on(String service, String method, String path, Auth auth, Handler handler) {
        routes.add(new Route(service, method, path, auth, handler));
    }

    // ---- what tests can read ------------------------------------------------------------------------------------

    /** The activities received at POST /activities, oldest first, each with the sender's "accountId". */
    public static List<Map<String, Object>> activities() {
        return received("activity");
    }

    /** The emails sent: the password-reset mails (with their "token") and POST /consumers/sendEmail. */
    public static List<Map<String, Object>> sentEmails() {
        return received("email");
    }

    /** What was received for {@code kind}: activity, email, feedback or consumer-request. */
    public static List<Map<String, Object>> received(String kind) {
        synchronized (VmobApi.class) {
            return new ArrayList<>(RECEIVED.getOrDefault(kind, new ArrayList<>()));
        }
    }

    static void log(String kind, Map<String, Object> item) {
        RECEIVED.computeIfAbsent(kind, k -> new ArrayList<>()).add(item);
    }

    // ---- routing ----------------------------------------------------------------------------------------------

    @Override
    public boolean serves(String host) {
        return HOST.matcher(host).matches();
    }

    @Override
    public StandInServer.Response handle(StandInServer.Request req) throws Exception {
        Matcher host = HOST.matcher(req.host);
        if (!host.matches()) return null;
        String service = host.group(1);
        try {
            if (!req.path.startsWith("/v3/")) throw new Fail(404, "not_found", "No resource " + req.path);
            String path = req.path.substring(3);
            if (service.equals("off") && path.startsWith("/images/")) return image(req, path);
            synchronized (VmobApi.class) {
                String key = req.header("x-vmob-authorization");
                if (key == null) key = req.query.get("appKey");
                if (!SEED.get("appKey").equals(key)) throw new Fail(401, "invalid_app_key", "Unknown application key");
                boolean pathKnown = false;
                for (Route r : routes) {
                    Matcher m = r.path.matcher(path);
                    if (!r.service.equals(service) || !m.matches()) continue;
                    pathKnown = true;
                    if (r.method.equals(req.method)) return answer(r, new Call(req, m, body(req)));
                }
                throw pathKnown ? new Fail(405, "method_not_allowed", req.method + " is not allowed on " + path)
                        : new Fail(404, "not_found", "No resource " + path + " on " + req.host);
            }
        } catch (Fail f) {
            return error(f);
        } catch (RuntimeException e) {
            return error(new Fail(500, "internal_error", String.valueOf(e)));
        }
    }

    private static StandInServer.Response answer(Route r, Call c) throws Exception {
        String[] auth = c.req.header("Authorization") == null ? new String[0]
                : c.req.header("Authorization").split(" ");
        if (auth.length == 2 && auth[0].equals("Bearer")) {
            c.account = TOKENS.get(auth[1]);
            c.token = c.account == null ? null : auth[1];
        }
        if (r.auth != Auth.NONE && c.account == null) throw new Fail(401, "unauthorized",
                "A valid access token is required");
        if (r.auth == Auth.CONSUMER && c.account.device) throw new Fail(403, "consumer_required",
                "Log in as a consumer first");
        Object out = r.handler.handle(c);
        if (out instanceof StandInServer.Response) return (StandInServer.Response) out;
        return out == null ? StandInServer.Response.empty(200) : StandInServer.Response.json(200, GSON.toJson(out));
    }

    static StandInServer.Response error(Fail f) {
        return StandInServer.Response.json(f.status, GSON.toJson(map("errorCode", f.code, "errorMessage",
                f.getMessage())));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> body(StandInServer.Request req) {
        if (req.body == null || req.body.trim().isEmpty()) return new LinkedHashMap<>();
        try {
            Map<String, Object> body = GSON.fromJson(req.body, Map.class);
            return body == null ? new LinkedHashMap<>() : body;
        } catch (JsonSyntaxException | ClassCastException e) {
            throw new Fail(400, "invalid_request", "The body is not a JSON object");
        }
    }

    // ---- accounts and tokens ------------------------------------------------------------------------------------

    static Account newAccount(boolean device) {
        Account a = new Account(nextId++, device);
        ACCOUNTS.add(a);
        return a;
    }

    /** Issues an access token for {@code a}; a consumer's is recorded in Consumers for the other APIs. */
    static Map<String, Object> issue(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(token, a);
        a.tokens.add(token);
        if (!a.device) Consumers.put(token, a.profile);
        return map("access_token", token, "token_type", "Bearer");
    }

    static void revokeAll(Account a) {
        for (String t : a.tokens) {
            TOKENS.remove(t);
            Consumers.remove(t);
        }
        a.tokens.clear();
    }

    // ---- configuration, images --------------------------------------------------------------------------------

    private static Map<String, Object> configuration() {
        Map<String, Object> out = new LinkedHashMap<>();
        String[][] urls = {{"configurationApiUrl", "cfg"}, {"activityApiUrl", "act"}, {"consumerApiUrl", "con"},
                {"locationApiUrl", "loc"}, {"offerApiUrl", "off"}, {"advertisementApiUrl", "adv"}};
        for (String[] u : urls) out.put(u[0], "https://" + u[1] + "-" + SITE + ".vmobapps.com/v3");
        out.putAll(obj(SEED.get("configuration")));
        return out;
    }

    /** GET {offerImagePrefix}/[xy|x|y/w/h/]?path=..&appid=..: a plain image of the size asked,
            its colour from the name. */
    private static StandInServer.Response image(StandInServer.Request req, String path) throws Exception {
        String name = req.query.get("path");
        if (name == null || name.isEmpty()) throw new Fail(404, "not_found", "No image path given");
        if (!SEED.get("appKey").equals(req.query.get("appid"))) throw new Fail(401, "invalid_app_key", "Unknown appid");
        Matcher m = Pattern.compile("/images/(?:(?:xy|x|y)/(\\d+)/(\\d+))?/?").matcher(path);
        if (!m.matches()) throw new Fail(404, "not_found", "No resource " + path);
        int w = m.group(1) == null ? 0 : Math.min(512, Integer.parseInt(m.group(1)));
        int h = m.group(2) == null ? 0 : Math.min(512, Integer.parseInt(m.group(2)));
        w = w > 0 ? w : h > 0 ? h : 64;
        h = h > 0 ? h : w;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Color colour = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, colour.getRGB());
        boolean jpeg = "JPEG".equalsIgnoreCase(req.query.get("imageFormat"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, jpeg ? "jpg" : "png", out);
        return new StandInServer.Response(200, jpeg ? "image/jpeg" : "image/png", out.toByteArray());
    }

    // ---- geotiles and geofences ---------------------------------------------------------------------------------

    /** GET /geotiles?centerTileId=col,row: that tile and its eight neighbours, as the SDK's GeoTilesManager counts. */
    private static Object geoTiles(Call c) {
        Object size = obj(SEED.get("configuration")).get("geoTileSizeInDegrees");
        if (size == null) throw new Fail(404, "not_found", "Geo tiles are not configured");
        double s = num(size);
        String center = c.q("centerTileId");
        Matcher m = center == null ? null : Pattern.compile("(-?\\d+),(-?\\d+)").matcher(center);
        if (m == null || !m.matches()) throw new Fail(400, "invalid_parameter", "centerTileId must be column,row");
        int col = Integer.parseInt(m.group(1)), row = Integer.parseInt(m.group(2));
        int maxRow = (int) Math.ceil((75.0 - s / 2.0) / s);
        double left = col * tileWidth(row, s) - 180.0;
        double right = col < lastColumn(row, s) ? left + tileWidth(row, s) : 180.0;
        double middle = (left + right) / 2, lat = row * s;
        List<int[]> rows = new ArrayList<>();
        if (row > -maxRow) rows.add(tile(lat - s, middle, s));
        rows.add(new int[] {Math.min(col, lastColumn(row, s)), row});
        if (row < maxRow) rows.add(tile(lat + s, middle, s));
        List<Object> tiles = new ArrayList<>();
        for (int[] t : rows) {
            int last = lastColumn(t[1], s);
            for (int x : new int[] {t[0] != 0 ? t[0] - 1 : last, t[0], t[0] != last ? t[0] + 1 : 0}) {
                String id = x + "," + t[1];
                List<Object> fences = new ArrayList<>();
                for (Map<String, Object> g : list("geofences")) {
                    int[] gt = tile(num(g.get("latitude")), num(g.get("longitude")), s);
                    if ((gt[0] + "," + gt[1]).equals(id)) fences.add(g);
                }
                tiles.add(map("id", id, "geofences", fences));
            }
        }
        return tiles;
    }

    private static double tileWidth(int row, double size) {
        return size / Math.cos(Math.toRadians(row * size));
    }

    private static int lastColumn(int row, double size) {
        return (int) Math.round(360.0 / tileWidth(row, size) - 1);
    }

    private static int[] tile(double lat, double lng, double size) {
        int row = (int) Math.round(lat / size);
        return new int[] {Math.min((int) Math.floor((180.0 + lng) / tileWidth(row, size)), lastColumn(row, size)), row};
    }

    /** GET /geofences?latitude&longitude (deprecated): the geofences within the seed's radius, nearest first,
            100 at most. */
    private static Object geofences(Call c) {
        Double lat = c.qNum("latitude"), lng = c.qNum("longitude");
        if (lat == null || lng == null) throw new Fail(400, "invalid_parameter", "latitude and longitude are required");
        List<Map<String, Object>> near = new ArrayList<>();
        for (Map<String, Object> g : list("geofences")) {
            if (distance(lat, lng, g) <= num(SEED.get("geofenceRadiusMeters"))) near.add(g);
        }
        near.sort((a, b) -> Double.compare(distance(lat, lng, a), distance(lat, lng, b)));
        return near.subList(0, Math.min(100, near.size()));
    }

    // ---- cross references, activities -------------------------------------------------------------------------

    private static Object addCrossReference(Call c) {
        String type = c.b("systemType"), external = c.b("externalId");
        List<String> types = Arrays.asList("0", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14",
                "15");
        if (type == null || !types.contains(type)) throw new Fail(400, "invalid_system_type", "Unknown systemType "
                + type);
        if (external == null || external.isEmpty()) throw new Fail(400, "invalid_parameter", "externalId is required");
        // one external id per system: a new push token replaces the old one
        c.account.crossReferences.removeIf(x -> type.equals(x.get("systemType")));
        c.account.crossReferences.add(map("systemType", type, "externalId", external));
        return null;
    }

    private static Object activities(Call c) {
        List<Map<String, Object>> items = objs(c.body.get("activities"));
        if (items == null) throw new Fail(400, "invalid_request", "activities is required");
        Set<Object> seen = new HashSet<>();
        for (Map<String, Object> a : received("activity")) seen.add(a.get("id"));
        for (Map<String, Object> a : items) {
            if (a.get("id") == null || a.get("actionTypeCode") == null) {
                throw new Fail(400, "invalid_activity", "Each activity needs id and actionTypeCode");
            }
        }
        for (Map<String, Object> a : items) {
            if (!seen.add(a.get("id"))) continue; // a batch sent again is taken once
            Map<String, Object> item = new LinkedHashMap<>(a);
            item.put("accountId", c.account.id);
            log("activity", item);
        }
        return null;
    }

    // ---- seed and small helpers shared by the API classes -------------------------------------------------------

    private static Map<String, Object> loadSeed() {
        try {
            File f = new File(StandInServer.dir(), "seed/vmob.json");
            return obj(GSON.fromJson(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), Map.class));
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the co.braviria seed", e);
        }
    }

    static List<Map<String, Object>> list(String name) {
        return objs(SEED.get(name));
    }

    static Map<String, Object> byId(String list, String key, Object id) {
        for (Map<String, Object> m : list(list)) if (same(m.get(key), id)) return m;
        throw new Fail(404, "not_found", "No " + list + " item " + id);
    }

    static Map<String, Object> find(String list, String key, Object id) {
        for (Map<String, Object> m : list(list)) if (same(m.get(key), id)) return m;
        return null;
    }

    static List<Map<String, Object>> where(List<Map<String, Object>> items, String key, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : items) if (same(m.get(key), value)) out.add(m);
        return out;
    }

    /** Equal as numbers when both read as numbers, else as strings (ids arrive as text in queries). */
    static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        try {
            return Double.parseDouble(a.toString()) == Double.parseDouble(b.toString());
        } catch (NumberFormatException e) {
            return a.toString().equalsIgnoreCase(b.toString());
        }
    }

    static boolean containsId(Object list, Object id) {
        if (list instanceof Collection) for (Object o : (Collection<?>) list) if (same(o, id)) return true;
        return false;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> objs(Object o) {
        return (List<Map<String, Object>>) o;
    }

    static double num(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(o.toString());
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static <T> List<T> page(List<T> all, Call c) {
        Integer offset = c.qInt("offset"), limit = c.qInt("limit");
        int from = offset == null ? 0 : offset;
        if (from < 0 || limit != null && limit < 0) throw new Fail(400, "invalid_parameter",
                "offset and limit must not be negative");
        int to = limit == null ? all.size() : (int) Math.min(all.size(), (long) from + limit);
        return from >= to ? new ArrayList<>() : new ArrayList<>(all.subList(from, to));
    }

    static String iso(Instant t) {
        return ISO.format(t);
    }

    static Instant now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS);
    }

    static Instant parseDate(String text, String name) {
        try {
            return text.length() == 10 ? Instant.parse(text + "T00:00:00Z") : Instant.from(ISO.parse(text));
        } catch (DateTimeParseException e) {
            throw new Fail(400, "invalid_parameter", name + " must be yyyy-MM-dd'T'HH:mm:ss'Z' or yyyy-MM-dd");
        }
    }

    static ZonedDateTime local(Instant t) {
        return t.atZone(ZoneId.of((String) SEED.get("timeZone")));
    }

    /** Active, and within its start and end dates at {@code t}. */
    static boolean live(Map<String, Object> item, Instant t) {
        Object start = item.get("startDate"), end = item.get("endDate");
        return !Boolean.FALSE.equals(item.get("isActive"))
                && (start == null || !parseDate(start.toString(), "startDate").isAfter(t))
                && (end == null || !parseDate(end.toString(), "endDate").isBefore(t));
    }

    /** Available on the day (daysOfWeek, 1 = Monday) and at the time of day (dailyStartTime..dailyEndTime, HHmm). */
    static boolean onTime(Map<String, Object> item, Instant t, boolean ignoreDay, boolean ignoreTime) {
        ZonedDateTime at = local(t);
        Object days = item.get("daysOfWeek"), start = item.get("dailyStartTime"), end = item.get("dailyEndTime");
        if (!ignoreDay && days instanceof List && !((List<?>) days).isEmpty() && !containsId(days,
                at.getDayOfWeek().getValue())) {
            return false;
        }
        int hhmm = at.getHour() * 100 + at.getMinute();
        return ignoreTime || start == null || end == null || hhmm >= num(start) && hhmm < num(end);
    }

    /**
     * A tag expression over content tag codes: terms joined by AND (or &amp;) inside groups joined by OR (or |),
     * a term negated by NOT (or !). Null matches everything.
     */
    static boolean tagsMatch(String expression, Object tags) {
        if (expression == null) return true;
        Set<String> have = new HashSet<>();
        if (tags instanceof Collection) for (Object t
                : (Collection<?>) tags) have.add(t.toString().toLowerCase(Locale.ROOT));
        for (String group : expression.replaceAll("[()]", " ").split("(?i)\\s+OR\\s+|\\|")) {
            boolean all = true;
            for (String term : group.split("(?i)\\s+AND\\s+|&")) {
                String t = term.trim().toLowerCase(Locale.ROOT);
                boolean not = t.startsWith("not ") || t.startsWith("!");
                t = not ? t.replaceFirst("^(not\\s+|!)", "").trim() : t;
                if (have.contains(t) == not) all = false;
            }
            if (all) return true;
        }
        return false;
    }

    /** Metres between a point and an item's latitude/longitude (haversine). */
    static double distance(double lat, double lng, Map<String, Object> item) {
        double la = Math.toRadians(num(item.get("latitude"))), lb = Math.toRadians(lat);
        double dLat = la - lb, dLng = Math.toRadians(num(item.get("longitude")) - lng);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(la) * Math.cos(lb) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)) * 10) / 10.0;
    }
}
