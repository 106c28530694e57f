package com.galdano.water.fz.deviceMaintain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.galdano.water.config.ConfigManager;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import localbackend.LocalBackend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The fuzhou backend as the repair tests need it: a login, fresh orders, an order's record now. */
public class RepairFixture {

    /** What the login screen leaves behind: the token and user id in the fz preferences. */
    public static void login(String username) throws Exception {
        LocalBackend.pointEditions();
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest("123456".getBytes(StandardCharsets.UTF_8))) {
            md5.append(String.format("%02x", b & 0xff));
        }
        JSONObject data = call("/auth/login/", "username=" + username + "&password=" + md5).getJSONObject("data");
        ConfigManager.getInstance().getFzSpUtils().putString2SP("token", data.getString("token"));
        ConfigManager.getInstance().getFzSpUtils().putString2SP("userid", data.getString("userid"));
    }

    /** POSTs the form with the stored token; the reply. */
    public static JSONObject call(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(ConfigManager.getInstance().getFzServer() + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.setRequestProperty("token", ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token"));
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** A new order dispatched to the logged-in user, accepted by them when status is 2 or more. */
    public static String newOrder(int status) throws Exception {
        String id = call("/device/PumpRepair/add/", "Type=3&DeviceName=" + URLEncoder.encode("3号泵", "UTF-8")
                + "&Name=" + URLEncoder.encode("测试工单", "UTF-8")).getJSONObject("data").getString("ID");
        if (status >= 2) {
            call("/device/receive/shou", "ID=" + id);
        }
        if (status >= 3) {
            call("/device/PumpRepair2/postsave/", "ID=" + id + "&Solution=1");
        }
        return id;
    }

    public static JSONObject order(String id) throws Exception {
        return call("/device/PumpRepair2/detail/", "ID=" + id).getJSONObject("data").getJSONArray("data").getJSONObject(0);
    }

    /** Counts the "Refresh_Data" broadcasts from now on. */
    public static AtomicInteger refreshes() {
        AtomicInteger count = new AtomicInteger();
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                count.incrementAndGet();
            }
        }, new IntentFilter("Refresh_Data"));
        return count;
    }

    /** Runs the main looper until the condition holds (network replies arrive there). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
