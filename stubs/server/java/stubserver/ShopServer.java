// Replacement of the app's shop server (client.*, api.*, zuul.*, bid.*, erp.*, uploads.*, logistics-api.*):
// a small JDK HTTP server that routes by path (and disclass/action for /no/*), keeps its state in memory
// and starts from the data file stubserver/shop.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public class ShopServer {

    static final Logger LOG = Logger.getLogger("stubserver");
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A server call: reads the request, answers the whole reply object. */
    interface Call {
        JsonObject run(Req r) throws Exception;
    }

    /** The request parameters: query string, then form or JSON body; names match without case. */
    static class Req {
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        String body = "";

        Req(String path) {
            this.path = path;
        }

        String get(String name) {
            String v = params.get(name.toLowerCase());
            return v == null ? "" : v.trim();
        }

        int num(String name, int def) {
            try {
                return (int) Double.parseDouble(get(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double dbl(String name, double def) {
            try {
                return Double.parseDouble(get(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private final HttpServer http;
    final Store store;
    private final Map<String, Call> routes = new HashMap<>();

    private ShopServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        new AccountCalls(store).register(this);
        new ShopCalls(store).register(this);
        OrderCalls orders = new OrderCalls(store);
        orders.register(this);
        new OtherCalls(store, orders).register(this);
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static ShopServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ShopServer server = new ShopServer(http, Store.load());
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        LOG.info("shop server at " + server.baseUrl());
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ShopServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    /** Paths are routed on their last two parts ("client/login"), /no/* on disclass.action. */
    void route(String key, Call call) {
        routes.put(key.toLowerCase(), call);
    }

    static String key(String path, Req r) {
        if (path.startsWith("/no/")) {
            return (r.get("disclass") + "." + r.get("action")).toLowerCase();
        }
        String[] parts = path.replaceAll("/+$", "").split("/");
        String last = parts[parts.length - 1].replace(".do", "");
        return (parts.length > 2 ? parts[parts.length - 2] + "/" + last : last).toLowerCase();
    }

    private void handle(HttpExchange ex) throws IOException {
        Req r = new Req(ex.getRequestURI().getPath());
        JsonObject reply;
        try {
            parse(r, ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            r.body = new String(body, StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("x-www-form-urlencoded")) {
                parse(r, r.body);
            } else if (r.body.trim().startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(r.body).getAsJsonObject().entrySet()) {
                    if (!r.params.containsKey(e.getKey().toLowerCase())) {
                        r.params.put(e.getKey().toLowerCase(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                }
            }
            Call call = routes.get(key(r.path, r));
            if (call == null) {
                reply = fail("未知接口: " + key(r.path, r));
            } else {
                synchronized (store) {
                    reply = call.run(r);
                }
            }
        } catch (Exception e) {
            LOG.warning("error in " + r.path + ": " + e);
            reply = new JsonObject();
            reply.addProperty("code", "500");
            reply.addProperty("desc", "服务器错误");
            reply.addProperty("message", String.valueOf(e));
        }
        LOG.fine(r.path + " " + r.params + " -> " + reply.get("code"));
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parse(Req r, String query) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String name = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8").toLowerCase();
            String value = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            if (!r.params.containsKey(name) || r.params.get(name).isEmpty()) {
                r.params.put(name, value);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static JsonObject ok(Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "000");
        reply.addProperty("desc", "成功");
        reply.addProperty("message", "");
        reply.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return reply;
    }

    static JsonObject fail(String desc) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "001");
        reply.addProperty("desc", desc);
        reply.addProperty("message", desc);
        reply.add("data", null);
        return reply;
    }
}
