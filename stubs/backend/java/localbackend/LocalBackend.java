/*
 * Replacement for the water utilities' backend server, which is not to be had here: a small HTTP server
 * (the JDK's own) on 127.0.0.1, one per edition, started in-process by the start and by the tests. It
 * keeps its records in memory, seeded from stubs/backend/seed.json, and answers in the app's convention
 * {ret: 1 on success, msg, data}. The token that login hands out comes back in the "token" header.
 */
package localbackend;

import com.galdano.water.config.ConfigManager;
import com.galdano.water.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class LocalBackend {
    public static final String[] EDITIONS = {"fuzhou", "suzhou", "galdano", "anqing"};
    private static final Map<String, LocalBackend> running = new HashMap<>();
    private static final Gson gson = new Gson();

    /**
     * A request as the routes see it: its path, query, form and multipart text parameters together,
     * the multipart files (file name → content), and the caller's token.
     */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final String token;
        /** The request body as text (a JSON body is read from here). */
        public final String body;

        Request(HttpExchange exchange) throws IOException {
            path = exchange.getRequestURI().getPath();
            token = exchange.getRequestHeaders().getFirst("token");
            parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            body = new String(bytes, StandardCharsets.UTF_8);
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(body);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(new String(bytes, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9));
            }
        }

        private void parseMultipart(String body, String boundary) {
            for (String part : body.split("--" + Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0 || part.length() < split + 6) {
                    continue;
                }
                String head = part.substring(0, split);
                byte[] value = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                String file = quoted(head, "filename=\"");
                if (file != null) {
                    files.put(new String(file.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), value);
                } else if (quoted(head, "; name=\"") != null) {
                    params.put(quoted(head, "; name=\""), new String(value, StandardCharsets.UTF_8));
                }
            }
        }

        private static String quoted(String head, String key) {
            int start = head.indexOf(key);
            return start < 0 ? null : head.substring(start + key.length(), head.indexOf('"', start + key.length()));
        }

        private void parse(String query) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }
    }

    public interface Route {
        JsonObject handle(Request request) throws Exception;
    }

    /** A route answering with bytes (a stored file), or null for 404. */
    public interface BytesRoute {
        byte[] handle(Request request) throws Exception;
    }

    final String edition;
    final JsonObject seed;
    /** token → the user it was given to */
    final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    final HttpServer server;
    /** The socket.io server the routes push through. */
    public final PushServer pushes;

    private LocalBackend(String edition, JsonObject seed) throws IOException {
        this.edition = edition;
        this.seed = seed;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        route("/auth/login/", this::login);
        route("/auth/user/info", authed(this::userInfo));
        route("/app/version/", request -> ok(seed.get("version")));
        pushes = new PushServer(this);
        FileRoutes files = new FileRoutes(this);
        FzDeviceRoutes.register(this);
        PatrolRoutes.register(this, files);
        new FzRepairRoutes(this, files);
        new FzCitizenRoutes(this, files);
        new GaldanoRoutes(this);
        if (edition.equals("suzhou")) new SzDeviceRoutes(this, files);
        if (edition.equals("suzhou")) new SzPatrolRoutes(this, files);
        if (edition.equals("suzhou")) new SzMonitoringRoutes(this);
        if (edition.equals("suzhou")) new SzHomeRoutes(this);
        new AqRoutes(this);
        server.start();
    }

    /** The running server of an edition, started on first use. */
    public static synchronized LocalBackend get(String edition) {
        return running.computeIfAbsent(edition, e -> {
            try {
                JsonObject all = JsonParser.parseString(Files.readString(new File("stubs/backend/seed.json").toPath())).getAsJsonObject();
                return new LocalBackend(e, all.getAsJsonObject(e));
            } catch (IOException ex) {
                throw new IllegalStateException(ex);
            }
        });
    }

    /** Points every edition's server setting ("ip", "port" in its preferences) at its local server, and fuzhou's gateway at its stand-in. */
    public static void pointEditions() {
        ConfigManager config = ConfigManager.getInstance();
        SPUtils[] prefs = {config.getFzSpUtils(), config.getSzSpUtils(), config.getDSpUtils(), config.getAqSpUtils()};
        for (int i = 0; i < EDITIONS.length; i++) {
            prefs[i].putString2SP("ip", "127.0.0.1");
            prefs[i].putString2SP("port", String.valueOf(get(EDITIONS[i]).port()));
        }
        DeviceGateway.get().point();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void route(String path, Route route) {
        server.createContext(path, exchange -> {
            JsonObject reply;
            try {
                reply = route.handle(new Request(exchange));
            } catch (Exception e) {
                reply = fail("server error: " + e);
            }
            byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    /** The route, for a caller with a token that login gave out; any other is asked to log in again. */
    Route authed(Route route) {
        return request -> sessions.containsKey(String.valueOf(request.token)) ? route.handle(request) : fail("请重新登录");
    }

    /** Answers a request with the bytes the route gives (a stored file); 404 when it gives none. */
    public void routeBytes(String path, BytesRoute route) {
        server.createContext(path, exchange -> {
            byte[] bytes = null;
            try {
                bytes = route.handle(new Request(exchange));
            } catch (Exception ignored) {
                // answered as not found
            }
            exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (bytes != null) {
                    out.write(bytes);
                }
            }
        });
    }

    /** A list of the edition's records, made empty on first use when the seed has none; routes change it in place. */
    JsonArray table(String name) {
        if (!seed.has(name)) {
            seed.add(name, new JsonArray());
        }
        return seed.getAsJsonArray(name);
    }

    /** A record's field as text: "" when it is missing or null. */
    static String text(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The records whose field is the value. */
    static JsonArray where(JsonArray records, String field, String value) {
        JsonArray kept = new JsonArray();
        for (JsonElement element : records) {
            if (text(element.getAsJsonObject(), field).equals(value)) {
                kept.add(element);
            }
        }
        return kept;
    }

    /** The records whose named fields each hold the request's parameter of that name (an empty one holds everywhere). */
    static JsonArray containing(JsonArray records, Request request, String... fields) {
        JsonArray kept = new JsonArray();
        for (JsonElement element : records) {
            boolean keep = true;
            for (String field : fields) {
                keep &= text(element.getAsJsonObject(), field).contains(request.param(field));
            }
            if (keep) {
                kept.add(element);
            }
        }
        return kept;
    }

    /** The time now, as the records keep it. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ret", 1);
        reply.addProperty("msg", "success");
        reply.add("data", data);
        return reply;
    }

    public static JsonObject fail(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ret", 0);
        reply.addProperty("msg", msg);
        return reply;
    }

    /** POST username, password (fuzhou sends the MD5 hex of it): the user's record with a new token. */
    private JsonObject login(Request request) throws Exception {
        boolean md5 = seed.has("md5Password") && seed.get("md5Password").getAsBoolean();
        for (JsonElement element : seed.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            String password = user.get("password").getAsString();
            if (user.get("username").getAsString().equals(request.param("username"))
                    && (md5 ? md5(password) : password).equals(request.param("password"))
                    && !(user.has("disabled") && user.get("disabled").getAsBoolean())) {
                JsonObject data = publicUser(user);
                data.addProperty("userid", user.get("id").getAsInt());
                String token = UUID.randomUUID().toString();
                data.addProperty("token", token);
                if (seed.has("config")) {
                    data.add("config", seed.get("config"));
                }
                sessions.put(token, user);
                return ok(data);
            }
        }
        return fail("用户名或密码错误");
    }

    /** GET id, with a login's token: the user's record without its password. */
    private JsonObject userInfo(Request request) {
        for (JsonElement element : seed.getAsJsonArray("users")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(request.param("id"))) {
                return ok(publicUser(element.getAsJsonObject()));
            }
        }
        return fail("用户不存在");
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
