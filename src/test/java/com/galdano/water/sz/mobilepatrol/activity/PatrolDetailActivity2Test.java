/*
 * Robolectric tests for the patrol task map: punching in a point by tapping it, which succeeds
 * only when the device is close enough, and submitting a task once every point is reported. Each
 * test sets the device position through Robolectric's LocationManager shadow before opening the
 * screen. It then taps the map with real touch events, confirms the dialog that follows, and
 * checks the toast and the test server.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.galdano.water.R;
import com.galdano.water.util.PositionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static com.galdano.water.sz.SzScreens.dialog;
import static com.galdano.water.sz.SzScreens.open;
import static com.galdano.water.sz.SzScreens.server;
import static com.galdano.water.sz.SzScreens.tap;
import static com.galdano.water.sz.SzScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PatrolDetailActivity2Test {

    /** Opens the task with the device at (lng, lat) as the phone's GPS gives it. */
    private static PatrolDetailActivity2 task(int id, double lng, double lat) throws Exception {
        // lng and lat are converted with PositionUtils.wgs84togcj02, and the converted pair is
        // what the simulated location manager reports.
        PositionUtils.Point gcj = PositionUtils.wgs84togcj02(lng, lat);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(gcj.lng);
        location.setLatitude(gcj.lat);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        return open(PatrolDetailActivity2.class, new Intent().putExtra("task_id", id).putExtra("create_time", "2024-05-05 10:00:00"));
    }

    /** A tap dx pixels right of the middle of the map, where the task's only point is. */
    private static void tapMap(PatrolDetailActivity2 screen, int dx) throws Exception {
        View map = screen.findViewById(R.id.mapview);
        long t = SystemClock.uptimeMillis();
        float x = map.getWidth() / 2f + dx, y = map.getHeight() / 2f;
        // A DOWN and an UP 50 ms apart at the same spot form one tap for the map view.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper for 500 ms runs the map's posted work, so the confirmation dialog
        // exists before its ok is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        tap(dialog().findViewById(R.id.ok));
    }

    @Test
    public void aPointIsPunchedOnlyFromWithin100Metres() throws Exception {
        tapMap(task(4, 120.7005, 31.2905), 0);
        assertEquals("打卡成功", toast());
        // Status 2 on the task's first point shows the punch was stored on the server.
        assertEquals(2, server("/patorl/get_task_points?task_id=4").getAsJsonArray("data").get(0).getAsJsonObject().get("status").getAsInt());

        tapMap(task(4, 120.71, 31.29), 0);
        // From (120.71, 31.29) the same tap is refused as out of range.
        assertEquals("不在范围内", toast());

        // zoomed out to 1:1,000,000 a tap 4 pixels (1058 m) east still hits the point
        PatrolDetailActivity2 far = task(4, 120.7005 + Math.toDegrees(4 * 1_000_000 * 0.0254 / 96 / 6378137), 31.2905);
        ((MapView) far.findViewById(R.id.mapview)).setViewpointScaleAsync(1_000_000);
        // The offset above is about 1058 m / 6378137 m ≈ 1.66e-4 rad ≈ 0.0095° of longitude; with
        // the device that far east and the tap 4 px beside the middle, the expected toast is the
        // out-of-range one.
        tapMap(far, 4);
        assertEquals("a tap beside the device is not the point", "不在范围内", toast());
    }

    @Test
    public void onlyATaskWithEveryPointReportedIsSubmitted() throws Exception {
        // Task 4 still has unreported points, so confirming the submit gives 任务还未完成.
        tap(task(4, 120.7, 31.29).findViewById(R.id.submit));
        tap(dialog().findViewById(R.id.ok));
        assertEquals("任务还未完成", toast());

        PatrolDetailActivity2 screen = task(17, 120.69, 31.305);
        tap(screen.findViewById(R.id.submit));
        tap(dialog().findViewById(R.id.ok));
        assertEquals("提交成功", toast());
        assertTrue(screen.isFinishing());
        // Task 17 is accepted, and its server status becomes 3, the same status the finished list
        // passes for a finished task.
        assertEquals(3, server("/patorl/get_task_info?id=17").getAsJsonObject("data").get("status").getAsInt());
    }
}
