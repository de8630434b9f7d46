package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend (the INS-MOBILE API), which can't be had here. It runs on the
 * JDK's own HTTP server on 127.0.0.1 at a free port, keeps its data in memory, seeded from
 * seed.json beside this class, and answers in the envelope the app reads: {code, message, data},
 * where 1000 means success. Every path but login needs the token that login gave, in the
 * Authorization header. Each job adds its paths with {@link #route}.
 */
public class NurseServer {

    public static final int OK = 1000;
    public static final int CHOOSE_ORG = 2001;
    public static final int REFUSED = 4001;

    /** Thrown by a handler to answer with a code other than 1000. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its path, parameters (JSON body, form or query) and the staff member. */
    public static class Call {
        public final String path;
        public final JsonObject params;
        public final JsonObject staff;

        Call(String path, JsonObject params, JsonObject staff) {
            this.path = path;
            this.params = params;
            this.staff = staff;
        }

        public String str(String key) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public int integer(String key, int otherwise) {
            String s = str(key);
            try {
                return s == null || s.isEmpty() ? otherwise : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }
    }

    public interface Handler {
        Object handle(Call call);
    }

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final java.util.Set<String> files = ConcurrentHashMap.newKeySet();
    private final Map<String, java.util.concurrent.atomic.AtomicInteger> hits = new ConcurrentHashMap<>();
    public final Store store;

    public NurseServer() throws IOException {
        try (InputStream in = NurseServer.class.getResourceAsStream("seed.json")) {
            store = new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        AccountRoutes.install(this);
        ResidentRoutes.install(this);
        InspectionRoutes.install(this);
        HealthRoutes.install(this);
        BedRoutes.install(this);
        WorkRoutes.install(this);
        RecordRoutes.install(this);
        ServiceRoutes.install(this);
        LeaderRoutes.install(this);
    }

    public static NurseServer start() throws IOException {
        NurseServer server = new NurseServer();
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The address the app's setting points at, for example http://127.0.0.1:41234 */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Adds the collections of a seed file beside this class to the store (a job's own data). */
    public void seed(String resource) {
        try (InputStream in = NurseServer.class.getResourceAsStream(resource)) {
            JsonObject more = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : more.entrySet()) {
                store.all(e.getKey()).addAll(e.getValue().getAsJsonArray());
            }
        } catch (IOException e) {
            throw new IllegalStateException(resource, e);
        }
    }

    /**
     * Adds a path (as the app names it after /INS-MOBILE, e.g. /api/v1/nurse/login). A path that
     * ends in "/*" takes any rest, which the handler reads as the parameter "path.rest".
     */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Adds a file the app fetches (such as VERSION.txt): answered as it is, without a token or envelope. */
    public void file(String path, Handler handler) {
        routes.put(path, handler);
        files.add(path);
    }

    /** How many requests have come for the path (as routed, e.g. /api/v1/nurse/login) since the start. */
    public int hits(String path) {
        java.util.concurrent.atomic.AtomicInteger n = hits.get(path);
        return n == null ? 0 : n.get();
    }

    /** Issues a token for the staff member, as a login does. */
    String issueToken(JsonObject staff) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, staff.get("id").getAsString());
        return token;
    }

    public void revokeTokens(String staffId) {
        tokens.values().removeIf(staffId::equals);
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject answer;
        int status = 200;
        String path = ex.getRequestURI().getPath();
        int cut = path.indexOf("/INS-MOBILE");
        if (cut >= 0) {
            path = path.substring(cut + "/INS-MOBILE".length());
        }
        hits.computeIfAbsent(path, k -> new java.util.concurrent.atomic.AtomicInteger()).incrementAndGet();
        Handler handler = routes.get(path);
        String rest = null;
        for (int cut2 = path.lastIndexOf('/'); handler == null && cut2 > 0; cut2 = path.lastIndexOf('/', cut2 - 1)) {
            handler = routes.get(path.substring(0, cut2) + "/*");
            rest = path.substring(cut2 + 1);
        }
        if (handler == null) {
            status = 404;
            System.out.println("server stand-in: no path " + path);
            answer = envelope(404, "No such path: " + path, null);
        } else {
            try {
                JsonObject params = params(ex);
                if (rest != null) {
                    params.addProperty("path.rest", rest);
                }
                String token = ex.getRequestHeaders().getFirst("Authorization");
                String staffId = token == null ? null : tokens.get(token);
                JsonObject staff = staffId == null ? null : store.byId("staff", staffId);
                if (staff == null && !AccountRoutes.OPEN.contains(path) && !files.contains(path)) {
                    throw new ApiError(REFUSED, "Please log in again");
                }
                Object data;
                synchronized (store) {
                    data = handler.handle(new Call(path, params, staff));
                }
                answer = files.contains(path) ? (JsonObject) data : data instanceof JsonObject && ((JsonObject) data).has("code") && ((JsonObject) data).has("message")
                        ? (JsonObject) data : envelope(OK, "success", data);
            } catch (ApiError e) {
                answer = envelope(e.code, e.getMessage(), null);
            } catch (RuntimeException e) {
                answer = envelope(500, String.valueOf(e), null);
            }
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public JsonObject envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        }
        return o;
    }

    private static JsonObject params(HttpExchange ex) throws IOException {
        JsonObject params = new JsonObject();
        form(ex.getRequestURI().getRawQuery(), params);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(buf);
        }
        String body = buf.toString(StandardCharsets.UTF_8).trim();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.add(e.getKey(), e.getValue());
            }
        } else if (body.startsWith("[")) {
            params.add("list", JsonParser.parseString(body));
        } else if (type.contains("x-www-form-urlencoded")) {
            form(body, params);
        } else if (type.contains("multipart/form-data")) {
            // A file upload: how many files it carries, and their names.
            params.addProperty("files", body.split("filename=\"", -1).length - 1);
            String[] parts = body.split("filename=\"", -1);
            JsonArray names = new JsonArray();
            for (int i = 1; i < parts.length; i++) {
                names.add(parts[i].substring(0, Math.max(0, parts[i].indexOf('"'))));
            }
            params.add("names", names);
        }
        return params;
    }

    private static void form(String raw, JsonObject into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.addProperty(k, v);
        }
    }

    /** The server's data: named collections of JSON objects, each with an "id". */
    public static class Store {
        private final JsonObject data;
        private final Map<String, Integer> next = new LinkedHashMap<>();

        Store(JsonObject seed) {
            data = seed;
        }

        public JsonArray all(String collection) {
            if (!data.has(collection)) {
                data.add(collection, new JsonArray());
            }
            return data.getAsJsonArray(collection);
        }

        public JsonObject byId(String collection, String id) {
            for (JsonElement e : all(collection)) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("id") && o.get("id").getAsString().equals(id)) {
                    return o;
                }
            }
            return null;
        }

        public JsonObject find(String collection, String field, String value) {
            for (JsonElement e : all(collection)) {
                JsonObject o = e.getAsJsonObject();
                if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                    return o;
                }
            }
            return null;
        }

        /** Stores the item under a new id and returns it. */
        public JsonObject add(String collection, JsonObject item) {
            int id = next.computeIfAbsent(collection, c -> {
                int max = 0;
                for (JsonElement e : all(c)) {
                    JsonObject o = e.getAsJsonObject();
                    if (o.has("id")) {
                        try {
                            max = Math.max(max, Integer.parseInt(o.get("id").getAsString()));
                        } catch (NumberFormatException ignored) {
                            // ids that are not numbers take no part in numbering
                        }
                    }
                }
                return max + 1;
            });
            next.put(collection, id + 1);
            item.addProperty("id", id);
            all(collection).add(item);
            return item;
        }

        public boolean remove(String collection, String id) {
            JsonArray list = all(collection);
            for (int i = 0; i < list.size(); i++) {
                JsonObject o = list.get(i).getAsJsonObject();
                if (o.has("id") && o.get("id").getAsString().equals(id)) {
                    list.remove(i);
                    return true;
                }
            }
            return false;
        }
    }
}
