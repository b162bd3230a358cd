/*
 * Part of the stand-in for the order-and-pay API (see OrderPayApi): the seed data (stubs/server/seed/orderpay.json:
 * stores, categories, products, combos, choices, offers), the store and menu answers built from it, and the pricing
 * of an order's items from the menu prices.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import standin.OrderPayApi.Fail;

final class OrderPayMenu {
    static final ZoneId TOKYO = ZoneId.of("Asia/Tokyo");
    static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);

    static final class Seed {
        Map<String, String[]> dayParts;
        int sessionTokenSupply;
        Map<String, Map<String, Object>> maintenance;
        List<Store> stores;
        List<Category> categories;
        List<Item> products;
        Map<Integer, Choice> choices;
        List<Combo> combos;
        List<Offer> offers;
    }

    static final class Store {
        int id, numSeats, numCarparks;
        String name, address, city, zipCode, phone, email, memo;
        double latitude, longitude;
        boolean isEnabled = true, isOnline = true;
        List<String> featureList, features, distributions;
        Map<String, Hours> hours;
        List<Integer> outOfStock = Collections.emptyList();
    }

    static final class Hours {
        String[] breakfast, day, table, curbSide;
        String comment = "";
    }

    static final class Category {
        String id, name, comment, displayOrder;
        String[] timeOfDay;
        List<String> dayParts;
        boolean promoted;
    }

    static final class Item {
        int code, category, price, displayOrder;
        String name, variant;
        List<String> dayParts;
        boolean recommended;
        List<Option> options = Collections.emptyList();
        List<Integer> additionalChoices = Collections.emptyList();
    }

    static final class Option {
        int code;
        String type;
    }

    static final class Part {
        int code, price;
    }

    static final class Choice {
        String name;
        int defaultProduct;
        boolean additional;
        List<Part> items;
    }

    static final class Combo {
        int code, category, displayOrder;
        String name;
        List<String> dayParts;
        boolean recommended;
        List<Part> base;
        List<Integer> choices;
    }

    static final class Offer {
        int id, productCode, price, validDays;
        String title, description, typeText, offerType, terms;
        List<String> dayParts;
        boolean repeatable;
        Integer dailyStart, dailyEnd;
    }

    /** Hours a test set for a store, served for every day in place of the seed's, its products' too (OrderPayApi.setStoreHours). */
    static final Map<Integer, Hours> hoursSet = new ConcurrentHashMap<>();

    final Seed seed;
    final Map<Integer, Store> stores = new LinkedHashMap<>();
    final Map<Integer, Item> products = new LinkedHashMap<>();
    final Map<Integer, Combo> combos = new LinkedHashMap<>();
    final Map<Integer, Offer> offers = new LinkedHashMap<>();
    /** Size variants listed under another product (Fries L under Fries M): shown only as that product's options. */
    private final Set<Integer> variants = new HashSet<>();

    OrderPayMenu(File file) throws Exception {
        try (Reader in = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            seed = StandInServer.GSON.fromJson(in, Seed.class);
        }
        for (Store s : seed.stores) stores.put(s.id, s);
        for (Item i : seed.products) products.put(i.code, i);
        for (Combo c : seed.combos) combos.put(c.code, c);
        for (Offer o : seed.offers) offers.put(o.id, o);
        for (Item i : seed.products) for (Option o : i.options) if (o.code != i.code && "AlternateSize".equals(o.type)) variants.add(o.code);
    }

    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    /** BREAKFAST or DAY from either form the SDK sends (BREAKFAST_MENU for the menu, BREAKFAST for orders). */
    static String dayPart(String raw) {
        if (raw == null || raw.isEmpty()) return null;
        String part = raw.toUpperCase(Locale.ROOT).replace("_MENU", "");
        if (!part.equals("BREAKFAST") && !part.equals("DAY")) throw new Fail(400, "invalidDayPart", "Unknown day part " + raw);
        return part;
    }

    Store store(int id) {
        Store s = stores.get(id);
        if (s == null || !s.isEnabled) throw new Fail(404, "storeNotFound", "No store " + id);
        return s;
    }

    // ---- stores

    List<Object> stores(String keyword, Double lat, Double lng, Integer radius, Integer size, Integer page) {
        List<Store> found = new ArrayList<>();
        String k = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        for (Store s : stores.values()) {
            if (!s.isEnabled) continue;
            String text = (s.name + " " + s.address + " " + s.city + " " + s.zipCode).toLowerCase(Locale.ROOT);
            if (!k.isEmpty() && !text.contains(k)) continue;
            if (lat != null && lng != null && radius != null && radius > 0 && metres(lat, lng, s) > radius) continue;
            found.add(s);
        }
        if (lat != null && lng != null) found.sort(Comparator.comparingDouble(s -> metres(lat, lng, s)));
        int n = size == null || size < 1 ? 20 : size, from = ((page == null || page < 1 ? 1 : page) - 1) * n;
        List<Object> out = new ArrayList<>();
        for (int i = from; i < Math.min(found.size(), from + n); i++) out.add(storeJson(found.get(i)));
        return out;
    }

    static double metres(double lat, double lng, Store s) {
        double p1 = Math.toRadians(lat), p2 = Math.toRadians(s.latitude);
        double dp = p2 - p1, dl = Math.toRadians(s.longitude - lng);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    Map<String, Object> storeJson(Store s) {
        List<Object> days = new ArrayList<>();
        // A server in Japan: the days are Tokyo's. The app keeps the entry whose date is its device's today (a device
        // in Japan: the test host's zone is Tokyo's too).
        LocalDate today = LocalDate.now(TOKYO);
        for (int i = 0; i < 7; i++) {
            LocalDate d = today.plusDays(i);
            String name = d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH);
            Hours h = hoursSet.containsKey(s.id) ? hoursSet.get(s.id) : s.hours.containsKey(name) ? s.hours.get(name) : s.hours.get("*");
            days.add(obj("day", name, "breakfastMenuHours", hours(h.breakfast), "dayMenuHours", hours(h.day),
                    "tableDeliveryHours", hours(h.table), "curbSideDeliveryHours", hours(h.curbSide),
                    "date", d + "T00:00:00", "comment", h.comment));
        }
        return obj("id", s.id, "name", s.name, "address", s.address, "phone", s.phone, "email", s.email,
                "latitude", s.latitude, "longitude", s.longitude, "city", s.city, "zipCode", s.zipCode, "openingHours", days,
                "featureList", s.featureList, "additionalProperties", obj("numSeats", s.numSeats, "numCarparks", s.numCarparks),
                "distributions", s.distributions, "features", s.features, "memo", s.memo, "isEnabled", s.isEnabled,
                "isOnline", s.isOnline);
    }

    static Map<String, Object> hours(String[] startEnd) {
        return startEnd == null ? null : obj("startTime", startEnd[0], "endTime", startEnd[1]);
    }

    // ---- menu

    List<Object> categories(String dayPart) {
        List<Object> out = new ArrayList<>();
        for (Category c : seed.categories) {
            if (dayPart != null && !c.dayParts.contains(dayPart)) continue;
            out.add(obj("id", c.id, "name", c.name, "comment", c.comment, "image", image("category-" + c.id),
                    "timeOfDay", hours(c.timeOfDay), "promoted", c.promoted, "displayOrder", c.displayOrder));
        }
        return out;
    }

    /** The products and sets of a category (all when categoryId is empty) on the day part's menu. */
    List<Object> products(Store s, String dayPart, String categoryId, boolean includeInOutage) {
        List<Integer> codes = new ArrayList<>();
        for (Item i : products.values()) if (i.category != 0 && !variants.contains(i.code)) codes.add(i.code);
        codes.addAll(combos.keySet());
        List<Object> out = new ArrayList<>();
        for (int code : codes) {
            if (dayPart != null && !dayParts(code).contains(dayPart)) continue;
            if (categoryId != null && !categoryId.isEmpty() && !categoryId.equals(String.valueOf(category(code)))) continue;
            if (!includeInOutage && outOfStock(s, code)) continue;
            out.add(product(s, code, null, dayPart));
        }
        return out;
    }

    List<String> dayParts(int code) {
        return combos.containsKey(code) ? combos.get(code).dayParts : item(code).dayParts;
    }

    private int category(int code) {
        return combos.containsKey(code) ? combos.get(code).category : item(code).category;
    }

    Item item(int code) {
        Item i = products.get(code);
        if (i == null) throw new Fail(404, "productNotFound", "No product " + code);
        return i;
    }

    boolean outOfStock(Store s, int code) {
        Combo c = combos.get(code);
        if (c == null) return s.outOfStock.contains(code);
        for (Part p : c.base) if (s.outOfStock.contains(p.code)) return true;
        return false;
    }

    /** A product or set (a set as a VALUE_MEAL product) at its menu price or at {@code price}. */
    Map<String, Object> product(Store s, int code, Integer price, String dayPart) {
        Combo c = combos.get(code);
        Item i = c == null ? item(code) : null;
        int p = price != null ? price : listPrice(code);
        List<Object> options = new ArrayList<>(), extras = new ArrayList<>();
        String part = dayPart != null ? dayPart : dayParts(code).get(0);
        if (c != null) options.add(obj("productCode", code, "localisedProductName", names(code), "optionType", "Combo", "dayPart", part + "_MENU"));
        else for (Option o : i.options) options.add(obj("productCode", o.code, "localisedProductName", names(o.code), "optionType", o.type, "dayPart", part + "_MENU"));
        if (i != null) for (int ch : i.additionalChoices) extras.add(choice(s, ch, part));
        List<Object> prices = Collections.singletonList(obj("priceCode", "EATIN", "price", p));
        return obj("productCode", code, "productImages", Collections.singletonList(image("product-" + code)),
                "categoryId", category(code), "productClass", c != null ? "VALUE_MEAL" : "PRODUCT", "inOutage", outOfStock(s, code),
                "status", "Active", "priceList", prices, "localisedProductName", names(code), "dayPart", part + "_MENU",
                "displayOrder", c != null ? c.displayOrder : i.displayOrder, "calculatedTotal", prices, "productOptions", options,
                "additionalChoices", extras, "priceDifference", prices, "recommended", c != null ? c.recommended : i.recommended,
                "timeOfDay", hours(timeOfDay(s, part)));
    }

    /** The hours of a day part's products: the part's, or the store's menu hours for the part that a test set. */
    String[] timeOfDay(Store s, String part) {
        Hours set = hoursSet.get(s.id);
        String[] menu = set == null ? null : part.equals("BREAKFAST") ? set.breakfast : set.day;
        return menu != null ? menu : seed.dayParts.get(part);
    }

    Map<String, Object> names(int code) {
        Combo c = combos.get(code);
        if (c != null) return obj("menuName", c.name, "variantName", c.name, "cartName", c.name);
        Item i = item(code);
        String full = i.variant == null ? i.name : i.name + " " + i.variant;
        return obj("menuName", full, "variantName", i.variant == null ? i.name : i.variant, "cartName", full);
    }

    static String image(String name) {
        return "https://orderpay.example/img/" + name + ".png";
    }

    private Map<String, Object> choice(Store s, int code, String dayPart) {
        Choice ch = seed.choices.get(code);
        return obj("choiceProductCode", code, "defaultProduct", product(s, ch.defaultProduct, partPrice(ch, ch.defaultProduct), dayPart),
                "localisedChoiceName", ch.name, "isHidden", false, "notPartOfOriginalCombo", ch.additional,
                "preselectDefaultProduct", !ch.additional);
    }

    private static Integer partPrice(Choice ch, int code) {
        for (Part p : ch.items) if (p.code == code) return p.price;
        return null;
    }

    /** A set with its base products and choices; with an offer its price is the offer's. */
    Map<String, Object> combo(Store s, int code, Offer offer, String dayPart) {
        Combo c = combos.get(code);
        String part = dayPart != null ? dayPart : dayParts(code).get(0);
        Map<Integer, Integer> prices = partPrices(code, offer);
        List<Object> base = new ArrayList<>(), choices = new ArrayList<>();
        if (c == null) {
            if (offer == null) throw new Fail(404, "comboNotFound", "Product " + code + " is not a set");
            base.add(product(s, code, prices.get(code), part));
        } else {
            for (Part p : c.base) base.add(product(s, p.code, prices.get(p.code), part));
            for (int ch : c.choices) choices.add(choice(s, ch, part));
        }
        int price = offer != null ? Math.min(offer.price, listPrice(code)) : listPrice(code);
        return obj("productCode", code, "inOutage", outOfStock(s, code), "productImages", Collections.singletonList(image("product-" + code)),
                "localisedComboName", names(code), "baseProducts", base, "choices", choices,
                "offerId", offer == null ? null : String.valueOf(offer.id),
                "calculatedComboPrice", Collections.singletonList(obj("priceCode", "EATIN", "price", price)));
    }

    /** The choices of a set (or the extra choices of a product) offered under {@code parent}, at their prices there. */
    List<Object> choiceProducts(Store s, int parent, int choiceCode, Integer productId, String dayPart, boolean includeInOutage) {
        Choice ch = seed.choices.get(choiceCode);
        List<Integer> owned = combos.containsKey(parent) ? combos.get(parent).choices : item(parent).additionalChoices;
        if (ch == null || !owned.contains(choiceCode)) throw new Fail(404, "choiceNotFound", "No choice " + choiceCode + " in " + parent);
        List<Integer> codes = new ArrayList<>();
        if (productId == null) {
            for (Part p : ch.items) if (!variants.contains(p.code)) codes.add(p.code);
        } else {
            if (partPrice(ch, productId) == null) throw new Fail(404, "productNotFound", productId + " is not in choice " + choiceCode);
            for (Option o : item(productId).options) if (!"Combo".equals(o.type)) codes.add(o.code);
            if (codes.isEmpty()) codes.add(productId);
        }
        List<Object> out = new ArrayList<>();
        for (int code : codes) {
            Integer price = partPrice(ch, code);
            if (price == null || !includeInOutage && outOfStock(s, code)) continue;
            out.add(product(s, code, price, dayPart));
        }
        return out;
    }

    int listPrice(int code) {
        Combo c = combos.get(code);
        if (c == null) return item(code).price;
        int sum = 0;
        for (Part p : c.base) sum += p.price;
        for (int ch : c.choices) sum += partPrice(seed.choices.get(ch), seed.choices.get(ch).defaultProduct);
        return sum;
    }

    /**
     * What each product may cost inside {@code parent}: a set's base products and choices, a product's extra
     * choices (and those of every product reached). An offer takes the difference to its price off the base products.
     */
    Map<Integer, Integer> partPrices(int parent, Offer offer) {
        Map<Integer, Integer> m = new LinkedHashMap<>();
        Combo c = combos.get(parent);
        if (c != null) {
            int discount = offer == null ? 0 : Math.max(0, listPrice(parent) - offer.price);
            for (Part b : c.base) {
                int cut = Math.min(discount, b.price);
                m.put(b.code, b.price - cut);
                discount -= cut;
            }
            for (int ch : c.choices) for (Part p : seed.choices.get(ch).items) m.put(p.code, p.price);
        } else if (offer != null) {
            m.put(parent, offer.price);
        }
        List<Integer> reached = new ArrayList<>(m.keySet());
        reached.add(parent);
        for (int code : reached) {
            Item i = products.get(code);
            if (i != null) for (int ch : i.additionalChoices) for (Part p : seed.choices.get(ch).items) m.putIfAbsent(p.code, p.price);
        }
        return m;
    }

    // ---- offers

    List<Object> offers(Store s, String dayPart, boolean includeInOutage) {
        LocalTime now = LocalTime.now(TOKYO);
        int minute = now.getHour() * 60 + now.getMinute();
        List<Object> out = new ArrayList<>();
        for (Offer o : offers.values()) {
            if (dayPart != null && !o.dayParts.contains(dayPart)) continue;
            boolean soldOut = outOfStock(s, o.productCode);
            if (soldOut && !includeInOutage) continue;
            boolean inWindow = o.dailyStart == null || minute >= o.dailyStart && minute < o.dailyEnd;
            String end = UTC.format(LocalDate.now(TOKYO).plusDays(o.validDays).atTime(23, 59, 59).atZone(TOKYO));
            out.add(obj("id", o.id, "title", o.title, "description", o.description, "endDate", end, "image", "offer-" + o.id + ".png",
                    "dailyStartTime", o.dailyStart == null ? null : String.valueOf(o.dailyStart),
                    "dailyEndTime", o.dailyEnd == null ? null : String.valueOf(o.dailyEnd), "isRespawningOffer", o.repeatable,
                    "termsAndConditions", o.terms, "productCode", o.productCode,
                    "isActive", !soldOut && inWindow, "typeText", o.typeText, "offerType", o.offerType));
        }
        return out;
    }

    Offer offer(int id) {
        Offer o = offers.get(id);
        if (o == null) throw new Fail(404, "offerNotFound", "No offer " + id);
        return o;
    }

    // ---- pricing

    /**
     * Prices an order's items from the menu: a product at its price, a set or an offer at the prices of the parts
     * chosen inside it (an offer's discount taken off its base products), each line times its quantity. The menu
     * prices and names are written into the items; returns the total.
     */
    int price(JsonArray items, Store s, String dayPart) {
        if (items == null || items.size() == 0) throw new Fail(400, "emptyOrder", "The order has no items");
        Map<Integer, Integer> offerCount = new HashMap<>();
        int total = 0;
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            int code = it.get("productCode").getAsInt(), qty = it.get("quantity").getAsInt();
            if (qty < 1) throw new Fail(400, "invalidQuantity", "Quantity must be at least 1");
            Offer offer = null;
            if (it.has("offerId") && !it.get("offerId").isJsonNull()) {
                offer = offer(it.get("offerId").getAsInt());
                if (offer.productCode != code || !offer.dayParts.contains(dayPart)) throw new Fail(400, "offerNotValid", "Offer " + offer.id + " is not valid for " + code);
                int count = offerCount.merge(offer.id, qty, Integer::sum);
                if (!offer.repeatable && count > 1) throw new Fail(400, "offerNotRepeatable", "Offer " + offer.id + " can be used once");
            }
            onMenu(s, code, dayPart);
            Combo c = combos.get(code);
            int unit = c != null || offer != null ? 0 : item(code).price;
            it.addProperty("unitPrice", unit);
            it.addProperty("productName", (String) names(code).get("cartName"));
            JsonArray subs = it.has("items") && it.get("items").isJsonArray() ? it.getAsJsonArray("items") : new JsonArray();
            if ((c != null || offer != null) && subs.size() == 0) throw new Fail(400, "missingItems", "The set " + code + " has no items");
            Map<Integer, Integer> prices = partPrices(code, offer);
            Set<Integer> chosen = new HashSet<>();
            for (JsonElement se : subs) {
                JsonObject sub = se.getAsJsonObject();
                int subCode = sub.get("productCode").getAsInt();
                Integer p = prices.get(subCode);
                if (p == null) throw new Fail(400, "invalidItem", subCode + " is not part of " + code);
                if (outOfStock(s, subCode)) throw new Fail(400, "productInOutage", names(subCode).get("cartName") + " is sold out");
                sub.addProperty("unitPrice", p);
                sub.addProperty("productName", (String) names(subCode).get("cartName"));
                unit += p;
                chosen.add(subCode);
            }
            if (c != null) for (Part b : c.base) if (!chosen.contains(b.code)) throw new Fail(400, "missingItems", "The set " + code + " lacks " + b.code);
            total += unit * qty;
        }
        return total;
    }

    private void onMenu(Store s, int code, String dayPart) {
        if (!products.containsKey(code) && !combos.containsKey(code)) throw new Fail(400, "productNotFound", "No product " + code);
        if (!dayParts(code).contains(dayPart)) throw new Fail(400, "productNotOnMenu", names(code).get("cartName") + " is not on the " + dayPart + " menu");
        if (outOfStock(s, code)) throw new Fail(400, "productInOutage", names(code).get("cartName") + " is sold out");
    }
}
