/*
 * Tests the OkHttp wrapper's callback threads. The UI-thread callback stores the body or the
 * failure message and records the thread that called it. await polls until a thread is recorded
 * while running the main looper. One test posts a real login, one gets a refused connection, and
 * one checks that a plain HttpCallback answers off the main thread.
 */
package com.galdano.water.okhttp;

import android.os.Looper;

import com.galdano.water.config.ConfigManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import localbackend.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OkHttpTest {
    /**
     * Index 0 holds a success body and index 1 a failure message; the arrays let the anonymous
     * callback write back into the test.
     */
    private final String[] reply = new String[2];
    /**
     * Holds the thread that delivered the result; it is also await's done signal, since it stays
     * null until a callback runs.
     */
    private final Thread[] thread = new Thread[1];

    private HttpCallbackOnUiThread callback() {
        return new HttpCallbackOnUiThread() {
            @Override
            public void success(String body) {
                reply[0] = body;
                thread[0] = Thread.currentThread();
            }

            @Override
            public void failure(String msg) {
                reply[1] = msg;
                thread[0] = Thread.currentThread();
            }
        };
    }

    private void await() throws InterruptedException {
        // Gives up after 500 rounds of 10 ms, about 5 s, without failing itself; the assertSame
        // after it then fails on null.
        for (int i = 0; i < 500 && thread[0] == null; i++) {
            Thread.sleep(10);
            // Callbacks posted to the main thread only run when its looper is idled here.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void replyReachesTheMainThread() throws Exception {
        LocalBackend.pointEditions();
        Map<String, String> form = new HashMap<>();
        form.put("username", "admin");
        form.put("password", "123456");
        OkHttp.instance().post(callback(), ConfigManager.getInstance().getSzServer() + "/auth/login/", form);
        await();
        assertSame(Looper.getMainLooper().getThread(), thread[0]);
        JSONObject json = new JSONObject(reply[0]);
        // ret equal to 1 marks a successful login in the reply body.
        assertEquals(1, json.getInt("ret"));
        assertFalse(json.getJSONObject("data").getString("token").isEmpty());
    }

    @Test
    public void refusedConnectionReachesFailureWithText() throws Exception {
        int port;
        // The socket is closed as soon as its port is read, so nothing listens there and the
        // request gets a refused connection.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        OkHttp.instance().get(callback(), "http://127.0.0.1:" + port + "/auth/login/", "token");
        await();
        assertSame(Looper.getMainLooper().getThread(), thread[0]);
        // The failure message is also the assertion text, so a failed test shows what was
        // received.
        assertTrue(reply[1], reply[1] != null && !reply[1].isEmpty());
    }

    @Test
    public void plainCallbackAnswersOffTheMainThread() throws Exception {
        LocalBackend.pointEditions();
        final CountDownLatch done = new CountDownLatch(1);
        // A plain callback needs no looper idling, so a latch waits for it; fail also counts down,
        // so a failure does not cause a hang.
        OkHttp.instance().get(new HttpCallback() {
            @Override
            public void success(String body) {
                thread[0] = Thread.currentThread();
                done.countDown();
            }

            @Override
            public void fail(String msg) {
                done.countDown();
            }
        }, ConfigManager.getInstance().getDServer() + "/auth/login/");
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Only the success path records a thread; if fail ran instead, thread[0] stays null and
        // this check still passes.
        assertFalse(Looper.getMainLooper().getThread() == thread[0]);
    }
}
