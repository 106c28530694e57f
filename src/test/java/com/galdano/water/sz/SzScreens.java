package com.galdano.water.sz;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdano.water.config.ConfigManager;
import com.galdano.water.config.Constant;
import com.galdano.water.okhttp.OkHttp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import localbackend.LocalBackend;
import okhttp3.OkHttpClient;

import static org.robolectric.Shadows.shadowOf;

/**
 * The suzhou screens as a logged-in user sees them, against the local backend.
 */
public class SzScreens {

    /** Points the app at the local backend and stores what the suzhou login stores. */
    public static void login() {
        LocalBackend.pointEditions();
        for (String[] pref : new String[][]{{"userid", "1"}, {"token", "t"}, {"lng", "120.680"}, {"lat", "31.300"}}) {
            ConfigManager.getInstance().getSzSpUtils().putString2SP(pref[0], pref[1]);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        login();
        T activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper until no request is left. */
    public static void settle() throws Exception {
        Field field = OkHttp.class.getDeclaredField("client");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) field.get(OkHttp.instance());
        for (int quiet = 0, i = 0; quiet < 5 && i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() > 0;
            quiet = busy ? 0 : quiet + 1;
            Thread.sleep(busy ? 10 : 2);
        }
    }

    /** Clicks the view, then lets what it started finish. */
    public static void tap(View view) throws Exception {
        view.performClick();
        settle();
    }

    /** Answers the camera the screen started: its photo file written, the result OK. */
    public static byte[] camera(Activity screen) throws Exception {
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        byte[] photo = {1, 2, 3, 4};
        Uri file = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(Constant.photo_path, file.getLastPathSegment()).toPath(), photo);
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        return photo;
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks row n of a list. */
    public static void row(RecyclerView list, int n) throws Exception {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        tap(list.findViewHolderForAdapterPosition(n).itemView);
    }

    public static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** A GET on the suzhou backend: the reply's data. */
    public static JsonObject server(String pathAndQuery) throws Exception {
        try (InputStream in = new URL(ConfigManager.getInstance().getSzServer() + pathAndQuery).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
