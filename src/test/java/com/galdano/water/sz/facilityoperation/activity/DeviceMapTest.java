/*
 * Tests the device map and device query screens. A keyword search leads to a facility detail
 * dialog whose phone entry starts a dial intent. A tap on the map opens a station, until that
 * layer is hidden in the layer dialog, after which a search for it finds nothing. The query screen
 * finds a device by its code and shows its facility. Dialogs are reached through the latest-dialog
 * helper and dismissed before the next step, so each read finds the intended one.
 */
package com.galdano.water.sz.facilityoperation.activity;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.galdano.water.R;
import com.galdano.water.sz.dialog.MapSluiceGateDetailDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.galdano.water.sz.SzScreens.dialog;
import static com.galdano.water.sz.SzScreens.open;
import static com.galdano.water.sz.SzScreens.row;
import static com.galdano.water.sz.SzScreens.rowView;
import static com.galdano.water.sz.SzScreens.tap;
import static com.galdano.water.sz.SzScreens.text;
import static com.galdano.water.sz.SzScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 设备地图 and 设备查询.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceMapTest {

    /**
     * Sets the search text directly and taps search, which raises either a result dialog or a
     * toast.
     */
    private static void search(DeviceMapActivity map, String text) {
        ((EditText) map.findViewById(R.id.search_et)).setText(text);
        tap(map, R.id.search);
    }

    @Test
    public void searchResultOpensTheFacilityAndItsPhoneDials() {
        DeviceMapActivity map = open(DeviceMapActivity.class);
        search(map, "节制闸");
        // The first result must open the sluice gate dialog, with its width shown as a decimal
        // "6.0".
        row(dialog().findViewById(R.id.poi_result_listView), 0);
        assertTrue(dialog() instanceof MapSluiceGateDetailDialog);
        assertEquals("闸门宽度: 6.0", text(dialog(), R.id.width_tv));
        tap(dialog().findViewById(R.id.phone_checker_tv));
        // The dial intent is read from the application, since it is started from the dialog.
        Intent dial = shadowOf(map.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
    }

    @Test
    public void tapOnAFacilityOpensItUntilItsLayerIsHidden() {
        DeviceMapActivity map = open(DeviceMapActivity.class);
        View view = map.findViewById(R.id.mapview);
        // Gives the map a 400x800 size so that the touch at (200, 400) lands in its centre, where
        // the station is expected.
        view.layout(0, 0, 400, 800);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 400, 0));
        // A down at now and an up 50 ms later form a tap. The looper then runs for one second so
        // that the map's tap handling can finish and show its dialog.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 200, 400, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(dialog() instanceof MapStationDetailDialog);
        assertEquals("沱河一号泵站", text(dialog(), R.id.name_tv));
        dialog().dismiss();

        tap(map, R.id.layer);
        ListView layers = dialog().findViewById(R.id.list_view);
        // The second layer's row is built straight from the adapter, because the dialog's ListView
        // lays out no children, and its button is tapped to hide that layer.
        tap(layers.getAdapter().getView(1, null, layers).findViewById(R.id.btn));
        dialog().dismiss();
        search(map, "泵站");
        // With the pump station layer hidden, the search must find nothing and show the toast
        // instead of a dialog.
        assertEquals("没有找到泵站", toast());
    }

    @Test
    public void deviceQueryFindsByCodeWithItsPlace() {
        DeviceQueryActivity query = open(DeviceQueryActivity.class);
        ((EditText) query.findViewById(R.id.search_et)).setText("SB-002");
        tap(query, R.id.search);
        // The device found by code shows its facility after the "所属设施:" prefix.
        assertEquals("所属设施:沱河一号泵站", text(rowView(query.findViewById(R.id.recyclerView), 0), R.id.thrid_tv));
    }
}
