/*
 * Part of the stand-in server (see StandInServer, VmobApi): the co.braviria API's content endpoints, served from the
 * seed and each account's state: offers, categories, redemptions and gift codes, loyalty cards and points, venues,
 * merchants, advertisements, weighted content and content tags.
 */
package standin;

import static standin.VmobApi.Auth.ANY;
import static standin.VmobApi.Auth.NONE;
import static standin.VmobApi.byId;
import static standin.VmobApi.containsId;
import static standin.VmobApi.find;
import static standin.VmobApi.iso;
import static standin.VmobApi.list;
import static standin.VmobApi.live;
import static standin.VmobApi.map;
import static standin.VmobApi.num;
import static standin.VmobApi.onTime;
import static standin.VmobApi.page;
import static standin.VmobApi.same;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import standin.VmobApi.Account;
import standin.VmobApi.Call;
import standin.VmobApi.Fail;

final class VmobContentApi {
    /** Gift codes issued: code to {offerId, from (account), createdAt, activatedBy}. */
    private static final Map<String, Map<String, Object>> GIFTS = new HashMap<>();
    private static int nextRedemption = 1;
    private static int nextInstance = 1;

    private VmobContentApi() {
    }

    static void routes(VmobApi api) {
        api.on("off", "GET", "/offers", ANY, VmobContentApi::offers);
        api.on("off", "GET", "/offers/(\\d+)", ANY, VmobContentApi::offer);
        api.on("off", "GET", "/offers/(\\d+)/termsAndConditions", ANY, c -> {
            Object terms = byId("offers", "id", c.pInt(1)).get("termsAndConditions");
            return terms == null ? new ArrayList<>() : Arrays.asList(map("offerId", c.pInt(1), "content", terms));
        });
        api.on("off", "GET", "/offers/(\\d+)/venues", ANY, c -> venues(venuesOf(byId("offers", "id", c.pInt(1))),
                c.point()));
        api.on("off", "GET", "/nearByOffers", ANY, VmobContentApi::nearby);
        api.on("off", "GET", "/categories", ANY, c -> list("categories"));
        api.on("off", "GET", "/merchants", ANY, VmobContentApi::merchants);
        api.on("off", "GET", "/merchants/(\\d+)/venues", ANY, c -> page(venues(
                VmobApi.where(list("venues"), "merchantId", byId("merchants", "id", c.pInt(1)).get("id")), c.point()),
                        c));
        api.on("off", "GET", "/externalmerchants", ANY, VmobContentApi::externalMerchants);
        api.on("off", "GET", "/venues", ANY, c -> page(venues(list("venues"), c.point()), c));
        api.on("off", "GET", "/venues/ChangeSet", ANY, VmobContentApi::venueChanges);
        api.on("off", "GET", "/venues/(\\d+)", ANY, c -> venue(byId("venues", "id", c.pInt(1)), c.point()));
        api.on("off", "GET", "/loyaltycards", ANY, VmobContentApi::loyaltyCards);
        api.on("off", "GET", "/contentTags", ANY, c -> c.q("tagCode") == null ? list("contentTags")
                : VmobApi.where(list("contentTags"), "tagCode", c.q("tagCode")));
        api.on("adv", "GET", "/advertisements", NONE, VmobContentApi::advertisements);
        api.on("con", "POST", "/consumers/redeemedOffers", ANY, VmobContentApi::redeem);
        api.on("con", "GET", "/consumers/redeemedOffers", ANY, VmobContentApi::redeemed);
        api.on("con", "DELETE", "/consumers/redeemedOffers/(\\d+)", ANY, c -> {
            for (Map<String, Object> r : c.account.redeemed) {
                if (same(r.get("id"), c.pInt(1)) && c.account.hidden.add(r.get("id"))) return null;
            }
            throw new Fail(404, "not_found", "No redeemed offer " + c.pInt(1));
        });
        api.on("con", "POST", "/giftCodes", ANY, VmobContentApi::giftCode);
        api.on("con", "POST", "/giftCodes/([^/]+)/activate", ANY, VmobContentApi::activateGift);
        api.on("con", "POST", "/consumers/points", ANY, VmobContentApi::addPoints);
        api.on("con", "GET", "/consumers/pointsrequests", ANY, VmobContentApi::pointsRequests);
        api.on("con", "GET", "/consumers/loyaltyCards/(\\d+)/expiringPoints", ANY, VmobContentApi::expiringPoints);
        api.on("con", "POST", "/consumers/loyaltycardinstances", ANY, VmobContentApi::activateInstance);
        api.on("con", "POST", "/consumers/loyaltyCardInstances/([^/]+)/offeractivation", ANY,
                VmobContentApi::activateOffer);
        api.on("con", "GET", "/consumers/weightedContent", ANY, VmobContentApi::weightedContent);
        api.on("con", "GET", "/consumers/weightedContentItem", ANY, VmobContentApi::weightedItem);
        api.on("con", "GET", "/consumers/weightedContentTitles", ANY, VmobContentApi::weightedTitles);
    }

