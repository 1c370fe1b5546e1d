/*
 * Stand-in for the app's backend server, which can't be had here: a small HTTP server on localhost
 * (JDK com.sun.net.httpserver, data in memory). It serves the navigation host table, in which every URL key the app
 * resolves through UrlManager points back at this server, and answers the API calls with the JSON the app's beans
 * read, wrapped as BaseBean (code, tip, dataInfo, timestamp). Tests and the start runner point the app at it through
 * the preference ACTIVE_HOST_URLguigui_product10902. It listens on one fixed loopback address (HOST, PORT), which the
 * app's bundled host table (src/main/assets/hostUrl_guigui.json) names too, so a first start reaches it.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendServer {

    /** Answers one API key; returns the dataInfo of a successful reply or throws ApiError. */
    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    /** A failure reply: BaseBean code other than 0, with its tip. */
    public static final class ApiError extends Exception {
        public final int code;
        /** The dataInfo sent with the failure, or null (e.g. the account list of AccountApi.CODE_CHOOSE_ACCOUNT). */
        public final Object data;

        public ApiError(int code, String tip) {
            this(code, tip, null);
        }

        public ApiError(int code, String tip, Object data) {
            super(tip);
            this.code = code;
            this.data = data;
        }
    }

    /** A web page the app opens in its WebView: a handler that returns one is answered with it as plain HTML. */
    public static final class Page {
        public final String title;
        /** The page's text, one paragraph a line. */
        public final String text;

        public Page(String title, String text) {
            this.title = title;
            this.text = text;
        }

        String html() {
            StringBuilder body = new StringBuilder();
            for (String line : text.split("\n")) {
                body.append("<p>").append(escape(line)).append("</p>\n");
            }
            return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + escape(title)
                    + "</title></head>\n<body><h1>" + escape(title) + "</h1>\n" + body + "</body></html>\n";
        }

        private static String escape(String text) {
            return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        }
    }

    /** One call: its URL key, query and form fields, body and the caller's login token (the _token parameter). */
    public static final class Request {
        public final String key;
        public final String method;
        public final Map<String, String> params;
        public final String body;
        public final String token;

        Request(String key, String method, Map<String, String> params, String body, String token) {
            this.key = key;
            this.method = method;
            this.params = params;
            this.body = body;
            this.token = token;
        }

        public String param(String name) {
            return params.get(name);
        }

        public int intParam(String name, int fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }
    }

    public static final String NAV_VERSION = "1";

    /** The fixed loopback address the stand-in listens on; the bundled host table names the same one. */
    public static final String HOST = "127.0.0.1";
    public static final int PORT = 18090;

    static final byte[] PLACEHOLDER_PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer http;

    /** Accounts, logins and SMS codes of the launch and login flow. */
    public final AccountApi accounts = new AccountApi();
    /** Settings, privacy and notification switches, the settings screens' web pages. */
    public final SettingsApi settings = new SettingsApi();

    /** Moments: posts, the feed, likes, comments, picture uploads, settings, staff review and bans. */
    public final MomentApi moments = new MomentApi();
    public final ShopApi shop = new ShopApi();

    /** Private chat and friends: IM tokens, messages, friends, applications, remarks, black lists, reports. */
    public final FriendApi friends = new FriendApi();

    public final HomeApi home = new HomeApi();

    /** Profiles: user details, edits, photos, visitors, levels, medals, achievements, collection cards. */
    public final ProfileApi profile = new ProfileApi();

    /** URL keys whose URL the app fills in with String.format: the query template their URL carries. */
    private final Map<String, String> templates = new ConcurrentHashMap<>();

    /** Files served under /img/ by path (e.g. level badge zips); any other path gets the placeholder image. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /** Static resources by type: each gives its current item ({version, data}). */
    private final Map<String, java.util.function.Supplier<Object>> resources = new ConcurrentHashMap<>();

    /** Voice rooms: rooms, seats, members, managers, bans, room chat and settings. */
    public final RoomApi rooms = new RoomApi();

    /** Room extras: the room lucky draw, room follows and visits, megaphone messages, invitations, music. */
    public final RoomMediaApi roomMedia = new RoomMediaApi();
    /** In-room events: mini game, seat names and pictures, red packets, patrol, matchmaking, timed activities. */
    public final RoomEventsApi roomEvents = new RoomEventsApi();
    /** The matchmaking room's owner invitations. */
    public final MatchApi match = new MatchApi();

    private BackendServer(HttpServer http) {
        this.http = http;
        settings.register(this);
        accounts.register(this);
        moments.register(this);
        shop.register(this);
        friends.register(this);
        home.register(this);
        profile.register(this);
        rooms.register(this);
        roomMedia.register(this);
        roomEvents.register(this);
        match.register(this);
        http.createContext("/nav", this::serveNav);
        http.createContext("/api/", this::serveApi);
        http.createContext("/img/", this::serveImage);
    }

    /**
     * Starts a server on the fixed address. While another run (a parallel test JVM) holds it, waits for it to be freed,
     * up to ten minutes.
     */
    public static BackendServer start() throws IOException {
        long end = System.currentTimeMillis() + 600_000;
        while (true) {
            try {
                HttpServer http = HttpServer.create(new InetSocketAddress(HOST, PORT), 0);
                BackendServer server = new BackendServer(http);
                http.start();
                return server;
            } catch (java.net.BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException interrupted) {
                    throw new IOException(interrupted);
                }
            }
        }
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://" + HOST + ":" + PORT;
    }

    /** The navigation host: the value the app keeps in ACTIVE_HOST_URLguigui_product10902. */
    public String navUrl() {
        return baseUrl() + "/nav";
    }

    public void on(String key, Handler handler) {
        handlers.put(key, handler);
    }

    /** A system message (the app's BaseSystemMessage) of this command id with these fields and a new uuid. */
    static com.brarito.guigui.bussinessModel.api.message.system.BaseSystemMessage systemMessage(int commandId,
            Map<String, Object> fields) {
        Map<String, Object> json = new LinkedHashMap<>(fields);
        json.put("commandId", commandId);
        json.put("uuid", java.util.UUID.randomUUID().toString());
        return new com.brarito.guigui.bussinessModel.api.message.system.BaseSystemMessage(
                new Gson().toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A second area's handler of a key another area answers too (user_update_attr: settings, account and profile each
     * keep what they show): the handler registered so far runs first, then this one, whose result is the answer; a
     * null result leaves the earlier one's (a handler that only remembers, e.g. the rooms a user joined).
     */
    public void alsoOn(String key, Handler handler) {
        Handler earlier = handlers.get(key);
        on(key, earlier == null ? handler : request -> {
            Object first = earlier.handle(request);
            Object reply = handler.handle(request);
            return reply == null ? first : reply;
        });
    }

    /** The handler answering this key, or null (for a handler that answers part of a key and passes the rest on). */
    public Handler handler(String key) {
        return handlers.get(key);
    }

    /** A static resource the app downloads by type (resource?type=lastVersion): the supplier of its item. */
    public void resource(String type, java.util.function.Supplier<Object> item) {
        resources.put(type, item);
    }

    /** The static resources asked for (each query parameter naming a type): type -> current item. */
    public Map<String, Object> staticResources(Request request) {
        Map<String, Object> reply = new LinkedHashMap<>();
        for (String type : request.params.keySet()) {
            java.util.function.Supplier<Object> item = resources.get(type);
            if (item != null) {
                reply.put(type, item.get());
            }
        }
        return reply;
    }

    /** A file the app downloads from the image host (/img/path), e.g. a zip a static resource names. */
    public void file(String path, byte[] content) {
        files.put(path, content);
    }

    /** The app fills this key's URL in with String.format (e.g. query "userId=%s"): its URL carries the query. */
    public void template(String key, String query) {
        templates.put(key, query);
    }

    /** The URL keys called so far, in order. */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** The host table: every URL key the app resolves, pointing at this server. */
    public Map<String, Object> hostTable() {
        Map<String, String> navs = new LinkedHashMap<>();
        for (String key : UrlKeys.ALL) {
            String query = templates.get(key);
            navs.put(key, baseUrl() + "/api/" + key + (query == null ? "" : "?" + query));
        }
        navs.put("image_url", baseUrl() + "/img/");
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("ip", HOST);
        bean.put("version", NAV_VERSION);
        bean.put("navs", navs);
        return bean;
    }

    private void serveNav(HttpExchange exchange) throws IOException {
        calls.add("nav");
        reply(exchange, 0, "", hostTable());
    }

    private void serveApi(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().substring("/api/".length());
        calls.add(key);
        Map<String, String> params = new LinkedHashMap<>();
        parseQuery(exchange.getRequestURI().getRawQuery(), params);
        String body = read(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(body, params);
        }
        String token = params.get("_token");
        Handler handler = handlers.get(key);
        if (handler == null) {
            reply(exchange, 404, "no such api: " + key, null);
            return;
        }
        try {
            Object data = handler.handle(new Request(key, exchange.getRequestMethod(), params, body, token));
            if (data instanceof Page) {
                byte[] html = ((Page) data).html().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                exchange.sendResponseHeaders(200, html.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(html);
                }
                return;
            }
            reply(exchange, 0, "", data == null ? Collections.emptyMap() : data);
        } catch (ApiError e) {
            reply(exchange, e.code, e.getMessage(), e.data);
        } catch (RuntimeException e) {
            reply(exchange, 500, String.valueOf(e), null);
        }
    }

    /** Images: the files served by path, and a 1x1 PNG placeholder for any other path. */
    private void serveImage(HttpExchange exchange) throws IOException {
        byte[] file = files.get(exchange.getRequestURI().getPath().substring("/img/".length()));
        byte[] body = file != null ? file : PLACEHOLDER_PNG;
        exchange.getResponseHeaders().set("Content-Type", file != null ? "application/octet-stream" : "image/png");
        if ("HEAD".equals(exchange.getRequestMethod())) {
            // A HEAD answer names the length (downloaders size the file by it) and carries no body.
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void reply(HttpExchange exchange, int code, String tip, Object data) throws IOException {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("code", code);
        bean.put("tip", tip);
        bean.put("dataInfo", data);
        bean.put("timestamp", System.currentTimeMillis());
        byte[] json = gson.toJson(bean).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.merge(name, value, (a, b) -> a + "," + b);
        }
    }
}
