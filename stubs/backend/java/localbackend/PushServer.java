/*
 * The pushes of the local backend, a replacement of the utilities' socket.io server: a socket.io
 * server (netty-socketio, long polling) beside an edition's HTTP server, started when the app first
 * connects. The app reaches it at its edition's server address: that server hands every request
 * under /socket.io/ on to it. Each user of the edition's seed has the namespace /websocket/<id>;
 * the routes push an event {data} there when they give that user something. The app pings every
 * second; a poll of a closed connection, which the socket.io server leaves open, is answered with a
 * noop after five seconds, so that closed connections don't hold the app's HTTP connections.
 */
package localbackend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;

import io.netty.channel.ChannelFuture;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PushServer {
    private final LocalBackend backend;
    private SocketIOServer server;
    private int port;
    /** user id → how often the user's app has connected */
    private final Map<String, Integer> connects = new ConcurrentHashMap<>();

    PushServer(LocalBackend backend) {
        this.backend = backend;
        backend.server.createContext("/socket.io/", this::forward);
    }

    private synchronized int port() {
        if (server == null) {
            Configuration config = new Configuration();
            config.setHostname("127.0.0.1");
            config.setPort(0);
            config.setTransports(Transport.POLLING);
            config.setPingInterval(1000);
            server = new SocketIOServer(config);
            for (JsonElement user : backend.seed.getAsJsonArray("users")) {
                String id = user.getAsJsonObject().get("id").getAsString();
                server.addNamespace("/websocket/" + id).addConnectListener(client -> connects.merge(id, 1, Integer::sum));
            }
            ChannelFuture bound = (ChannelFuture) server.startAsync().syncUninterruptibly();
            port = ((InetSocketAddress) bound.channel().localAddress()).getPort();
        }
        return port;
    }

    /** Sends the event {data} to the user's app, when it is connected. */
    synchronized void push(String userid, String event, String data) {
        if (server != null && server.getNamespace("/websocket/" + userid) != null) {
            server.getNamespace("/websocket/" + userid).getBroadcastOperations().sendEvent(event, Collections.singletonMap("data", data));
        }
    }

    /** How often the user's app has connected. */
    public int connects(String userid) {
        return connects.getOrDefault(userid, 0);
    }

    /** The connections of the user's app open now. */
    public synchronized int clients(String userid) {
        return server == null ? 0 : server.getNamespace("/websocket/" + userid).getAllClients().size();
    }

    /** Hands a socket.io request on to the socket.io server, and its answer back. */
    private void forward(HttpExchange exchange) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port() + exchange.getRequestURI()).openConnection();
        connection.setRequestMethod(exchange.getRequestMethod());
        connection.setReadTimeout(5000);
        if (exchange.getRequestHeaders().containsKey("Content-Type")) {
            connection.setRequestProperty("Content-Type", exchange.getRequestHeaders().getFirst("Content-Type"));
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (body.length > 0) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        int status = 200;
        String type = "text/plain; charset=UTF-8";
        byte[] reply = "1:6".getBytes(StandardCharsets.UTF_8);
        try {
            status = connection.getResponseCode();
            try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                reply = in == null ? new byte[0] : in.readAllBytes();
            }
            type = connection.getContentType() != null ? connection.getContentType() : type;
        } catch (SocketTimeoutException e) {
            connection.disconnect();
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }
}
