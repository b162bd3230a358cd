/*
 * Stand-in for the servers the app and its two SDKs call (the order-and-pay API, the co.braviria SDK's API and the
 * card-token API). None of them can be had here, so this small HTTPS server answers their fixed hosts, which
 * stubs/server/hosts maps to 127.0.0.1. It keeps its state in memory, seeded from stubs/server/seed/.
 * It runs in the test JVM (started once by standin.StandInListener) and in the README's start.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class StandInServer {

    /** One API answered by the server: the hosts it serves and its routes. */
    public interface Api {
        boolean serves(String host);

        Response handle(Request request) throws Exception;
    }

    /** An incoming request, read whole. */
    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final String body;

        Request(String method, String host, String path, String rawQuery, String body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.body = body;
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }

        /** A header by name, case-insensitive, or null. */
        public String header(String name) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            return null;
        }

        public <T> T json(Class<T> type) {
            return GSON.fromJson(body, type);
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    /** A response: status, content type, body and any further headers (such as a redirect's Location). */
    public static final class Response {
        public final int code;
        public final String type;
        public final byte[] body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Response(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        public static Response json(int code, Object body) {
            String text = body instanceof String ? (String) body : GSON.toJson(body);
            return new Response(code, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Response empty(int code) {
            return new Response(code, "application/json", new byte[0]);
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static final List<Api> APIS = new CopyOnWriteArrayList<>();
    private static HttpsServer server;

    private StandInServer() {
    }

    /** Adds an API; the first whose {@link Api#serves} accepts a host answers it. */
    public static void register(Api api) {
        APIS.add(api);
    }

    /** The folder holding the hosts file and the seed data. */
    public static File dir() {
        return new File(System.getProperty("standin.dir", "stubs/server"));
    }

    /** Starts the server once per JVM; later calls do nothing. */
    public static synchronized void ensureStarted() throws Exception {
        if (server != null) return;
        // the APIs answered, each in its own class beside this one
        register(new OrderPayApi());
        register(new CardTokenApi());
        register(new VmobApi());
        // Robolectric puts Conscrypt first among the providers; SunJSSE, which the JDK server uses, must initialise
        // without it, or it fails for the whole JVM. Take Conscrypt out, start, do one TLS round trip, put it back.
        Provider conscrypt = Security.getProvider("Conscrypt");
        int position = 0;
        if (conscrypt != null) {
            Provider[] all = Security.getProviders();
            for (int i = 0; i < all.length; i++) if (all[i] == conscrypt) position = i + 1;
            Security.removeProvider("Conscrypt");
        }
        try {
            server = start(Integer.getInteger("standin.port", 443));
            warmUp(server.getAddress().getPort());
        } finally {
            if (conscrypt != null) Security.insertProviderAt(conscrypt, position);
        }
    }

    private static HttpsServer start(int port) throws Exception {
        KeyStore keyStore = keyStore();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password());
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.createContext("/", StandInServer::handle);
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-https");
            t.setDaemon(true);
            return t;
        }));
        s.start();
        return s;
    }

    private static void warmUp(int port) throws Exception {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX");
        tmf.init(keyStore());
        SSLContext client = SSLContext.getInstance("TLS", "SunJSSE");
        client.init(null, tmf.getTrustManagers(), null);
        HttpsURLConnection c = (HttpsURLConnection) new java.net.URL("https://localhost:" + port + "/").openConnection();
        c.setSSLSocketFactory(client.getSocketFactory());
        c.setConnectTimeout(5000);
        c.setReadTimeout(5000);
        c.getResponseCode();
        c.disconnect();
    }

    private static KeyStore keyStore() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("standin.keystore", "target/standin/standin.p12"))) {
            ks.load(in, password());
        }
        return ks;
    }

    private static char[] password() {
        return System.getProperty("standin.keystore.password", "changeit").toCharArray();
    }

    private static void handle(HttpExchange ex) throws IOException {
        Response response;
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.toLowerCase(Locale.ROOT).replaceFirst(":\\d+$", "");
            Request request = new Request(ex.getRequestMethod(), host, ex.getRequestURI().getPath(),
                    ex.getRequestURI().getRawQuery(), new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            ex.getRequestHeaders().forEach((k, v) -> request.headers.put(k, v.isEmpty() ? "" : v.get(0)));
            Api api = null;
            // no lock on StandInServer.class here: ensureStarted holds it while its warm-up request is answered
            for (Api a : APIS) if (a.serves(host)) { api = a; break; }
            response = api == null ? null : api.handle(request);
            if (response == null) response = Response.json(404, "{\"message\":\"no route for " + host + request.path + "\"}");
        } catch (Exception e) {
            response = Response.json(500, "{\"message\":" + GSON.toJson(String.valueOf(e)) + "}");
        }
        ex.getResponseHeaders().set("Content-Type", response.type);
        response.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(response.code, response.body.length == 0 ? -1 : response.body.length);
        if (response.body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(response.body);
            }
        }
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** The README's start runs the server on its own with: java ... standin.StandInServer */
    public static void main(String[] args) throws Exception {
        ensureStarted();
        System.out.println("stand-in listening on https://127.0.0.1:" + server.getAddress().getPort());
        Thread.currentThread().join();
    }
}
