/*
 * Stub of the app's backend API (the real one can't be had here), for tests and local runs.
 * A JDK com.sun.net.httpserver server on 127.0.0.1 and a free port. It answers the paths of WhoApi
 * and ApiInterface, the SRHR course list and the scenario details it links to, and the files that
 * cards link to, from the JSON files in stubs/server/data (on the test class path under
 * stubserver/), in which "{base}" stands for the server's own address. Every answer is computed
 * from the request: lists are filtered by their query parameters and paged; verification codes and
 * certificates are kept per hash_key in memory. start() sets the system property whoa.server to
 * the server's address; with it set, the app sends its HTTP calls here.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class StubServer implements HttpHandler {

    /** The system property that carries the server's address to the app. */
    public static final String SETTING = "whoa.server";
    static final int PAGE_SIZE = 10;
    static final Map<String, String> LANGUAGES = Map.of("en", "English", "fr", "Français");
    /** Kinds searched on tab 1, with the search "type", and the resource topic of the technical ones. */
    static final String[][] RESOURCES = {
            {"guidances", "technicalResources", "1", "Guidance"},
            {"courses", "technicalResources", "2", "Learning Centre"},
            {"toolbox", "technicalResources", "3", "Tool Box"},
            {"general", "generalInformation", null, "General"},
            {"literature", "literature", null, "Literature"}};
    static final Pattern ISO_2 = Pattern.compile("ISO_2_CODE\\s*=\\s*'(\\w+)'");
    static final Pattern SCENARIO = Pattern.compile(".*/scenarios/(\\d+)\\.json");

    private static StubServer running;

    private final String base;
    private final Map<String, List<JsonObject>> data = new LinkedHashMap<>();
    private final JsonObject srhr;
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> certificates = new ConcurrentHashMap<>();
    private final Random random = new Random();

    private StubServer(String base) throws IOException {
        this.base = base;
        for (String kind : new String[]{"guidances", "toolbox", "courses", "general", "literature", "news",
                "webinars", "faq", "situation"}) {
            List<JsonObject> items = new ArrayList<>();
            load(kind).getAsJsonArray().forEach(e -> items.add(e.getAsJsonObject()));
            data.put(kind, items);
        }
        List<JsonObject> modules = new ArrayList<>();
        data.get("courses").forEach(c -> c.getAsJsonArray("modules").forEach(m -> modules.add(m.getAsJsonObject())));
        data.put("modules", modules);
        srhr = load("srhr").getAsJsonObject();
    }

    /** Starts the server once per class loader, points the setting at it and returns its address. */
    public static synchronized String start() throws IOException {
        if (running == null) {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            running = new StubServer("http://127.0.0.1:" + http.getAddress().getPort());
            http.createContext("/", running);
            http.start();
        }
        System.setProperty(SETTING, running.base);
        return running.base;
    }

    /** The verification code last issued for this hash_key, or null. */
    public static String codeFor(String hashKey) {
        return running.codes.get(hashKey);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start());
    }

    private JsonElement load(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + name + ".json")) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base));
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String type = "application/json";
        byte[] body;
        int status = 200;
        try {
            if (path.endsWith(".pdf") || path.endsWith(".png")) {
                type = path.endsWith(".pdf") ? "application/pdf" : "image/png";
                try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/sample" + path.substring(path.lastIndexOf('.')))) {
                    body = in.readAllBytes();
                }
            } else {
                body = answer(ex, path.replaceFirst("^/ProdStage/", "/")).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            // a Status carries its own code; anything else is a request the server can't read
            status = e instanceof Status ? ((Status) e).code : 400;
            body = message(e.getMessage()).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private JsonElement answer(HttpExchange ex, String path) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        boolean get = ex.getRequestMethod().equals("GET");
        JsonObject body = get ? null : JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        if (get && path.endsWith("/courses_list.json")) return course();
        Matcher scenario = SCENARIO.matcher(path);
        if (get && scenario.matches()) return scenario(Integer.parseInt(scenario.group(1))).get("details");
        if (get && path.startsWith("/faq/library/") && path.length() > "/faq/library/".length()) {
            String id = path.substring("/faq/library/".length()).replace("/", "");
            return out(items("faq").filter(i -> i.get("id").getAsString().equals(id)).findFirst()
                    .orElseThrow(() -> new Status(404, "No question " + id)));
        }
        switch (ex.getRequestMethod() + " " + path) {
            case "GET /full-text-search": return page(ex, q, search(q));
            case "GET /faq/library/": return page(ex, q, filter("faq", q, "language", "category", "q"));
            case "GET /faq/categories": return faqCategories();
            case "GET /resources/fetch-recently-updated-count": return recentlyUpdatedCount();
            case "GET /resources/list-courses": return page(ex, q, filter("courses", q, "resource_category", "resource_region", "country", "language"));
            case "GET /resources/list-tool-box": return page(ex, q, filter("toolbox", q, "resource_category", "resource_region", "country", "language"));
            case "GET /resources/list-guidances": return page(ex, q, filter("guidances", q, "resource_category", "resource_region", "country", "language"));
            case "GET /resources/list-course-modules": return page(ex, q, courseModules(q.get("course")));
            case "GET /general-info": return page(ex, q, filter("general", q, "card_type", "language"));
            case "GET /literature": return page(ex, q, filter("literature", q, "card_type", "language"));
            case "GET /news/list-news-blogs": return page(ex, q, filter("news", q, "language"));
            case "GET /workshops/list-webinars":
                q.put("language", ex.getRequestHeaders().getFirst("language"));
                return page(ex, q, filter("webinars", q, "language"));
            case "GET /bookmarks": return bookmarks(JsonParser.parseString(q.get("payload")).getAsJsonArray());
            case "GET /situation-report/query": return situationReport(q);
            case "POST /user-faq/send-verification-code":
                require(body, "name", "hash_key", "uuid");
                if (!body.has("email") && !body.has("phone_number")) throw new Status(400, "email or phone_number is required");
                return issueCode(body.get("hash_key").getAsString());
            case "POST /user-faq/resend-code":
                require(body, "hash_key");
                if (!codes.containsKey(body.get("hash_key").getAsString())) throw new Status(404, "No code was sent for this hash_key");
                return issueCode(body.get("hash_key").getAsString());
            case "POST /user-faq/verify-code":
                require(body, "hash_key", "otp");
                if (!codes.remove(body.get("hash_key").getAsString(), body.get("otp").getAsString())) throw new Status(400, "Wrong code");
                return message("Account verified");
            case "POST /user-faq/send-question":
                require(body, "category", "hash_key", "question");
                return message("Question received");
            case "POST /user-faq/helpfulness":
                require(body, "faq_library", "is_helpful");
                return message("Feedback received");
            case "POST /courses/certificate":
                require(body, "name", "hash_key", "course_id");
                return certify(body, body.get("hash_key").getAsString() + "/" + body.get("course_id").getAsString(),
                        body.get("course_id").getAsInt() == srhr.get("id").getAsInt() ? srhr.get("name").getAsString() : "Course " + body.get("course_id").getAsString());
            case "POST /ar/certificate":
                require(body, "name", "hash_key");
                return certify(body, body.get("hash_key").getAsString() + "/ar", "AR course");
            case "GET /courses/certificate": return certificate(q.get("hash_key") + "/" + q.get("course_id"));
            case "GET /ar/certificate": return certificate(q.get("hash_key") + "/ar");
            default: throw new Status(404, "No such path: " + path);
        }
    }

    /** Percent-decodes each parameter; a "+" stays a "+", as a hash_key sent unencoded needs. */
    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
        }
        return q;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private Stream<JsonObject> items(String kind) {
        return data.get(kind).stream();
    }

    /** Items of a kind that match every named parameter that the request gives a non-empty value. */
    private List<JsonObject> filter(String kind, Map<String, String> q, String... params) {
        return items(kind).filter(i -> matches(i, q, params)).collect(Collectors.toList());
    }

    private static boolean matches(JsonObject item, Map<String, String> q, String... params) {
        for (String p : params) {
            String want = q.get(p);
            if (want == null || want.isEmpty()) continue;
            if (p.equals("q")) {
                String text = Stream.of("title", "description", "question", "answer").filter(item::has)
                        .map(f -> item.get(f).getAsString()).collect(Collectors.joining(" ")).toLowerCase();
                if (!text.contains(want.toLowerCase())) return false;
                continue;
            }
            JsonElement v = item.get(p);
            if (v != null && v.isJsonObject()) v = v.getAsJsonObject().get("id");
            if (v == null || v.isJsonNull() || !v.getAsString().equalsIgnoreCase(want)) return false;
        }
        return true;
    }

    /** One page of the list: count, next and previous links (with page=N) and the results. */
    private JsonObject page(HttpExchange ex, Map<String, String> q, List<JsonObject> all) {
        String asked = q.get("page");
        int page = asked == null || asked.isEmpty() ? 1 : Integer.parseInt(asked);
        int from = Math.min((page - 1) * PAGE_SIZE, all.size()), to = Math.min(from + PAGE_SIZE, all.size());
        JsonObject o = new JsonObject();
        o.addProperty("count", all.size());
        o.addProperty("next", to < all.size() ? link(ex, q, page + 1) : null);
        o.addProperty("previous", page > 1 ? link(ex, q, page - 1) : null);
        JsonArray results = new JsonArray();
        all.subList(from, to).forEach(i -> results.add(out(i)));
        o.add("results", results);
        return o;
    }

    private String link(HttpExchange ex, Map<String, String> q, int page) {
        StringBuilder s = new StringBuilder(base + ex.getRequestURI().getPath() + "?");
        q.forEach((k, v) -> {
            if (!k.equals("page") && v != null) s.append(k).append('=').append(URLEncoder.encode(v, StandardCharsets.UTF_8)).append('&');
        });
        return s.append("page=").append(page).toString();
    }

    /** A copy of the item whose language code is spelled out as {id, name, iso}. */
    private static JsonObject out(JsonObject item) {
        JsonObject o = item.deepCopy();
        if (o.has("language") && o.get("language").isJsonPrimitive()) {
            String code = o.get("language").getAsString();
            JsonObject language = new JsonObject();
            language.addProperty("id", code);
            language.addProperty("name", LANGUAGES.get(code));
            language.addProperty("iso", code);
            o.add("language", language);
        }
        return o;
    }

    /** Tab 1 searches the resources, tab 3 the news, no tab both; each hit is wrapped as {data}. */
    private List<JsonObject> search(Map<String, String> q) {
        String tab = q.get("tab");
        List<JsonObject> hits = new ArrayList<>();
        if (tab == null || tab.equals("1")) for (String[] r : RESOURCES) for (JsonObject i : filter(r[0], q, "q", "language")) {
            JsonObject d = i.deepCopy();
            d.addProperty("type", r[1]);
            JsonObject subType = new JsonObject();
            subType.addProperty("id", r[2] != null ? r[2] : i.get("card_type").getAsString());
            subType.addProperty("name", r[3]);
            d.add("sub_type", subType);
            if (r[2] != null) d.add("resource_topic", subType);
            hits.add(d);
        }
        if (tab == null || tab.equals("3")) for (JsonObject i : filter("news", q, "q", "language")) {
            JsonObject d = i.deepCopy();
            d.addProperty("type", "newsBlogs");
            hits.add(d);
        }
        return hits.stream().map(d -> {
            JsonObject hit = new JsonObject();
            hit.add("data", out(d));
            return hit;
        }).collect(Collectors.toList());
    }

    private JsonArray faqCategories() {
        Map<String, JsonElement> categories = new LinkedHashMap<>();
        items("faq").map(i -> i.getAsJsonObject("category")).forEach(c -> categories.putIfAbsent(c.get("id").getAsString(), c));
        JsonArray a = new JsonArray();
        categories.values().forEach(a::add);
        return a;
    }

    /** Per resource category: its recently updated guidances, tool-box items and courses, and all its items. */
    private JsonObject recentlyUpdatedCount() {
        Map<String, JsonObject> counts = new LinkedHashMap<>();
        for (String kind : new String[]{"guidances", "toolbox", "courses"}) for (JsonObject i : data.get(kind)) {
            JsonObject category = i.getAsJsonObject("resource_category");
            JsonObject c = counts.computeIfAbsent(category.get("id").getAsString(), id -> {
                JsonObject n = new JsonObject();
                n.add("resource_category", category);
                for (String f : new String[]{"guidance_count", "toolbox_count", "course_count", "total_count"}) n.addProperty(f, 0);
                return n;
            });
            String field = kind.equals("guidances") ? "guidance_count" : kind.equals("toolbox") ? "toolbox_count" : "course_count";
            if (i.get("recently_updated").getAsBoolean()) c.addProperty(field, c.get(field).getAsInt() + 1);
            c.addProperty("total_count", c.get("total_count").getAsInt() + 1);
        }
        JsonArray result = new JsonArray();
        counts.values().forEach(result::add);
        JsonObject o = new JsonObject();
        o.add("result", result);
        return o;
    }

    private List<JsonObject> courseModules(String course) {
        List<JsonObject> modules = new ArrayList<>();
        items("courses").filter(c -> c.get("id").getAsString().equals(course))
                .forEach(c -> c.getAsJsonArray("modules").forEach(m -> modules.add(m.getAsJsonObject())));
        return modules;
    }

    /** The current data of each listed id, looked up in the kinds whose bookmarks use that module name. */
    private JsonObject bookmarks(JsonArray payload) {
        JsonArray result = new JsonArray();
        for (JsonElement e : payload) {
            String module = e.getAsJsonObject().get("module").getAsString();
            String[] kinds = module.equals("guidance") ? new String[]{"guidances"} : module.equals("toolbox") ? new String[]{"toolbox"}
                    : module.equals("learning_centre") ? new String[]{"modules", "news"}
                    : List.of("therapy", "prognosis", "prediction", "diagnosis", "etiology").contains(module) ? new String[]{"literature"}
                    : new String[]{"general"};
            JsonArray found = new JsonArray();
            for (JsonElement asked : e.getAsJsonObject().getAsJsonArray("data")) {
                String id = asked.getAsJsonObject().get("id").getAsString();
                Stream.of(kinds).flatMap(this::items).filter(i -> i.get("id").getAsString().equals(id)).findFirst().ifPresent(i -> {
                    JsonObject d = new JsonObject();
                    for (String f : new String[]{"id", "title", "description", "external_link", "file", "image", "updated_at"})
                        d.addProperty(f, i.has(f) && !i.get(f).isJsonNull() ? i.get(f).getAsString() : "");
                    found.add(d);
                });
            }
            JsonObject m = new JsonObject();
            m.addProperty("module", module);
            m.add("data", found);
            result.add(m);
        }
        JsonObject o = new JsonObject();
        o.add("result", result);
        return o;
    }

    /** The records of the country named in "where", newest first, at most resultRecordCount of them. */
    private JsonObject situationReport(Map<String, String> q) {
        // Unlike the ArcGIS REST query whose answer this imitates, which runs the whole SQL where
        // clause and honours outFields and orderByFields, only ISO_2_CODE = '<code>' is read here,
        // every attribute comes back and records always come newest first; a where clause without
        // that test matches nothing.
        Matcher m = ISO_2.matcher(q.getOrDefault("where", ""));
        String country = m.find() ? m.group(1) : null;
        String count = q.get("resultRecordCount");
        JsonArray features = new JsonArray();
        items("situation").filter(i -> i.get("ISO_2_CODE").getAsString().equals(country))
                .sorted(Comparator.comparingLong((JsonObject i) -> i.get("date_epicrv").getAsLong()).reversed())
                .limit(count == null || count.isEmpty() ? Long.MAX_VALUE : Long.parseLong(count))
                .forEach(i -> {
                    JsonObject f = new JsonObject();
                    f.add("attributes", i);
                    features.add(f);
                });
        JsonObject o = new JsonObject();
        // Stays false even when resultRecordCount cut records off, whereas ArcGIS reports true
        // when more records remain.
        o.addProperty("exceededTransferLimit", false);
        o.add("features", features);
        o.addProperty("geometryType", "esriGeometryPoint");
        o.addProperty("globalIdFieldName", "");
        o.addProperty("objectIdFieldName", "OBJECTID");
        return o;
    }

    /** The SRHR course list: its scenarios with their question counts and the URLs of their details. */
    private JsonObject course() {
        JsonObject o = srhr.deepCopy();
        JsonArray scenarios = new JsonArray();
        for (JsonElement e : srhr.getAsJsonArray("scenarios")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            JsonObject details = s.remove("details").getAsJsonObject();
            s.addProperty("number_of_questions", details.getAsJsonArray("questions").size());
            s.addProperty("details_url", base + "/srh/scenarios/" + s.get("index").getAsInt() + ".json");
            scenarios.add(s);
        }
        o.add("scenarios", scenarios);
        o.addProperty("number_of_scenarios", scenarios.size());
        return o;
    }

    private JsonObject scenario(int index) {
        for (JsonElement e : srhr.getAsJsonArray("scenarios"))
            if (e.getAsJsonObject().get("index").getAsInt() == index) return e.getAsJsonObject();
        throw new Status(404, "No scenario " + index);
    }

    private JsonObject issueCode(String hashKey) {
        String previous = codes.get(hashKey), code;
        do code = String.format("%06d", random.nextInt(1_000_000)); while (code.equals(previous));
        codes.put(hashKey, code);
        return message("Verification code sent");
    }

    private JsonObject certify(JsonObject body, String key, String courseName) {
        JsonObject c = new JsonObject();
        int n = certificates.size() + 1;
        c.addProperty("certificate_url", base + "/certificates/" + n + ".pdf");
        c.addProperty("course_name", courseName);
        c.addProperty("image_url", base + "/certificates/" + n + ".png");
        c.addProperty("issued_on", Instant.now().toString());
        c.add("name", body.get("name"));
        certificates.put(key, c);
        return message("Certificate requested");
    }

    private JsonObject certificate(String key) {
        JsonObject c = certificates.get(key);
        if (c == null) throw new Status(404, "No certificate was requested");
        return c;
    }

    private static void require(JsonObject body, String... fields) {
        for (String f : fields)
            if (!body.has(f) || body.get(f).isJsonNull() || body.get(f).getAsString().isEmpty()) throw new Status(400, f + " is required");
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    /** Ends a request with this HTTP status and a message. */
    private static final class Status extends RuntimeException {
        final int code;

        Status(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
