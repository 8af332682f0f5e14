/*
 * Serves files under the relative srv folder over HTTP on a free loopback port, so patcher tests
 * can fetch real URLs. Each request is counted, may wait on a latch, and gets a per-path
 * replacement body, the file, or 404.
 */
package com.meldelix.sdk.patch;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/** Loopback patch server for tests: serves the repo's srv/ folder, with per-test replacements and held paths, and counts GETs. */
public class PatchServer {

    /**
     * Maps a path to a body that takes priority over the file on disk.
     */
    public final Map<String, String> replaced = new ConcurrentHashMap<>();
    /** A request for one of these paths is answered once its latch is counted down. */
    public final Map<String, CountDownLatch> held = new ConcurrentHashMap<>();
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();
    private final HttpServer server;

    public PatchServer() throws IOException {
        // Port 0 lets the system pick a free port; url() reads it back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Counted before any hold, so a held request already shows in hits().
            hits.merge(path, 1, Integer::sum);
            try {
                if (held.containsKey(path)) held.get(path).await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            File file = new File("srv", path);
            byte[] body = replaced.containsKey(path) ? replaced.get(path).getBytes(StandardCharsets.UTF_8)
                    : file.isFile() ? Files.readAllBytes(file.toPath()) : null;
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) out.write(body);
            }
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public int hits(String path) {
        return hits.getOrDefault(path, 0);
    }

    public void stop() {
        // Releases blocked handlers before stopping, since stop(0) does not wait for them.
        held.values().forEach(CountDownLatch::countDown);
        server.stop(0);
    }
}