    // ---- offers -------------------------------------------------------------------------------------------------

    /** GET /offers: live offers filtered by the query, ordered, paged, with only the fields asked. */
    private static Object offers(Call c) {
        Instant now = VmobApi.now();
        String keyword = c.q("keyword");
        Set<String> venueIds = csv(c.q("venueId"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : list("offers")) {
            if (!live(o, now) || !onTime(o, now, c.qBool("ignoreDayFilter"),
                    c.qBool("ignoreDailyTimeFilter"))) continue;
            if (c.q("categoryId") != null && !same(o.get("categoryId"), c.q("categoryId"))) continue;
            if (c.q("merchantId") != null && !same(o.get("merchantId"), c.q("merchantId"))) continue;
            if (!venueIds.isEmpty()
                    && venueIdsOf(o).stream().noneMatch(v -> venueIds.contains(String.valueOf(v)))) continue;
            if (!VmobApi.tagsMatch(c.q("tagExpression"), o.get("contentTagReferenceCodes"))) continue;
            if (keyword == null || score(o, keyword) > 0) out.add(o);
        }
        String by = c.q("orderBy");
        Map<String, Object> keys = map("Weighting", "weighting", "Title", "title", "LastUpdatedAt", "lastUpdatedAt",
                "StartDate", "startDate");
        if (by != null && !keys.containsKey(by)) throw new Fail(400, "invalid_parameter", "Unknown orderBy " + by);
        String dir = c.q("orderDirection");
        if (dir != null && !dir.equals("asc") && !dir.equals("desc")) throw new Fail(400, "invalid_parameter",
                "orderDirection is asc or desc");
        Comparator<Map<String, Object>> order;
        if (by == null && keyword != null && c.qBool("isRankedSearch")) {
            order = Comparator.comparingInt((Map<String, Object> o) -> -score(o, keyword));
        } else {
            String key = by == null ? "sortOrder" : (String) keys.get(by);
            order = (a, b) -> compare(a.get(key), b.get(key));
            if ("desc".equals(dir) || dir == null && "Weighting".equals(by)) order = order.reversed();
        }
        out.sort(order.thenComparing((a, b) -> compare(a.get("id"), b.get("id"))));
        List<Object> rendered = new ArrayList<>();
        for (Map<String, Object> o : page(out, c)) rendered.add(fields(offer(o, c, c.point()), c));
        return rendered;
    }

    /** GET /offers/{id}?fields&giftId: the offer, as the gift it was sent as when a gift code is given. */
    private static Object offer(Call c) {
        Map<String, Object> out = offer(byId("offers", "id", c.pInt(1)), c, c.point());
        if (c.q("giftId") != null) {
            Map<String, Object> gift = GIFTS.get(c.q("giftId"));
            if (gift == null || !same(gift.get("offerId"), c.pInt(1))) throw new Fail(404, "not_found", "No such gift");
            asGift(out, c.q("giftId"), gift);
        }
        return fields(out, c);
    }

    /** GET /nearByOffers: live offers with a venue within the seed's radius of the point, nearest first. */
    private static Object nearby(Call c) {
        if (c.qNum("latitude") == null || c.qNum("longitude") == null) throw new Fail(400, "invalid_parameter",
                "latitude and longitude are required");
        double[] pt = c.point();
        Instant now = VmobApi.now();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : list("offers")) {
            if (!live(o, now) || !onTime(o, now, false, false)) continue;
            if (c.q("categoryId") != null && !same(o.get("categoryId"), c.q("categoryId"))) continue;
            Double d = closest(venuesOf(o), pt);
            if (d != null && d <= num(VmobApi.SEED.get("nearbyRadiusMeters"))) out.add(offer(o, c, pt));
        }
        out.sort(Comparator.comparingDouble(o -> num(o.get("distanceToClosestVenue"))));
        List<Object> rendered = new ArrayList<>();
        for (Map<String, Object> o : page(out, c)) rendered.add(fields(o, c));
        return rendered;
    }

