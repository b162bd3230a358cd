/*
 * Stand-in for the card-token API at api.veritrans.co.jp that the app's CardAddCall posts a card to
 * (POST /4gtoken {card_number, card_expire, security_code, token_api_key}). It checks the card (Luhn rule, expiry
 * MM/YY not past, security code digits) and issues a short-lived token that remembers the masked number, brand and
 * expiry; the order-and-pay stand-in (OrderPayApi) takes the token once when the app stores the card.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.time.Instant;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import standin.StandInServer.Request;
import standin.StandInServer.Response;

import static standin.OrderPayMenu.obj;

public final class CardTokenApi implements StandInServer.Api {
    static final int TOKEN_SECONDS = 900;

    private static final Map<String, Map<String, String>> TOKENS = new HashMap<>();

    @Override
    public boolean serves(String host) {
        return host.equals("api.veritrans.co.jp");
    }

    @Override
    public Response handle(Request r) {
        if (!r.method.equals("POST") || !r.path.equals("/4gtoken")) return null;
        JsonObject body;
        try {
            body = r.json(JsonObject.class);
        } catch (JsonParseException e) {
            body = null;
        }
        if (body == null) return failure("invalid_request", "The body is not JSON");
        String number = text(body, "card_number").replace(" ", ""), expiry = text(body, "card_expire"), cvv = text(body, "security_code");
        if (text(body, "token_api_key").isEmpty()) return failure("invalid_token_api_key", "token_api_key is required");
        if (!luhn(number)) return failure("invalid_card_number", "The card number is not valid");
        if (!expiryValid(expiry)) return failure("invalid_card_expire", "The expiry is not a future MM/YY");
        String brand = brand(number);
        if (!cvv.matches(brand.equals("AMEX") ? "\\d{4}" : "\\d{3}")) return failure("invalid_security_code", "The security code is not valid");
        String masked = number.substring(0, 6) + number.substring(6, number.length() - 4).replaceAll("\\d", "*") + number.substring(number.length() - 4);
        String token = UUID.randomUUID().toString();
        Instant expires = Instant.now().plusSeconds(TOKEN_SECONDS);
        Map<String, String> card = new HashMap<>();
        card.put("maskedNumber", masked);
        card.put("brand", brand);
        card.put("expiry", expiry);
        card.put("expires", String.valueOf(expires.toEpochMilli()));
        synchronized (TOKENS) {
            TOKENS.put(token, card);
        }
        return Response.json(200, obj("token", token, "token_expire_date", OrderPayMenu.UTC.format(expires), "req_card_number", masked,
                "status", "success", "code", "success", "message", "Token issued for a " + brand + " card"));
    }

    private static Response failure(String code, String message) {
        return Response.json(400, obj("status", "failure", "code", code, "message", message));
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    /** The card a token stands for, once: the token is used up, and an unknown or expired one gives null. */
    static Map<String, String> take(String token) {
        synchronized (TOKENS) {
            Map<String, String> card = TOKENS.remove(token);
            return card == null || Long.parseLong(card.get("expires")) < System.currentTimeMillis() ? null : card;
        }
    }

    static boolean luhn(String number) {
        if (!number.matches("\\d{13,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** MM/YY (or MM/YYYY) whose month has not ended. */
    static boolean expiryValid(String expiry) {
        if (expiry == null || !expiry.matches("(0[1-9]|1[0-2])/(\\d{2}|\\d{4})")) return false;
        int month = Integer.parseInt(expiry.substring(0, 2)), year = Integer.parseInt(expiry.substring(3));
        LocalDate lastDay = LocalDate.of(year < 100 ? 2000 + year : year, month, 1).plusMonths(1).minusDays(1);
        return !lastDay.isBefore(LocalDate.now(OrderPayMenu.TOKYO));
    }

    static String brand(String number) {
        if (number.startsWith("4")) return "VISA";
        if (number.matches("(5[1-5]|2[2-7]).*")) return "MASTER";
        if (number.matches("3[47].*")) return "AMEX";
        if (number.startsWith("35")) return "JCB";
        if (number.matches("3[068].*")) return "DINERS";
        return "OTHER";
    }
}
