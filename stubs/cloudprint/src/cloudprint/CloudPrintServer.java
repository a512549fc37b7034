/*
 * Stand-in for the YingMei cloud print service (its PrintHtmlTemplate and PrintEsc functions under /mcp/v2/sys/),
 * which can't be had here; the app reaches it through the setting yingmei_host of config/default.properties.
 * Each job is appended, with the time, to received.txt of its folder, where a user can read it, and answered with
 * return_code 0 and the state of each printer named in device_ids. The first token it is sent counts as expired (as
 * one kept from an earlier day would): that job is answered with return_code 10102, once, so the app fetches a new
 * token and sends the job again. It reaches nothing beyond this machine.
 *
 * Start: mvn -B -q test-compile exec:java -Dexec.mainClass=cloudprint.CloudPrintServer -Dexec.classpathScope=test -Dexec.args="8726 stubs/cloudprint"
 */
package cloudprint;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CloudPrintServer {

    private final File folder;
    private String expired;
    private HttpServer http;

    public CloudPrintServer(File folder) {
        this.folder = folder;
    }

    public static void main(String[] args) throws Exception {
        CloudPrintServer server = new CloudPrintServer(new File(args.length > 1 ? args[1] : "stubs/cloudprint"))
                .start(args.length > 0 ? Integer.parseInt(args[0]) : 8726);
        System.out.println("cloud print stand-in on http://localhost:" + server.port() + "/mcp/v2/sys/, jobs kept in " + server.received());
        Thread.currentThread().join();
    }

    public CloudPrintServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/mcp/v2/sys/", this::handle);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The file that keeps the jobs received. */
    public File received() {
        return new File(folder, "received.txt");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String function = exchange.getRequestURI().getPath().replaceFirst(".*/", "");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject job = JsonParser.parseString(body).getAsJsonObject();
        String token = job.has("access_token") ? job.get("access_token").getAsString() : "";
        Map<String, Object> reply = new LinkedHashMap<>();
        if (expired == null) {
            expired = token;
        }
        // Only the first token seen is refused, and every later job that carries it is refused
        // too. Any other token is accepted, even one that was never issued, unlike the real
        // service, which checks a token against those it issued.
        if (token.equals(expired)) {
            reply.put("return_code", 10102);
            reply.put("return_msg", "access_token已过期");
        } else {
            Files.write(received().toPath(), ("---- " + new Date() + " " + function + "\n" + body + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            List<Object> states = new ArrayList<>();
            for (String device : (job.has("device_ids") ? job.get("device_ids").getAsString() : "").split(",")) {
                Map<String, Object> state = new LinkedHashMap<>();
                state.put("printer_code", device);
                // Every printer named gets this same fixed state, whether or not it exists or is
                // online, because no state is looked up.
                state.put("status_msg", "已接收打印任务");
                states.add(state);
            }
            reply.put("return_code", 0);
            reply.put("return_msg", "成功");
            reply.put("return_data", "打印任务已提交");
            reply.put("printer_state", states);
        }
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
