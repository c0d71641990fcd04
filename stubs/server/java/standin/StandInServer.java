package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's backend, which can't be had: a small HTTP server on the loopback port
 * of the system property server.base (the app's BuildConfig points BASE, BASE_PATH and BASE_BOOS
 * there). It keeps what the app sends in a Store, seeded from seed.json, and answers from it in
 * the envelope that the app's Response/Result classes parse. Each Retrofit interface of
 * pf/http/api has its endpoints in one file of this folder (AccountApi, ...), registered below.
 */
public class StandInServer {
    public interface Handler {
        JsonElement handle(Call call);
    }

    /** One request as the handlers see it. */
    public static class Call {
        public final String path;
        public final HttpUrl url;
        public final JsonElement body;
        public final String token;
        /** The body's bytes as sent (a multipart upload keeps its parts here, see keep; its body is none). */
        public final byte[] bytes;
        /** The fields of a form-encoded body (@Field), as the query of a URL; none otherwise. */
        private HttpUrl form = HttpUrl.get("http://form/");

        Call(RecordedRequest request) {
            url = request.getRequestUrl();
            path = url.encodedPath();
            bytes = request.getBody().readByteArray();
            String text = new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
            String type = request.getHeader("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                body = JsonNull.INSTANCE;
            } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                form = HttpUrl.get("http://form/?" + text);
                body = JsonNull.INSTANCE;
            } else {
                body = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
            }
            String auth = request.getHeader("Authorization");
            token = auth == null ? "" : auth.replace("IAuth", "").trim();
        }

        public String query(String name) {
            return url.queryParameter(name);
        }

        /** A form field (@Field), or the query parameter of that name. */
        public String field(String name) {
            return form.queryParameterNames().contains(name) ? form.queryParameter(name) : url.queryParameter(name);
        }

        /** Every value of a form field that is sent once per list item. */
        public java.util.List<String> fields(String name) {
            return form.queryParameterValues(name);
        }

        public JsonObject bodyObject() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    public static final Gson GSON = new Gson();
    public final Store store = Store.seeded();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixes = new HashMap<>();
    /** Web pages the app opens in a WebView (path to its HTML). */
    private final Map<String, java.util.function.Function<Call, String>> pages = new HashMap<>();
    private final MockWebServer server = new MockWebServer();
    /** The files uploaded (path to bytes), served at their path. */
    private final Map<String, byte[]> files = new HashMap<>();

    public StandInServer() {
        AccountApi.register(this);
        CommonApi.register(this);
        BusinessApi.register(this);
        CarShopApi.register(this);
        CheckOrderApi.register(this);
        CrmApi.register(this);
        CustomerApi.register(this);
        FinancialApi.register(this);
        InsuranceMaintainApi.register(this);
        InventoryApi.register(this);
        NotificationApi.register(this);
        OrderApi.register(this);
        QueryApi.register(this);
        ReservationApi.register(this);
        ShopGoodsApi.register(this);
        StoreApi.register(this);
        WisdomStoresApi.register(this);
        LessonApi.register(this);
        EzvizCloud.register(this);
    }

    /** Starts on the port of server.base (http://127.0.0.1:18431/ in the tests). */
    public static StandInServer start() throws IOException {
        StandInServer s = new StandInServer();
        URI base = URI.create(System.getProperty("server.base", "http://127.0.0.1:18431/"));
        s.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return s.answer(request);
            }
        });
        s.server.start(InetAddress.getByName(base.getHost()), base.getPort());
        return s;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** Registers a handler for a path as the app's interfaces name it after the host, e.g. "/OAuth/Login/OAuthLogin". */
    public void route(String path, Handler handler) {
        routes.put(path.toLowerCase(), handler);
    }

    /** Registers a web page (HTML) for a path. */
    public void page(String path, java.util.function.Function<Call, String> page) {
        pages.put(path.toLowerCase(), page);
    }

    /** Registers a handler for every path that starts with the prefix (an id as the last segment). */
    public void routePrefix(String prefix, Handler handler) {
        prefixes.put(prefix.toLowerCase(), handler);
    }

    /**
     * Keeps the file part of a multipart upload (its bytes up to the next boundary) at dir + its
     * name, where a GET answers it; the name, or null when none was sent.
     */
    public String keep(Call call, String dir) {
        String body = new String(call.bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
        java.util.regex.Matcher part = java.util.regex.Pattern.compile("filename=\"([^\"]*)\".*?\r\n\r\n", java.util.regex.Pattern.DOTALL).matcher(body);
        if (!part.find()) {
            return null;
        }
        String name = new String(part.group(1).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), java.nio.charset.StandardCharsets.UTF_8);
        int end = body.indexOf("\r\n" + body.substring(0, body.indexOf("\r\n")), part.end());
        files.put(dir + name, java.util.Arrays.copyOfRange(call.bytes, part.end(), end));
        return name;
    }

    MockResponse answer(RecordedRequest request) {
        Call call = new Call(request);
        if (pages.containsKey(call.path.toLowerCase())) {
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(pages.get(call.path.toLowerCase()).apply(call));
        }
        if (call.path.startsWith("/qrcode/")) {
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(CarShopApi.qrPng(call.path)));
        }
        // An image address read after a base that ends with "/" (BASE_IMAGE + "/CarImages/...") has "//".
        if (files.containsKey(call.path.replaceFirst("^/+", "/"))) {
            return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new okio.Buffer().write(files.get(call.path.replaceFirst("^/+", "/"))));
        }
        Handler handler = routes.get(call.path.toLowerCase());
        for (Map.Entry<String, Handler> p : prefixes.entrySet()) {
            if (handler == null && call.path.toLowerCase().startsWith(p.getKey())) {
                handler = p.getValue();
            }
        }
        if (handler == null) {
            System.err.println("STANDIN-404 " + call.path);
            return new MockResponse().setResponseCode(404).setBody(GSON.toJson(fail("no such endpoint: " + call.path)));
        }
        JsonElement answer;
        try {
            answer = handler.handle(call);
        } catch (RuntimeException e) {
            answer = fail(String.valueOf(e.getMessage()));
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(GSON.toJson(answer));
    }

    /** The envelope of a successful answer. */
    public static JsonObject ok(Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", 200);
        o.addProperty("Success", true);
        o.addProperty("Message", "");
        o.add("Result", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        return o;
    }

    /** The envelope of a refused request, with the message the app shows. */
    public static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", 400);
        o.addProperty("Success", false);
        o.addProperty("Message", message);
        return o;
    }
}
