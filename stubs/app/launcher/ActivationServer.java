package app.launcher;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the invite (activation) server that LauncherConfig's URL names and
 * Activation.activate posts to: a licence server that cannot be had here. This small HTTP server
 * on this machine's loopback address answers POST /api/launcher/activate and ALWAYS refuses:
 * 400 for an unknown code, 403 with {"refused": reason} for a code named after one of the
 * refusals Activation reads (revoked, expired, used_up; case and '-' do not matter). It never
 * answers 200. Runs and tests point the app at it with the system property launcher.url
 * (LauncherConfig.getURL) set to {@link #getUrl()}.
 */
public final class ActivationServer implements AutoCloseable {
    /** The refusal reasons Activation.activate tells apart. */
    static final List<String> REASONS = List.of("revoked", "expired", "used_up");

    private final HttpServer server;

    private ActivationServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the stand-in on a free loopback port. */
    public static ActivationServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/launcher/activate", ActivationServer::refuse);
        server.start();
        return new ActivationServer(server);
    }

    /** The base URL to give LauncherConfig through launcher.url. */
    public String getUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private static void refuse(HttpExchange exchange) throws IOException {
        String code;
        try (InputStream in = exchange.getRequestBody()) {
            code = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optString("code");
        } catch (JSONException e) {
            code = "";
        }
        String reason = code.trim().toLowerCase(Locale.ROOT).replace('-', '_');
        boolean known = REASONS.contains(reason);
        byte[] body = (known ? "{\"refused\":\"" + reason + "\"}" : "{}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(known ? 403 : 400, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
