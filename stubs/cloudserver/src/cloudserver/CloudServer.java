/*
 * Stand-in for the cloud page service (cloud_server_url in src/main/resources/config/default.properties), which
 * can't be had here. It renders the HTML page of a bill or statement from the request body it gets
 * (/msg/app/client/html: a signed {"billType","data":{"billHead":{…},"billBody":[…]},"templateId",…}): the head's
 * fields as a list and the body's rows as a table, each under the word that the app's own strings give its key
 * (WORDS). For a share it signs a passport in (/oauth/api/authorize, then /oauth/api/accessToken), keeps the page
 * sent to /msg/api/bill/client/html and answers its address, which it then serves (/msg/page/<n>). It reaches
 * nothing beyond this machine.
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
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CloudServer {

    /** Each key of a page (head., body., or body<billType>. before it) and the name of the app's string that words it. */
    private static final String[] WORDS = {"head.billNumber", "bill_number", "head.billTypeName", "bill_type_name",
            "head.billDate", "label_date", "head.clientName", "client_data_title", "head.handler", "label_handler",
            "head.storage", "label_warehouse", "head.quantity", "label_total_qty", "head.total", "money",
            "head.account", "settlement_account", "head.note", "comment",
            "body.code", "product_code_title", "body.name", "product_name", "body.standard", "standard", "body.unit", "unit",
            "body.quantity", "quantity", "body.price", "label_price", "body.total", "money", "body.money", "money",
            "body.billNumber", "bill_number", "body.billDate", "label_date", "body.clientName", "client_data_title",
            "body.comment", "comment", "body15.total", "money_create_original_money", "body15.money", "label_settle_money",
            "body23.total", "money_create_original_money", "body23.money", "label_settle_money",
            "head.linkman", "put_client_contact", "head.tel", "put_client_phone", "head.companyName", "label_company",
            "head.beginDate", "label_start_date", "head.endDate", "label_end_date",
            "head.openingBalance", "client_detail_begin_money", "head.closingBalance", "label_cash_bank_balance",
            "body.date", "label_date", "body.billName", "bill_type_name", "body0.addMoney", "label_client_detail_ar_add",
            "body0.subMoney", "label_take_pay_token", "body0.balance", "label_cash_bank_balance"};
    private static Map<String, String> words;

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
                    // Any Basic credentials pass unchecked, unlike the real service. The code
                    // issued here is never asked for again, since /oauth/api/accessToken needs
                    // only some Authorization header.
                    answer(reply, auth == null || !auth.startsWith("Basic ") ? "401" : "200", "", map("authCode", UUID.randomUUID().toString()));
                    break;
                case "/oauth/api/accessToken": {
                    String access = UUID.randomUUID().toString();
                    tokens.add(access);
                    // extendInfo always carries the fixed id "1", whoever signs in.
                    answer(reply, auth == null ? "401" : "200", "", map("accessToken", access, "extendInfo", map("id", "1")));
                    break;
                }
                case "/msg/api/bill/client/html":
                    if (!tokens.contains(token)) {
                        answer(reply, "401", "令牌无效", null);
                    } else {
                        pages.add(html(JsonParser.parseString(body).getAsJsonObject()));
                        // The address is on this machine's localhost, and the page is kept only in
                        // memory, so it is gone once the server stops.
                        answer(reply, "200", "", "http://localhost:" + http.getAddress().getPort() + "/msg/page/" + (pages.size() - 1));
                    }
                    break;
                case "/oauth/api/logout":
                    // Logout drops every token issued, not only the caller's, so every share
                    // signed in before it must sign in again.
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
                if (e.getKey().equals("ad")) {
                    sb.append(e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : ""); // the ad page, as it is
                    continue;
                }
                sb.append("<dt>").append(escape(word("head", "", e.getKey()))).append("</dt><dd>").append(text(e.getValue())).append("</dd>");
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
            sb.append("<th>").append(escape(word("body", text(request.has("billType") ? request.get("billType") : request.get("bizId")), c))).append("</th>");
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

    /** The word of a key, from the app's strings (src/main/res/values*), or the key where none is given. */
    private static synchronized String word(String part, String billType, String key) {
        if (words == null) {
            Map<String, String> strings = new LinkedHashMap<>();
            Pattern string = Pattern.compile("<string name=\"([^\"]+)\">([^<]*)</string>");
            try (DirectoryStream<Path> dirs = Files.newDirectoryStream(Paths.get("src/main/res"), "values*")) {
                for (Path dir : dirs) {
                    try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.xml")) {
                        for (Path f : files) {
                            Matcher m = string.matcher(Files.readString(f));
                            while (m.find()) {
                                strings.put(m.group(1), m.group(2));
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // no strings at hand: the keys stand
            }
            words = new LinkedHashMap<>();
            for (int i = 0; i < WORDS.length; i += 2) {
                if (strings.containsKey(WORDS[i + 1])) {
                    words.put(WORDS[i], strings.get(WORDS[i + 1]));
                }
            }
        }
        return words.getOrDefault(part + billType + "." + key, words.getOrDefault(part + "." + key, key));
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
