/*
 * Stand-in for the cloud page service (cloud_server_url in src/main/resources/config/default.properties), which
 * can't be had here. It renders the HTML page of a bill or statement from the request body it gets
 * (/msg/app/client/html: a signed {"billType","data":{"billHead":{…},"billBody":[…]},"templateId",…}): the head's
 * fields as a list and the body's rows as a table. For a share it signs a passport in (/oauth/api/authorize, then
 * /oauth/api/accessToken), keeps the page sent to /msg/api/bill/client/html and answers its address, which it then
 * serves (/msg/page/<n>). It reaches nothing beyond this machine.
 *
 * Start: mvn -B -q test-compile exec:java -Dexec.mainClass=cloudserver.CloudServer -Dexec.classpathScope=test
 */
package cloudserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

public class CloudServer {

    private final List<String> pages = new ArrayList<>();
    private final Set<String> tokens = new LinkedHashSet<>();
    private HttpServer http;

    public static void main(String[] args) throws Exception {
        new CloudServer().start(port(settings()));
        System.out.println("cloud page service stand-in on " + settings());
        Thread.currentThread().join();
    }

    /** The service address the app is set to (cloud_server_url of default.properties). */
    public static String settings() throws IOException {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream("src/main/resources/config/default.properties")) {
            p.load(in);
        }
        return p.getProperty("cloud_server_url");
    }

    public static int port(String url) {
        return URI.create(url).getPort();
    }

    /** Starts on the port of this machine's loopback address. */
    public CloudServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The pages kept for shares, in order. */
    public synchronized List<String> pages() {
        return new ArrayList<>(pages);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, Object> reply = new LinkedHashMap<>();
        synchronized (this) {
            if (path.startsWith("/msg/page/")) {
                int n = Integer.parseInt(path.substring("/msg/page/".length()));
                byte[] page = n < pages.size() ? pages.get(n).getBytes(StandardCharsets.UTF_8) : new byte[0];
                send(exchange, page.length == 0 ? 404 : 200, "text/html; charset=utf-8", page);
                return;
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = exchange.getRequestHeaders().getFirst("token");
            switch (path) {
                case "/msg/app/client/html": {
                    String signature = md5(path + body + exchange.getRequestHeaders().getFirst("appId")
                            + exchange.getRequestHeaders().getFirst("timestamp"));
                    if (!signature.equals(exchange.getRequestHeaders().getFirst("signature"))) {
                        answer(reply, "401", "签名错误", null);
                    } else {
                        answer(reply, "200", "", html(JsonParser.parseString(body).getAsJsonObject()));
                    }
                    break;
                }
                case "/oauth/api/authorize":
                    answer(reply, auth == null || !auth.startsWith("Basic ") ? "401" : "200", "", map("authCode", UUID.randomUUID().toString()));
                    break;
                case "/oauth/api/accessToken": {
                    String access = UUID.randomUUID().toString();
                    tokens.add(access);
                    answer(reply, auth == null ? "401" : "200", "", map("accessToken", access, "extendInfo", map("id", "1")));
                    break;
                }
                case "/msg/api/bill/client/html":
                    if (!tokens.contains(token)) {
                        answer(reply, "401", "令牌无效", null);
                    } else {
                        pages.add(html(JsonParser.parseString(body).getAsJsonObject()));
                        answer(reply, "200", "", "http://localhost:" + http.getAddress().getPort() + "/msg/page/" + (pages.size() - 1));
                    }
                    break;
                case "/oauth/api/logout":
                    tokens.clear();
                    answer(reply, "200", "", null);
                    break;
                default:
                    send(exchange, 404, "text/plain", new byte[0]);
                    return;
            }
        }
        send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** The page of "data" (or a share's "jsonData"[0]."value"): the head's fields, then the body's rows as a table with the columns of its rows. */
    static String html(JsonObject request) {
        JsonObject data = request.has("data") && request.get("data").isJsonObject() ? request.getAsJsonObject("data")
                : request.has("jsonData") && request.getAsJsonArray("jsonData").size() > 0
                ? request.getAsJsonArray("jsonData").get(0).getAsJsonObject().getAsJsonObject("value") : new JsonObject();
        StringBuilder sb = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                .append(text(request.get("templateId"))).append("</title></head><body><dl>");
        if (data.has("billHead") && data.get("billHead").isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("billHead").entrySet()) {
                sb.append("<dt>").append(escape(e.getKey())).append("</dt><dd>").append(text(e.getValue())).append("</dd>");
            }
        }
        sb.append("</dl><table border=\"1\">");
        JsonArray rows = data.has("billBody") && data.get("billBody").isJsonArray() ? data.getAsJsonArray("billBody") : new JsonArray();
        Set<String> columns = new LinkedHashSet<>();
        for (JsonElement r : rows) {
            if (r.isJsonObject()) {
                columns.addAll(r.getAsJsonObject().keySet());
            }
        }
        sb.append("<tr>");
        for (String c : columns) {
            sb.append("<th>").append(escape(c)).append("</th>");
        }
        sb.append("</tr>");
        for (JsonElement r : rows) {
            sb.append("<tr>");
            for (String c : columns) {
                sb.append("<td>").append(r.isJsonObject() ? text(r.getAsJsonObject().get(c)) : "").append("</td>");
            }
            sb.append("</tr>");
        }
        return sb.append("</table></body></html>").toString();
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : escape(e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void answer(Map<String, Object> reply, String code, String message, Object data) {
        reply.put("code", code);
        reply.put("message", message);
        reply.put("data", data);
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