    /** An offer as sent: its category name, venue ids, the caller's redemptions and, given a point,
            its closest venue. */
    static Map<String, Object> offer(Map<String, Object> o, Call c, double[] pt) {
        Map<String, Object> out = new LinkedHashMap<>(o);
        Map<String, Object> category = find("categories", "id", o.get("categoryId"));
        if (category != null) out.put("categoryName", category.get("name"));
        out.put("venueIds", venueIdsOf(o));
        if (c.account != null) {
            int count = 0;
            for (Map<String, Object> r : c.account.redeemed) {
                if (!same(r.get("offerId"), o.get("id"))) continue;
                count++;
                out.put("lastRedeemedAt", r.get("redeemedAt"));
            }
            out.put("redemptionCount", count);
        }
        Double d = pt == null ? null : closest(venuesOf(o), pt);
        if (d != null) {
            for (Map<String, Object> v : venuesOf(o)) if (VmobApi.distance(pt[0], pt[1],
                    v) == d) out.put("closestVenue", venue(v, pt));
            out.put("distanceToClosestVenue", d);
        }
        return out;
    }

    private static List<Object> venueIdsOf(Map<String, Object> o) {
        List<Object> ids = new ArrayList<>();
        if (Boolean.TRUE.equals(o.get("isAvailableAllStores"))) {
            for (Map<String, Object> v : VmobApi.where(list("venues"), "merchantId",
                    o.get("merchantId"))) ids.add(v.get("id"));
        } else if (o.get("venueIds") != null) {
            ids.addAll((List<?>) o.get("venueIds"));
        }
        return ids;
    }

