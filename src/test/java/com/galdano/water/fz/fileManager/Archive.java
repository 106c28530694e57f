package com.galdano.water.fz.fileManager;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.galdano.water.config.ConfigManager;
import com.galdano.water.config.Constant;
import com.galdano.water.okhttp.HttpCallback;
import com.galdano.water.okhttp.OkHttp;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import localbackend.LocalBackend;

import static org.robolectric.Shadows.shadowOf;

/** Test support: the local backend, a login, a file in the archive. */
public class Archive {

    /** Points the app at the local backend and logs in as fuzhou's admin; the app keeps the token. */
    public static void login() throws Exception {
        LocalBackend.pointEditions();
        Map<String, String> form = new HashMap<>();
        form.put("username", "admin");
        form.put("password", "e10adc3949ba59abbe56e057f20f883e");
        String reply = call(form, "/auth/login/", null, null);
        ConfigManager.getInstance().getFzSpUtils().putString2SP("token", new JSONObject(reply).getJSONObject("data").getString("token"));
    }

    /**
     * Lets the app use the camera and external storage. Each test has its own external storage, while
     * FileProvider and Constant.photo_path keep the first one they saw: point them at this test's.
     */
    public static void camera() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Constant.photo_path = new File(Environment.getExternalStorageDirectory(), "water/photo").getPath();
    }

    /** Puts a file named name into the archive as an upload page does; returns the server's reply data. */
    public static JSONObject upload(String path, String name, String belongId, int flow) throws Exception {
        File file = new File(System.getProperty("java.io.tmpdir"), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        Map<String, String> form = new HashMap<>();
        form.put("belong_id", belongId);
        form.put("type_id", "1");
        form.put("flow", String.valueOf(flow));
        form.put("mark", "备注" + name);
        return new JSONObject(call(form, path, null, file)).getJSONObject("data");
    }

    /** POSTs form to path with the app's token; returns the reply. */
    public static JSONObject post(String path, Map<String, String> form) throws Exception {
        return new JSONObject(call(form, path, ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token"), null));
    }

    private static String call(Map<String, String> form, String path, String token, File file) throws Exception {
        final String[] reply = new String[1];
        final CountDownLatch done = new CountDownLatch(1);
        HttpCallback callback = new HttpCallback() {
            @Override
            public void success(String body) {
                reply[0] = body;
                done.countDown();
            }

            @Override
            public void fail(String msg) {
                done.countDown();
            }
        };
        String url = ConfigManager.getInstance().getFzServer() + path;
        if (file == null) {
            OkHttp.instance().post(callback, url, token, form);
        } else {
            OkHttp.instance().post2(callback, url, form, file);
        }
        done.await(10, TimeUnit.SECONDS);
        return reply[0];
    }

    /** The last toast, once the main looper has shown what was posted. */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }
}
