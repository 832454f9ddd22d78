// Stand-in for the game's business server (not rebuilt here): a small HTTP server on this machine.
// It keeps each JSON request posted to it and answers with how many it keeps and the last one.
// Start: java -cp target/classes server.BusinessServer [port]   (port 8765 by default)
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BusinessServer {
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public BusinessServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(body);
            byte[] answer = ("{\"kept\":" + requests.size() + ",\"last\":" + body + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public List<String> requests() {
        return requests;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BusinessServer server = new BusinessServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("business server on http://localhost:" + server.port() + "/");
    }
}
