/*
 * Stand-in for the app's API server, which can't be had. A small HTTP server (JDK httpserver + Gson)
 * on 127.0.0.1, port 8089 unless given, serving every ApiService path under /api/ from data it keeps
 * in memory: loaded from stubs/server/seed.json on each start, nothing kept between starts. It also
 * serves the media the player and downloads read (a progressive file, an HLS playlist whose segments
 * are AES-128 encrypted with a key it serves, subtitle files), plain poster images and the privacy
 * policy page. Payments always answer unpaid. Start: see README.md.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Answers every request from static state that start fills: the parsed seed, with {base} replaced
 * by this server's URL, plus maps of users, lists, ratings and comments and the generated media.
 * handle merges query and form body into one parameter map, then sends /api/ paths to api, which
 * walks the route table built in the static block, and all other paths to media. Handlers return
 * JSON trees, lists, numbers or raw bytes; a Refusal or any other runtime exception becomes a JSON
 * reply with a code and a message. start must run before any request, since the handlers read db
 * and base.
 */
public class ApiServer {
    /**
     * Items per page in page(): page 2 skips 16 matches and answers the 17th to the 24th.
     */
    static final int PAGE_SIZE = 8;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static HttpServer http;
    /**
     * The server's own URL with a trailing slash, set by start; it is written into seed links,
     * default images, avatars and the HLS playlist so the client fetches them from this server.
     */
    static String base;
    /**
     * fill and the POST handlers change these objects in place, so new counts and ratings are seen
     * by later requests until the next start.
     */
    static JsonObject db;
    static Map<String, JsonObject> users;            // by email
    /**
     * LinkedHashSet keeps each user's list in the order items were added, which is the order
     * mylist answers in.
     */
    static Map<String, Set<String>> myLists;         // user id -> "poster:1", "channel:2"
    /**
     * Each item's votes, one per user id; the seed's own rating sits under the id "seed".
     */
    static Map<String, Map<String, Float>> rates;    // "poster:1" -> user id -> rating
    static Map<String, JsonArray> comments;          // "poster:1" -> comments
    /**
     * Each entry is email, name and message, in that order; nothing reads them back.
     */
    static List<String[]> support;
    /**
     * A set, so posting a known token again answers "Device known".
     */
    static Set<String> devices;
    /**
     * makeMedia draws a new key and IV on each start, so encrypted segments differ from one start
     * to the next.
     */
    static byte[] video, key, iv;
    static List<byte[]> segments;
    /**
     * Each entry is {pattern segments, handler}; api tries them in registration order and the
     * first match wins.
     */
    static final List<Object[]> routes = new ArrayList<>();

    /** A refusal: HTTP status and message, answered as a ValueList. */
    static class Refusal extends RuntimeException {
        /**
         * Sent both as the HTTP status and as the code field of the JSON reply.
         */
        final int status;
        Refusal(int status, String message) { super(message); this.status = status; }
    }

    public static void main(String[] args) throws Exception {
        // The first argument, if given, must be a whole number, or parseInt throws and nothing
        // starts.
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("API server stand-in: " + base + "api/ (Ctrl+C stops it)");
    }

