/*
 * Backend replacement (stand-in for the payment service's server, which can't be had): a small HTTP
 * server on this machine that serves the paths of the app's api/*.java in the BaseResponse envelope
 * ({"code":"0000"|error,"msg":...,"data":...}), with one in-memory store seeded from
 * stubs/server/seed.json. Started on a given port by tests in-process and by the start (stubs/device).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

public class Backend {
    public static final String BASE = "/mims/";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One request: its path below BASE, query and form parameters, and multipart files. */
    public static class Req {
        public String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new LinkedHashMap<>();
        public String token;

        public String p(String name) { return params.get(name); }
    }

    /** A failure answered in the envelope with its message. */
    public static class Fail extends RuntimeException {
        Fail(String msg) { super(msg); }
    }

    /** A raw answer (a file) instead of the envelope. */
    public static class Raw {
        final byte[] body;
        final String type;
        Raw(byte[] body, String type) { this.body = body; this.type = type; }
    }

    public JsonObject store;
    final Map<String, String> tokens = new HashMap<>();
    /** When each token was last used. */
    final Map<String, Long> used = new HashMap<>();
    final Map<String, Function<Req, Object>> routes = new HashMap<>();
    final Set<String> open = new HashSet<>();
    private HttpServer server;

    public Backend() throws IOException {
        reset();
        Routes.register(this);
    }

    /** Puts the store back to the seed data and forgets every token. */
    public void reset() throws IOException {
        File seed = new File("stubs/server/seed.json");
        store = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        tokens.clear();
        used.clear();
    }

    void route(String path, Function<Req, Object> handler) { routes.put(path, handler); }

    void openRoute(String path, Function<Req, Object> handler) { open.add(path); route(path, handler); }

    public Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int port() { return server.getAddress().getPort(); }

    /** The host that RyxAppConfig.getHost() returns when the system property ims.host is set. */
    public String host() { return "http://127.0.0.1:" + port() + BASE; }

    public void stop() { server.stop(0); }

    /** The login name that a token belongs to, or null. */
    String user(Req r) { return r.token == null ? null : tokens.get(r.token); }

    /**
     * Whether a token is known, marking it used now. A session ends when it goes unused: a token unused for
     * longer than the system property ims.session (seconds; default 1800) is forgotten.
     */
    private boolean touch(String token) {
        long now = System.currentTimeMillis();
        Long last = token == null ? null : used.get(token);
        if (last != null && now - last > Long.getLong("ims.session", 1800) * 1000) {
            tokens.remove(token);
            used.remove(token);
        }
        if (token == null || !tokens.containsKey(token)) return false;
        used.put(token, now);
        return true;
    }

    /** The login name that a token was issued to, or null. */
    public String tokenUser(String token) { return tokens.get(token); }

    String issueToken(String loginName) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, loginName);
        used.put(t, System.currentTimeMillis());
        return t;
    }

    private void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        String full = ex.getRequestURI().getPath();
        r.path = full.startsWith(BASE) ? full.substring(BASE.length()) : full.substring(1);
        parse(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type, r);
        } else if (body.length > 0) {
            parse(new String(body, StandardCharsets.UTF_8), r.params);
        }
        r.token = ex.getRequestHeaders().getFirst("access_token");
        if (r.token == null) r.token = r.params.get("access_token");
        Function<Req, Object> h = routes.get(r.path);
        if (h == null) h = prefixRoute(r.path);
        if (h == null) { send(ex, 404, "text/plain", ("no such path: " + r.path).getBytes(StandardCharsets.UTF_8)); return; }
        if (!open.contains(r.path) && !touch(r.token)) { send(ex, 403, "text/plain", "token invalid".getBytes(StandardCharsets.UTF_8)); return; }
        JsonObject env = new JsonObject();
        try {
            Object data = h.apply(r);
            if (data instanceof Raw) { send(ex, 200, ((Raw) data).type, ((Raw) data).body); return; }
            env.addProperty("code", "0000");
            env.addProperty("msg", "成功");
            env.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        } catch (Fail f) {
            env.addProperty("code", "9999");
            env.addProperty("msg", f.getMessage());
        }
        send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    /** Routes registered as "prefix/*" answer every path below the prefix (path parameters). */
    private Function<Req, Object> prefixRoute(String path) {
        for (Map.Entry<String, Function<Req, Object>> e : routes.entrySet()) {
            String k = e.getKey();
            if (k.endsWith("/*") && path.startsWith(k.substring(0, k.length() - 1))) return e.getValue();
        }
        return null;
    }

    static void parse(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** The store's array under a name, created when missing. */
    JsonArray list(String name) {
        if (!store.has(name)) store.add(name, new JsonArray());
        return store.getAsJsonArray(name);
    }

    public static void main(String[] args) throws Exception {
        Backend b = new Backend().start(args.length > 0 ? Integer.parseInt(args[0]) : 8086);
        System.out.println("backend replacement at " + b.host());
    }
}
