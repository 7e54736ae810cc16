/*
 * Stand-in for the game's server (not rebuilt): one small HTTP server on 127.0.0.1 that answers the
 * requests the SDKs make, in the forms their client code reads. Routes are keyed by path, or by
 * path and action for /api.php; V20Routes and V13Routes register the answers of each SDK version.
 * start() also sets the server-address setting (system property midedor.server), through which the
 * SDKs send every request here instead of to the addresses the code names. See README.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class GameServer {

    /** Answers one request; params hold the query and, for a form post, the form fields. */
    public interface Route {
        String answer(Map<String, String> params, byte[] body) throws IOException;
    }

    static final Map<String, Route> routes = new HashMap<>();

    /** Requests received, in order: the path with its query, then the body as text. */
    public static final java.util.List<String> received = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static HttpServer start(int port) throws IOException {
        V20Routes.register();
        V13Routes.register();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", GameServer::handle);
        server.start();
        System.setProperty("midedor.server", "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        Map<String, String> params = new HashMap<>();
        parseQuery(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), params);
        }
        String path = exchange.getRequestURI().getPath();
        received.add(exchange.getRequestURI() + "\n" + new String(body, StandardCharsets.UTF_8));
        Route route = routes.get(path + "?action=" + params.get("action"));
        if (route == null) {
            route = routes.get(path);
        }
        String answer = route == null ? null : route.answer(params, body);
        byte[] out = (answer == null ? "not found" : answer).getBytes(StandardCharsets.UTF_8);
        boolean page = answer != null && answer.startsWith("<html>");
        exchange.getResponseHeaders().set("Content-Type", (page ? "text/html" : "text/plain") + "; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static void parseQuery(String query, Map<String, String> params) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the server on its own: java server.GameServer [port] (default 18000). */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18000);
        System.out.println("game server stand-in on " + System.getProperty("midedor.server"));
    }
}
