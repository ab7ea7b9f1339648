/*
 * Stand-in for the ad server and the app's API server, on a free loopback port. Requests reach it
 * through the JVM's http.proxyHost/http.proxyPort settings, so it routes on the path alone. Every
 * answer comes from a file under the data folder (stubs/data):
 *   <path>/<value of the first query parameter>.json, else <path>.json, else 404.json (status 404).
 * Each request is logged on one line and recorded.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class StubServer {
    private final Path data;
    private final HttpServer server;
    private final List<String> requests = new ArrayList<>();

    public StubServer(Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
    }

    /** Starts on stubs/data and sends the JVM's plain HTTP traffic to it. */
    public static StubServer startAsProxy() throws IOException {
        StubServer s = new StubServer(Paths.get("stubs", "data"));
        s.server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(s.server.getAddress().getPort()));
        return s;
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** The requests so far, each as its absolute URI. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    private void answer(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        try (InputStream in = ex.getRequestBody()) {
            in.readAllBytes();
        }
        synchronized (this) {
            requests.add(uri.toString());
        }
        String path = uri.getPath().replaceAll("^/+|/+$", "");
        String query = uri.getRawQuery();
        Path file = null;
        if (query != null && query.contains("=")) {
            String first = query.split("&")[0].split("=", 2)[1];
            file = existing(path + "/" + first.replaceAll("[^A-Za-z0-9_.-]", "_") + ".json");
        }
        if (file == null) {
            file = existing(path + ".json");
        }
        int status = 200;
        if (file == null) {
            file = data.resolve("404.json");
            status = 404;
        }
        byte[] body = Files.readAllBytes(file);
        System.out.println("stub-server " + ex.getRequestMethod() + " " + uri + " -> " + status + " " + data.relativize(file));
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Path existing(String relative) {
        if (relative.isEmpty() || relative.contains("..")) {
            return null;
        }
        Path p = data.resolve(relative);
        return Files.isRegularFile(p) ? p : null;
    }
}
