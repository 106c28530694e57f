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
import android.widget.ListView;
import android.widget.TextView;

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
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import localbackend.LocalBackend;
import okhttp3.OkHttpClient;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the suzhou screens as a logged-in user sees them, against the local backend: start a screen
 * as its caller does, let the requests finish, tap rows and read what is shown.
 */
public final class SzScreens {

    /** Points the app at the local backend and stores what the suzhou login stores, as admin (user 1) with a token of the backend's. */
    public static void login() {
        LocalBackend.pointEditions();
        ConfigManager.getInstance().getSpUtils().putString2SP("made_to_order", "suzhou");
        for (String[] pref : new String[][]{{"userid", "1"}, {"token", token()}, {"lng", "120.680"}, {"lat", "31.300"}}) {
            ConfigManager.getInstance().getSzSpUtils().putString2SP(pref[0], pref[1]);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static String token() {
        try {
            java.net.HttpURLConnection post = (java.net.HttpURLConnection) new URL(ConfigManager.getInstance().getSzServer() + "/auth/login/").openConnection();
            post.setDoOutput(true);
            post.getOutputStream().write("username=admin&password=123456".getBytes(StandardCharsets.UTF_8));
            try (InputStream in = post.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                        .getAsJsonObject("data").get("token").getAsString();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        login();
        T activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        settle();
        return activity;
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent());
    }

    /** The screen that the activity started, opened as Android would. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + next + ", not " + type.getSimpleName());
        }
        return open(type, next);
    }

    /** Runs the main looper until no request is in flight. */
    public static void settle() {
        for (int quiet = 0, i = 0; quiet < 3 && i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (busy()) {
                sleep();
                quiet = 0;
            } else {
                quiet++;
            }
        }
    }

    private static boolean busy() {
        try {
            Field field = OkHttp.class.getDeclaredField("client");
            field.setAccessible(true);
            OkHttpClient client = (OkHttpClient) field.get(OkHttp.instance());
            return client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() > 0;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Clicks the view, then lets what it started finish. */
    public static void tap(View view) {
        view.performClick();
        settle();
    }

    /** Clicks a view of the open dialog, or else of the activity, and waits for what it sends. */
    public static void tap(Activity activity, int id) {
        tap(find(activity, id));
    }

    /** The view of the latest open dialog that has it, or else of the activity. */
    public static View find(Activity activity, int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(id) : null;
            if (view != null) return view;
        }
        return activity.findViewById(id);
    }

    /** Taps row n of a list: a RecyclerView row, or a ListView row (item click and the row's own click). */
    public static void row(View list, int n) {
        if (list instanceof RecyclerView) {
            tap(rowView((RecyclerView) list, n));
        } else {
            ListView listView = (ListView) list;
            View child = listView.getAdapter().getView(n, null, listView);
            listView.performItemClick(child, n, n);
            child.performClick();
            settle();
        }
    }

    /** Row n of a RecyclerView, laid out. */
    public static View rowView(RecyclerView list, int n) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    /** Answers the camera the screen started: its photo file written, the result OK. */
    public static byte[] camera(Activity screen) throws IOException {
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

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    public static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) find(activity, id)).setText(text);
    }

    public static String toast() {
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        return toast == null ? null : toast.toString();
    }

    /** A GET on the suzhou backend: the reply. */
    public static JsonObject server(String pathAndQuery) throws IOException {
        try (InputStream in = new URL(ConfigManager.getInstance().getSzServer() + pathAndQuery).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
