// Stand-in for the public missing-child notice source (not reachable here): serves the made-up
// notices of missing_kids.json beside this file over HTTP on this machine.
// Run: java stubs/feed/FeedServer.java [port]   (default 8765; the feed is at /missing_kids.json)
package feed;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public final class FeedServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("feed at http://127.0.0.1:" + server.getAddress().getPort() + "/missing_kids.json");
    }

    /** Starts serving on port (0 picks a free one). */
    public static HttpServer start(int port) throws Exception {
        Path data = Path.of(System.getProperty("feed.data", "stubs/feed/missing_kids.json"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/missing_kids.json", exchange -> {
            byte[] body = Files.readAllBytes(data);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
