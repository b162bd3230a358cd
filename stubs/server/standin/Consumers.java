/*
 * Part of the stand-in server (see StandInServer): the consumer sessions that the co.braviria API stand-in issues at
 * sign-up and log-in, so that the order-and-pay API stand-in can check the consumer token it is handed.
 */
package standin;

import java.util.HashMap;
import java.util.Map;

public final class Consumers {
    private static final Map<String, Map<String, Object>> BY_TOKEN = new HashMap<>();

    private Consumers() {
    }

    /** Records that {@code token} is the access token of {@code consumer} (its fields by JSON name). */
    public static synchronized void put(String token, Map<String, Object> consumer) {
        BY_TOKEN.put(token, consumer);
    }

    /** The consumer that {@code token} was issued to, or null when the token is unknown or revoked. */
    public static synchronized Map<String, Object> get(String token) {
        return token == null ? null : BY_TOKEN.get(token);
    }

    /** Revokes {@code token} (log-out, account deletion). */
    public static synchronized void remove(String token) {
        BY_TOKEN.remove(token);
    }
}
