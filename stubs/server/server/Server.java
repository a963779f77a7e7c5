/*
 * Replacement of the app's server (the "/APPWY/..." paths), for the tests and the start (AppStart).
 * Not the real server: a small in-memory one on the JDK's com.sun.net.httpserver, bound to 127.0.0.1.
 * Data is loaded at start from seed.json (stubs/server/seed.json, or the file named by -Dserver.seed);
 * the text "$BASE" in it becomes this server's own address. Each area of the app registers its paths
 * in its own file (Accounts, Estate, ...) through handle(path, handler).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Server {

    /** One path's work: gets the request's parameters, returns a JsonObject, JsonArray, String or byte[]. */
    public interface Handler {
        Object handle(Params p) throws Exception;
    }

    /** Query string and body parameters (UTF-8); uploaded files by their field name in {@link #files}. */
    public static class Params extends HashMap<String, String> {
        public final Map<String, byte[]> files = new HashMap<>();

        public String get(String key, String def) {
            String v = get(key);
            return v == null ? def : v;
        }

        public int num(String key, int def) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }
    }

    private final HttpServer http;
    private final Map<String, Handler> handlers = new HashMap<>();
    /** The seed's tables, e.g. "users", "rooms": lists of records. */
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** Files served under /files/NAME (uploads, and the seed's pictures once made). */
    private final Map<String, byte[]> files = new HashMap<>();
    /** The seed's "pictures": a name prefix and its colour (a picture NAME*.png/.jpg is made in it), or a
     * file name and its text. */
    private final Map<String, String> pictures = new HashMap<>();
    private final Map<String, Integer> ids = new HashMap<>();

    private Server(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        String seed = System.getProperty("server.seed", "stubs/server/seed.json");
        String text = new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8);
        JsonObject json = new JsonParser().parse(text.replace("$BASE", base())).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            if (e.getKey().equals("pictures")) {
                for (Map.Entry<String, JsonElement> pic : e.getValue().getAsJsonObject().entrySet()) {
                    pictures.put(pic.getKey(), pic.getValue().getAsString());
                }
                continue;
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
            tables.put(e.getKey(), rows);
        }
        Accounts.register(this);
        Estate.register(this);
        Home.register(this);
        Shop.register(this);
        Fees.register(this);
        Messages.register(this);
        Passes.register(this);
        Notices.register(this);
        Repairs.register(this);
        Feedback.register(this);
        Rentals.register(this);
        Activities.register(this);
        Leases.register(this);
        Patrol.register(this);
        EstateInquiry.register(this);
        Energy.register(this);
        Statistics.register(this);
        Goods.register(this);
        http.start();
    }

    /** Starts a server on 127.0.0.1 and the given port (0 picks a free one). */
    public static Server start(int port) throws Exception {
        return new Server(port);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** This server's own address, e.g. http://127.0.0.1:7777 */
    public String base() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers the work of one path, e.g. "/APPWY/appValidatedUserinfo". */
    public void handle(String path, Handler h) {
        handlers.put(path, h);
    }

    /** The records of one table (created empty if the seed has none); saves add to it. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The records of a table that match the predicate. */
    public List<JsonObject> find(String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(name)) {
            if (test.test(o)) out.add(o);
        }
        return out;
    }

    /** The first record whose key holds the value, or null. */
    public JsonObject one(String name, String key, String value) {
        for (JsonObject o : table(name)) {
            if (value != null && value.equals(str(o, key))) return o;
        }
        return null;
    }

    /** A new id for the table's key: one above the largest number held there. */
    public int nextId(String name, String key) {
        int max = ids.getOrDefault(name + "." + key, 0);
        for (JsonObject o : table(name)) {
            try {
                max = Math.max(max, Integer.parseInt(str(o, key)));
            } catch (NumberFormatException e) {
                // ids that are no numbers are left out
            }
        }
        ids.put(name + "." + key, max + 1);
        return max + 1;
    }

    /** Stores a file and gives back the address it is served at. */
    public String saveFile(String name, byte[] bytes) {
        files.put(name, bytes);
        return base() + "/files/" + name;
    }

    /** A stored file's bytes, or null; a seed picture is made on first use. */
    public byte[] file(String name) {
        if (!files.containsKey(name)) {
            for (Map.Entry<String, String> pic : pictures.entrySet()) {
                String value = pic.getValue();
                if (!value.startsWith("#") && name.equals(pic.getKey())) {
                    files.put(name, value.getBytes(StandardCharsets.UTF_8));
                } else if (value.startsWith("#") && name.startsWith(pic.getKey())
                        && (name.endsWith(".png") || name.endsWith(".jpg"))) {
                    files.put(name, Pictures.solid(value, name.endsWith(".png") ? "png" : "jpg"));
                }
            }
        }
        return files.get(name);
    }

    /** The page (1-based, size rows) of a list, as the app pages by tnumber. */
    public static <T> List<T> page(List<T> list, int tnumber, int size) {
        int from = Math.max(0, (Math.max(tnumber, 1) - 1) * size);
        return from >= list.size() ? new ArrayList<T>() : list.subList(from, Math.min(list.size(), from + size));
    }

    /** A record's value under the key as text, "" where it has none. */
    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A JSON object of key, value pairs; values are JSON elements, lists, numbers, booleans or text. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    public static JsonElement json(Object v) {
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) a.add(json(x));
            return a;
        }
        return new JsonPrimitive(v == null ? "" : String.valueOf(v));
    }

    /** {"reason":"ok","result":{"list":[...]}}, the shape most lists come in. */
    public static JsonObject okList(List<?> list) {
        return obj("reason", "ok", "result", obj("list", list));
    }

    /** {"reason":reason,"result":message}, a refusal. */
    public static JsonObject refuse(String reason, String message) {
        return obj("reason", reason, "result", message);
    }

    /** A reply read through NetWithParams: its outcome ("ok", "error", "success"...) under both
     * "reason" and "status", then the keys of the bean it is mapped onto. */
    public static JsonObject tagged(String tag, Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("reason", tag);
        o.addProperty("status", tag);
        return o;
    }

    public static JsonObject status(String status) {
        return obj("status", status);
    }

    /** A copy of a record with only the given keys ("" where it has none). */
    public static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) out.add(k, o.has(k) ? o.get(k) : new JsonPrimitive(""));
        return out;
    }

    /** A copy of a record with only those of the given keys that it has (for Gson beans, where ""
     * would not read as a number). */
    public static JsonObject only(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) out.add(k, o.get(k));
        }
        return out;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            if (path.startsWith("/files/") && file(path.substring(7)) != null) {
                String name = path.substring(7);
                body = file(name);
                type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg"
                        : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
            } else if (handlers.containsKey(path)) {
                Object out = handlers.get(path).handle(params(ex));
                if (out instanceof byte[]) {
                    body = (byte[]) out;
                    type = "image/jpeg";
                } else {
                    body = String.valueOf(out).getBytes(StandardCharsets.UTF_8);
                }
            } else {
                code = 404;
                body = refuse("error", "no such path").toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            body = refuse("error", String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Params params(HttpExchange ex) throws IOException {
        Params p = new Params();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), p);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), p);
        }
        return p;
    }

    private static void parseForm(String s, Params p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Params p) {
        String latin = new String(body, StandardCharsets.ISO_8859_1);
        String sep = "--" + boundary;
        for (String part : latin.split(java.util.regex.Pattern.quote(sep))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String data = part.substring(headEnd + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = attr(head, "name");
            if (name == null) continue;
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            String file = attr(head, "filename");
            if (file != null) {
                p.files.put(name, bytes);
                p.put(name, file);
            } else {
                p.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Runs the server by hand: java server.Server [port] (default 7777). */
    public static void main(String[] args) throws Exception {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 7777);
        System.out.println("Server at " + s.base() + "/APPWY/");
    }
}
