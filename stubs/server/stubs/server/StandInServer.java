// Stand-in for the wallet app's whole backend (the REST hosts of the apimanager URL configuration,
// the sign-in service, the micro-apps catalog and AppSync), for local runs and tests only.
// Binds 127.0.0.1 on the port given: java -cp gson.jar:classes stubs.server.StandInServer <port> [logFile]
// System properties: standin.openingBalance (default 500.00), standin.dataSalt (salt of cifrarDato).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandInServer {

    /** One parsed request: query, form and JSON body fields, merged for lookup. */
    public static final class Req {
        public final String method, path, contentType;
        public final HttpExchange exchange;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public JsonElement json;
        Req(HttpExchange ex, String path, String body) {
            this.exchange = ex;
            this.method = ex.getRequestMethod();
            this.path = path;
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            this.contentType = ct == null ? "" : ct;
            parseForm(ex.getRequestURI().getRawQuery());
            if (!body.isEmpty()) {
                String t = body.trim();
                if (t.startsWith("{") || t.startsWith("[")) {
                    try {
                        json = JsonParser.parseString(t);
                        if (json.isJsonObject()) flatten("", json.getAsJsonObject());
                    } catch (Exception ignored) { }
                } else {
                    parseForm(body);
                }
            }
        }
        private void flatten(String prefix, JsonObject o) {
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                JsonElement v = e.getValue();
                String k = prefix + e.getKey();
                if (v.isJsonPrimitive()) { fields.putIfAbsent(k, v.getAsString()); if (!prefix.isEmpty()) fields.putIfAbsent(e.getKey(), v.getAsString()); }
                else if (v.isJsonObject()) flatten(k + ".", v.getAsJsonObject());
            }
        }
        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                fields.put(k, v);
            }
        }
        /** The first non-empty value among the given field names. */
        public String get(String... names) {
            for (String n : names) {
                String v = fields.get(n);
                if (v != null && !v.isEmpty() && !v.equals("null")) return v;
            }
            return null;
        }
        public String header(String name) { return exchange.getRequestHeaders().getFirst(name); }
        /** http://127.0.0.1:port/ as the caller reached it. */
        public String base() {
            String host = header("Host");
            return "http://" + (host == null ? "127.0.0.1" : host) + "/";
        }
    }

    /** What a handler returns: an HTTP status and a JSON body (or a picture's PNG bytes, or a page's HTML). */
    public static final class Resp {
        public final int status;
        public final Object body;
        public Resp(int status, Object body) { this.status = status; this.body = body; }
    }

    public interface Handler { Resp handle(Req r) throws Exception; }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final List<String> keys = new ArrayList<>();
    private final StandInLog log;
    private final AccountStore store;
    private final NipScheme nip;
    private final RemoteConfigEndpoints remoteConfig;
    private HttpServer http;

    public StandInServer(String logFile) {
        this.log = new StandInLog(logFile);
        long opening = AccountStore.toCents(System.getProperty("standin.openingBalance", "500.00"));
        this.store = new AccountStore(log, Math.max(0, opening));
        this.nip = new NipScheme(System.getProperty("standin.dataSalt", "SALT_PLACEHOLDER"));
        new AuthEndpoints(this).register();
        new MoneyEndpoints(this).register();
        new T1Endpoints(this).register();
        new CatalogEndpoints(this).register();
        new PersonEndpoints(this).register();
        new PhysicalCardEndpoints(this).register();
        new InvitationEndpoints(this).register();
        new ClarificationEndpoints(this).register();
        new HelpEndpoints(this).register();
        new ReminderEndpoints(this).register();
        new AssociateEndpoints(this).register();
        new MsisdnEndpoints(this).register();
        new CreditEndpoints(this).register();
        new SessionEndpoints(this).register();
        new DomiciliationEndpoints(this).register();
        new ContactsEndpoints(this).register();
        new OnboardingEndpoints(this).register();
        new SettingsEndpoints(this).register();
        new FundingEndpoints(this).register();
        new NotificationEndpoints(this).register();
        new ProfileEndpoints(this).register();
        new KeyDokEndpoints(this).register();
        new PictureEndpoints(this).register();
        new PageEndpoints(this).register();
        remoteConfig = new RemoteConfigEndpoints(this);
        remoteConfig.register();
    }

    /** Sets a remote configuration parameter outside the groups, under both Android environments (as its console would). */
    public void remoteConfig(String name, Object value) { remoteConfig.set(null, name, value); }

    public AccountStore store() { return store; }
    public NipScheme nipScheme() { return nip; }
    public StandInLog log() { return log; }

    void route(String key, Handler h) {
        routes.put(key, h);
        keys.add(key);
        keys.sort((a, b) -> b.length() - a.length());
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) and returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
        int p = http.getAddress().getPort();
        log.info("listening on http://127.0.0.1:" + p + "/ (NIP key modulus " + nip.modulusHex().substring(0, 16) + "...)");
        return p;
    }

    /** The base URL the stand-in answers on, once started: http://127.0.0.1:port/ */
    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { if (http != null) http.stop(0); }

    /** The route key that a path ends with (base URLs may carry any prefix), or null. */
    String match(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        for (String k : keys) {
            if (k.endsWith("/*")) {
                String stem = k.substring(0, k.length() - 1);
                if (p.startsWith(stem) || p.contains("/" + stem)) return k;
            } else if (p.equals(k) || p.endsWith("/" + k)) {
                return k;
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        Resp resp;
        String path = ex.getRequestURI().getPath();
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String key = match(path);
            if (key == null) {
                log.info("no route for " + ex.getRequestMethod() + " " + path);
                resp = new Resp(404, Json.plain(404, "No existe el servicio " + path, null));
            } else {
                Req r = new Req(ex, path, body);
                resp = routes.get(key).handle(r);
            }
        } catch (Exception e) {
            log.info("error on " + path + ": " + e);
            resp = new Resp(500, Json.plain(500, "Error: " + e.getMessage(), null));
        }
        byte[] out = resp.body instanceof byte[] ? (byte[]) resp.body
            : (resp.body instanceof String ? (String) resp.body : GSON.toJson(resp.body)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", resp.body instanceof String && ((String) resp.body).startsWith("<") ? "text/html; charset=utf-8"
            : !(resp.body instanceof byte[]) ? "application/json; charset=utf-8"
            : out.length > 0 && out[0] == 'G' ? "image/gif" : "image/png");
        ex.sendResponseHeaders(resp.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: StandInServer <port> [logFile]");
            System.exit(2);
        }
        StandInServer s = new StandInServer(args.length > 1 ? args[1] : null);
        s.start(Integer.parseInt(args[0]));
    }
}
