/*
 * Stand-in for the pay gateway (pay_server_url in src/main/resources/config/default.properties), a billing service
 * that can't be had here. It keeps the deals it is sent and answers every one as not paid (result "fail"), unless
 * a test's own call to setPaid(true) makes it answer paid ("success" with a trade number). It reaches nothing
 * beyond this machine.
 *
 * Start: mvn -B -q test-compile exec:java -Dexec.mainClass=payserver.PayServer -Dexec.classpathScope=test
 */
package payserver;

import com.google.gson.Gson;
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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class PayServer {

    private final Map<String, Map<String, String>> deals = new LinkedHashMap<>();
    private boolean paid;
    private HttpServer http;

    public static void main(String[] args) throws Exception {
        PayServer server = new PayServer().start(port(settings()));
        System.out.println("pay gateway stand-in on " + settings() + ", every payment answered not paid");
        Thread.currentThread().join();
    }

    /** The gateway address the app is set to (pay_server_url of default.properties). */
    public static String settings() throws IOException {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream("src/main/resources/config/default.properties")) {
            p.load(in);
        }
        return p.getProperty("pay_server_url");
    }

    public static int port(String url) {
        return URI.create(url).getPort();
    }

    /** Starts on the port of this machine's loopback address. */
    public PayServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    /** The port it listens on (the one asked, or the free one given for 0). */
    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** A test's own call: from now on deals are answered paid (true) or not paid (false, the default). */
    public synchronized void setPaid(boolean paid) {
        this.paid = paid;
    }

    /** The deals sent so far, by id. */
    public synchronized Map<String, Map<String, String>> deals() {
        return new LinkedHashMap<>(deals);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, Object> reply = new LinkedHashMap<>();
        synchronized (this) {
            Map<String, String> deal;
            if (query != null && query.startsWith("paymentId=")) {
                deal = deals.get(query.substring("paymentId=".length()));
            } else if (exchange.getRequestHeaders().getFirst("token") == null || exchange.getRequestHeaders().getFirst("token").isEmpty()) {
                deal = null;
                reply.put("code", "401");
                reply.put("message", "缺少令牌");
            } else {
                JsonObject sent = JsonParser.parseString(body.isEmpty() ? "{}" : body).getAsJsonObject();
                deal = new LinkedHashMap<>();
                deal.put("id", "P" + (deals.size() + 1));
                for (String k : new String[]{"outTradeNo", "subject", "shop", "totalAmount", "authCode"}) {
                    deal.put(k, sent.has(k) ? sent.get(k).getAsString() : "");
                }
                deal.put("addTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                deal.put("lastUpdateTime", deal.get("addTime"));
                if (paid) {
                    deal.put("result", "success");
                    deal.put("tradeNo", "T" + System.currentTimeMillis() + deals.size());
                } else {
                    deal.put("result", "fail");
                    deal.put("tradeNo", "");
                    deal.put("errorCode", "NOT_PAID");
                    deal.put("errorMsg", "支付未完成");
                }
                deals.put(deal.get("id"), deal);
            }
            if (!reply.containsKey("code")) {
                reply.put("code", deal == null ? "404" : "200");
                reply.put("message", deal == null ? "交易不存在" : "");
                reply.put("data", deal);
            }
        }
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
