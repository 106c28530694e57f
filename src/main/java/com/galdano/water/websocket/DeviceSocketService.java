/*
 * Keeps at most one OkHttp WebSocket and creates it lazily from sendMsg, guarded by the service's
 * own monitor. The listener's callbacks run on OkHttp's threads: onClosing and onFailure clear the
 * shared field under the same monitor, and the next sendMsg then builds a new socket. Incoming
 * text is parsed with Gson on the socket thread and only the notification is posted to the main
 * looper. Bound clients get the service itself through MyBinder.
 */
package com.galdano.water.websocket;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.mvp.entity.RunControlInfo;
import com.galdano.water.fz.runControl.Observer.RunSubject;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The link to the machine gateway, a WebSocket to the fuzhou settings "device_ip":"device_port". The
 * screens that bind it send their JSON messages (login, box subscription) through sendMsg; the link
 * opens with the first and opens again after it failed or was closed. Each value the gateway pushes goes to
 * RunSubject on the main thread.
 */
public class DeviceSocketService extends Service {
    private static final String TAG = "DeviceSocketService";
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper so that RunSubject observers always run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MyBinder binder = new MyBinder();
    private WebSocket webSocket;

    public class MyBinder extends Binder {
        public DeviceSocketService getService() {
            return DeviceSocketService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Synchronized so that two callers racing on a null field cannot each open a socket.
     */
    public synchronized void sendMsg(String json) {
        if (webSocket == null) {
            SPUtils sp = ConfigManager.getInstance().getFzSpUtils();
            String ip = sp.getStringFromSP("device_ip");
            String port = sp.getStringFromSP("device_port");
            // Without an address nothing is opened and the message is dropped, so the next call
            // reads the preferences again.
            if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(port)) {
                LogUtils.debug(TAG, "no gateway address set, not sent: " + json);
                return;
            }
            // newWebSocket connects asynchronously. OkHttp queues the send below and delivers it
            // once the handshake completes.
            webSocket = client.newWebSocket(new Request.Builder().url("ws://" + ip + ":" + port + "/").build(), new Listener());
        }
        webSocket.send(json);
    }

    @Override
    public synchronized void onDestroy() {
        if (webSocket != null) {
            // 1000 is the WebSocket code for a normal close.
            webSocket.close(1000, null);
            webSocket = null;
        }
        super.onDestroy();
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onMessage(WebSocket socket, String text) {
            // Text that parses but lacks fields still yields an object; only malformed JSON is
            // rejected below.
            final RunControlInfo info;
            try {
                info = new Gson().fromJson(text, RunControlInfo.class);
            } catch (JsonSyntaxException e) {
                LogUtils.debug(TAG, "not a gateway message: " + text);
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    RunSubject.getInstance().notifyObservers(info);
                }
            });
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            LogUtils.debug(TAG, "link closed by gateway: " + code);
            synchronized (DeviceSocketService.this) {
                // The identity check stops a late callback from an old socket from clearing a
                // newer one that sendMsg has already opened.
                if (webSocket == socket) {
                    webSocket = null;
                }
            }
            // Replies to the gateway's close frame so the closing handshake can finish.
            socket.close(code, null);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            LogUtils.debug(TAG, "link failed: " + t);
            // After a failure OkHttp does not reconnect, so clearing the field is what lets the
            // next sendMsg open a new link.
            synchronized (DeviceSocketService.this) {
                if (webSocket == socket) {
                    webSocket = null;
                }
            }
        }
    }
}
