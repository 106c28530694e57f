/*
 * Stand-in for the machine gateway that commands the fuzhou pumps and gates, which is not rebuilt.
 * A WebSocket server (OkHttp's MockWebServer) on 127.0.0.1 accepts a link, the login (optid "003")
 * and the subscription to a box (optid "004", optvalue.boxsn); a subscription before the login is
 * refused. It then pushes each set-point value it holds for that box as {optid: "004",
 * optvalue: {cmds: {tag, val}}}, and set() changes a value and pushes it to the links that
 * subscribed to its box. The values come from seed.json (fuzhou: gateway, box serial → tag → value).
 */
package localbackend;

import com.galdano.water.config.ConfigManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class DeviceGateway {
    private static DeviceGateway running;
    private final MockWebServer server = new MockWebServer();
    /** box serial → tag → value */
    private final Map<String, Map<String, String>> boxes = new ConcurrentHashMap<>();
    /** each link that logged in → the box it subscribed to ("" before that) */
    private final Map<WebSocket, String> links = new ConcurrentHashMap<>();

    private DeviceGateway(JsonObject seed) throws IOException {
        for (Map.Entry<String, JsonElement> box : seed.entrySet()) {
            Map<String, String> values = new ConcurrentHashMap<>();
            for (Map.Entry<String, JsonElement> value : box.getValue().getAsJsonObject().entrySet()) {
                values.put(value.getKey(), value.getValue().getAsString());
            }
            boxes.put(box.getKey(), values);
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(new Link());
            }
        });
        server.start(InetAddress.getLoopbackAddress(), 0);
    }

    /** The running gateway, started on first use. */
    public static synchronized DeviceGateway get() {
        if (running == null) {
            try {
                running = new DeviceGateway(LocalBackend.get("fuzhou").seed.getAsJsonObject("gateway"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return running;
    }

    /** Points the app's gateway setting (fuzhou "device_ip", "device_port") at this server. */
    public void point() {
        ConfigManager.getInstance().getFzSpUtils().putString2SP("device_ip", "127.0.0.1");
        ConfigManager.getInstance().getFzSpUtils().putString2SP("device_port", String.valueOf(server.getPort()));
    }

    /** A box's value changes: it is kept and pushed to the links subscribed to the box. */
    public void set(String boxsn, String tag, String val) {
        boxes.computeIfAbsent(boxsn, box -> new ConcurrentHashMap<>()).put(tag, val);
        for (Map.Entry<WebSocket, String> link : links.entrySet()) {
            if (link.getValue().equals(boxsn)) {
                push(link.getKey(), tag, val);
            }
        }
    }

    private static void push(WebSocket socket, String tag, String val) {
        JsonObject cmds = new JsonObject();
        cmds.addProperty("tag", tag);
        cmds.addProperty("val", val);
        JsonObject optvalue = new JsonObject();
        optvalue.add("cmds", cmds);
        JsonObject message = new JsonObject();
        message.addProperty("optid", "004");
        message.add("optvalue", optvalue);
        socket.send(message.toString());
    }

    private static void reply(WebSocket socket, String optid, String result) {
        JsonObject message = new JsonObject();
        message.addProperty("optid", optid);
        message.addProperty("optResult", result);
        socket.send(message.toString());
    }

    /** One app's link. */
    private class Link extends WebSocketListener {
        @Override
        public void onMessage(WebSocket socket, String text) {
            JsonObject message = JsonParser.parseString(text).getAsJsonObject();
            String optid = message.get("optid").getAsString();
            JsonObject optvalue = message.getAsJsonObject("optvalue");
            if (optid.equals("003") && optvalue.has("username") && optvalue.has("password")) {
                links.put(socket, "");
                reply(socket, optid, "success");
            } else if (optid.equals("004") && links.containsKey(socket)) {
                String boxsn = optvalue.get("boxsn").getAsString();
                Map<String, String> values = boxes.get(boxsn);
                if (values == null) {
                    reply(socket, optid, "no such box");
                    return;
                }
                links.put(socket, boxsn);
                for (Map.Entry<String, String> value : values.entrySet()) {
                    push(socket, value.getKey(), value.getValue());
                }
            } else {
                reply(socket, optid, "refused");
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            links.remove(socket);
            socket.close(code, null);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            links.remove(socket);
        }
    }
}
