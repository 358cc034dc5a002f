/*
 * Stands in for the partner app's three remote hosts, doing their work in memory:
 *  - the backend REST server (the paths of api.ApiService: drivers, tokens, settings, profile,
 *    online status, ride requests and their statuses, trips, earnings, summary, wallet, payments,
 *    disputes),
 *  - the OSRM-style route server (distance.RideDistanceService: GET route/v1/driving/{coords}),
 *    answering great-circle distance, a duration at a set speed and an encoded polyline,
 *  - the MQTT broker (Moquette), on which a ride request made here (POST /stub/rides, as a rider
 *    app would) is published as NewRideRequest JSON on the offered driver's topic.
 * Service types, cities, reasons and fares come from stubs/server/settings.json; the driver topics
 * (driver_topic_notify for requests, driver_topic_loc for the location fixes that place drivers)
 * from the app's remote-config defaults (mqtt_config), where present.
 * start() sets the System properties partner.backend.url and partner.maps.url to this server.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class StubServer {

    /** Starts both servers and blocks: args [httpPort [mqttPort]], else -Dstub.port / -Dstub.mqtt.port, defaults 8080 and 1883. */
    public static void main(String[] args) throws IOException {
        int http = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8080);
        int mqtt = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("stub.mqtt.port", 1883);
        StubServer s = start(http, mqtt);
        System.out.println("Backend and route server on http://localhost:" + s.port() + "/ , MQTT broker on localhost:" + s.mqttPort());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            s.stop();
        }
    }

    private static StubServer shared;

    /**
     * Ports 0, 0 (tests) give the one server on free ports that all tests share, so that the
     * base URLs set here stay those of the server every test talks to.
     */
    public static synchronized StubServer start(int httpPort, int mqttPort) throws IOException {
        if (httpPort == 0 && mqttPort == 0) {
            if (shared == null) shared = launch(0, 0);
            shared.pointBaseUrls();
            return shared;
        }
        return launch(httpPort, mqttPort);
    }

    private static StubServer launch(int httpPort, int mqttPort) throws IOException {
        StubServer s = new StubServer();
        Properties p = new Properties();
        p.setProperty("host", "localhost");
        p.setProperty("port", String.valueOf(mqttPort == 0 ? freePort() : mqttPort));
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        s.broker.startServer(new MemoryConfig(p), List.of(s.new LocationListener()));
        s.http = HttpServer.create(new InetSocketAddress(httpPort), 0);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newCachedThreadPool());
        s.http.start();
        s.pointBaseUrls();
        return s;
    }

    private void pointBaseUrls() {
        System.setProperty("partner.backend.url", "http://localhost:" + port() + "/");
        System.setProperty("partner.maps.url", "http://localhost:" + port() + "/");
        System.setProperty("partner.avatar.url", "http://localhost:" + port() + "/");
    }

    public int port() { return http.getAddress().getPort(); }

    public int mqttPort() { return broker.getPort(); }

    public void stop() {
        http.stop(0);
        broker.stopServer();
    }

    private static int freePort() throws IOException {
        try (java.net.ServerSocket ss = new java.net.ServerSocket(0)) { return ss.getLocalPort(); }
    }

    // ---------------------------------------------------------------- state

    private final Gson gson = new Gson();
    private final Server broker = new Server();
    private HttpServer http;
    private final JsonObject settings = loadSettings();
    private final Map<Integer, JsonObject> drivers = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Integer> refreshTokens = new HashMap<>();
    private final Map<Integer, JsonObject> rides = new LinkedHashMap<>();
    private final Map<Integer, Set<Integer>> rejectedBy = new HashMap<>();
    private final Map<String, JsonObject> payments = new LinkedHashMap<>();
    /** Uploaded avatars' bytes by the path that the profile answers. */
    private final Map<String, byte[]> avatars = new HashMap<>();
    private final String rideTopic = topic("driver_topic_notify");
    private final String locationTopic = topic("driver_topic_loc");
    private int nextId = 1;

    /** A driver topic from the app's remote-config defaults (mqtt_config JSON), else from settings.json. */
    private String topic(String key) {
        Path xml = Paths.get(System.getProperty("stub.remote.config", "src/main/res/xml/remote_config_defaults.xml"));
        if (!Files.exists(xml)) return settings.get(key).getAsString();
        try {
            NodeList entries = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml.toFile())
                    .getElementsByTagName("entry");
            for (int i = 0; i < entries.getLength(); i++) {
                Element e = (Element) entries.item(i);
                if ("mqtt_config".equals(e.getElementsByTagName("key").item(0).getTextContent().trim()))
                    return JsonParser.parseString(e.getElementsByTagName("value").item(0).getTextContent())
                            .getAsJsonObject().get(key).getAsString();
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read mqtt_config from " + xml, e);
        }
        return settings.get(key).getAsString();
    }

    /** Location fixes the app publishes on its location topic move the driver (nearest-driver offers). */
    private final class LocationListener extends AbstractInterceptHandler {
        @Override public String getID() { return "stub-location"; }

        @Override public void onSessionLoopError(Throwable error) { }

        @Override public void onPublish(InterceptPublishMessage msg) {
            try {
                if (!msg.getTopicName().matches(Pattern.quote(locationTopic).replace("{provider_id}", "\\E[^/]+\\Q"))) return;
                JsonObject fix = JsonParser.parseString(msg.getPayload().toString(StandardCharsets.UTF_8)).getAsJsonObject();
                synchronized (StubServer.this) {
                    JsonObject d = drivers.get(fix.get("provider_id").getAsInt());
                    if (d == null) return;
                    d.addProperty("latitude", fix.get("latitude").getAsDouble());
                    d.addProperty("longitude", fix.get("longitude").getAsDouble());
                }
            } catch (RuntimeException ignored) {
                // not a location fix
            } finally {
                super.onPublish(msg);
            }
        }
    }

    private static JsonObject loadSettings() {
        Path f = Paths.get(System.getProperty("stub.settings", "stubs/server/settings.json"));
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(f), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("settings file not found: " + f.toAbsolutePath(), e);
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    /** One request: what was sent (query, form or multipart fields, JSON body), and its driver. */
    private static final class Req {
        String method, path;
        Matcher match;
        final Map<String, String> fields = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject body;
        JsonObject driver;
        String s(String k) { return fields.getOrDefault(k, ""); }
        double d(String k) { try { return Double.parseDouble(s(k)); } catch (NumberFormatException e) { return 0; } }
    }

    /** An answer other than 200 with the handler's JSON. */
    private static final class Reply extends RuntimeException {
        final int code; final JsonElement json;
        Reply(int code, JsonElement json) { super(null, null, false, false); this.code = code; this.json = json; }
    }

    private static Reply fail(int code, String message) {
        return new Reply(code, o("error", message, "message", message));
    }

    private interface Handler { JsonElement handle(Req r); }

    private final List<Object[]> routes = new ArrayList<>();

    private void on(String method, String regex, boolean auth, Handler h) {
        routes.add(new Object[]{method, Pattern.compile(regex), auth, h});
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] avatar;
        synchronized (this) { avatar = avatars.get(ex.getRequestURI().getPath().replaceFirst("^/+", "")); }
        if (avatar != null && "GET".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(200, avatar.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(avatar); }
            return;
        }
        int code = 200;
        JsonElement out;
        try {
            Req r = read(ex);
            out = null;
            synchronized (this) {
                boolean pathFound = false;
                for (Object[] route : routes) {
                    Matcher m = ((Pattern) route[1]).matcher(r.path);
                    if (!m.matches()) continue;
                    pathFound = true;
                    if (!route[0].equals(r.method)) continue;
                    r.match = m;
                    if ((Boolean) route[2]) r.driver = authorise(ex);
                    out = ((Handler) route[3]).handle(r);
                    break;
                }
                if (out == null) throw fail(pathFound ? 405 : 404, "No route for " + r.method + " /" + r.path);
            }
        } catch (Reply e) {
            code = e.code;
            out = e.json;
        } catch (RuntimeException e) {
            code = 500;
            out = o("error", String.valueOf(e), "message", String.valueOf(e));
        }
        byte[] bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private JsonObject authorise(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        Integer id = h != null && h.startsWith("Bearer ") ? tokens.get(h.substring(7).trim()) : null;
        if (id == null) throw fail(401, "Unauthenticated.");
        return drivers.get(id);
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        parseForm(ex.getRequestURI().getRawQuery(), r.fields);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text, r.fields);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r.fields, r.files);
        } else if (type.startsWith("application/json") && !text.isBlank()) {
            r.body = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : r.body.entrySet())
                if (e.getValue().isJsonPrimitive()) r.fields.put(e.getKey(), e.getValue().getAsString());
        }
        return r;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Text parts become fields; a file part becomes its field holding the file name, and its bytes. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> into, Map<String, byte[]> files) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String value = part.substring(split + 4).replaceFirst("\r\n$", "");
            boolean isFile = file.find();
            into.put(name.group(1), isFile ? file.group(1)
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            if (isFile) files.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
        }
    }

    /** A JSON object from key, value pairs. */
    private static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v == null) j.add((String) kv[i], JsonNull.INSTANCE);
            else if (v instanceof JsonElement) j.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) j.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) j.addProperty((String) kv[i], (Boolean) v);
            else j.addProperty((String) kv[i], v.toString());
        }
        return j;
    }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    private static double round2(double v) { return Math.round(v * 100) / 100.0; }

    private static String str(JsonObject j, String k) {
        JsonElement e = j.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---------------------------------------------------------------- routes

    private StubServer() {
        // auth
        on("POST", "api/provider/verify", false, r -> o("message",
                driverByMobile(r.s("mobile")) != null ? "Mobile Number Already Exists" : "Data Available"));
        on("POST", "api/provider/login", false, this::login);
        on("POST", "api/provider/register", false, this::register);
        on("POST", "oauth/token", false, this::oauth);
        on("POST", "api/provider/logout", true, r -> {
            tokens.values().removeIf(id -> id == r.driver.get("id").getAsInt());
            return o("message", "Successfully logged out");
        });
        on("GET", "api/provider/settings", false, r -> o(
                "android_api_key", settings.get("android_api_key"),
                "service_types", settings.get("service_types"),
                "cities", settings.get("cities")));
        // profile and status
        on("GET", "api/provider/profile", true, r -> profile(r.driver));
        // A random UUID, not a signed Twilio token; the stub Device only checks that its token is
        // non-empty to report READY.
        on("GET", "api/provider/voice/token", true, r -> o("access_token", UUID.randomUUID().toString()));
        on("POST", "api/provider/profile", true, this::updateProfile);
        on("POST", "api/provider/profile/available", true, this::available);
        // rides
        on("GET", "api/provider/trips", true, this::trips);
        on("POST", "api/provider/trips/(\\d+)/accept", true, this::accept);
        on("DELETE", "api/provider/trips/(\\d+)", true, this::reject);
        on("POST", "api/provider/trips/(\\d+)", true, this::updateStatus);
        on("POST", "api/provider/trips/(\\d+)/rate", true, this::rate);
        on("GET", "api/provider/trips/(\\d+)/waiting", true, r -> timer(ride(r, r.match.group(1))));
        on("POST", "api/provider/waiting", true, this::waiting);
        on("POST", "api/provider/cancel", true, this::cancel);
        on("GET", "api/provider/reasons", false, r -> reasons("cancel_reasons", "PROVIDER"));
        on("POST", "api/provider/instant-ride", true, this::instantRide);
        on("POST", "api/provider/airport-ride", true, this::airportRide);
        // trips
        on("GET", "api/provider/history", true, r -> tripList(r.driver, "COMPLETED", "CANCELLED"));
        on("GET", "api/provider/history/(\\d+)", true, r -> detail(ride(r, r.match.group(1))));
        on("GET", "api/provider/upcoming", true, r -> tripList(r.driver, "SCHEDULED"));
        on("GET", "api/provider/upcoming/(\\d+)", true, r -> detail(ride(r, r.match.group(1))));
        on("POST", "api/provider/dispute", true, this::dispute);
        on("GET", "api/provider/disputes", true, r -> reasons("dispute_reasons", r.s("type")));
        // money
        on("GET", "api/provider/earnings", true, this::earnings);
        on("GET", "api/provider/summary", true, this::summary);
        on("GET", "api/provider/wallet", true, r -> o("wallet", o("balance",
                String.valueOf(Math.round(r.driver.get("wallet_balance").getAsDouble()))), "transactions", r.driver.get("transactions")));
        on("POST", "api/provider/wallet/paytm/token", true, this::paytmToken);
        on("GET", "api/provider/wallet/transactions/([^/]+)", true, r -> transactionStatus(r, r.match.group(1)));
        // route server
        on("GET", "route/v1/driving/([^/]+)", false, this::route);
        // what a rider app or the payment gateway would do
        on("POST", "stub/rides", false, this::requestRide);
    }

    // ---------------------------------------------------------------- drivers

    private JsonObject driverByMobile(String mobile) {
        for (JsonObject d : drivers.values()) if (str(d, "mobile").equals(mobile)) return d;
        return null;
    }

    private JsonObject serviceType(int id) {
        for (JsonElement e : settings.getAsJsonArray("service_types"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private JsonObject city(int id) {
        for (JsonElement e : settings.getAsJsonArray("cities"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** The driver as the profile calls read it, with its service and money settings. */
    private JsonObject profile(JsonObject d) {
        JsonObject p = d.deepCopy();
        p.remove("transactions");
        p.remove("password");
        p.addProperty("status", accountStatus(d));
        p.addProperty("currency", settings.get("currency").getAsString());
        p.addProperty("minimum_negative_balance", settings.get("minimum_negative_balance").getAsString());
        return p;
    }

    /** Banned while the wallet owes more commission than the settings allow. */
    private String accountStatus(JsonObject d) {
        return d.get("wallet_balance").getAsDouble() < -settings.get("minimum_negative_balance").getAsDouble()
                ? "banned" : str(d, "status");
    }

    private JsonObject issueToken(JsonObject d) {
        String token = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        int id = d.get("id").getAsInt();
        tokens.put(token, id);
        refreshTokens.put(refresh, id);
        JsonObject user = profile(d);
        user.addProperty("access_token", token);
        user.addProperty("refresh_token", refresh);
        return user;
    }

    private JsonElement login(Req r) {
        JsonObject d = driverByMobile(r.s("mobile"));
        if (d == null) throw fail(404, "Mobile number not registered");
        d.add("device", o("id", d.get("id"), "provider_id", d.get("id"), "udid", r.s("device_id"),
                "token", r.s("device_token"), "type", r.s("device_type")));
        return issueToken(d);
    }


    private JsonElement register(Req r) {
        if (r.s("mobile").isEmpty() || r.s("first_name").isEmpty()) throw fail(422, "Name and mobile are required");
        if (driverByMobile(r.s("mobile")) != null) throw fail(422, "Mobile Number Already Exists");
        if (!r.s("password").equals(r.s("password_confirmation"))) throw fail(422, "Passwords do not match");
        JsonObject type = serviceType((int) r.d("service_type"));
        JsonObject city = city((int) r.d("city_id"));
        if (type == null || city == null) throw fail(422, "Unknown service type or city");
        int id = nextId++;
        JsonObject d = o("id", id, "first_name", r.s("first_name"), "last_name", r.s("last_name"),
                "email", r.s("email"), "gender", "MALE", "mobile", r.s("mobile"), "country_code", r.s("country_code"),
                "avatar", null, "rating", "5.00", "status", settings.get("new_driver_status").getAsString(),
                "latitude", city.get("latitude"), "longitude", city.get("longitude"), "city", city.get("name"),
                "city_latitude", city.get("latitude"), "city_longitude", city.get("longitude"),
                "otp", 0, "wallet_balance", 0.0, "login_by", r.s("login_by"), "sos", "100",
                "measurement", "Kms", "created_at", now(), "updated_at", now(), "password", r.s("password"),
                "transactions", new JsonArray());
        d.add("service", o("id", id, "provider_id", id, "service_type_id", type.get("id"), "status", "offline",
                "name", type.get("name"), "type", r.s("service_model"),
                "service_number", r.s("service_number"), "service_model", r.s("service_model"), "service_type", type));
        drivers.put(id, d);
        return login(r);
    }

    private JsonElement oauth(Req r) {
        Integer id = "refresh_token".equals(r.s("grant_type")) ? refreshTokens.remove(r.s("refresh_token")) : null;
        if ("password".equals(r.s("grant_type"))) {
            JsonObject d = driverByMobile(r.s("username"));
            if (d != null && str(d, "password").equals(r.s("password"))) id = d.get("id").getAsInt();
        }
        if (id == null) throw fail(401, "The user credentials were incorrect.");
        JsonObject user = issueToken(drivers.get(id));
        return o("token_type", "Bearer", "expires_in", 86400, "access_token", user.get("access_token"),
                "refresh_token", user.get("refresh_token"));
    }

    private JsonElement updateProfile(Req r) {
        JsonObject d = r.driver;
        JsonObject other = driverByMobile(r.s("mobile"));
        if (other != null && other != d) throw fail(422, "Mobile Number Already Exists");
        for (String k : new String[]{"first_name", "last_name", "email", "mobile"})
            if (!r.s(k).isEmpty()) d.addProperty(k, r.s(k));
        if (r.fields.containsKey("avatar")) {
            d.addProperty("avatar", "storage/provider/profile/" + d.get("id") + "-" + r.s("avatar"));
            avatars.put(str(d, "avatar"), r.files.get("avatar"));
        }
        if (r.fields.containsKey("vehicle_active")) d.addProperty("vehicle_active", (int) r.d("vehicle_active"));
        d.addProperty("updated_at", now());
        return profile(d);
    }

    /** Going online or offline: refused with an "error" key, as the Home screen reads it. */
    private JsonElement available(Req r) {
        JsonObject service = r.driver.getAsJsonObject("service");
        String wanted = r.s("service_status").isEmpty() ? r.s("status") : r.s("service_status");
        boolean online = "active".equals(wanted) || "online".equals(wanted);
        if (online && !"approved".equals(accountStatus(r.driver)))
            return o("error", "Your account is " + accountStatus(r.driver));
        if ("riding".equals(str(service, "status")))
            return o("error", "Finish the current ride first");
        service.addProperty("status", online ? "active" : "offline");
        return profile(r.driver);
    }

    // ---------------------------------------------------------------- rides

    private int id(JsonObject j, String k) {
        JsonElement e = j.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** The ride with this id, which must be the driver's (assigned or offered). */
    private JsonObject ride(Req r, String rideId) {
        JsonObject ride = rides.get(Integer.parseInt(rideId.trim()));
        int me = r.driver.get("id").getAsInt();
        if (ride == null || (id(ride, "provider_id") != me && id(ride, "current_provider_id") != me))
            throw fail(404, "No such request");
        return ride;
    }

    private JsonObject newRide(Map<String, String> p, String status, int serviceTypeId) {
        int id = nextId++;
        JsonObject type = serviceType(serviceTypeId);
        double km = greatCircleKm(num(p, "s_latitude"), num(p, "s_longitude"), num(p, "d_latitude"), num(p, "d_longitude"));
        JsonObject ride = o("id", id, "booking_id", String.format("TRNX%06d", id), "user_id", id,
                "provider_id", 0, "current_provider_id", 0, "service_type_id", serviceTypeId, "status", status,
                "type", 0, "cancelled_by", "NONE", "cancel_reason", null, "payment_mode", "cash", "paid", 0,
                "is_track", "NO", "distance", round2(km), "estimated_fare",
                String.format("%.2f", fare(type, km, 0, 0).get("total").getAsDouble()),
                "tips", num(p, "tips"), "travel_time", "0", "unit", "Kms",
                "s_address", p.getOrDefault("s_address", ""), "s_latitude", num(p, "s_latitude"),
                "s_longitude", num(p, "s_longitude"), "d_address", p.getOrDefault("d_address", ""),
                "d_latitude", num(p, "d_latitude"), "d_longitude", num(p, "d_longitude"),
                "otp", "", "show_otp", 0, "is_scheduled", "NO", "schedule_at", null, "assigned_at", null,
                "started_at", null, "arrived_at", null, "finished_at", null, "user_rated", 0, "provider_rated", 0,
                "use_wallet", 0, "surge", 0, "route_key", "", "is_dispute", 0, "waiting_seconds", 0,
                "created_at", now(), "updated_at", now(), "static_map", "");
        ride.add("user", o("id", id, "first_name", p.getOrDefault("first_name", "Rider"), "last_name",
                p.getOrDefault("last_name", ""), "mobile", p.getOrDefault("mobile", ""), "picture", "",
                "rating", "5.00", "payment_mode", "cash"));
        ride.add("service_type", type);
        rides.put(id, ride);
        return ride;
    }

    private static double num(Map<String, String> p, String k) {
        try { return Double.parseDouble(p.getOrDefault(k, "0")); } catch (NumberFormatException e) { return 0; }
    }

    /** A ride request as a rider app makes it: offered to the given or the nearest online driver. */
    private JsonElement requestRide(Req r) {
        JsonObject target = r.fields.containsKey("provider_mobile") ? driverByMobile(r.s("provider_mobile")) : null;
        int type = r.fields.containsKey("service_type") ? (int) r.d("service_type")
                : target != null ? target.getAsJsonObject("service").get("service_type_id").getAsInt() : 1;
        if (serviceType(type) == null) throw fail(422, "Unknown service type");
        if (!r.s("schedule_at").isEmpty()) {
            if (target == null) throw fail(422, "A scheduled ride needs provider_mobile");
            JsonObject ride = newRide(r.fields, "SCHEDULED", type);
            ride.addProperty("schedule_at", r.s("schedule_at"));
            ride.addProperty("is_scheduled", "YES");
            ride.add("provider_id", target.get("id"));
            return ride;
        }
        JsonObject ride = newRide(r.fields, "SEARCHING", type);
        if ("true".equals(r.s("airport")) || "1".equals(r.s("airport"))) {
            ride.addProperty("otp", String.format("%04d", 1000 + ride.get("id").getAsInt() * 7919 % 9000));
            return ride;
        }
        offer(ride, target);
        return ride;
    }

    /** Offers a searching ride to a driver (or the nearest online one) over MQTT; none left cancels it. */
    private void offer(JsonObject ride, JsonObject target) {
        Set<Integer> rejected = rejectedBy.computeIfAbsent(ride.get("id").getAsInt(), k -> new HashSet<>());
        JsonObject best = target;
        if (best == null) {
            double bestKm = Double.MAX_VALUE;
            for (JsonObject d : drivers.values()) {
                if (rejected.contains(d.get("id").getAsInt())) continue;
                if (!"active".equals(str(d.getAsJsonObject("service"), "status"))) continue;
                double km = greatCircleKm(d.get("latitude").getAsDouble(), d.get("longitude").getAsDouble(),
                        ride.get("s_latitude").getAsDouble(), ride.get("s_longitude").getAsDouble());
                if (km < bestKm) { bestKm = km; best = d; }
            }
        }
        if (best == null) {
            ride.addProperty("status", "CANCELLED");
            ride.addProperty("current_provider_id", 0);
            return;
        }
        ride.add("current_provider_id", best.get("id"));
        ride.addProperty("offered_at", System.currentTimeMillis());
        JsonObject message = o("id", ride.get("id").getAsString(), "message", "New ride request",
                "estimated_distance", String.format("%.2f", ride.get("distance").getAsDouble()),
                "estimated_fare", ride.get("estimated_fare"), "tips", ride.get("tips"),
                "s_address", ride.get("s_address"), "d_address", ride.get("d_address"),
                "s_latitude", ride.get("s_latitude").getAsString(), "s_longitude", ride.get("s_longitude").getAsString(),
                "d_latitude", ride.get("d_latitude").getAsString(), "d_longitude", ride.get("d_longitude").getAsString(),
                "status", "SEARCHING");
        String topic = rideTopic.replace("{provider_id}", best.get("id").getAsString());
        ride.addProperty("topic", topic);
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false)
                .qos(MqttQoS.AT_LEAST_ONCE).messageId(1).payload(Unpooled.copiedBuffer(gson.toJson(message), StandardCharsets.UTF_8))
                .build(), "stub-server");
    }

    /** The driver's rides in progress, in the shape of TripResponse. */
    private JsonElement trips(Req r) {
        JsonObject d = r.driver;
        if (r.fields.containsKey("latitude")) {
            d.addProperty("latitude", r.d("latitude"));
            d.addProperty("longitude", r.d("longitude"));
        }
        int me = d.get("id").getAsInt();
        JsonArray requests = new JsonArray();
        for (JsonObject ride : rides.values()) {
            String st = str(ride, "status");
            boolean offered = "SEARCHING".equals(st) && id(ride, "current_provider_id") == me;
            boolean mine = id(ride, "provider_id") == me && (List.of("STARTED", "ARRIVED", "PICKEDUP", "DROPPED").contains(st)
                    || "COMPLETED".equals(st) && id(ride, "provider_rated") == 0);
            if (!offered && !mine) continue;
            long waited = offered ? (System.currentTimeMillis() - ride.get("offered_at").getAsLong()) / 1000 : 0;
            requests.add(o("id", ride.get("id"), "request_id", ride.get("id"), "provider_id", me, "status", st,
                    "time_left_to_respond", Math.max(0, 60 - waited), "request", ride, "payment", ride.get("payment")));
        }
        return o("account_status", accountStatus(d), "banned_reason", "banned".equals(accountStatus(d)) && !"banned".equals(str(d, "status")) ? "Commission Pending" : "",
                "service_status", str(d.getAsJsonObject("service"), "status"),
                "provider_details", profile(d), "requests", requests, "min_distance_traveled_for_double_ride", "0");
    }

    private JsonElement accept(Req r) {
        JsonObject ride = rides.get(Integer.parseInt(r.match.group(1)));
        int me = r.driver.get("id").getAsInt();
        if (ride == null || !"SEARCHING".equals(str(ride, "status")) || id(ride, "current_provider_id") != me)
            return o("error", "Request already accepted or no longer available");
        ride.addProperty("status", "STARTED");
        ride.addProperty("provider_id", me);
        ride.addProperty("assigned_at", now());
        r.driver.getAsJsonObject("service").addProperty("status", "riding");
        return ride;
    }

    private JsonElement reject(Req r) {
        JsonObject ride = ride(r, r.match.group(1));
        if (!"SEARCHING".equals(str(ride, "status"))) throw fail(422, "Request can no longer be rejected");
        rejectedBy.computeIfAbsent(ride.get("id").getAsInt(), k -> new HashSet<>()).add(r.driver.get("id").getAsInt());
        offer(ride, null);
        return o("message", "Request rejected");
    }

    private static final List<String> FLOW = List.of("STARTED", "ARRIVED", "PICKEDUP", "DROPPED", "COMPLETED");

    /** One step of the ride: arrived, picked up, dropped (fare fixed), completed (payment confirmed). */
    private JsonElement updateStatus(Req r) {
        JsonObject ride = ride(r, r.match.group(1));
        String from = str(ride, "status"), to = r.s("status");
        int i = FLOW.indexOf(from);
        if (i < 0 || i + 1 >= FLOW.size() || !FLOW.get(i + 1).equals(to))
            throw fail(422, "Cannot change status from " + from + " to " + to);
        stopWaiting(ride);
        ride.addProperty("status", to);
        ride.addProperty("updated_at", now());
        if (to.equals("ARRIVED")) ride.addProperty("arrived_at", now());
        if (to.equals("PICKEDUP")) {
            ride.addProperty("started_at", now());
            ride.addProperty("started_millis", System.currentTimeMillis());
        }
        if (to.equals("DROPPED")) {
            long minutes = Math.max(1, (System.currentTimeMillis() - ride.get("started_millis").getAsLong() + 59999) / 60000);
            ride.addProperty("travel_time", String.valueOf(minutes));
            ride.addProperty("finished_at", now());
            if (r.d("distance") > 0) ride.addProperty("distance", round2(r.d("distance")));
            ride.add("payment", fare(ride.getAsJsonObject("service_type"), ride.get("distance").getAsDouble(),
                    minutes, ride.get("waiting_seconds").getAsLong() / 60.0));
            ride.getAsJsonObject("payment").addProperty("request_id", ride.get("id").getAsInt());
            ride.getAsJsonObject("payment").addProperty("provider_id", r.driver.get("id").getAsInt());
        }
        if (to.equals("COMPLETED")) {
            ride.addProperty("paid", 1);
            JsonObject pay = ride.getAsJsonObject("payment");
            // Cash stays with the driver, so the commission is taken from the wallet.
            addTransaction(r.driver, -pay.get("commision").getAsDouble(), str(ride, "booking_id"), "commission");
            r.driver.getAsJsonObject("service").addProperty("status", "active");
        }
        return ride;
    }

    private JsonObject fare(JsonObject type, double km, double minutes, double waitingMinutes) {
        double fixed = type.get("fixed").getAsDouble();
        double distance = round2(Math.max(0, km - type.get("distance").getAsDouble()) * type.get("price").getAsDouble());
        double minute = round2(minutes * type.get("minute").getAsDouble());
        double waiting = round2(waitingMinutes * type.get("minute").getAsDouble());
        double total = Math.round(fixed + distance + minute + waiting);
        double per = settings.get("commission_percent").getAsDouble();
        double commission = Math.round(total * per / 100);
        return o("id", nextId++, "payment_mode", "cash", "fixed", fixed, "distance", distance, "minute", minute,
                "hour", 0, "commision", commission, "commision_per", per, "discount", 0, "tax", 0, "wallet", 0,
                "cash", total, "card", 0, "surge", 0, "tips", 0, "total", total, "payable", total,
                "provider_commission", commission, "provider_pay", total - commission, "waiting_amount", waiting,
                "amount", total, "driver_share", total - commission);
    }

    private void addTransaction(JsonObject d, double amount, String reference, String type) {
        d.addProperty("wallet_balance", round2(d.get("wallet_balance").getAsDouble() + amount));
        d.getAsJsonArray("transactions").add(o("id", nextId++, "amount", String.format("%.2f", amount),
                "meta", o("transaction_id", reference, "type", type, "status", "SUCCESS"), "created_at", now()));
    }

    private JsonElement rate(Req r) {
        JsonObject ride = ride(r, r.match.group(1));
        if (!"COMPLETED".equals(str(ride, "status"))) throw fail(422, "Ride is not completed yet");
        if (id(ride, "provider_rated") == 1) throw fail(422, "Already rated");
        int stars = (int) r.d("rating");
        if (stars < 1 || stars > 5) throw fail(422, "Rating must be 1 to 5");
        ride.addProperty("provider_rated", 1);
        JsonObject rating = o("id", nextId++, "request_id", ride.get("id"), "user_id", ride.get("user_id"),
                "provider_id", r.driver.get("id"), "user_rating", 0, "provider_rating", stars,
                "user_comment", "", "provider_comment", r.s("comment"));
        ride.add("rating", rating);
        return rating;
    }

    // Waiting time: a running timer while the driver waits at pickup or on the way.
    private JsonObject timer(JsonObject ride) {
        long seconds = ride.get("waiting_seconds").getAsLong();
        if (ride.has("waiting_since")) seconds += (System.currentTimeMillis() - ride.get("waiting_since").getAsLong()) / 1000;
        return o("waiting_status", ride.has("waiting_since") ? 1 : 0, "waiting_time", seconds);
    }

    private void stopWaiting(JsonObject ride) {
        if (!ride.has("waiting_since")) return;
        ride.addProperty("waiting_seconds", timer(ride).get("waiting_time").getAsLong());
        ride.remove("waiting_since");
    }

    private JsonElement waiting(Req r) {
        JsonObject ride = ride(r, r.s("id"));
        if (!List.of("ARRIVED", "PICKEDUP").contains(str(ride, "status"))) throw fail(422, "No waiting in status " + str(ride, "status"));
        String status = r.s("status");
        if (status.equals("1") || status.equalsIgnoreCase("start")) {
            if (!ride.has("waiting_since")) ride.addProperty("waiting_since", System.currentTimeMillis());
        } else {
            stopWaiting(ride);
        }
        return timer(ride);
    }

    private JsonElement cancel(Req r) {
        JsonObject ride = ride(r, r.s("id"));
        if (!List.of("STARTED", "ARRIVED", "SCHEDULED").contains(str(ride, "status")))
            throw fail(422, "Ride cannot be cancelled in status " + str(ride, "status"));
        stopWaiting(ride);
        ride.addProperty("status", "CANCELLED");
        ride.addProperty("cancelled_by", "PROVIDER");
        ride.addProperty("cancel_reason", r.s("cancel_reason"));
        ride.addProperty("finished_at", now());
        r.driver.getAsJsonObject("service").addProperty("status", "active");
        return o("message", "Request cancelled");
    }

    private JsonArray reasons(String key, String type) {
        JsonArray out = new JsonArray();
        int i = 1;
        for (JsonElement e : settings.getAsJsonArray(key))
            out.add("cancel_reasons".equals(key) ? o("id", i++, "type", type, "reason", e, "status", 1)
                    : o("id", i++, "dispute_type", type, "dispute_name", e, "status", "active"));
        return out;
    }

    /** A rider met on the street: the trip starts at once with this driver. */
    private JsonElement instantRide(Req r) {
        if (!"active".equals(str(r.driver.getAsJsonObject("service"), "status"))) throw fail(422, "Go online first");
        if (!r.s("mobile").matches("\\d{10}")) throw fail(422, "Enter the rider's 10-digit mobile number");
        int type = r.driver.getAsJsonObject("service").get("service_type_id").getAsInt();
        JsonObject ride = newRide(r.fields, "PICKEDUP", type);
        ride.add("provider_id", r.driver.get("id"));
        ride.addProperty("type", 1);
        ride.addProperty("assigned_at", now());
        ride.addProperty("started_at", now());
        ride.addProperty("started_millis", System.currentTimeMillis());
        r.driver.getAsJsonObject("service").addProperty("status", "riding");
        return trips(r);
    }

    /** An airport ride booked by a rider, claimed by the driver with the rider's OTP. */
    private JsonElement airportRide(Req r) {
        for (JsonObject ride : rides.values()) {
            if (!"SEARCHING".equals(str(ride, "status")) || str(ride, "otp").isEmpty() || !str(ride, "otp").equals(r.s("otp")))
                continue;
            ride.addProperty("status", "STARTED");
            ride.add("provider_id", r.driver.get("id"));
            ride.addProperty("assigned_at", now());
            r.driver.getAsJsonObject("service").addProperty("status", "riding");
            JsonObject out = ride.deepCopy();
            out.addProperty("message", "OTP verified");
            out.addProperty("distance", Math.round(ride.get("distance").getAsDouble())); // the app reads whole km
            return out;
        }
        return o("message", "Invalid OTP");
    }

    // ---------------------------------------------------------------- trips, disputes

    private JsonArray tripList(JsonObject d, String... statuses) {
        JsonArray out = new JsonArray();
        List<String> wanted = List.of(statuses);
        for (JsonObject ride : rides.values())
            if (id(ride, "provider_id") == d.get("id").getAsInt() && wanted.contains(str(ride, "status")))
                out.add(ride);
        return out;
    }

    private JsonElement detail(JsonObject ride) {
        JsonObject out = ride.deepCopy();
        if (!out.has("rating")) out.add("rating", JsonNull.INSTANCE);
        if (!out.has("dispute")) out.add("dispute", JsonNull.INSTANCE);
        return out;
    }

    private JsonElement dispute(Req r) {
        JsonObject ride = ride(r, r.s("request_id"));
        if (!List.of("COMPLETED", "CANCELLED").contains(str(ride, "status"))) throw fail(422, "Only finished rides can be disputed");
        if (id(ride, "is_dispute") == 1) throw fail(422, "Already disputed");
        JsonObject dispute = o("id", nextId++, "request_id", ride.get("id"), "dispute_type", "provider",
                "dispute_name", r.s("dispute_name"), "comments", r.s("comments"), "status", "open", "created_at", now());
        ride.addProperty("is_dispute", 1);
        ride.add("dispute", dispute);
        return dispute;
    }

    // ---------------------------------------------------------------- money

    private JsonElement earnings(Req r) {
        JsonArray done = tripList(r.driver, "COMPLETED");
        return o("rides", done, "rides_count", done.size(), "target", "10");
    }

    private JsonElement summary(Req r) {
        String month = now().substring(0, 7);
        int rides = 0, cancelled = 0, scheduled = 0;
        double revenue = 0, monthRevenue = 0, monthCommission = 0;
        for (JsonObject ride : this.rides.values()) {
            if (id(ride, "provider_id") != r.driver.get("id").getAsInt()) continue;
            String st = str(ride, "status");
            if (st.equals("CANCELLED")) cancelled++;
            if (st.equals("SCHEDULED")) scheduled++;
            if (!st.equals("COMPLETED")) continue;
            rides++;
            JsonObject pay = ride.getAsJsonObject("payment");
            revenue += pay.get("provider_pay").getAsDouble();
            if (str(ride, "finished_at").startsWith(month)) {
                monthRevenue += pay.get("provider_pay").getAsDouble();
                monthCommission += pay.get("commision").getAsDouble();
            }
        }
        return o("rides", rides, "cancel_rides", cancelled, "scheduled_rides", scheduled, "revenue", round2(revenue),
                "current_month_revenue", round2(monthRevenue), "current_month_commission", round2(monthCommission),
                "customer_cancellation_penalty", 0.0);
    }

    private JsonElement paytmToken(Req r) {
        double amount = r.d("amount");
        if (amount <= 0) throw fail(422, "Amount must be more than zero");
        int n = nextId++;
        String txn = "TXN" + n;
        // The mid is fixed and the txnToken is a random string made here, neither issued by Paytm.
        JsonObject paytm = o("mid", "STUBMID00000000000000", "orderId", "ORDER" + n,
                "txnToken", UUID.randomUUID().toString().replace("-", ""));
        payments.put(txn, o("driver", r.driver.get("id"), "amount", round2(amount), "status", "PENDING", "paytm", paytm));
        return o("paytm", paytm, "transactionId", txn);
    }

    private JsonObject payment(String txn) {
        JsonObject p = payments.get(txn);
        if (p == null) throw fail(404, "No such transaction");
        return p;
    }

    /** Unpaid (PENDING): no payment gateway reports to this server. */
    private JsonElement transactionStatus(Req r, String txn) {
        JsonObject p = payment(txn);
        if (p.get("driver").getAsInt() != r.driver.get("id").getAsInt()) throw fail(404, "No such transaction");
        return o("paytm", o("orderId", txn, "amount", String.format("%.2f", p.get("amount").getAsDouble()),
                "status", p.get("status")));
    }

    // ---------------------------------------------------------------- route server

    private JsonElement route(Req r) {
        // OSRM measures along roads; here a 1.8 km straight leg at speed_kmh 36 (10 m/s) gives
        // distance 1800 and duration 180, however winding the real road.
        List<double[]> points = new ArrayList<>();
        for (String pair : r.match.group(1).split(";")) {
            String[] lonLat = pair.split(",");
            if (lonLat.length != 2) throw fail(400, "Coordinates must be lon,lat;lon,lat");
            // A non-numeric coordinate makes parseDouble throw, which serve() answers with a 500,
            // where OSRM answers a malformed query with 400.
            points.add(new double[]{Double.parseDouble(lonLat[1]), Double.parseDouble(lonLat[0])});
        }
        if (points.size() < 2) throw fail(400, "At least two coordinates are needed");
        double meters = 0;
        for (int i = 1; i < points.size(); i++)
            meters += 1000 * greatCircleKm(points.get(i - 1)[0], points.get(i - 1)[1], points.get(i)[0], points.get(i)[1]);
        double seconds = meters / (settings.get("speed_kmh").getAsDouble() / 3.6);
        // The polyline joins only the given points in straight lines, whereas OSRM's geometry
        // traces the roads; weight here simply equals duration.
        JsonObject route = o("distance", round2(meters), "duration", round2(seconds),
                "geometry", "false".equals(r.s("overview")) ? "" : polyline(points), "weight", round2(seconds));
        JsonArray routes = new JsonArray();
        routes.add(route);
        // No waypoints array and no per-route legs are returned, though OSRM includes both.
        return o("code", "Ok", "routes", routes);
    }

    static double greatCircleKm(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Encoded polyline (precision 5) of lat,lng points. */
    static String polyline(List<double[]> points) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encode(lat - lastLat, sb);
            encode(lng - lastLng, sb);
            lastLat = lat;
            lastLng = lng;
        }
        return sb.toString();
    }

    private static void encode(long v, StringBuilder sb) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }
}
