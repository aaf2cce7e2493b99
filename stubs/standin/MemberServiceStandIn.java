// Stand-in for the member service, a licence server that can't be had here. It serves the same
// address form the app posts to (MemberAuth's setting) and refuses every request: login,
// registration and translation alike.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public final class MemberServiceStandIn implements AutoCloseable {
    public static final String REFUSAL = "The member service refused the request";
    public final HttpServer server;

    /** Serves on this machine's loopback address at the given port (0 picks a free one). */
    public MemberServiceStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] body;
            try {
                body = new JSONObject().put("ok", false).put("message", REFUSAL).toString().getBytes(StandardCharsets.UTF_8);
            } catch (org.json.JSONException error) {
                throw new IOException(error);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/member";
    }

    @Override public void close() { server.stop(0); }
}
