/*
 * Stand-in for the print server (a program on a print host, not rebuilt here), reached at http://<ip>:<port>/ as
 * typed in the print settings. POST /GetFiles lists the template files of its folder whose names begin with the
 * request's FileName; POST /Print takes a print job and appends its body, with the time, to received.txt in that
 * folder, where a user can read it. It reaches nothing beyond this machine.
 *
 * Start: mvn -B -q test-compile exec:java -Dexec.mainClass=printserver.PrintServer -Dexec.classpathScope=test -Dexec.args="8088 stubs/printserver/templates"
 */
package printserver;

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
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PrintServer {

    private final File folder;
    private HttpServer http;

    public PrintServer(File folder) {
        this.folder = folder;
    }

    public static void main(String[] args) throws Exception {
        PrintServer server = new PrintServer(new File(args.length > 1 ? args[1] : "stubs/printserver/templates"))
                .start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("print server stand-in on http://localhost:" + server.port() + "/ with the templates of "
                + server.folder + ", jobs kept in " + server.received());
        Thread.currentThread().join();
    }

    public PrintServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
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
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, Object> reply = new LinkedHashMap<>();
        if (path.equalsIgnoreCase("GetFiles")) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            String name = request.has("FileName") ? request.get("FileName").getAsString() : "";
            List<String> files = new ArrayList<>();
            String[] all = folder.list((d, n) -> n.toLowerCase().endsWith(".fr3") && n.startsWith(name));
            if (all != null) {
                Arrays.sort(all);
                files.addAll(Arrays.asList(all));
            }
            reply.put("code", "200");
            reply.put("message", files.isEmpty() ? "没有" + name + "的模板" : "");
            reply.put("data", files);
        } else if (path.equalsIgnoreCase("Print")) {
            Files.write(received().toPath(), ("---- " + new Date() + "\n" + body + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            reply.put("code", "200");
            reply.put("message", "打印任务已发送到打印服务器");
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