    private static List<Map<String, Object>> venuesOf(Map<String, Object> o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object id : venueIdsOf(o)) if (find("venues", "id", id) != null) out.add(find("venues", "id", id));
        return out;
    }

    private static Double closest(List<Map<String, Object>> venues, double[] pt) {
        Double best = null;
        for (Map<String, Object> v : venues) best = best == null ? VmobApi.distance(pt[0], pt[1], v) : Math.min(best,
                VmobApi.distance(pt[0], pt[1], v));
        return best;
    }

    /** Every word of the keyword must occur in the title (2 points) or the description (1 point). */
    private static int score(Map<String, Object> o, String keyword) {
        int score = 0;
        for (String word : keyword.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            int s = (lower(o.get("title")).contains(word) ? 2 : 0) + (lower(o.get("description")).contains(word) ? 1
                    : 0);
            if (s == 0) return 0;
            score += s;
        }
        return score;
    }

    private static String lower(Object o) {
        return o == null ? "" : o.toString().toLowerCase(Locale.ROOT);
    }

    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == b ? 0 : a == null ? 1 : -1;
        if (a instanceof Number && b instanceof Number) return Double.compare(num(a), num(b));
        return a.toString().compareToIgnoreCase(b.toString());
    }

    private static Set<String> csv(String value) {
        Set<String> out = new HashSet<>();
        if (value != null) for (String v : value.split(",")) if (!v.trim().isEmpty()) out.add(v.trim());
        return out;
    }

    /** Only the JSON fields the query's fields= names, when it names any. */
    private static Map<String, Object> fields(Map<String, Object> item, Call c) {
        if (c.q("fields") == null) return item;
        Set<String> keep = csv(c.q("fields"));
        item.keySet().retainAll(keep);
        return item;
    }

    // ---- redemptions and gifts ----------------------------------------------------------------------------------

    /**
     * POST /consumers/redeemedOffers: records a redemption. An offer is redeemed once, a respawning one again after
     * respawnsInDays up to respawnLimit more times; a gift only by the consumer who activated it, once.
     */
    private static Object redeem(Call c) {
        Integer offerId = c.bInt("offerId");
        Map<String, Object> o = byId("offers", "id", offerId);
        Instant now = VmobApi.now();
        if (!live(o, now)) throw new Fail(409, "offer_not_available", "The offer is not available");
        String giftId = VmobConsumerApi.empty(c.b("giftId")) ? null : c.b("giftId");
        Map<String, Object> gift = giftId == null ? null : GIFTS.get(giftId);
        if (giftId != null && (gift == null || gift.get("activatedBy") != c.account || !same(gift.get("offerId"),
                offerId))) {
            throw new Fail(400, "invalid_gift", "This gift was not activated by this consumer for this offer");
        }
        List<Map<String, Object>> past = new ArrayList<>();
        for (Map<String, Object> r : c.account.redeemed) {
            if (same(r.get("offerId"), offerId) && !Boolean.TRUE.equals(r.get("isReward")) && same(r.get("giftId"),
                    giftId)) past.add(r);
        }
        if (!past.isEmpty()) {
            Map<String, Object> last = past.get(past.size() - 1);
            Object limit = o.get("respawnLimit"), days = o.get("respawnsInDays");
            if (giftId != null || !Boolean.TRUE.equals(o.get("isRespawningOffer")) || limit != null
                    && past.size() > num(limit)) {
                throw new Fail(409, "already_redeemed", "The offer has already been redeemed");
            }
            if (days != null && VmobApi.parseDate((String) last.get("redeemedAt"), "redeemedAt").plus((long) num(days),
                    ChronoUnit.DAYS).isAfter(now)) {
                throw new Fail(409, "not_yet_available", "The offer can be redeemed again after " + days + " days");
            }
        }
        Map<String, Object> r = redemption(c.account, o, c.b("offerInstanceUniqueId"), false);
        if (gift != null) {
            r.put("isAGift", true);
            r.put("giftId", giftId);
            r.put("giftedOnDate", gift.get("createdAt"));
        }
        return r;
    }

    private static Map<String, Object> redemption(Account a, Map<String, Object> o, String instanceId, boolean reward) {
        Instant now = VmobApi.now();
        int id = nextRedemption++;
        Map<String, Object> r = map("id", id, "offerId", o.get("id"),
                "offerInstanceUniqueId", VmobConsumerApi.empty(instanceId) ? UUID.randomUUID().toString() : instanceId,
                "promoImagePath", o.get("image"), "promoImageDescription", o.get("imageDescription"),
                "altImagePath", o.get("imageAlt"), "altImageDescription", o.get("imageAltDescription"),
                "title", o.get("title"), "description", o.get("description"), "startDate", o.get("startDate"),
                "endDate", o.get("endDate"), "lastUpdatedAt", o.get("lastUpdatedAt"),
                "termsAndConditions", o.get("termsAndConditions"), "codeType", o.get("codeType"),
                "redemptionText", String.format("%s%06d", o.get("id"), (id * 7919L) % 1000000), "redeemedAt", iso(now),
                "merchantId", o.get("merchantId"), "venueIds", venueIdsOf(o), "isAGift", false, "burnt", false,
                        "isReward", reward);
        if (o.get("codeExpiryInMinutes") != null) {
            r.put("redemptionTextExpiry", iso(now.plusSeconds((long) num(o.get("codeExpiryInMinutes")) * 60)));
        }
        a.redeemed.add(r);
        return r;
    }

    /** GET /consumers/redeemedOffers: the caller's, newest first, without hidden ones or (unless asked) ended ones. */
    private static Object redeemed(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : c.account.redeemed) {
            if (c.account.hidden.contains(r.get("id"))) continue;
            if (c.qBool("ignoreOfferStartEndDates") || r.get("endDate") == null
                    || !VmobApi.parseDate((String) r.get("endDate"), "endDate").isBefore(VmobApi.now())) out.add(0, r);
        }
        return out;
    }

    private static Object giftCode(Call c) {
        Map<String, Object> o = byId("offers", "id", c.bInt("offerId"));
        if (!Boolean.TRUE.equals(o.get("isGiftable"))) throw new Fail(400, "offer_not_giftable",
                "The offer cannot be gifted");
        String code;
        do {
            code = UUID.randomUUID().toString().replace("-", "").substring(0, 10).toUpperCase(Locale.ROOT);
        } while (GIFTS.containsKey(code));
        GIFTS.put(code, map("offerId", o.get("id"), "from", c.account, "createdAt", iso(VmobApi.now()), "activatedBy",
                null));
        return map("giftCode", code);
    }

    /** POST /giftCodes/{code}/activate: the gifted offer, for the first consumer who activates the code only. */
    private static Object activateGift(Call c) {
        String code = c.path.group(1);
        Map<String, Object> gift = GIFTS.get(code);
        if (gift == null) throw new Fail(404, "not_found", "No gift code " + code);
        if (gift.get("activatedBy") != null) throw new Fail(409, "gift_already_activated",
                "The gift code has been used");
        gift.put("activatedBy", c.account);
        return fields(asGift(offer(byId("offers", "id", gift.get("offerId")), c, c.point()), code, gift), c);
    }

    private static Map<String, Object> asGift(Map<String, Object> offer, String code, Map<String, Object> gift) {
        Map<String, Object> from = ((Account) gift.get("from")).profile;
        offer.put("isAGift", true);
        offer.put("giftId", code);
        offer.put("giftedBy", from.get("firstName") != null ? from.get("firstName") : from.get("userName"));
        offer.put("giftedOnDate", gift.get("createdAt"));
        return offer;
    }

    // ---- loyalty cards ------------------------------------------------------------------------------------------

    private static Object loyaltyCards(Call c) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> card : list("loyaltyCards")) {
            if (!live(card, VmobApi.now())) continue;
            if (c.q("merchantId") != null && !same(card.get("merchantId"), c.q("merchantId"))) continue;
            if (!VmobApi.tagsMatch(c.q("tagExpression"), card.get("contentTagReferenceCodes"))) continue;
            Map<String, Object> m = new LinkedHashMap<>(card);
            List<Map<String, Object>> mine = instances(c.account, card);
            m.put("instances", mine);
            if (num(card.get("maxInstances")) > 0) m.put("instancesAvailable",
                    (int) num(card.get("maxInstances")) - mine.size());
            List<Object> rewards = new ArrayList<>();
            for (Object id : (List<?>) card.get("rewardOfferIds")) rewards.add(offer(byId("offers", "id", id), c,
                    null));
            m.put("offers", rewards);
            out.add(m);
        }
        return out;
    }

    private static List<Map<String, Object>> instances(Account a, Map<String, Object> card) {
        return VmobApi.where(a.instances, "loyaltyCardId", card.get("loyaltyCardId"));
    }

    /** The instance still collecting points (active, below pointsRequired), or null. */
    private static Map<String, Object> openInstance(Account a, Map<String, Object> card) {
        for (Map<String, Object> i : instances(a, card)) {
            if (Boolean.TRUE.equals(i.get("isActive"))
                    && num(i.get("pointsBalance")) < num(card.get("pointsRequired"))) return i;
        }
        return null;
    }

    private static Map<String, Object> newInstance(Account a, Map<String, Object> card) {
        double max = num(card.get("maxInstances"));
        if (max > 0 && instances(a, card).size() >= max) return null;
        Map<String, Object> i = map("loyaltyCardId", card.get("loyaltyCardId"),
                "instanceId", String.valueOf(nextInstance++), "isActive", true,
                "pointsBalance", (int) num(card.get("initialPoints")), "redeemedOfferId", 0);
        a.instances.add(i);
        return i;
    }

    /**
     * POST /consumers/points: allots the points within the card's daily limits into the open instance, filling it up
     * to pointsRequired, and with fillMultipleCards into new instances after it (up to maxInstances). A filled
     * instance's reward is issued at once with autoActivateReward. Nothing allotted: one summary with outcome 2.
     */
    private static Object addPoints(Call c) {
        Map<String, Object> card = byId("loyaltyCards", "loyaltyCardId", c.bInt("loyaltyCardId"));
        Integer requested = c.bInt("pointsRequested");
        if (requested == null || requested <= 0) throw new Fail(400, "invalid_points",
                "pointsRequested must be positive");
        String tx = c.b("transactionId");
        if (tx != null && !VmobApi.where(c.account.pointsRequests, "transactionId", tx).isEmpty()) {
            throw new Fail(409, "duplicate_transaction", "Transaction " + tx + " was already added");
        }
        Instant now = VmobApi.now();
        int todayRequests = 0, todayPoints = 0;
        for (Map<String, Object> r : VmobApi.where(c.account.pointsRequests, "loyaltyCardId",
                card.get("loyaltyCardId"))) {
            if (!VmobApi.local(VmobApi.parseDate((String) r.get("dateRequested"),
                    "date")).toLocalDate().equals(VmobApi.local(now).toLocalDate())) continue;
            todayRequests++;
            todayPoints += (int) num(r.get("pointsAllocated"));
        }
        int left = requested, required = (int) num(card.get("pointsRequired"));
        String refusal = null;
        if (num(card.get("maxPointsRequestsPerDay")) > 0 && todayRequests >= num(card.get("maxPointsRequestsPerDay"))) {
            refusal = "The most points requests for a day have been made";
        } else if (num(card.get("maxPointsPerDay")) > 0) {
            left = (int) Math.min(left, num(card.get("maxPointsPerDay")) - todayPoints);
            if (left <= 0) refusal = "The most points for a day have been added";
        }
        List<Map<String, Object>> summary = new ArrayList<>();
        int allocated = 0;
        while (refusal == null && left > 0 && (summary.isEmpty() || c.bBool("fillMultipleCards"))) {
            Map<String, Object> i = openInstance(c.account, card);
            if (i == null && (i = newInstance(c.account, card)) == null) {
                if (summary.isEmpty()) refusal = "Every instance of this card is filled";
                break;
            }
            int add = Math.min(left, required - (int) num(i.get("pointsBalance")));
            int balance = (int) num(i.get("pointsBalance")) + add;
            i.put("pointsBalance", balance);
            allocated += add;
            left -= add;
            String reward = null;
            if (balance >= required && c.bBool("autoActivateReward")) {
                reward = (String) reward(c.account, i, card,
                        ((List<?>) card.get("rewardOfferIds")).get(0)).get("offerInstanceUniqueId");
            }
            summary.add(map("pointsBalance", balance, "pointsAllocated", add, "instanceId", i.get("instanceId"),
                    "offerInstanceUniqueId", reward, "outcomeCode", balance >= required ? 1 : 0,
                    "outcomeDescription", balance >= required ? "The card is filled" : "Points added"));
        }
        if (refusal != null) {
            Map<String, Object> open = openInstance(c.account, card);
            summary.add(map("pointsBalance", open == null ? 0 : open.get("pointsBalance"), "pointsAllocated", 0,
                    "outcomeCode", 2, "outcomeDescription", refusal));
        } else {
            c.account.pointsRequests.add(map("loyaltyCardId", card.get("loyaltyCardId"),
                    "loyaltyCardInstance", summary.get(0).get("instanceId"), "dateRequested", iso(now),
                    "pointsRequested", requested, "pointsAllocated", allocated, "transactionId", tx,
                    "extendedData", c.b("extendedData")));
        }
        return map("loyaltyCardId", card.get("loyaltyCardId"), "pointsBalance",
                summary.get(summary.size() - 1).get("pointsBalance"),
                "pointsAllocated", allocated, "pointCreationSummary", summary);
    }

    /** Issues the reward offer of a filled instance as a redeemed offer; the instance closes. */
    private static Map<String, Object> reward(Account a, Map<String, Object> instance, Map<String, Object> card,
            Object offerId) {
        if (num(instance.get("pointsBalance")) < num(card.get("pointsRequired"))) throw new Fail(409,
                "card_not_filled", "The card is not filled yet");
        if (num(instance.get("redeemedOfferId")) != 0) throw new Fail(409, "reward_already_activated",
                "The reward was already activated");
        Map<String, Object> r = redemption(a, byId("offers", "id", offerId), null, true);
        instance.put("redeemedOfferId", r.get("id"));
        instance.put("isActive", false);
        return r;
    }

    /** GET /consumers/pointsrequests?loyaltyCardId&startDate&endDate: the points requests in that range. */
    private static Object pointsRequests(Call c) {
        Instant from = c.qDate("startDate"), to = c.qDate("endDate");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : c.account.pointsRequests) {
            Instant at = VmobApi.parseDate((String) r.get("dateRequested"), "date");
            if (c.q("loyaltyCardId") != null && !same(r.get("loyaltyCardId"), c.q("loyaltyCardId"))) continue;
            if ((from == null || !at.isBefore(from)) && (to == null || !at.isAfter(to))) out.add(r);
        }
        return map("pointsRequests", out);
    }

    /** Points allotted expire pointsExpiryDays after their request; those expiring within the days asked,
            by UTC day. */
    private static Object expiringPoints(Call c) {
        Map<String, Object> card = byId("loyaltyCards", "loyaltyCardId", c.pInt(1));
        Integer within = c.qInt("expiringWithinDays");
        Instant now = VmobApi.now(), until = now.plus(within == null ? 0 : within, ChronoUnit.DAYS);
        Map<String, Integer> byDay = new TreeMap<>();
        if (card.get("pointsExpiryDays") != null) {
            for (Map<String, Object> r : VmobApi.where(c.account.pointsRequests, "loyaltyCardId",
                    card.get("loyaltyCardId"))) {
                Instant expiry = VmobApi.parseDate((String) r.get("dateRequested"), "date")
                        .plus((long) num(card.get("pointsExpiryDays")), ChronoUnit.DAYS);
                if (expiry.isBefore(now) || expiry.isAfter(until)) continue;
                byDay.merge(iso(expiry.truncatedTo(ChronoUnit.DAYS)), (int) num(r.get("pointsAllocated")),
                        Integer::sum);
            }
        }
        List<Object> out = new ArrayList<>();
        byDay.forEach((day, points) -> out.add(map("loyaltyCardId", card.get("loyaltyCardId"), "points", points,
                "expiryDayUtc", day)));
        return out;
    }

    /** POST /consumers/loyaltycardinstances {loyaltyCardId}: opens a new instance of the card. */
    private static Object activateInstance(Call c) {
        Map<String, Object> card = byId("loyaltyCards", "loyaltyCardId", Call.toInt(c.bh("loyaltyCardId"),
                "loyaltyCardId"));
        if (openInstance(c.account, card) != null) throw new Fail(409, "instance_open",
                "An instance of this card is still collecting points");
        if (newInstance(c.account, card) == null) throw new Fail(409, "no_instances_left",
                "Every instance of this card is used");
        return null;
    }

    /** POST /consumers/loyaltyCardInstances/{instanceId}/offeractivation {offerId}: the filled instance's reward. */
    private static Object activateOffer(Call c) {
        Map<String, Object> instance = null;
        for (Map<String, Object> i : c.account.instances) if (i.get("instanceId").equals(c.path.group(1))) instance = i;
        if (instance == null) throw new Fail(404, "not_found", "No loyalty card instance " + c.path.group(1));
        Map<String, Object> card = byId("loyaltyCards", "loyaltyCardId", instance.get("loyaltyCardId"));
        Integer offerId = Call.toInt(c.bh("offerId"), "offerId");
        if (!containsId(card.get("rewardOfferIds"), offerId)) throw new Fail(400, "invalid_offer",
                "Not a reward of this card");
        reward(c.account, instance, card, offerId);
        return null;
    }

    // ---- venues, merchants, advertisements ----------------------------------------------------------------------

    static Map<String, Object> venue(Map<String, Object> v, double[] pt) {
        Map<String, Object> out = new LinkedHashMap<>(v);
        if (pt != null) out.put("distanceFromCurrentLocation", VmobApi.distance(pt[0], pt[1], v));
        return out;
    }

    private static List<Object> venues(List<Map<String, Object>> venues, double[] pt) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> v : venues) out.add(venue(v, pt));
        return out;
    }

    /** GET /venues/ChangeSet?lastUpdated: venues changed on or after that day, and the ids deleted since. */
    private static Object venueChanges(Call c) {
        Instant since = c.qDate("lastUpdated");
        List<Map<String, Object>> changed = new ArrayList<>();
        for (Map<String, Object> v : list("venues")) {
            if (since == null || !VmobApi.parseDate((String) v.get("lastUpdatedAt"),
                    "lastUpdatedAt").isBefore(since)) changed.add(v);
        }
        List<Object> deleted = new ArrayList<>();
        for (Map<String, Object> d : list("deletedVenues")) {
            if (since == null || !VmobApi.parseDate((String) d.get("deletedAt"),
                    "deletedAt").isBefore(since)) deleted.add(d.get("id"));
        }
        return map("DeletedVenueIds", deleted, "ModifiedVenueList", page(venues(changed, c.point()), c));
    }

    private static Object merchants(Call c) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : list("merchants")) {
            if (c.q("categoryId") == null || same(m.get("categoryId"), c.q("categoryId"))
                    || !VmobApi.where(VmobApi.objs(m.get("subCategories")), "id",
                            c.q("categoryId")).isEmpty()) out.add(merchant(m, c));
        }
        return page(out, c);
    }

    private static Map<String, Object> merchant(Map<String, Object> m, Call c) {
        int active = 0;
        for (Map<String, Object> o : VmobApi.where(list("offers"), "merchantId", m.get("id"))) if (live(o,
                VmobApi.now())) active++;
        return map("id", m.get("id"), "name", m.get("name"), "branches", venues(VmobApi.where(list("venues"),
                "merchantId", m.get("id")), c.point()),
                "subCategories", m.get("subCategories"), "lastUpdatedAt", m.get("lastUpdatedAt"), "numActiveOffers",
                        active);
    }

    private static Object externalMerchants(Call c) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : list("externalMerchants")) {
            if ((c.q("systemType") == null || same(m.get("systemType"), c.q("systemType")))
                    && (c.qBool("includeHidden") || !Boolean.TRUE.equals(m.get("isHidden")))) out.add(m);
        }
        return out;
    }

    /** GET /advertisements: live ads for the channel and placement (and merchant), heaviest first, paged. */
    private static Object advertisements(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        Instant now = VmobApi.now();
        for (Map<String, Object> a : list("advertisements")) {
            if (!live(a, now) || !onTime(a, now, false, c.qBool("ignoreDailyTimeFilter"))) continue;
            if (c.q("channel") != null && !same(a.get("channelCode"), c.q("channel"))) continue;
            if (c.q("placement") != null && !same(a.get("placementCode"), c.q("placement"))) continue;
            if (c.q("merchantId") == null || same(a.get("merchantId"), c.q("merchantId"))) out.add(ad(a, c.point()));
        }
        out.sort((a, b) -> Double.compare(num(b.get("weight")), num(a.get("weight"))));
        return page(out, c);
    }

    private static Map<String, Object> ad(Map<String, Object> a, double[] pt) {
        Map<String, Object> out = new LinkedHashMap<>(a);
        List<Map<String, Object>> venues = venuesOf(a);
        out.put("venues", venues(venues, pt));
        Double d = pt == null ? null : closest(venues, pt);
        if (d != null) out.put("distanceToClosestVenue", d);
        return out;
    }

    // ---- weighted content, favourites ---------------------------------------------------------------------------

    static Map<String, Object> content(String type, Object id) {
        String list = type.equals("offer") ? "offers" : type.equals("advertisement") ? "advertisements"
                : type.equals("venue") ? "venues" : type.equals("merchant") ? "merchants" : null;
        return list == null ? null : find(list, "id", id);
    }

    /**
     * GET /consumers/weightedContent: the seed's weighted offers, ads and venues that pass the query's filters at
     * dateTime (default now). Weight = the seed weight + up to 100 for nearness: 100 at the point, 0 at the seed's
     * proximityRadiusMeters or beyond, from the venue (or an offer's or ad's closest venue). Heaviest first, paged.
     */
    private static Object weightedContent(Call c) {
        Set<String> include = csv(c.q("include"));
        Instant at = c.qDate("dateTime") != null ? c.qDate("dateTime") : VmobApi.now();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : list("weightedContent")) {
            String type = (String) w.get("type");
            if (!include.isEmpty() && !include.contains(type)) continue;
            Map<String, Object> item = weighted(w, c, at);
            if (item == null) continue;
            Map<String, Object> content = VmobApi.obj(item.get(type));
            List<Map<String, Object>> venues = type.equals("venue") ? Arrays.asList(content) : venuesOf(content);
            if (type.equals("offer") && c.q("categoryId") != null && !same(content.get("categoryId"),
                    c.q("categoryId"))) continue;
            if (!VmobApi.tagsMatch(c.q("tagExpression"), content.get("contentTagReferenceCodes"))) continue;
            if (c.q("regionId") != null && VmobApi.where(venues, "regionId", c.q("regionId")).isEmpty()) continue;
            if (c.q("venueId") != null && VmobApi.where(venues, "id", c.q("venueId")).isEmpty()) continue;
            if (type.equals("venue") && c.qBool("includeVenueRelatedOffers")) {
                List<Object> offers = new ArrayList<>();
                for (Map<String, Object> o : list("offers")) {
                    if (live(o, at) && containsId(venueIdsOf(o), content.get("id"))) offers.add(offer(o, c, null));
                }
                content.put("offers", offers);
            }
            out.add(item);
        }
        out.sort((a, b) -> Double.compare(num(b.get("weight")), num(a.get("weight"))));
        return page(out, c);
    }

    /** One weighted entry as sent, or null when its content is not live at {@code at}. */
    private static Map<String, Object> weighted(Map<String, Object> w, Call c, Instant at) {
        String type = (String) w.get("type");
        Map<String, Object> seed = content(type, w.get("id"));
        double[] pt = c.point();
        if (seed == null || !type.equals("venue") && (!live(seed, at) || !onTime(seed, at, false,
                c.qBool("ignoreDailyTimeFilter")))) {
            return null;
        }
        Map<String, Object> content = type.equals("offer") ? offer(seed, c, pt) : type.equals("venue") ? venue(seed,
                pt) : ad(seed, pt);
        Object d = content.get(type.equals("venue") ? "distanceFromCurrentLocation" : "distanceToClosestVenue");
        double radius = num(VmobApi.SEED.get("proximityRadiusMeters"));
        long bonus = d == null ? 0 : Math.round(100 * Math.max(0, 1 - num(d) / radius));
        return map("weight", (long) num(w.get("weight")) + bonus, "type", type, type, content);
    }

    private static Object weightedItem(Call c) {
        String type = c.q("type");
        for (Map<String, Object> w : list("weightedContent")) {
            if (same(w.get("id"), c.q("weightedContentId")) && w.get("type").equals(type)) {
                Map<String, Object> item = weighted(w, c, VmobApi.now());
                if (item != null) return item;
            }
        }
        throw new Fail(404, "not_found", "No weighted " + type + " " + c.q("weightedContentId"));
    }

    /** GET /consumers/weightedContentTitles?organisationId: titles of the live weighted content (of that merchant). */
    private static Object weightedTitles(Call c) {
        List<Map<String, Object>> entries = new ArrayList<>(list("weightedContent"));
        entries.sort((a, b) -> Double.compare(num(b.get("weight")), num(a.get("weight"))));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> w : entries) {
            String type = (String) w.get("type");
            Map<String, Object> seed = content(type, w.get("id"));
            if (seed == null || !type.equals("venue") && !live(seed, VmobApi.now())) continue;
            if (c.q("organisationId") != null && !same(seed.get("merchantId"), c.q("organisationId"))) continue;
            out.add(map("id", seed.get("id"), "title", seed.get(type.equals("venue") ? "name" : "title"),
                    "image", seed.get("image"), "extendedData", seed.get("extendedData"), "type", type));
        }
        return out;
    }

    /** GET /consumers/favouriteContent: the caller's favourites, by kind. */
    static Object favourites(Call c) {
        Map<String, Object> out = map("offers", new ArrayList<>(), "venues", new ArrayList<>(),
                "advertisements", new ArrayList<>(), "merchants", new ArrayList<>());
        for (String f : c.account.favourites) {
            String type = f.substring(0, f.indexOf(':'));
            Map<String, Object> item = content(type, f.substring(f.indexOf(':') + 1));
            if (item == null) continue;
            Object shown = type.equals("offer") ? offer(item, c, c.point()) : type.equals("venue") ? venue(item,
                    c.point())
                    : type.equals("merchant") ? merchant(item, c) : ad(item, c.point());
            @SuppressWarnings("unchecked")
            List<Object> kind = (List<Object>) out.get(type.equals("advertisement") ? "advertisements" : type + "s");
            kind.add(shown);
        }
        return out;
    }
}
