package com.galdano.water.fz.function;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.Screens;
import com.galdano.water.gaode.GaodeLocationAPI;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import localbackend.LocalBackend;

import static org.robolectric.Shadows.shadowOf;

/**
 * For the patrol tests: orders made and moved on the local backend, the device's position, and
 * the screen that one opens.
 */
public class PatrolTests {

    /** Points the app at the local backend; the user allows location and camera. */
    public static Application start() throws Exception {
        LocalBackend.pointEditions();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // the location client is made once per process; this test's application has its own positions
        Field client = GaodeLocationAPI.class.getDeclaredField("client");
        client.setAccessible(true);
        client.set(GaodeLocationAPI.getInstance(), null);
        return app;
    }

    public static void position(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** GET path with the given name, value pairs on the fuzhou backend. */
    public static JSONObject call(String path, String... pairs) throws Exception {
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2) {
            query.append(i == 0 ? "?" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        try (InputStream in = new URL(ConfigManager.getInstance().getFzServer() + path + query).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** A new order of plan 1 (晋安河1号截流井, then 晋安河调蓄池), moved on to the status asked (1 to 3). */
    public static JSONObject order(int status) throws Exception {
        String id = call("/device/patrol/work/add/", "id", "1", "create_time", "2024-06-01 08:00:00", "work_name", "巡检" + UUID.randomUUID(),
                "users", "[{\"user_id\":6033,\"group_id\":1}]",
                "info", "[{\"id\":0,\"order\":1,\"type_id\":1,\"river_id\":1,\"facility_id\":1},{\"id\":0,\"order\":2,\"type_id\":2,\"river_id\":1,\"facility_id\":2}]")
                .getJSONObject("data").getString("id");
        if (status >= 2) {
            call("/device/patrol/work/" + id + "/");
        }
        if (status >= 3) {
            call("/device/patrol/work/accept/", "id", id);
        }
        return info(id);
    }

    public static JSONObject info(String id) throws Exception {
        return call("/device/patrol/work/info/", "id", id).getJSONObject("data");
    }

    public static JSONObject facility(String workId, int index) throws Exception {
        return info(workId).getJSONArray("patrolFacility").getJSONObject(index);
    }

    /** Starts the screen that the activity started last, with its intent. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        Screens.settle();
        return screen;
    }
}