    /**
     * Resets all state from the seed and starts listening; the seed path is relative to the
     * working directory, so the process must run from the folder that holds stubs/.
     */
    public static synchronized HttpServer start(int port) throws Exception {
        base = "http://127.0.0.1:" + port + "/";
        String seed = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
        db = GSON.fromJson(seed.replace("{base}", base), JsonObject.class);
        users = new HashMap<>();
        myLists = new HashMap<>();
        rates = new HashMap<>();
        comments = new HashMap<>();
        support = new ArrayList<>();
        devices = new LinkedHashSet<>();
        for (JsonElement u : db.getAsJsonArray("users")) users.put(str(u, "email"), u.getAsJsonObject());
        for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("comments").entrySet()) comments.put(e.getKey(), e.getValue().getAsJsonArray());
        // Keys are the table name minus its last letter plus the id, such as "poster:7"; with a
        // seed rating of 3 and one user vote of 4, rate later answers 3.5.
        for (String kind : new String[]{"posters", "channels"})
            for (JsonElement o : db.getAsJsonArray(kind)) // the seed's rating counts as one vote
                rates.computeIfAbsent(kind.substring(0, kind.length() - 1) + ":" + num(o, "id"), k -> new HashMap<>()).put("seed", (float) dbl(o, "rating"));
        // fill runs after base and db are set, since the default image links and sources come from
        // them; an unknown genre, category or country id makes find throw and start fail.
        fill();
        makeMedia();
        // Bound to the loopback address, so only this machine can connect; backlog 0 leaves the
        // queue length to the system.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", ApiServer::handle);
        http.start();
        return http;
    }

    /**
     * A delay of 0 stops at once without waiting for open exchanges; the data stays in memory
     * until the next start replaces it.
     */
    public static synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    // ---- HTTP ----

    static void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        Map<String, String> p = new HashMap<>();
        // The query goes in first, so a body field with the same name overwrites the query's
        // value; an empty body adds nothing.
        decode(x.getRequestURI().getRawQuery(), p);
        decode(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        int status = 200;
        Object out;
        try {
            // Cutting "/api/" leaves a path such as "posters/7/actors" for the route table.
            out = path.startsWith("/api/") ? api(x.getRequestMethod(), path.substring(5), p) : media(path);
            // A route answering null, such as subtitles for an item with no id field, and any path
            // media does not know both end here as 404.
            if (out == null) throw new Refusal(404, "Not found: " + path);
        } catch (Refusal r) {
            status = r.status;
            out = reply(r.status, r.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            out = reply(400, "Bad request: " + e);
        }
        // Only byte arrays go out raw; anything else is JSON, so toggle's int 202 becomes the body
        // "202" under HTTP status 200.
        byte[] body = out instanceof byte[] ? (byte[]) out : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        // The type comes from the extension only for raw bytes; "/media/hls/key" has no dot, so
        // the whole path is taken as the extension and falls to application/octet-stream.
        x.getResponseHeaders().set("Content-Type", out instanceof byte[] ? type(path) : "application/json; charset=utf-8");
        x.sendResponseHeaders(status, body.length);
        x.getResponseBody().write(body);
        x.close();
    }

    /**
     * Pairs without '=' or with an empty name are dropped, so "a=1&b&=2" keeps only a; URLDecoder
     * also turns '+' into a space.
     */
    static void decode(String query, Map<String, String> p) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    static String type(String path) {
        // With no dot, lastIndexOf gives -1 and the whole path becomes the extension, which falls
        // to the default.
        String ext = path.substring(path.lastIndexOf('.') + 1);
        switch (ext) {
            case "m3u8": return "application/vnd.apple.mpegurl";
            case "ts": return "video/mp2t";
            case "mp4": return "video/mp4";
            case "png": return "image/png";
            case "html": return "text/html; charset=utf-8";
            case "vtt": return "text/vtt; charset=utf-8";
            case "srt": return "text/plain; charset=utf-8";
            default: return "application/octet-stream";
        }
    }

    /** Registers "METHOD path" as Retrofit writes it; {name} segments land in the parameters. */
    static void route(String pattern, Function<Map<String, String>, Object> handler) {
        // "GET actors/{id}/posters" becomes ["GET", "actors", "{id}", "posters"]: the method sits
        // at index 0 and the path segments follow.
        routes.add(new Object[]{pattern.replace(' ', '/').split("/"), handler});
    }

    static {
        // The handlers read db only when called, so registering them in the class initializer
        // before start runs is fine.
        route("GET config", p -> settings());
        route("GET home", p -> home());
        route("GET genres", p -> db.get("genres"));
        // A missing or zero genre gives arg 0, which has() treats as no filter; a missing page
        // gives page 0.
        route("GET movies", p -> page("posters", o -> str(o, "type").equals("movie") && has(o, "genre_ids", arg(p, "genre")), p.get("order"), arg(p, "page")));
        route("GET series", p -> page("posters", o -> str(o, "type").equals("serie") && has(o, "genre_ids", arg(p, "genre")), p.get("order"), arg(p, "page")));
        route("GET posters", p -> page("posters", o -> has(o, "genre_ids", arg(p, "genre")), p.get("order"), arg(p, "page")));
        route("GET categories", p -> db.get("categories"));
        route("GET countries", p -> db.get("countries"));
        // Channels pass a null order, so they stay in seed order.
        route("GET channels", p -> page("channels", o -> has(o, "category_ids", arg(p, "category")) && has(o, "country_ids", arg(p, "country")), null, arg(p, "page")));
        route("GET actors", p -> page("actors", o -> true, null, arg(p, "page")));
        route("GET actors/{id}/posters", p -> filter("posters", o -> has(o, "actor_ids", arg(p, "id"))));
        // With no query every title matches, and search results are not paged.
        route("GET search", p -> results(search("posters", p.get("query")), search("channels", p.get("query"))));
        route("GET mylist", p -> results(listed(p.get("user"), p.get("key"), "poster"), listed(p.get("user"), p.get("key"), "channel")));
        route("GET mylist/check", p -> inList(arg(p, "id"), p.get("user"), p.get("key"), p.get("type")));
        route("POST mylist", p -> toggle(arg(p, "id"), p.get("user"), p.get("key"), p.get("type")));
        // An unknown poster id makes find throw 404 while the first actor is tested.
        route("GET posters/{id}/actors", p -> filter("actors", a -> has(find("posters", arg(p, "id")), "actor_ids", num(a, "id"))));
        route("GET posters/{id}/related", p -> filter("posters", o -> shares(o, find("posters", arg(p, "id")), "genre_ids")));
        // A movie has no seasons field and gets an empty array; an unknown id answers 404 through
        // find.
        route("GET posters/{id}/seasons", p -> find("posters", arg(p, "id")).has("seasons") ? find("posters", arg(p, "id")).get("seasons") : new JsonArray());
        // every movie and episode has the seed's subtitle languages
        route("GET posters/{id}/subtitles", p -> find("posters", arg(p, "id")).has("id") ? db.get("subtitles") : null);
        route("GET episodes/{id}/subtitles", p -> episode(arg(p, "id")).has("id") ? db.get("subtitles") : null);
        route("GET channels/{id}/related", p -> filter("channels", o -> num(o, "id") != arg(p, "id") && shares(o, find("channels", arg(p, "id")), "category_ids")));
        route("GET posters/{id}/comments", p -> commentsOf("poster", arg(p, "id")));
        route("GET channels/{id}/comments", p -> commentsOf("channel", arg(p, "id")));
        // The content parameter is stored and served back unchanged; the server never decodes it.
        route("POST comments/{type}", p -> comment(p.get("type"), arg(p, "id"), p.get("user"), p.get("key"), p.get("content")));
        // A missing value makes Float.parseFloat throw, which answers 400.
        route("POST rates/{type}", p -> rate(p.get("type"), arg(p, "id"), p.get("user"), p.get("key"), Float.parseFloat(p.get("value"))));
        // The type plus "s" names the table; a type other than poster or channel finds no array,
        // and the resulting NullPointerException answers 400.
        route("POST shares/{type}", p -> count(find(p.get("type") + "s", arg(p, "id")), "shares"));
        route("POST views/{type}", p -> count(find(p.get("type") + "s", arg(p, "id")), "views"));
        route("POST downloads/poster", p -> count(find("posters", arg(p, "id")), "downloads"));
        route("POST downloads/episode", p -> count(episode(arg(p, "id")), "downloads"));
        route("POST device", p -> reply(200, devices.add(p.get("token")) ? "Device added" : "Device known"));
        // Only the email is needed: no password is asked for or compared here.
        route("POST user/login", p -> signIn(p.get("email")));
        route("POST user/password", p -> changePassword(p.get("user"), p.get("old"), p.get("new")));
        route("POST user/edit", p -> editProfile(p.get("user"), p.get("key"), p.get("name")));
        route("POST support", p -> {
            support.add(new String[]{p.get("email"), p.get("name"), p.get("message")});
            return reply(200, "Message sent");
        });
        route("GET plans", p -> db.get("plans"));
        // Never paid: no plan becomes active through this stand-in.
        route("POST pay/{way}", p -> reply(402, "Payment refused: this test server takes no payments"));
    }

    @SuppressWarnings("unchecked")
    static Object api(String method, String path, Map<String, String> p) {
        // split drops trailing empty strings, so "posters/" matches the same routes as "posters".
        String[] segs = path.split("/");
        for (Object[] r : routes) {
            String[] pat = (String[]) r[0];
            if (pat.length != segs.length + 1 || !pat[0].equals(method)) continue;
            // A fresh copy for each pattern tried, so variables from a failed match never reach
            // the handler; a path variable overwrites a query parameter of the same name.
            Map<String, String> vars = new HashMap<>(p);
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                // "{id}" becomes the name "id" holding the segment's text, such as "7"; arg parses
                // it later.
                if (pat[i + 1].startsWith("{")) vars.put(pat[i + 1].substring(1, pat[i + 1].length() - 1), segs[i]);
                else ok = pat[i + 1].equals(segs[i]);
            }
            if (ok) return ((Function<Map<String, String>, Object>) r[1]).apply(vars);
        }
        return null;
    }

    // ---- the data ----

    /** Completes the seed: genre objects from genre_ids, channel categories and countries from their ids, and default images, texts and sources. */
    static void fill() {
        for (JsonObject o : all("posters")) {
            JsonArray genres = new JsonArray();
            for (JsonElement g : o.getAsJsonArray("genre_ids")) genres.add(find("genres", g.getAsInt()));
            o.add("genres", genres);
            // Gives names such as "poster7", so the default image is base +
            // "media/img/poster7.png", which media draws on request.
            defaults(o, "poster" + num(o, "id"));
            if (o.has("seasons"))
                for (JsonElement season : o.getAsJsonArray("seasons"))
                    for (JsonElement e : season.getAsJsonObject().getAsJsonArray("episodes")) defaults(e.getAsJsonObject(), "episode" + num(e, "id"));
        }
        for (JsonObject o : all("channels")) {
            JsonArray categories = new JsonArray(), countries = new JsonArray();
            for (JsonElement c : o.getAsJsonArray("category_ids")) categories.add(find("categories", c.getAsInt()));
            for (JsonElement c : o.getAsJsonArray("country_ids")) countries.add(find("countries", c.getAsInt()));
            o.add("categories", categories);
            o.add("countries", countries);
            defaults(o, "channel" + num(o, "id"));
        }
    }

    static void defaults(JsonObject o, String name) {
        if (!o.has("image")) o.addProperty("image", base + "media/img/" + name + ".png");
        if (!o.has("cover")) o.addProperty("cover", base + "media/img/" + name + "-cover.png");
        if (!o.has("description")) o.addProperty("description", "About " + str(o, "title") + ": a sample item of the test server.");
        // deepCopy gives each item its own sources array, so a change to one item's sources leaves
        // the others alone.
        if (!o.has("sources")) o.add("sources", db.get("sources").deepCopy());
    }

    static String str(JsonElement o, String name) {
        JsonElement e = o.getAsJsonObject().get(name);
        // Missing and JSON null fields both read as ""; a number reads as its text, such as "7".
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonElement o, String name) {
        String s = str(o, name);
        // Going through double lets "7.0" read as 7; fractions are cut, so 7.9 gives 7.
        return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }

    static double dbl(JsonElement o, String name) {
        String s = str(o, name);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    static int arg(Map<String, String> p, String name) {
        String s = p.get(name);
        // Integer.parseInt rejects "7.0" and other non-integers, which ends as a 400 reply.
        return s == null || s.isEmpty() ? 0 : Integer.parseInt(s);
    }

    static List<JsonObject> all(String table) {
        // A fresh list each call, but it holds the same objects as db, so changes made through it
        // last.
        return StreamSupport.stream(db.getAsJsonArray(table).spliterator(), false).map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    static JsonObject find(String table, int id) {
        for (JsonObject o : all(table)) if (num(o, "id") == id) return o;
        // Every caller relies on this throw for an unknown id, so that handlers answer 404 and
        // store nothing.
        throw new Refusal(404, "No " + table + " " + id);
    }

    static boolean has(JsonObject o, String idsField, int id) {
        // Id 0 means no filter was asked for, so every item passes.
        if (id == 0) return true;
        for (JsonElement e : o.getAsJsonArray(idsField)) if (e.getAsInt() == id) return true;
        return false;
    }

    /** Filters, sorts in one of the spinners' orders and cuts page {page} (from 0). */
    static List<JsonObject> page(String table, Predicate<JsonObject> filter, String order, int page) {
        // Sorted streams are stable, so a comparator that always answers 0 keeps seed order; "" or
        // "created" puts higher ids, the newer items, first; "title" ignores case; any other name
        // sorts that field from high to low, with a missing field counting as 0.
        Comparator<JsonObject> c; // no order: as the seed lists them
        if (order == null) c = (a, b) -> 0;
        else if (order.isEmpty() || order.equals("created")) c = Comparator.comparingInt(o -> -num(o, "id"));
        else if (order.equals("title")) c = Comparator.comparing(o -> str(o, "title").toLowerCase());
        else c = Comparator.comparingDouble(o -> -dbl(o, order));
        // A negative page makes skip throw, which answers 400.
        return all(table).stream().filter(filter).sorted(c).skip((long) page * PAGE_SIZE).limit(PAGE_SIZE).collect(Collectors.toList());
    }

    static List<JsonObject> filter(String table, Predicate<JsonObject> filter) {
        return all(table).stream().filter(filter).collect(Collectors.toList());
    }

    static boolean shares(JsonObject a, JsonObject b, String idsField) {
        // True when a lists any id that b lists; if b lists none, it is false.
        for (JsonElement e : b.getAsJsonArray(idsField)) if (has(a, idsField, e.getAsInt())) return true;
        return false;
    }

    static JsonObject episode(int id) {
        // Every season of every poster is searched, and the first episode with the id is answered.
        for (JsonObject o : all("posters"))
            if (o.has("seasons"))
                for (JsonElement season : o.getAsJsonArray("seasons"))
                    for (JsonElement e : season.getAsJsonObject().getAsJsonArray("episodes")) if (num(e, "id") == id) return e.getAsJsonObject();
        throw new Refusal(404, "No episode " + id);
    }

    static JsonObject results(List<JsonObject> posters, List<JsonObject> channels) {
        JsonObject r = new JsonObject();
        r.add("posters", GSON.toJsonTree(posters));
        r.add("channels", GSON.toJsonTree(channels));
        return r;
    }

    /** The home rows: slides, channels, actors, then Top rated (-1), Popular (0) and one row per genre. */
    static JsonObject home() {
        JsonObject h = new JsonObject();
        h.add("slides", db.get("slides"));
        h.add("channels", db.get("channels"));
        h.add("actors", db.get("actors"));
        JsonArray rows = new JsonArray();
        rows.add(row(-1, "Top rated", page("posters", o -> true, "rating", 0)));
        rows.add(row(0, "Popular", page("posters", o -> true, "views", 0)));
        for (JsonObject g : all("genres")) rows.add(row(num(g, "id"), str(g, "title"), page("posters", o -> has(o, "genre_ids", num(g, "id")), "created", 0)));
        h.add("genres", rows);
        return h;
    }

    static JsonObject row(int id, String title, List<JsonObject> posters) {
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("title", title);
        r.add("posters", GSON.toJsonTree(posters));
        return r;
    }

    static List<JsonObject> search(String table, String query) {
        String q = query == null ? "" : query.trim().toLowerCase();
        // A plain substring test on the lowercased title: "man" matches "Batman".
        return all(table).stream().filter(o -> str(o, "title").toLowerCase().contains(q)).collect(Collectors.toList());
    }

    static JsonObject reply(int code, String message, String... nameValues) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        JsonArray values = new JsonArray();
        // Arguments are taken as name, value pairs; a trailing name without a value is dropped, so
        // reply(200, "ok", "a", "1") gives values [{"name":"a","value":"1"}].
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            JsonObject v = new JsonObject();
            v.addProperty("name", nameValues[i]);
            v.addProperty("value", nameValues[i + 1]);
            values.add(v);
        }
        r.add("values", values);
        return r;
    }

    static JsonObject user(String id, String token) {
        for (JsonObject u : users.values())
            if (str(u, "id").equals(id) && str(u, "token").equals(token)) return u;
        throw new Refusal(401, "Not signed in");
    }

    /** Finds the user by email, or creates it, and answers its id and token. */
    static JsonObject signIn(String email) {
        String e = email == null ? "" : email.trim().toLowerCase();
        if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return reply(400, "Invalid email");
        JsonObject u = users.get(e);
        if (u == null) {
            u = new JsonObject();
            // The new id is the number of users plus one: with two seed users, the first new one
            // gets 3.
            u.addProperty("id", users.size() + 1);
            u.addProperty("email", e);
            u.addProperty("name", e.substring(0, e.indexOf('@')));
            u.addProperty("password", "");
            u.addProperty("image", base + "media/img/user" + (users.size() + 1) + ".png");
            users.put(e, u);
        }
        byte[] t = new byte[16];
        new SecureRandom().nextBytes(t);
        // The token is made only once per user, so each later sign-in with the same email answers
        // the same token.
        if (str(u, "token").isEmpty()) u.addProperty("token", hex(t));
        return reply(200, "Signed in", "id", str(u, "id"), "token", str(u, "token"), "name", str(u, "name"), "email", e, "image", str(u, "image"));
    }

    /**
     * Finds the user by id alone, with no token; a missing old parameter is null, which never
     * equals the stored string, so it answers 400.
     */
    static JsonObject changePassword(String id, String old, String nw) {
        for (JsonObject u : users.values())
            if (str(u, "id").equals(id)) {
                if (!str(u, "password").equals(old)) return reply(400, "The old password is wrong");
                u.addProperty("password", nw);
                return reply(200, "Password changed");
            }
        return reply(404, "No such user");
    }

    static JsonObject editProfile(String id, String token, String name) {
        JsonObject u = user(id, token);
        u.addProperty("name", name);
        return reply(200, "Profile updated", "name", name);
    }

    static JsonObject comment(String kind, int id, String userId, String token, String base64) {
        JsonObject u = user(userId, token);
        // Called only for its check: an unknown item answers 404 before anything is stored.
        find(kind + "s", id);
        JsonObject c = new JsonObject();
        JsonArray list = comments.computeIfAbsent(kind + ":" + id, k -> new JsonArray());
        // Comment ids count from 1 within each item's list.
        c.addProperty("id", list.size() + 1);
        c.addProperty("user", str(u, "name"));
        c.addProperty("image", str(u, "image"));
        c.addProperty("content", base64);
        // The server's local time, to the minute.
        c.addProperty("created", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        c.addProperty("enabled", true);
        list.add(c);
        return reply(200, "Your comment has been added", "id", str(c, "id"));
    }

    static JsonArray commentsOf(String kind, int id) {
        // An unknown item answers a new empty array, which is not stored.
        return comments.getOrDefault(kind + ":" + id, new JsonArray());
    }

    static JsonObject rate(String kind, int id, String userId, String token, float value) {
        user(userId, token);
        JsonObject o = find(kind + "s", id);
        Map<String, Float> r = rates.computeIfAbsent(kind + ":" + id, k -> new HashMap<>());
        // A user's new vote replaces their earlier one.
        r.put(userId, value);
        // The mean is rounded to one decimal: a seed 3.0 and a vote 4.5 give 3.75, times 10 is
        // 37.5, which rounds to 38, so 3.8.
        double avg = Math.round(r.values().stream().mapToDouble(f -> f).average().orElse(0) * 10) / 10.0;
        o.addProperty("rating", avg);
        return reply(200, "Your rating has been added", "rating", String.valueOf(avg));
    }

    /** 200 when the item is now in the user's list, 202 when it was taken out. */
    static int toggle(int id, String userId, String token, String kind) {
        user(userId, token);
        find(kind + "s", id);
        Set<String> list = myLists.computeIfAbsent(userId, k -> new LinkedHashSet<>());
        // remove answers true only when the item was listed, so a second toggle takes it out.
        if (list.remove(kind + ":" + id)) return 202;
        list.add(kind + ":" + id);
        return 200;
    }

    static int inList(int id, String userId, String token, String kind) {
        user(userId, token);
        // The same codes as toggle: 200 when listed, 202 when not.
        return myLists.getOrDefault(userId, Set.of()).contains(kind + ":" + id) ? 200 : 202;
    }

    static List<JsonObject> listed(String userId, String token, String kind) {
        user(userId, token);
        List<JsonObject> out = new ArrayList<>();
        for (String k : myLists.getOrDefault(userId, Set.of()))
            if (k.startsWith(kind + ":")) out.add(find(kind + "s", Integer.parseInt(k.substring(kind.length() + 1))));
        return out;
    }

    static int count(JsonObject o, String field) {
        // A missing field counts as 0, so a first view stores 1; the new count is the answer.
        o.addProperty(field, num(o, field) + 1);
        return num(o, field);
    }

    static JsonObject settings() {
        List<String> nv = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("settings").entrySet()) {
            nv.add(e.getKey());
            // getAsString expects plain values; a nested object or array among the settings would
            // throw and answer 400.
            nv.add(e.getValue().getAsString());
        }
        return reply(200, "ok", nv.toArray(new String[0]));
    }

    // ---- media ----

    /** The progressive file (an MP4 "ftyp" box, then a "free" box of filler) and the HLS segments, which are it cut in three and encrypted. */
    static void makeMedia() throws Exception {
        video = new byte[30000];
        byte[] head = {0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 0, 0, 0x74, (byte) 0xdc, 'f', 'r', 'e', 'e'};
        // After the header bytes the rest is a filler pattern made from the index.
        for (int i = 0; i < video.length; i++) video[i] = i < head.length ? head[i] : (byte) (i * 31 + i / 256);
        key = new byte[16];
        iv = new byte[16];
        new SecureRandom().nextBytes(key);
        new SecureRandom().nextBytes(iv);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        segments = new ArrayList<>();
        // Each 10000-byte part is encrypted by its own doFinal, which restarts from the same key
        // and IV; that matches the playlist's single key line with one IV. 10000 is a whole number
        // of 16-byte blocks, so PKCS5 adds one full block and each segment is 10016 bytes.
        for (int i = 0; i < 3; i++) segments.add(c.doFinal(Arrays.copyOfRange(video, i * 10000, i * 10000 + 10000)));
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        // Two lowercase hex digits per byte: 16 bytes give 32 characters.
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static Object media(String path) throws IOException {
        if (path.equals("/privacy_policy.html"))
            return ("<html><body><h1>Privacy policy</h1><p>This test server keeps your email, name, comments, ratings"
                    + " and list in memory only, until it stops. It shows no ads and takes no payments.</p></body></html>").getBytes(StandardCharsets.UTF_8);
        if (path.equals("/media/movie.mp4")) return video;
        if (path.equals("/media/hls/key")) return key;
        if (path.equals("/media/hls/index.m3u8")) {
            StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:0\n");
            m.append("#EXT-X-KEY:METHOD=AES-128,URI=\"").append(base).append("media/hls/key\",IV=0x").append(hex(iv)).append('\n');
            for (int i = 0; i < segments.size(); i++) m.append("#EXTINF:4.0,\n").append(base).append("media/hls/").append(i).append(".ts\n");
            return m.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8);
        }
        // Only single-digit segment names match; "/media/hls/3.ts" gives i 3, not below the 3
        // segments, so null and 404.
        if (path.matches("/media/hls/\\d\\.ts")) {
            // "/media/hls/" is 11 characters, so index 11 holds the digit.
            int i = path.charAt(11) - '0';
            return i < segments.size() ? segments.get(i) : null;
        }
        if (path.matches("/media/sub/\\d+\\.(srt|vtt)")) {
            // "/media/sub/12.vtt" gives id "12", and the name stays "Subtitle 12" unless a seed
            // subtitle has that id.
            String id = path.substring(11, path.length() - 4), name = "Subtitle " + id;
            for (JsonElement g : db.getAsJsonArray("subtitles"))
                for (JsonElement t : g.getAsJsonObject().getAsJsonArray("subtitles")) if (str(t, "id").equals(id)) name = str(t, "language");
            boolean vtt = path.endsWith("vtt");
            StringBuilder s = new StringBuilder(vtt ? "WEBVTT\n\n" : "");
            for (int i = 0; i < 3; i++) {
                if (!vtt) s.append(i + 1).append('\n');
                // Three cues of 3.5 seconds each: 00:00:01 to 00:00:04.5, then 05 to 08.5, then 09
                // to 12.5; VTT takes '.' before the milliseconds, SRT takes ',' and also numbers
                // each cue.
                String t = String.format("00:00:%02d%s000 --> 00:00:%02d%s500", i * 4 + 1, vtt ? "." : ",", i * 4 + 4, vtt ? "." : ",");
                s.append(t).append('\n').append(name).append(", line ").append(i + 1).append("\n\n");
            }
            return s.toString().getBytes(StandardCharsets.UTF_8);
        }
        if (path.matches("/media/img/[\\w-]+\\.png")) { // one plain colour per name
            BufferedImage img = new BufferedImage(200, 300, BufferedImage.TYPE_INT_RGB);
            // The hue comes from the low 8 bits of the path's hash, so the same name draws the
            // same colour on each request.
            int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.6f);
            for (int y = 0; y < 300; y++) for (int x = 0; x < 200; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return png.toByteArray();
        }
        return null;
    }
}
