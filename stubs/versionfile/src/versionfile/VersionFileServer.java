/*
 * Stand-in for the app maker's web host, which can't be had here; the app reaches it through the setting
 * version_host of config/default.properties (the version file Ver.txt and banner.txt under App/Client/). It serves
 * the files of its folder by their path (GET), 404 for others, and appends each request, with the time, to
 * requests.txt of that folder, where a user can read it. It reaches nothing beyond this machine.
 *
 * Start: mvn -B -q test-compile exec:java -Dexec.mainClass=versionfile.VersionFileServer -Dexec.classpathScope=test -Dexec.args="8725 stubs/versionfile/www"
 */
package versionfile;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Date;

/**
 * Serves one folder over HTTP on the loopback address only; start must run before port or stop can
 * be used, and because handle is synchronized, requests are handled one at a time and their lines
 * in requests.txt never interleave.
 */
public class VersionFileServer {

    private final File folder;
    private HttpServer http;

    public VersionFileServer(File folder) {
        this.folder = folder;
    }

    public static void main(String[] args) throws Exception {
        VersionFileServer server = new VersionFileServer(new File(args.length > 1 ? args[1] : "stubs/versionfile/www"))
                .start(args.length > 0 ? Integer.parseInt(args[0]) : 8725);
        System.out.println("version file stand-in on http://localhost:" + server.port() + "/ serving " + server.folder
                + ", requests kept in " + new File(server.folder, "requests.txt"));
        Thread.currentThread().join();
    }

    public VersionFileServer start(int port) throws IOException {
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

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8").replaceFirst("^/+", "");
        File file = new File(folder, path);
        boolean found = !path.contains("..") && file.isFile();
        Files.write(new File(folder, "requests.txt").toPath(),
                (new Date() + " " + exchange.getRequestMethod() + " /" + path + (found ? "" : " (404)") + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        if (!found) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
